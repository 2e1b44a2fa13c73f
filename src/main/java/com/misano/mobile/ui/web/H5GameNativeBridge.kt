/*
 * Receives calls from the game page through the JavaScript interface that GameWebViewActivity
 * registers as NativeBridge. These calls arrive off the main thread, so actions that touch the
 * activity are posted with ThreadUtils.runOnUiThread. getConfig instead builds its JSON in place
 * and hands it to callJs, which does its own posting. The room id and game config are copied in at
 * construction and used only to fill the getConfig reply.
 */
package com.misano.mobile.ui.web

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.misano.core.bean.RoomGameBean
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentTicket
import com.misano.mobile.utils.ext.currentUid
import org.json.JSONObject

class H5GameNativeBridge(
    private var act: GameWebViewActivity,
    roomId: String,
    gameExtJson: RoomGameBean.GameExtJson? = null,
) {

    private var mRoomId: String = roomId

    private var mGameExtJson: RoomGameBean.GameExtJson? = gameExtJson

    /**
     * 游戏主动查询钱包
     *
     */
    @JavascriptInterface
    fun gameLoaded(params: String) {
        ILogUtils.info("H5_Game", "BSGAME 游戏调⽤gameLoaded $params")
        // Replies with the wallet, which also dismisses the activity's loading dialog.
        ThreadUtils.runOnUiThread {
            act.walletUpdate()
        }
    }

    /**
     * 退出
     */
    @JavascriptInterface
    fun destroy(params: String) {
        ILogUtils.info("H5_Game", "BSGAME 游戏调⽤destroy $params")
        //关闭游戏页面
        ThreadUtils.runOnUiThread {
            act.finish()
        }
    }

    /**
     * 充值
     */
    @JavascriptInterface
    fun gameRecharge(params: String) {
        ILogUtils.info("H5_Game", "BSGAME 游戏调⽤gameRecharge $params")
        //跳转充值界面
        ThreadUtils.runOnUiThread {
            UIHelper.startRecharge(act)
        }
    }

    /**
     * 游戏配置
     */
    @JavascriptInterface
    fun getConfig(params: String) {
        ILogUtils.info("H5_Game", "BSGAME 游戏调⽤getConfig $params")
        try {
            // params must be a JSON object. Invalid JSON throws into the catch below, and a
            // missing jsCallback key yields an empty name.
            val jsCallback = JSONObject(params).optString("jsCallback")
            val data = GetConfigData()
            data.appChannel = mGameExtJson?.appChannel ?: ""
            data.appId = mGameExtJson?.appId ?: 0L
            data.userId = currentUid().toString()
            data.code = currentTicket() ?: ""
            if (!TextUtils.isEmpty(mRoomId)) {
                data.roomId = mRoomId
            }
            // A null config falls back field by field to these defaults.
            data.gameMode = mGameExtJson?.gameMode ?: "2"
            data.language = AppUtils.h5GameLanguage
            data.gameConfig.sceneMode = 0
            data.gameConfig.currencyIcon = mGameExtJson?.currencyIcon ?: ""
            data.gsp = mGameExtJson?.gsp ?: 101
            // Example: with jsCallback cb this runs cb({"appId":0,"appChannel":"",...}) in the
            // page.
            val call = "$jsCallback(${GsonUtils.toJson(data)})"
            act.callJs(call)
        } catch (e: Exception) {
            e.printStackTrace()
            ILogUtils.info("H5_Game", "BSGAME getConfig ERROR ${e.message}")
        }
    }


}
