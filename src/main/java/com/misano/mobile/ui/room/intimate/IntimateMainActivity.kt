/*
 * Shows a couple-intimacy screen for a room: a header with the user's own couple and a pager of
 * list fragments below it. Once observers are registered, refreshAllData opens a progress dialog
 * and asks IntimateVM for the intimacy list and the couple info. The list result builds the pager
 * and closes the dialog, and the couple result fills or empties the header. mSelfCPInfo keeps the
 * couple last shown, and the upgrade and avatar click handlers read it. A successful upgrade
 * reloads only the couple info.
 */
package com.misano.mobile.ui.room.intimate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.bean.CPInfoBean
import com.misano.core.bean.IntimateListVOBean
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.isTrue
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityIntimateMainLayoutBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick

class IntimateMainActivity : BaseActivityKt() {

    /**
     * Read from the "_roomId" extra in initViews, 0 when absent, and passed to both fragments and
     * to every VM request.
     */
    private var mRoomId: Long = 0

    /**
     * Non-null only after setCpInfo receives a couple with both partners; while null, the upgrade
     * and avatar clicks do nothing.
     */
    private var mSelfCPInfo: CPInfoBean? = null

    private val vm: IntimateVM by viewModels()

    private var mIntimateFragment: IntimateFragment? = null

    override fun needTransitionAnimation() = false

    private val binding by lazy { ActivityIntimateMainLayoutBinding.inflate(layoutInflater, null, false) }

    override fun isStatusBarDarkFont(): Boolean = false

    /**
     * Runs on every list emission and builds a fresh fragment list and adapter each time. Page 0
     * is always the intimacy list; a confession page is added only when loversList is non-null and
     * non-empty.
     */
    private fun initVIewPager(vo: IntimateListVOBean?) {

        // Closes the dialog opened by refreshAllData, since the list arriving marks the end of the
        // initial load.
        dialogManager.dismissProgressDialog()

        val fragments = mutableListOf<Fragment>()

        mIntimateFragment = IntimateFragment.instance(mRoomId)
        mIntimateFragment?.let { fragments.add(it) }

        vo?.loversList?.let {
            if (it.isNotEmpty()) {
                fragments.add(ConfessionFragment.instance(mRoomId))
            }
        }

        binding.vp2.apply {
            // Keeps every page alive off screen; there are at most two.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@IntimateMainActivity) {
                override fun getItemCount(): Int = fragments.size
                // Hands back the prebuilt instances instead of creating new ones, so the fragment
                // kept in mIntimateFragment is the one shown.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            if (position == 0) {
                // Page 0 is the intimacy list and any later position is the confession list,
                // matching the order the fragments were added.
                tab.text = getString(R.string.yq_cp_intimate_list)
            } else {
                tab.text = getString(R.string.yq_cp_confession_list)
            }
        }.attach()

        binding.vp2.setCurrentItem(0)
    }

    /**
     * Either shows the empty header state or fills avatars, gift, level and progress from a
     * complete couple.
     */
    @SuppressLint("SetTextI18n")
    private fun setCpInfo(info: CPInfoBean?) {
        // Without a complete couple the header switches to its empty state
        if (info == null || info.getMaleUserInfo() == null || info.getFemaleUserInfo() == null) {

            mSelfCPInfo = null

            binding.apply {

                ivHeaderBg.gone()
                clSelfCpLayout.gone()

                ivHeaderBgEmpty.visible()
                ivVpBg.setBackgroundResource(com.yuanqi.hati.R.drawable.cp_vp_bg_empty)
            }
            return
        }

        mSelfCPInfo = info

        binding.apply {

            ivHeaderBg.visible()
            clSelfCpLayout.visible()

            ivHeaderBgEmpty.gone()
            ivVpBg.setBackgroundResource(com.yuanqi.hati.R.drawable.cp_vp_bg)
        }

        // Both partners are known to be non-null here because of the early return above.
        val maleImg = info.getMaleUserInfo()?.avatar
        val femaleImg = info.getFemaleUserInfo()?.avatar

        ImageLoader.loadSimpleImage(_Activity, maleImg, binding.civMaleAvatar)
        ImageLoader.loadSimpleImage(_Activity, femaleImg, binding.civFemaleAvatar)

        val giftPicUrl = info.giftPic
        val svgaUrl = info.vggUrl

        // With an empty animation URL the static gift picture loads with a default placeholder;
        // otherwise the SVGA animation is decoded and looped Int.MAX_VALUE times.
        if(TextUtils.isEmpty(svgaUrl)) {
            ImageLoader.loadPlainImage(_Activity, giftPicUrl, binding.cpSvgaViewGift, com.yuanqi.hati.R.drawable.bg_default_empty_kiss)
        } else {
            binding.cpSvgaViewGift.loops = Int.MAX_VALUE
            SvgaParserManager.get().decodeFromUrl(svgaUrl, SvgaParseCallback(binding.cpSvgaViewGift, true))
        }

        val level = info.intimacyLevel

        // A negative level such as -1 shows "Lv.x", and a level of 3 shows "Lv.3".
        binding.tvCpLevel.text = if (level >= 0L) "Lv.$level" else "Lv.x"

        // Progress is on a 0 to 100 scale, and the upgrade click only acts at exactly 100.
        binding.seekBarCpValue.max = 100
        binding.seekBarCpValue.progress = info.percentage

        val upgradeVal = info.intimacyUpgradeVal
        val intimacyVal = info.intimacyVal

        // Shown as current over target, for example "450/1000".
        binding.tvCpValue.text = "$intimacyVal/$upgradeVal"

        SpanUtils.with(binding.tvCpUpgradeBtn)
            .append(getString(R.string.yq_str_upgrade)).setFontSize(14, true)
            .append("\n(${info.giftGold} ${getString(R.string.yq_coins)})").setFontSize(10, true)
            .create()

        binding.tvCpUpgradeBtn.visibleOrGone(info.canUpgrade.isTrue())

        // The background is 219dp when the upgrade button is shown and 190dp otherwise, so the
        // taller header leaves room for the button.
        val ivCpBgLp = binding.ivCpBg.layoutParams
        if (info.canUpgrade) {
            ivCpBgLp.height = SizeUtils.dp2px(219f)
        } else {
            ivCpBgLp.height = SizeUtils.dp2px(190f)
        }
        binding.ivCpBg.layoutParams = ivCpBgLp
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    // A non-positive height falls back to a default that depends on the screen size
    private fun setVpHeight(height: Float = -1f) {
        val vpLayoutParams = binding.vp2.layoutParams
        if (height > 0) {
            vpLayoutParams.height = SizeUtils.dp2px(height)
        } else {
            // Without an explicit height, the pager is 320dp on small screens and 380dp otherwise.
            vpLayoutParams.height = SizeUtils.dp2px(if (this@IntimateMainActivity.isSmallScreen()) 320f else 380f)
        }
        binding.vp2.layoutParams = vpLayoutParams
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mRoomId = intent?.getLongExtra("_roomId", 0) ?: 0
        setVpHeight()
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so that this exit uses the bottom slide animation.
        overridePendingTransition(R.anim.app_slide_in_bottom, R.anim.app_slide_out_bottom)
    }

    override fun initViewsListener() {

        // A tap on any part of the root that no child consumes closes the screen.
        binding.root.setOnClickListener { finish() }

        binding.tvCpUpgradeBtn.setNoRepeatClick {

            // The request goes out only when a couple is shown, progress is exactly 100 and the
            // partner uid is positive. The dialog opened here is closed by the upgrade, toast or
            // no-balance observers.
            val info = mSelfCPInfo ?: return@setNoRepeatClick

            if (info.percentage != 100) return@setNoRepeatClick

            val cpUid = info.getCpUid()

            if (cpUid <= 0) return@setNoRepeatClick

            dialogManager.showProgressDialog()

            vm.intimateUpgrade(cpUid, mRoomId)
        }

        binding.civMaleAvatar.setNoRepeatClick {
            mSelfCPInfo?.getMaleUserInfo()?.let { showUserInfoDialog(it.uid) }
        }
        binding.civFemaleAvatar.setNoRepeatClick {
            mSelfCPInfo?.getFemaleUserInfo()?.let { showUserInfoDialog(it.uid) }
        }
    }

    override fun observe() {

        // The dialog is dismissed on every VM message, because any request may end in a toast.
        vm.toastData.observe(this) {
            dialogManager.dismissProgressDialog()
            toast(it)
        }

        vm.noBalanceLiveData.observe2 {
            dialogManager.dismissProgressDialog()
            UIHelper.showCoinInsufficientDialog(_Activity)
        }

        vm.intimateListVOLiveData.observe(this) { bean ->
            initVIewPager(bean)
        }

        vm.cpInfoBeanLiveData.observe(this) { bean ->
            setCpInfo(bean)
        }

        // On success only the couple info is reloaded; the pager is left as it was.
        vm.intimateUpgradeLiveData.observe(this) { result ->
            dialogManager.dismissProgressDialog()
            if (result) {
                vm.getCpInfo()
            }
        }

        // The initial load starts only after all observers above are registered.
        refreshAllData()
    }

    /**
     * Opens a progress dialog that is closed when the intimacy list arrives; the couple-info
     * result does not close it.
     */
    fun refreshAllData() {
        dialogManager.showProgressDialog()
        vm.intimateList(mRoomId)
        vm.getCpInfo()
    }

    fun showUserInfoDialog(uid: Long?) {
        // A null or non-positive uid opens nothing.
        if (uid == null || uid <= 0L) return
        UserInfoNewDialog(_Activity, uid, 3).show()
    }

    companion object {

        /**
         * roomId defaults to 0 and is stored under "_roomId", the key that initViews reads.
         */
        fun start(act: Activity, roomId: Long = 0) {
            val intent = Intent(act, IntimateMainActivity::class.java)
            intent.putExtra("_roomId", roomId)
            act.startActivity(intent)
            act.overridePendingTransition(R.anim.app_slide_in_bottom, R.anim.app_slide_out_bottom)
        }
    }
}
