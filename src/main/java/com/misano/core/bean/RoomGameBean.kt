package com.misano.core.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
class RoomGameBean {
    /**
     * Both lists are vals created empty; they are changed in place and never reassigned.
     */
    val allList = mutableListOf<ItemGame>()
    val topList = mutableListOf<ItemGame>()


    @Keep
    class ItemGame {
        var id: String? = null

        //游戏地址，可能为空
        var url: String? = null
        var type: String? = null


        //游戏类型
        var gameType: String? = null

        var icon: String? = null

        var extJson: GameExtJson? = null

        // Defaults to false unless explicitly set.
        var isGameCenterIcon: Boolean = false //是否为game center上的Icon
    }

    // All properties are constructor parameters, so each is written to the Parcel
    @Keep
    @Parcelize
    class GameExtJson(
        var appChannel: String? = null,
        var appId: Long = 0,
        var gsp: Int = 101,
        var gameMode: String = "2",
        var currencyIcon: String? = "", // 货币 Icon
        /**
         * wagerGolds is a val that starts empty and cannot be reassigned from Kotlin.
         */
        val wagerGolds: LongArray = longArrayOf() //投注集合
    ) : Parcelable
}
