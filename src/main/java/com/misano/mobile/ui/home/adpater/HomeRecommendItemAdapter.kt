/*
 * Binds the home recommendation list, one HomeRecommendInfo per row, showing avatar, VIP nickname,
 * online and verified marks, a gender-coloured age badge, distance with signature, a greeting
 * button and a flag. The full convert draws the whole row. The payload convert redraws only the
 * greeting button when the payload is "payloadHi", so a greeting can update a row without
 * redrawing it all. Taps on the greeting button and verified icon reach the owner through the
 * library's child-click listener.
 */
package com.misano.mobile.ui.home.adpater

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.HomeRecommendInfo
import com.misano.mobile.utils.ext.loadUrl
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SvipColorNickView
import com.yuanqi.hati.R

import java.util.Locale

/**
 * 首页推荐item 适配器
 */
class HomeRecommendItemAdapter : BaseQuickAdapter<HomeRecommendInfo, BaseViewHolder>(
    R.layout.item_home_recommend), LoadMoreModule {

    init {
        // Registering these ids delivers taps on them to whoever sets the adapter's child-click
        // listener; they are not handled in this class.
        addChildClickViewIds(R.id.btn_tv, com.misano.core.R.id.auth_iv) // 一键打招呼
    }

    /**
     * 有更新的时候执行这个方法
     */
    @SuppressLint("WrongConstant")
    override fun convert(holder: BaseViewHolder, item: HomeRecommendInfo) {
        //头像
        holder.getView<ImageView>(R.id.avatar_iv).loadUrl(item.avatar)

        //昵称
        holder.getView<SvipColorNickView>(R.id.yq_name_tv)
            .setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_color_262626)
        //在线
        val onlineStatus = item.onlineStatus
        // Only status 1 counts as online; otherwise the mark is invisible rather than gone, so it
        // keeps its space.
        holder.setVisible(com.misano.core.R.id.online_iv, onlineStatus == 1)

        //年龄
        val ageTv = holder.getView<TextView>(R.id.iv_sex_and_age)
        // Gender 1 picks the blue background and man icon; every other value picks the pink
        // background and woman icon.
        ageTv.setBackgroundResource(if (item.gender == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)
        val drawableId = if (item.gender == 1) R.drawable.ic_man else R.drawable.ic_woman
        ageTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(ageTv.context, drawableId),
            null,
            null,
            null
        )
        ageTv.compoundDrawablePadding =
            ageTv.context.resources.getDimension(com.misano.core.R.dimen.dp_2).toInt()
        ageTv.text = item.age.toString()

        //已认证
        holder.setGone(com.misano.core.R.id.auth_iv, item.verifyStatus != 1)
        // 是否显示黄金商家标识
        holder.setGone(R.id.iv_gold_merchant, !item.goldMerchant)
        //距离
        var distance = String.format(Locale.getDefault(), "%.1f", item.distanced)
        // A trailing ".0" is trimmed: e.g. 12.0 formats as "12.0" and becomes "12", while 2.5
        // stays "2.5".
        if (distance.isNotEmpty() && distance.endsWith(".0")) {
            distance = distance.substring(0, distance.length - 2)
        }
        // A distance of exactly 0 shows only the signature, or empty text when there is none.
        if (item.distanced == 0f) {
            holder.setText(R.id.distanced_tv, if (!TextUtils.isEmpty(item.signture)) item.signture else "")
        } else {
            if (!TextUtils.isEmpty(item.signture)) {
                // e.g. distance 12.0 with signature "hi" gives "12km · hi".
                holder.setText(R.id.distanced_tv, "${distance}km · ${item.signture}")
            } else {
                holder.setText(R.id.distanced_tv, "${distance}km")
            }
        }

        val btnTv = holder.getView<ImageView>(R.id.btn_tv)
        // chatStatus 1 shows the chat icon and any other value the greeting icon; the payload
        // convert repeats this rule, so both must stay in step.
        if (item.chatStatus == 1) {
            //已经打过招呼
            btnTv.setImageResource(R.drawable.ic_chat)
        } else {
            //还没打过招呼
            btnTv.setImageResource(R.drawable.ic_hi)
        }
        //加载国旗
        val ivCountry = holder.getView<ImageView>(R.id.item_iv_national_flag)
        ImageLoader.loadSimpleImage(context, item.nationalFlagUrl, ivCountry)
        holder.setVisible(R.id.item_iv_national_flag, !item.nationalFlagUrl.isNullOrEmpty())
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommendInfo, payloads: List<Any>) {
        // Only the first payload is compared; any other value falls through to the base
        // implementation.
        if (payloads[0] == "payloadHi") {
            val btnTv = holder.getView<ImageView>(R.id.btn_tv)
            if (item.chatStatus == 1) {
                //已经打过招呼
                btnTv.setImageResource(R.drawable.ic_chat)
            } else {
                //还没打过招呼
                btnTv.setImageResource(R.drawable.ic_hi)
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }
}
