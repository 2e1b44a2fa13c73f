package com.misano.core.room.face

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.misano.core.DemoCache
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.UnzipFaceSuccessEvent
import com.misano.core.im.custom.bean.FaceAttachment
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.user.UserCoreImplKt
import com.misano.framework.CommonApplication
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.log.ILogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.Random
import java.util.concurrent.Executors

/**
 * The room's faces (emoji): the face package the app's init answer names (FaceListInfo: its
 * version, zip address and md5, and the faces) is downloaded and unzipped into the app's files,
 * once per version; the faces are then looked up by id, listed on the face panel and sent to the
 * room as a FaceAttachment with the results drawn for them.
 */
class FaceCoreImpl private constructor() {

    companion object {
        private const val TAG = "FaceCoreImpl"
        private val instance = FaceCoreImpl()

        @JvmStatic
        fun get(): FaceCoreImpl = instance
    }

    private val gson = Gson()
    private val random = Random()
    private val worker = Executors.newSingleThreadExecutor()

    @Volatile
    private var faceList: FaceListInfo? = null
    private var showingUntil = 0L

    init {
        // The package unzipped before stays usable until a newer one is ready.
        DemoCache.readFaceList()?.let { saved ->
            val info = parse(saved)
            if (info != null && folderOf(info).isDirectory) ready(info)
        }
    }

    private fun parse(json: String?): FaceListInfo? = try {
        gson.fromJson(json, FaceListInfo::class.java)
    } catch (e: Exception) {
        null
    }

    private fun folderOf(info: FaceListInfo): File =
        File(CommonApplication.getInstance().filesDir, "face" + File.separator + info.version)

    private fun ready(info: FaceListInfo) {
        val folder = folderOf(info).absolutePath
        info.faces?.forEach { it.setFolder(folder) }
        faceList = info
    }

    /** A face package was announced: fetch and unzip it unless this version is already here. */
    fun onReceiveOnlineFaceJson(json: String?) {
        val info = parse(json) ?: return
        val current = faceList
        if (current != null && current.version >= info.version) return
        val zipUrl = info.zipUrl ?: return
        worker.execute {
            try {
                val zip = File(CommonApplication.getInstance().cacheDir, "face_${info.version}.zip")
                OkHttpClient().newCall(Request.Builder().url(zipUrl).build()).execute().use { response ->
                    val body = response.body ?: throw IllegalStateException("empty face package")
                    zip.outputStream().use { body.byteStream().copyTo(it) }
                }
                if (!EncryptUtils.encryptMD5File2String(zip).equals(info.zipMd5, ignoreCase = true)) {
                    throw IllegalStateException("face package md5 mismatch")
                }
                val folder = folderOf(info)
                ZipUtils.unzipFile(zip, folder)
                zip.delete()
                DemoCache.saveFaceList(json)
                ready(info)
                RxBus.post(UnzipFaceSuccessEvent())
            } catch (e: Exception) {
                ILogUtils.log("$TAG face package ${info.version} failed: ${e.message}")
            }
        }
    }

    /** The faces of the package, null while none is ready. */
    fun getFaceInfos(): List<FaceInfo>? = faceList?.faces

    fun findFaceInfoById(faceId: Int): FaceInfo? = faceList?.faces?.firstOrNull { it.id == faceId }

    /** The face the user sent last is still playing. */
    fun isShowingFace(): Boolean = System.currentTimeMillis() < showingUntil

    /** Sends face to the room, with its results drawn (resultCount frames out of its result range). */
    fun sendFace(faceInfo: FaceInfo) {
        val receive = FaceReceiveInfo()
        receive.faceId = faceInfo.id
        receive.uid = AuthCoreImplKT.currentUid
        receive.nick = UserCoreImplKt.getCacheLoginUserInfo()?.nick
        receive.svgaFace = faceInfo.svgaUrl
        val range = faceInfo.resultIndexEnd - faceInfo.resultIndexStart + 1
        if (faceInfo.resultCount > 0 && range > 0) {
            receive.resultIndexes = List(faceInfo.resultCount) { faceInfo.resultIndexStart + random.nextInt(range) }
        }
        val attachment = FaceAttachment(9, 91)
        attachment.uid = receive.uid
        attachment.faceReceiveInfos = listOf(receive)
        showingUntil = System.currentTimeMillis() + faceInfo.animationDuration * maxOf(1, faceInfo.repeatCount) + faceInfo.resultDuration
        IMNetEaseManager.get().sendCustomMsg(attachment, null)
    }
}
