/*
 * Follow-relation calls on the Api.Follow service. Each method forwards its arguments, adds fixed
 * paging where lists are fetched, and composes RxTransformers.handleResult, so callers receive the
 * ServiceResult wrapper rather than bare data.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.FansListInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object FollowModel : BaseServerModel<Api.Follow>(Api.Follow::class.java) {

    /**
     * 关注 or 取关
     * @param type 类型
     * @param likeUid 关注的人
     */
    fun follow(type: String, likeUid: String): Single<ServiceResult<JsonElement>> {
        return api.follow(type, likeUid)
            .compose(RxTransformers.handleResult())
    }

    /**
     * 获取关注人列表
     * @param pageNo 第几页
     */
    fun getFollowing(pageNo: String): Single<ServiceResult<List<AttentionInfo>>> {
        // Page size is fixed at "20", so callers choose only the page number, which is also passed
        // as a string.
        return api.getFollowing(pageNo, "20")
            .compose(RxTransformers.handleResult())
    }

    /**
     * 获取粉丝列表
     * @param pageNo 第几页
     */
    fun getFansList(pageNo: String): Single<ServiceResult<FansListInfo>> {
        return api.getFansList(pageNo, "20")
            .compose(RxTransformers.handleResult())
    }

    /**
     * 获取搜索粉丝列表
     * @param erbanNo 用户id
     */
    fun searchFans(erbanNo: String): Single<ServiceResult<FansListInfo>> {
        // Search reuses the fans-list call. It always sends page "1" with size "20", plus erbanNo
        // as a third argument, so no later page of a search can be requested through this method.
        return api.getFansList("1", "20", erbanNo)
            .compose(RxTransformers.handleResult())
    }

    /**
     * 是否关注
     * @param uid 要查询的uid
     * @param isLikeUid 登录人的
     */
    fun isFollowed(uid: String, isLikeUid: String): Single<ServiceResult<Boolean>> {
        // Arguments go through in the same order, uid then isLikeUid.
        return api.isFollowed(uid, isLikeUid)
            .compose(RxTransformers.handleResult())
    }

    /**
     * 相互关注
     * @param pageNo 第几页
     */
    fun getFriendList(pageNo: String): Single<ServiceResult<List<AttentionInfo>>> {
        return api.getFriendList(pageNo, "20")
            .compose(RxTransformers.handleResult())
    }
}
