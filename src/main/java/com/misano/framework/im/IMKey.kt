/*
 * Field-name constants for IM message payloads, so callers write IMKey.name rather than repeating
 * string literals.
 */
package com.misano.framework.im

interface IMKey {
    /**
     * These are const vals in an interface companion, so each use is inlined as its string at
     * compile time.
     */
    companion object {
        const val errno = "errno"
        const val errmsg = "errmsg"
        const val data = "data"
        const val req_data = "req_data"
        const val sendUserInfo = "sendUserInfo"
        const val room_id = "room_id"
        const val type = "type"
        const val member = "member"
        /**
         * The key value is camelCase, unlike the constant name, and only the value is what gets
         * looked up.
         */
        const val need_gold = "needGold"
        const val mother = "mother"
        const val id = "id"
        const val position = "position"
        const val content = "content"
        const val res_data = "res_data"
        const val errdata = "errdata"
        const val message = "message"
        const val roomUid = "roomUid"
        const val realPicUrl = "realPicUrl"
        const val compressPicUrl = "compressPicUrl"
        const val uid = "uid"
        const val route = "route"
        const val custom = "custom"
        const val publicContentType = "publicContentType"
    }
}
