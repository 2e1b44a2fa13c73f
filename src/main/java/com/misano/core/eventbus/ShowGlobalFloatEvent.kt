package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.GlobalFloatBean

/**
 * @description:全服提示条幅
 */
@Keep
class ShowGlobalFloatEvent(val bean: GlobalFloatBean)
