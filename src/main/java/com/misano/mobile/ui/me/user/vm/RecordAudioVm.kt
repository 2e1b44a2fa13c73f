/*
 * Saves, clears and uploads the current user's voice recording. uploadFile sends a file to S3
 * under a key built by AmazonS3Util.md5Name from a fixed prefix and the file name. When the upload
 * finishes it publishes the resulting URL through the uploadFile LiveData, or an empty string on
 * error. A caller can then pass that URL and the clip length to save, which updates the current
 * user's profile. delete sends the same kind of update with an empty voice and a zero duration.
 */
package com.misano.mobile.ui.me.user.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.vm.BaseViewModel
import java.io.File

class RecordAudioVm : BaseViewModel() {
    val uploadFile = MutableLiveData<String>()

    fun save(url: String, duration: Long) {
        val info = UserInfo()
        info.uid = AuthCoreImplKT.currentUid
        info.userVoice = url
        // Narrowed to Int, so a Long outside the Int range keeps only its low 32 bits.
        info.voiceDura = duration.toInt()
        UserCoreImplKt.requestUpdateUserInfo(info)
    }

    fun delete() {
        val info = UserInfo()
        info.uid = AuthCoreImplKT.currentUid
        info.userVoice = ""
        info.voiceDura = 0
        UserCoreImplKt.deleteVoice(info)
    }

    fun uploadFile(activity: Activity, file: File) {
        val key = AmazonS3Util.md5Name("android/file/", file.name)
        // If upload returns null, no listener is set and uploadFile never receives a value.
        val tt = AmazonS3Util.upload(activity, key, file)
        // b registers the transfer listener on the observer
        tt?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    val pic = AmazonS3Util.getPicUrl(key)
                    // postValue delivers the URL on the main thread, whichever thread runs this
                    // callback.
                    uploadFile.postValue(pic)
                    ILogUtils.log("newUrl --> 文件地址:$pic")
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: Exception?) {
                // An empty string marks a failed upload, so observers must check for it before
                // calling save.
                uploadFile.postValue("")
            }

        })
    }
}
