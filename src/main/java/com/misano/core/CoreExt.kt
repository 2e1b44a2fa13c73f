/*
 * Removes new home-recommend records whose uid, as a string, already occurs in the current data;
 * null or empty records give an empty list.
 */
package com.misano.core

import com.misano.core.bean.HomeRecommendInfo

/**
 * 根据最新数据和之前数据去重：以id去重
 */

fun deduplicateDataByHomeRecommend(currData: List<HomeRecommendInfo>?, records: List<HomeRecommendInfo>?): List<HomeRecommendInfo> {
    if (records.isNullOrEmpty()) {
        return mutableListOf()
    }
    if (currData.isNullOrEmpty()) {
        // With no current data, the records list itself is returned, not a filtered copy.
        return records
    }
    val currentItems = currData.associateBy { java.lang.String.valueOf(it.uid) }
    return records.filter {
        !currentItems.containsKey(java.lang.String.valueOf(it.uid))
    }.toMutableList()
}
