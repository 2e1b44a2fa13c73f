/*
 * Lets the current user record a voice clip by holding a button, play either that clip or their
 * saved online clip, and upload or delete it. Pressing the record button schedules a permission
 * check 200 ms later that starts the recorder, and releasing it stops the recorder. The recorder
 * callback starts a one-second timer when it is ready. On success it keeps the file only if the
 * timer reached MIN_DUATION seconds. Uploads go through the view model's uploadFile LiveData and
 * then vm.save, and RxBus events report the result and redraw the UI. Shared fields such as
 * mRecordCurrentDuration, mRecordAudioFile and isPlayOnlineVoice decide which status numbers the
 * three custom buttons show.
 */
package com.misano.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TouchUtils
import com.misano.core.R
import com.misano.core.audio.AudioPlayerAndRecordManager
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.RequestUserInfoUpDateEvent
import com.misano.core.eventbus.RequestUserInfoUpDateFailedEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.fbMine
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRecordAudioLayoutBinding
import com.misano.mobile.ui.dialog.TipsDialog
import com.misano.mobile.ui.me.user.vm.RecordAudioVm
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.SimpleOnTouchUtilsListener
import com.misano.mobile.utils.register
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

class RecordAudioActivity : BaseActivityKt() {
    /**
     * Limit in seconds: the timer in startRecordDurationCount stops recording once its count
     * reaches this value.
     */
    private val MAX_DUATION = 30
    /**
     * Recordings whose timer count is below this many seconds are discarded in
     * completeRecordSuccess, so a clip must last at least 5 ticks to be kept.
     */
    private val MIN_DUATION = 5

    /**
     * 当前录制时长（秒）
     */
    private var mRecordCurrentDuration: Long = 0L

    /**
     * 最终录制时长
     */
    private var mRecordAudioDuration: Long = 0L

    /**
     * 录制声音文件
     */
    private var mRecordAudioFile: File? = null

    /**
     * 是否播放线上语音
     */
    private var isPlayOnlineVoice = false

    /**
     * 延迟检查异步任务
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 时长计时器
     */
    private var mTimeDisposable: Disposable? = null

    /**
     * 用户声音时长
     */
    private var mUserVoiceDuration = 0

    /**
     * 用户声音Url
     */
    private var mUserVoiceUrl = ""

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RecordAudioActivity::class.java))
        }
    }

    /**
     * Inflated lazily on first use; initViewBinding hands its root to the base activity.
     */
    private val binding: ActivityRecordAudioLayoutBinding by lazy {
        ActivityRecordAudioLayoutBinding.inflate(layoutInflater, null, false)
    }
    private val vm: RecordAudioVm by viewModels()
    /**
     * Read once, on first access; later changes to the current uid are not picked up by this
     * activity.
     */
    private val userId by lazy { AuthCoreImplKT.currentUid }
    private val audioManager: AudioPlayerAndRecordManager by lazy { AudioPlayerAndRecordManager() }
    /**
     * Lazy, so mOnPlayVoiceListener, which is declared further down, is already initialised by the
     * time the player is first created.
     */
    private val audioPlayer: AudioPlayer? by lazy { audioManager.getAudioPlayer(this, null, mOnPlayVoiceListener) }
    private var userInfo: UserInfo? = null

    override fun isInterceptBackBottom(): Boolean = true
    /**
     * resetAudioRecord runs first and, with a zero duration, already calls initRecordUI through
     * recordUIStatus, so initRecordUI runs twice here. The permission request is made up front
     * with an empty callback.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        resetAudioRecord()
        initRecordUI()
        PermissionAssist.requestRecordAudio(_Activity) {}
        initListener()
        binding.toolbar.ivLeft.isAutoMirrored()
    }

    override fun observe() {
        // A successful update redraws the screen from the returned user info, and "userVoice"
        // updates also pass code 6133 to fbMine.
        register(RxBus.flowable(RequestUserInfoUpDateEvent::class.java)) {
            requestUserInfoUpdate(it.userInfo)
            if (it.type == "userVoice") {
                this.fbMine(6133)
            }
        }
        // A failed update only hides the loading dialog and shows the message; the recording state
        // is left as it was.
        register(RxBus.flowable(RequestUserInfoUpDateFailedEvent::class.java)) {
            dialogManager?.hideLoading()
            toast(it.msg)
            if (it.type == "userVoice") {
                this.fbMine(6156)
            }
        }
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    /**
     * Pending permission checks are removed first so a delayed runnable cannot start recording
     * after destroy. The recorder, its callback and the player listener are then released.
     */
    override fun onDestroy() {
        dialogManager?.hideLoading()
        mHandler.removeCallbacksAndMessages(null)
        resetAudioRecord()
        releaseRecorder()
        mOnAudioRecordCallback?.also { mOnAudioRecordCallback = null }
        mOnPlayVoiceListener?.also { mOnPlayVoiceListener = null }
        audioPlayer?.setOnPlayListener(null)
        audioManager.release()
        super.onDestroy()
        log("录音- onDestroy 退出")
    }

    /**
     * 初始化录音UI
     */
    private fun initRecordUI() {
        // Reads the cached user info for userId; a blank or missing voice URL means the user has
        // no saved voice.
        userInfo = UserCoreImplKt.getCacheUserInfoByUid(userId)
        mUserVoiceUrl = userInfo?.userVoice.orEmpty()
        mUserVoiceDuration = userInfo?.voiceDura ?: 0
        log("录音- initRecordUI 初始化ui  ${mUserVoiceUrl.isBlank()}")
        // No saved voice: all three buttons go to status 0 and the hints are shown. With a saved
        // voice, the option button goes to 1, which its click handler treats as delete, and the
        // listen button goes to 1.
        if (mUserVoiceUrl.isBlank()) {
            binding.yqCusIvRecordOptBtn.setStatus(0)
            binding.yqCusIvRecordBtn.setStatus(0)
            binding.yqCusIvRecordListenBtn.setStatus(0)
            binding.yqTvHintCenter.visible()
            binding.yqTvHintHoldToSpeak.visible()
            binding.yqTvVoiceDuration.gone()
        } else {
            binding.yqCusIvRecordOptBtn.setStatus(1)
            binding.yqCusIvRecordBtn.setStatus(0)
            binding.yqCusIvRecordListenBtn.setStatus(1)
            binding.yqTvHintCenter.gone()
            binding.yqTvHintHoldToSpeak.gone()
            binding.yqTvVoiceDuration.visible()
        }
        // Set in both branches, even when the duration view is hidden.
        binding.yqTvVoiceDuration.text = "$mUserVoiceDuration"
    }

    /**
     * 录音状态UI
     */
    private fun recordUIStatus(isRecording: Boolean) {
        log("录音- recordUIStatus isRecording:$isRecording  currentDuration:$mRecordCurrentDuration")
        // While recording, the record button shows status 1 and the text starts at 0 until the
        // first timer tick.
        if (isRecording) {
            binding.yqCusIvRecordOptBtn.setStatus(0)
            binding.yqCusIvRecordBtn.setStatus(1)
            binding.yqCusIvRecordListenBtn.setStatus(0)
            binding.yqTvHintCenter.gone()
            binding.yqTvVoiceDuration.visible()
            binding.yqTvVoiceDuration.text = TimeUtils.formatSeconds(0L)
        } else {
            // A stopped recording with time on it, for example 12 s, shows formatSeconds(12000).
            // It also sets the option button to 2, which means re-record in its click handler.
            // With no time recorded, the screen falls back to the saved-voice layout.
            if (mRecordCurrentDuration > 0L) {
                binding.yqCusIvRecordOptBtn.setStatus(2)
                binding.yqCusIvRecordBtn.setStatus(2)
                binding.yqCusIvRecordListenBtn.setStatus(1)
                binding.yqTvHintCenter.gone()
                binding.yqTvVoiceDuration.visible()
                binding.yqTvVoiceDuration.text = TimeUtils.formatSeconds(mRecordCurrentDuration * 1000)
            } else initRecordUI()
        }
    }

    /**
     * 录音播放状态UI
     */
    private fun setListenBtnStatus(isPlaying: Boolean) {
        // The statuses depend on the playing state and the source. Playing a local recording gives
        // option 3 and record 3, and playing the online voice gives 4 and 4. When stopped, the
        // online voice gives option 1 and record 0, and a local file gives 2 and 2.
        if (isPlaying) binding.yqTvVoiceDuration.text = "0"
        else if (isPlayOnlineVoice) binding.yqTvVoiceDuration.text = "$mUserVoiceDuration"
        else binding.yqTvVoiceDuration.text = mRecordAudioDuration.toString()
        binding.yqCusIvRecordListenBtn.setStatus(if (isPlaying) 2 else 1)
        binding.yqCusIvRecordOptBtn.setStatus(
            if (isPlaying) {
                if (isPlayOnlineVoice) 4 else 3
            } else {
                if (isPlayOnlineVoice) 1 else 2
            }
        )
        binding.yqCusIvRecordBtn.setStatus(
            if (isPlaying) {
                if (isPlayOnlineVoice) 4 else 3
            } else {
                if (isPlayOnlineVoice) 0 else 2
            }
        )
    }


    /**
     * 录制完成
     */
    private fun recordComplete() {
        //释放计时器
        resetTimeDisposable()
        //更新录音ui
        recordUIStatus(false)
    }

    /**
     * 释放录音计时器
     */
    private fun resetTimeDisposable() {
        log("录音- resetTimeDisposable 释放计时器")
        // Disposing and nulling keeps at most one timer subscription alive, since
        // startRecordDurationCount calls this before subscribing again.
        mTimeDisposable?.dispose()
        mTimeDisposable = null
    }

    /**
     * 重置录音参数
     */
    private fun resetAudioRecord() {
        // Clears every per-recording value and the online-play flag, stops the recorder and the
        // timer, then redraws. With the duration back at zero, recordUIStatus falls through to
        // initRecordUI.
        mRecordCurrentDuration = 0L
        mRecordAudioDuration = 0L
        mRecordAudioFile = null
        isPlayOnlineVoice = false
        audioManager.stopRecord(false)
        resetTimeDisposable()
        recordUIStatus(isRecording = false)
    }

    /**
     * 检查录音权限
     */
    private fun checkRecordPermission() {
        this.fbMine(6131)
        // When permission is missing, the request callback is empty, so recording does not start
        // on its own; the user has to press again after granting.
        val hasPermission = XXPermissions.isGrantedPermissions(_Activity, mutableListOf<IPermission>(PermissionLists.getRecordAudioPermission()))
        log("录音- checkRecordPermission 按下录制 检查权限  $hasPermission")
        if (hasPermission) {
            startAudioRecord()
        } else {
            PermissionAssist.requestRecordAudio(_Activity) {
            }
        }
    }

    /**
     * 开始录音
     */
    private fun startAudioRecord() {
        // Any previous recorder is destroyed before a new one is bound to mOnAudioRecordCallback.
        // The timer is not started here but in onRecordReady.
        recordUIStatus(isRecording = true)
        releaseRecorder()
        mAudioRecorder = audioManager.getAudioRecorder(this, mOnAudioRecordCallback)
        audioManager.startRecord()
        showShort(R.string.yq_recording)
    }


    /**
     * 开始录音计时
     */
    private fun startRecordDurationCount() {
        resetTimeDisposable()
        // interval emits 0, 1, 2… once per second, so adding 1 gives elapsed seconds; the third
        // tick (value 2) shows 3 s. At 30 the recording is stopped, and bindToLifecycle ends the
        // subscription with the activity.
        mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS).doOnNext(Consumer {}).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(Consumer {
            mRecordCurrentDuration = it + 1L
            binding.yqTvVoiceDuration.text = TimeUtils.formatSeconds(mRecordCurrentDuration * 1000)
            log("录音- startRecordDurationCount 计时 $mRecordCurrentDuration")
            if (mRecordCurrentDuration >= MAX_DUATION) {
                stopAudioRecord()
            }
        })
    }

    /**
     * 停止录音
     */
    private fun stopAudioRecord() {
        log("录音- stopAudioRecord ")
        audioManager.stopRecord(isCancel = false)
    }

    /**
     * 播放或停止当前音频
     */
    private fun startAudioVoice() {
        // A local file that exists always wins: it is played and isOnlineVoice becomes false. Only
        // when there is no file does the saved URL get used, which makes isOnlineVoice true. If
        // neither exists, start is false and the call only stops playback.
        val isOnlineVoice = if (mRecordAudioFile?.exists() == true && !mUserVoiceUrl.isBlank()) false else mRecordAudioFile?.exists() != true
        val audioUrl = if (mRecordAudioFile?.exists() == true) mRecordAudioFile?.path ?: "" else mUserVoiceUrl
        val start = !audioManager.isPlaying && (mRecordAudioFile?.exists() == true || !mUserVoiceUrl.isBlank())
        isPlayOnlineVoice = isOnlineVoice
        // The UI is switched before playback begins; onPrepared and onCompletion update it again
        // from the player side.
        setListenBtnStatus(start)
        if (start) {
            audioPlayer?.setDataSource(audioUrl)
            audioManager.play()
            this.fbMine(6134)
        } else {
            audioManager.stopPlay()
            this.fbMine(6135)
        }
    }

    /**
     * Starts at construction time, so a press within 600 ms of the activity being created is also
     * ignored.
     */
    private var lastClickTime = System.currentTimeMillis()

    private fun initListener() {
        // A blank upload result is treated as failure. Otherwise the returned value and the kept
        // duration go to vm.save, whose result arrives through the RxBus events.
        vm.uploadFile.observe(this) {
            if (it.isBlank()) {
                toast(getString(R.string.yq_Upload_failed))
                dialogManager.hideLoading()
            } else vm.save(it, mRecordAudioDuration)
        }
        TouchUtils.setOnTouchListener(binding.yqCusIvRecordBtn, object : SimpleOnTouchUtilsListener() {
            override fun onDown(v: View?, roRawX: Int, roRawY: Int, event: MotionEvent?): Boolean {
                val times = System.currentTimeMillis()
                //录音防抖
                if (times - lastClickTime < 600) return true
                lastClickTime = times
                //已录制完成则上传
                if (binding.yqCusIvRecordBtn.isSave() && mRecordAudioFile != null && mRecordAudioFile?.exists() == true) {
                    mRecordAudioFile?.also {
                        dialogManager.showLoading(getString(R.string.yq_Please_wait))
                        uploadAudioFile(it)
                    }
                    return true
                }
                //开始检查录音权限
                mHandler.removeCallbacks(runnableCheckRecordPermission)
                // The 200 ms delay means a tap released sooner is cancelled in onStop before any
                // permission check or recording starts.
                mHandler.postDelayed(runnableCheckRecordPermission, 200L)
                return true
            }

            override fun onStop(v: View?, dir: Int, roRawX: Int, roRawY: Int, totalX: Int, totalY: Int, velocityX: Int, velocityY: Int, event: MotionEvent?): Boolean {
                mHandler.removeCallbacks(runnableCheckRecordPermission)
                // Stopping lets the recorder report through onRecordSuccess, where the too-short
                // rule is applied.
                stopAudioRecord()
                return true
            }
        })
        //底部操作按钮
        binding.yqCusIvRecordOptBtn.setOnClickListener {
            // Only statuses 1 (delete after confirmation) and 2 (discard the local recording)
            // react to clicks; any other status is ignored.
            when (binding.yqCusIvRecordOptBtn.currStatus) {
                //删除
                1 -> {
                    TipsDialog(_Activity,
                            getString(R.string.yq_Tips),
                            getString(R.string.yq_Are_you_sure_to_delete_the_voice),
                            getString(R.string.yq_Cancel),
                            getString(R.string.yq_Confirm),
                            left = { dialog -> dialog.dismiss() },
                            right = { dialog ->
                                dialog.dismiss()
                                dialogManager.showLoading(getString(R.string.yq_Please_wait))
                                vm.delete()
                            }).show()
                }
                //重新录制
                2 -> {
                    resetAudioRecord()
                    Unit.fbMine(6132)
                }
            }
        }
        //播放按钮
        binding.yqCusIvRecordListenBtn.setOnClickListener {
            startAudioVoice()
        }
    }

    /**
     * 检查录音权限任务
     */
    private val runnableCheckRecordPermission = Runnable {
        checkRecordPermission()
    }

    /**
     * 录音实例
     */
    private var mAudioRecorder: AudioRecorder? = null

    /**
     * 正式录制音频文件 回调
     */
    private var mOnAudioRecordCallback: IAudioRecordCallback? = object : IAudioRecordCallback {
        override fun onRecordCancel() {
            log("录音- onRecordCancel")
        }

        override fun onRecordFail() {
            log("录音- onRecordFail")
            resetAudioRecord()
        }

        override fun onRecordReachedMaxTime(maxTime: Int) {
            log("录音- onRecordReachedMaxTime")
            resetAudioRecord()
        }

        override fun onRecordReady() {
            log("录音- onRecordReady")
            startRecordDurationCount()
        }

        override fun onRecordStart(file: File, recordType: RecordType) {
            log("录音- onRecordStart")
        }

        override fun onRecordSuccess(file: File, audioLength: Long, recordType: RecordType) {
            log("录音- onRecordSuccess")
            completeRecordSuccess(file)
        }

    }

    /**
     * 录制完成
     */
    private fun completeRecordSuccess(file: File) {
        log("录音- stopRecord   currentDuration:$mRecordCurrentDuration  file: $file")
        // The duration comes from the timer count, not from audioLength. For example, 4 ticks is
        // below 5, so the file is dropped and the UI resets, while 5 ticks keeps the file.
        mRecordAudioDuration = mRecordCurrentDuration
        if (mRecordAudioDuration < MIN_DUATION) {
            log("录音- stopRecord 录音时间太短")
            showShort(getString(R.string.yq_the_recording_time_is_too_short))
            resetAudioRecord()
        } else {
            mRecordAudioFile = file
            showShort(getString(R.string.yq_recording_completed))
            log("录音- stopRecord 录制完成")
            recordComplete()
        }
    }

    /**
     * 释放录音对象
     */
    private fun releaseRecorder() {
        log("录音- releaseRecorder 释放录制实例")
        // Destroy errors are only printed, so the reference is still cleared afterwards.
        try {
            mAudioRecorder?.destroyAudioRecorder()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mAudioRecorder = null
    }


    /**
     * 上传当前音频文件
     */
    private fun uploadAudioFile(file: File) {
        dialogManager.showLoading(getString(R.string.yq_Please_wait))
        // The result comes back through vm.uploadFile, observed in initListener.
        vm.uploadFile(this, file)
     }


    /**
     * 音频播放回调
     */
    private var mOnPlayVoiceListener: OnPlayListener? = object : SimpleOnPlayListener() {
        override fun onPlaying(curPosition: Long) {
            // Position is in milliseconds and shown as whole seconds, so 2500 becomes "2".
            binding.yqTvVoiceDuration.text = "${curPosition / 1000}"
        }

        override fun onPrepared() {
            setListenBtnStatus(true)
        }

        override fun onCompletion() {
            setListenBtnStatus(false)
        }
    }


    /**
     * 请求和更新个人信息接口回调 更新资料
     */
    private fun requestUserInfoUpdate(userInfo: UserInfo?) {
        // After an update, a blank voice URL is treated as a deletion and anything else as an
        // upload. A null user info also shows the upload message. The screen is then reset and
        // rebuilt from the cache.
        dialogManager.hideLoading()
        userInfo?.also {
            if (it.userVoice.isBlank()) toast(getString(R.string.yq_Delete_successfully))
            else toast(getString(R.string.yq_Upload_successfully))
        } ?: run { toast(getString(R.string.yq_Upload_successfully)) }
        resetAudioRecord()
        initRecordUI()
    }

    override fun onLeftClickListener() {
        // An existing local recording counts as unsaved. The left choice leaves without saving,
        // and the right choice uploads but stays on the screen.
        if (mRecordAudioFile?.exists() == true) {
            TipsDialog(_Activity, getString(R.string.yq_Tips),
                    getString(R.string.yq_str_have_unsaved_changes),
                    getString(R.string.yq_str_no_thanks),
                    getString(R.string.yq_str_save),
                    left = {
                        this.fbMine(6130)
                        it.dismiss()
                        finish()
                    },
                    right = {
                        it.dismiss()
                        uploadAudioFile(mRecordAudioFile!!)
                    }).show()
            return
        }
        this.fbMine(6130)
        finish()
    }

}
