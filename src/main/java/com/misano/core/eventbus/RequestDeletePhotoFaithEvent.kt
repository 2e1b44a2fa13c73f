package com.misano.core.eventbus

//去掉信仰
data class RequestDeletePhotoFaithEvent(val msg: String?)
