package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 首页推荐 主播信息
 */
@Keep
data class HomeRecommendInfoVO(val isRefresh: Boolean, val dataList: MutableList<HomeRecommendInfo>)
