/*
 * Feeds a picker wheel from a nullable list of regions. A null list counts as empty, and getItem
 * returns null for a null list or for an index outside 0 until the size.
 */
package com.misano.mobile.ui.dialog

import com.misano.core.bean.IndonesiaCountryInfo
import org.jaaksi.pickerview.adapter.WheelAdapter

class RegionAdapter(private val items: MutableList<IndonesiaCountryInfo>?) : WheelAdapter<IndonesiaCountryInfo> {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(index: Int): IndonesiaCountryInfo? {
        items ?: return null
        return if (index in 0 until getItemCount()) {
            items[index]
        } else {
            null
        }
    }

    fun getData() = items

}
