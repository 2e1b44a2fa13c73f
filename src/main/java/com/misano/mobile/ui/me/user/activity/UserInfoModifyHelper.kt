/*
 * Runs the profile editing screen's changes one field at a time. Each public method opens a dialog
 * preloaded from the field's current display text. On confirm, the new value is written back to
 * the BasicInfoItemView, then a UserInfo holding only the current uid and that one field is sent
 * through UserCoreImplKt.requestUpdateUserInfo. A saved toast shows right after the request call,
 * without waiting for a response. Region choices come from a province list fetched through
 * LoginModel and cached in mCountryList. submit batches nickname, birthday and signature edits
 * into one update, and hintSave asks whether to save before leaving.
 */
package com.misano.mobile.ui.me.user.activity

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.IndonesiaCountryInfo
import com.misano.core.model.LoginModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.ui.dialog.AppTimePickerDialog
import com.misano.mobile.ui.dialog.InputInfoDialog
import com.misano.mobile.ui.dialog.RegionDialog
import com.misano.mobile.ui.dialog.SelectHeightWeightDialog
import com.misano.mobile.ui.dialog.TipsDialog
import com.misano.mobile.view.widget.BasicInfoItemView
import com.jzxiang.pickerview.data.Type
import java.util.Calendar
import rxtransform.RxTransformers

class UserInfoModifyHelper {

    /**
     * Provinces from the last successful fetch. Only region fills this list, it is replaced
     * wholesale on each fetch, and it lasts as long as this helper instance.
     */
    private val mCountryList: MutableList<IndonesiaCountryInfo> = mutableListOf()

    /**
     * @description 保存提示
     */
    fun hintSave(act: BaseActivityKt, black: () -> Unit) {
        // The left button closes the dialog and finishes the activity without saving. The right
        // button closes the dialog and runs black, the caller's save action.
        TipsDialog(
            act,
            act.getString(R.string.yq_Tips),
            act.getString(R.string.yq_str_have_unsaved_changes),
            act.getString(R.string.yq_str_no_thanks),
            act.getString(R.string.yq_str_save),
            { dialog: TipsDialog ->
                dialog.dismiss()
                act.finish()
            },
            { dialog: TipsDialog ->
                dialog.dismiss()
                black()
            }).show()
    }

    /**
     * @description 地区
     */
    fun region(activity: BaseActivityKt, show: Boolean, biiv: BasicInfoItemView) {
        // With a cached list and show true, no request is made. With show false it always
        // refetches, so a screen can preload the list without opening the dialog.
        if (mCountryList.isNotEmpty() && show) {
            showRegion(activity, mCountryList, biiv)
            return
        }
        // The request is bound to the activity through RxTransformers.bindToActivity, and holdTask
        // hands the disposable to the activity.
        val d = LoginModel.getIndonesiaProvinceList().compose(RxTransformers.bindToActivity(activity))
            .subscribe { result, e ->
                when {
                    // On an error the throwable's message is toasted and the cache is left as it
                    // was.
                    e != null -> {
                        ToastUtils.toastError(e.message)
                    }
                    result != null && result.isSuccess -> {
                        // The list is cleared before adding, so a refetch replaces the old entries
                        // instead of appending duplicates.
                        mCountryList.clear()
                        mCountryList.addAll(result.data)
                        if (show) {
                            showRegion(activity, mCountryList, biiv)
                        }
                    }
                    else -> {
                        // A null or unsuccessful result toasts its message, which is null when
                        // result is null, and leaves the cache unchanged.
                        ToastUtils.toastError(result?.message)
                    }
                }
            }
        activity.holdTask(d)
    }

    // 选地区的时候使用
    private fun showRegion(
        activity: BaseActivityKt,
        countryList: MutableList<IndonesiaCountryInfo>, biiv: BasicInfoItemView
    ) {
        val title = activity.getString(R.string.yq_str_basic_info_region)
        RegionDialog(
            activity,
            title,
            countryList
        ) { info ->
            val item = UserInfo()
            // Only uid and regionId are set, so the update changes just the region, while the
            // label shows the province's inName.
            item.uid = AuthCoreImplKT.currentUid
            item.regionId = info.id.toInt()
            UserCoreImplKt.requestUpdateUserInfo(item)

            biiv.subContent = info.inName
            activity.toast(R.string.yq_Saved_successfully)
        }.show()
    }

    /**
     * @description 保存行业
     */
    fun saveField(activity: BaseActivityKt, biiv: BasicInfoItemView) {
        val title = activity.getString(R.string.yq_str_basic_info_field)
        val hint = activity.getString(R.string.yq_str_basic_info_field_hint)
        InputInfoDialog(
            activity,
            title,
            hint,
            biiv.subContent,
            15
        ) {
            // The label is updated first and info.industry reads it back, so the value sent
            // matches the displayed text.
            biiv.subContent = it
            val info = UserInfo()
            info.uid = AuthCoreImplKT.currentUid
            info.industry = biiv.subContent
            UserCoreImplKt.requestUpdateUserInfo(info)
            activity.toast(R.string.yq_Saved_successfully)
        }.show()
    }

    /**
     * @description  保存身高
     */
    fun saveHeight(activity: BaseActivityKt, biiv: BasicInfoItemView) {
        // Height is kept as display text with a "cm" suffix. For example, "172cm" becomes "172",
        // and the wheel starts at 172. Text that does not parse as an integer, such as an empty
        // label, starts the wheel at 140.
        val tmp = biiv.subContent
            .replace("cm", "")
        val position = try {
            tmp.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            140
        }
        // The wheel covers 1 to 250 with the unit "cm".
        val min = 1
        val max = 250

        val title = activity.getString(R.string.yq_str_basic_info_select_height)
        SelectHeightWeightDialog(
            activity,
            title,
            position,
            min,
            max,
            "cm"
        ) {
            // A pick of 165 becomes "165cm", and that string, unit included, is both shown and
            // sent as height.
            biiv.subContent = "${it}cm"
            val info = UserInfo()
            info.uid = AuthCoreImplKT.currentUid
            info.height = biiv.subContent
            UserCoreImplKt.requestUpdateUserInfo(info)
            activity.toast(R.string.yq_Saved_successfully)
        }.show()
    }

    /**
     * @description 保存职业
     */
    fun saveOccupation(activity: BaseActivityKt, biiv: BasicInfoItemView) {
        val title = activity.getString(R.string.yq_str_basic_info_occupation)
        val hint = activity.getString(R.string.yq_str_basic_info_occupation_hint)
        InputInfoDialog(
            activity,
            title,
            hint,
            biiv.subContent,
            15
        ) {
            // The update works as in saveField, except the text goes to occupation.
            biiv.subContent = it
            val info = UserInfo()
            info.uid = AuthCoreImplKT.currentUid
            info.occupation = biiv.subContent
            UserCoreImplKt.requestUpdateUserInfo(info)
            activity.toast(R.string.yq_Saved_successfully)
        }.show()
    }

    /**
     * @description 保存体重
     */
    fun saveWeight(activity: BaseActivityKt, biiv: BasicInfoItemView) {
        // This mirrors saveHeight. For example, "60kg" becomes 60, and unparseable text starts the
        // wheel at 50.
        val tmp = biiv.subContent
            .replace("kg", "")
        val position = try {
            tmp.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            50
        }
        // The weight wheel covers 1 to 150 with the unit "kg".
        val min = 1
        val max = 150
        val title = activity.getString(R.string.yq_str_basic_info_select_weight)
        SelectHeightWeightDialog(
            activity,
            title,
            position,
            min,
            max,
            "kg"
        ) {
            // A pick of 58 is shown and sent as "58kg".
            biiv.subContent = "${it}kg"
            val info = UserInfo()
            info.uid = AuthCoreImplKT.currentUid
            info.weight = biiv.subContent
            UserCoreImplKt.requestUpdateUserInfo(info)
            activity.toast(R.string.yq_Saved_successfully)
        }.show()
    }

    /**
     * @description 选择日期
     */
    fun selectDay(activity: Activity, currDate: String, callback: (Long) -> Unit) {
        // The earliest birthday that can be picked is 80 years before now.
        val oneHundredDaysAgo = Calendar.getInstance()
        oneHundredDaysAgo.add(Calendar.YEAR, -80)
        val timestampOf100DaysAgo = oneHundredDaysAgo.timeInMillis
        // 不晚于18年时
        val sevenDaysLater = Calendar.getInstance()
        // The latest birthday is 18 years before now, so the picker only allows ages from 18 to
        // 80.
        sevenDaysLater.add(Calendar.YEAR, -18)
        val timestampOf7DaysLater = sevenDaysLater.timeInMillis
        // An empty currDate starts the wheel 30 years back. Otherwise currDate is parsed as
        // yyyy-MM-dd, such as "1995-06-01".
        val nowTimes = if (TextUtils.isEmpty(currDate)) {
            val later = Calendar.getInstance()
            later.add(Calendar.YEAR, -30)
            later.timeInMillis
        } else {
            TimeUtils.string2Millis(currDate, "yyyy-MM-dd")
        }
        // The selected time in milliseconds goes straight to callback, and this method does
        // nothing else with it.
        val pickerDialog = AppTimePickerDialog(
            activity,
            callback
        )
        // Year, month and day texts are blanked, and their labels come from the setUnit calls
        // instead.
        pickerDialog.setType(Type.YEAR_MONTH_DAY)
            .setTitleStringId(activity.getString(R.string.yq_str_complete_profile_select_birthday))//标题
            .setWheelItemTextNormalColor(Color.parseColor("#666666"))
            .setWheelItemTextSelectorColor(Color.parseColor("#FF36B5"))
            .setThemeColor(Color.parseColor("#FFFFFF"))//窗口背景色
            .setWheelItemTextSize(16)
            .setMinMilliseconds(timestampOf100DaysAgo)
            .setMaxMilliseconds(timestampOf7DaysLater)
            .setCurrentMilliseconds(nowTimes)
            .setCyclic(false)
            .setSureStringId(activity.getString(R.string.yq_Confirm))
            .setYearText("")
            .setMonthText("")
            .setDayText("")
            .setUnitYear(activity.getString(R.string.yq_Year))
            .setUnitMonth(activity.getString(R.string.yq_Month))
            .setUnitDay(activity.getString(R.string.yq_Day))
            .show()
    }

    /**
     * @description 提交修改
     */
    fun submit(
        activity: BaseActivityKt,
        isModifyNickname: Boolean,
        isModifyBirth: Boolean,
        isModifyWhatUp: Boolean,
        etNick: EditText,
        tvBirth: TextView,
        etWhatUp: EditText,
        black: () -> Unit
    ) {
        // Nothing happens unless at least one field is flagged as modified.
        if (isModifyNickname || isModifyBirth || isModifyWhatUp) {
            var nick = ""
            if (isModifyNickname) {
                // A nickname that is blank after trimming aborts the whole submit. The birthday
                // and signature are then not sent, and black is not run.
                nick = etNick.getText().toString().trim()
                // 不能为空
                if (nick.isBlank()) {
                    return
                }
            }
            var birth = ""
            if (isModifyBirth) {
                // This trim removes every leading and trailing char up to the space char, control
                // chars included. A blank birthday aborts the submit the same way.
                birth = tvBirth.getText().toString().trim { it <= ' ' }
                // 不能为空
                if (birth.isBlank()) {
                    return
                }
            }
            var whatUp = ""
            if (isModifyWhatUp) {
                // The signature is not checked for blankness, so an empty signature is sent when
                // its flag is set.
                whatUp = etWhatUp.getText().toString().trim()
            }
            val info = UserInfo()
            info.uid = AuthCoreImplKT.currentUid
            // Unflagged fields are left unset on the UserInfo, so only the edited values go into
            // the request.
            if (isModifyNickname) {
                info.nick = nick
            }
            if (isModifyBirth) {
                info.birthStr = birth
            }
            if (isModifyWhatUp) {
                info.signture = whatUp
            }

            // black runs before the update request is issued.
            black()
            UserCoreImplKt.requestUpdateUserInfo(info)
        }
    }
}
