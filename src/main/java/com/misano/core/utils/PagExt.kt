/*
 * Loads PAG animations from assets into a PAGImageView or PAGView and reports success through a
 * callback. Each loader reads the file with PAGFile.Load and sets it as the view's composition.
 * The repeat count defaults to Integer.MAX_VALUE, and every loader except the preloader then
 * starts playback. A null file or an exception gives block(false). A null view is skipped
 * silently, yet the callback still gets true.
 */
package com.misano.core.utils

import android.content.Context
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

/**
 * Prepares without playing, so a later play() on the view starts it. A null context gives
 * block(false).
 */
fun PAGImageView?.preloadImageView(context: Context?,assetName:String?,playCount:Int=Integer.MAX_VALUE, block:(Boolean) ->Unit = {}){
    if (context==null) {
        block(false)
        return
    }
    try {
        val loadPagFile = PAGFile.Load(
            context.assets, //assets配置完成的context
            assetName //assets目录文件完整名称
        )
        if (loadPagFile==null){
            block(false)
            return
        }

        this?.setComposition(loadPagFile)
        this?.setRepeatCount(playCount)
        block(true)
    }catch (e:Exception){
        e.printStackTrace()
        block(false)
    }
}

/**
 * On an exception, a positive defaultRes is set as the background and counts as success, so the
 * callback gets true although no animation loaded.
 */
fun PAGImageView?.playPAGImageView(context: Context?,assetName:String?,playCount:Int=Integer.MAX_VALUE,defaultRes:Int=0,block:(Boolean) ->Unit = {}){
    if (context==null){
        block(false)
        return
    }
    try {
        val loadPagFile = PAGFile.Load(
            context.assets, //assets配置完成的context
            assetName //assets目录文件完整名称
        )
        if (loadPagFile==null){
            block(false)
            return
        }
        this?.setComposition(loadPagFile)
        this?.setRepeatCount(playCount)
        this?.play()
        block(true)
    }catch (e:Exception){
        if (defaultRes>0){
            this?.setBackgroundResource(defaultRes)
            block(true)
        }else{
            block(false)
        }
    }

}

/**
 * Unlike the PAGImageView loaders, a null context returns without calling block.
 */
fun PAGView?.playPagView(context: Context?,assetName:String?,playCount:Int=Integer.MAX_VALUE, block:(Boolean) ->Unit = {}){
    if (context==null) return
    try {
        val loadPagFile = PAGFile.Load(
            context.assets, //assets配置完成的context
            assetName //assets目录文件完整名称
        )
        if (loadPagFile==null){
            block(false)
            return
        }
        this?.setComposition(loadPagFile)
        this?.setRepeatCount(playCount)
        this?.play()
        block(true)
    }catch (e:Exception){
        e.printStackTrace()
        block(false)
    }

}

/**
 * Stops playback and, when freeCache is true, also frees the view's cache. A null receiver is
 * ignored.
 */
fun PAGView?.release(freeCache:Boolean=false){
    if (this!=null){
        stop()
        if (freeCache) this.freeCache()
    }
}
