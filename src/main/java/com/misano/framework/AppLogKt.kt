/*
 * Adds extension functions, callable on any value including null, that pass a value on to the
 * matching AppLog method. The receiver is never read and only lets the calls be written inside any
 * class. @JvmName makes Java see these as static methods of AppLogKt that take the receiver as
 * their first argument.
 */
@file:JvmName("AppLogKt")

package com.misano.framework

fun Any?.fbVoiceRoomPage(value: Any?) {
    AppLog.fbVoiceRoomPage(value)
}

fun Any?.fbApp(value: Any?) {
    AppLog.fbApp(value)
}

fun Any?.fbLoginRegister(value: Any?) {
    AppLog.fbLoginRegister(value)
}

fun Any?.fbVoiceTab(value: Any?) {
    AppLog.fbVoiceTab(value)
}

fun Any?.fbRecommend(value: Any?) {
    AppLog.fbRecommend(value)
}

fun Any?.fbMoment(value: Any?) {
    AppLog.fbMoment(value)
}

fun Any?.fbChat(value: Any?) {
    AppLog.fbChat(value)
}

fun Any?.fbMine(value: Any?) {
    AppLog.fbMine(value)
}

fun Any?.fbRecharge(value: Any?) {
    AppLog.fbRecharge(value)
}

fun Any?.fbWithdrawal(value: Any?) {
    AppLog.fbWithdrawal(value)
}

fun Any?.fbRealAuth(value: Any?) {
    AppLog.fbRealAuth(value)
}
/**
 * 签到
 */
fun Any?.fbCheckIn(value: Any?) {  AppLog.fbCheckIn(value) }

/**
 * 密友
 */
fun Any?.fbIntimacy(value: Any?) {
    AppLog.fbIntimacy(value)
}

/**
 * 装扮页面
 */
fun Any?.fbDressUpPageOrMall(
    isDress: Boolean,
    valueDress: Any?,
    valueMall: Any? = null
) {
    // Logs only when isDress is true, and with false nothing is sent.
    if (isDress) AppLog.fbDressUpPage(valueDress)
}

/**
 * 语音房
 */
fun Any?.fb1v1VoiceModuleByGender(
    valueFemale: Any?,
    valueMale: Any?
) {
    // Picks the value by the logged-in user's gender, checked on every call through AppManager.
    if (AppManager.loginUserIsFemale()) AppLog.fb1v1VoiceModule(valueFemale)
    else AppLog.fb1v1VoiceModule(valueMale)
}

fun Any?.fb1v1VoiceModule(value: Any?) {  AppLog.fb1v1VoiceModule(value) }

/**
 * 视频房
 */
fun Any?.fb1v1VideoModuleByGender(
    valueFemale: Any?,
    valueMale: Any?
) {
    if (AppManager.loginUserIsFemale()) AppLog.fb1v1VideoModule(valueFemale)
    else AppLog.fb1v1VideoModule(valueMale)
}

fun Any?.fb1v1VideoModule(value: Any?) {  AppLog.fb1v1VideoModule(value) }
