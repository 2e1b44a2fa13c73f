/*
 * Shows a wrap-content, non-full-width dialog telling the user that music uploads go through the
 * website. Its text ends in a tappable "copy" span that puts BaseUrl.musicUpload() on the
 * clipboard and shows a success toast. The confirm button only dismisses the dialog.
 */
package com.misano.mobile.ui.room.music.popup

import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.R
import com.misano.core.webview.BaseUrl
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogMusicUploadBinding

class MusicUploadPopup(context: Context) : BaseVBDialog<DialogMusicUploadBinding>(context, DialogMusicUploadBinding::inflate) {
    override var _widthIsFull: Boolean = false
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun initView() {
        val desView = findViewById<TextView>(com.yuanqi.hati.R.id.guild_tv)
        // With a transparent highlight colour, tapping the click span draws no highlight
        // background behind the text.
        desView.setHighlightColor(ContextCompat.getColor(context, com.misano.core.R.color.yq_transparent))
        // SpanUtils applies each style to the segment appended just before it. The grey colour
        // therefore covers only the explanation text, and the click colour covers only the copy
        // text, with a dp_5 pixel gap between them.
        SpanUtils.with(desView)
            .append(context.getString(com.misano.core.R.string.yq_To_upload_music_please_go_to_the_official_website_of_the_app))
            .setForegroundColor(ContextCompat.getColor(context, com.yuanqi.hati.R.color.yq_color_555555))
            .appendSpace(context.resources.getDimensionPixelSize(com.misano.core.R.dimen.dp_5))
            .append(context.getString(com.misano.core.R.string.yq_Click_to_copy))
            .setClickSpan(
                ContextCompat.getColor(context, com.yuanqi.hati.R.color.yq_color_ff8e54ff),
                false
            ) { v ->
                try {
                    // If copying throws, the exception is caught and printed, so no success toast
                    // appears.
                    ClipboardUtils.copyText(BaseUrl.musicUpload())
                    ToastUtils.show(context.getString(com.misano.core.R.string.yq_Copy_success))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .create()
        findViewById<TextView>(com.yuanqi.hati.R.id.yq_tv_confirm).setOnClickListener { dismiss() }
    }
}
