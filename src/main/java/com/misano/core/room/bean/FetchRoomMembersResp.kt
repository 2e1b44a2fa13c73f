/*
 * Response carrying a nullable list of members together with a page number.
 */
package com.misano.core.room.bean

import androidx.annotation.Keep

@Keep
data class FetchRoomMembersResp(val memberList:List<OnlineChatMember>?,val page:Int)
