/*
 * The main record button. setStatus switches its icon between the record, recording, save and
 * disabled looks and sets whether it is enabled. isSave reports whether the last status stored was
 * STATUS_SAVE.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet

import com.misano.framework.view.AutoMirroredImageView
import com.yuanqi.hati.R

class VoiceRecordOrSaveImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : AutoMirroredImageView(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_RECORDING = 1
        const val STATUS_SAVE = 2
        const val STATUS_SAVE_DISABLED = 3
        const val STATUS_NORMAL_DISABLED = 4
    }

    var currStatus = 0

    fun isSave() : Boolean{
        return  currStatus == STATUS_SAVE
    }
    fun setStatus(status: Int){
        currStatus = status
        // Unlike the other record views, this one always shows an icon: an unknown status falls
        // back to the normal record icon. Its visibility is never changed here.
        setImageResource(when(status){
            STATUS_NORMAL -> R.drawable.ic_voice_record_normal
            STATUS_RECORDING -> R.drawable.ic_voice_record_pressed
            STATUS_SAVE -> R.drawable.ic_voice_record_save
            STATUS_SAVE_DISABLED -> R.drawable.ic_voice_record_disabled
            STATUS_NORMAL_DISABLED -> R.drawable.ic_voice_normal_disabled
            else -> R.drawable.ic_voice_record_normal
        })
        // Only the two disabled statuses turn clicks off; the recording and save statuses stay
        // enabled.
        isEnabled = !(status == STATUS_SAVE_DISABLED || status == STATUS_NORMAL_DISABLED)
    }
}
