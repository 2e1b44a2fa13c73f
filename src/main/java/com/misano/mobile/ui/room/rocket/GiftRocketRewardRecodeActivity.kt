/*
 * Shows the detonation history of gift rockets in one room and the rewards of a chosen detonation,
 * as a bottom sheet. observe() registers two LiveData observers and then requests the history for
 * mRoomId. The history observer fills the time popup and picks an entry: the one named by
 * mRocketSequence, or else the first. loadItemData then requests that entry's detail, and
 * setDetailData renders it into a reusable header (top three contributors, top contributor and
 * detonator rewards) plus a list of pool prizes, or falls back to the empty layout when nothing is
 * shown.
 */
package com.misano.mobile.ui.room.rocket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketSequenceBean
import com.misano.core.bean.PrizesBean
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityGiftRocketRewardRecodeLayoutBinding
import com.misano.mobile.databinding.DialogTimeListLayoutBinding
import com.misano.mobile.databinding.ItemGiftRocketRankHeaderLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class GiftRocketRewardRecodeActivity : BaseActivityKt() {

    companion object {
        /**
         * Returns silently on a null activity. The room id and the optional sequence travel as the
         * "_roomId" and "_rocketSequence" extras, and the entry and exit slide animations match
         * the ones in finish().
         */
        fun start(act: Activity?, roomId: String, rocketSequence: String? = null) {
            if (act == null) return
            Intent(act, GiftRocketRewardRecodeActivity::class.java).apply {
                putExtra("_roomId", roomId)
                putExtra("_rocketSequence", rocketSequence)
            }.also {
                act?.startActivity(it)
                act?.overridePendingTransition(
                    com.misano.core.R.anim.app_slide_in_bottom,
                    com.misano.core.R.anim.app_slide_out_bottom
                )
            }
        }
    }

    private val binding by lazy {
        ActivityGiftRocketRewardRecodeLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    /**
     * Inflated once and reused as the list header for every detail load, which is why
     * setDetailData resets all of its views before filling them.
     */
    private val bindingHeader by lazy {
        ItemGiftRocketRankHeaderLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    private val vm by viewModels<GiftRocketVM>()

    private val adapter by lazy { GiftRocketRankAdapter() }

    /**
     * Both values come from the intent; an empty mRocketSequence means no entry was requested, so
     * the first history entry is shown.
     */
    private var mRoomId = ""
    private var mRocketSequence = ""

    /**
     * Created in initHisList and null before that, hence the safe calls on it.
     */
    private var timePopupWindow: PopupWindow? = null

    /**
     * Rows of the time popup; the history observer replaces its data on each successful load.
     */
    private val timeSelectAdapter =
        object : BaseQuickAdapter<GiftRocketSequenceBean, BaseViewHolder>(R.layout.item_time_list_layout) {
            override fun convert(holder: BaseViewHolder, item: GiftRocketSequenceBean) {
                // The label is TimeUtils.millis2String's result followed by the rocket level in
                // brackets; level 3 gives a label ending in "(3)".
                holder.setText(
                    com.misano.core.R.id.item_tv_content,
                    TimeUtils.millis2String(item.lotteryTime, "MM-dd HH:mm:ss") + "(" + item.rocketLevel + ")"
                )
                // The divider is hidden under the last entry
                holder.setVisible(R.id.item_dv, holder.layoutPosition != data.lastIndex)
            }
        }

    /**
     * Plays the same bottom slide animation on exit that start uses on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.misano.core.R.anim.app_slide_in_bottom, com.misano.core.R.anim.app_slide_out_bottom)
    }

    override fun initViews(saveInstance: Bundle?) {
        intent.apply {
            // Missing extras become empty strings, so later code never sees null ids.
            mRoomId = getStringExtra("_roomId") ?: ""
            mRocketSequence = getStringExtra("_rocketSequence")?:""
        }

        binding.srl.apply {
            layoutParams = layoutParams.apply {
                // The list area is fixed at 75% of the app screen height; for example, a 2000 px
                // screen gives 1500 px.
                height = (ScreenUtils.getAppScreenHeight() * 0.75).toInt()
            }
        }
        binding.rcv.layoutManager = LinearLayoutManager(_Activity, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        binding.included.yqNoDataText.text =
            getString(com.misano.core.R.string.yq_rocket_No_detonation_records_for_the_day)

        initHisList()
    }

    private fun initHisList() {
        DialogTimeListLayoutBinding.inflate(layoutInflater, null, false).apply {
            // The popup is 150 x 130 dp and focusable; its content is the time list backed by
            // timeSelectAdapter.
            timePopupWindow = PopupWindow(root, SizeUtils.dp2px(150f), SizeUtils.dp2px(130f), true)
            rcv.layoutManager = LinearLayoutManager(_Activity, RecyclerView.VERTICAL, false)
            rcv.adapter = timeSelectAdapter
            // Starts empty until the history result arrives.
            timeSelectAdapter.setList(ArrayList())
        }

        // Picking an entry closes the popup and loads that detonation's detail.
        timeSelectAdapter.setOnItemClickListener { _, _, position ->
            timePopupWindow?.dismiss()
            loadItemData(timeSelectAdapter.getItem(position))
        }
    }

    /**
     * Uses invisible rather than gone for the time label and selector, so they keep their space
     * while the empty layout shows.
     */
    private fun hisListEmpty() {
        binding.llEmptyLayout.visible()
        binding.tvTimeOfDetonation.invisible()
        binding.llTimeLayout.invisible()
    }

    @SuppressLint("SetTextI18n")
    private fun loadItemData(bean: GiftRocketSequenceBean) {
        dialogManager.showLoading()
        vm.giftRocketDetail(mRoomId, bean.rocketSequence?:"")
        binding.tvSelectTime.text =
            TimeUtils.millis2String(bean.lotteryTime, "MM-dd HH:mm:ss") + "(" + bean.rocketLevel + ")"
    }

    /**
     * Rows for the regular prize pool. The winner's name is followed by the "Got" string, then
     * either a gold amount or a prize image.
     */
    private inner class GiftRocketRankAdapter :
        BaseQuickAdapter<PrizesBean, BaseViewHolder>(R.layout.item_gift_rocket_rank_item_layout) {
        override fun convert(holder: BaseViewHolder, item: PrizesBean) {
            ImageLoader.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.item_civ_avatar))
            holder.setText(
                R.id.item_tv_nick,
                (item.nick ?: "") + " " + context.getString(com.misano.core.R.string.yq_Got)
            )
            // Both icons are hidden first because rows are recycled; the branch below re-shows
            // only the one that fits this prize.
            holder.setGone(R.id.item_iv_icon, true)
            holder.setGone(R.id.item_iv_gift, true)
            // GOLD prizes show the coin icon and the amount in yellow. Any other type shows its
            // image and a white text such as "*7" + days string + "*1" for prizeNum 7.
            if (item.prizeType == "GOLD") {
                holder.setVisible(R.id.item_iv_icon, true)
                holder.setText(R.id.item_tv_coin, item.prizeGold.toString())
                holder.setTextColor(R.id.item_tv_coin, Color.parseColor("#FBD042"))
            } else {
                holder.setVisible(R.id.item_iv_gift, true)
                ImageLoader.loadImageWithDefault(
                    context,
                    item.prizeUrl,
                    holder.getView<ImageView>(R.id.item_iv_gift),
                    R.drawable.bg_default_empty_kiss
                )
                holder.setText(
                    R.id.item_tv_coin,
                    "*" + item.prizeNum + context.getString(com.misano.core.R.string.yq_days) + "*1"
                )
                holder.setTextColor(R.id.item_tv_coin, Color.parseColor("#FFFFFF"))
            }
        }

    }

    /**
     * Prize cells for the two-column grids in the header. Even positions align to the start and
     * odd ones to the end (0 start, 1 end, 2 start), so each cell leans toward its column's outer
     * edge.
     */
    private inner class GiftRocketTopRankAdapter :
        BaseQuickAdapter<PrizesBean, BaseViewHolder>(R.layout.item_gift_rocket_top_rank_item_layout) {
        override fun convert(holder: BaseViewHolder, item: PrizesBean) {
            holder.getView<LinearLayout>(R.id.item_root_layout).gravity =
                if (holder.layoutPosition % 2 == 0) {
                    Gravity.START or Gravity.CENTER_VERTICAL
                } else {
                    Gravity.END or Gravity.CENTER_VERTICAL
                }
            ImageLoader.loadImageWithDefault(
                context,
                item.prizeUrl,
                holder.getView<ImageView>(R.id.item_iv_gift),
                R.drawable.bg_default_empty_kiss
            )
            holder.setText(
                R.id.item_tv_coin,
                "*" + item.prizeNum + context.getString(com.misano.core.R.string.yq_days) + "*1"
            )
        }

    }

    override fun initViewsListener() {
        // A tap on the root view closes the sheet.
        binding.root.setNoRepeatClick {
            finish()
        }
        binding.llTimeLayout.setNoRepeatClick {
            // Drops the time popup below the selector, lifted by 3 dp so it overlaps the selector
            // slightly.
            timePopupWindow?.showAsDropDown(binding.llTimeLayout,0, -SizeUtils.dp2px(3f) , Gravity.BOTTOM)
        }
    }

    override fun observe() {
        // Every history result dismisses the loading indicator. On an empty list or a failure, the
        // empty state is shown; otherwise the time selector is revealed and one entry is loaded.
        vm.giftRocketHisListLiveData.observe2 { result ->
            dialogManager.dismissLoading()
            result.onSuccess {
                val list = result.getOrNull()!!.rocketSequenceList
                timeSelectAdapter.setList(list)
                if (list.isEmpty()) {
                    hisListEmpty()
                } else {
                    binding.tvTimeOfDetonation.visible()
                    binding.llTimeLayout.visible()
                    if (TextUtils.isEmpty(mRocketSequence)) {
                        loadItemData(list[0])
                    } else {
                        // If the requested sequence is not in the list, the first entry is used
                        // instead.
                        loadItemData(list.firstOrNull { it.rocketSequence == mRocketSequence }?:list[0] )
                    }
                }
            }.onFailure {
                hisListEmpty()
                toast(it.message)
            }
        }

        // The level text is cleared before each result. On failure, the pool list is emptied and
        // setEmptyView drops the header and footer.
        vm.giftRocketDetailLiveData.observe2 { result ->
            dialogManager.dismissLoading()
            binding.tvRocketLevel.text = ""
            result.onSuccess {
                setDetailData(result.getOrNull()!!)
            }.onFailure {
                toast(it.message)
                adapter.setList(ArrayList())
                setEmptyView()
            }
        }

        // The first request on the screen; its loading indicator is dismissed by the history
        // observer. This relies on mRoomId having been read from the intent in initViews.
        dialogManager.showLoading()
        vm.giftRocketHisList(mRoomId)
    }

    /**
     * The header is attached only once. Every header field is then reset to hidden or default,
     * since the header is reused across detonations and would otherwise keep the previous one's
     * data. isShow records whether any section got content; if none did, the empty view replaces
     * the list decorations.
     */
    private fun setDetailData(data: GiftRocketDetailBean) {
        if (!adapter.hasHeaderLayout()) {
            adapter.addHeaderView(bindingHeader.root)
        }
        binding.llEmptyLayout.gone()
        // Gold texts use invisible while avatars and names use gone, so the gold slots keep their
        // layout space.
        bindingHeader.tvTopContributorGold.invisible()
        bindingHeader.tvRocketDetonatorRewardGold.invisible()

        bindingHeader.civTopContributorAvatar.gone()
        bindingHeader.tvTopContributorName.gone()
        bindingHeader.civRocketDetonatorRewardAvatar.gone()
        bindingHeader.tvRocketDetonatorRewardName.gone()
        // Removing the grid adapters keeps an earlier detonation's prizes from showing when this
        // one has no such user.
        bindingHeader.rcvTopContributorGift.adapter = null
        bindingHeader.rcvRocketDetonatorRewardGift.adapter = null

        bindingHeader.headerCivOne.setImageResource(R.drawable.ic_default_avatar)
        bindingHeader.headerCivTwo.setImageResource(R.drawable.ic_default_avatar)
        bindingHeader.headerCivThree.setImageResource(R.drawable.ic_default_avatar)
        bindingHeader.headerTvNameOne.text = ""
        bindingHeader.headerTvNameTwo.text = ""
        bindingHeader.headerTvNameThree.text = ""

        binding.tvRocketLevel.text =
            "${getString(com.misano.core.R.string.yq_rocket_Rocket_Level_x)}:${data.rocketLevel}"

        // Top three contributors; missing places stay empty
        val one = data.userContributorZset.elementAtOrNull(0)
        val two = data.userContributorZset.elementAtOrNull(1)
        val three = data.userContributorZset.elementAtOrNull(2)
        ImageLoader.loadImage(_Activity, one?.avatar, bindingHeader.headerCivOne)
        bindingHeader.headerTvNameOne.text = one?.nick ?: ""
        ImageLoader.loadImage(_Activity, two?.avatar, bindingHeader.headerCivTwo)
        bindingHeader.headerTvNameTwo.text = two?.nick ?: ""
        ImageLoader.loadImage(_Activity, three?.avatar, bindingHeader.headerCivThree)
        bindingHeader.headerTvNameThree.text = three?.nick ?: ""

        // Set to true by any of the three sections that has something to show.
        var isShow = false

        val maxContributorPrizesUser = data.contributorUser
        val maxContributorPrizesList = data.maxContributorPrizesList

        if (maxContributorPrizesUser != null) {
            isShow = true
            bindingHeader.civTopContributorAvatar.visible()
            bindingHeader.tvTopContributorName.visible()
            ImageLoader.loadImageWithDefault(
                _Activity,
                maxContributorPrizesUser.avatar,
                bindingHeader.civTopContributorAvatar,
                R.drawable.ic_default_avatar
            )
            bindingHeader.tvTopContributorName.text =
                (maxContributorPrizesUser.nick ?: "") + " " + getString(com.misano.core.R.string.yq_Got)

            bindingHeader.rcvTopContributorGift.layoutManager =
                GridLayoutManager(_Activity, 2, GridLayoutManager.VERTICAL, false)
            // Only the first GOLD prize's amount is displayed, and the other prizes fill the grid.
            // For example, [GOLD 100, GIFT a, GOLD 50] shows "100" and the grid [a], and the
            // second gold entry is not shown.
            val (goldList, giftList) = maxContributorPrizesList.partition { it.prizeType == "GOLD" }
            if (goldList.isNotEmpty()) {
                val prize = goldList[0]
                bindingHeader.tvTopContributorGold.text = prize.prizeGold.toString()
                bindingHeader.tvTopContributorGold.visible()
            }
            val topContributorRankAdapter =
                GiftRocketTopRankAdapter()
            topContributorRankAdapter.setList(giftList)
            bindingHeader.rcvTopContributorGift.adapter = topContributorRankAdapter

        }

        val detonatorUser = data.detonatorUser
        val detonatorPrizesList = data.detonatorPrizesList
        if (detonatorUser != null) {
            isShow = true
            bindingHeader.civRocketDetonatorRewardAvatar.visible()
            bindingHeader.tvRocketDetonatorRewardName.visible()
            ImageLoader.loadImageWithDefault(
                _Activity,
                detonatorUser.avatar,
                bindingHeader.civRocketDetonatorRewardAvatar,
                R.drawable.ic_default_avatar
            )
            bindingHeader.tvRocketDetonatorRewardName.text =
                (detonatorUser.nick ?: "") + " " + getString(com.misano.core.R.string.yq_Got)

            bindingHeader.rcvRocketDetonatorRewardGift.layoutManager =
                GridLayoutManager(_Activity, 2, GridLayoutManager.VERTICAL, false)
            // Same split as for the top contributor: only the first GOLD amount becomes the text,
            // and the other prizes go to the grid.
            val (goldList, giftList) = detonatorPrizesList.partition { it.prizeType == "GOLD" }
            if (goldList.isNotEmpty()) {
                val prize = goldList[0]
                bindingHeader.tvRocketDetonatorRewardGold.text = prize.prizeGold.toString()
                bindingHeader.tvRocketDetonatorRewardGold.visible()
            }
            val rocketDetonatorRewardAdapter =
                GiftRocketTopRankAdapter()
            rocketDetonatorRewardAdapter.setList(giftList)
            bindingHeader.rcvRocketDetonatorRewardGift.adapter = rocketDetonatorRewardAdapter
        }

        val poolPrizesList = data.poolPrizesList
        // The pool prizes fill the main list below the header, and their title shows only when the
        // list is not empty.
        adapter.setList(poolPrizesList)
        bindingHeader.tvRegularPrizePoolTitle.visibleOrGone(poolPrizesList.isNotEmpty())
        if (poolPrizesList.isNotEmpty()) {
            isShow = true
        }

        if (isShow) {
            if (!adapter.hasFooterLayout()) {
                // A 40 dp blank footer is added once, as bottom spacing after the list.
                adapter.addFooterView(View(_Activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(40f)
                    )
                })
            }
        } else {
            setEmptyView()
        }

    }

    /**
     * Removes the header and footer so only the empty layout shows; setDetailData adds them back
     * on the next successful load.
     */
    private fun setEmptyView() {
        if (adapter.hasHeaderLayout()) adapter.removeAllHeaderView()
        if (adapter.hasFooterLayout()) adapter.removeAllFooterView()
        binding.llEmptyLayout.visible()
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun needTransitionAnimation() = false

    /**
     * Hands the lazily inflated root to the base class as this screen's view.
     */
    override fun initViewBinding(): ConstraintLayout = binding.root
}
