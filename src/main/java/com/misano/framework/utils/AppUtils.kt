/*
 * Decides and applies the app's UI language through blankj LanguageUtils, and hands it to callers
 * in several forms. initSetting runs at startup. It first migrates a legacy integer choice. If
 * there is none, it falls back from the applied language to the system language, accepting only
 * Indonesian, Arabic, Turkish or English, and applies the result. The query helpers read
 * LanguageUtils.getAppliedLanguage afresh on every call, so they reflect whatever was last
 * applied. Matching is by substring of the lowercased language code, and most string mappings fall
 * back to English.
 */
package com.misano.framework.utils

import android.content.res.Resources
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

object AppUtils {
    const val KEY_LOCALE_UTILS = "KEY_LOCALE"
    const val KEY_LANGUAGE = "key_language"

    private val isDebug = "" == "dev"

    private val isPublishStore = "true" == "true"

    private val str_language_id = "id"
    private val str_language_in = "in"
    private val str_language_ar = "ar"
    private val str_language_tr = "tr"
    private val str_language_en = "en"


    private val Locale_IN = Locale("in")
    private val Locale_AR = Locale("ar")
    private val Locale_TR = Locale("tr")
    private val Locale_EN = Locale("en")

    /**
     * The test is by substring, so any code containing one of the five fragments passes, and null
     * gives false through the elvis return. For "zh-tw" none of them match, so initSetting saves
     * English instead.
     */
    private fun isSupportLanguage(language: String?): Boolean {
        return (language
            ?: return false).lowercase().run {
            contains(str_language_id) || contains(str_language_in) ||
                    contains(str_language_ar) || contains(str_language_tr) ||
                    contains(str_language_en)
        }
    }

    /**
     * This is the only check that wraps the lookup in try/catch, returning false if LanguageUtils
     * throws. Like its siblings, it also returns false when no language is applied.
     */
    fun currLanguageIsAr(): Boolean {
        return try {
            val locale = LanguageUtils.getAppliedLanguage() ?: return false
            locale.language.lowercase()
                .contains(str_language_ar)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both "id" and "in" are accepted because Indonesian can appear under either code.
     */
    fun currLanguageIsIn(): Boolean {
        val locale = LanguageUtils.getAppliedLanguage() ?: return false
        return if (locale.language.lowercase().contains(str_language_id) ||
            locale.language.lowercase().contains(str_language_in)
        ) {
            true
        } else {
            false
        }
    }

    fun currLanguageIsTr(): Boolean {
        val locale = LanguageUtils.getAppliedLanguage() ?: return false
        return locale.language.lowercase()
            .contains(str_language_tr)
    }

    fun isDebug(): Boolean = isDebug

    fun isPublishStore() = isPublishStore

    fun initDebug() {}

    /**
     * Returns true if the system layout is RTL or the default locale's display name starts with a
     * right-to-left character. It reads the system and default locale, not the applied app
     * language.
     */
    fun isRTL(): Boolean {
        val androidLayoutRTL =
            Resources.getSystem().configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Java's directionality values 1 and 2 are DIRECTIONALITY_RIGHT_TO_LEFT and
        // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.
        val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
        val isRTL = androidLayoutRTL || directionality.toInt() == 1 ||
                directionality.toInt() == 2
        return isRTL
    }

    /**
     * Only Arabic counts as right-to-left here, so Turkish, Indonesian and English all give true.
     */
    val currentLanguageIsLTR: Boolean
        get() = !currLanguageIsAr()

    /**
     * Uses full Locale equality, so an applied ar_SA does not equal Locale_AR and yields "en".
     * Only bare language locales match their branches.
     */
    val currentLanguageStr: String
        get() = when (currentSelectLanguage) {
            Locale_IN -> Locale_IN.language ?: ""
            Locale_AR -> Locale_AR.language ?: ""
            Locale_TR -> Locale_TR.language ?: ""
            else -> Locale_EN.language ?: ""
        }

    /**
     * Never null: returns English when nothing has been applied.
     */
    val currentSelectLanguage: Locale
        get() {
            val locale = LanguageUtils.getAppliedLanguage()
            if (locale == null) {
                return Locale_EN
            } else {
                return locale
            }
        }

    fun getLanguageStrH5(): String {
        val locale = LanguageUtils.getAppliedLanguage()
        return getLanguageStrH5(locale)
    }

    /**
     * Branch order matters: "en" is tested first, and both "in" and "id" collapse to "id", so
     * in_ID returns "id". Null and unknown languages give "en".
     */
    fun getLanguageStrH5(locale: Locale?): String {
        if (locale == null) {
            return str_language_en
        } else {
            val language = locale.language.lowercase()
            when {
                language.contains(str_language_en) -> {
                    return str_language_en
                }
                language.contains(str_language_in) -> {
                    return str_language_id
                }
                language.contains(str_language_id) -> {
                    return str_language_id
                }
                language.contains(str_language_ar) -> {
                    return str_language_ar
                }
                language.contains(str_language_tr) -> {
                    return str_language_tr
                }
                else -> {
                    return str_language_en
                }
            }
        }
    }

    /**
     * Uses the same branch order as getLanguageStrH5 but returns numeric strings. Null returns
     * "3", the same value as the in/id branches, while unknown languages get "2" like English.
     */
    val h5GameLanguage: String
        get() {
            val locale = LanguageUtils.getAppliedLanguage()
            if (locale == null) {
                return "3"
            } else {
                val language = locale.language.lowercase()
                when {
                    language.contains(str_language_en) -> {
                        return "2"
                    }
                    language.contains(str_language_in) -> {
                        return "3"
                    }
                    language.contains(str_language_id) -> {
                        return "3"
                    }
                    language.contains(str_language_ar) -> {
                        return "7"
                    }
                    language.contains(str_language_tr) -> {
                        return "10"
                    }
                    else -> {
                        return "2"
                    }
                }
            }
        }

    val locale_IN: Locale
        get() = Locale_IN

    val locale_AR: Locale
        get() = Locale_AR

    val locale_TR: Locale
        get() = Locale_TR

    val locale_EN: Locale
        get() = Locale_EN

    fun initSetting() {
        val sp = SPUtils.getInstance("Utils")
        // A legacy integer choice in the default SP store takes priority over everything else; -1
        // means none was stored.
        val languageId = SPStaticUtils.getInt(KEY_LANGUAGE, -1)
        if (languageId != -1) {
            val locale: Locale? = when (languageId) {
                1 -> Locale_EN
                2 -> Locale_IN
                3 -> Locale_AR
                4 -> Locale_TR
                else -> null
            }
            // The legacy key is removed even when its value maps to no locale. An unknown id is
            // therefore dropped and the fallback below runs, so migration happens at most once.
            SPStaticUtils.remove(KEY_LANGUAGE)
            if (locale != null) {
                // Stored as language, a dollar sign, then country, and the true argument makes the
                // put commit synchronously.
                val language = locale.language.toString() + "$" + locale.country.toString()
                sp.put(KEY_LOCALE_UTILS, language, true)
                LanguageUtils.updateAppContextLanguage(locale) {
                }
                return
            }
        }

        // Reached when there was no migrated choice. If a language is already applied, it is
        // simply re-applied below.
        val locale = LanguageUtils.getAppliedLanguage()
        var lastLocal = locale
        if (locale == null) {
            var local = LanguageUtils.getSystemLanguage()
            if (local != null) {
                var language = local.language
                val localStr = local.toString()
                // Any Chinese system locale is forced to Locale.TAIWAN with the tag "zh-tw".
                // Because isSupportLanguage rejects that tag, these users end up in English.
                if (local == Locale.TAIWAN || localStr.contains("zh")) {
                    language = "zh-tw"
                    local = Locale.TAIWAN
                }
                val valid = isSupportLanguage(language.lowercase())
                val saveLanguage: String
                if (valid) {
                    saveLanguage = local.language.toString() + "$" + local.country.toString()
                } else {
                    saveLanguage = str_language_en + "$" + Locale_EN.country.toString()
                }
                sp.put(KEY_LOCALE_UTILS, saveLanguage, true)
                // The locale that was saved is the one applied.
                lastLocal = if (valid) local else Locale_EN

            }
        }
        // This is null only when both the applied and system languages are null, and then nothing
        // is applied.
        if (lastLocal == null) return
        LanguageUtils.updateAppContextLanguage(lastLocal) {
        }
    }


}
