package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SocketCallResultEvent : Serializable {
    var uid: Long = 0        //对方Uid
    var type = 0 //0 取消了 1 接听 2 拒接  3 超时
    var totalTime: Long = 0        //通话时长

    var giftGoldNum = 0.0  //扣费金额

    var balanceNum = 0.0//通话结束的最终余额
    var gender = 0 //对方性别
    var age = 0
    /**
     * Nullable here, unlike the role in SocketOnCallEvent, so check for null before comparing with
     * 1 or 2.
     */
    var role: Int? = 0//1主叫，2被叫
    var nick: String? = ""
    var avatar: String? = ""
    var horoscope: String? = ""
}
