/*
 * Plays VAP animations from a URL. Glide downloads the file and a VapTarget starts playback.
 * playAfterFree waits for a running animation to complete before loading the next one.
 */
package com.misano.mobile.utils.ext

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.io.File

fun AnimView.load(url: String?) {
    Glide.with(this)
        .asFile()
        .load(url)
        .into(object: VapTarget() {
            // startPlay receives the local file that Glide cached or downloaded.
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                startPlay(resource)
            }
        })
}

fun AnimView.playAfterFree(url:String) {
    if (isRunning) {
        // This replaces any listener set before. It is cleared again on completion, so later
        // animations do not trigger another load.
        setAnimListener(object: VapAnimListener(){
            override fun onVideoComplete() {
                super.onVideoComplete()
                setAnimListener(null)
                load(url)
            }
        })
    } else {
        load(url)
    }
}
