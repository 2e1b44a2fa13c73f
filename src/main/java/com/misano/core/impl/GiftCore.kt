package com.misano.core.impl

import com.misano.core.eventbus.RefreshFastGiftListEvent
import com.misano.core.eventbus.RefreshGiftListEvent
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.model.LiveIMModel
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus

import io.reactivex.rxjava3.android.schedulers.b
import io.reactivex.rxjava3.disposables.c_2
import io.reactivex.rxjava3.schedulers.a_2

import java.util.concurrent.Executors

/**
 * Fetches the gift lists and caches them in GiftDataManager. Each successful fetch posts an event
 * so views can reload.
 */
object GiftCore {

    /**
     * A fixed pool of 4 threads, shared by the normal-list and fast-list requests.
     */
    private val giftScheduler = a_2.b(Executors.newFixedThreadPool(4))
    private var disposableFastGiftList: c_2? = null
    private var disposableNormalGiftList: c_2? = null
    private var disposableLuckGiftList: c_2? = null
    private var disposableCustomGiftList: c_2? = null
    private var disposableBackGiftList: c_2? = null
    private var disposableBondGiftList: c_2? = null
    private var disposableRelationshipGiftList: c_2? = null
    /**
     * Both timestamps start at 0, so the first request always passes the 5000 ms throttle.
     */
    private var requestTime = 0L
    private var requestFastTime = 0L

    /**
     * Cancels any in-flight list requests. The throttle timestamps are not reset, so a request
     * within 5 s of the previous one is still skipped.
     */
    fun clearGiftDisposable() {
        disposableFastGiftList?.doDisposable()
        disposableNormalGiftList?.doDisposable()
        disposableLuckGiftList?.doDisposable()
        disposableCustomGiftList?.doDisposable()
        disposableBackGiftList?.doDisposable()
        disposableBondGiftList?.doDisposable()
        disposableRelationshipGiftList?.doDisposable()
    }

    fun refreshBondGiftList() {
        // Disposing the previous request first means only the latest response can update the
        // cache.
        disposableBondGiftList?.doDisposable()
        disposableBondGiftList = LiveIMModel.getBondGiftList().p({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                // A null data or gift field caches nothing and posts no event. Failures go to the
                // empty error handler, so the old cached list stays.
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheBondGiftList(it)
                    RxBus.post(RefreshGiftListEvent(5))
                }
            }
        }, { _ ->

        })
    }

    fun refreshCustomGiftList() {
        disposableCustomGiftList?.doDisposable()
        disposableCustomGiftList = LiveIMModel.getCustomGiftList().p({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheCustomGiftList(it)
                    RxBus.post(RefreshGiftListEvent(4))
                }
            }
        }, { _ ->

        })
    }

    fun refreshLuckGiftList() {
        disposableLuckGiftList?.doDisposable()
        disposableLuckGiftList = LiveIMModel.getLuckGiftList().p({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheLuckGiftList(it)
                    RxBus.post(RefreshGiftListEvent(1))
                }
            }
        }, { _ ->

        })
    }

    fun refreshNormalGiftList() {
        disposableNormalGiftList?.doDisposable()
        // The fetch runs on giftScheduler and the result is handled on b.c(). The other lists use
        // the model's default scheduling.
        disposableNormalGiftList = LiveIMModel.getNormalGiftList().r(giftScheduler).k(b.c())
            .p({ stringServiceResult ->
                if (stringServiceResult.isSuccess) {
                    stringServiceResult.data?.gift?.let {
                        GiftDataManager.cacheNormalGiftList(it)
                        RxBus.post(RefreshGiftListEvent(0))
                    }
                }
            }, { _ ->

            })
    }

    fun refreshPkgGiftList() {
        disposableBackGiftList?.doDisposable()
        disposableBackGiftList = LiveIMModel.getBackGiftList().p({ listServiceResult ->
            if (listServiceResult.isSuccess) {
                // The backpack result holds the list in data itself, not under data.gift.
                listServiceResult.data?.let {
                    GiftDataManager.cacheBackpackGift(it)
                    RxBus.post(RefreshGiftListEvent(3))
                }
            }
        }, { _ ->

        })
    }

    fun refreshRelationshipGiftList() {
        disposableRelationshipGiftList?.doDisposable()
        disposableRelationshipGiftList =
            LiveIMModel.getRelationshipGiftList().p({ stringServiceResult ->
                if (stringServiceResult.isSuccess) {
                    stringServiceResult.data?.gift?.let {
                        GiftDataManager.cacheRelationshipGiftList(it)
                        RxBus.post(RefreshGiftListEvent(6))
                    }
                }
            }, { _ ->

            })
    }

    fun requestFastGiftList(isVideo: Boolean) {
        // One timestamp covers both isVideo values, so switching between them within 5000 ms drops
        // the second call.
        val time = System.currentTimeMillis() - requestFastTime
        if (time < 5 * 1000) {
            return
        }
        requestFastTime = System.currentTimeMillis()
        disposableFastGiftList?.doDisposable()
        disposableFastGiftList = LiveIMModel.getFastGiftList(isVideo).r(giftScheduler)
            .k(b.c())
            .p({ stringServiceResult ->
                if (stringServiceResult.isSuccess) {
                    stringServiceResult.data?.gift?.let {
                        GiftDataManager.cacheFastGiftList(it, isVideo)
                        RxBus.post(RefreshFastGiftListEvent())
                    }
                }
            }, { _ ->

            })
    }

    fun requestGiftInfos() {
        // The backpack list is refreshed before the throttle check, so it reloads on every call.
        refreshPkgGiftList()
        val time = System.currentTimeMillis() - requestTime
        // The other five lists reload at most once per 5000 ms.
        if (time < 5 * 1000) {
            return
        }
        requestTime = System.currentTimeMillis()

        refreshNormalGiftList()
        refreshLuckGiftList()
        refreshCustomGiftList()
        refreshBondGiftList()
        refreshRelationshipGiftList()
    }
}
