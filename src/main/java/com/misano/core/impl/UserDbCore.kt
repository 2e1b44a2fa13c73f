/*
 * Stores and looks up UserInfo records by uid in an ObjectBox box, taken lazily from
 * DbUtil.boxStore. Reads run either synchronously under the object lock, or on the IO scope with
 * the result handed back on the main thread. Saves and the one-time wipe are launched on the same
 * scope, whose SupervisorJob keeps one failed launch from cancelling the others. Each entry point
 * calls checkBox first, because the box stays null until a store exists.
 */
package com.misano.core.impl

import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserInfo_
import com.misano.core.utils.DbUtil
import io.objectbox.Box
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserDbCore {
    private const val TAG = "UserDbCore"
    /**
     * Stays null until checkBox finds a boxStore, so calls made before then do nothing or return
     * null.
     */
    private var mUserInfoBox: Box<UserInfo>? = null
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * 创建box
     */
    @Synchronized
    private fun checkBox() {
        if (mUserInfoBox != null) {
            return
        }
        if (DbUtil.boxStore == null) {
            return
        }
        mUserInfoBox = DbUtil.boxStore?.boxFor(UserInfo::class.java)
    }

    /**
     * 删除表所有数据，第一次执行
     */
    fun executeOnceDeleteAll() {
        checkBox()
        // The flag is written before the removal is launched, so the wipe is tried at most once,
        // even if removeAll throws.
        val isExecuteOnce = SPStaticUtils.getBoolean("executeOnceDeleteAll", false)
        if (isExecuteOnce)
            return
        SPStaticUtils.put("executeOnceDeleteAll", true)
        coroutineScope.launch {
            try {
                mUserInfoBox?.removeAll()
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * 根据uid查询用户信息
     */
    @Synchronized
    fun queryDetailUserInfo(uid: Long): UserInfo? {
        checkBox()
        // A uid of zero or below returns null without querying.
        if (mUserInfoBox != null && uid > 0)
            try {
                // use closes the built Query once findFirst returns, including on this early
                // return.
                mUserInfoBox!!.query().equal(UserInfo_.uid, uid).build()
                    .use { query ->
                        return query.findFirst()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        return null
    }

    /**
     * 异步查询用户信息，结果在主线程回调
     */
    fun queryDetailUserInfoAsync(uid: Long, block: ((UserInfo?) -> Unit)? = null) {
        coroutineScope.launch {
            // Resolves to the private suspend overload, which takes only the uid.
            val userinfo = queryDetailUserInfoAsync(uid)
            withContext(Dispatchers.Main)
            {
                block?.invoke(userinfo)
            }
        }
    }

    private suspend fun queryDetailUserInfoAsync(uid: Long): UserInfo? = withContext(Dispatchers.IO)
    {
        queryDetailUserInfo(uid)
    }

    /**
     * 保存用户信息
     */
    @Synchronized
    fun saveDetailUserInfo(userInfo: UserInfo?) {
        if (userInfo == null || userInfo.uid <= 0) return
        checkBox()
        coroutineScope.launch {
            try {
                // Copying the stored id makes put overwrite that row rather than add a second one;
                // for example, a stored id 7 for uid 42 gives the new object id 7.
                val info = queryDetailUserInfo(userInfo.uid)
                if (info != null)
                    userInfo.id = info.id
                mUserInfoBox?.put(userInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
