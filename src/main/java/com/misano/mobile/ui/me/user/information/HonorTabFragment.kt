/*
 * Shows a user's honor tab: a horizontal list of medal badges, a family card, and sent and
 * received gift walls. The user id and isMe flag come from the arguments. initViews fills the
 * family card at once from cached data. observe wires the family and mall results to the views and
 * requests the gift walls. onLazyLoad requests the medal list, and the click listeners open the
 * dress page or the family home. mUserId and mFamilyInfoBean are the state these paths share.
 */
package com.misano.mobile.ui.me.user.information

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.MallInfo
import com.misano.core.manager.FamilyManager
import com.misano.core.model.GiftModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.utils.gone
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentHonorTabLayoutBinding
import com.misano.mobile.ui.dress.DressMallVM
import com.misano.mobile.ui.family.FamilyCommonVM
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.ui.me.user.adapter.HonorMyBadgeAdapter
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.getFamilyBgImgByLevel
import com.misano.mobile.utils.ext.getFamilyLabelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import kotlinx.coroutines.flow.launchIn

/**
 * 荣誉（鸣骚）
 */
class HonorTabFragment : BaseFragmentKt() {
    companion object {
        /**
         * Stores both values under the same keys that initViews reads back, so the keys must stay
         * in step.
         */
        fun newInstance(userId: Long, isMe: Boolean) = HonorTabFragment().apply {
            arguments = Bundle().apply {
                putLong("userId", userId)
                putBoolean("isMe", isMe)
            }
        }
    }
    /**
     * Stays 0 until initViews reads the arguments, and every request here is keyed on it.
     */
    private var mUserId = 0L
    private var isMe = false
    private val dressMallVM by viewModels<DressMallVM>()
    private val familyVM by viewModels<FamilyCommonVM>()
    private lateinit var binding: FragmentHonorTabLayoutBinding
    private val adapterMyBadge by lazy { HonorMyBadgeAdapter() }
    /**
     * Holds the last family that was rendered; the background click reads its familyId.
     */
    private var mFamilyInfoBean: FamilyInfoBean? = null
    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentHonorTabLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        arguments?.apply {
            mUserId = getLong("userId")
            isMe = getBoolean("isMe")
        }
        binding.nsv.isSmoothScrollingEnabled = true
        initMyBadge()
        // Fills the card from cached user and family data so it shows before any refreshFamilyInfo
        // result arrives.
        UserCoreImplKt.getCacheSimpleUserInfoByUid(mUserId)?.familyId.let { familyId ->
            FamilyManager.getFamilyInfo(familyId)?.let(::setFamilyInfo)
        }
    }

    override fun observe() {
        // A success re-renders the card, and any failure hides the whole family group.
        familyVM.familyInfo.onSuccess {
            setFamilyInfo(it)
        }.onFailure {
            binding.groupFamily.gone()
        }.launchIn(lifecycleScope)
        // Success passes the list with an empty message, while failure passes a null list and the
        // exception text, so the badges are cleared.
        dressMallVM.onMallList.observe(this) {
            it.onSuccess { b ->
                onMallList(b.list, "")
            }
            it.exceptionOrNull()?.let { e ->
                onMallList(null, e.message)
            }
        }
        // Draws the empty walls first, so both views show something before the request returns.
        setDefaultGiftWallView()
        // Missing walls or counts fall back to 0, a failed or empty response leaves the defaults
        // in place, and errors are swallowed by the empty handler.
        GiftModel.giftWallUser(mUserId, 5).subscribe({
            if (it.isSuccess() && it.data != null) {
                it.data?.run {
                    binding.cusGiftWallSend.setGiftWallList(sendWalls?.giftList, sendWalls?.wallGiftCount ?: 0, sendWalls?.totalGiftCount ?: 0)
                    binding.cusGiftWallReceived.setGiftWallList(
                        receWalls?.giftList,
                        receWalls?.wallGiftCount ?: 0,
                        receWalls?.totalGiftCount ?: 0
                    )
                }
            }
        }) {}.hold()
    }

    override fun onLazyLoad() {
        // Posting to the scroll view queues the request behind the view work already pending.
        binding.nsv.post {
            dressMallVM.getMallList(true, "$mUserId", "medal", 1)
        }
    }

    private fun setDefaultGiftWallView(){
        binding.cusGiftWallSend.setViewType(false, true, mUserId).setGiftWallList()
        binding.cusGiftWallReceived.setViewType(false, false, mUserId).setGiftWallList()
    }

    override fun onSetListener() {
        adapterMyBadge.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickGuard.isFastClick()) {
                return@setOnItemClickListener
            }
            UIHelper.dress(mContext, mUserId, "medal")
        }
        binding.ivFamilyBg.setNoRepeatClick {
            // With no family rendered the id is 0, so the tap does nothing.
            val famId = mFamilyInfoBean?.familyId ?: 0L
            if (famId <= 0) return@setNoRepeatClick
            FamilyHomeActivity.launch(requireContext(), famId)
        }
    }

    private fun initMyBadge() {
        binding.rcvMyBadge.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvMyBadge.adapter = adapterMyBadge

    }

    private fun onMallList(list: List<MallInfo>?, msg: String?) {
        // A null list becomes empty, which hides the list and lets emptyStatus show the empty
        // view.
        adapterMyBadge.setList(list ?: arrayListOf())
        binding.rcvMyBadge.visibleOrGone(adapterMyBadge.data.isNotEmpty())
        toast(msg)
        emptyStatus()
    }

    private fun emptyStatus() {
        // Posted so visibility is decided from adapter data after setList has been applied.
        binding.root.post {
            binding.includeEmpty.root.visibleOrGone(adapterMyBadge.data.isEmpty())
        }
    }

    fun refreshFamilyInfo(familyId: Long){
        // Ignores non-positive ids, and calls made while the fragment is not added or is detached;
        // the result comes back through the familyInfo flow in observe.
        if(familyId <= 0) return
        if(!isAdded || isDetached) return
        familyVM.getFamilyInfo(familyId)
    }
    /**
     * A null family makes the group invisible but keeps its space and uses level 0, which hides
     * the level text. For example, totalNum 12 with membersLimit 50 shows "12/50", and level 3
     * shows "LV.3" with the level 3 background and label images.
     */
    fun setFamilyInfo(familyInfo: FamilyInfoBean?) {
        mFamilyInfoBean = familyInfo
        val level = familyInfo?.familyLevel?:0
        binding.groupFamily.visibleOrInvisible(familyInfo != null)
        ImageLoader.loadCroppedImageWithPlaceholder(requireContext(), familyInfo?.icon, binding.ivFamilyCover, R.drawable.family_empty_default)
        binding.tvFamilyId.text = "${getString(com.misano.core.R.string.yq_Family_id)}:${familyInfo?.familyId}"
        binding.tvFamilyName.text = familyInfo?.name
        binding.tvFamilyName.marqueeSet()
        binding.ivFamilyBg.setImageResource(getFamilyBgImgByLevel(level))
        binding.tvFamilyCount.text = "${familyInfo?.totalNum}/${familyInfo?.membersLimit}"
        binding.tvFamilyLevel.text = "LV.${level}"
        binding.tvFamilyLevel.visibleOrGone(level > 0)
        binding.tvFamilyLabel.text = (familyInfo?.label).toString()
        // An empty label hides both the label text and its background, while keeping their space.
        binding.tvFamilyLabel.visibleOrInvisible(!TextUtils.isEmpty(familyInfo?.label))
        binding.tvFamilyLabel.marqueeSet()
        binding.ivFamilyLabelBg.setImageResource(getFamilyLabelImg(level))
        binding.ivFamilyLabelBg.visibleOrInvisible(!TextUtils.isEmpty(familyInfo?.label))

    }

}
