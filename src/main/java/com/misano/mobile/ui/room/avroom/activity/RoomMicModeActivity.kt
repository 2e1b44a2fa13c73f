/*
 * Lets a room owner or admin pick the room's microphone layout from a grid and apply it. observe
 * reads the applied mode from AvRoomDataManager and asks RoomSettingVM for the available modes.
 * setMicModeUIState then marks the matching entry and sets the state of the use button. Tapping a
 * grid item only moves the local selection; the use button sends the selected mode through
 * RoomSettingModel, choosing the call by role, and hands a successful result to IMNetEaseManager.
 * The screen closes when a MicModeChangeNotification arrives on the EventBus, which is registered
 * in initViews and unregistered in onDestroy.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RoomMicModeListBean
import com.misano.core.eventbus.MicModeChangeNotification
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.model.RoomSettingModel
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.getRoomMicSize
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomSelectMicModeBinding
import com.misano.mobile.ui.room.avroom.vm.RoomSettingVM
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.trello.rxlifecycle4.android.ActivityEvent
import com.yuanqi.hati.R

import io.reactivex.rxjava3.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomMicModeActivity : BaseActivityKt() {

    companion object{
        fun start(context: Context?){
            context?.let { it.startActivity(Intent(it, RoomMicModeActivity::class.java)) }
        }
    }

    /**
     * Mode currently applied to the room. observe sets it before the list loads, and it falls back
     * to 4 when room info or its micMode is null. Selected items are compared against it to decide
     * whether applying would change anything.
     */
    private var mCurrentMode:Int = 0

    private val binding by lazy { ActivityRoomSelectMicModeBinding.inflate(layoutInflater, null, false) }
    private val adapter by lazy { MicModeListAdapter() }
    private val vm by viewModels<RoomSettingVM>()

    override fun initViewBinding() = binding.root

    /**
     * Compares the given mode with the applied one. For example, with 4 applied, tapping a mode-9
     * item enables the button with the "use" text, while tapping the mode-4 item disables it and
     * shows "in use".
     */
    private fun checkUseStatus(mode:Int){
        if(mCurrentMode != mode){
            binding.tvUse.isEnabled = true
            binding.tvUse.text = getString(com.misano.core.R.string.yq_use)
        }else{
            binding.tvUse.isEnabled = false
            binding.tvUse.text = getString(com.misano.core.R.string.yq_in_use)
        }
    }

    /**
     * Stops early when there is no room info, and does nothing for users who are neither owner nor
     * admin. Otherwise it saves the first selected item's mode, unless that mode is already
     * applied.
     */
    private fun onSaveUse(){
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        if(AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isRoomAdmin){
            dialogManager.showProgressDialog()
            val modeList = adapter.data
            if(modeList.isNotEmpty()){
                val checkData = modeList.firstOrNull { it.isSelected }
                checkData?.let {
                    if(it.micMode == mCurrentMode){
                        return
                    }
                    saveMicMode(roomInfo, it.micMode)
                }
            }
        }
    }

    /**
     * All values are sent as strings: type "3", the chosen micMode and the room owner uid. A user
     * who is both owner and admin takes the updateRoomInfo branch.
     */
    private fun saveMicMode(roomInfo: RoomInfo, micMode:Int){
        val params = hashMapOf<String,String>().apply {
            put("type", "3")
            put("micMode", micMode.toString())
            put("roomUid", roomInfo.uid.toString())
        }

        val observer = if(AvRoomDataManager.get().isRoomOwner){
            RoomSettingModel.updateRoomInfo(params)
        }else{
            if(!AvRoomDataManager.get().isRoomAdmin) return
            RoomSettingModel.updateByAdmin(params)
        }

        // The subscription is bound to DESTROY, so it is disposed together with the activity. Both
        // handlers dismiss the progress dialog first. A success flag with null data is reported by
        // a toast, the same way as a failure.
        holdTask(observer.compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(Consumer{
            dialogManager.dismissDialog()
            if(it.isSuccess && it.data != null){
                IMNetEaseManager.get().noticeRoomInfoUpdate(it.data, true)
            }else{
                toast(it.message)
            }
        },Consumer{
            dialogManager.dismissDialog()
            toast(it.message)
            it.printStackTrace()
        }))
    }

    /**
     * Updates every bean in place: each bean whose micMode equals currMode is selected and all
     * others are cleared. This way the grid matches the applied mode no matter what was tapped
     * before.
     */
    private fun setMicModeUIState(list:List<RoomMicModeListBean>, currMode:Int){
        list.forEach {
            it.isSelected = it.micMode == currMode
        }

        val selectIndex = list.indexOfFirst { it.isSelected }

        adapter.setList(list)
        checkUseStatus(currMode)

        // Index 0 is already in view and -1 means no entry matched, so only later entries cause a
        // scroll. The post waits until the new list has been laid out before scrolling.
        if(selectIndex<=0)
            return

        binding.rcv.post {
            binding.rcv.scrollToPosition(selectIndex)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }
        binding.toolbar.ivLeft.isAutoMirrored()
        binding.rcv.layoutManager = GridLayoutManager(_Activity, 3,RecyclerView.VERTICAL,false )
        binding.rcv.adapter = adapter

        // This adds a blank full-width footer whose height comes from SizeUtils.dp2px(80f).
        val footer = View(_Activity).also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80f)) }

        adapter.addFooterView(footer)

        // The guard keeps the activity from registering twice, which EventBus refuses with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }



    override fun initViewsListener() {


        binding.tvUse.setNoRepeatClick {
              onSaveUse()
        }

        // Quick repeated taps are ignored. The previous selection is cleared with payload 99, so
        // only its selection views rebind. The tapped item is then selected and the button state
        // is refreshed; nothing is saved until the use button is pressed.
        adapter.setOnItemClickListener { _, _, position ->
            if(DoubleClickGuard.isFastClick())
                return@setOnItemClickListener
            adapter.data.forEachIndexed { index, bean ->
                if(bean.isSelected){
                    bean.isSelected = false
                    adapter.notifyItemChanged(index, 99)
                }else{
                    bean.isSelected = false
                }
            }

            val currBean = adapter.getItem(position)
            currBean.isSelected = true
            adapter.notifyItemChanged(position, 99)

            checkUseStatus(currBean.micMode)

        }
    }

    override fun observe() {

        // On failure the grid shows an empty list, so checkUseStatus still runs and the button
        // gets a defined state.
        vm.micModeListLiveData.observe2 { result->
            dialogManager.dismissDialog()
            result.onSuccess {
                setMicModeUIState(it,mCurrentMode)
            }

            result.exceptionOrNull()?.let {
                toast(it.message)
                setMicModeUIState(mutableListOf(), mCurrentMode)
            }
        }

        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?:0L
        mCurrentMode = AvRoomDataManager.get().roomInfo?.micMode?: 4

        // A missing room id, or one of 0 or below, means the list is never requested and the grid
        // stays empty.
        if(roomId<=0){
            setMicModeUIState(mutableListOf(), mCurrentMode)
            return
        }
        vm.roomMicModeList(roomId)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicModeChangeNotification(event: MicModeChangeNotification?) {
        dialogManager.dismissDialog()
        finish()
    }

    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        // Dismisses any progress dialog still shown, for example one left open by onSaveUse,
        // before the activity goes away.
        dialogManager.dismissDialog()
        super.onDestroy()
    }

    /**
     * A full bind loads the picture and label and then applies the selection styling. A bind with
     * payload 99 reapplies only the selection styling.
     */
    private inner class MicModeListAdapter: BaseQuickAdapter<RoomMicModeListBean, BaseViewHolder>(R.layout.item_mic_mode_select_layout, null){

        private fun selectStatus(holder: BaseViewHolder, item: RoomMicModeListBean){
            holder.getView<AppCompatTextView>(R.id.item_tv_mic_mode_des).apply {
                setTextColor(ColorUtils.getColor(if(item.isSelected) R.color.yq_color_8e54ff else R.color.yq_color_1A1A1A))
            }
            holder.setVisible(R.id.item_selected_bg, item.isSelected)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: RoomMicModeListBean,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            // payload 99 only refreshes the selection state
            if(payloads.isNotEmpty() && payloads[0] ==99){
                selectStatus(holder, item)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RoomMicModeListBean) {
            ImageLoader.loadCroppedImageWithPlaceholder(_Activity,item.micPic, holder.getView<ImageView>(R.id.item_iv_mic_mode), R.drawable.bg_default_empty_kiss)

            holder.getView<AppCompatTextView>(R.id.item_tv_mic_mode_des).apply {
                // The label is the mic count that getRoomMicSize returns for the mode, followed by
                // the localized word for mic.
                text = "${getRoomMicSize(item.micMode)} ${getString(com.misano.core.R.string.yq_Mic)}"
            }

            selectStatus(holder, item)

        }


    }

}
