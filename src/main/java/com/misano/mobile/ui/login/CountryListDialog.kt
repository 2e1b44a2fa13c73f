/*
 * Shows a bottom-sheet list of countries, lets the user pick one and hands the pick to the black
 * callback when confirm is tapped. Countries come from the cached GlobalServerModel.appCountryList
 * when it is non-empty, otherwise from a remote request. Selection is held both in each bean's
 * isSelected flag, which the adapter renders, and in mCountryInfoBean, which confirm reports.
 * setListData preselects the entry whose countryCode matches the constructor argument and scrolls
 * toward it once the list is laid out.
 */
package com.misano.mobile.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.GlobalServerModel
import com.misano.core.utils.visibleOrInvisible
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.bean.CountryInfoBean
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCountryListLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class CountryListDialog(
    private val act: Activity,
    private val countryCode: String,
    private val isLogin: Boolean,
    val black: (CountryInfoBean?) -> Unit
) : BaseVBDialog<DialogCountryListLayoutBinding>(act, { DialogCountryListLayoutBinding.inflate(it) }) {
    // Current pick, set by setListData on a code match or by an item click; stays null if neither
    // happens, and the callback then receives null.
    private var mCountryInfoBean: CountryInfoBean? = null

    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true

    // Payload token for notifyItemChanged, so a selection change rebinds only the highlight views
    // rather than the text and flag image.
    private val payloads_select = 112

    /**
     * 国家列表适配器
     */
    private val countryAdapter =
        object : BaseQuickAdapter<CountryInfoBean, BaseViewHolder>(R.layout.item_country_list_layout) {

            override fun convert(holder: BaseViewHolder, item: CountryInfoBean) {
                select(item, holder)

                // Label is the English name followed by name in parentheses; in dev mode the
                // country and zone codes are appended.
                var str = item.enName + "(${item.name})"
                if (AppManager.appIsDevMode()){
                    str += "  -dev- ${item.countryCode} - ${item.zoneCode}"
                }

                holder.setText(R.id.item_tv_country, str)
                ImageLoader.loadFitCenterImage(
                    context,
                    item.nationalFlagUrl,
                    holder.getView<ImageView>(R.id.item_iv_country)
                )
            }

            // Partial-rebind path: the selection views are refreshed only when the first payload
            // is the select token.
            override fun convert(holder: BaseViewHolder, item: CountryInfoBean, payloads: List<Any>) {
                super.convert(holder, item, payloads)
                if (payloads[0] == payloads_select) {
                    select(item, holder)
                }
            }

            private fun select(item: CountryInfoBean, holder: BaseViewHolder) {
                val v_bg = holder.getView<View>(R.id.item_v_bg)
                val iv_selected = holder.getView<ImageView>(R.id.item_iv_selected)
                // Background and check icon are toggled together, so they never disagree.
                when (item.isSelected) {
                    true -> {
                        v_bg.visibleOrInvisible(true)
                        iv_selected.visibleOrInvisible(true)
                    }

                    false -> {
                        v_bg.visibleOrInvisible(false)
                        iv_selected.visibleOrInvisible(false)
                    }
                }
            }
        }

    override fun initView() {
        binding.toolbar.ivLeft.isAutoMirrored()

        binding.toolbar.setOnLeftImgBtnClickListener {
            this.dismiss()
        }
        binding.rcv.layoutManager = LinearLayoutManager(act, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = countryAdapter

        // Blank 50dp footer leaves empty space below the last row.
        val footerView = View(act)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50f))
        countryAdapter.addFooterView(footerView)

        val appCountryList = GlobalServerModel.appCountryList
        if (appCountryList.isEmpty()) {
            loadData()
        } else {
            // Cached beans are shared objects and may still carry isSelected from an earlier use,
            // so flags are cleared before the preselection is applied.
            appCountryList.forEach {
                it.isSelected = false
            }
            setListData(appCountryList)
        }
    }

    override fun initListener() {
        countryAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickGuard.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = countryAdapter.getItem(position)
            mCountryInfoBean = item
            // Clears the flag on every bean, but refreshes only rows that were selected, keeping
            // the update small.
            countryAdapter.data.forEachIndexed { index, countryInfoBean ->
                val selected = countryInfoBean.isSelected
                countryInfoBean.isSelected = false
                if (selected) {
                    countryAdapter.notifyItemChanged(index, payloads_select)
                }
            }
            item.isSelected = true
            countryAdapter.notifyItemChanged(position, payloads_select)
        }

        binding.tvConfirm.setNoRepeatClick {
            // Both branches dismiss first and then pass the current pick, possibly null, to the
            // callback.
            if (isLogin) {
                dismiss()
                black.invoke(mCountryInfoBean)
            } else {
                dismiss()
                black.invoke(mCountryInfoBean)
            }
        }
    }

    /**
     * 远端拉去国家列表
     */
    private fun loadData() {
        // The progress view stays visible until either the success or the error handler runs.
        visible(binding.llProgress)
        GlobalServerModel.countryList()
            .subscribe({
                gone(binding.llProgress)
                if (it.isSuccess) {
                    // Null data becomes an empty list, so the adapter is still given a list.
                    setListData(it.data?.toMutableList() ?: mutableListOf())
                } else {
                    toast(it.message)
                }
            }, {
                gone(binding.llProgress)
                toast(it.message)
            }).apply {
                // The subscription is handed to hold from the base dialog.
                hold(this)
            }
    }

    private fun setListData(list: MutableList<CountryInfoBean>) {
        // Yields -1 when no entry matches, in which case nothing is preselected.
        val position = list.indexOfFirst { countryCode == it.countryCode }
        if (position >= 0) {
            mCountryInfoBean = list[position]
            list[position].isSelected = true
        }
        countryAdapter.setList(list)
        // Posting waits until the RecyclerView has laid out the new items before scrolling.
        binding.rcv.post {
            var index = position
            when {
                // Position 0 is already visible and -1 has no target, so no scroll happens.
                position <= 0 -> return@post
                position > 10 -> {
                    // Aims 8 rows past the match so it lands higher on screen, clamped to the end.
                    // For example, position 25 in a 30-item list gives 33, clamped to 29.
                    index = position + 8
                    index = Math.min(index, list.lastIndex)
                }
            }
            // Near targets scroll smoothly. For farther ones, the last index is reached by
            // scrolling as far as possible, and others jump directly.
            if (index < 30) {
                binding.rcv.smoothScrollToPosition(index)
            } else {
                when (index == list.lastIndex) {
                    true -> binding.rcv.smoothScrollBy(0, Int.MAX_VALUE)
                    else -> binding.rcv.scrollToPosition(index)
                }
            }
        }
    }
}
