/*
 * Top-level helpers for the mobile module. They cover cached decimal formatting, mapping intimacy
 * levels to heart icons and animations, and lifecycle-aware event subscriptions. They also send a
 * room-share IM message, swap list items and shorten large counts to K or M. Every register helper
 * wraps the block in an EventSubscriber that drops events once its owner reports isEnd. The other
 * helpers stand alone.
 */
package com.misano.mobile.utils

import com.misano.core.im.custom.bean.RoomShareAttachment
import com.misano.core.im.custom.bean.RoomShareBean
import com.misano.framework.base.BaseUI
import com.misano.framework.ext.hasFractionalPart
import com.misano.framework.rx.EventSubscriber
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuanqi.hati.R
import io.reactivex.rxjava3.core.Flowable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.LinkedHashMap

/**
 * 保留几位小数,格式0或者#
 */
private val mDecimalFormatNumberMap = LinkedHashMap<String, DecimalFormat>()
/**
 * pattern becomes the fraction part of "#.pattern". With "0", 3.14159 gives "3.1" and 0.5 gives
 * ".5", because "#" prints no leading zero. Null or a failing format returns "".
 */
fun Double?.formatNumber(pattern: String = "0"): String {
    if (this == null) return ""
    try {
        val key = "#.${pattern}"
        // Formats are cached by the full pattern string. The first call for a key builds one and
        // stores it.
        val decimalFormat: DecimalFormat = mDecimalFormatNumberMap[key] ?: DecimalFormat(key).apply {
            mDecimalFormatNumberMap[key] = this
        }
        return decimalFormat.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Levels 1–2, 3–5, 6–8 and 9–10 map to 25, 50, 75 and 100 percent hearts. Zero, negatives and
 * anything above 10 get the empty heart.
 */
fun getIntimacyIcon(level: Int): Int {
    return when (level) {
        in 1..2 -> {
            R.drawable.intimacy_heart_25
        }
        in 3..5 -> {
            R.drawable.intimacy_heart_50
        }
        in 6..8 -> {
            R.drawable.intimacy_heart_75
        }
        in 9..10 -> {
            R.drawable.intimacy_heart_100
        }
        else -> {
            R.drawable.intimacy_heart_0
        }
    }
}

/**
 * This uses the same bands as getIntimacyIcon, but out-of-range levels fall back to the 25 percent
 * animation, not an empty one.
 */
fun getIntimacySvgaName(level: Int): String {
    return when (level) {
        in 1..2 -> {
            "intimacy_heart_25.svga"
        }
        in 3..5 -> {
            "intimacy_heart_50.svga"
        }
        in 6..8 -> {
            "intimacy_heart_75.svga"
        }
        in 9..10 -> {
            "intimacy_heart_100.svga"
        }
        else -> {
            "intimacy_heart_25.svga"
        }
    }
}

/**
 * activity创建event注册生命周期方法
 */
inline fun <reified T : Any> BaseActivityKt?.register(
    flowable: Flowable<T>,
    crossinline block: (T) -> Unit,
) {
    // A null receiver silently skips registration. isEnd is checked on each delivery, so events
    // after the activity ends are dropped.
    val receiver = this
    receiver?.registerEvent(flowable, object : EventSubscriber<T>() {
        override fun receive(t: T) {
            if (receiver.isEnd()) return
            block(t)
        }
    })
}

/**
 * activity创建event注册生命周期方法
 */
inline fun <reified T : Any> BaseUI?.register2(
    flowable: Flowable<T>,
    crossinline block: (T) -> Unit,
) {
    val receiver = this
    // This variant subscribes directly and hands the disposable to addTask, so the owner's task
    // list controls disposal.
    receiver?.addTask(flowable.subscribeWith(object : EventSubscriber<T>() {
        override fun receive(t: T) {
            if (receiver.isEnd) return
            block(t)
        }
    }))
}

/**
 * dialog创建event注册生命周期方法
 */
inline fun <reified T : Any> BaseVBDialog<*>?.registerDialog(
    flowable: Flowable<T>,
    crossinline block: (T) -> Unit,
) {
    val receiver = this
    // This is the dialog version of the same guard. The dialog's isEnd is read at each event, not
    // once at registration.
    receiver?.registerEvent(flowable, object : EventSubscriber<T>() {
        override fun receive(t: T) {
            if (receiver.isEnd()) return
            block(t)
        }
    })
}

inline fun <reified T : Any> BaseFragmentKt?.register(flowable: Flowable<T>, crossinline block: (T) -> Unit) {
    this?.let {
        // it is captured in the subscriber, so the isEnd check always refers to this fragment.
        it.registerEvent(flowable, object : EventSubscriber<T>() {
            override fun receive(t: T) {
                if (it.isEnd()) {
                    return
                }
                block(t)
            }
        })
    }
}

/**
 * block gets true when building and handing the message to the SDK throws nothing. It gets false
 * on any exception. Neither says whether the message was delivered.
 */
fun sendRoomShareMsg(
    roomUid: Long,
    roomTitle: String,
    targetId: String,
    coverImageUrl: String?,
    block: (Boolean) -> Unit = {},
) {
    kotlin.runCatching {
        val attachment =
            RoomShareAttachment(90001, 900011)
        val shareBean = RoomShareBean()
        shareBean.roomUid = roomUid
        shareBean.roomTitle = roomTitle
        shareBean.roomCoverUrl = coverImageUrl
        attachment.bean = shareBean

        val customMessage: IMMessage = MessageBuilder.createCustomMessage(
            targetId,
            SessionTypeEnum.P2P,
            attachment
        )
        customMessage.status = MsgStatusEnum.success
        customMessage.config = CustomMessageConfig()
        NimExt.extra(customMessage)

        // The false argument marks this as a fresh send rather than a resend.
        NIMClient.getService(MsgService::class.java)
            .sendMessage(customMessage, false)
    }.onFailure {
        block.invoke(false)
    }.onSuccess {
        block.invoke(true)
    }
}


/**
 * 交换两个元素
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    // Out-of-range indices make the call a no-op instead of throwing. Equal indices leave the list
    // unchanged.
    if (index1 < 0 || index1 >= size || index2 < 0 || index2 >= size) return
    val temp = get(index1)
    set(index1, get(index2))
    set(index2, temp)
}


fun Long?.transformToW(): String {
    // Null counts are shown as "0".
    return transformToW2(this ?: 0L)
}

/**
 * 超过一千以K为单位，超过一百万以M为单位，保留2位小数
 *
 * @param num 需要转换得数字
 * @return
 */
fun transformToW2(num: Long): String {
    // Values below 1000, negatives included, are printed as they are.
    if (num < 1000L) return num.toString()
    return if (num >= 1000L * 1000L) { //100w ,单位M
        // Values are truncated, not rounded, to two decimals. 1,234,567 becomes 1.23 and then
        // "1.23M".
        val result = BigDecimal(num).divide(BigDecimal(1000 * 1000))
            .setScale(2, RoundingMode.DOWN)
            .toDouble()
        // A whole result prints without decimals, so 2,000,000 gives "2M" rather than "2.0M".
        if (!result.hasFractionalPart()) {
            "${result.toInt()}M"
        } else {
            "${result}M"
        }
    } else { //单位K
        // 1500 gives 1.5 and then "1.5K". 999,999 gives 999.99 and then "999.99K", since
        // truncation keeps it below the M branch.
        val result = BigDecimal(num).divide(BigDecimal(1000)).setScale(2, RoundingMode.DOWN)
            .toDouble()
        if (!result.hasFractionalPart()) {
            "${result.toInt()}K"
        } else {
            "${result}K"
        }
    }
}
