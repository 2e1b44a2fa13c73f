/*
 * Bottom-anchored dialog for the lucky chest: create() stores the room id and wager array, then
 * shows the dialog, and onViewCreated wires every clickable view to onClick. The three open
 * buttons call openChest with a count of 1, 10 or 50. On success it refreshes the wallet, swaps
 * the box to its opened image, hides normalGp, shows resultGp and fills the three-column gift
 * grid; the back icon reverses that swap. observe() keeps the balance label in step with
 * UserGoldChangeEvent. onDestroyView disposes both bus subscriptions, dismisses the DialogManager
 * and releases the sound player.
 */
package com.misano.mobile.ui.room.chest

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.eventbus.GetStartInfoFailEvent
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.gift.TravelInfo
import com.misano.core.impl.PayCore
import com.misano.core.model.GiftModel
import com.misano.core.utils.AgoraSoundPlayer
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FraItemAssistTravelBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.room.chest.adapter.ChestGirdViewAdapter
import com.misano.mobile.utils.UIHelper
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import com.misano.core.R as ResM

/**
 * 幸运宝箱

 */
class ChestDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Sent with every open request; it is set only by create() before showing and may be null.
     */
    private var mRoomId: String? = null
    private var mWagerGolds: LongArray? = null
    private lateinit var mBinding: FraItemAssistTravelBinding
    private var mDialogManager: DialogManager? = null
    private var goldChangeSubscribe: Disposable? = null
    private var startInfoSubscribe: Disposable? = null
    private var mAdapter = ChestGirdViewAdapter()
    /**
     * Nullable because onDestroyView releases and clears it; openChest calls it through ?. so a
     * late click sends the request without sound.
     */
    private var mAgoraSoundPlayer: AgoraSoundPlayer? = AgoraSoundPlayer()
    /**
     * These amounts are written into the three gold labels in onViewCreated; nothing else in this
     * class reads them.
     */
    private var typeGold_1 = 100L
    private var typeGold_2 = 1000L
    private var typeGold_3 = 5000L

    /**
     * The arguments go into plain fields before showDialog, so they are in place when the view
     * lifecycle starts.
     */
    fun create(fragmentManager: FragmentManager?, roomId: String?, wagerGolds: LongArray?) {
        mRoomId = roomId
        mWagerGolds = wagerGolds
        showDialog(fragmentManager, null)
    }

    /**
     * Both disposables are kept in fields so onDestroyView can dispose them; tvStarlight is
     * updated only through this gold event.
     */
    protected override fun observe() {
        goldChangeSubscribe =
            RxBus.flowable(UserGoldChangeEvent::class.java)
                .subscribe(
                    io.reactivex.rxjava3.functions.Consumer { event: UserGoldChangeEvent ->
                        mBinding!!.tvStarlight.text =
                            event.currentGold.toLong().toString()
                    })
        // Only failing events produce a toast; events with isSuccess true are ignored.
        startInfoSubscribe =
            RxBus.flowable(GetStartInfoFailEvent::class.java)
                .subscribe(io.reactivex.rxjava3.functions.Consumer { event: GetStartInfoFailEvent ->
                    if (!event.isSuccess) {
                        ToastUtils.show(event.msg)
                    }
                })
    }

    /**
     * Each branch compares the clicked view by identity with a binding view; all ten views are
     * registered in onViewCreated.
     */
    override fun onClick(v: View?) {
        // The back icon restores the closed box and the purchase controls, undoing the success
        // state set in openChest.
        if (v === mBinding!!.yqIvBack) {
            mBinding.imgBox.setImageResource(R.drawable.ic_travel_box)
            mBinding.normalGp.visibility = View.VISIBLE
            mBinding.resultGp.visibility = View.GONE
        } else if (v === mBinding!!.tvStarlight) {
            UIHelper.showRecharge(requireContext())
        } else if (v === mBinding!!.tvContent2) {
            // Each open button sends its count as a string (tvContent2 "50", tvContent1 "10",
            // yqTvContent "1"), matching the number span built for that label in onViewCreated.
            openChest(mRoomId, "50")
        } else if (v === mBinding!!.tvContent1) {
            openChest(mRoomId, "10")
        } else if (v === mBinding!!.yqTvContent) {
            openChest(mRoomId, "1")
        } else if (v === mBinding!!.yqIvClose) {
            dismiss()
        } else if (v === mBinding!!.imgHelp) {
            // Help, prize, record and rank dialogs are shown on parentFragmentManager, so they
            // open alongside this dialog rather than as its children.
            ChestDoubtDialog().show(parentFragmentManager)
        } else if (v === mBinding!!.imgGift) {
            ChestPrizeDialog().show(parentFragmentManager, 0)
        } else if (v === mBinding!!.imgRecord) {
            ChestRecordDialog().show(parentFragmentManager, 0)
        } else if (v === mBinding!!.imgRank) {
            ChestRankDialog().show(parentFragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FraItemAssistTravelBinding.inflate(layoutInflater)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window gets a transparent background, full width and wrap-content height,
                // sits at the bottom with zero dim, so the room behind stays visible.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setWindowAnimations(R.style.WindowBottomAnimationStyle)
                window.setGravity(Gravity.BOTTOM)
                val attributes = window.attributes
                if (attributes != null) {
                    attributes.dimAmount = 0f
                }
            }
        }
        setCancelable(true)
        return mBinding!!.root
    }

    /**
     * Disposing the subscriptions here stops bus events from writing into the binding of a
     * destroyed view; the player is nulled after release so openChest skips it.
     */
    override fun onDestroyView() {
        if (mDialogManager != null) {
            mDialogManager!!.dismissDialog()
        }
        if (goldChangeSubscribe != null) {
            goldChangeSubscribe!!.dispose()
        }
        if (startInfoSubscribe != null) {
            startInfoSubscribe!!.dispose()
        }
        if (mAgoraSoundPlayer != null) {
            mAgoraSoundPlayer!!.release()
            mAgoraSoundPlayer = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager is made non-cancelable here and dismissed in onDestroyView.
        mDialogManager = DialogManager(activity).also { it.setCancelable(false) }
        mBinding.imgBox.setImageResource(R.drawable.ic_travel_box)
        mBinding.giftListview.layoutManager = GridLayoutManager(context, 3)
        mBinding.giftListview.adapter = mAdapter
        listOf(
            mBinding.yqTvContent,
            mBinding.yqIvClose,
            mBinding.tvContent1,
            mBinding.tvContent2,
            mBinding.tvStarlight,
            mBinding.yqIvBack,
            mBinding.imgGift,
            mBinding.imgRank,
            mBinding.imgRecord,
            mBinding.imgHelp
        ).forEach { it.setOnClickListener(this@ChestDialog) }
        mBinding.tvGold20.text = typeGold_1.toString()
        mBinding.tvGold200.text = typeGold_2.toString()
        mBinding.tvGold1000.text = typeGold_3.toString()

        // Each open label is built as its count at 16sp followed by yq_time at 12sp; create()
        // applies the spans to that TextView.
        val c = SpanUtils.with(mBinding.yqTvContent)
        c.append("1").setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_16))
        c.append(getString(ResM.string.yq_time)).setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_12)).create()

        val c1 = SpanUtils.with(mBinding.tvContent1)
        c1.append("10").setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_16))
        c1.append(getString(ResM.string.yq_time)).setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_12)).create()

        val c5 = SpanUtils.with(mBinding.tvContent2)
        c5.append("50").setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_16))
        c5.append(getString(ResM.string.yq_time)).setFontSize(resources.getDimensionPixelSize(ResM.dimen.sp_12)).create()

        // This wallet request is the only load when the dialog opens; the balance text arrives
        // through the UserGoldChangeEvent subscription.
        PayCore.getWalletInfo()
    }

    /**
     * The sound plays before the request goes out, whatever the outcome.
     */
    private fun openChest(roomId: String?, stNum: String) {
        mAgoraSoundPlayer?.playGame()
        GiftModel.getStarTrekTravel(roomId, stNum)
            .compose(bindToLifecycle())
            .subscribe({ result: ServiceResult<TravelInfo> ->
                if (result.isSuccess) {
                    // The wallet is refreshed after a successful open, so the spent gold reaches
                    // tvStarlight through the gold-change event.
                    PayCore.getWalletInfo()
                    mBinding.imgBox.setImageResource(R.drawable.ic_travel_box_opne)
                    mBinding.normalGp.visibility = View.GONE
                    mBinding.resultGp.visibility = View.VISIBLE
                    // Common gifts come first, then additional ones; null data or null lists add
                    // nothing. For example, 2 common and 1 additional give 3 grid cells in that
                    // order.
                    mAdapter.setList(ArrayList<GiftRecordInfo>().also {
                        it.addAll(result.data?.commonGiftVOS ?: emptyList())
                        it.addAll(result.data?.additionalGiftVOS ?: emptyList())
                    })
                } else {
                    // A failure with code 2112 opens the coin-insufficient dialog; any other
                    // failure shows the server message as a toast.
                    if (result.code == 2112) {
                        UIHelper.showCoinInsufficientDialog(requireActivity())
                    } else {
                        ToastUtils.show(result.message)
                    }
                }
            }) { throwable ->
                ToastUtils.show(throwable.message)
            }
    }
}
