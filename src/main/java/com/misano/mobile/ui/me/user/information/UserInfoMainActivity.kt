/*
 * Hosts a user profile screen. The static start overloads pack a user id, tab position and visit
 * source into extras. initViews reads them back into fields, and resumeActivity puts a
 * UserInfoMainFragment built from those fields into frame_layout. showCPSvga is called from
 * outside and overlays a one-shot SVGA animation on the root when the cached user has a lover
 * avatar.
 */
package com.misano.mobile.ui.me.user.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActBaseBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.opensource.svgaplayer.SVGAImageView
import com.yuanqi.hati.R
import svga.SvgaCallback

/**
 *
 * 文件描述：用户资料
 */

class UserInfoMainActivity : BaseActivityKt() {

    private val binding by lazy { ActBaseBinding.inflate(layoutInflater) }

    override fun initViewBinding(): View = binding.root

    /**
     * Stays 0 if the extras lack KEY_USER_ID, since getLong defaults to 0.
     */
    private var mUserId: Long = 0
    private var mCurIndex = 0
    private var mVisitSource: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mUserId = it.getLong("KEY_USER_ID")
            mCurIndex = it.getInt("KEY_FRAGMENT_POSTION")
            mVisitSource = it.getString("KEY_VISIT_SOURCE")
        }
    }

    /**
     * Each call replaces the hosted fragment with a new instance, so its state is rebuilt from the
     * stored extras rather than kept.
     */
    override fun resumeActivity() {
        FragmentUtils.replace(
            supportFragmentManager,
            UserInfoMainFragment.newInstance(mUserId, this.mCurIndex, mVisitSource),
            R.id.frame_layout
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: Long) {
            start(context, userId, 0, null)
        }

        @JvmStatic
        fun start(context: Context, userId: Long, visitSource: String? = null) {
            start(context, userId, 0, visitSource)
        }

        @JvmStatic
        fun start(context: Context, targetId: String?) {
            // Null ids are ignored; text that is not a valid long makes parseLong throw
            // NumberFormatException.
            if (null == targetId) return
            start(context, java.lang.Long.parseLong(targetId), 0, null)
        }

        @JvmStatic
        fun start(context: Context, userId: Long, position: Int, visitSource: String? = null) {
            // Ids of zero or below start nothing, so no profile opens without a positive id.
            if (userId <= 0) return
            val intent = Intent(context, UserInfoMainActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("KEY_USER_ID", userId)
            bundle.putInt("KEY_FRAGMENT_POSTION", position)
            bundle.putString("KEY_VISIT_SOURCE", visitSource)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 只显示一次
     */
    private var isShowedShowCPSvga = false

    fun showCPSvga() {
        if (isShowedShowCPSvga) return
        // Set before the cache lookup, so a call that finds no cached user or no lover avatar
        // still uses up the single attempt.
        isShowedShowCPSvga = true
        val userinfo: UserInfo =
            UserCoreImplKt.getCacheUserInfoByUid(mUserId) ?: return
        val loverAvatar: String? = userinfo.loverAvatar

        /*如果没有恋人头像，不显示~*/
        if (isEnd || TextUtils.isEmpty(loverAvatar)) return
        val svgaImageView = SVGAImageView(_Activity)
        // -1 is MATCH_PARENT for width and height, so the animation covers the whole root.
        svgaImageView.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        svgaImageView.loops = 1
        // With loops = 1 the animation ends once, and this callback then removes the view from the
        // root.
        svgaImageView.callback = object : SvgaCallback {
            override fun onFinished() {
                binding.root.removeView(svgaImageView)
            }
        }
        // Posting defers decoding until after addView below has put the image view into the
        // hierarchy.
        binding.root.post {
            SvgaParserManager
                .get()
                .decodeFromAsset(
                    "game_speed_racing_winninglottery.svga",
                    SvgaParseCallback(svgaImageView, true)
                )
        }
        binding.root.addView(svgaImageView)
    }
}
