/*
 * Shows ranking summaries as banner pages that a tap opens as the full ranking. Each bind first
 * hides both the shared three-avatar layout and the couple layout and resets the avatars to the
 * default drawable. It then picks one helper by item.type, and that helper shows one layout again
 * and loads up to three avatars or three pairs. The resets matter because banner holders are
 * reused: without them a page could keep the previous rank's images or layout.
 */
package com.misano.mobile.ui.home.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RankingInfo
import com.misano.core.bean.RankingInfoBannerVo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.ui.rank.RankMainActivity
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.yuanqi.hati.R

class BannerRankAdapter(
    val context: Context,
    val data: MutableList<RankingInfoBannerVo>?
) : BannerAdapter<RankingInfoBannerVo, BaseViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.layout_home_banner_rank,
                parent,
                false
            )
        )
    }

    /**
     * 根据类型（RICH/CHARM/FAMILY等）适配数据
     */
    override fun onBindView(holder: BaseViewHolder, item: RankingInfoBannerVo, position: Int, size: Int) {
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        //共用
        val otherLayout = holder.getView<ConstraintLayout>(R.id.item_cl_other_layout)
        val coupleLayout = holder.getView<LinearLayoutCompat>(R.id.item_cl_couple_layout)
        // After these calls the helper for the matched type makes exactly one layout visible
        // again. An unmatched type leaves both hidden.
        gone(otherLayout)
        gone(coupleLayout)
        // getViewOrNull returns null for an ID that is missing from the page, so the resets below
        // are skipped instead of throwing.
        val imgAvatar = holder.getViewOrNull<ImageView>(R.id.yq_img_avatar)
        val imgAvatarLeft = holder.getViewOrNull<ImageView>(R.id.yq_img_avatar_left)
        val imgAvatarRight = holder.getViewOrNull<ImageView>(R.id.yq_img_avatar_right)

        //重置默认图
        imgAvatar?.setImageResource(R.drawable.ic_default_avatar)
        imgAvatarLeft?.setImageResource(R.drawable.ic_default_avatar)
        imgAvatarRight?.setImageResource(R.drawable.ic_default_avatar)

        // Types 1, 2 and 3 (RICH, CHARM, ROOM) share setDataByOther, 4 (FAMILY) has its own helper
        // with the same body, and 5 fills couples from the whole item. For example, type 2 with
        // three CHARM entries fills all three avatars.
        when (item.type) {
            1 -> {
                setDataByOther(holder,item.RICH)
            }
            4 -> {
                setDataByFamily(holder,item.FAMILY)
            }
            2 -> {
                setDataByOther(holder,item.CHARM)
            }
            3 -> {
                setDataByOther(holder,item.ROOM)
            }
            5 -> {
                //情侣榜单
                setDataByCouple(holder,item)
            }
            else -> {

            }
        }

        // The listener is set again on every bind, so a reused holder opens the type of the item
        // it now shows. The type is passed on unchanged, including values no branch matched.
        clRoot.setOnClickListener {
            //到排行榜页面
            RankMainActivity.start(context,item.type)
        }
    }

    // --- 私有适配函数 ---

    private fun setDataByOther(holder: BaseViewHolder, list: MutableList<RankingInfo>) {
        // Fills the shared layout: list[0] goes to the main avatar, list[1] to the left one and
        // list[2] to the right one. Views not reached keep the default drawable set in onBindView.
        visible(holder.getView<ConstraintLayout>(R.id.item_cl_other_layout))
        val imgAvatar = holder.getView<ImageView>(R.id.yq_img_avatar)
        val imgAvatarLeft = holder.getView<ImageView>(R.id.yq_img_avatar_left)
        val imgAvatarRight = holder.getView<ImageView>(R.id.yq_img_avatar_right)
        // Only sizes 1 to 3 match, so every index used exists. An empty list, or one with four or
        // more entries, loads nothing and the page shows only default images.
        when(list.size){
            1->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
            }

            2->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
                ImageLoader.loadDefaultAvatar(context,list[1].avatar,imgAvatarLeft)
            }

            3->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
                ImageLoader.loadDefaultAvatar(context,list[1].avatar,imgAvatarLeft)
                ImageLoader.loadDefaultAvatar(context,list[2].avatar,imgAvatarRight)

            }
        }

    }

    /**
     * Works the same as setDataByOther, including the size rule. For example, two family entries
     * fill the main and left avatars and the right one stays default.
     */
    private fun setDataByFamily(holder: BaseViewHolder, list: MutableList<RankingInfo>){
        visible(holder.getView<ConstraintLayout>(R.id.item_cl_other_layout))
        val imgAvatar = holder.getView<ImageView>(R.id.yq_img_avatar)
        val imgAvatarLeft = holder.getView<ImageView>(R.id.yq_img_avatar_left)
        val imgAvatarRight = holder.getView<ImageView>(R.id.yq_img_avatar_right)

        when(list.size){
            1->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
            }

            2->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
                ImageLoader.loadDefaultAvatar(context,list[1].avatar,imgAvatarLeft)
            }

            3->{
                ImageLoader.loadDefaultAvatar(context,list[0].avatar,imgAvatar)
                ImageLoader.loadDefaultAvatar(context,list[1].avatar,imgAvatarLeft)
                ImageLoader.loadDefaultAvatar(context,list[2].avatar,imgAvatarRight)

            }
        }
    }

    /**
     * Shows the couple layout with three pair slots. LOVERS[i].manUser goes to the male view of
     * slot i+1 and LOVERS[i].womanUser to the female view.
     */
    private fun setDataByCouple(holder: BaseViewHolder, item: RankingInfoBannerVo){
        visible(holder.getView<LinearLayoutCompat>(R.id.item_cl_couple_layout))
        val manOne = holder.getView<ImageView>(R.id.yq_img_avatar_couple_male_one)
        val femaleOne = holder.getView<ImageView>(R.id.yq_img_avatar_couple_female_one)
        val manTwo = holder.getView<ImageView>(R.id.yq_img_avatar_couple_male_two)
        val femaleTwo = holder.getView<ImageView>(R.id.yq_img_avatar_couple_female_two)
        val manThree = holder.getView<ImageView>(R.id.yq_img_avatar_couple_male_three)
        val femaleThree = holder.getView<ImageView>(R.id.yq_img_avatar_couple_female_three)
        //重置默认图
        listOf(manOne, femaleOne, manTwo, femaleTwo, manThree, femaleThree).forEach { it.setImageResource(R.drawable.ic_default_avatar) }

        // As in the other helpers, only lists of 1 to 3 pairs load anything. With two pairs, the
        // third slot keeps the default drawable from the reset above.
        when(item.LOVERS.size){
            1->{
                // A missing user or avatar becomes an empty string, so the loader is still called
                // for that view.
                val manAvatar = item.LOVERS[0].manUser?.avatar?:""
                val femaleAvatar = item.LOVERS[0].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manOne)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleOne)
            }

            2->{
                var manAvatar = item.LOVERS[0].manUser?.avatar?:""
                var femaleAvatar = item.LOVERS[0].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manOne)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleOne)
                manAvatar = item.LOVERS[1].manUser?.avatar?:""
                femaleAvatar = item.LOVERS[1].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manTwo)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleTwo)
            }

            3->{
                var manAvatar = item.LOVERS[0].manUser?.avatar?:""
                var femaleAvatar = item.LOVERS[0].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manOne)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleOne)

                manAvatar = item.LOVERS[1].manUser?.avatar?:""
                femaleAvatar = item.LOVERS[1].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manTwo)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleTwo)

                manAvatar = item.LOVERS[2].manUser?.avatar?:""
                femaleAvatar = item.LOVERS[2].womanUser?.avatar?:""
                ImageLoader.loadDefaultAvatar(context,manAvatar,manThree)
                ImageLoader.loadDefaultAvatar(context,femaleAvatar,femaleThree)
            }
        }

    }
}
