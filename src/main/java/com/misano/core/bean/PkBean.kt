/*
 * Holder of an open flag, a list of allowed durations and a list of selectable models.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PkBean(
    val openFlag: Boolean,
    val durations: MutableList<Int> = mutableListOf(),
    val pkModels: MutableList<PkModelBean>
) {
    /**
     * isSelected alone is mutable, so selection can be changed in place.
     */
    @Keep
    data class PkModelBean(
        val pkName: String = "",
        val pkType: Int = 1,
        var isSelected: Boolean = false
    )

}
