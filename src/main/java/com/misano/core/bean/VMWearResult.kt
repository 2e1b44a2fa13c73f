package com.misano.core.bean

/**
 * A dress item was put on (isUse) or taken off; position is its place in the list.
 */
data class VMWearResult(
    val isUse: Boolean,
    val position: Int,
)
