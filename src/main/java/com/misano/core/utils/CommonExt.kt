/*
 * Top-level helpers shared across the app: null-tolerant View visibility setters, conversion of
 * chat income messages into a nested map, a blank-or-sentinel string test, whitespace stripping
 * and an Agora noise-suppression switch. The setters write visibility only when it differs. The
 * *View and *This variants return the receiver, and null stays null, so calls can be chained.
 */
package com.misano.core.utils

import android.view.View
import com.misano.core.im.custom.bean.ChatIncomeMsgBean
import io.agora.rtc2.RtcEngine
import java.util.regex.Pattern

fun testLog(block: ()->String) {
}

fun testBlock(block: ()->Unit) {
}

fun testDevBlock(block: ()->Unit) {
    if ("dev" == "publish_store") {
        try {
            block()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun testLogBlock(tag: String, msg: String) {
}

fun View?.gone(){
    if (this!=null && this.visibility != View.GONE){
        this.visibility = View.GONE
    }
}

fun <T:View> T?.goneView(): T?{
    if (this==null) return null
    this.gone()
    return this
}

fun View?.goneThis(): View?{
    if (this==null) return null
    this.gone()
    return this
}

fun View?.visible(){
    if (this!=null && this.visibility != View.VISIBLE){
        this.visibility = View.VISIBLE
    }
}

fun <T:View> T?.visibleView(): T?{
    if (this==null) return null
    this.visible()
    return this
}

fun View?.visibleThis():View?{
    if (this==null) return null
    this.visible()
    return this
}

fun View?.invisible(){
    if (this!=null && this.visibility != View.INVISIBLE){
        this.visibility = View.INVISIBLE
    }
}

fun View?.invisibleThis(): View?{
    if (this==null) return null
    this.invisible()
    return this
}

fun View?.visibleOrGone(visible:Boolean){
    if (visible) this.visible() else this.gone()
}

fun View?.goneOrInvisible(gone:Boolean){
    if (this==null) return
    if (gone) this.gone() else this.invisible()
}

fun View?.visibleOrInvisible(visible:Boolean){
    if (visible) this.visible() else this.invisible()
}
/**
 * Keys are message ids in list order, held in a LinkedHashMap. A repeated msgid keeps its first
 * position but takes the later entry's values. Null or empty input gives null rather than an empty
 * map.
 */
fun buildMsgIncomeStatusMap(incomeMsgArr: List<ChatIncomeMsgBean>?): Map<String, Map<String, Any?>>? {
    return if (incomeMsgArr.isNullOrEmpty()) null else {
        val map = LinkedHashMap<String, Map<String, Any?>>()
        incomeMsgArr.forEach {
            val endIncome = it.endIncome
            val msgid = it.msgid
            val income = it.income
            val showMark = it.showMark
            map[msgid] = mapOf(
                "_endIncome" to endIncome,
                "_income" to income,
                "_showMark" to showMark
            )
        }
        map
    }
}

fun isEmpty(input:String?):Boolean{
    //判断是否为空、null、""、文本"null"、文本"-1"
    if (input==null || input=="" || input=="null" || input=="-1") return true
    // Any other text counts as empty only if it is made entirely of spaces, tabs, CR or LF; for
    // example, " \t" is empty but " a" is not.
    for (element in input)
        if (element!=' ' && element!='\t' && element!='\r' && element!='\n')
            return false
    return true
}

/**
 * 开启声音消噪(AINS)
 * */
fun RtcEngine?.setAINSModeEnable(){
    this?.setAINSMode(true,0)
}

/**
 * 去除字符串中的空格、回车、换行符、制表符
 */
fun String?.removeStr(): String {
    if (this==null) return ""
    // \s* also matches the empty string, but replacing empty matches with nothing changes nothing,
    // so the net effect is to remove every whitespace character.
    val p = Pattern.compile("\\s*|\t|\r|\n")
    val m = p.matcher(this)
    return m.replaceAll("")
}

/**
 * Compiles the receiver with no RegexOption flags.
 */
fun String.toRegex() = Regex(this)
