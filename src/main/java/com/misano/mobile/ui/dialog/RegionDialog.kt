/*
 * Shows a bottom-anchored wheel picker of IndonesiaCountryInfo entries under the given title, and
 * passes the centered entry to the callback when confirm is tapped. initView copies the supplied
 * list, wraps it in RegionAdapter and configures the picker. initListener wires the confirm tap
 * and the close-on-tap of the root. pickerView is lateinit, so a confirm tap before initView has
 * run would throw.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.misano.core.bean.IndonesiaCountryInfo
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRegionLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import org.jaaksi.pickerview.widget.PickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

/**地区选择弹窗
 *
 */
class RegionDialog(
    private val mActivity: Activity,
    private val title: String,
    private val countryList: MutableList<IndonesiaCountryInfo>,
    private val black: (IndonesiaCountryInfo) -> Unit
) : BaseVBDialog<DialogRegionLayoutBinding>(mActivity,
    { inflater -> DialogRegionLayoutBinding.inflate(inflater) }) {
      
    // Internal copy filled in initView; the adapter reads this list, not countryList.
    private val mCountryList = mutableListOf<IndonesiaCountryInfo>()
    
    private lateinit var pickerView: PickerView<IndonesiaCountryInfo>

    private lateinit var adapter: RegionAdapter

    override var _dialogIsCancelable = true

    override val _dialogAnimations = R.style.bottom_dialog_anim_style

    override val _dialogGravity = Gravity.BOTTOM
    
    override fun initListener() {
        setNoRepeatClick(binding.yqTvConfirm) {
            if (it == binding.yqTvConfirm) {
                // selectedItem is nullable: with no selected item the callback is skipped, but the
                // dialog still closes.
                pickerView.selectedItem?.let { item->
                    black.invoke(item)
                }
                dismiss()
            }
        }
        
        // A tap on the root closes the dialog without calling the callback.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

  
    override fun initView() {
        mCountryList.addAll(countryList)
        binding.yqTvTitle.text = title
        
        // Unchecked cast of the layout's picker to the typed form the adapter and callback need.
        pickerView = binding.pickerview as PickerView<IndonesiaCountryInfo>
        adapter = RegionAdapter(mCountryList)
        pickerView.setAdapter(adapter)
        pickerView.setAdapter(adapter)
        pickerView.setTextSize(15, 22)
        pickerView.setIsCirculation(true)
        pickerView.setCanTap(false)
        pickerView.setDisallowInterceptTouch(false)
        pickerView.visibleItemCount = 5
        pickerView.setItemSize(50)
        // Each row shows the entry's inName, or an empty string when the adapter returns null for
        // that position.
        pickerView.setFormatter { v, position, index ->
            adapter.getItem(position)?.inName ?: ""
        }
        
        pickerView.setCenterDecoration(DefaultCenterDecoration(
            mContext)
            .setLineColor(0)
            .setLineWidth(0f)
            .setDrawable(0))
    }
}
