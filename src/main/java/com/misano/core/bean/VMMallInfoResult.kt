package com.misano.core.bean

/**
 * One page of dress-mall items, with the page it belongs to.
 */
data class VMMallInfoResult(
    val pageNum: Int,
    val list: List<MallInfo>?,
)
