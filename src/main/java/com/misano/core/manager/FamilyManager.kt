/*
 * Caches FamilyInfoBean objects in memory, keyed by family id in insertion order. Entries can be
 * looked up by id or found by scanning for an owner uid. Null or non-positive ids are ignored on
 * every call: lookups return null, and puts and removes do nothing. Nothing here persists or
 * expires entries, so they stay until removed or until the process ends.
 */
package com.misano.core.manager

import com.misano.core.bean.FamilyInfoBean

object FamilyManager {
    //根据家族ID 存储此缓存
    private val mFamilyInfoCache: MutableMap<Long, FamilyInfoBean> = LinkedHashMap()
    
    //根据ID获取家族信息
    fun getFamilyInfo(familyId: Long?): FamilyInfoBean? {
        if (mFamilyInfoCache.isEmpty() || familyId == null || familyId <= 0L) {
            return null
        }
        //不包含
        if (!mFamilyInfoCache.containsKey(familyId)) {
            return null
        }
        return mFamilyInfoCache[familyId]
    }
    
    //根据家族所属人ID得到家族信息
    fun getFamilyInfoByUid(targetUid: Long?): FamilyInfoBean? {
        if (mFamilyInfoCache.isEmpty() || targetUid == null || targetUid <= 0) {
            return null
        }
        // This is a linear scan over all families. If two cached families share an owner, the one
        // inserted first is returned.
        val find = mFamilyInfoCache.entries.find {
            val cache = it.value
            cache.ownerUid == targetUid
        }
        find ?: return null
        return find.value
    }
    
    //设置家族数据
    fun putFamilyInfo(bean: FamilyInfoBean) {
        val familyId = bean.familyId
        if (familyId == null || familyId <= 0L) {
            return
        }
        // Putting an existing id replaces its bean, and the LinkedHashMap keeps that entry in its
        // original position.
        mFamilyInfoCache[familyId] = bean
    }
    
    //清理此家族数据 根据家族ID
    fun removeFamilyInfo(familyId: Long?) {
        if (mFamilyInfoCache.isEmpty() || familyId == null || familyId <= 0L) {
            return
        }
        //不包含
        if (!mFamilyInfoCache.containsKey(familyId)) {
            return
        }
        mFamilyInfoCache.remove(familyId)
    }
}
