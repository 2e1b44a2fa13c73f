/*
 * Shows an image for the last ten seconds of a PK and hides itself otherwise. A caller passes the
 * remaining seconds to setImageByCountdown. That method picks one of eleven drawables for 0
 * through 10 and plays a short grow animation, or hides the view for any other value.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.databinding.ViewPkCountdownBy10ViewBinding
import com.yuanqi.hati.R

//pk 最后10s 倒计时
class PKCountdown10sView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var binding: ViewPkCountdownBy10ViewBinding =
        ViewPkCountdownBy10ViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view is hidden by default at runtime so it appears only once a valid countdown arrives,
     * while the layout preview keeps it visible.
     */
    init {
        if (isInEditMode) {
            visible()
        } else {
            gone()
        }
    }

    fun setImageByCountdown(countdown: Long) {
        // Calls made while detached are ignored and leave the visibility and image unchanged.
        if (!isAttachedToWindow){
            return
        }
        // Values outside 0..10, such as 11 or -1, map to null and hide the view.
        var image:Int? = if (countdown==0L){
            R.drawable.pk_time_0
        }else if (countdown==1L){
            R.drawable.pk_time_1
        }else if (countdown==2L){
            R.drawable.pk_time_2
        }else if (countdown==3L){
            R.drawable.pk_time_3
        }else if (countdown==4L){
            R.drawable.pk_time_4
        }else if (countdown==5L){
            R.drawable.pk_time_5
        }else if (countdown==6L){
            R.drawable.pk_time_6
        }else if (countdown==7L){
            R.drawable.pk_time_7
        }else if (countdown==8L){
            R.drawable.pk_time_8
        }else if (countdown==9L){
            R.drawable.pk_time_9
        }else if (countdown==10L){
            R.drawable.pk_time_10
        }else{
            null
        }
        if (image!=null&& image>0){
            visible()
            binding.ivTime.setImageResource(image)
            // Each call restarts the image at 60% size and grows it to full size over 100 ms.
            binding.ivTime.scaleX = 0.6f
            binding.ivTime.scaleY = 0.6f
                binding.ivTime.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }else{
            gone()
        }
    }
}
