/*
 * Serializable container for the home talk screen's banners, rank map and search tags; each part
 * stays null until assigned.
 */
package com.misano.core.bean

import com.google.gson.annotations.SerializedName
import com.misano.core.home.BannerInfo
import java.io.Serializable

class HomeTalkInfo : Serializable {
    @SerializedName("banners")
    var bannerInfoList: List<BannerInfo>?=null
    var rankMap: RankMap?=null
    var searchTags: MutableList<SearchTagsBean>?=null
}
