package com.misano.mobile.base.vm

import androidx.annotation.Keep

@Keep
class LoadState (
    // Status
    var type:StateType,
    // error message
    var message:String = "",
    // Custom Error Codes
    var code:Int = -1
)
