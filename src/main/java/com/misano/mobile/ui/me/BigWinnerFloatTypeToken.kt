/*
 * Gson type token that captures BigWinnerFloatBean for generic-aware JSON parsing.
 */
package com.misano.mobile.ui.me

import com.google.gson.reflect.TypeToken
import com.misano.core.bean.BigWinnerFloatBean

class BigWinnerFloatTypeToken : TypeToken<BigWinnerFloatBean>() {
}
