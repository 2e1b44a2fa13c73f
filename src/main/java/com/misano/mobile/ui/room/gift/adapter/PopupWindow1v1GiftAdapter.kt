/*
 * Supplies a popup list of count choices, one row per DrawConfListBean showing its drawCount text.
 * getView inflates a new row on every call and tags it with a holder. setData replaces the list
 * without a refresh. setSelectNumber does not keep its argument and only calls
 * notifyDataSetChanged, so rows carry no selected styling.
 */
package com.misano.mobile.ui.room.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.misano.core.draw.DrawInfo
import com.yuanqi.hati.R

class PopupWindow1v1GiftAdapter(
    private val context: Context,
    private var list: List<DrawInfo.DrawConfListBean>
) :
    BaseAdapter(), IPopupWindowAdapterView {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = ViewHolder()
        // convertView is not reused, so each row is built fresh from the layout.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_1v1_gift_number_new_item, null)
        holder.tv = view.findViewById<View>(R.id.yq_tv) as TextView?
        holder.layout = view.findViewById<View>(R.id.yq_ll_root) as LinearLayout?
        view.tag = holder

        // drawCount is shown as-is, so the row text is exactly the configured value.
        val `val` = list[position].drawCount
        holder.tv?.setText(`val`)

        return view
    }


    /**
     * The new list only appears after a later refresh, such as a setSelectNumber call.
     */
    override fun setData(list: List<DrawInfo.DrawConfListBean>) {
        this.list = list
    }

    override fun setSelectNumber(selectNumber: Int) {

        notifyDataSetChanged()
    }

    private class ViewHolder {
        var tv: TextView? = null
        var layout: LinearLayout? = null
    }
}
