/*
 * Keeps the app's cached gift lists current by fetching each kind from LiveIMModel, storing
 * successful results in GiftDataManager and announcing them over RxBus. Every list has its own
 * Disposable slot, which is released before a new fetch of that list and can be released all at
 * once through clearGiftDisposable. requestGiftInfos and requestFastGiftList throttle with 5000 ms
 * timestamps, although requestGiftInfos still refreshes the backpack on every call; the refresh
 * methods fetch whenever they are called.
 */
package com.misano.core.impl

import com.misano.core.eventbus.RefreshFastGiftListEvent
import com.misano.core.eventbus.RefreshGiftListEvent
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.model.LiveIMModel
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Executors

object GiftCore {

    /**
     * Fixed pool of four threads, shared by the normal gift fetch and both fast gift fetches.
     */
    private val giftScheduler = Schedulers.from(Executors.newFixedThreadPool(4))
    /**
     * One slot per request kind, so a new fetch of one list releases only that list's earlier
     * subscription; fast gifts have separate video and non-video slots.
     */
    private var disposableFastGiftList: Disposable? = null
    private var disposableNormalGiftList: Disposable? = null
    private var disposableLuckGiftList: Disposable? = null
    private var disposableCustomGiftList: Disposable? = null
    private var disposableBackGiftList: Disposable? = null
    private var disposableBondGiftList: Disposable? = null
    private var disposableRelationshipGiftList: Disposable? = null
    private var disposableFastVideoGiftList: Disposable? = null
    /**
     * All timestamps start at 0, so the first request always passes the 5000 ms throttle.
     */
    private var requestTime = 0L
    private var requestFastTime = 0L
    private var requestFastVideoTime = 0L

    /**
     * Releases every list's subscription but leaves the timestamps untouched, so a
     * requestGiftInfos or requestFastGiftList call within 5000 ms of the last one still returns
     * early.
     */
    fun clearGiftDisposable() {
        disposableFastGiftList?.doDisposable()
        disposableNormalGiftList?.doDisposable()
        disposableLuckGiftList?.doDisposable()
        disposableCustomGiftList?.doDisposable()
        disposableBackGiftList?.doDisposable()
        disposableBondGiftList?.doDisposable()
        disposableRelationshipGiftList?.doDisposable()
        disposableFastVideoGiftList?.doDisposable()
    }

    /**
     * The earlier subscription goes through doDisposable before the field is reassigned, so its
     * handle is not lost. The cache and event are touched only when the result reports success and
     * carries a non-null gift list, and this method posts code 5. Errors reach an empty handler,
     * which leaves the cache as it was and posts nothing.
     */
    fun refreshBondGiftList() {
        disposableBondGiftList?.doDisposable()
        disposableBondGiftList = LiveIMModel.getBondGiftList().subscribe({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheBondGiftList(it)
                    RxBus.post(RefreshGiftListEvent(5))
                }
            }
        }, { _ ->

        })
    }

    /**
     * Same flow as refreshBondGiftList, posting RefreshGiftListEvent(4) after caching the custom
     * list.
     */
    fun refreshCustomGiftList() {
        disposableCustomGiftList?.doDisposable()
        disposableCustomGiftList = LiveIMModel.getCustomGiftList().subscribe({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheCustomGiftList(it)
                    RxBus.post(RefreshGiftListEvent(4))
                }
            }
        }, { _ ->

        })
    }

    /**
     * Same flow as refreshBondGiftList, posting RefreshGiftListEvent(1) after caching the luck
     * list.
     */
    fun refreshLuckGiftList() {
        disposableLuckGiftList?.doDisposable()
        disposableLuckGiftList = LiveIMModel.getLuckGiftList().subscribe({ stringServiceResult ->
            if (stringServiceResult.isSuccess) {
                stringServiceResult.data?.gift?.let {
                    GiftDataManager.cacheLuckGiftList(it)
                    RxBus.post(RefreshGiftListEvent(1))
                }
            }
        }, { _ ->

        })
    }

    /**
     * Same success and error handling as refreshBondGiftList, posting code 0.
     */
    fun refreshNormalGiftList() {
        disposableNormalGiftList?.doDisposable()
        // The fetch runs on giftScheduler and the result is handled on AndroidSchedulers.mainThread(). The other lists use
        // the model's default scheduling.
        disposableNormalGiftList = LiveIMModel.getNormalGiftList().subscribeOn(giftScheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stringServiceResult ->
                if (stringServiceResult.isSuccess) {
                    stringServiceResult.data?.gift?.let {
                        GiftDataManager.cacheNormalGiftList(it)
                        RxBus.post(RefreshGiftListEvent(0))
                    }
                }
            }, { _ ->

            })
    }

    /**
     * Unlike the other refreshes, this caches data itself rather than data.gift, so any successful
     * non-null result is stored, and it posts code 3.
     */
    fun refreshPkgGiftList() {
        disposableBackGiftList?.doDisposable()
        disposableBackGiftList = LiveIMModel.getBackGiftList().subscribe({ listServiceResult ->
            if (listServiceResult.isSuccess) {
                listServiceResult.data?.let {
                    GiftDataManager.cacheBackpackGift(it)
                    RxBus.post(RefreshGiftListEvent(3))
                }
            }
        }, { _ ->

        })
    }

    /**
     * Same flow as refreshBondGiftList, posting RefreshGiftListEvent(6) after caching.
     */
    fun refreshRelationshipGiftList() {
        disposableRelationshipGiftList?.doDisposable()
        disposableRelationshipGiftList =
            LiveIMModel.getRelationshipGiftList().subscribe({ stringServiceResult ->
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
        // Each isVideo value has its own timestamp and request, so switching between them is not
        // throttled.
        val time = System.currentTimeMillis() - (if (isVideo) requestFastVideoTime else requestFastTime)
        // With requestFastTime at 20000, a call at 23000 gives 3000 and returns; a call at 25000
        // gives 5000, which is not below the limit, so the fetch goes ahead.
        if (time < 5 * 1000) {
            return
        }
        // The timestamp is set before the fetch starts, so even a failed fetch blocks the next one
        // for that mode for 5000 ms.
        if (isVideo) requestFastVideoTime = System.currentTimeMillis() else requestFastTime = System.currentTimeMillis()
        // Only the slot for the requested mode is released, so the other mode's fetch keeps
        // running.
        if (isVideo) disposableFastVideoGiftList?.doDisposable() else disposableFastGiftList?.doDisposable()
        val disposable = LiveIMModel.getFastGiftList(isVideo).subscribeOn(giftScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stringServiceResult ->
                if (stringServiceResult.isSuccess) {
                    stringServiceResult.data?.gift?.let {
                        // Both modes post the same RefreshFastGiftListEvent, so listeners learn
                        // that an update happened but not which mode changed; only GiftDataManager
                        // receives the isVideo flag.
                        GiftDataManager.cacheFastGiftList(it, isVideo)
                        RxBus.post(RefreshFastGiftListEvent())
                    }
                }
            }, { _ ->

            })
        // Stored after subscribe returns, into the same slot that was released above.
        if (isVideo) disposableFastVideoGiftList = disposable else disposableFastGiftList = disposable
    }

    fun requestGiftInfos() {
        // Runs before the throttle check, so the backpack list is fetched on every call even when
        // the rest is skipped.
        refreshPkgGiftList()
        val time = System.currentTimeMillis() - requestTime
        // With requestTime at 10000, a call at 12000 gives 2000 and returns after the backpack
        // fetch; a call at 15000 gives 5000, refetches the other five lists and sets requestTime
        // to 15000.
        if (time < 5 * 1000) {
            return
        }
        requestTime = System.currentTimeMillis()

        // These five start back to back without waiting for one another, and each posts its own
        // event code whenever its result arrives.
        refreshNormalGiftList()
        refreshLuckGiftList()
        refreshCustomGiftList()
        refreshBondGiftList()
        refreshRelationshipGiftList()
    }
}
