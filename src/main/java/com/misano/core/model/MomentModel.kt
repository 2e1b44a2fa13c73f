/*
 * Wraps the moment endpoints of the Api.Moment interface as RxJava Singles. Each method forwards
 * its arguments to the inherited api object and composes one of three RxTransformers. Methods that
 * use transformer() expose the bare data type, and those that use serviceResultTransformer() keep
 * the ServiceResult wrapper in their return type. reportFindUrl alone uses stringTransformer() and
 * yields a String. The object declares no fields of its own.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.find.CommentInto
import com.misano.core.find.ZoneInfo
import com.misano.core.find.ZoneListInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object MomentModel : BaseServerModel<Api.Moment>(Api.Moment::class.java) {
    fun getTopicDetails(
        topicId: String,
        type: String,
        pageNum: Int,
    ): Single<List<ZoneInfo>> {
        // The page size is fixed at 20, so a caller cannot ask for a larger page, and pageNum is
        // passed on without any check.
        return api.getTopicDetails(topicId, type, pageNum, 20).compose(RxTransformers.transformer())
    }

    fun getUidZoneList(
        queryUid: String,
        currPage: Int,
    ): Single<List<ZoneInfo>> {
        // Uses the same fixed page size of 20 as getTopicDetails, and currPage is passed as it is.
        return api.getUidZoneList(queryUid, currPage, 20).compose(RxTransformers.transformer())
    }

    /**
     * Shorthand for the three-argument overload below with pageSize set to 20, so getZoneList(uid,
     * 3) sends the same arguments as getZoneList(uid, 3, 20).
     */
    fun getZoneList(queryUid: String, pageNum: Int): Single<ZoneListInfo> {
        return api.getZoneList(queryUid, pageNum, 20).compose(RxTransformers.transformer())
    }

    /**
     * Unlike the paged lookups above, this call and the calls after it keep ServiceResult in their
     * return type.
     */
    fun getReviewMoments(content: String, momentsId: String): Single<ServiceResult<String>> {
        return api.getReviewMoments(content, momentsId)
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun getReviewComment(
        content: String,
        momentsId: String,
        commentId: String,
    ): Single<ServiceResult<String>> {
        return api.getReviewComment(content, momentsId, commentId)
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun praiseOrCancel(momentsId: String): Single<ServiceResult<String>> {
        return api.praiseOrCancel(momentsId).compose(RxTransformers.serviceResultTransformer())
    }

    /**
     * The momentsId is needed here as well as the commentId, while praiseOrCancel takes only the
     * momentsId.
     */
    fun praiseOrCancelComment(
        momentsId: String,
        commentId: String,
    ): Single<ServiceResult<String>> {
        return api.praiseOrCancelComment(momentsId, commentId)
            .compose(RxTransformers.serviceResultTransformer())
    }

    /**
     * This is the only call here typed as JsonElement, so the caller gets the raw JSON inside
     * ServiceResult instead of a String.
     */
    fun deleteReviewMoments(momentsId: String): Single<ServiceResult<JsonElement>> {
        return api.deleteReviewMoments(momentsId).compose(RxTransformers.serviceResultTransformer())
    }

    fun onDetReview(commentId: String): Single<ServiceResult<String>> {
        return api.onDetReview(commentId).compose(RxTransformers.serviceResultTransformer())
    }

    fun getZoneList(queryUid: String, pageNum: Int, pageSize: Int): Single<ZoneListInfo> {
        return api.getZoneList(queryUid, pageNum, pageSize)
            .compose(RxTransformers.transformer())
    }

    fun publicDynamic(params: Map<String, String>): Single<ServiceResult<String>> {
        return api.publicDynamic(params).compose(RxTransformers.serviceResultTransformer())
    }

    fun getMomentsComments(
        momentId: String,
        currPage: Int,
    ): Single<ServiceResult<List<CommentInto>>> {
        // Comment pages are also fixed at 20, and the list stays inside the ServiceResult wrapper,
        // unlike the zone lookups.
        return api.getMomentsComments(momentId, currPage, 20)
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun reportFindUrl(
        commentId: String,
        momentsId: String,
        type: String,
        reason: String,
    ): Single<String> {
        // This is the only method here that uses stringTransformer(), so it returns a
        // Single<String> with neither a bean nor a ServiceResult wrapper.
        return api.reportFindUrl(commentId, momentsId, type, reason)
            .compose(RxTransformers.stringTransformer())
    }

}
