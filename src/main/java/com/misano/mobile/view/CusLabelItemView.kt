/*
 * Shows one label: its name as text plus a background animation started by playAnimations with the
 * bean's picture, SVGA and VAP URLs and the three target views. setLabelList returns the view
 * itself so calls can be chained.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.misano.core.user.CusLabelBean
import com.misano.mobile.databinding.ViewCustomLabelItemLayoutBinding
import com.misano.mobile.utils.ext.playAnimations

class CusLabelItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewCustomLabelItemLayoutBinding =
        ViewCustomLabelItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    
    private var boundBean: CusLabelBean? = null

    fun setLabelList(bean: CusLabelBean): CusLabelItemView {
        // Skip rebinding when the same label is already shown
        if (bean == boundBean) return this
        // Stored before binding so the next call can compare against it; the comparison uses
        // CusLabelBean's equals.
        boundBean = bean
        
        binding.itemTvContent.text = bean.labelName
        playAnimations(
            context,
            bean.picUrl,
            bean.vggUrl,
            bean.vapUrl,
            binding.itemIvBg,
            binding.itemSvgaView,
            binding.itemVapView,
            Int.MAX_VALUE
        )
        return this
    }
}
