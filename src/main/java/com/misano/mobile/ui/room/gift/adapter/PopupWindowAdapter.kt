/*
 * Lists draw count options for a popup and highlights the row whose drawCount text equals
 * selectNumber. setSelectNumber stores the value and calls notifyDataSetChanged, so every row is
 * rebuilt through getView with the new highlight. setData swaps the list without a refresh.
 */
package com.misano.mobile.ui.room.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.misano.core.draw.DrawInfo
import com.yuanqi.hati.R

class PopupWindowAdapter(
    private val context: Context,
    private var list: List<DrawInfo.DrawConfListBean>
) : BaseAdapter(), IPopupWindowAdapterView {
    /**
     * Starts at 1, so the row reading "1" is highlighted before any setSelectNumber call.
     */
    private var selectNumber = 1
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): DrawInfo.DrawConfListBean {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override
    /**
     * convertView is ignored and a new row is inflated every time, so each row's background is set
     * from scratch.
     */
    fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = ViewHolder()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_number_new_item, null)
        holder.tv = view.findViewById<View>(R.id.yq_tv) as TextView?
        view.tag = holder

        val `val` = list[position].drawCount
        holder.tv?.setText(`val`)

        // The match is a text comparison, so selectNumber 10 matches drawCount "10". The first and
        // last rows get their own drawables and middle rows a third. With 4 rows, a match at 0
        // uses the first, a match at 3 uses the last, and a match at 1 or 2 uses the middle one.
        // With a single row the first branch wins.
        if (TextUtils.equals(`val`, selectNumber.toString())) {
            if (position == 0) {
                holder.tv?.setBackgroundResource(R.drawable.bg_ff8e54ff_f1affb_8_8_0_0)
            } else if (position == count - 1) {
                holder.tv?.setBackgroundResource(R.drawable.bg_ff8e54ff_f1affb_0_0_8_8)
            } else {
                holder.tv?.setBackgroundResource(R.drawable.bg_ff8e54ff_f1affb)
            }
        } else {
            // Every non-matching row gets a transparent background.
            holder.tv?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.misano.core.R.color.yq_transparent
                )
            )
        }

        return view
    }

    override fun setData(list: List<DrawInfo.DrawConfListBean>) {
        this.list = list
    }

    override fun setSelectNumber(selectNumber: Int) {
        // Stored before the refresh so that each getView call reads the new value.
        this.selectNumber = selectNumber
        notifyDataSetChanged()
    }

    private class ViewHolder {
        var tv: TextView? = null
    }
}
