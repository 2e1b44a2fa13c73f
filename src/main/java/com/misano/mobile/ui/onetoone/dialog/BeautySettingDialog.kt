/*
 * A bottom dialog adjusts four Agora beauty levels during a call. initView loads the saved
 * BeautyOptions from shared preferences as JSON. Tapping an icon picks which level the seekbar
 * edits and loads that level into it. Releasing the seekbar writes the new level back, saves the
 * whole object as JSON again and passes it to block. The chosen level lives in mCurrentSelectType,
 * so the icon tap must come before the seek for the value to land in a level.
 */
package com.misano.mobile.ui.onetoone.dialog

import android.view.Gravity
import android.widget.SeekBar

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.utils.visible
import com.misano.framework.fb1v1VideoModule
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBeautySettingLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

import io.agora.rtc2.video.BeautyOptions

class BeautySettingDialog(private val mActivity: FragmentActivity, val block: (BeautyOptions)->Unit):BaseVBDialog<DialogBeautySettingLayoutBinding>(mActivity, vbBlock = {
    DialogBeautySettingLayoutBinding.inflate(it)
}){
    // Set in initView and read by every click and seek callback; a lateinit read before initView
    // has run would throw.
    private lateinit var beautyOptions: BeautyOptions
    // 0 means no icon has been chosen, and setValue's when ignores it, so a seek before any icon
    // tap saves the unchanged levels and still calls block.
    private var mCurrentSelectType = 0

    override var _dialogGravity = Gravity.BOTTOM
    override var _dialogAnimations = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable = true
    override var _dimAmount = 0.1f

    // SPStaticUtils returns defaultJson when nothing is stored, so the first run parses default
    // options; a stored string that Gson cannot parse falls back to a new BeautyOptions, so the
    // lateinit is still set.
    override fun initView() {
        val defaultJson = GsonUtils.toJson(BeautyOptions())
        ILogUtils.log("美颜设置--> defaultJson:$defaultJson")
        val beautyJson =
            SPStaticUtils.getString(CallConstants.SP_KEY_BEAUTY_JSON, defaultJson)
        ILogUtils.log("美颜设置--> beautyJson:$beautyJson")
        try {
            beautyOptions = GsonUtils.fromJson(beautyJson, BeautyOptions::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            beautyOptions = BeautyOptions()
        }
    }

    override fun initListener() {
        // Only onStopTrackingTouch acts, so dragging sends nothing and one value is applied when
        // the finger lifts.
        binding.seekbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The level is progress divided by 100, so progress 45 becomes 0.45.
                    setValue(
                        seekBar.progress / 100f
                    )
                }

            }
        })

        // Every tap, including one on the root, first resets all four icons to their unselected
        // images; then the tapped icon gets its selected image and the seekbar is loaded from the
        // stored level.
        setNoRepeatClick(binding.ivWhitening,binding.ivSmoothing,binding.ivRosiness,binding.ivSharpening,binding.root){
            binding.ivWhitening.setImageResource(R.drawable.ic_beauty_whitening_1)
            binding.ivSmoothing.setImageResource(R.drawable.ic_beauty_smoothing_1)
            binding.ivRosiness.setImageResource(R.drawable.ic_beauty_rosiness_1)
            binding.ivSharpening.setImageResource(R.drawable.ic_beauty_sharpening_1)
            if (it == binding.ivWhitening){
                binding.ivWhitening.setImageResource(R.drawable.ic_beauty_whitening_2)
                mCurrentSelectType = TYPE_WHITENING
                // Level to progress is level * 100 truncated by toInt, so 0.456 shows as 45;
                // touching and releasing the seekbar without moving it would then save 0.45.
                binding.seekbar.progress = (beautyOptions.lighteningLevel * 100.0).toInt()
                //美颜美白_点击
                this.fb1v1VideoModule(5205)
            }else if (it == binding.ivSmoothing){
                binding.ivSmoothing.setImageResource(R.drawable.ic_beauty_smoothing_2)
                mCurrentSelectType = TYPE_SMOOTHING
                binding.seekbar.progress = (beautyOptions.smoothnessLevel * 100.0).toInt()
                //美颜磨皮_点击
                this.fb1v1VideoModule(5235)
            }else if (it == binding.ivRosiness){
                binding.ivRosiness.setImageResource(R.drawable.ic_beauty_rosiness_2)
                mCurrentSelectType = TYPE_ROSINESS
                binding.seekbar.progress = (beautyOptions.rednessLevel * 100.0).toInt()
                //美颜红润_点击
                this.fb1v1VideoModule(5236)
            }else if (it == binding.ivSharpening){
                binding.ivSharpening.setImageResource(R.drawable.ic_beauty_sharpening_2)
                mCurrentSelectType = TYPE_SHARPENING
                binding.seekbar.progress = (beautyOptions.sharpnessLevel * 100.0).toInt()
                //美颜锐化_点击
                this.fb1v1VideoModule(5237)
            }else if (it == binding.root){
                // A tap on the root closes the dialog, but the log and seekbar.visible() after
                // this branch still run for that tap.
                dismiss()
            }
            ILogUtils.log("美颜设置--> seekbar value:${binding.seekbar.progress}")
            binding.seekbar.visible()
        }
    }

    // Puts value into the level chosen by mCurrentSelectType, saves all four levels as one JSON
    // string under SP_KEY_BEAUTY_JSON so the next initView starts from them, and then hands the
    // options to block.
    private fun setValue(value:Float){
        ILogUtils.log("美颜设置--> type:$mCurrentSelectType  value:$value")
        when(mCurrentSelectType){
            TYPE_WHITENING->{
                beautyOptions.lighteningLevel = value
            }
            TYPE_SMOOTHING->{
                beautyOptions.smoothnessLevel = value
            }
            TYPE_ROSINESS->{
                beautyOptions.rednessLevel = value
            }
            TYPE_SHARPENING->{
                beautyOptions.sharpnessLevel = value
            }
        }
        //保存SP开始
        val json = GsonUtils.toJson(beautyOptions)
        ILogUtils.log("美颜设置-->  设置后的值:$json")
        SPStaticUtils.put(CallConstants.SP_KEY_BEAUTY_JSON,json)
        block(beautyOptions)
        //保存SP结束
    }

    companion object {
        /**
         * Selector codes for mCurrentSelectType; none of them is 0, which is its starting value.
         */
        private const val TYPE_WHITENING = 1
        private const val TYPE_SMOOTHING = 2
        private const val TYPE_ROSINESS = 3
        private const val TYPE_SHARPENING = 4
    }
}
