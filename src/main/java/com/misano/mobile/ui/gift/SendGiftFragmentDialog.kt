/*
 * Shows a bottom gift panel made of a row of type tabs, a ViewPager2 of GiftChildPageFragment
 * pages, an optional row of mic-seat avatars for choosing recipients, a quantity popup and a send
 * button. A caller builds the dialog through one of the two newInstance factories, attaches
 * listeners, then calls show. onViewCreated wires the clicks, builds the pages, the quantity popup
 * and the tabs, and in room mode turns the mic queue map into MicMemberInfo entries through
 * setupView. Tab clicks, the backpack icon and page changes all end up setting mCurrentPageType,
 * which getCurrentFragment uses to find the page whose selected gift is sent. sendGift checks VIP
 * level and stock first. In room mode roomSendGift then picks recipients from micMemberInfos and
 * the avatar adapter; otherwise the 1v1 OnSendGiftClickListener receives the gift.
 */
package com.misano.mobile.ui.gift

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.draw.DrawInfo
import com.misano.core.eventbus.SwitchGiftItemPageEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.impl.GiftCore
import com.misano.core.impl.PayCore
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.queue.bean.MicMemberInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.EventSubscriber
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragmentKt
import com.misano.mobile.databinding.Dialog1v1GiftBottomGiftBinding
import com.misano.mobile.ui.room.gift.OnGiftSelectorBtnClickListener
import com.misano.mobile.ui.room.gift.adapter.GiftAvatarAdapter
import com.misano.mobile.ui.room.gift.adapter.IPopupWindowAdapterView
import com.misano.mobile.ui.room.gift.adapter.PopupWindow1v1GiftAdapter
import com.misano.mobile.ui.room.gift.adapter.PopupWindowAdapter
import com.misano.mobile.ui.room.intimate.ConfessionConfirmDialog
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setViewsNoRepeatClick
import com.misano.mobile.view.SimpleFragmentStateAdapterListByFrag
import com.yuanqi.hati.R

import okhttp3.internal.toLongOrDefault

/**
 *
 * 礼物bottom弹窗组件
 * ## 使用步骤
 *  1.创建好, 设置好需要事件监听器
 *  2.设置好数据
 *  3.[show] 显示弹窗
 *
 */
@Suppress("SpellCheckingInspection")
class SendGiftFragmentDialog : BaseDialogFragmentKt(), GiftChildPageFragment.OnItemClickListener,
    View.OnClickListener, GiftAvatarAdapter.OnCancelAllMicSelectListener, GiftAvatarAdapter.SelectGiftIdListener {

    /**
     * Inflated in onCreateView; every method that reads views, including setupView through
     * refreshDate, needs the view to exist first.
     */
    private lateinit var binding: Dialog1v1GiftBottomGiftBinding
    /**
     * Target user id for directed gifting: above 0, refreshMicPosition builds one preselected
     * recipient and roomSendGift sends straight to this id; 0 means recipients come from the mic
     * seats.
     */
    private var uid: Long = 0
    /**
     * Also chooses the tab and page sets, the colours, the popup adapter, and whether sendGift
     * routes through roomSendGift or the 1v1 listener.
     */
    private var mIsRoom = false // 用来区分是在房间还是非房间
    /**
     * Passed as the last argument of every onSendGiftBtnClick call; only the room factory can
     * change it from true.
     */
    private var mIsShowCombo = true // 用来区分是显示连击
    /**
     * Mic queue keyed by mic position, kept from newInstance and replayed into setupView by
     * onViewCreated only when updateBoolean is also non-null.
     */
    private var mMicQueueMemberMap: SparseArray<RoomQueueInfo>? = null
    /**
     * Pages in pager order, so a list index equals a pager position; tabs, the backpack icon and
     * getCurrentFragment locate pages by each page's mType.
     */
    private val mGiftFragmentList = mutableListOf<GiftChildPageFragment>()
    /**
     * Created on first use with this dialog as its selection listener.
     */
    private val mRoomAvatarAdapter by lazy { GiftAvatarAdapter(this) }
    /**
     * Recipients listed in the avatar row, replaced as a whole by setupView and handed to the
     * adapter by refreshMicPosition; roomSendGift and sendGift read isSelect on these entries to
     * choose recipients.
     */
    private var micMemberInfos: MutableList<MicMemberInfo> = mutableListOf()
    /**
     * Entry to preselect: built from cached user info in directed mode, or the seat whose account
     * equals the uid passed to setupView.
     */
    private var defaultMicMemberInfo: MicMemberInfo? = null
    /**
     * Null from the 1v1 factory, which makes onViewCreated skip the setupView replay.
     */
    private var updateBoolean: Boolean? = null
    /**
     * Set from the page's mType on every page change and compared against each page's mType to
     * find the current page.
     */
    var mCurrentPageType = 0 //当前打开的礼物页类型
    /**
     * Built in initGiftNum, so it must not be shown before onViewCreated has run.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * PopupWindowAdapter in room mode and PopupWindow1v1GiftAdapter otherwise, both fed
     * drawConfListBeanList.
     */
    private lateinit var popupWindowAdapter: BaseAdapter
    /**
     * One entry per giftNumberOptions value, appended in initGiftNum; a popup row position is an
     * index into this list.
     */
    private val drawConfListBeanList: MutableList<DrawInfo.DrawConfListBean> = mutableListOf()

    /**
     * initEasyPop does nothing while this is null.
     */
    private var drawInfo: DrawInfo? = null

    /**
     * Room-mode send callback; roomSendGift does nothing at all while it is null.
     */
    private var giftSelectorBtnClickListener: OnGiftSelectorBtnClickListener? = null
    /**
     * giftType of the tab to open first; the value 3 opens the backpack page instead, which has no
     * tab.
     */
    private var mDefaultTabGiftType: Int = 0 //默认打开是哪个礼物页

    /**
     * 选择的礼物次数 数字
     */
    private var giftNumber: Int = 1
    /**
     * Quantities offered in the popup, largest first; each must parse as an Int because the row
     * click converts it with toInt.
     */
    private val giftNumberOptions = arrayOf("1000", "500", "100", "50", "20", "10", "1")

    // 礼物类型tab的adapter
    private val mTabAdapter =
        object : BaseQuickAdapter<TagItemVo, BaseViewHolder>(R.layout.item_gift_type_tab_layout, null) {
            // Selected tabs get white text in room mode or black text in 1v1 plus a visible
            // indicator; the others get a muted colour per mode and no indicator.
            override fun convert(holder: BaseViewHolder, item: TagItemVo) {
                val itemTv = holder.getView<TextView>(R.id.item_tv_gift_tab)
                itemTv.text = item.context ?: ""
                itemTv.setTextColor(
                    if (item.isSelect) {
                        if (mIsRoom) Color.WHITE else Color.BLACK
                    } else {
                        ColorUtils.getColor(
                            if (mIsRoom) R.color.yq_color_FFADAAAF else R.color.yq_color_999999
                        )
                    }
                )
                holder.setVisible(R.id.item_iv_indicator_gift_tab, item.isSelect)
            }
        }

    /**
     * 页面切换监听
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires for setCurrentItem calls from tabs and the backpack icon too, since user swiping
        // is disabled; position indexes mGiftFragmentList directly.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // position 可以匹配到curr items
            mCurrentPageType = mGiftFragmentList[position].mType
            // Refreshes the banners and backpack icon, puts the quantity back to 1, then
            // recomputes the quantity and select-all controls for the new page type.
            setTopIndicatorState()
            resetSelectedGiftNumber()
            showGiftNumberSelect()
        }
    }

    /**
     * 初始化麦位头像列表
     */
    private fun initAvatarRcv() {
        // 空布局
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_room_gift_avatar, null)
        // Shown in the avatar row when no mic member is listed.
        mRoomAvatarAdapter.setEmptyView(view)
        binding.avatarList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.avatarList.adapter = mRoomAvatarAdapter
        // The adapter asks this dialog for the selected gift's id and type and reports
        // all-selected changes through onChange.
        mRoomAvatarAdapter.setSelectGiftIdListener(this)
        mRoomAvatarAdapter.setOnCancelAllMicSelectListener(this)
    }

    /**
     * 初始化菜单显示元素数据
     */
    private fun initEasyPop() {
        // Must run after initGiftNum, which fills drawConfListBeanList and creates
        // popupWindowAdapter; the safe cast skips setData for an adapter that does not implement
        // IPopupWindowAdapterView.
        if (drawInfo == null) {
            return
        }
        val adapterEasyPopup = popupWindowAdapter as? IPopupWindowAdapterView
        adapterEasyPopup?.setData(drawConfListBeanList)
        popupWindowAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化礼物dialog 弹窗
     */
    private fun initGiftNum() {
        // data holds one empty string per option and becomes each entry's drawType, so entry i
        // carries giftNumberOptions[i] as its count, e.g. index 2 gets drawCount "100".
        val data = mutableListOf<String>()
        val len = giftNumberOptions.size
        for (i in 0 until len) {
            data.add("")
        }
        for (i in 0 until len) {
            val listBean = DrawInfo.DrawConfListBean()
            listBean.drawCount = giftNumberOptions[i]
            listBean.drawType = data[i]
            drawConfListBeanList.add(listBean)
        }

        // The room and 1v1 variants differ in adapter and layout only; both lay out
        // giftnumber_list rows.
        popupWindowAdapter = if (mIsRoom) PopupWindowAdapter(requireContext(), drawConfListBeanList)
        else PopupWindow1v1GiftAdapter(requireContext(), drawConfListBeanList)
        val resourceId: Int =
            if (mIsRoom) R.layout.dialog_gift_number_new
            else R.layout.dialog_1v1_gift_number_new
        val view = LayoutInflater.from(requireContext()).inflate(resourceId, null)
        val giftnumberList = view.findViewById<ListView>(R.id.giftnumber_list)
        //弹窗宽度
        val width = resources.getDimension(com.misano.core.R.dimen.dp_73).toInt()
        // Width comes from the dp_73 dimension and the height wraps the list; focusable, so the
        // popup takes input focus while shown.
        popupWindow = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        giftnumberList.adapter = popupWindowAdapter
        // Tapping row 2, for example, sets giftNumber to 100 and the label to "100"; a null
        // drawCount falls back to "0".
        giftnumberList.setOnItemClickListener { _, _, position, _ ->
            val numText = drawConfListBeanList[position].drawCount ?: kotlin.run { "0" }
            //giftNumber 礼物数量
            giftNumber = numText.toInt()
            binding.giftNumberText.text = numText
            popupWindow.dismiss()
        }
    }


    /**
     * 赠送礼物逻辑方法
     *
     * @param currentGiftInfo 礼物数据实体
     * @param number          赠送礼物的数量
     * @param isPkgGift       是否是背包礼物
     */
    private fun roomSendGift(currentGiftInfo: GiftInfo, number: Int, isPkgGift: Boolean) {

        //送礼
        if (giftSelectorBtnClickListener != null) {
            // Directed mode: it sends to uid only while the adapter reports at least one
            // selection; otherwise the toast tells apart having no member at all from having none
            // chosen.
            if (uid > 0) {
                if (mRoomAvatarAdapter.getSelectCount() > 0) {
                    giftSelectorBtnClickListener!!.onSendGiftBtnClick(
                        currentGiftInfo,
                        null,
                        uid,
                        number,
                        null,
                        isPkgGift,
                        false,
                        mIsShowCombo
                    )
                } else {
                    if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null)
                        ToastUtils.show(getString(com.misano.core.R.string.yq_There_are_no_members_on_wheat_at_present))
                    else ToastUtils.show(getString(com.misano.core.R.string.yq_Recipient_not_selected_yet))
                }
            } else if (CollectionUtils.isEmpty(mRoomAvatarAdapter.data)) {
                if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null)
                    ToastUtils.show(getString(com.misano.core.R.string.yq_There_are_no_members_on_wheat_at_present))
                else ToastUtils.show(getString(com.misano.core.R.string.yq_Recipient_not_selected_yet))
            } else if (binding.tvGiftAll.visibility == View.VISIBLE && binding.tvGiftAll.isSelected) {   //全选赠送
                giftSelectorBtnClickListener!!.onSendGiftBtnClick(
                    currentGiftInfo,
                    micMemberInfos,
                    0,
                    number,
                    null,
                    isPkgGift,
                    true,
                    mIsShowCombo
                )
            } else {
                // selected means nobody is chosen, so it turns false at the first selected entry;
                // one selected sends to that uid, and several send the list with uid 0 and the all
                // flag false.
                var selected = true
                if (micMemberInfos.isNotEmpty()) {
                    val userIds = mutableListOf<MicMemberInfo>()
                    for (i in micMemberInfos.indices) {
                        if (micMemberInfos[i].isSelect) {
                            selected = false
                            userIds.add(micMemberInfos[i])
                        }
                    }
                    if (userIds.size == 1) {    // 单独赠送
                        giftSelectorBtnClickListener!!.onSendGiftBtnClick(
                            currentGiftInfo,
                            null,
                            userIds[0].uid,
                            number,
                            null,
                            isPkgGift,
                            false,
                            mIsShowCombo
                        )
                    } else if (userIds.size > 1) {   //多人赠送
                        giftSelectorBtnClickListener!!.onSendGiftBtnClick(
                            currentGiftInfo,
                            userIds,
                            0,
                            number,
                            null,
                            isPkgGift,
                            false,
                            mIsShowCombo
                        )
                    }
                }

                // Reached when no entry is selected; the message depends on whether any member or
                // default member exists.
                if (selected) {
                    if (micMemberInfos.isEmpty() && defaultMicMemberInfo == null)
                        ToastUtils.show(getString(com.misano.core.R.string.yq_There_are_no_members_on_wheat_at_present))
                    else ToastUtils.show(getString(com.misano.core.R.string.yq_Recipient_not_selected_yet))
                }
            }
        }
    }

    /**
     * 获取当前界面
     */
    private fun getCurrentFragment(): GiftChildPageFragment? {
        // Returns the first page whose mType equals mCurrentPageType, or null when the list is
        // empty or nothing matches.
        if (CollectionUtils.isEmpty(mGiftFragmentList)) return null
        var fragment: GiftChildPageFragment? = null
        for (giftFragment in mGiftFragmentList) {
            if (giftFragment.mType == mCurrentPageType) {
                fragment = giftFragment
                break
            }
        }
        return fragment
    }

    /**
     * 添加一个礼物标签fragment
     *
     * @param type 礼物标签类型
     */
    private fun genGiftFragment(type: Int): GiftChildPageFragment {
        // Each page reports item clicks to this dialog, so picking a gift resets the quantity.
        val fragment = GiftChildPageFragment.newInstance(type, mIsRoom)
        fragment.setItemClickListener(this)
        return fragment
    }

    /**
     * tab 指示器颜色切换显示
     */
    private fun setTopIndicatorState() {
        // Starts from both banners hidden and the unselected backpack icon; type 6 shows the
        // relationship banner, type 1 the luck banner, and type 3 swaps in the selected backpack
        // icon and clears the tab highlights, because that page has no tab.
        invisible(binding.yqImgLuckGiftBg)
        invisible(binding.yqImgRelationshipGiftBg)
        binding.ivKnapsack.setImageResource(
            if (mIsRoom) R.drawable.ic_gift_pack_unselect_room
            else R.drawable.ic_gift_pack_unselect_1v1
        )
        when (mCurrentPageType) {
            6 -> visible(binding.yqImgRelationshipGiftBg)
            1 -> visible(binding.yqImgLuckGiftBg)
            3 -> {
                binding.ivKnapsack.setImageResource(
                    if (mIsRoom) R.drawable.ic_gift_pack_select_room
                    else R.drawable.ic_gift_pack_select_1v1
                )
                // 清除tab选中
                for (i in mTabAdapter.data) i.isSelect = false
                mTabAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 选择背包礼物
     */
    private fun selectPackGift() {
        // Jumps without animation to the first page whose mType is 3; onPageSelected then updates
        // mCurrentPageType, the icons and the quantity.
        var position = -1
        for (index in mGiftFragmentList.indices) {
            if (mGiftFragmentList[index].mType == 3) {
                position = index
                break
            }
        }
        binding.viewPager.setCurrentItem(position, false)
        onTabSelectedChanged?.invoke(3)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun allMicSelect(isAll: Boolean) {
        // No-op when no avatar is listed; otherwise it sets the button state and every entry's
        // isSelect to isAll and tells the adapter whether everything is now selected.
        if (mRoomAvatarAdapter.data.isEmpty()) return
        binding.tvGiftAll.isSelected = isAll
        if (!CollectionUtils.isEmpty(mRoomAvatarAdapter.data)) {
            for (i in mRoomAvatarAdapter.data.indices) mRoomAvatarAdapter.data[i].isSelect = isAll
            mRoomAvatarAdapter.setAllSelect(isAll)
            mRoomAvatarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 表白确认弹窗
     * @param giftId 礼物id
     * @param item 麦位信息
     */
    private fun confession(giftId: Int, item: MicMemberInfo) {
        // The room id falls back to 0 when no current room exists; the confirm dialog gets the
        // gift id and the target's nick, avatar and uid, and its callback is empty.
        val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        val roomId = roomInfo?.roomId ?: 0L
        ConfessionConfirmDialog(requireActivity(), giftId, item.nick, item.avatar, item.uid, roomId) {
        }.show()
    }

    /**
     * The page order is 0, then 1 and 4 in room mode only, then 3, 5 and 6, giving six pages in
     * room mode and four in 1v1; the tabs omit 3, so tab and page positions differ.
     */
    private fun initViewPager() {
        /*
         礼物标签顺序
         0 ,"礼物"
         1, "幸运"
         4, "专属"
         3, "背包"
         5, "亲密"
         6
         */
        mGiftFragmentList.add(genGiftFragment(0))
        if (mIsRoom) {
            mGiftFragmentList.add(genGiftFragment(1))
            mGiftFragmentList.add(genGiftFragment(4))
        }
        mGiftFragmentList.add(genGiftFragment(3))
        mGiftFragmentList.add(genGiftFragment(5))
        mGiftFragmentList.add(genGiftFragment(6))
        //禁止viewPager滑动
        binding.viewPager.isUserInputEnabled = false
        //预加载全部页面
        binding.viewPager.offscreenPageLimit = mGiftFragmentList.size

        val adapter = SimpleFragmentStateAdapterListByFrag(mGiftFragmentList, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        //默认选中礼物界面
        setTopIndicatorState()
        showGiftNumberSelect()
    }


    /**
     * Posted to the view's queue and skipped when isEnd reports the dialog ending; exceptions from
     * the wallet request or the seat refresh are printed, not thrown.
     */
    private fun refreshDate() {
        //全部异步处理
        binding.root.post {
            if (isEnd()) return@post
            try {
                PayCore.getWalletInfo()
                refreshMicPosition()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Directed mode resets the list to one preselected entry built from cached user info, or from
     * an empty UserInfo when none is cached; the current user is never added, and corners and a
     * select count of 1 are set only when the entry was added.
     */
    private fun refreshMicPosition() {
        if (uid > 0) {  //定向送礼
            micMemberInfos.clear()
            val userInfo = UserCoreImplKt.getCacheUserInfoByUid(uid, false) ?: UserInfo()
            defaultMicMemberInfo = MicMemberInfo()
            defaultMicMemberInfo?.avatar = userInfo.avatar
            defaultMicMemberInfo?.nick = userInfo.nick
            defaultMicMemberInfo?.uid = uid
            defaultMicMemberInfo?.isSelect = true
            if (uid != AuthCoreImplKT.currentUid) micMemberInfos.add(defaultMicMemberInfo!!)
            if (micMemberInfos.isNotEmpty()) {
                mRoomAvatarAdapter.setCornerBoolean(false)
                mRoomAvatarAdapter.setSelectCount(1)
            }
        } else {
            // Room mode: the default member, found with indexOf and so by MicMemberInfo equality,
            // is marked selected, and the count is then recomputed from isSelect, e.g. three seats
            // with two selected give 2, overriding the earlier setSelectCount(0).
            mRoomAvatarAdapter.setCornerBoolean(true)
            //房间送礼
            if (micMemberInfos.isNotEmpty()) {
                if (defaultMicMemberInfo != null) {
                    val indexOf = micMemberInfos.indexOf(defaultMicMemberInfo!!)
                    if (indexOf >= 0) {
                        mRoomAvatarAdapter.setSelectCount(0)
                        micMemberInfos[indexOf].isSelect = true
                    }
                } else mRoomAvatarAdapter.setSelectCount(0)

                var selectCount = 0
                for (i in micMemberInfos.indices) {
                    if (micMemberInfos[i].isSelect) selectCount++
                }
                mRoomAvatarAdapter.setSelectCount(selectCount)
            }
        }
        // The adapter gets the final list before the select-all button is re-evaluated against it.
        mRoomAvatarAdapter.setList(micMemberInfos)
        setSelectAllUserState()
    }

    /**
     * Called on page changes and gift clicks so a quantity is not carried over to another gift.
     */
    private fun resetSelectedGiftNumber() {
        giftNumber = 1
        binding.giftNumberText.text = giftNumber.toString()
    }

    /**
     * Fed from UserGoldChangeEvent as a whole number string.
     */
    private fun setGold(gold: String) {
        binding.textGold.text = gold
    }

    /**
     * 隐藏加载进度
     */
    fun dismissWait() {
        // Guarded by isEnd so it can be called while the dialog is closing.
        if (isEnd()) return
        gone(binding.yqGiftLoadingProgress)
    }

    fun showWait() {
        if (isEnd()) return
        visible(binding.yqGiftLoadingProgress)
    }

    /**
     * tab 选中回调
     */
    var onTabSelectedChanged: ((tab: Int) -> Unit)? = null
    /**
     * 1v1 send callback, used by sendGift only when mIsRoom is false.
     */
    private var mOnSendGiftClickListener: OnSendGiftClickListener? = null
    /**
     * Fired from onDestroyView, so it runs every time the dialog's view is torn down.
     */
    private var mOnDismissListener: OnDismissListener? = null

    /**
     * 点击隐藏或者关闭礼物dialog回调
     */
    interface OnDismissListener {
        fun onDismiss()
    }


    /**
     * 设置送礼按钮点击监听
     */
    fun setGiftSelectorBtnClickListener(giftDialogBtnClickListener: OnGiftSelectorBtnClickListener?) {
        // Room-mode sends are silently dropped while this is null.
        giftSelectorBtnClickListener = giftDialogBtnClickListener
    }


    /**
     * 监听器
     */
    fun setOnDismissListener(l: OnDismissListener): SendGiftFragmentDialog {
        // Returns this so setup calls can be chained.
        mOnDismissListener = l
        return this
    }

    /**
     * 1v1 送礼监听器
     */
    fun setOnSendGiftClickListener(listener: OnSendGiftClickListener): SendGiftFragmentDialog {
        // Returns this so setup calls can be chained.
        mOnSendGiftClickListener = listener
        return this
    }

    /**
     * 返回选中礼物的类型
     */
    override fun getGiftType(): Int {
        // Reads the current page's selected gift; gives 0 when there is no page, no selection or
        // an exception; the tvGiftAll click ignores taps when this returns 14.
        return try {
            val fragment = getCurrentFragment()
            fragment?.currGiftTypeSelectedInfo?.giftType ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 返回选中礼物id
     */
    override fun getSelectionGiftId(): Int {

        // Same lookup as getGiftType, returning giftId with the same 0 fallbacks.
        return try {
            val fragment = getCurrentFragment()
            fragment?.currGiftTypeSelectedInfo?.giftId ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Adapter callback: the select-all button hides for zero or one member, shows for more, and
     * mirrors isAllMic.
     */
    override fun onChange(isAllMic: Boolean, size: Int) {
        if (size <= 1) {
            gone(binding.tvGiftAll)
        } else {
            visible(binding.tvGiftAll)
        }
        binding.tvGiftAll.isSelected = isAllMic
    }


    /**
     * 设置底层所有选择人员trun
     */
    private fun setSelectAllUserState() {
        // Needs more than one avatar; pages 5 and 6 hide the button, and other pages mark it
        // selected only if every entry is selected, e.g. [true, true, false] gives false.
        if (!mRoomAvatarAdapter.data.isEmpty() && mRoomAvatarAdapter.data.size > 1) {
            val fragment = getCurrentFragment()
            when (fragment?.mType) {
                5, 6 -> {
                    gone(binding.tvGiftAll)
                }
                else -> {
                    visible(binding.tvGiftAll)
                    var allCheck = true
                    for (i in mRoomAvatarAdapter.data.indices) {
                        allCheck = mRoomAvatarAdapter.data[i].isSelect && allCheck
                    }
                    binding.tvGiftAll.isSelected = allCheck
                }
            }
        } else {
            gone(binding.tvGiftAll)
        }
    }

    /**
     * 显示礼物数量选择
     */
    private fun showGiftNumberSelect() {
        // type6 is true on page type 5, which hides the quantity controls; pages 5 and 6 hide
        // select-all and clear every selection, and other pages pass whether all items are
        // selected to onChange.
        val type6 = mCurrentPageType == 5
        val isAllMic = mRoomAvatarAdapter.getSelectCount() == mRoomAvatarAdapter.itemCount

        visibleOrGone(binding.giftNumberText, !type6)
        visibleOrGone(binding.imgArrow, !type6)
        visibleOrGone(binding.giftNumberText, !type6)
        if (type6) {
            gone(binding.tvGiftAll)
            allMicSelect(false)
        } else if (mCurrentPageType == 6) {      //只能单独赠送
            gone(binding.tvGiftAll)
            allMicSelect(false)
        } else {
            onChange(isAllMic, mRoomAvatarAdapter.itemCount)
        }
    }


    /**
     * Null gift clicks are ignored; any real pick puts the quantity back to 1.
     */
    override fun onItemClick(frag: GiftChildPageFragment, type: Int, position: Int, info: GiftInfo?) {
        if (info == null) return
        resetSelectedGiftNumber()
    }

    /**
     * Receives the clicks registered through setViewsNoRepeatClick; recharge opens the recharge
     * screen and closes, while the root and the top layout only close.
     */
    override fun onClick(v: View) {
        if (v == binding.llBtnRecharge) {      // 充值
            UIHelper.showRecharge(requireContext())
            dismiss()
        } else if (v == binding.root || v == binding.yqClTopLayout2) {             //点击隐藏
            dismiss()
        } else if (v == binding.btnSend) {         // 赠送
            sendGift()
        } else if (v == binding.ivKnapsack) {      // 切换背包礼物
            selectPackGift()
        } else if (v == binding.yqImgLuckGiftBg) {                // 金币记录
            UIHelper.showCoinRecord(requireContext())
        } else if (v == binding.yqImgRelationshipGiftBg) {        // 切换到亲密礼物tab
            // Highlights the tab whose giftType is 5 without animation, scrolls to it and posts
            // SwitchGiftItemPageEvent(5).
            var position = -1
            for (i in mTabAdapter.data.indices) {
                if (mTabAdapter.data[i].giftType == 5) {
                    position = i
                    break
                }
            }
            tabSelectedPosition(position, false)
            binding.rcvTab.scrollToPosition(position)
            RxBus.post(SwitchGiftItemPageEvent(5))
        } else if (v == binding.tvGiftAll) {        //全选麦位赠送礼物
            if (getGiftType() == 14) return
            if (micMemberInfos.isEmpty()) {
                ToastUtils.show(getString(com.misano.core.R.string.yq_There_are_no_members_on_wheat_at_present))
            } else allMicSelect(!binding.tvGiftAll.isSelected)
        } else if (v == binding.giftNumberLayout) { //点击赠送数量
            // The popup anchors bottom-end, or bottom-start in RTL, offset 31dp and 53dp, and the
            // adapter is told the current giftNumber so that row can show as chosen.
            val gravity = if (AppUtils.isRTL()) Gravity.BOTTOM or Gravity.START else Gravity.BOTTOM or Gravity.END
            popupWindow.showAtLocation(binding.giftNumberLayout, gravity, SizeUtils.dp2px(31f), SizeUtils.dp2px(53f))
            val adapterEasyPopup =
                popupWindowAdapter as? IPopupWindowAdapterView
            adapterEasyPopup?.setSelectNumber(giftNumber)
        }
    }

    /**
     * 赠送礼物前判断 相关参数
     */
    private fun sendGift() {
        // Silent return without a current page; a toast asks for a gift when the page has no
        // selection.
        val fragment: GiftChildPageFragment = getCurrentFragment() ?: return
        val info = fragment.currGiftTypeSelectedInfo
        if (info == null) {
            ToastUtils.show(getString(com.misano.core.R.string.yq_Please_select_the_gift_to_give))
            return
        }

        // Page type 5 counts as a relationship gift; in room mode the first selected seat gets the
        // confession dialog instead of a send, and with no selection the normal checks continue.
        var isRelationShipGift = fragment.mType == 5

        if (mIsRoom && isRelationShipGift) {
            var micMemberInfo: MicMemberInfo? = null
            if (micMemberInfos.isNotEmpty()) {
                for (memberInfo in micMemberInfos) {
                    if (memberInfo.isSelect) {
                        micMemberInfo = memberInfo
                        break
                    }
                }
                if (micMemberInfo?.isSelect.isTrue()) {
                    confession(info.giftId, micMemberInfo!!)
                    return
                }
            }
        }
        //vip 礼物  判断  当前用户等级权限是否超过
        if (info.vipType > 0) {
            val userInfo: UserInfo? = UserCoreImplKt.getCacheLoginUserInfo()
            if (userInfo == null || userInfo.vipType < info.vipType) {
                ToastUtils.show(getString(com.misano.core.R.string.yq_send_vip_gift_tips, "VIP${info.vipType}"))
                return
            }
        }
        // 检查 神秘礼物
        if (info.giftType == 3 && info.userGiftPurseNum < giftNumber) {
            ToastUtils.show(getString(com.misano.core.R.string.yq_your_mysterious_gift_quantity_is_not_enough))
            return
        }
        if (info.giftType == 10 && info.userGiftPurseNum < giftNumber) {
            ToastUtils.show(getString(com.misano.core.R.string.yq_The_quantity_of_backpack_gifts_is_not_enough))
            return
        }

        if (info.giftType == 5 && mCurrentPageType == 3 && info.userGiftPurseNum <= 0) {
            ToastUtils.show(getString(com.misano.core.R.string.yq_The_quantity_of_backpack_gifts_is_not_enough))
            return
        }

        // Only page 3 marks the gift as a package gift.
        val isPkgGift = fragment.mType == 3

        // In 1v1 mode a relationship gift closes the dialog after the hand-off, and nothing
        // happens without a listener.
        if (mIsRoom) {
            roomSendGift(info, giftNumber, isPkgGift)
        } else {
            mOnSendGiftClickListener?.let {
                it.onSendGift(this, info, giftNumber, isPkgGift, isRelationShipGift)
                if (isRelationShipGift) dismiss()
            }
        }
    }

    /**
     * Binding must exist before onViewCreated and every click handler run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Dialog1v1GiftBottomGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the tab callback and unregisters the page callback before telling the dismiss
     * listener.
     */
    override fun onDestroyView() {
        onTabSelectedChanged = null
        binding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        mOnDismissListener?.onDismiss()
        super.onDestroyView()
    }

    /**
     * 设置弹窗大小
     */
    override fun onStart() {
        // MATCH_PARENT width (-1), WRAP_CONTENT height (-2), bottom gravity, a transparent
        // background and zero decor padding make the panel span the screen edge to edge.
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPaddingRelative(
                0,
                0,
                0,
                0
            )
            it.decorView.setPadding(0, 0, 0, 0)

            it.setLayout(-1, -2)
            it.setWindowAnimations(R.style.WindowBottomAnimationStyle)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 设置界面显示的数值
     *
     * @param mMicQueueMemberMap 麦序观测数据
     * @param uid                当前定向uid, 没有给0
     * @param updateBoolean      可以判断是否更新麦位
     */
    fun setupView(mMicQueueMemberMap: SparseArray<RoomQueueInfo>, uid: Long, updateBoolean: Boolean) {
        // this.uid is cleared to 0, so refreshMicPosition takes the room branch; the uid argument
        // only picks defaultMicMemberInfo, by matching its string form against the account, e.g.
        // 1234 matches "1234".
        this.uid = 0

        val tempMicMemberInfoList = mutableListOf<MicMemberInfo>()

        //房间送礼
        for (i in 0 until mMicQueueMemberMap.size()) {
            val memberInfo = MicMemberInfo()
            val roomQueueInfo: RoomQueueInfo = mMicQueueMemberMap[mMicQueueMemberMap.keyAt(i)]
            val chatRoomMember: IMChatRoomMember? = roomQueueInfo.mChatRoomMember

            // Seats whose member lacks an account, nick or avatar are skipped; a non-numeric
            // account yields uid 0 through toLongOrDefault.
            if (chatRoomMember != null) {
                val account: String? = chatRoomMember.account
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(chatRoomMember.nick) && !TextUtils.isEmpty(
                        chatRoomMember.avatar
                    )
                ) {
                    if (uid != 0L && uid.toString() == account) {
                        defaultMicMemberInfo = memberInfo
                    }
                    if (AvRoomDataManager.get().isRoomOwner(account)) {
                        memberInfo.setRoomOwnner(true)
                    }
                    memberInfo.nick = chatRoomMember.nick
                    memberInfo.avatar = chatRoomMember.avatar
                    memberInfo.micPosition = mMicQueueMemberMap.keyAt(i)
                    memberInfo.uid = account!!.toLongOrDefault(0)
                    tempMicMemberInfoList.add(memberInfo)
                }
            }
        }
        // With updateBoolean false and an earlier list present, selections carry over to entries
        // with the same uid and micPosition, e.g. user 88 still on seat 2 stays selected; true
        // drops them all.
        if (micMemberInfos.isNotEmpty() && !updateBoolean) {
            for (i in tempMicMemberInfoList.indices) {
                for (j in micMemberInfos.indices) {
                    if (tempMicMemberInfoList[i].uid == micMemberInfos[j].uid && tempMicMemberInfoList[i].micPosition == micMemberInfos[j].micPosition) {
                        tempMicMemberInfoList[i].isSelect = micMemberInfos[j].isSelect
                    }
                }
            }
        }

        // A copy replaces the list, then the adapter refresh is posted.
        micMemberInfos = tempMicMemberInfoList.toMutableList()
        refreshDate()
    }

    /**
     * Order matters: clicks and the gold event first, then the avatar list, the pages, the
     * quantity popup before initEasyPop, and the posted refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setViewsNoRepeatClick(
            binding.llBtnRecharge,
            binding.btnSend,
            binding.giftNumberLayout,
            binding.ivKnapsack,
            binding.root,
            binding.tvGiftAll,
            binding.yqImgLuckGiftBg,
            binding.yqImgRelationshipGiftBg,
            binding.yqClTopLayout2,
            listener = this
        )
        //监听余额变化
        registerEvent(RxBus.flowable(UserGoldChangeEvent::class.java), object : EventSubscriber<UserGoldChangeEvent>() {
            override fun receive(event: UserGoldChangeEvent) {
                setGold(event.currentGold.toLong().toString())
            }
        })

        initAvatarRcv()
        initViewPager()
        initGiftNum()
        initEasyPop()
        refreshDate()
        dismissWait()


        // Room mode also gets the room background, a light quantity pill and white text, and asks
        // GiftCore to refresh the package gift list.
        val gradientDrawable = binding.giftNumberLayout.shapeDrawableBuilder
        if (mIsRoom) {
            binding.yqViewBg.setBackgroundResource(R.drawable.bg_room_gift)
            binding.ivKnapsack.setImageResource(R.drawable.ic_gift_pack_unselect_room)
            gradientDrawable.setSolidColor(ColorUtils.getColor(R.color.yq_color_1AEEEEEE))
            binding.giftNumberText.setTextColor(Color.WHITE)
            GiftCore.refreshPkgGiftList()
        } else {
            binding.yqViewBg.setBackgroundColor(Color.WHITE)
            binding.ivKnapsack.setImageResource(R.drawable.ic_gift_pack_unselect_1v1)
            gradientDrawable.setSolidColor(ColorUtils.getColor(R.color.yq_color_EEEEEE))
            binding.giftNumberText.setTextColor(Color.BLACK)
        }
        visibleOrGone(binding.clRoomAvatarLayout, mIsRoom)
        gradientDrawable.intoBackground()

        // 初始化tab
        val tabEntityList = ArrayList<TagItemVo>()
        tabEntityList.add(TagItemVo().apply {
            giftType = 0
            context = getString(com.misano.core.R.string.yq_Gifts)
            isSelect = true
        })

        if (mIsRoom) {
            tabEntityList.add(TagItemVo().apply {
                giftType = 1
                context = getString(com.misano.core.R.string.yq_Lucky)
                isSelect = false
            })
            tabEntityList.add(TagItemVo().apply {
                giftType = 4
                context = getString(com.misano.core.R.string.yq_Customized)
                isSelect = false
            })
        }

        tabEntityList.add(TagItemVo().apply {
            giftType = 5
            context = getString(com.misano.core.R.string.yq_Bond)
            isSelect = false
        })

        tabEntityList.add(TagItemVo().apply {
            giftType = 6
            context = getString(com.misano.core.R.string.yq_Relationship)
            isSelect = false
        })

        binding.rcvTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvTab.adapter = mTabAdapter
        mTabAdapter.setList(tabEntityList)
        mTabAdapter.setOnItemClickListener { _, _, position ->
            tabSelectedPosition(position)
        }

        // The luck banner image depends on AppUtils.currLanguageIsIn.
        val imgId = if (AppUtils.currLanguageIsIn()) R.drawable.ic_luck_gift_panel_bg_in
        else R.drawable.ic_luck_gift_panel_bg

        binding.yqImgLuckGiftBg.setImageResource(imgId)


        // Replays the mic data given to the room factory.
        if (mMicQueueMemberMap != null && updateBoolean != null) {
            setupView(mMicQueueMemberMap!!, uid, updateBoolean!!)
        }

        // Posted so the pager and tabs exist first; 3 opens the backpack page, while an unmatched
        // type or position 0 keeps the first tab, e.g. room type 4 selects tab 2.
        binding.root.post {
            if (mDefaultTabGiftType == 3) {
                selectPackGift()
                return@post
            }
            var position = 0
            for (index in tabEntityList.indices) {

                if (tabEntityList[index].giftType == mDefaultTabGiftType) {
                    position = index
                    break
                }
            }
            if (position <= 0) return@post
            tabSelectedPosition(position, false)
            binding.rcvTab.scrollToPosition(position)
        }
    }

    /**
     * tab 类型选择
     */
    private fun tabSelectedPosition(position: Int, isAnim: Boolean = true) {
        // Tab and page positions differ, so the page is found by giftType; in room mode tab 3
        // (giftType 5) opens page 4, since the pages are [0, 1, 4, 3, 5, 6].
        for (i in mTabAdapter.data) i.isSelect = false
        val item = mTabAdapter.getItem(position)
        item.isSelect = true
        mTabAdapter.notifyDataSetChanged()
        onTabSelectedChanged?.invoke(item.giftType)
        var pageIndex = -1
        for (index in mGiftFragmentList.indices) {
            if (mGiftFragmentList[index].mType == item.giftType) {
                pageIndex = index
                break
            }
        }
        binding.viewPager.setCurrentItem(pageIndex, isAnim)
    }

    /**
     * 显示弹窗
     */
    fun show(fm: FragmentManager) {
        // Shows under the fixed tag "sendGiftDialog".
        show(fm, "sendGiftDialog")
    }

    @Keep
    private inner class TagItemVo {
        var giftType: Int = 0
        var context: String? = null
        var isSelect: Boolean = false
    }

    companion object {

        /** 房间使用的创建方法
         * @param isShowCombo
         * @param isRoom
         * @param uid
         * @param nicQueueMemberMap
         * @param updateBoolean
         * @param defaultTabGiftType 默认那个tab 参考礼物筛选的giftType
         */
        fun newInstance(
            isShowCombo: Boolean = true,
            isRoom: Boolean = false,
            uid: Long = 0,
            nicQueueMemberMap: SparseArray<RoomQueueInfo>? = null,
            updateBoolean: Boolean = false,
            defaultTabGiftType: Int = 0
        ): SendGiftFragmentDialog {
            // Room factory: it sets every field, and a non-null map makes onViewCreated call
            // setupView.
            val fragment = SendGiftFragmentDialog()
            fragment.mIsShowCombo = isShowCombo
            fragment.mIsRoom = isRoom
            fragment.uid = uid
            fragment.mMicQueueMemberMap = nicQueueMemberMap
            fragment.updateBoolean = updateBoolean
            fragment.mDefaultTabGiftType = defaultTabGiftType
            return fragment
        }

        /**
         * 1v1 使用的创建方法
         * @param isRoom
         * @param defaultTabGiftType 默认那个tab 参考礼物筛选的giftType
         */
        fun newInstance(isRoom: Boolean = false, defaultTabGiftType: Int = 0): SendGiftFragmentDialog {
            // 1v1 factory: uid 0, no map and a null updateBoolean make onViewCreated skip
            // setupView, and mIsShowCombo keeps its default.
            val fragment = SendGiftFragmentDialog()
            fragment.mIsRoom = isRoom
            fragment.uid = 0
            fragment.mMicQueueMemberMap = null
            fragment.updateBoolean = null
            fragment.updateBoolean = null
            fragment.mDefaultTabGiftType = defaultTabGiftType
            return fragment
        }
    }
}
