/*
 * Keeps in-memory caches of gift lists in nine categories, with flash gifts split into audio and
 * video lists. Each cache method replaces one list's contents when given a non-null list. Each
 * getter clears the selected flag on every item, then returns the backing list itself rather than
 * a copy. Refreshing flash gifts is handed to GiftCore.
 */
package com.misano.core.gift.manager

import com.misano.core.gift.GiftInfo
import com.misano.core.impl.GiftCore

/**
 * 礼物数据类
 */
internal object GiftDataManager {

    // 闪礼列表（音频模式）
    private var fastGiftListByAudio: MutableList<GiftInfo> = mutableListOf()

    // 闪礼列表（视频模式）
    private var fastGiftListByVideo: MutableList<GiftInfo> = mutableListOf()

    // 背包礼物列表
    private var backpackGiftList: MutableList<GiftInfo> = mutableListOf()

    // 普通礼物列表
    private var normalGiftList: MutableList<GiftInfo> = mutableListOf()

    // luck礼物列表
    private var luckGiftList: MutableList<GiftInfo> = mutableListOf()

    // VIP礼物列表
    private var vipGiftList: MutableList<GiftInfo> = mutableListOf()

    // 自定义礼物列表
    private var customGiftList: MutableList<GiftInfo> = mutableListOf()

    // 亲密度礼物列表
    private var bondGiftList: MutableList<GiftInfo> = mutableListOf()

    // 关系值礼物列表
    private var relationshipGiftList: MutableList<GiftInfo> = mutableListOf()

    /**
     * 缓存背包礼物数据
     */
    fun cacheBackpackGift(giftInfoList: List<GiftInfo>?) {
        // A null argument leaves the previous contents in place, while an empty list empties the
        // cache; for example, cacheBackpackGift(null) after caching three gifts still leaves
        // three.
        if (giftInfoList != null) {
            // Clearing and refilling keeps the same list instance, so lists already handed out by
            // getBackpackGiftList stay live. Passing that returned list back in empties the cache,
            // because clear() empties the source before addAll() copies from it.
            backpackGiftList.clear()
            backpackGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存亲密度礼物数据
     */
    fun cacheBondGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            bondGiftList.clear()
            bondGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存自定义礼物数据
     */
    fun cacheCustomGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            customGiftList.clear()
            customGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存闪礼数据
     */
    fun cacheFastGiftList(giftInfoList: List<GiftInfo>?, isVideo: Boolean) {
        if (giftInfoList != null) {
            // The flag picks which of the two flash-gift caches is replaced; the other keeps its
            // contents, so the audio and video lists can hold different gifts at once.
            if (isVideo) {
                fastGiftListByVideo.clear()
                fastGiftListByVideo.addAll(giftInfoList)
            } else {
                fastGiftListByAudio.clear()
                fastGiftListByAudio.addAll(giftInfoList)
            }
        }
    }

    /**
     * 缓存luck礼物数据
     */
    fun cacheLuckGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            luckGiftList.clear()
            luckGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存普通礼物数据
     */
    fun cacheNormalGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            normalGiftList.clear()
            normalGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存关系值礼物数据
     */
    fun cacheRelationshipGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            relationshipGiftList.clear()
            relationshipGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 缓存VIP礼物数据
     */
    fun cacheVIPGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            vipGiftList.clear()
            vipGiftList.addAll(giftInfoList)
        }
    }

    /**
     * 清空背包礼物数据
     */
    fun clearAllGiftList() {
        // Only the backpack cache is emptied; the other eight lists keep their contents until they
        // are cached again.
        backpackGiftList.clear()
    }

    /**
     * 获取背包礼物列表
     */
    fun getBackpackGiftList(): List<GiftInfo> {
        // Every getter resets the selected flag on all cached items before returning, so a
        // selection made through an earlier returned list does not carry over to the next call.
        // The items are shared objects, so earlier holders also see the flag reset.
        backpackGiftList.forEach {
            it.setSelected(false)
        }
        // The result is typed as a read-only List but is the live cache, so later cache calls
        // change what the caller sees.
        return backpackGiftList
    }

    /**
     * 获取亲密度礼物数据
     */
    fun getBondGiftList(): List<GiftInfo> {
        bondGiftList.forEach {
            it.setSelected(false)
        }
        return bondGiftList
    }

    /**
     * 获取自定义礼物数据
     */
    fun getCustomGiftList(): List<GiftInfo> {
        customGiftList.forEach {
            it.setSelected(false)
        }
        return customGiftList
    }

    /**
     * 获取闪礼列表
     */
    fun getFastGiftListByAudio(): List<GiftInfo> {
        fastGiftListByAudio.forEach {
            it.setSelected(false)
        }
        return fastGiftListByAudio
    }

    /**
     * 获取闪礼列表
     */
    fun getFastGiftListByVideo(): List<GiftInfo> {
        fastGiftListByVideo.forEach {
            it.setSelected(false)
        }
        return fastGiftListByVideo
    }

    /**
     * 获取luck数据
     */
    fun getLuckGiftList(): List<GiftInfo> {
        luckGiftList.forEach {
            it.setSelected(false)
        }
        return luckGiftList
    }

    /**
     * 获取普通礼物列表
     */
    fun getNormalGiftList(): List<GiftInfo> {
        normalGiftList.forEach {
            it.setSelected(false)
        }
        return normalGiftList
    }

    /**
     * 获取关系值礼物数据
     */
    fun getRelationshipGiftList(): List<GiftInfo> {
        relationshipGiftList.forEach {
            it.setSelected(false)
        }
        return relationshipGiftList
    }

    /**
     * 获取VIP礼物列表
     */
    fun getVIPGiftList(): List<GiftInfo> {
        vipGiftList.forEach {
            it.setSelected(false)
        }
        return vipGiftList
    }

    /**
     * 刷新闪礼列表
     */
    fun refreshFastGiftList(isVideo: Boolean) {
        // The request is only delegated; this method stores nothing itself and returns no result.
        GiftCore.requestFastGiftList(isVideo)
    }

}
