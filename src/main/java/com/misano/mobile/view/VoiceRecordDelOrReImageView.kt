/*
 * An image button whose icon, visibility and enabled state all come from one integer status.
 * setStatus applies that status and stores it in currStatus so callers can read it back.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet

import com.misano.framework.view.AutoMirroredImageView
import com.yuanqi.hati.R

class VoiceRecordDelOrReImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : AutoMirroredImageView(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_DEL = 1
        const val STATUS_RE = 2
        const val STATUS_RE_DISABLED = 3
        const val STATUS_DEL_DISABLED = 4
    }

    var currStatus: Int = 0

    fun setStatus(status: Int){
        currStatus = status
        setImageResource(when(status){
            // STATUS_NORMAL and any unknown status pass resource id 0, so the view shows no icon.
            STATUS_NORMAL -> 0
            STATUS_DEL ->R.drawable.ic_voice_record_delete
            STATUS_RE -> R.drawable.ic_voice_record_re
            STATUS_RE_DISABLED -> R.drawable.ic_voice_record_re_disabled
            STATUS_DEL_DISABLED -> R.drawable.ic_voice_record_del_disabled
            else -> 0
        })
        visibility = if (status == STATUS_NORMAL){
            INVISIBLE
        }else{
            VISIBLE
        }
        // The normal status and both disabled statuses turn clicks off, so only STATUS_DEL and
        // STATUS_RE are enabled. For example, setStatus(3) shows the greyed re icon but the button
        // is disabled.
        isEnabled = !(status == STATUS_NORMAL || status == STATUS_RE_DISABLED || status == STATUS_DEL_DISABLED)
    }
}
