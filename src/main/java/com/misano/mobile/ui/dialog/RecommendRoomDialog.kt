/*
 * Shows a recommended room with its cover, title and a row of member avatars, and enters it
 * through enterRomBlock either on tap or when a six-second countdown ends. initView fills the
 * views, records the show time through AppManager and starts the timer. Both paths end in dismiss,
 * which cancels the timer so it cannot enter the room after the dialog is gone.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.utils.invisible
import com.misano.core.utils.visibleView
import com.misano.framework.AppManager
import com.misano.framework.utils.LifecycleAwareCountDownTimer
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRecommendRoomLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import de.hdodenhof.circleimageview.CircleImageView

class RecommendRoomDialog(private val mActivity: Activity, private val bean:RecommendRoomBean,private val enterRomBlock:(bean:RecommendRoomBean) -> Unit = {}) :
    BaseVBDialog<DialogRecommendRoomLayoutBinding>(mActivity, DialogRecommendRoomLayoutBinding::inflate) {
    override var _dialogIsCancelable: Boolean = true

    private val adapter: AvatarAdapter by lazy { AvatarAdapter() }

    private var autoCloseTimer: LifecycleAwareCountDownTimer? = null

    // The callback always runs first. The dismiss is skipped when the dialog is no longer showing
    // or the activity is finishing or destroyed.
    private fun entreRoom() {
        enterRomBlock.invoke(bean)
        if(isShowing && !mActivity.isFinishing && !mActivity.isDestroyed) {
            dismiss()
        }
    }

    // Cancels any earlier timer before making a new one, so repeated calls do not leave two
    // countdowns running. Each tick writes the remaining seconds into tvAutoEnter, and after 6,000
    // ms it calls entreRoom.
    private fun startTimer() {
        autoCloseTimer?.cancel()
        autoCloseTimer =
            LifecycleAwareCountDownTimer(
                lifecycleOwner = null,
                totalMillis = 6_000L,
                onTick = { _, s ->
                    binding.tvAutoEnter.text = mContext.getString(R.string.yq_Auto_enter, s.toString())
                },
                onFinish = {
                    entreRoom()
                },
            )
        autoCloseTimer?.startTimer()
    }

    override fun dismiss() {
        autoCloseTimer?.cancel()
        super.dismiss()
    }

    override fun initView() {
        binding.ivClose.setNoRepeatClick { dismiss() }
        binding.tvEnter.setNoRepeatClick {entreRoom() }
        binding.rcvAvatar.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rcvAvatar.adapter = adapter
        binding.tvRoomName.setText(bean.title)
        ImageLoader.loadSimpleImage(mActivity, bean.roomCover, binding.civRoomCover)
        // The list mixes types: up to five avatar entries, then the online count as an Int as the
        // last item. With more than five avatars only indices 0 to 4 are kept, and with no avatars
        // the count is not shown either.
        val avatars = bean.avatars
        if(avatars.isEmpty()) {
            adapter.setList(mutableListOf())
        }else {
            val list = mutableListOf<Any>()
            if(avatars.size > 5) {
                for(i in 0..4) {
                    list.add(avatars[i])
                }
            }else {
                list.addAll(avatars)
            }
            list.add(bean.onlineNum)
            adapter.setList(list)
        }
        AppManager.saveLastShowRoomRecommendDialogTime()
        startTimer()
    }

    class AvatarAdapter : BaseQuickAdapter<Any, BaseViewHolder>(com.yuanqi.hati.R.layout.item_recommend_dialog_avatar_layout) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            val rootView = holder.getView<ConstraintLayout>(com.yuanqi.hati.R.id.item_root_layout)
            val layoutParams = rootView.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = if(holder.layoutPosition > 0) -(SizeUtils.dp2px(13f)) else 0
            rootView.layoutParams = layoutParams
            val civAvatar = holder.getView<CircleImageView>(com.yuanqi.hati.R.id.item_civ_avatar)
            val tvNum = holder.getView<TextView>(com.yuanqi.hati.R.id.item_tv_num)
            // Hidden on every bind because holders are reused; only the Int item shows it again.
            tvNum.invisible()
            when(item){
                is String ->  ImageLoader.loadCroppedImageWithPlaceholder(
                    context,
                    item,
                    civAvatar,
                    com.yuanqi.hati.R.drawable.ic_default_avatar_round
                )
                is Int -> {
                    // The Int item shows the online count, with a plus sign above 5: 8 shows as
                    // 8+, and 5 shows as 5.
                    tvNum.visibleView()?.text = (item.toString() + if(item> 5) "+" else "")
                }
                else -> {}
            }

        }

    }
}
