package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.CPLoverFloatBean

/**
 * 首页CP悬浮图标点击事件
 * */
@Keep
class LoverFullEvent(val bean: CPLoverFloatBean)
