/*
 * Presents four options mapped to locale_EN, locale_TR, locale_AR and locale_IN as a single-choice
 * group, then saves the choice and relaunches the app in that locale. initViews marks the applied
 * language and wires the option labels, the back button and the save button. save turns the
 * selected flags into a Locale and shows a loading dialog. It keeps the HomeModel.saveSetting
 * subscription through holdTask, and calls restartApp on both success and error.
 */
package com.misano.mobile.ui.me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LanguageUtils
import com.misano.core.bean.SaveSettingBean
import com.misano.core.model.HomeModel
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityLanguageAppLayoutBinding
import com.misano.mobile.service.DaemonService

import java.util.Locale

class AppLanguageActivity : BaseActivityKt() {
    /**
     * Order matters: the loading dialog and DaemonService are stopped first. The locale is applied
     * with relaunch turned off, and relaunchApp(true) then restarts the process so it starts in
     * the new language.
     */
    private fun restartApp(locale: Locale) {
        dialogManager.dismissLoading()
        DaemonService.stop(this)
        LanguageUtils.applyLanguage(locale, false)
        com.blankj.utilcode.util.AppUtils.relaunchApp(true)
    }

    // Saves the chosen language to the server, then restarts the app with it whatever the result
    private fun save() {
        val enSelect = binding.yqCbEnglish.isSelected
        val inSelect = binding.yqCbIn.isSelected
        val trSelect = binding.yqCbTr.isSelected
        val arSelect = binding.yqCbAr.isSelected
        // Flags are checked in the order EN, TR, AR, IN. If only yqCbTr is selected, the result is
        // locale_TR. If no flag is set, the result falls back to locale_IN.
        val locale = if (enSelect) {
            AppUtils.locale_EN
        } else if (trSelect) {
            AppUtils.locale_TR
        } else if (arSelect) {
            AppUtils.locale_AR
        } else if (inSelect) {
            AppUtils.locale_IN
        } else {
            AppUtils.locale_IN
        }
        dialogManager.showLoading()
        holdTask(HomeModel.saveSetting(
            SaveSettingBean().apply {
                // The server receives the string from getLanguageStrH5 for the locale, not the
                // Locale itself.
                lang = AppUtils.getLanguageStrH5(locale)
            }
        ).subscribe({ restartApp(locale) }, { restartApp(locale) }))
    }

    private val binding by lazy {
        ActivityLanguageAppLayoutBinding.inflate(layoutInflater, null, false)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // When LanguageUtils has no applied language, the screen starts with the locale_IN option
        // selected.
        val currentLanguage = LanguageUtils.getAppliedLanguage() ?: AppUtils.locale_IN
        // All four flags are cleared before one is set, so exactly one stays selected. Any locale
        // other than EN, TR or AR, such as a device default, selects the IN option.
        fun setSelectState(language: Locale) {
            binding.yqCbIn.isSelected = false
            binding.yqCbTr.isSelected = false
            binding.yqCbEnglish.isSelected = false
            binding.yqCbAr.isSelected = false
            if (language == AppUtils.locale_EN) {
                binding.yqCbEnglish.isSelected = true
            } else if (language == AppUtils.locale_TR) {
                binding.yqCbTr.isSelected = true
            } else if (language == AppUtils.locale_AR) {
                binding.yqCbAr.isSelected = true
            } else {
                binding.yqCbIn.isSelected = true
            }
        }
        setSelectState(currentLanguage)
        // Tapping an option only moves the selection; nothing is saved or applied until yqImgSave
        // is tapped.
        binding.yqTvIn.setOnClickListener {
            setSelectState(AppUtils.locale_IN)
        }
        binding.yqTvEnglish.setOnClickListener {
            setSelectState(AppUtils.locale_EN)
        }
        binding.yqTvTr.setOnClickListener {
            setSelectState(AppUtils.locale_TR)
        }
        binding.yqTvAr.setOnClickListener {
            setSelectState(AppUtils.locale_AR)
        }
        binding.imgBack.setOnClickListener { finish() }
        binding.yqImgSave.setOnClickListener { save() }
    }

    companion object {
        /**
         * Launches the screen from any Context. The intent carries no extras, because the current
         * language is read in initViews.
         */
        fun start(context: Context) {
            val intent = Intent(context, AppLanguageActivity::class.java)
            context.startActivity(intent)
        }
    }


}
