/*
 * Shows last month's top three room contributors in a centered dialog that can be cancelled. Only
 * the first three entries of lastRank are read. Each slot gets a nickname, an avatar and a gold
 * total. When an entry is missing, its slot falls back to the Top1/Top2/Top3 string and an empty
 * gold label. The back arrow dismisses the dialog.
 */
package com.misano.mobile.ui.rank

import android.content.Context
import android.view.Gravity
import com.misano.core.R
import com.misano.core.bean.RankingXCInfo
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomContributionLastMonthRankdLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick

class RoomContributionLastMonthRankDialog(
    override val mContext: Context,
    val lastRank: List<RankingXCInfo.ListBean>,
) : BaseVBDialog<DialogRoomContributionLastMonthRankdLayoutBinding>(mContext, DialogRoomContributionLastMonthRankdLayoutBinding::inflate) {

    override val _dialogGravity: Int = Gravity.CENTER
    override var _dialogIsCancelable: Boolean = true

    override fun initView() {

        binding.ivBack.isAutoMirrored()
        binding.ivBack.setNoRepeatClick {
            dismiss()
        }

        // A variable stays null when lastRank has no entry at that rank. For example, a list of
        // size 2 leaves bean3 null, so the third slot shows the Top3 placeholder.
        var bean1: RankingXCInfo.ListBean? = null
        var bean2: RankingXCInfo.ListBean? = null
        var bean3: RankingXCInfo.ListBean? = null
        lastRank.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    bean1 = bean
                }

                1 -> {
                    bean2 = bean
                }

                2 -> {
                    bean3 = bean
                }
            }
        }

        // 昵称
        binding.tvNickOne.setSvipNick(bean1?.nick ?: getString(R.string.Top1),bean1?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)
        binding.tvNickTwo.setSvipNick(bean2?.nick ?: getString(R.string.Top2),bean2?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)
        binding.tvNickThree.setSvipNick(bean3?.nick ?: getString(R.string.Top3),bean3?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)

        // 头像
        ImageLoader.loadDefaultAvatar(mContext, bean1?.avatar, binding.imgAvatarOne)
        ImageLoader.loadDefaultAvatar(mContext, bean2?.avatar, binding.imgAvatarTwo)
        ImageLoader.loadDefaultAvatar(mContext, bean3?.avatar, binding.imgAvatarThree)

        // 金币
        binding.tvGoldOne.text = bean1?.sumGold?.toString() ?: ""
        binding.tvGoldTwo.text = bean2?.sumGold?.toString() ?: ""
        binding.tvGoldThree.text = bean3?.sumGold?.toString() ?: ""

    }

}
