/*
 * Shows a bottom-anchored dialog where the user picks one gallery image with cropping, uploads it
 * to S3 and announces the resulting picture URL through an event. onCreateView styles the dialog
 * window, onViewCreated wires the buttons, and the next button runs addImage, which hands the
 * chosen file to uploadFile. A completed transfer posts AvatarUploadSuccessEvent and closes the
 * dialog, while a transfer error only shows a toast and leaves the dialog open.
 */
package com.misano.mobile.ui.vision

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.misano.core.R
import com.misano.core.eventbus.AvatarUploadSuccessEvent
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.fbRealAuth
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DiaAvatarReplaceBinding
import com.misano.mobile.utils.ext.singleGalleryCfg
import com.luck.picture.lib.basic.PictureSelector
import utils.ListUtils
import java.io.File

class AvatarReplaceFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DiaAvatarReplaceBinding

    private fun addImage() {
        val selector = PictureSelector.create(this)
        // Only the first selected item is used; an empty result shows the upload-failed toast and
        // uploads nothing.
        selector.singleGalleryCfg(
            { result ->
                if (ListUtils.isNotEmpty(result)) {
                    // Prefer the sandbox copy, fall back to the original path
                    if (!TextUtils.isEmpty(result[0]?.sandboxPath)) {
                        uploadFile(File(result[0]?.sandboxPath.toString()))
                    } else {
                        uploadFile(File(result[0]?.realPath.toString()))
                    }
                } else {
                    toast(R.string.yq_Upload_failed)
                }
            },
            crop = true
        )
    }

    private fun uploadFile(file: File) {
        val fileName = file.name
        // The S3 key is built from the fixed avatar prefix and the local file name; the same key
        // is reused below to build the public URL.
        val generalUrl = AmazonS3Util.md5Name("android/avatar/", fileName)
        // If upload returns null, no listener is attached, so neither the event nor the dismissal
        // happens.
        val uploadObserver = AmazonS3Util.upload(activity, generalUrl, file)
        uploadObserver?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                // Other states are ignored here; failures reach the user only through onError.
                if (state == TransferState.COMPLETED) {
                    val newUrl = AmazonS3Util.getPicUrl(generalUrl)
                    postEvent(AvatarUploadSuccessEvent(newUrl))
                    ILogUtils.log("newUrl --> 文件地址:$newUrl")
                    // Dismissing only after the event is posted lets listeners receive the new URL
                    // first.
                    dismiss()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

            override fun onError(id: Int, ex: Exception?) {
                // The exception and its message may be null.
                toast(ex?.message)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiaAvatarReplaceBinding.inflate(layoutInflater)
        // Turns the window into a transparent, padding-free, full-width sheet anchored to the
        // bottom with a slide animation; it is skipped when there is no dialog.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        window.context,
                        R.color.yq_transparent
                    )
                )
            )
            window.decorView.setPaddingRelative(0, 0, 0, 0)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(com.yuanqi.hati.R.style.WindowBottomAnimationStyle)
            window.setGravity(Gravity.BOTTOM)
        }
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextBtn.setOnClickListener { addImage() }
        Unit.fbRealAuth(6202)
        binding.yqCloseIv.setOnClickListener { dismiss() }
    }

}
