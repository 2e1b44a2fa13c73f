/*
 * Records a short front-camera clip as a liveness check, uploads it, and submits the resulting URL
 * together with the avatar passed in the launch intent. initViews reads the extras, deletes any
 * leftover clip and starts the camera. Once binding succeeds, recording begins, and its Start
 * event launches a one-second timer that swaps the prompts and, at tick 10, stops recording and
 * shows the next button. Tapping next uploads the cached file, and a COMPLETED transfer sends the
 * URL through upload() to AuthVm.authSubmit. An observed success deletes the clip, posts
 * AuthUploadSuccessEvent, shows VisionSuccessFragment and marks the chat message named by the
 * msgId extra.
 */
package com.misano.mobile.ui.vision

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.misano.core.R
import com.misano.core.eventbus.AuthUploadSuccessEvent
import com.misano.core.utils.AmazonS3Util
import com.misano.core.vision.AuthSubmit
import com.misano.framework.ext.isTrue
import com.misano.framework.fbRealAuth
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActVisionBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

class VisionActivity : BaseActivityKt() {
    /**
     * Inflated on first access; initViewBinding hands out its root, and every later view access
     * reuses this same instance.
     */
    private val binding by lazy {
        ActVisionBinding.inflate(layoutInflater, null, false)
    }

    private val mAuthVm by viewModels<AuthVm>()

    /**
     * A fixed name inside cacheDir, so every session writes to one path; initViews deletes it
     * before the camera starts.
     */
    private val tempFileName = "app_real_auth.mp4"

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    private var mTimeDisposable: Disposable? = null
    /**
     * Counts timer ticks since the recording started and is never reset, so the prompt schedule
     * assumes one recording per activity instance.
     */
    private var mTimeCount: Long = 0

    /**
     * Non-null only between a started recording and stopRecording.
     */
    private var recording: Recording? = null
    /**
     * Stays null until startRecording runs, so if camera binding fails the next button only shows
     * an error toast.
     */
    private var file: File? = null
    /**
     * Both lateinit fields are assigned inside the camera listener; startRecording reads
     * videoCapture and is only called after that assignment.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    private lateinit var videoCapture: VideoCapture<Recorder>


    @SuppressLint("UnsafeOptInUsageError")
    private fun finishForResult() {
        mTimeDisposable?.dispose()
        stopRecording()
        binding.yqNextBtn.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n", "UnsafeOptInUsageError")
    private fun startCamera() {
        // The listener runs on the main executor, so the binding, the view accesses and
        // startRecording all happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                val preview =
                    Preview.Builder().build().also {
                        it.setSurfaceProvider(binding.yqCameraPreview.surfaceProvider)
                    }
                val mSelector = QualitySelector.from(Quality.SD)
                val recorder = Recorder.Builder().setQualitySelector(mSelector).build()
                videoCapture = VideoCapture.withOutput(recorder)
                try {
                    // Clears any earlier use cases, then binds preview and video capture to this
                    // activity's lifecycle so the camera follows the activity's state.
                    cameraProvider.unbindAll()
                    val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        videoCapture

                    )
                    // Recording starts only after binding succeeds. A bind exception shows an error
                    // message, nothing is recorded and the next button never appears.
                    startRecording()
                } catch (_: Exception) {
                    toast(getString(R.string.yq_some_error))
                }
            }, ContextCompat.getMainExecutor(this)
        )
    }

    private fun startRecording() {
        file = File(cacheDir, tempFileName)
        // Makes sure the file exists before it is handed to FileOutputOptions.
        FileUtils.createOrExistsFile(file)
        val outputOptions =
            FileOutputOptions.Builder(file!!)
                .build()
        // Only the Start event is handled, so the timer begins when CameraX reports that recording
        // has actually begun rather than when it was requested; every other event is ignored.
        recording = videoCapture.output
            .prepareRecording(this, outputOptions)
            .start(ContextCompat.getMainExecutor(this)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {
                        startTimeCount()
                    }
                }
            }
    }


    // Switches the on-screen prompts once per second and ends the recording at 10 seconds
    private fun startTimeCount() {
        // Ticks not listed leave the screen unchanged. Tips show for ticks 1–3, the check text for
        // 4–5, tips with the shake-head text for 6–8, the check text again for 9, and tick 10
        // stops everything. bindUntilEvent ends the stream on DESTROY.
        mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                mTimeCount += 1
                when (mTimeCount) {
                    1L -> {
                        binding.yqTipsTv.visibility = View.VISIBLE
                        binding.yqCheckTv.visibility = View.INVISIBLE
                    }

                    4L -> {
                        binding.yqCheckTv.visibility = View.VISIBLE
                        binding.yqTipsTv.visibility = View.INVISIBLE
                    }

                    6L -> {
                        binding.yqTipsTv.visibility = View.VISIBLE
                        binding.yqCheckTv.visibility = View.INVISIBLE
                        binding.yqTipsTv.text = getString(R.string.yq_please_shake_your_head)
                    }

                    9L -> {
                        binding.yqCheckTv.visibility = View.VISIBLE
                        binding.yqTipsTv.visibility = View.INVISIBLE
                    }

                    10L -> {
                        finishForResult()
                    }
                }
            }
    }

    private fun stopRecording() {
        // Clearing the field after stop makes a repeated call a no-op.
        recording?.stop()
        recording = null
    }

    /**
     * Runs only when a non-empty msgId was passed. It queries the message by uuid, checks that the
     * first result has that uuid, replaces its whole local extension with a new map holding only
     * authStatus = true, and saves it; query failures and exceptions are ignored.
     */
    private fun updateLocalMessage() {
        mMsgId?.run {
            if (!TextUtils.isEmpty(this)) {
                NIMClient.getService(MsgService::class.java).queryMessageListByUuid(arrayListOf(this))
                    .setCallback(object : RequestCallback<MutableList<IMMessage>?> {
                        override fun onSuccess(message: MutableList<IMMessage>?) {
                            if (message?.isNotEmpty() == true) {
                                val imMessage = message[0]
                                if (imMessage?.uuid == mMsgId) {
                                    val localExtension = mutableMapOf<String, Any>()
                                    localExtension["authStatus"] = true
                                    imMessage.localExtension = localExtension
                                    NIMClient.getService(MsgService::class.java)
                                        .updateIMMessage(imMessage)
                                }
                            }

                        }

                        override fun onFailed(code: Int) {}
                        override fun onException(exception: Throwable?) {}
                    })
            }
        }
    }

    private var mAvatar: String? = null
    private var mMsgId: String? = null


    /**
     * Receives the uploaded video URL. An empty avatar or an empty URL shows a toast and submits
     * nothing; the !! below depends on these two checks.
     */
    private fun upload(mVideo: String?) {
        if (TextUtils.isEmpty(mAvatar)) {
            toast(getString(R.string.yq_please_upload_your_avatar))
            return
        }
        if (TextUtils.isEmpty(mVideo)) {
            toast(getString(R.string.yq_please_pass_the_authenticity))
            return
        }

        mAuthVm.authSubmit(this, AuthSubmit(mAvatar!!, mVideo!!))
    }

    /**
     * The object key is built from the "android/file/" prefix and the file name, and the same key
     * later produces the public URL. Only the COMPLETED state is acted on; other states leave the
     * progress dialog open until completion or error.
     */
    private fun uploadFile(activity: Activity, file: File) {
        dialogManager.showProgressDialog()
        val md5Name = AmazonS3Util.md5Name("android/file/", file.name)
        val uploadFile = AmazonS3Util.upload(activity, md5Name, file)
        uploadFile?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                if (state == TransferState.COMPLETED) {
                    dialogManager.dismissProgressDialog()
                    val newUrl = AmazonS3Util.getPicUrl(md5Name)
                    ILogUtils.log("newUrl --> 文件地址:$newUrl")
                    upload(newUrl)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            // On error the dialog closes and the button is relabelled to re-upload; tapping it
            // runs uploadFile again with the same cached file.
            override fun onError(id: Int, ex: Exception?) {
                dialogManager.dismissProgressDialog()
                toast(ex?.message)
                binding.yqGuide.text = getString(R.string.yq_upload_failed_please_upload_again)
                binding.yqGuide.setTextColor(
                    ContextCompat.getColor(
                        this@VisionActivity,
                        com.yuanqi.hati.R.color.yq_color_F84777
                    )
                )
                binding.yqNextBtn.text =
                    getString(R.string.yq_re_upload)
            }

        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both extras may be null; a missing avatar is only caught later in upload(), after the
        // video has already been uploaded.
        mAvatar = intent.getStringExtra(DB_AVATAR)
        mMsgId = intent.getStringExtra("_msgId")
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.yqCloseIv.setOnClickListener {
            finish()
        }

        binding.yqNextBtn.setOnClickListener {
            // isTrue lets a null file count as missing, so the click shows the error toast
            // instead.
            if (file?.exists().isTrue()) {
                file?.let { uploadFile(this, it) }?.fbRealAuth(6205)
            } else {
                toast(getString(R.string.yq_some_error))
            }
        }
        // Removes a clip left from an earlier session before startCamera, because startRecording
        // reuses the same path.
        FileUtils.delete(File(cacheDir, tempFileName))

        startCamera()

        // On success the local clip is deleted before the event is posted, the success dialog is
        // shown and the chat message is updated; on failure only the error message is shown.
        mAuthVm.authSubmit.observe(this) {
            it.onSuccess {
                if (file?.exists().isTrue()) {
                    FileUtils.delete(file)
                }
                EventBus.getDefault().post(AuthUploadSuccessEvent())
                VisionSuccessFragment().show(supportFragmentManager, null)
                updateLocalMessage()
            }
            it.onFailure {
                toast(it.message)
            }
        }
    }

    companion object {
        /**
         * Intent key for the avatar; the message id uses the literal "_msgId", which start and
         * initViews must both keep identical.
         */
        const val DB_AVATAR = "bdAvatar"

        @JvmStatic
        fun start(context: Context, avatar: String?, msgId: String? = null) {
            context.startActivity(Intent(context, VisionActivity::class.java).apply {
                putExtra(DB_AVATAR, avatar)
                putExtra("_msgId", msgId)
            })
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
