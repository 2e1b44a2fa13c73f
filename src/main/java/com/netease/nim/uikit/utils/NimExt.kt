package com.netease.nim.uikit.utils

import com.netease.nimlib.sdk.msg.model.IMMessage

/** Kotlin forms of NimExt's message helpers. */
fun IMMessage.extra() = NimExt.extra(this)

fun IMMessage.extraRemoteHi(paid: Any?) = NimExt.extraRemoteHi(this, paid)
