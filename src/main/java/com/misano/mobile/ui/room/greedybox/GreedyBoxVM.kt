/*
 * Drives the greedy box screen's timing and visuals: a one-second timer publishes a rising index
 * through ldDefaultAnimator, and SVGA files are loaded from a URL or from assets straight into a
 * view. startDefaultAnimator and stopDefaultAnimator share one Disposable, so at most one timer
 * that this class tracks is running. convertEndIndex and initGreedyBoxData are lookups with fixed
 * values that keep no state.
 */
package com.misano.mobile.ui.room.greedybox

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.misano.core.greedybox.GreedyBoxItemVo
import com.misano.framework.net.MainThreadScheduler
import com.misano.mobile.base.vm.BaseViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.TimeUnit

class GreedyBoxVM : BaseViewModel() {

    /**
     * Holds the current timer so that a restart or a stop can dispose it.
     */
    private var mDefaultDisposable: Disposable? = null

    /**************************************发光动画(START)****************************************/
    val ldDefaultAnimator: MutableLiveData<Long> = MutableLiveData()

    fun startDefaultAnimator(startIndex: Int) {
        // Disposes any earlier timer first, so that two timers never post to ldDefaultAnimator at
        // the same time.
        mDefaultDisposable?.dispose()
        mDefaultDisposable = Observable.interval(
            1,
            1,
            TimeUnit.SECONDS
        )
            .compose(MainThreadScheduler.get())
            .subscribe {
                // The interval emits 0, 1, 2… starting after one second, so startIndex 3 posts 3,
                // then 4 after two seconds, and so on without end.
                ldDefaultAnimator.value = startIndex + it
            }
        // Also hands the timer to the base class through addDisposableToTask.
        mDefaultDisposable?.let { addDisposableToTask(it) }
    }

    fun stopDefaultAnimator() {
        mDefaultDisposable?.dispose()
    }
    /**************************************发光动画(END)****************************************/


    /**************************************SVGA动画加载(START)****************************************/
    fun parserSource(context: Context?, source: String, svgaView: SVGAImageView) {
        // Only a weak reference reaches the parse callback, so a parse that finishes late does not
        // keep the view alive and does nothing once the view is gone.
        val weakReference = WeakReference(svgaView)
        val svgaParser = SVGAParser(context)
        // Sources with an http or https prefix are fetched over the network, and any other string
        // is read as an asset path.
        if (source.startsWith("http://") || source.startsWith("https://")) {
            svgaParser.decodeFromURL(URL(source), createParseCompletion(weakReference))
        } else {
            svgaParser.decodeFromAssets(source, createParseCompletion(weakReference))
        }
    }

    private fun createParseCompletion(weakReference: WeakReference<SVGAImageView>) =
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                weakReference.get()?.let {
                    videoItem.isAntiAlias = true
                    it.setVideoItem(videoItem)
                    (it.drawable as? SVGADrawable)?.scaleType = it.scaleType
                    it.startAnimation()
                }
            }

            override fun onError() {

            }
        }
    /**************************************SVGA动画加载(END)****************************************/

    /**
     * 开始位置转换终点位置
     */
    fun convertEndIndex(number: Int): Int {
        // Fixed lookup, for example 2 gives 7 and 8 gives 1, while 9 gives 4 and any value outside
        // 1–9 gives 0.
        return when (number) {
            1 -> 0
            2 -> 7
            3 -> 6
            4 -> 5
            5 -> 4
            6 -> 3
            7 -> 2
            8 -> 1
            9 -> 4
            else -> 0
        }
    }

    fun initGreedyBoxData(): MutableList<GreedyBoxItemVo> {
        // Builds nine items in the fixed order 1, 8, 7, 2, 9, 6, 3, 4, 5. Only the first two set
        // betCoin to 0 explicitly.
        val list = arrayListOf<GreedyBoxItemVo>()
        list.add(GreedyBoxItemVo().apply {
            itemType = 1
            betCoin = 0
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 8
            betCoin = 0
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 7
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 2
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 9
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 6
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 3
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 4
        })
        list.add(GreedyBoxItemVo().apply {
            itemType = 5
        })
        return list
    }
}
