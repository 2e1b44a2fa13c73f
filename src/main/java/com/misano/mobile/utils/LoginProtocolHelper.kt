/*
 * Renders the agreement sentence on login screens as grey text with two clickable links that open
 * the terms and privacy pages. displayLoginProtocol stores the click listeners in fields and then
 * builds the spans with SpanUtils. release clears those fields. Page 1 gets white links and logs
 * an event code before opening a page. Other pages get pink links and open the page directly.
 */
package com.misano.mobile.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.framework.fbLoginRegister

class LoginProtocolHelper {

    /**
     * These hold the listeners given to the click spans until release clears them.
     */
    private var mTermsOfServiceClick: View.OnClickListener? = null
    private var mPrivacyPolicyClick: View.OnClickListener? = null

    fun displayLoginProtocol(context: Context, tvProtocol: TextView, page: Int) {
        mTermsOfServiceClick = View.OnClickListener {
            // Only page 1 logs event 1206 for a terms tap. Event 1207 is the privacy counterpart.
            if (page == 1) {
                fbLoginRegister(1206)
            }
            UIHelper.showServiceH5(context)
        }

        mPrivacyPolicyClick = View.OnClickListener {
            if (page == 1) {
                fbLoginRegister(1207)
            }
            UIHelper.showPrivacyH5(context)
        }

        // A transparent highlight stops a tapped link from flashing a coloured background.
        tvProtocol.highlightColor = ColorUtils.getColor(R.color.yq_transparent)
        // Segments are appended in reading order: grey lead-in, terms link, grey "and", privacy
        // link. create() then applies the text to tvProtocol.
        SpanUtils.with(tvProtocol)
            .append(context.getString(R.string.yq_by_continuing_you_agree_to_the))
            .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_CCCCCC))

            .append(context.getString(R.string.yq_terms_of_service))
            .setClickSpan(
                ColorUtils.getColor(
                    if (page == 1) com.yuanqi.hati.R.color.yq_color_white
                    else com.yuanqi.hati.R.color.yq_color_FFFF84C9
                ), false, mTermsOfServiceClick
            )

            .append(context.getString(R.string.yq_and))
            .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_CCCCCC))

            .append(context.getString(R.string.yq_privacy_policy))
            .setClickSpan(
                ColorUtils.getColor(
                    if (page == 1) com.yuanqi.hati.R.color.yq_color_white
                    else com.yuanqi.hati.R.color.yq_color_FFFF84C9
                ), false, mPrivacyPolicyClick
            )
            .create()
    }

    fun release() {
        // After release, calling displayLoginProtocol again creates fresh listeners.
        mTermsOfServiceClick = null
        mPrivacyPolicyClick = null
    }

}
