/*
 * Entry points for follow actions: each method starts a network call from FollowModel or
 * UserIMModel and subscribes it with a matching result and error consumer, so outcomes reach
 * callers only as RxBus events, not return values.
 */
package com.misano.core.impl

import com.misano.core.model.FollowModel
import com.misano.core.model.UserIMModel

object PraiseCore {

    fun cancelPraise(canceledUid: Long, showNotice: Boolean) {
        FollowModel.follow(
            "2", canceledUid.toString()
        ).subscribe(
            CancelPraiseResultConsumer(canceledUid),
            CancelPraiseErrorConsumer(canceledUid)
        )
    }

    fun checkUserFansAndBlack(tgUid: Long) {
        // Non-positive uids return without sending a request.
        if (tgUid <= 0L) {
            return
        }
        UserIMModel.getCheckUserFansAndBlack(tgUid.toString()).subscribe(FansCheckResultConsumer, FansCheckErrorConsumer)
    }

    fun isPraised(uid: Long, isLikeUid: Long) {
        // The resulting event carries only isLikeUid, not uid.
        FollowModel.isFollowed(
            uid.toString(), isLikeUid.toString()
        ).subscribe(IsPraisedResultConsumer(isLikeUid), IsPraisedErrorConsumer)
    }

    fun praise(likedUid: Long, activityName: String) {
        FollowModel.follow(
            "1", likedUid.toString()
        ).subscribe(
            PraiseResultConsumer(likedUid, activityName),
            PraiseErrorConsumer(likedUid)
        )
    }

}
