/*
 * Holds one page of blacklist entries plus paging metadata, such as page number, totals and
 * navigation page numbers, as mutable fields that default to zero, false or null.
 */
package com.misano.core.msg

class BlackListInfo {
    var pageNum = 0
    var pageSize = 0
    var size = 0
    var startRow = 0
    var endRow = 0
    var total = 0
    var pages = 0
    var prePage = 0
    var nextPage = 0
    var isIsFirstPage = false
    var isIsLastPage = false
    var isHasPreviousPage = false
    var isHasNextPage = false
    var navigatePages = 0
    var navigateFirstPage = 0
    var navigateLastPage = 0
    var firstPage = 0
    var lastPage = 0
    var list: List<ListBean>? = null
    var navigatepageNums: List<Int>? = null

    class ListBean {
        var uid = 0
        @JvmField
        var vipLevel = 0
        @JvmField
        var gender: String? = null
        @JvmField
        var erbanNo: String? = null
        @JvmField
        var nick: String? = null
        @JvmField
        var avatar: String? = null
        @JvmField
        var blacklistUid = 0
        var blackId = 0
        var createTime: Long = 0
    }
}
