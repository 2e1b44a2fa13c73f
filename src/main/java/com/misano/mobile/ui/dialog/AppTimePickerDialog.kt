/*
 * Shows a bottom-anchored date-and-time picker and reports the confirmed moment to the constructor
 * callback as epoch milliseconds. The chainable setters write either into the dialog's own
 * unit-label fields or into one shared PickerConfig. initView copies the unit labels, title and
 * confirm text into the binding and builds the TimeWheel on that same config object, so those
 * labels only show if their setters are called before initView runs. Confirming reads year, month,
 * day, hour and minute back from the wheel, rebuilds a Calendar from them, passes its time to the
 * callback and dismisses; cancelling only dismisses.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.AppTimepickerLayoutBinding
import com.jzxiang.pickerview.TimeWheel
import com.jzxiang.pickerview.data.Type
import com.yuanqi.hati.R
import com.jzxiang.pickerview.config.PickerConfig
import com.jzxiang.pickerview.data.WheelCalendar
import java.util.Calendar

/**
 * The callback's value is in the device's default time zone, because sureClicked builds it from
 * Calendar.getInstance().
 */
class AppTimePickerDialog(private val mActivity: Activity, private val callback: (time: Long) -> Unit) :
    BaseVBDialog<AppTimepickerLayoutBinding>(mActivity, AppTimepickerLayoutBinding::inflate),
    View.OnClickListener {

    /**
     * Unit labels shown beside the year, month and day wheels; they are kept on the dialog, not in
     * PickerConfig, and a null value leaves that label blank.
     */
    private var unitDay: String? = null
    private var unitMonth: String? = null
    private var unitYear: String? = null
    /**
     * Non-null only after initView, and sureClicked relies on that through its !! dereferences.
     */
    private var mTimeWheel: TimeWheel? = null

    // 上次选则的时间，非一开始设置的时间
    private var mCurrentMillSeconds: Long = 0
    /**
     * Every config setter writes into this one instance, and initView hands the same instance to
     * TimeWheel.
     */
    private var mPickerConfig = PickerConfig()

    /**
     * Together these make the picker cancelable, animated with the bottom dialog style and placed
     * at the bottom of the screen.
     */
    override var _dialogIsCancelable = true
    override val _dialogAnimations = R.style.bottom_dialog_anim_style
    override val _dialogGravity = Gravity.BOTTOM

    override fun initView() {
        binding.vCancel.setOnClickListener(this)
        binding.yqTvConfirm.setOnClickListener(this)
        binding.tvUnitYear.text = unitYear
        binding.tvUnitMonth.text = unitMonth
        binding.tvUnitDay.text = unitDay
        binding.yqTvTitle.text = mPickerConfig.mTitleString
        binding.yqTvConfirm.text = mPickerConfig.mSureString
        // The wheel gets the config the setters filled in, including the current, min and max
        // calendars.
        mTimeWheel = TimeWheel(binding.root, mPickerConfig)
    }

    override fun onClick(v: View) {
        // Clicks are matched by view identity, and any other view is ignored.
        when (v) {
            binding.vCancel -> dismiss()
            binding.yqTvConfirm -> sureClicked()
        }
    }

    fun setCurrentMilliseconds(milliseconds: Long): AppTimePickerDialog {
        // This becomes the wheel's initial selection; it does not touch mCurrentMillSeconds, which
        // changes only on confirm.
        mPickerConfig.mCurrentCalendar = WheelCalendar(milliseconds)
        return this
    }

    fun setCyclic(cyclic: Boolean): AppTimePickerDialog {
        mPickerConfig.cyclic = cyclic
        return this
    }

    /**
     * 限制最大时间
     */
    fun setMaxMilliseconds(milliseconds: Long): AppTimePickerDialog {
        mPickerConfig.mMaxCalendar = WheelCalendar(milliseconds)
        return this
    }

    /**
     * 限制最小时间
     */
    fun setMinMilliseconds(milliseconds: Long): AppTimePickerDialog {
        mPickerConfig.mMinCalendar = WheelCalendar(milliseconds)
        return this
    }


    /**
     * The value is only copied into tvUnitYear inside initView, so a call made after that does not
     * update the screen.
     */
    fun setUnitYear(unitYear: String?): AppTimePickerDialog {
        this.unitYear = unitYear
        return this
    }

    fun setUnitMonth(unitMonth: String?): AppTimePickerDialog {
        this.unitMonth = unitMonth
        return this
    }

    fun setUnitDay(unitDay: String?): AppTimePickerDialog {
        this.unitDay = unitDay
        return this
    }

    fun setYearText(year: String?): AppTimePickerDialog {
        mPickerConfig.mYear = year
        return this
    }

    fun setMonthText(month: String?): AppTimePickerDialog {
        mPickerConfig.mMonth = month
        return this
    }

    fun setDayText(day: String?): AppTimePickerDialog {
        mPickerConfig.mDay = day
        return this
    }

    fun setHourText(hour: String?): AppTimePickerDialog {
        mPickerConfig.mHour = hour
        return this
    }

    fun setMinuteText(minute: String?): AppTimePickerDialog {
        mPickerConfig.mMinute = minute
        return this
    }

    /**
     * This takes the text itself, not a resource id, and stores it in the shared config.
     */
    fun setCancelStringId(left: String?): AppTimePickerDialog {
        mPickerConfig.mCancelString = left
        return this
    }

    fun setSureStringId(right: String?): AppTimePickerDialog {
        mPickerConfig.mSureString = right
        return this
    }

    fun setTitleStringId(title: String?): AppTimePickerDialog {
        mPickerConfig.mTitleString = title
        return this
    }

    fun setToolBarTextColor(color: Int): AppTimePickerDialog {
        mPickerConfig.mToolBarTVColor = color
        return this
    }

    fun setThemeColor(color: Int): AppTimePickerDialog {
        mPickerConfig.mThemeColor = color
        return this
    }

    fun setType(type: Type?): AppTimePickerDialog {
        mPickerConfig.mType = type
        return this
    }

    fun setWheelItemTextNormalColor(color: Int): AppTimePickerDialog {
        mPickerConfig.mWheelTVNormalColor = color
        return this
    }

    fun setWheelItemTextSelectorColor(color: Int): AppTimePickerDialog {
        mPickerConfig.mWheelTVSelectorColor = color
        return this
    }

    fun setWheelItemTextSize(size: Int): AppTimePickerDialog {
        mPickerConfig.mWheelTVSize = size
        return this
    }

    private fun sureClicked() {
        // clear() resets every field first, so seconds and milliseconds end up 0; a confirmed
        // 14:30 yields exactly 14:30:00.000 rather than carrying over the current seconds.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = mTimeWheel!!.currentYear
        // Calendar.MONTH is zero-based, so a value of 3 from currentMonth is stored as 2, which Calendar
        // reads as March.
        calendar[Calendar.MONTH] = mTimeWheel!!.currentMonth - 1
        calendar[Calendar.DAY_OF_MONTH] = mTimeWheel!!.currentDay
        calendar[Calendar.HOUR_OF_DAY] = mTimeWheel!!.currentHour
        calendar[Calendar.MINUTE] = mTimeWheel!!.currentMinute
        // The callback receives this same number, which also stays as the last confirmed time.
        mCurrentMillSeconds = calendar.timeInMillis
        callback.invoke(mCurrentMillSeconds)
        dismiss()

    }

}
