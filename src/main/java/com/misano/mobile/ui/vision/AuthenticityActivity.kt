/*
 * Drives the authenticity-verification screen: it loads the user's auth detail through AuthVm,
 * draws the avatar and result panel for the returned status, and then starts VisionActivity for
 * recording. initViews reads the launch extras, registers for EventBus and starts the first fetch.
 * Each successful fetch reaches initData through the LiveData observer. Upload events from other
 * screens either trigger a fresh fetch or swap the avatar in place. mAvatar and mDetail are shared
 * state: the click handlers read them to decide whether to block, ask for a new avatar, or
 * continue.
 */
package com.misano.mobile.ui.vision

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.misano.core.eventbus.AuthUploadSuccessEvent
import com.misano.core.eventbus.AvatarUploadSuccessEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.vision.AuthDetail
import com.misano.framework.fbRealAuth
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActAuthenticityBinding
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.loadUrl
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthenticityActivity : BaseActivityKt() {

    private val mAuthVm by viewModels<AuthVm>()
    private lateinit var binding: ActAuthenticityBinding
    /**
     * True when the launch intent carried a non-empty avatar; initData then keeps that avatar
     * instead of the one stored in the auth detail.
     */
    private var fromOther = false
    private var mAvatar: String? = null
    /**
     * Null until the first successful fetch, so until then the under-review checks in onClick
     * never block.
     */
    private var mDetail: AuthDetail? = null
    /**
     * Set only for status 0, so avatarSuccessEvent reveals the result panel only while a submitted
     * video is pending.
     */
    private var mVideo: String? = null

    companion object {

        /**
         * The "avatar" extra seeds mAvatar and fromOther; "_msgId" is only read back when
         * forwarding to VisionActivity.
         */
        @JvmStatic
        fun start(context: Context, avatar: String? = null, msgId: String? = null) =
            context.startActivity(
                Intent(context, AuthenticityActivity::class.java)
                    .putExtra("avatar", avatar)
                    .putExtra("_msgId", msgId)
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun authSuccessEvent(event: AuthUploadSuccessEvent) {
        // The refreshed result arrives through the observer registered in initViews, which re-runs
        // initData.
        mAuthVm.authDetail(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun avatarSuccessEvent(event: AvatarUploadSuccessEvent) {
        mAvatar = event.url
        binding.yqAvatarIv.loadUrl(event.url)
        mVideo?.run {
            if (isNotEmpty()) {
                binding.yqResultCl.visibility = View.VISIBLE
            }
        }
    }

    override fun observe() {
        setNoRepeatClick(binding.yqAvatarIv, binding.yqNextBtn) { onClick(it) }
    }

    private fun onClick(v: View) {
        // Both branches refuse changes while the detail has both an avatar and a video and its
        // status is 0.
        when (v) {
            binding.yqAvatarIv -> {
                mDetail?.run {
                    if (!TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(videoUrl)) {
                        if (status == 0) {
                            toast(getString(com.misano.core.R.string.yq_under_review_please_do_not_modify))
                            return@onClick
                        }
                    }
                }
                AvatarReplaceFragment().show(supportFragmentManager, null)
            }

            binding.yqNextBtn -> {
                // Second throttle on top of setNoRepeatClick, because this branch opens another
                // activity.
                if (DoubleClickGuard.isFastClick()) return
                mDetail?.run {
                    if (!TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(videoUrl)) {
                        if (status == 0) {
                            toast(getString(com.misano.core.R.string.yq_under_review_please_do_not_modify))
                            return@onClick
                        }
                    }
                }
                if (mAvatar.isNullOrEmpty()) {
                    AvatarReplaceFragment().show(supportFragmentManager, null)
                    return
                }
                if (mAvatar!!.startsWith("http") && mAvatar!!.contains("default", true)) {
                    // a default remote avatar has to be replaced first
                    AvatarReplaceFragment().show(supportFragmentManager, null)
                    return
                }
                // VisionActivity starts only inside the callback, which runs once recording and
                // camera permissions are granted.
                PermissionAssist.requestRecordingCamera(_Activity) {
                    val msgId = intent.getStringExtra("_msgId")
                    VisionActivity.start(_Activity, mAvatar, msgId)
                    // buried point
                    this.fbRealAuth(6204)
                }
            }
        }
    }

    override fun initViewBinding(): View =
        ActAuthenticityBinding.inflate(layoutInflater, null, false).also { binding = it }.root

    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; registering before the first fetch lets upload
        // events be received at once.
        EventBus.getDefault().register(this)
        mAvatar = intent.getStringExtra("avatar")
        // Computed before the observer is attached, so every initData call sees the final value.
        fromOther = mAvatar.isNullOrEmpty().not()
        mAuthVm.authDetail.observe(this) {
            it.onSuccess { initData(it) }.onFailure { toast(it.message) }
        }
        mAuthVm.authDetail(this)
        binding.toolbar.ivLeft.isAutoMirrored()
        // The callback disables itself and re-dispatches, so the default back behaviour runs. It
        // then re-enables itself so the event is logged again on the next back press.
        onBackPressedDispatcher.addCallback(this) {
            // buried point
            this@AuthenticityActivity.fbRealAuth(6201)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    private fun initData(detail: AuthDetail) {
        mDetail = detail
        // No avatar and no video means nothing was submitted yet. The cached login avatar is
        // shown, and the result panel keeps its layout visibility.
        if (TextUtils.isEmpty(detail.avatar) && TextUtils.isEmpty(detail.videoUrl)) {
            mAvatar = UserCoreImplKt.getCacheLoginUserInfo()?.avatar
            binding.yqAvatarIv.loadUrl(mAvatar)
            binding.yqNextBtn.visibility = View.VISIBLE
            return
        }
        mAvatar = if (fromOther) mAvatar else detail.avatar
        binding.yqAvatarIv.loadUrl(mAvatar)
        binding.yqResultCl.visibility = View.VISIBLE
        // With status 1, or any value other than 0, 1 or 2, and no fromOther, the result panel
        // stays visible with its layout defaults.
        when (detail.status) {
            0 -> {
                binding.yqSecondIv.setImageResource(R.drawable.ic_auth_doing)
                binding.yqThirdIv.setImageResource(R.drawable.ic_auth_undo)
                binding.yqResultTv.text = getString(com.misano.core.R.string.yq_no_result_yet)
                binding.yqResultTv.setTextColor(ContextCompat.getColor(this, R.color.yq_color_65A6FF))
                binding.yqResultCl.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_f3f9ff_16)
                binding.yqNextBtn.visibility = View.INVISIBLE
                mVideo = detail.videoUrl
                binding.yqVideoIv.loadUrl(mVideo, R.drawable.ic_video_undo)
            }

            1 -> if (fromOther) {
                binding.yqAvatarIv.loadUrl(mAvatar)
                binding.yqResultCl.visibility = View.GONE
                binding.yqNextBtn.visibility = View.VISIBLE
            }

            2 -> if (fromOther) {
                binding.yqAvatarIv.loadUrl(mAvatar)
                binding.yqResultCl.visibility = View.GONE
                binding.yqNextBtn.visibility = View.VISIBLE
            } else {
                fail()
            }
        }
    }

    /**
     * Shown for status 2 when the screen was not opened with an avatar. The next button becomes a
     * retry.
     */
    private fun fail() {
        binding.yqSecondIv.setImageResource(R.drawable.ic_auth_success)
        binding.yqThirdIv.setImageResource(R.drawable.ic_auth_fail)
        binding.yqResultTv.text = getString(R.string.yq_failed)
        binding.yqResultTv.setTextColor(ContextCompat.getColor(this, R.color.yq_color_F84777))
        // The rounded background is tinted with SRC_ATOP, so only its painted area takes the
        // colour. If getDrawable returns null, the background is cleared.
        ContextCompat.getDrawable(this, R.drawable.bg_f3f9ff_16)?.apply {
            val color = ContextCompat.getColor(this@AuthenticityActivity, R.color.yq_color_FFEFF2)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }.also { binding.yqResultCl.background = it }
        binding.yqNextBtn.text = getString(com.misano.core.R.string.yq_certify_again)
        binding.yqNextBtn.visibility = View.VISIBLE
    }

    /**
     * Unregister before super so no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLeftClickListener() {
        super.onLeftClickListener()
        // buried point
        this.fbRealAuth(6201)
    }

    /**
     * The back event is sent by the back callback registered in initViews.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }
}
