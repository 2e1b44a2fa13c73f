package com.misano.core.user.bean

/**
 * 记录访问来源
 */
data class VisitBody(
    val uid: Long = 0,//访问人UID
    val visitUid: Long = 0,//被访问人UID
    val source: String? = null//来源
)
