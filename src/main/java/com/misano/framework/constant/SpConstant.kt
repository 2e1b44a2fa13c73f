/*
 * Holds one string key constant for the global travel confirmation reminder.
 */
package com.misano.framework.constant

interface SpConstant {
    companion object {
        /**
         * 全球漫游确认提示
         */
        const val GLOBAL_TRAVEL_CONFIRM_REM = "globalTravelConfirmRem"
    }
}
