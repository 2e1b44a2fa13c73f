/*
 * Shows one user's dress-up items of one category as a paged two-column grid and lets the owner
 * buy, gift, wear or remove them. Arguments from newInstance are read in initViews, onLazyLoad
 * starts a refresh, and the refresh listener asks DressMallVM for a page; the observers in observe
 * then fill the adapter, report purchases and apply wear changes. mPage, mSelectPosition and
 * mCurrentType are shared state: mPage is advanced only by getMallListSuccess, mSelectPosition is
 * set by item clicks and read by the wear button. initViews must set mOnnBuyProductListener before
 * any details dialog is built, or the dialog gets no buy or send callbacks.
 */
package com.misano.mobile.ui.dress

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.google.gson.JsonElement
import com.misano.core.R
import com.misano.core.bean.MallInfo
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.impl.PayCore
import com.misano.core.model.UserModel
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.isTrue
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentDressMallBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 装扮商城 Fragment
 */
class DressMallFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Assigned in initViewBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDressMallBinding

    /**
     * Scoped to this fragment by viewModels(); its LiveData results are consumed only in observe.
     */
    private val vm: DressMallVM by viewModels()

    /**
     * 适配器
     */
    private val adapter: DressMallAdapter by lazy {
        DressMallAdapter()
    }

    /** 当前分页 */
    private var mPage = 1
    /** 当前分类Id */
    var mCurrentType: String = "headwear"
    /** 当前选中位置 */
    private var mSelectPosition = -1

    /**
     * True only when mUserId equals currentUid(); item clicks are ignored when false, and the
     * adapter gets the same flag.
     */
    private var isMe = false

    /** 是否是我的装扮 */
    private var mIsMyDress = false
    /**
     * Stays 0 when the "_userId" argument is missing; it is sent as a string with every list
     * request.
     */
    private var mUserId: Long = 0

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentDressMallBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // The keys read here must match the ones written in newInstance; a missing tab falls back
        // to "headwear".
        mCurrentType = arguments?.getString("tabId") ?: "headwear"
        mIsMyDress = arguments?.getBoolean("TYPE", false) ?: false
        mUserId = arguments?.getLong("_userId", 0L) ?: 0L
        isMe = mUserId == currentUid()
        // Bound again on every new view because onDestroyView clears it; dialogs built later
        // attach it only when it is non-null.
        mOnnBuyProductListener = mBuyProductListener

        binding.tvWear.setOnClickListener(this)
        // Load more stays off until a full page arrives; getMallListSuccess turns it back on.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.setCurrentType(mCurrentType, mIsMyDress)
        binding.recyclerView.adapter = adapter
        adapter.isMe = isMe

        val emptyViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        // On the owner's own page the text depends on mIsMyDress; another user's page always shows
        // the generic "no dress-up" text.
        emptyViewBinding.yqNoDataText.text =if (isMe) {
            getString(if (mIsMyDress) R.string.yq_You_haven_dressed_up_yet else R.string.yq_No_badges_yet)
        }else{
            getString(R.string.yq_No_dress_up_display)
        }
        adapter.setEmptyView(emptyViewBinding.root)
    }

    override fun observe() {
        vm.toastData.observe(this) { msg -> toast(msg) }

        /** 商城列表结果 */
        vm.onMallList.observe(this) { result ->
            binding.refreshLayout.finishRefresh()
            // One observer serves both refresh and load more, so both spinners are stopped
            // whatever the outcome.
            binding.refreshLayout.finishLoadMore()
            result.onSuccess { data ->
                getMallListSuccess(data.pageNum, data.list)
            }
            // A failed Result only shows its message; the list and mPage are left unchanged.
            result.exceptionOrNull()?.let { toast(it.message) }
        }

        /** 购买结果 */
        vm.onBuyProduct.observe(this) { result ->
            dialogManager.dismissDialog()
            // The progress dialog is closed first; a failed Result is otherwise silent here.
            result.onSuccess { data ->
                if (data.isSuccess) {
                    // Reloads the wallet so the shown balance reflects the spent gold.
                    PayCore.getWalletInfo()
                    toast(R.string.yq_Purchase_successful)
                } else if (data.isNoBalance) {
                    // A no-balance answer opens the recharge confirmation instead of a toast.
                    toRecharge()
                } else {
                    toast(data.error)
                }
            }
        }

        /** 穿戴结果 */
        vm.onWear.observe(this) { result ->
            result.onSuccess { data ->
                onWearSuccess(data.isUse, data.position)
            }
            result.exceptionOrNull()?.let { onWearFail(it.message) }
        }
    }

    /** 商城列表成功 */
    private fun getMallListSuccess(pageNum: Int, list: List<MallInfo>?) {
        // Page 1 replaces the whole list, even with null; later pages are appended only when they
        // hold items.
        if (pageNum == 1) {
            adapter.setList(list)
        } else if (!list.isNullOrEmpty()) {
            adapter.addData(list)
        }
        // Load more is enabled only for a page of exactly 20 items: 20 items on page 3 allow a
        // request for page 4, while 13 items stop paging.
        binding.refreshLayout.setEnableLoadMore(list != null && list.size == 20)
        // Advanced even when the page came back empty, so the next load asks for the page after
        // the one returned.
        mPage = pageNum + 1
    }

    /** 赠送道具 */
    fun giveProduct(frag: SendDressToUserFragment, mallInfo: MallInfo?, type: String, targetUid: String) {
        // Returns before the progress dialog is shown, so nothing is left to dismiss.
        if (mallInfo == null) return
        dialogManager.showProgressDialog()
        // Every field goes to UserModel.giveDress as a string, including the numeric item id.
        val data = mutableMapOf<String, String>()
        data["itemId"] = mallInfo.itemId.toString()
        data["type"] = type
        data["targetUid"] = targetUid

        // On success the method toasts and returns early; otherwise an insufficient-gold result
        // opens the coin dialog and any other failure shows the server message.
        UserModel.giveDress(data).subscribe(
                { it: ServiceResult<JsonElement> ->
                    dialogManager.dismissDialog()
                    if (it.isSuccess()) {
                        toast(R.string.yq_You_have_successfully_gifted_it)
                        return@subscribe
                    }
                    if (it.isGoldInsufficient()) {
                        UIHelper.showCoinInsufficientDialog(requireActivity())
                    } else {
                        toast(it.message)
                    }
                },
                { it: Throwable ->
                    it.printStackTrace()
                    // The error path dismisses the progress dialog too, so a network failure does
                    // not leave it spinning.
                    dialogManager.dismissDialog()
                    toast(it.message)
                }
            ).hold()
    }

    /** 穿戴失败 */
    private fun onWearFail(error: String?) {
        dialogManager.dismissDialog()
        toast(error)
    }

    /** 穿戴成功 */
    private fun onWearSuccess(isUse: Boolean, position: Int) {
        // Posts a RequestUserInfoEvent carrying only the current uid so subscribers can reload the
        // user's info after a wear change.
        val userBean = UserInfo().apply { uid = currentUid() }
        RxBus.post(RequestUserInfoEvent(userBean))
        dialogManager.dismissDialog()
        // 2 = 使用中, 1 = 未使用
        val purse = if (isUse) 2 else 1
        // Without a context only the button styling is skipped; the list below is still updated.
        val context = getContext()
        if (context != null) {
            // When isUse is false the item was taken off, so the button offers "wear" again;
            // otherwise it offers "remove".
            if (!isUse) {
                toast(com.yuanqi.hati.R.string.yq_successful)
                binding.tvWear.background = ContextCompat.getDrawable(
                    context, com.yuanqi.hati.R.drawable.bg_gradient_8e54ff_ff44ff_25
                )
                binding.tvWear.text = getString(R.string.yq_wear)
            } else {
                toast(R.string.yq_Done_successfully)
                binding.tvWear.background = ContextCompat.getDrawable(
                    context, com.yuanqi.hati.R.drawable.bg_999999_17
                )
                binding.tvWear.text = getString(R.string.yq_remove_dress)
            }
        }
        // Guards against a position that no longer exists, e.g. after a refresh replaced the list
        // while the request was pending.
        if (position < 0 || adapter.data.size <= position) return
        // These three categories allow several items in use at once, so only the changed row is
        // updated.
        if ("taillight" == mCurrentType
            || "label" == mCurrentType
            || "medal" == mCurrentType) {
            adapter.data[position].isPurse = purse
            adapter.notifyItemChanged(position)
        } else {
            // Every other category is exclusive: wearing item 2 of 4 sets row 2 to 2 and rows 0, 1
            // and 3 to 1.
            for (i in adapter.data.indices) {
                if (i == position) {
                    adapter.data[position].isPurse = purse
                } else {
                    adapter.data[i].isPurse = 1
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /** 去充值弹窗 */
    private fun toRecharge() {
        // Cancel does nothing; OK opens the recharge screen.
        dialogManager.showOkCancelDialog(
            getString(R.string.yq_Purchase_failed_insufficient_coins), true,
            object : DialogManager.DialogCallback {
                override fun onCancel() {}
                override fun onOk() {
                    UIHelper.showRecharge(mContext)
                }
            }
        )
    }

    override fun onClick(v: View?) {
        // Acts only for the wear button with a selection that is still inside the current list.
        if (v === binding.tvWear
            && mSelectPosition >= 0
            && adapter.data.size > mSelectPosition
        ) {
            val info = adapter.data[mSelectPosition]
            dialogManager.showProgressDialog()
            // Sends the opposite state: an item at 2 (in use) is asked to be removed, anything
            // else to be worn; the result arrives in the onWear observer.
            val isUse = info.isPurse == 2
            vm.onDressUseOpt(info, mCurrentType, !isUse, mSelectPosition)
        }
    }

    private var mDetailsDialog: MallDetailsDialog? = null

    /**
     * 详情Dialog点击事件监听; set again in initViews for each new view, as onDestroyView clears it.
     */
    private var mOnnBuyProductListener : MallDetailsDialog.OnnBuyProductListener? = null

    /**
     * One instance lives as long as the fragment and is handed to each details dialog through
     * mOnnBuyProductListener.
     */
    private val mBuyProductListener : MallDetailsDialog.OnnBuyProductListener =
        object : MallDetailsDialog.OnnBuyProductListener {
            /**
             * 购买道具
             */
            override fun onBuyProduct(info: MallInfo) {
                // Checks the cached gold balance before asking for confirmation, so a short
                // balance never reaches the server.
                if (AppManager.userGoldNum < info.goldPrice) {
                    UIHelper.showCoinInsufficientDialog(requireActivity())
                    return
                }

                // Starts with a newline before the formatted price, item name and day count.
                val inMessage =
                    "\n" + getString(
                        R.string.yq_Are_you_sure_to_spend_x_to_purchase_x_and_use_it_for_x_days,
                        info.goldPrice.toString(), info.itemName, info.effectiveTime.toString()
                    )
                // Confirming dismisses the dialog, shows progress and starts the purchase; the
                // result is handled by the onBuyProduct observer.
                TipsSimpleDialog(
                    mContext, content = inMessage,
                    leftText = getString(R.string.yq_Cancel),
                    rightText = getString(R.string.yq_Confirm),
                    right = {
                        dismiss()
                        dialogManager.showProgressDialog()
                        vm.buyProduct(info, mCurrentType)
                    },
                    left = { dismiss() }
                ).show()
            }

            override fun onMallSend(info: MallInfo) {
                // The send page is added over the activity's root container; back removes it, and
                // a chosen user triggers giveProduct with the current category.
                val sendDressToUserFragment = SendDressToUserFragment.newInstance(info)
                sendDressToUserFragment.setOnSendToUserListener(
                    object : SendDressToUserFragment.OnSendToUserListener {
                        override fun onBackPage(frag: SendDressToUserFragment) {
                            FragmentUtils.remove(frag)
                        }

                        override fun onSend(
                            frag: SendDressToUserFragment,
                            mall: MallInfo?,
                            user: AttentionInfo
                        ) {
                            giveProduct(frag, mall, mCurrentType, user.uid.toString())
                        }
                    }
                )
                FragmentUtils.add(
                    requireActivity().supportFragmentManager,
                    sendDressToUserFragment,
                    com.yuanqi.hati.R.id.cl_root_layout
                )
            }
        }

    override fun onDestroyView() {
        // Closes any open details dialog so it does not outlive the view it was opened from.
        if (mDetailsDialog?.isShowing.isTrue()) {
            mDetailsDialog?.dismiss()
        }
        dialogManager.dismissDialog()
        // Cleared with the view; initViews sets it again for the next one.
        mOnnBuyProductListener = null
        super.onDestroyView()
    }

    /**
     * autoRefresh runs the refresh listener, which resets mPage to 1 for the first request.
     */
    override fun onLazyLoad() {
        binding.refreshLayout.autoRefresh()
    }

    @SuppressLint("SetTextI18n")
    override fun onSetListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the mPage left by the last successful page.
                vm.getMallList(mIsMyDress, mUserId.toString(), mCurrentType, mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                vm.getMallList(mIsMyDress, mUserId.toString(), mCurrentType, mPage)
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemClickListener
            // Only the owner can select items; other users' pages are view-only.
            if (!isMe) return@setOnItemClickListener
            mSelectPosition = position
            this.adapter.selectPosition(position)
            val info = this.adapter.data[position]
            // For the owner's own items a bottom bar shows the remaining days and a wear/remove
            // button styled by isPurse; shop items open the details dialog in mode 0 instead.
            if (mIsMyDress) {
                val daysStr = getString(R.string.yq_days)
                binding.group.visible()
                binding.tvGold.visible()
                binding.tvGold.text = info.days.toString() + daysStr
                binding.tvActivityAcquisition.gone()
                binding.tvWear.visible()
                if (info.isPurse == 2) {
                    // 已经在使用, 取消按钮
                    binding.tvWear.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_999999_17)
                    binding.tvWear.text = getString(R.string.yq_remove_dress)
                } else {
                    binding.tvWear.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_gradient_8e54ff_ff44ff_25)
                    binding.tvWear.text = getString(R.string.yq_wear)
                }
            } else {
                mDetailsDialog = MallDetailsDialog(requireActivity(), info, mCurrentType, 0, mIsMyDress)
                mOnnBuyProductListener?.let { mDetailsDialog?.setClickListener(it) }
                mDetailsDialog?.show()
            }
        }
        adapter.addChildClickViewIds(com.yuanqi.hati.R.id.img_play)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickGuard.isFastClick()) {
                return@setOnItemChildClickListener
            }
            // The play icon closes any open dialog and opens a new one in mode 1 for that row.
            if (view.id == com.yuanqi.hati.R.id.img_play) {
                if (mDetailsDialog?.isShowing.isTrue()) {
                    mDetailsDialog?.dismiss()
                    mDetailsDialog = null
                }
                // Skips rows outside the current list before reading the item.
                if (position < 0 || this.adapter.data.size <= position) return@setOnItemChildClickListener
                val info = this.adapter.data[position]
                mDetailsDialog = MallDetailsDialog(
                    requireContext(), info, mCurrentType, 1, mIsMyDress
                )
                mOnnBuyProductListener?.let { mDetailsDialog?.setClickListener(it) }
                mDetailsDialog?.show()
            }
        }
    }

    companion object {
        /**
         * @param userId  用户Id
         * @param tabType 当前tab分类
         * @param isMyDress 是否是我的道具
         */
        fun newInstance(userId: Long, tabType: String, isMyDress: Boolean): DressMallFragment {
            // These keys are read back in initViews.
            val bundle = Bundle().apply {
                putLong("_userId", userId)
                putString("tabId", tabType)
                putBoolean("TYPE", isMyDress)
            }
            val dressFragment = DressMallFragment()
            dressFragment.arguments = bundle
            // MallDressUIActivity picks the page to open by mCurrentType before the pages are created.
            dressFragment.mCurrentType = tabType
            return dressFragment
        }
    }

}
