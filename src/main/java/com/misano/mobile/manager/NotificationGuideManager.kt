/*
 * Limits a guide popup to at most one showing per day and three per calendar week. The last show
 * date, the weekly count and the last reset date are kept in SharedPreferences through
 * SPStaticUtils. shouldShowPopup both decides and records: when it returns true, it has already
 * stored today as the show date and raised the count, so it should be called once per actual
 * showing.
 */
package com.misano.mobile.manager

import com.blankj.utilcode.util.SPStaticUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotificationGuideManager {

    private val DATE_FORMAT = "yyyy-MM-dd"
    private val LAST_SHOW_DATE = "last_show_date"  // 上次显示弹窗的日期
    private val WEEKLY_SHOW_COUNT = "weekly_show_count"  // 本周已经显示的次数
    private val LAST_RESET_DATE = "last_reset_date"  // 上次重置计数的日期
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    // 获取当前日期的字符串表示
    private fun getCurrentDate(): String {
        return dateFormat.format(Date())
    }

    // 判断两个日期是否是同一天
    private fun isSameDay(date1: String, date2: String): Boolean {
        return date1 == date2
    }

    // 判断两个日期是否处于同一周
    private fun isSameWeek(date1: String, date2: String): Boolean {
        // Calendar.getInstance uses the default locale, which sets which day starts a week; a
        // stored date not in yyyy-MM-dd form makes parse throw.
        val c1 = Calendar.getInstance().apply { time = dateFormat.parse(date1)!! }
        val c2 = Calendar.getInstance().apply { time = dateFormat.parse(date2)!! }

        return c1.get(Calendar.WEEK_OF_YEAR) == c2.get(Calendar.WEEK_OF_YEAR) &&
                c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
    }

    // 重置周计数
    private fun resetWeeklyCount(currentDate: String) {
        SPStaticUtils.put(WEEKLY_SHOW_COUNT, 0)  // 重置本周已显示次数为0
        SPStaticUtils.put(LAST_RESET_DATE, currentDate)  // 更新重置计数的日期
    }

    // 更新弹窗显示的记录
    private fun updatePopupInfo(currentDate: String) {
        SPStaticUtils.put(LAST_SHOW_DATE, currentDate)  // 更新上次显示日期
        SPStaticUtils.put(WEEKLY_SHOW_COUNT, SPStaticUtils.getInt(WEEKLY_SHOW_COUNT, 0) + 1)  // 增加本周显示次数
    }

    // 判断是否应该显示弹窗
    fun shouldShowPopup(): Boolean {
        val currentDate = getCurrentDate()  // 获取当前日期
        val lastShowDate = SPStaticUtils.getString(LAST_SHOW_DATE, null)  // 从 SP 读取上次显示日期
        val lastResetDate = SPStaticUtils.getString(LAST_RESET_DATE, null)  // 从 SP 读取上次重置计数的日期
        var weeklyCount = SPStaticUtils.getInt(WEEKLY_SHOW_COUNT, 0)  // 从 SP 读取本周已显示的次数

        // 尚未记录重置日期，或当前日期和上次重置计数日期不在同一周，重置计数器
        if (lastResetDate == null || !isSameWeek(lastResetDate, currentDate)) {
            resetWeeklyCount(currentDate)
            weeklyCount = 0
        }

        // 如果当天已经显示过弹窗，则不再显示
        if (lastShowDate != null && isSameDay(lastShowDate, currentDate)) {
            return false
        }

        // 判断本周已显示的次数是否小于 3 次
        if (weeklyCount < 3) {
            // 可以显示弹窗，并更新 SP
            updatePopupInfo(currentDate)
            return true
        }

        // 本周已经显示了 3 次，不再显示
        return false
    }

}
