/*
 * An input bar that inflates a text field, a send button and an image button, and asks for the
 * soft keyboard shortly after it is built. Send taps are debounced and pass the current text to
 * onInputClickListener. Touching the bar itself clears focus and hides both the view and the
 * keyboard. The image button opens a gallery picker that delivers an original and a thumbnail
 * upload. Once both URLs are held, it sends an image message to the current room.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClickUtils
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.room.bean.RoomInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.utils.gone
import com.misano.framework.im.IMProCallBack
import com.misano.framework.im.IMReportBean
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.utils.image.PictureSelectorHelper
import com.yuanqi.hati.R

class InputMsgView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var inputEt: EditText? = null
    var onInputClickListener: OnInputClickListener? = null
    private var sendBtn: View? = null
    private var imgVip: AppCompatImageView? = null
    private var realPicUrl: String? = null
    private var compressPicUrl: String? = null
    private fun init() {
        inflate(context, R.layout.layout_input_msg, this)
        inputEt = findViewById(R.id.yq_input_edit)
        sendBtn = findViewById(R.id.yq_input_send)
        imgVip = findViewById(R.id.yq_img_vip)
        // Returning false lets the layout's own touch handling still run after the dismissal.
        setOnTouchListener { v, event ->
            inputEt?.clearFocus()
            this@InputMsgView.gone()
            hideKeyBoard()
            v.performClick()
            false
        }
        // Debounced, so rapid taps do not hand the same text to the listener several times.
        sendBtn?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                onInputClickListener?.onClick(getInputText())
            }
        })
        inputEt?.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                inputEt?.setText("${inputEt?.text}")
                inputEt?.setSelection("${inputEt?.text ?: ""}".length)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }

        }

        imgVip?.setOnClickListener OnClick@{ view: View? ->
            if (UserCoreImplKt.getCacheLoginUserInfo()?.isSendVipImg != true) {
                ToastUtils.show(context.getString(com.misano.core.R.string.yq_send_picture_in_room_tips))
                return@OnClick
            }
            hideKeyBoard()
            // Cleared so that URLs from an earlier pick cannot pair with this pick's uploads.
            realPicUrl = null
            compressPicUrl = null
            PictureSelectorHelper.openGalleryUploadOriginalAndThumbnail(
                context,
                { info ->
                    info?.run {
                        // The picker calls back once per uploaded file, and isThumbnail routes
                        // each URL to its slot. The send runs on the callback that leaves both
                        // slots filled, for example on the thumbnail call after the original.
                        if (!isThumbnail) {
                            realPicUrl = url
                        } else {
                            compressPicUrl = url
                        }
                        val roomInfo: RoomInfo? = AvRoomDataManager.get().roomInfo
                        // If there is no current room, nothing is sent and no toast is shown.
                        if (roomInfo != null && !TextUtils.isEmpty(realPicUrl) && !TextUtils.isEmpty(
                                compressPicUrl
                            )
                        ) {
                            IMNetEaseManager.get().sendImageMsg(
                                "${roomInfo.roomId}",
                                realPicUrl,
                                compressPicUrl,
                                object : IMProCallBack() {
                                    override fun onError(errorCode: Int, errorMsg: String?) {
                                        // The failure toast puts the numeric error code before the
                                        // localized text.
                                        ToastUtils.show("code: $errorCode" + context.getString(com.misano.core.R.string.yq_IM_message_sending_failed))
                                    }

                                    override fun onSuccessPro(imReportBean: IMReportBean) {
                                        ToastUtils.show(context.getString(R.string.yq_successful))
                                    }
                                })
                        }
                    }
                }, { throwable -> ToastUtils.show(throwable.message) })
        }
        // Runs during construction, so the keyboard is requested as soon as the view exists.
        showKeyBoard()
    }

    fun getInputText(): String {
        return "" + inputEt?.text
    }

    fun hideInput() {
        // Depends on init having found the EditText; otherwise the !! throws.
        inputEt!!.clearFocus()
        visibility = GONE
        hideKeyBoard()
    }

    fun hideKeyBoard() {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputEt!!.windowToken, 0)
    }


    fun setInputText(content: String?) {
        // Null content clears the field, and the cursor goes to the end of the new text, so "hi"
        // puts it at 2.
        val textNull = if (content == null) "" else content
        inputEt?.setText(textNull)
        inputEt?.setSelection(textNull.length)
    }

    fun showKeyBoard() {
        // Posted to run 80 ms later rather than at once. SHOW_FORCED keeps the keyboard up until
        // it is explicitly hidden, for example by hideKeyBoard.
        postDelayed(Runnable {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(inputEt, InputMethodManager.SHOW_FORCED)
        }, 80)

    }

    /**
     * Makes the EditText focusable, including in touch mode, and requests focus; the text is left
     * unchanged.
     */
    fun setInputText() {
        inputEt?.isFocusable = true
        inputEt?.isFocusableInTouchMode = true
        inputEt?.requestFocus()
    }

    interface OnInputClickListener {
        fun onClick(inputContent: String?)
    }

    /**
     * Placed after the property declarations because initializers run in order; an earlier init
     * block would have its view references reset to null afterwards.
     */
    init {
        init()
    }
}
