/*
 * Shows a call-record message as a row with an audio or video icon and either the call duration or
 * a status text, on the sender's or the receiver's side. inflateContentView finds both side
 * layouts and hides them; it must run before bindContentView, which dereferences the icon views
 * with !!. Both sides get the same icon and text, and only at the end is the matching side made
 * visible. For a finished call, the current user's entry in the user list decides whether the
 * income line and explain icon appear.
 */
package com.misano.mobile.im.holder

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.misano.core.im.custom.bean.CallRecordAttachment
import com.misano.core.im.custom.bean.CallRecordBean
import com.misano.framework.event.NimClickMessageEvent
import com.misano.framework.ext.formatNumberIncome
import com.misano.framework.ext.goneView
import com.misano.framework.ext.visibleView
import com.misano.framework.rx.RxBus
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ext.currentUid
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderCallStatus(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    /**
     * Views for messages sent by this user; the Ta fields below mirror them for received messages.
     */
    private var llContentLayoutSelf: LinearLayout? = null
    private var ivCallIconSelf: AppCompatImageView? = null
    private var tvContentSelf: AppCompatTextView? = null

    private var llContentLayoutTa: LinearLayout? = null
    private var ivCallIconTa: AppCompatImageView? = null
    private var tvContentTa: AppCompatTextView? = null


    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_call_status
    }

    override fun inflateContentView() {
        llContentLayoutSelf = findViewById(R.id.yq_item_ll_content_layout_self)
        ivCallIconSelf = findViewById(R.id.yq_item_iv_call_icon_self)
        tvContentSelf = findViewById(R.id.yq_item_tv_content_self)

        llContentLayoutTa = findViewById(R.id.yq_item_ll_content_layout_ta)
        ivCallIconTa = findViewById(R.id.yq_item_iv_call_icon_ta)
        tvContentTa = findViewById(R.id.yq_item_tv_content_ta)

        goneView(llContentLayoutSelf)
        goneView(llContentLayoutTa)

    }

    override fun bindContentView() {

        val dataExtension = (message.attachment as? CallRecordAttachment)
        var userInfo: CallRecordBean.UserInfo? = null
        val isReceivedMessage = isReceivedMessage
        val content: String
        // Hidden on every bind so a recycled holder does not keep them from an earlier message;
        // only status 0 can show them again.
        goneView(baseLlIncomeLayout)
        goneView(baseIncomeIvExplain)
        if (dataExtension != null) {
            val bean = dataExtension.bean
            if (bean != null) {
                // Type 1 is treated as audio and every other value as video; totalTime goes to
                // TimeUtil.secToTime as whole seconds after toInt.
                if (bean.type == 1) {
                    ivCallIconSelf!!.setImageResource(R.drawable.ic_im_call_audio)
                    ivCallIconTa!!.setImageResource(R.drawable.ic_im_call_audio)
                    content = context.getString(com.misano.core.R.string.yq_str_item_call_duration) + ":" + TimeUtil.secToTime(
                        bean.totalTime.toInt()
                    )
                } else {
                    ivCallIconSelf!!.setImageResource(R.drawable.ic_im_call_video)
                    ivCallIconTa!!.setImageResource(R.drawable.ic_im_call_video)

                    content = context.getString(com.misano.core.R.string.yq_str_item_video_duration) + ":" + TimeUtil.secToTime(
                        bean.totalTime.toInt()
                    )
                }
                // Status 0 shows the duration; statuses 1 to 4 map to outcome strings that differ
                // by direction, and any other value leaves the text views as they were.
                when (bean.status) {
                    0 -> {
                        val currentUid = currentUid()
                        // Takes the first entry whose uid equals the current uid, skipping null
                        // entries and null uids; with no match only the duration text is set.
                        if(bean.userList!=null && bean.userList!!.isNotEmpty()){
                            for (element in bean.userList!!) {
                                if(element!=null && element. uid!=null && element. uid == currentUid){
                                    userInfo = element
                                    break
                                }
                            }
                        }
                        tvContentSelf?.text = content
                        tvContentTa?.text = content
                        userInfo?.let {
                            val isShowMark = it.isShowMark
                            val role = it.role
                            val agoraGoldNum = it.agoraGoldNum
                            // Pay users see the income line only when agoraGoldNum is above 0; a
                            // value of 0 hides it for a pay user but still shows "+" with the
                            // formatted 0 for any other role.
                            if (CallConstants.isCallPayUser(role)) {
                                if (agoraGoldNum > 0) {
                                    visibleView(baseIncomeIvDiamond)
                                    visibleView(baseLlIncomeLayout)
                                    tvDiamondIncome.text = "+" + agoraGoldNum.formatNumberIncome()
                                }
                            } else {
                                visibleView(baseIncomeIvDiamond)
                                visibleView(baseLlIncomeLayout)

                                tvDiamondIncome.text = "+" + agoraGoldNum.formatNumberIncome()
                            }
                            if (isShowMark){
                                visibleView(baseIncomeIvExplain)
                                // Set only when isShowMark is true; the click posts a
                                // NimClickMessageEvent carrying this message's uuid on RxBus.
                                baseIncomeIvExplain.setOnClickListener {
                                    RxBus.post(NimClickMessageEvent(message.uuid))
                                }
                            }
                        }

                    }


                    else -> {
                        // A sent message writes to the self text view and a received one to the
                        // other side's, matching the layout shown at the end.
                        if (!isReceivedMessage) {
                            when (bean.status) {
                                1 -> tvContentSelf?.setText(com.misano.core.R.string.yq_str_call_status_canceled)
                                2 -> tvContentSelf?.setText(com.misano.core.R.string.yq_str_call_status_rejected)
                                3 -> tvContentSelf?.setText(com.misano.core.R.string.yq_str_call_status_ta_no_response)
                                4 -> tvContentSelf?.setText(com.misano.core.R.string.yq_str_call_status_busy)
                            }
                        } else {
                            when (bean.status) {
                                1 -> tvContentTa?.setText(com.misano.core.R.string.yq_str_call_status_ta_cancelled)
                                2 -> tvContentTa?.setText(com.misano.core.R.string.yq_str_call_status_ta_refused)
                                3 -> tvContentTa?.setText(com.misano.core.R.string.yq_str_call_status_unanswered)
                                4 -> tvContentTa?.setText(com.misano.core.R.string.yq_str_call_status_Missed)
                            }
                        }
                    }
                }

            }
        }

        // Runs even when the attachment or bean is null, so the side layout still shows with
        // whatever text it last held.
        if (!isReceivedMessage) {
            visibleView(llContentLayoutSelf)
            goneView(llContentLayoutTa)
        } else {
            goneView(llContentLayoutSelf)
            visibleView(llContentLayoutTa)
        }
    }

    /**
     * Always true; whether the income views are visible is still decided per message in
     * bindContentView.
     */
    override fun isShowIncomeLayout(): Boolean {
        return true
    }
}
