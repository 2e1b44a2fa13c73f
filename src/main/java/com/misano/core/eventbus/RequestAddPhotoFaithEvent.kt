package com.misano.core.eventbus

//增加信仰
data class RequestAddPhotoFaithEvent(val msg: String?)
