/*
 * Shared top-level helpers for UI code. They cover view visibility, click debouncing, back
 * handling for dialogs, fragments and activities, response-body unwrapping, number, duration and
 * time-zone formatting, dp/px conversion, RxJava timers and pk bar sizing. Debouncing keeps
 * module-level state with no locking: one global last-click timestamp used by singleClickBlock,
 * and a per-context timestamp map used by singleClickByContextKey. The back helpers bind an
 * OnBackPressedCallback to a LifecycleOwner and remove it on destroy. Most formatters are pure,
 * but formatMilliseconds reads localized unit strings through AppManager.appIns.
 */
package com.misano.framework.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.yuanqi.hati.R
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.net.MainThreadScheduler
import com.misano.framework.utils.JsonStore
import com.misano.framework.utils.log.ILogUtils
import com.yuanqihudong.ndk.JniUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject

/**
 * 隐藏 View
 */
fun goneView(view: View?) {
    // Null views are ignored, and a view already GONE is left untouched, so repeated calls cost
    // nothing.
    if (view == null) return
    if (view.visibility == View.GONE) return
    view.visibility = View.GONE
}

/**
 * 显示 View
 */
fun visibleView(view: View?) {
    if (view == null) return
    if (view.visibility == View.VISIBLE) return
    view.visibility = View.VISIBLE
}

/**
 * 不可见 View
 */
fun invisibleView(view: View?) {
    if (view == null) return
    if (view.visibility == View.INVISIBLE) return
    view.visibility = View.INVISIBLE
}

/**
 * A call with only a block resolves to this overload rather than the defaulted one, so it
 * debounces at 800 ms instead of that function's 600 ms default.
 */
fun Context?.singleClickByContextKey(block: () -> Unit) {
    if (this == null) return
    this.singleClickByContextKey(800L, block = block)
}

fun Fragment?.singleClickByContextKey(block: () -> Unit) {
    // The debounce key comes from the fragment's context, not the fragment, so fragments that
    // share one context also share one timestamp.
    this?.requireContext()?.singleClickByContextKey(800L, block = block)
}

/**
 * The smart-cast Activity is a Context, so this forwards to the interval-taking Context version
 * with 800 ms.
 */
fun Activity?.singleClickByContextKey(block: () -> Unit) {
    if (this == null) return
    this.singleClickByContextKey(800L, block = block)
}

fun View?.adaptNavigationBar() {
    if (this == null) return

    // Zeroes left, top and right padding and sets bottom padding to the navigation-bar inset,
    // overwriting any padding from the layout. The insets are returned unconsumed, so child views
    // still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(0, 0, 0, bars.bottom)
        return@setOnApplyWindowInsetsListener insets
    }
}

/**
 * Only the drawable present at call time is flagged, so it flips in RTL layouts; a drawable set
 * later is not affected.
 */
fun ImageView?.isAutoMirrored() {
    this?.drawable?.let {
        it.isAutoMirrored = true
    }
}

/**
 * 处理 Android 13+(T) 和 低版本的返回键
 */
fun Dialog?.addOnBackPressed(onBackPressed: () -> Unit) {
    // On API 33+ one callback instance is registered on every show and unregistered on every
    // dismiss. Older versions install a key listener instead. Either way, any show or dismiss
    // listener already on the dialog is replaced.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        //  API 33 及以上：注册 BackInvokedCallback
        val callback = OnBackInvokedCallback {
            onBackPressed()
        }

        this?.setOnShowListener {
            this.window?.onBackInvokedDispatcher
                ?.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    callback
                )
        }

        this?.setOnDismissListener {
            this.window?.onBackInvokedDispatcher
                ?.unregisterOnBackInvokedCallback(callback)
        }

    } else {
        this?.setOnShowListener {
            // Inside the listener, setOnKeyListener targets the dialog receiver, and only BACK on
            // ACTION_UP calls onBackPressed, so one press fires it once.
            setOnKeyListener { _, keyCode, event ->
                // 仅拦截按下后抬起的动作，防止事件重复触发
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressed()
                    true // true 表示事件已被我们彻底消费
                } else {
                    false // 其他按键（如音量键）放行
                }
            }
        }

        this?.setOnDismissListener {
            setOnKeyListener(null) // 关闭时移除按键监听
        }
    }
}

/**
 * onBackPressed returns true to consume the press; false hands it on to the next handler. The
 * callback starts enabled and is tied to lifecycleOwner, not to the fragment.
 */
fun Fragment?.addOnBackPressed(
    lifecycleOwner: LifecycleOwner,
    onBackPressed: () -> Boolean,
) {
    val fragment = this ?: return
    fragment.activity ?: return
    val backProcessCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = fragment.activity
                // If the fragment has lost its activity or been detached, the callback disables
                // itself and is never re-enabled, so later presses skip it.
                if (activity == null) {
                    isEnabled = false
                    return
                }

                if (!fragment.isAdded) {
                    isEnabled = false
                    return
                }

                try {

                    if (onBackPressed.invoke()) return

                    // Disabling before re-dispatching makes the dispatcher skip this callback and
                    // run the next enabled one, or the activity default. Without it the call would
                    // re-enter this handler. It is re-enabled afterwards for the next press.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed; a throw from the re-dispatch leaves
                    // the callback disabled.
                    e.printStackTrace()
                }
            }
        }

    // On the owner's destroy the callback is removed and the observer unregisters itself, so
    // neither outlives the owner.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            backProcessCallback.remove()
            owner.lifecycle.removeObserver(this)
        }
    })
    fragment.activity?.onBackPressedDispatcher?.addCallback(
        lifecycleOwner,
        backProcessCallback
    )
}


/**
 * Same flow as the Fragment version, but without the attachment checks, since the activity
 * reference is captured directly.
 */
fun AppCompatActivity?.addOnBackPressed(
    lifecycleOwner: LifecycleOwner,
    onBackPressed: () -> Boolean,
) {
    val activity = this ?: return

    val backProcessCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (onBackPressed.invoke()) return
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            backProcessCallback.remove()
            owner.lifecycle.removeObserver(this)
        }
    })
    activity.onBackPressedDispatcher.addCallback(
        lifecycleOwner,
        backProcessCallback
    )
}

fun isEncryptMode(originallyUrl: String = ""): Boolean {
    // Every URL is treated as encrypted unless it contains the fixed auth-service prefix.
    return !originallyUrl.contains("https://auth.service.example/")
}

/**
 * Returns the text to use as the response body. A parse failure yields a fixed JSON error with
 * code 4099. A body with an "ed" field is replaced by the string JniUtils.a returns for that
 * field, or the 4099 error if that throws. Any other body passes through, with null becoming
 * empty.
 */
fun bodyDecryptParams(bodyStr: String?): String {
    val jsonObject: JSONObject? =
        try {
            JsonStore.parseJsonObject(bodyStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return "{\"code\":4099,\"message\":\"JSON parsing exception\"}"
        }
    // The `== true` comparison also sends a null parse result to the pass-through branch.
    if (jsonObject?.has("ed") == true) {
        try {
            val aesKey = JniUtils.a(
                CommonApplication.getInstance(),
                jsonObject.getString("ed")
            )
            ILogUtils.info("okhttp-------", "decrypt: ${aesKey}")
            return aesKey
        } catch (e: Exception) {
            e.printStackTrace()
            return "{\"code\":4099,\"message\":\"AES parsing exception\"}"
        }
    } else {
        ILogUtils.info("okhttp-------", "decrypt: ${bodyStr ?: ""}")
        return bodyStr ?: ""
    }
}

/**
 * 数字转换 3000-->3K
 */
@SuppressLint("DefaultLocale")
fun Long.toShortenedString(
    retain_10W: Boolean = false,
    decimal: Int = 2
): String {
    // Non-positive numbers give "0". With retain_10W, values below 100000 are returned
    // unshortened. Otherwise the largest fitting unit is chosen: 1_234_567 gives 1.234567 and "M",
    // formatted as "1.23M" with decimal = 2, while 999 stays "999".
    val number = this
    if (number <= 0) {
        return "0"
    }
    if (retain_10W && number < 100000) {
        return "${number}"
    }

    val value: Double
    val suffix: String
    when {
        number >= 1_000_000_000_000L -> {
            value = number / 1_000_000_000_000.0
            suffix = "T"
        }

        number >= 1_000_000_000L -> {
            value = number / 1_000_000_000.0
            suffix = "B"
        }

        number >= 1_000_000L -> {
            value = number / 1_000_000.0
            suffix = "M"
        }

        number >= 1_000L -> {
            value = number / 1_000.0
            suffix = "K"
        }

        else -> return "$number"
    }
    // Whole results drop decimals: 3000 gives 3.0 and "3K", but 1500 gives "1.50K". String.format
    // uses the default locale, so the decimal separator can be a comma.
    if (value % 1 == 0.0) {
        return "${value.toInt()}${suffix}"
    }
    return String.format("%.${decimal}f$suffix", value)
}

/**
 * 数字转换 3000-->3K
 */
fun Int.toShortenedString(): String {
    // Always uses the Long defaults: no 10W retention and two decimals.
    val number = this
    if (number <= 0) {
        return "0"
    }
    return number.toLong().toShortenedString()
}

/**
 * 获取当前时间的时区偏移（自动处理夏令时）
 *
 * @return String 格式如："+8", "-5", "+5:30"
 */
fun getUTCOffsetWithDST(): String {
    val timeZone = TimeZone.getDefault()
    // The offset is taken at the current instant, so daylight saving in effect now is included.
    val currentTime = System.currentTimeMillis()

    // 获取当前时刻的实际偏移量（已包含DST）
    val offsetMillis = timeZone.getOffset(currentTime)
    // Integer division truncates toward zero. For -12600000 ms: totalMinutes is -210, hours is -3,
    // minutes is abs(-30) = 30, giving "-3:30". An offset of +28800000 gives "+8".
    val totalMinutes = offsetMillis / 60000
    val hours = totalMinutes / 60
    val minutes = Math.abs(totalMinutes % 60)

    val sign = if (hours >= 0) "+" else "-"
    val absHours = Math.abs(hours)
    val minuteStr = if (minutes != 0) String.format(":%02d", minutes) else ""

    return "$sign$absHours$minuteStr"
}

fun Long?.formatLongDuration(): String {
    // Input is milliseconds truncated to whole seconds; null or under 1000 gives "00:00". 3725000
    // gives 1 h 2 m 5 s, so "01:02:05"; 65000 gives "01:05". Hours are padded but never capped at
    // two digits.
    val seconds = (this ?: 0L) / 1000
    if (seconds < 1) {
        return "00:00"
    } else {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (hours > 0) {
            "${hours.toString().padStart(2, '0')}:${
                minutes.toString().padStart(2, '0')
            }:${secs.toString().padStart(2, '0')}"
        } else {
            "${minutes.toString().padStart(2, '0')}:${
                secs.toString().padStart(2, '0')
            }"
        }
    }
}

fun Long?.formatLongDurationDay(): String {
    // Days stay unpadded. Since 86400 is a multiple of 3600, seconds % 3600 still yields the
    // minutes within the hour. 90061000 gives 1 d 1 h 1 m 1 s, so "1:01:01:01".
    val seconds = (this ?: 0L) / 1000
    if (seconds < 1) {
        return "00:00"
    } else {
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (days > 0) {
            "${days}:${hours.toString().padStart(2, '0')}:${
                minutes.toString().padStart(2, '0')
            }:${secs.toString().padStart(2, '0')}"
        } else if (hours > 0) {
            "${hours.toString().padStart(2, '0')}:${
                minutes.toString().padStart(2, '0')
            }:${secs.toString().padStart(2, '0')}"
        } else {
            "${minutes.toString().padStart(2, '0')}:${
                secs.toString().padStart(2, '0')
            }"
        }
    }
}

fun getScreenInches(context: Context): Double {
    val width: Int = ScreenUtils.getScreenWidth()
    val height: Int = ScreenUtils.getScreenHeight()
    val dmXdpi: Float = context.resources.displayMetrics.xdpi
    val dmYdpi: Float = context.resources.displayMetrics.ydpi
    // Dividing pixels by dpi on each axis gives physical inches, and the diagonal follows by
    // Pythagoras. For example, 1080x2400 at 400 dpi gives 2.7 and 6.0, so sqrt(7.29 + 36) ≈ 6.58.
    val sizeX = width / dmXdpi
    val sizeY = height / dmYdpi
    val size = sqrt((sizeX.toDouble().pow(2) + sizeY.toDouble().pow(2)))
    ILogUtils.log("屏幕的英寸-->  size:$size   w:$width  h:$height")
    return size
}

fun getNavigationBarHeight(): Int {
    try {
        // Reads the bottom navigation-bar inset from the top activity's decor view. If the insets
        // are null or anything throws, BarUtils.getNavBarHeight() is used instead.
        val windowInsets = ViewCompat.getRootWindowInsets(
            ActivityUtils.getTopActivity().window.decorView
        )
        if (windowInsets != null) {
            return windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return BarUtils.getNavBarHeight()
}

/**
 * Null or non-positive input gives "". Time is truncated to whole minutes, and singular or plural
 * units are chosen by count > 1. 90061000 ms gives 1501 minutes, so 1 day, 1 hour, 1 minute,
 * joined with " : ".
 */
fun Long?.formatMilliseconds(): String {
    if (this != null && this > 0L) {
        val totalMinutes = this / 1000 / 60
        val days = totalMinutes / (24 * 60)
        val remainingMinutes = totalMinutes % (24 * 60)
        val hours = remainingMinutes / 60
        val minutes = remainingMinutes % 60
        val dayKey = AppManager.appIns.getString(R.string.yq_Day)
        val daysKey = AppManager.appIns.getString(R.string.yq_days)
        val hourKey = AppManager.appIns.getString(R.string.yq_Hour)
        val hoursKey = AppManager.appIns.getString(R.string.yq_Hours)
        val minuteKey = AppManager.appIns.getString(R.string.yq_Minute)
        val minutesKey = AppManager.appIns.getString(R.string.yq_Minutes)

        // Lowercasing with Locale.ROOT keeps the case mapping independent of device locale rules.
        val dayUnit = dayKey.lowercase(Locale.ROOT)
        val daysUnit = daysKey.lowercase(Locale.ROOT)
        val hourUnit = hourKey.lowercase(Locale.ROOT)
        val hoursUnit = hoursKey.lowercase(Locale.ROOT)
        val minuteUnit = minuteKey.lowercase(Locale.ROOT)
        val minutesUnit = minutesKey.lowercase(Locale.ROOT)


        return when {
            // 超过1天（1440分钟）
            days > 0 -> {
                when {
                    hours > 0 -> {
                        if (minutes > 0)
                            "$days ${if (days > 1) daysUnit else dayUnit} : $hours ${if (hours > 1) hoursUnit else hourUnit} : $minutes ${if (minutes > 1) minutesUnit else minuteUnit}"
                        else
                            "$days ${if (days > 1) daysUnit else dayUnit} : $hours ${if (hours > 1) hoursUnit else hourUnit}" // 忽略分钟数
                    }

                    // When hours are zero, leftover minutes are dropped: 1 day 0 h 30 min prints
                    // only the day part.
                    days > 1 -> "$days $daysUnit" // 天数大于1时显示复数 "days"
                    else -> "$days $dayUnit" // 单数 "day"
                }
            }
            // 超过1小时（60分钟）
            hours > 0 -> {
                // Under one day, minutes show only when non-zero. Under one hour the else branch
                // prints a leading space, and 0 minutes gets the singular unit.
                if (minutes > 0)
                    "$hours ${if (hours > 1) hoursUnit else hourUnit} : $minutes ${if (minutes > 1) minutesUnit else minuteUnit}"
                else
                    "$hours ${if (hours > 1) hoursUnit else hourUnit}" // 忽略分钟数
            }
            // 低于1小时时显示分钟
            else -> " $minutes ${if (minutes > 1) minutesUnit else minuteUnit}"
        }
    }
    return ""
}

/**
 *          功能：禁止多次重复点击
 */
private var mSingleClickLastTime = 0L
/**
 * One global timestamp serves all callers, so a click anywhere blocks any other call within the
 * interval. 0 means nothing accepted yet. Example: last click at 1000 and now 1500 with interval
 * 600 gives 500 < 600, so the block is dropped.
 */
fun singleClickBlock(
    interval: Long = 600,
    block: () -> Unit,
) {
    val currentTime = System.currentTimeMillis()
    if (mSingleClickLastTime != 0L) {
        if (currentTime - mSingleClickLastTime < interval) return
    }
    mSingleClickLastTime = currentTime
    block()
}

fun singleClickBlock(block: () -> Unit) {
    // Explicit 800 ms, since a bare-block call resolves here rather than to the 600 ms default.
    singleClickBlock(800L, block)
}

private var mSingleClickLastTimeMap = mutableMapOf<String, Long>()
/**
 * Keeps a last-accepted time per context, keyed by the context's hashCode string. Once the map
 * exceeds 50 entries it is cleared entirely, which resets debouncing for every context.
 */
fun Context?.singleClickByContextKey(
    interval: Long = 600,
    block: () -> Unit,
) {
    if (this == null) return
    val currentTime = System.currentTimeMillis()
    val key = this.hashCode().toString()

    if (mSingleClickLastTimeMap.size > 50) {
        ILogUtils.log("xxx--> return clear")
        mSingleClickLastTimeMap.clear()
    }


    val singleClickLastTime = mSingleClickLastTimeMap[key] ?: 0L
    if (singleClickLastTime != 0L) {
        if (currentTime - singleClickLastTime < interval) {
            ILogUtils.log("xxx--> return key:$key    singleClickLastTime:${singleClickLastTime}    currentTime:${currentTime}")
            return
        }
    }
    // The time is stored before block runs, so a block that throws still counts as an accepted
    // click.
    mSingleClickLastTimeMap[this.hashCode().toString()] = currentTime
    block()
    ILogUtils.log("xxx--> invoke key:$key    singleClickLastTime:${singleClickLastTime}    currentTime:${currentTime}")
}

inline fun <reified T> fromJsonUtils(json: String): T {
    // reified T lets the anonymous TypeToken capture the full generic type, such as List<Foo>,
    // which needs the function to be inline.
    return GsonUtils.fromJson(json, object : TypeToken<T>() {}.type)
}

fun Any?.isTrue(): Boolean {
    // Only a Boolean true gives true; the string "true", the number 1 and null all give false.
    if (this == null) return false
    if (this !is Boolean) return false
    if (this == true) return true
    return false
}

fun strToLong(value: String?, defaultValue: Long): Long {
    if (value == null) return defaultValue
    // Text that is not a valid Long, including out-of-range digits, yields defaultValue.
    return value.toLongOrDefault(defaultValue)
}

fun Double?.goldToString(): String {
    if (this == null) {
        return ""
    }
    try {
        // BigDecimal.valueOf uses the shortest decimal string of the double: 2.50 gives "2.5",
        // 1.0E-5 gives "0.00001", and 3.0 takes the toLong branch to "3".
        val red = java.math.BigDecimal.valueOf(this@goldToString)
        return if (this@goldToString.hasFractionalPart()) {
            red.stripTrailingZeros().toPlainString()
        } else {
            red.toLong().toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // NaN or infinity make BigDecimal.valueOf throw, so the raw Double string is returned
        // instead.
        return "${this@goldToString}"
    }
}

fun Double?.hasFractionalPart(): Boolean {
    return if (this != null) this % 1 != 0.0 else false
}

fun Double?.numberFormat(maximum: Int): String {
    if (this == null) {
        return "0.0"
    }
    // Locale.US fixes '.' as the separator. FLOOR rounds toward negative infinity, so 1.239 with
    // maximum 2 gives "1.23" and -1.231 gives "-1.24". No trailing zeros or grouping: 12345.60
    // gives "12345.6".
    val format = NumberFormat.getNumberInstance(Locale.US) as? DecimalFormat
    if (format != null) {
        format.maximumFractionDigits = maximum
        format.minimumFractionDigits = 0
        format.roundingMode = RoundingMode.FLOOR
        format.isGroupingUsed = false // 关闭千分位分隔符
        return format.format(this)
    }
    // Reached only if the number instance is not a DecimalFormat; this path always uses scale 2,
    // whatever maximum is.
    return BigDecimal(this).setScale(2, RoundingMode.HALF_DOWN).toDouble().toString()
}

fun Double?.formatNumberIncome(): String {
    // Two decimals, floored, then whole numbers lose their fraction: 3.999 gives "3.99" and 5.001
    // gives "5".
    val numberValue = this@formatNumberIncome.numberFormat(2)
    try {
        val result = numberValue.toDouble()
        return if (result.hasFractionalPart()) "${numberValue}" else "${result.toInt()}"
    } catch (e: Exception) {
        return numberValue
    }
}

fun getIsEndIncome(extension: Map<String, Any?>?): Boolean? {
    // Tri-state result: null for a null map, a missing key or a non-Boolean value, so callers can
    // tell "unset" from false.
    if (extension == null) return null

    val value = extension["_endIncome"]
    return when (value) {
        is Boolean -> value
        else -> null
    }
}

fun getIncomeValue(extension: Map<String, Any?>?): Double? {
    if (extension == null) return null

    // A null map gives null, but a missing or non-numeric value gives 0.0; any Number subtype is
    // accepted.
    val value = extension["_income"]
    return (value as? Number)?.toDouble() ?: 0.0
}

fun getIsShowMark(extension: Map<String, Any?>?): Boolean {
    // Anything other than a Boolean under the key counts as false.
    if (extension == null) return false

    val value = extension["_showMark"]
    return when (value) {
        is Boolean -> value
        else -> false
    }
}

/**
 * Keys are the string form of uid; when uids repeat, the later list entry wins.
 */
fun List<SessionChatInfo>.associateById(): Map<String, SessionChatInfo> {
    val map = mutableMapOf<String, SessionChatInfo>()
    for (i in this) {
        map["${i.uid}"] = i
    }
    return map
}


/**
 * Uses the system density, not an Activity's configuration, and truncates: 10 at density 2.75
 * gives 27.5, so 27.
 */
fun Int.toPx(): Int {
    val scale = Resources.getSystem().displayMetrics.density;  // 屏幕密度
    return (this * scale).toInt()
}

/**
 * Inverse of toPx with truncation: 100 at density 2.75 gives 36.36, so 36.
 */
fun Int.toDp(): Int {
    val scale = Resources.getSystem().displayMetrics.density;  // 屏幕密度
    return (this / scale).toInt()
}

fun Double.toPx(): Int {
    val scale = Resources.getSystem().displayMetrics.density;  // 屏幕密度
    return (this * scale).toInt()
}

fun Double.toDp(): Int {
    val scale = Resources.getSystem().displayMetrics.density;  // 屏幕密度
    return (this / scale).toInt()
}

fun String?.isEmptyStr(): Boolean {
    // Only null and "" count as empty; whitespace-only text returns false.
    if (this == null) return true
    return TextUtils.isEmpty(this)
}

fun judgeColorFormat(color: String?): Boolean {
    // Checks only that the trimmed text is 7 or 9 characters and starts with '#'; the remaining
    // characters are not checked as hex digits. The trim predicate strips spaces and control
    // characters.
    color ?: return false
    // 长度必须是 7 → #RRGGBB
    // 长度必须是 9 → #AARRGGBB
    if (TextUtils.isEmpty(color)) return false
    if (color.trim { it <= ' ' }.length != 7 && color.trim { it <= ' ' }.length != 9) return false
    return color.trim { it <= ' ' }.startsWith("#")
}


fun visibleOrGoneView(view: View?, isVisible: Boolean) {
    if (isVisible) {
        visibleView(view)
    } else {
        goneView(view)
    }
}

fun visibleOrInvisibleView(view: View?, isVisible: Boolean) {
    if (isVisible) {
        visibleView(view)
    } else {
        invisibleView(view)
    }
}

fun testLogBlock(tag: String, msg: String) {
}

/**
 * 截取字符串到指定长度并追加后缀
 * [substringStr]
 * @return String
 */
fun String?.substringStr(
    size: Int,
    suffix: String = ""
): String {
    // Null gives "". The suffix is added only when text is cut: "abcdef" with size 3 and "..."
    // gives "abc...". With a negative size, substring throws and the original text is returned.
    if (this == null) return ""
    return if (this.length > size) {
        return try {
            this.substring(0, size) + suffix
        } catch (e: Exception) {
            return this
        }
    } else {
        this
    }
}

fun rxCountDown(countdownTime: Long, count: ((Long) -> Unit)): Disposable {
    // Emits countdownTime, countdownTime - 1, and so on, one per second starting immediately.
    // takeUntil passes the first value <= 0 and then completes, so 3 gives 3, 2, 1, 0. The caller
    // must dispose the result to stop early.
    return Observable.interval(
        0,
        1,
        TimeUnit.SECONDS
    ).map {
        countdownTime - it
    }.takeUntil { it <= 0L }
        .compose(MainThreadScheduler.transformer())
        .subscribe {
            count.invoke(it)
        }
}


fun rxInterval(count: ((Long) -> Unit)): Disposable {
    // Emits 0, 1, 2… once per second from subscription and never completes, so only disposing the
    // returned Disposable stops it.
    return Observable.interval(
        0,
        1,
        TimeUnit.SECONDS
    ).compose(MainThreadScheduler.transformer())
        .subscribe {
            count.invoke(it)
        }
}

fun rxInterval(
    initialDelay: Long = 0L,
    period: Long,
    unit: TimeUnit = TimeUnit.SECONDS,
    count: ((Long) -> Unit)
): Disposable {
    // Same as the fixed one-second version, but with the caller's delay, period and unit; the
    // values are tick indices starting at 0.
    return Observable.interval(
        initialDelay,
        period,
        unit
    ).compose(MainThreadScheduler.transformer())
        .subscribe {
            count.invoke(it)
        }
}


fun Disposable?.doDisposable() {
    // Null or already-disposed handles are skipped, so calling this repeatedly is harmless.
    if (this != null && !this.isDisposed) {
        try {
            this.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 计算 pk 对战柱状图的展示效果
 * [pkTeamProgressCalculateDisplayValues] 计算 pk 对战柱状图的展示效果
 * @param redValue 红队的数值
 * @param blueValue 蓝队的数值
 * @param pkTeamMinProgressRatio 单方最小展示占比
 * @return red、blue 展示值
 */
fun pkTeamProgressCalculateDisplayValues(
    redValue: Float,
    blueValue: Float,
    pkTeamMinProgressRatio: Float = 0.13f,
): Pair<Float, Float> {
    //红蓝值过小的时候需要适当将其增值
    val total = redValue + blueValue
    // A zero or negative total gives equal 1:1 bars.
    if (total <= 0) {
        //默认一半一半
        return Pair(1F, 1F)
    }

    val redRatio = redValue / total
    val blueRatio = blueValue / total

    // 情况1：双方都小于限制值,需要2个都放大
    if (redRatio < pkTeamMinProgressRatio && blueRatio < pkTeamMinProgressRatio) {
        // 平均分配限制后的值
        val adjusted = total * pkTeamMinProgressRatio
        return Pair(adjusted, adjusted)
    }
    // 情况2：红色小于限制值，蓝色大于限制值, 放大红值
    if (redRatio < pkTeamMinProgressRatio) {
        val redNew = total * pkTeamMinProgressRatio
        // The smaller side is raised to total * ratio, and the other becomes value * (1 - ratio) /
        // itsRatio, which equals total * (1 - ratio). Example: red 5, blue 95, ratio 0.13 gives 13
        // and 87, so the pair still sums to total.
        val blueNew = blueValue * (1 - pkTeamMinProgressRatio) / blueRatio
        return Pair(redNew, blueNew)
    }

    // 情况3：蓝色小于限制值, 放大蓝值
    if (blueRatio < pkTeamMinProgressRatio) {
        val redNew = redValue * (1 - pkTeamMinProgressRatio) / redRatio // 调整红色
        val blueNew = total * pkTeamMinProgressRatio // 放大蓝值
        return Pair(redNew, blueNew)
    }

    // 比值都正常的时候, 使用原始值
    return Pair(redValue, blueValue)
}


/**
 * Null or text that is not a valid Long gives 0.
 */
fun strToLong(value: String?): Long {
    if (value == null) return 0L
    return value.toLongOrDefault(0L)
}
