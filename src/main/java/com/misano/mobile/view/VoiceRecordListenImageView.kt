/*
 * A playback button driven by setStatus, which maps one integer status to an icon, a visibility
 * and an enabled state, and keeps that status in currStatus.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet

import com.misano.framework.view.AutoMirroredImageView
import com.yuanqi.hati.R

class VoiceRecordListenImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AutoMirroredImageView(context, attrs, defStyleAttr) {

    companion object{
        const val STATUS_NORMAL = 0
        const val STATUS_PAUSE = 1
        const val STATUS_PLAYING = 2
    }

    var currStatus: Int = 0

    fun setStatus(status: Int){
        currStatus = status
        setImageResource(
            when(status){
                STATUS_NORMAL -> 0
                STATUS_PAUSE -> R.drawable.ic_voice_record_listen_normal
                STATUS_PLAYING -> R.drawable.ic_voice_record_listen_pressed
                else -> 0
            })
        // STATUS_NORMAL hides the button with INVISIBLE rather than GONE, so it keeps its space in
        // the layout. It is also the only status that disables the button, so the pause and
        // playing icons both stay clickable.
        visibility = if (status == STATUS_NORMAL){
            INVISIBLE
        }else{
            VISIBLE
        }
        isEnabled = !(status == STATUS_NORMAL)

    }

}
