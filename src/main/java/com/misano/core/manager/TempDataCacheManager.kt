/*
 * Keeps the activity banner list in memory for five minutes. markActivityBannerList replaces the
 * contents and stamps the time. getActivityBannerList returns the list only while it is fresh and
 * non-empty, and null otherwise.
 */
package com.misano.core.manager

import com.misano.core.bean.ActivityBannerBean
import com.misano.framework.utils.log.ILogUtils

import java.util.ArrayList

object TempDataCacheManager {
    const val CLASS_TAG = "TempDataCacheManager-->"

    private val time_30_second: Long = 1000 * 30
    private val time_1_minute: Long = 1000 * 60
    private val time_2_minute: Long = 1000 * 120
    private val time_3_minute: Long = 1000 * 180
    private val time_5_minute: Long = 1000 * 300

    /**
     * Starts at 0, so any read before the first mark counts as expired.
     */
    private var tempLastTimeByActivityBanner: Long = 0 //之前保存活动banner时间

    fun clearAll() {
        mActivityBannerList.clear()
        ILogUtils.log("$CLASS_TAG  clearAll")
    }

    // 活动banner列表
    private val mActivityBannerList: MutableList<ActivityBannerBean> = ArrayList()

    /**
     * For example, after a mark at time t, a read at t+299999 ms returns the list and a read at
     * t+300000 ms returns null. The list returned is the internal one, so later marks or clearAll
     * change what the caller holds.
     */
    fun getActivityBannerList(): List<ActivityBannerBean>? {
        val nowTimeMs = System.currentTimeMillis()
        if (nowTimeMs - tempLastTimeByActivityBanner >= time_5_minute) {
            ILogUtils.log("$CLASS_TAG  活动banner 已经超过有效期")
            return null
        } else {
            if (mActivityBannerList.size <= 0) {
                ILogUtils.log("$CLASS_TAG  活动banner size = 0")
                return null
            }
            ILogUtils.log("$CLASS_TAG  活动banner size = ${mActivityBannerList.size}")
            return mActivityBannerList
        }
    }

    fun markActivityBannerList(list: List<ActivityBannerBean>?) {
        mActivityBannerList.clear()
        // A null list empties the cache but keeps the old timestamp, so reads then return null
        // through the size check.
        if (list == null) {
            ILogUtils.log("$CLASS_TAG  活动banner list = null")
            return
        } else {
            mActivityBannerList.addAll(list)
            tempLastTimeByActivityBanner = System.currentTimeMillis()
            ILogUtils.log("$CLASS_TAG  活动banner list = ${list.size}")
        }
    }

}
