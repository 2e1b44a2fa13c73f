/*
 * Builds the web page addresses the app opens by joining a path onto one of two mutable base
 * addresses. Most pages read APP_H5_BASE_URL through the hsBaseUrl getter, while the privacy and
 * user agreement pages use APP_GLOBAL_BASE_URL. Each base is read when a method runs, so it must
 * be set before any address is built, and later changes apply to every call after them.
 */
package com.misano.core.webview

object BaseUrl {
    const val USER_AGENT = "demoAppAndroid"

    @JvmField
    var APP_GLOBAL_BASE_URL = "https://auth.example/";

    /**
     * Read by every H5 page method below and not trimmed, so the paths are appended to it exactly
     * as stored.
     */
    @JvmField
    var APP_H5_BASE_URL = "";
    fun musicUpload(): String {
        return hsBaseUrl + "/upload.html"
    }

    /**
     * A getter rather than a stored copy, so it returns the current APP_H5_BASE_URL each time.
     */
    private val hsBaseUrl: String
        get() {
            return  APP_H5_BASE_URL
        }

    @JvmStatic
    fun familyRule(): String {
        return "$hsBaseUrl/front/page-family-rules/index.html"
    }

    @JvmStatic
    fun familyTask(): String {
        // Ends with an empty familyId parameter, so the id must be appended to the returned
        // string, as with the other URLs ending in '='.
        return "$hsBaseUrl/front/page-family-task/index.html?familyId="
    }

    @JvmStatic
    fun familyLevel(): String {
        return "$hsBaseUrl/front/page-family-grade/index.html?familyId="
    }

    @JvmStatic
    fun familyRecord(): String {
        return "$hsBaseUrl/front/page-family-application/index.html?familyId="
    }

    @JvmStatic
    fun familyMemberRanking(): String {
        return "$hsBaseUrl/front/page-family-member-ranking/index.html"
    }

    // 密友亲密值(Intimate value)
    @JvmStatic
    fun intimacyPage(): String {
        return "$hsBaseUrl/front/page-intimacy/index.html?queryUid="
    }

    @JvmStatic
    fun intimacyLevel(): String {
        return "$hsBaseUrl/front/page-level/index.html"
    }

    @JvmStatic
    fun intimacyCouple(): String {
        return "$hsBaseUrl/front/page-couple/index.html?queryUid="
    }

    // 钻石
    @JvmStatic
    fun diamondPage(): String {
        return "$hsBaseUrl/front/page-diamond/index.html"
    }

    @JvmStatic
    fun svipPage(): String {
        return "$hsBaseUrl/front/page-svip/index.html"
    }

    @JvmStatic
    fun privacyAgreement(): String {
        return "${APP_GLOBAL_BASE_URL.trimEnd('/')}/front/page-privacy-policy/index.html"
    }

    @JvmStatic
    fun rechargePage(): String {
        return "$hsBaseUrl/front/page-recharge/index.html"
    }

    @JvmStatic
    fun serviceAgreement(): String {
        return "${APP_GLOBAL_BASE_URL.trimEnd('/')}/front/page-user-agreement/index.html"
    }

    @JvmStatic
    fun coinRecordPage(): String {
        return "$hsBaseUrl/front/page-coin-record/index.html"
    }

    @JvmStatic
    fun roomLevelPage(): String {
        return "$hsBaseUrl/front/page-Room-Level/index.html?roomId="
    }

    @JvmStatic
    fun roomLevelRulePage(): String {
        return "$hsBaseUrl/front/page-Room-Level-Rules/index.html"
    }

    @JvmStatic
    fun roomLevelTaskPage():String{
        return "$hsBaseUrl/front/page-Room-Task/index.html?roomId="
    }

    @JvmStatic
    fun roomCupPage():String{
        return "$hsBaseUrl/front/act-Room-Cup-Activity/index.html?roomId="
    }

    @JvmStatic
    fun agencyMemberPage():String{
        return "$hsBaseUrl/front/page-agency-member/index.html"
    }

    @JvmStatic
    fun agencyUserPage():String{
        return "$hsBaseUrl/front/page-agency/index.html?agencyUid="
    }

    @JvmStatic
    fun roomRankingH5():String{
        // The %d placeholder is left in the string for a format call to fill with the id value.
        return "$hsBaseUrl/front/room_rank/rank.html?id=%d"
    }

    // 黄金商家页
    @JvmStatic
    fun goldMerchantPage(): String {
        return "$hsBaseUrl/front/page-coin-trading-send/index.html"
    }

    // BD功能
    @JvmStatic
    fun bdPage(): String {
        return "$hsBaseUrl/front/page-BD/index.html"
    }

    // 超管中心
    @JvmStatic
    fun saPage(): String {
        return "$hsBaseUrl/front/page-super-admin-center/index.html"
    }

    @JvmStatic
    fun feedBackPage(): String {
        return "$hsBaseUrl/front/page-feedback/index.html"
    }

    @JvmStatic
    fun shoppingMallh5():String{
        return "$hsBaseUrl/front/page-mall/index.html"
    }
    /** The badge ranking page (UserBadgeFragment's rank entry). */
    val BADGE_RANK: String
        get() = "$hsBaseUrl/front/page-badge-ranking/index.html"

    const val GOOGLE_PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions"
}
