/*
 * Shows one room's gift rocket screen. It is opened with a room id, asks GiftRocketVM for the
 * rocket info, and fills the value bar, launch count, restart countdown, a horizontal level strip
 * and a prize list. Every level change goes through levelSelectTarget, whether from the arrows, a
 * tap or the first load. That method scrolls the strip, moves the selection, plays that level's
 * SVGA and rebuilds the prize sections. observe stores the result in mGiftRocketInfoBean, and
 * initData reads it. The arrows, the item decorations and levelSelectTarget all read
 * levelAdapter's data to find the first, last and selected positions.
 */
package com.misano.mobile.ui.room.rocket

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R as CoreR
import com.misano.core.bean.GiftRocketGiftVO
import com.misano.core.bean.GiftRocketInfoBean
import com.misano.core.eventbus.RankCountdownEvent
import com.misano.core.eventbus.RoomShowSendGiftEvent
import com.misano.core.utils.invisible
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.rxInterval
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityGiftRocketLayoutBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus
class GiftRocketActivity : BaseActivityKt() {

    companion object {

        /**
         * Does nothing when act is null. Otherwise it passes the room id under "_roomId", which
         * initViews reads back, and slides the screen in from the bottom.
         */
        fun start(act: Activity?, roomId: String) {
            if (act == null) return
            Intent(act, GiftRocketActivity::class.java).run {
                putExtra("_roomId", roomId)
                act?.startActivity(this)
            }

            act?.overridePendingTransition(CoreR.anim.app_slide_in_bottom, CoreR.anim.app_slide_out_bottom)
        }
    }

    /**
     * Inflated with no parent; initViewBinding hands its root to the base activity.
     */
    private val binding by lazy { ActivityGiftRocketLayoutBinding.inflate(layoutInflater, null, false) }

    private val levelAdapter by lazy { GiftRocketLevelAdapter() }
    private val giftAdapter by lazy { GiftAdapter() }
    /**
     * Shared by initLevelRcv, which installs it, and levelSelectTarget, which scrolls through it.
     */
    private val levelLm by lazy { CenterLayoutManager(_Activity, LinearLayoutManager.HORIZONTAL, false) }

    private val vm by viewModels<GiftRocketVM>()

    private var mRoomId = ""
    /**
     * Set only from a successful result in observe. initData treats null the same as the disabled
     * state.
     */
    private var mGiftRocketInfoBean: GiftRocketInfoBean? = null

    override fun finish() {
        super.finish()
        // The same bottom slide pair is applied on close, so every finish() path animates alike.
        overridePendingTransition(CoreR.anim.app_slide_in_bottom, CoreR.anim.app_slide_out_bottom)
    }

    override fun initViewBinding() = binding.root

    override fun isStatusBarDarkFont() = false
    override fun needTransitionAnimation() = false

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing or empty id closes the screen before the lists, the timer or the insets
        // listener are set up.
        mRoomId = intent.getStringExtra("_roomId").orEmpty()
        if (TextUtils.isEmpty(mRoomId)) {
            finish()
            return
        }

        initLevelRcv()
        initGiftListRcv()

        // The trailing space separates the prefix text from the countdown digits.
        binding.tvRestartTime.prefixContent = "${getString(CoreR.string.yq_rocket_restart_the_rocket_after)} "
        binding.tvRestartTime.hasDay = false

        // Layout direction picks the mirrored thumb drawable in RTL.
        var thumb = if (AppUtils.isRTL()) ContextCompat.getDrawable(
            /* context = */ _Activity,
            /* id = */ R.drawable.ic_rocket_seekbar_thumb_rtl
        ) else ContextCompat.getDrawable(
            /* context = */ _Activity,
            /* id = */ R.drawable.ic_rocket_seekbar_thumb
        )
        binding.seekBarViewThumb.thumb = thumb

        // Builds a two-line label: an 18sp white title, then a 12sp line in 60% white.
        SpanUtils.with(binding.tvLaunchBtn)
            .append(getString(CoreR.string.yq_rocket_boost_rocket_launch))
            .setFontSize(18, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_white))
            .appendLine()
            .append(getString(CoreR.string.yq_rocket_1_coin_1_explosive_value))
            .setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_white_alpha_60))
            .create()

        // Posts a RankCountdownEvent on every tick; the returned handle is passed to holdTask().
        val startTimerUnbind = rxInterval {
            EventBus.getDefault().post(RankCountdownEvent())
        }
        holdTask(startTimerUnbind)

        adapterHeight()
    }

    // Stretches the top spacer so the content fills the visible screen height
    private fun adapterHeight() {
        // Runs only once, because the listener removes itself at the end. Example: screen 2400px
        // with a visible 120px nav bar needs 2280px; content measures 1800px and vTop 200px, so
        // vTop grows to 200 + 480 = 680px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val hasNavigationBar =
                insets.isVisible(WindowInsetsCompat.Type.navigationBars())  // 是否确实展示了导航栏
            val navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            val screenRealHeight = ScreenUtils.getScreenHeight()
            // When the navigation bar is hidden, its inset is not subtracted, so the full screen
            // height is used.
            val screenNeedHeight = screenRealHeight - if (hasNavigationBar) navHeight else 0
            val viewCalHeightSum = SizeUtils.getMeasuredHeight(binding.clContentLayout)
            val vTopHeight = SizeUtils.getMeasuredHeight(binding.vTop)
            // If the content already fills or exceeds the needed height, vTop keeps its size.
            if (viewCalHeightSum < screenNeedHeight) {
                val lp = binding.vTop.layoutParams
                lp.height = vTopHeight + (screenNeedHeight - viewCalHeightSum)
                binding.vTop.layoutParams = lp
                binding.vTop.requestLayout()
                binding.clContentLayout.requestLayout()
                binding.nsv.requestLayout()
            }
            // The scroll is posted so it runs after the relayout above. Scrolling to the bottom
            // keeps the content against the lower edge.
            binding.nsv.post {
                binding.nsv.fullScroll(View.FOCUS_DOWN)
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            // Insets are returned unchanged; only the spacer height is adjusted.
            insets
        }
    }

    override fun initViewsListener() {
        binding.ivRule.setNoRepeatClick {
            GiftRocketRuleDialog(_Activity).show()
        }

        // Tapping the transparent top spacer closes the screen.
        binding.vTop.setOnClickListener { finish() }

        binding.ivArrowLeft.setNoRepeatClick {
            // The current position comes from the isSelected flags. If no entry is selected, the
            // result is -1 and the click does nothing.
            val selectedPos = levelAdapter.data.indexOfFirst { it.isSelected }
            if (selectedPos == -1 || 0 == selectedPos) {
                return@setNoRepeatClick
            }
            levelSelectTarget(selectedPos - 1)
        }

        binding.ivArrowRight.setNoRepeatClick {
            // At the last entry there is no next level, so the click is ignored.
            val selectedPos = levelAdapter.data.indexOfFirst { it.isSelected }
            if (selectedPos == -1 || levelAdapter.data.lastIndex == selectedPos) {
                return@setNoRepeatClick
            }
            levelSelectTarget(selectedPos + 1)
        }

        // Item taps go through DoubleClickGuard, since this listener is not wrapped by
        // setNoRepeatClick.
        levelAdapter.setOnItemClickListener { _, _, pos ->
            if (!DoubleClickGuard.isFastClick()) {
                levelSelectTarget(pos)
            }
        }

        binding.tvLaunchBtn.setOnClickListener {
            if (isEnd()) {
                return@setOnClickListener
            }
            //立即送出礼物
            EventBus.getDefault().post(RoomShowSendGiftEvent())
            finish()
        }

        binding.ivRecode.setNoRepeatClick {
            GiftRocketRewardRecodeActivity.start(_Activity, mRoomId)
        }
    }

    override fun observe() {
        // Loading is dismissed either way. A failure toasts the error message and shows the
        // disabled overlay with a close button; a success stores the bean and fills the screen.
        vm.giftRocketInfoLiveData.observe2 {
            dialogManager.dismissLoading()
            if (it.isFailure) {
                toast(it.exceptionOrNull()?.message)
                visible(binding.clStatusDisableLayout)
                binding.ivClose.setOnClickListener { finish() }
            } else {
                mGiftRocketInfoBean = it.getOrNull()
                initData()
            }
        }
        // The loading dialog is shown before the request and closed in the observer above.
        dialogManager.showLoading()
        vm.giftRocketInfo(mRoomId)
    }

    private fun initData() {
        val bean = mGiftRocketInfoBean
        // A null bean or a disabled rocket gets the same overlay and close handler as a failed
        // request.
        if (bean == null || bean.isDisableStatus()) {
            visible(binding.clStatusDisableLayout)
            binding.ivClose.setOnClickListener { finish() }
            return
        }
        bean.run {
            gone(binding.clStatusDisableLayout)
            visible(binding.tvPrizePool)
            binding.tvRocketValue.text = "${rocketVal}/${rocketMaxVal}"
            // Only seekBarView's max is set here, to 100, so both bars take rocketPercent as a
            // whole-number percent.
            val percent = rocketPercent.toInt()
            binding.seekBarView.max = 100
            binding.seekBarView.progress = percent
            binding.seekBarViewThumb.progress = percent
            binding.tvGiftRocketLaunches.text =
                "${getString(CoreR.string.yq_rocket_gift_rocket_launches)}:${detonatorNum}"

            val restartTime = endTime
            // An endTime of zero or less shows a fixed 00:00:00, and isStart below stays false, so
            // no countdown runs.
            if (restartTime <= 0) {
                binding.tvRestartTime.endTime = 0
                binding.tvRestartTime.text = "00:00:00"
            } else {
                binding.tvRestartTime.endTime = restartTime
            }

            binding.tvRestartTime.isStart = restartTime > 0
            val list = rocketSequenceList
            val curLevel = rocketLevel
            // Flags every entry whose rocketLevel equals the current level. If several match,
            // indexOfFirst below picks the first one.
            list.forEach {
                it.isSelected = it.rocketLevel == curLevel
            }
            levelAdapter.setList(list)
            val level = levelAdapter.data.indexOfFirst { it.isSelected }
            // This is -1 when no sequence entry matches rocketLevel. levelSelectTarget
            // ignores negative positions, so the arrows, animation and gift list are then left as
            // they were.
            levelSelectTarget(level)
        }
    }

    private fun initGiftListRcv() {
        binding.rcvGift.layoutManager = LinearLayoutManager(_Activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvGift.adapter = giftAdapter
        binding.rcvGift.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Computed once per decoration, not on every offset query.
            val size16 = SizeUtils.dp2px(16f)

            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Adds a 16dp outer gap at both ends of the prize list. In RTL, position 0 sits on
                // the right, so the sides swap. With a single item, the 0 branch wins and only one
                // side gets the gap.
                if (AppUtils.isRTL()) {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.set(0, 0, size16, 0)

                        giftAdapter.data.lastIndex -> outRect.set(size16, 0, 0, 0)

                        else -> outRect.set(0, 0, 0, 0)
                    }
                } else {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.set(size16, 0, 0, 0)

                        giftAdapter.data.lastIndex -> outRect.set(0, 0, size16, 0)

                        else -> outRect.set(0, 0, 0, 0)
                    }
                }
            }
        })
    }

    private fun initLevelRcv() {
        binding.rcvLv.layoutManager = levelLm
        binding.rcvLv.adapter = levelAdapter
        binding.rcvLv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // End items get this extra outer gap: half the screen width minus 35dp. Example:
            // 1080px wide at 3x density gives 540 − 105 = 435px.
            val size = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(35f))

            // Every item gets a 15dp gap on its inner sides. The first and last items swap one
            // side for size, mirrored in RTL.
            val size15 = SizeUtils.dp2px(15f)

            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                if (AppUtils.isRTL()) {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.set(size15, 0, size, 0)

                        levelAdapter.data.lastIndex -> outRect.set(size, 0, size15, 0)

                        else -> outRect.set(size15, 0, size15, 0)
                    }
                } else {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.set(this.size, 0, size15, 0)

                        levelAdapter.data.lastIndex -> outRect.set(size15, 0, this.size, 0)

                        else -> outRect.set(size15, 0, size15, 0)
                    }
                }
            }
        })
    }

    private fun levelSelectTarget(pos: Int) {
        // Negative positions, such as -1 from initData when no level matched, leave everything
        // unchanged.
        if (pos < 0) {
            return
        }
        levelLm.smoothScrollToPosition(
            /* recyclerView = */ binding.rcvLv,
            /* state = */ null,
            /* position = */ pos,
        )
        // The strip scrolls first, then the adapter moves its selection to pos.
        levelAdapter.updateSelected(pos)

        // The animation asset is named from the 1-based position, not from the item's rocketLevel.
        // Position 0 plays gift_rocket_level_1.svga.
        val level = pos + 1
        val svgaName = "gift_rocket_level_$level.svga"
        SvgaParserManager.get()
            .decodeFromAsset(svgaName, SvgaParseCallback(binding.svgaLevelShow, false))

        // The arrows become invisible rather than gone, so the layout does not shift at either
        // end.
        binding.ivArrowLeft.visibleOrInvisible(0 != pos)
        binding.ivArrowRight.visibleOrInvisible(levelAdapter.data.lastIndex != pos)

        val itemData = levelAdapter.getItem(pos)
        // Levels with progress show the value views and the launch button. Other levels show a
        // status hint, whose icon and text depend on isUnlocked, and hide the launch button.
        if (itemData.isShowProgress()) {
            visible(binding.groupValueViews)
            invisible(binding.sllStatusHintLayout)
            visible(binding.tvLaunchBtn)
        } else {
            invisible(binding.groupValueViews)
            visible(binding.sllStatusHintLayout)
            val iconRes = if (itemData.isUnlocked()) {
                R.drawable.gift_rocket_status_hint_4
            } else {
                R.drawable.gift_rocket_status_hint_1
            }
            val statusDes = if (itemData.isUnlocked()) {
                CoreR.string.yq_rocket_status_4
            } else {
                CoreR.string.yq_rocket_status_1
            }
            binding.ivStatusHintIcon.setImageResource(iconRes)
            binding.tvStatusHintContent.text = getString(statusDes)
            gone(binding.tvLaunchBtn)
        }

        val topDetonatorPrizes = itemData.maxContributorPrizesList
        val detonatorPrizes = itemData.detonatorPrizesList
        val generalPrizes = itemData.poolPrizesList

        // Builds up to three sections in a fixed order: top contributor, lighter, then general
        // pool. Empty prize lists are skipped, so the result can be empty.
        val giftList = ArrayList<GiftRocketGiftVO>()

        if (topDetonatorPrizes.isNotEmpty()) {
            GiftRocketGiftVO().apply {
                title = getString(CoreR.string.yq_rocket_Top_contributor)
                data = topDetonatorPrizes
            }.run { giftList.add(this) }
        }

        //火箭点燃者奖励
        if (detonatorPrizes.isNotEmpty()) {
            GiftRocketGiftVO().apply {
                title = getString(CoreR.string.yq_rocket_Lighter)
                data = detonatorPrizes
            }.run { giftList.add(this) }
        }

        if (generalPrizes.isNotEmpty()) {
            GiftRocketGiftVO().apply {
                title = getString(CoreR.string.yq_rocket_General_Awardrd)
                data = generalPrizes
            }.run { giftList.add(this) }
        }

        // Replaces the sections of the previously selected level.
        giftAdapter.setList(giftList)
    }

    /**
     * Each row is one prize section. Its title and prizes go to the GiftRocketPrizesItemView at
     * item_root_view.
     */
    private inner class GiftAdapter : BaseQuickAdapter<GiftRocketGiftVO, BaseViewHolder>(
        layoutResId = R.layout.item_gift_rocket_gift_item_layout
    ) {

        override fun convert(holder: BaseViewHolder, item: GiftRocketGiftVO) {
            holder.getView<GiftRocketPrizesItemView>(R.id.item_root_view)
                .setData(
                    item.title,
                    item.data
                )
        }
    }
}
