/*
 * Fetches startup data (init info, client configuration and splash banner) on init() and again on
 * every network reconnection, and stores the results in ConfigModel, DemoCache and AppManager.
 * Boolean flags stop a second call from issuing a request that is already under way, and reset()
 * clears them. The Agora appId is loaded separately: refreshAgoraInfo keeps checking until
 * ConfigModel holds an appId, calls getAgoraInfo on each blank check, and initialises the RTC
 * engine once an appId arrives.
 */
package com.misano.core.initial

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.misano.core.DemoCache
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.model.HomeModel
import com.misano.core.model.UserIMModel
import com.misano.core.room.face.FaceCoreImpl
import com.misano.framework.AppManager
import com.misano.framework.ext.rxInterval
import com.misano.framework.utils.log.ILogUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@SuppressLint("MissingPermission")
object InitModel {


    private const val TAG = "InitModel"

    private var disposableAgora: Disposable? = null
    private var requestingAppInit = false //正在请求初始信息
    private var requestingConfig = false    //正在请求客户端配置参数
    private var requestAgoraSuccess = false

    /**
     * Runs on first access to InitModel; after that, every reconnection re-runs init().
     */
    init {
        NetworkUtils.registerNetworkStatusChangedListener(object :
            NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {

            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                init()
            }

        })
    }


    fun init() {
        getInit()
        getConfig()
        getSplashAdBanner()
    }

    private fun getConfig() {
        if (requestingConfig) {
            return
        }
        // Set before subscribing and cleared only by the error callback or reset(), so after a
        // success, later calls return early until reset() runs.
        requestingConfig = true
        UserIMModel.getConfigUrl().subscribeOn(Schedulers.io())
            .subscribe({
                ConfigModel.mClientConfigure = it
                DemoCache.saveClientConfigure(it)
                // Copied into AppManager because ConfigModel's account checks compare against
                // these uids.
                AppManager.sysMsgUid = it.sysMsgUid
                AppManager.activityUid = it.activityUid
            }, { requestingConfig = false })
    }

    private fun getInit() {
        if (requestingAppInit) {
            return
        }
        requestingAppInit = true
        UserIMModel.appInit().subscribeOn(Schedulers.io()).subscribe({ initInfo ->
            //保存的是当前的时间戳
            DemoCache.saveInitInfo(initInfo)
            DemoCache.saveInitInfoSavingTime(System.currentTimeMillis())

            if (initInfo.faceJson != null) {
                FaceCoreImpl.get().onReceiveOnlineFaceJson(initInfo.faceJson!!.json)
            }

        }) { requestingAppInit = false }
    }

    /**
     * 获取声网 appId
     */
    private fun getAgoraInfo() {
        ILogUtils.info(
            TAG,
            "agora---> refreshAgoraInfo  $requestAgoraSuccess"
        )

        if (requestAgoraSuccess) {
            return
        }
        // Marked before the request so repeated checks skip it while one is pending; both failure
        // paths clear it so the next check retries.
        requestAgoraSuccess = true

        UserIMModel.getAgoraInfo().subscribe({
            ILogUtils.info(
                TAG,
                "agora---> response  " + GsonUtils.toJson(it)
            )

            // An empty appId counts as a failure, which leaves polling active.
            if (TextUtils.isEmpty(it.appId)) {
                requestAgoraSuccess = false
                return@subscribe
            }
            requestAgoraSuccess = true
            // Stored before initRtcEngine so getAgoraAppId already returns the new id.
            ConfigModel.mAgoraInfo = it
            AgoraRtcEngine.get().initRtcEngine()

            // Ends the polling started by refreshAgoraInfo.
            disposableAgora?.dispose()

        }, {
            ILogUtils.info(TAG, "agora---> error:" + it.message)
            requestAgoraSuccess = false
        }
        )

    }

    private fun getSplashAdBanner() {
        HomeModel.getBannerList(9).subscribe({
            val banners = it.orEmpty()
            // With banners, the first one's picture becomes the splash ad; with none, the stored
            // splash directory is deleted. Errors are ignored, and no flag guards this request.
            if (banners.isNotEmpty()) {
                val bannerBean = banners[0]
                AppManager.saveSplashAdImgPath(bannerBean.bannerPic)
            } else {
                AppManager.delSplashAdImgDir()
            }
        }) {
        }
    }

    fun refreshAgoraInfo() {
        // Disposing the previous subscription first keeps only one poll running.
        disposableAgora?.dispose()
        disposableAgora = rxInterval(0, 10, count = {
            val agoraAppId = ConfigModel.getAgoraAppId()
            ILogUtils.info(
                TAG,
                "agora---> refreshAgoraInfo  $it   agronAppId:$agoraAppId"
            )

            if (agoraAppId.isBlank()) {
                getAgoraInfo()
            } else {
                disposableAgora?.dispose()
            }
        })
    }


    /**
     * requestAgoraSuccess is not cleared here; only the Agora callbacks reset it.
     */
    fun reset() {
        requestingAppInit = false
        requestingConfig = false
    }


}
