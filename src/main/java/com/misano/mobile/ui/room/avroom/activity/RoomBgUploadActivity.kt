/*
 * Lets the user pick a custom room background image and a rental period, then buys that background
 * for the current room. The launch extras supply a per-day price and the day counts on offer. The
 * image comes from the camera or the gallery through the helper, and the period comes from a
 * selection dialog. The two fields holding these choices drive the confirm button's colour, and
 * confirming only goes ahead when both are set. Confirming runs a dialog, then the upload, then
 * the purchase save with the returned URL, and the screen finishes with RESULT_OK on success.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.bean.RoomCusBgRequest
import com.misano.core.bean.RoomCusDaysItem
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.utils.AppUtils
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityChatRoomBgUploadLayoutBinding
import com.misano.mobile.ui.dialog.RoomCusBgDaysSelectDialog
import com.misano.mobile.ui.dialog.RoomCustomBgConfirmDialog
import com.misano.mobile.ui.room.avroom.other.PhotoRoomBgHelper
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.builder.ShapeDrawableBuilder
import java.io.File

/**
 * room customize bg upload
 */
class RoomBgUploadActivity : BaseActivityKt() {
    private val binding: ActivityChatRoomBgUploadLayoutBinding by lazy {
        ActivityChatRoomBgUploadLayoutBinding.inflate(
            layoutInflater, null, false
        )
    }
    /**
     * Camera capture, gallery picking and uploading all go through this helper, which hands back a
     * File or a URL in callbacks.
     */
    val helper = PhotoRoomBgHelper()
    /**
     * The chosen image; null means none is chosen, which greys the confirm button and makes
     * tapping it do nothing.
     */
    private var mNewFile: File? = null

    private var mRoomCusDaysItem: RoomCusDaysItem? = null

    /**
     * The offered day counts and the per-day price come from the intent; an option's price is
     * dayPrice * day, so a price of 10 for 30 days gives 300.
     */
    private var dayList: ArrayList<Int> = arrayListOf()
    private var dayPrice = 0

    override fun initViews(savedInstanceState: Bundle?) {
        intent.extras?.run {
            dayPrice = getInt("_dayPrice", 0)
            dayList = getIntegerArrayList("_dayList") ?: arrayListOf()
            // default selection is the 30-day option when it is offered
            val findValueDay = dayList.find { it == 30 }
            // A default selection exists only when 30 is offered and the price is positive;
            // otherwise nothing is selected until the user picks a period.
            if (findValueDay != null && dayPrice > 0) {
                mRoomCusDaysItem = RoomCusDaysItem(findValueDay, (dayPrice * findValueDay).toLong(), true)
            }
        }
        binding.tvPriceDes.text =
            getString(com.misano.core.R.string.yq_room_cus_bg_price_des,
                "$dayPrice")
        // Starts with no image, which hides the custom-image group, and then shows the preselected
        // period's price, if there is one, and refreshes the button.
        setCusImg(null)
        updateDays(mRoomCusDaysItem)
    }

    override fun initViewsListener() {
        binding.ivFullBgAdd.setNoRepeatClick {
            addImage()
        }
        binding.ivCloseCus.setNoRepeatClick {
            setCusImg(null)
            binding.groupCus.gone()
        }
        binding.sViewBg.setNoRepeatClick {
            showSelectDays()
        }
        binding.tvConfirm.setNoRepeatClick {
            // Confirm silently ignores taps until both an image and a period are chosen, which
            // matches the grey button state.
            if (mNewFile == null) {
                return@setNoRepeatClick
            }
            val selectDay = mRoomCusDaysItem ?: return@setNoRepeatClick
            RoomCustomBgConfirmDialog(this, selectDay) {
                uploadFile()
            }.show()
        }
    }

    private fun uploadFile() {
        // Checks the choices again, and also requires the file to still exist on disk before
        // uploading.
        val selectDay = mRoomCusDaysItem ?: return
        val file = mNewFile ?: return
        if (!file.exists()) {
            return
        }
        // The progress dialog stays open through both the upload and the save; it is dismissed in
        // the save callbacks or when no room id is available.
        dialogManager.showProgressDialog()
        helper.uploadFile(this, file) { newUrl ->
            val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
            if (roomId <= 0L) {
                dialogManager.dismissDialog()
                toast(com.misano.core.R.string.yq_some_error)
            } else {
                save(roomId, selectDay.day, newUrl)
            }
        }
    }

    private fun save(roomId: Long, day: Int, newUrl: String) {
        holdTask(NewRoomModel.saveRoomCustomizeBgBuy(RoomCusBgRequest().apply {
            this.roomId = "$roomId"
            this.days = day
            this.picUrl = newUrl
        }).subscribe({
            dialogManager.dismissDialog()
            // A failed response shows the server message and leaves the screen open, so the user
            // can confirm again.
            if (it.isSuccess.not()) {
                toast(it.message)
                return@subscribe
            }
            setResult(RESULT_OK)
            finish()
        }, {
            dialogManager.dismissDialog()
            toast(it.message)
        }))
    }

    private fun checkBtnStatus() {
        val drawableBuilder: ShapeDrawableBuilder = binding.tvConfirm.shapeDrawableBuilder
        // A gradient background marks the button as ready, and flat grey marks it as not ready;
        // intoBackground applies whichever was built.
        if (mNewFile != null && mRoomCusDaysItem != null) {
            drawableBuilder.setSolidGradientColors(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_8e54ff),
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ffff44ff)
            )
        } else {
            drawableBuilder.setSolidGradientColors(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_999999),
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_999999)
            )
        }
        drawableBuilder.intoBackground()
    }

    fun setCusImg(newFile: File?) {
        mNewFile = newFile
        ImageLoader.loadSimpleImage(
            this@RoomBgUploadActivity,
            newFile?.absolutePath,
            binding.ivFullBgCus
        )
        // The custom-image group is shown only while a file is set.
        binding.groupCus.visibleOrGone(mNewFile != null)
        checkBtnStatus()
    }

    private fun showSelectDays() {
        // Without offered days or a positive price there is nothing to list, so no dialog opens.
        if (dayList.isEmpty() || dayPrice <= 0) {
            return
        }
        val list: ArrayList<RoomCusDaysItem> = arrayListOf()
        // The option whose day count equals the current selection is flagged as selected, and 0
        // stands in when nothing is chosen yet.
        val currentDay = mRoomCusDaysItem?.day ?: 0
        dayList.forEach { day ->
            list += RoomCusDaysItem(day, (dayPrice * day).toLong(), currentDay == day)
        }
        RoomCusBgDaysSelectDialog(this, list) {
            updateDays(it)
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun updateDays(item: RoomCusDaysItem?) {
        mRoomCusDaysItem = item
        // Clears the coin icons and the price text first, so a null item leaves them hidden.
        binding.ivCoinLeft.gone()
        binding.ivCoinRight.gone()
        binding.tvPriceDays.text = ""
        binding.tvPriceDays.invisible()
        if (mRoomCusDaysItem != null) {
            val price = mRoomCusDaysItem?.price ?: 0L
            val days = mRoomCusDaysItem?.day ?: 0
            // Shows, for example, "300 / 30 day", with the coin icon placed on the right in
            // right-to-left layouts and on the left otherwise.
            binding.tvPriceDays.text =
                "$price / $days day"
            binding.tvPriceDays.visible()
            if (AppUtils.isRTL()) {
                binding.ivCoinRight.visible()
            } else {
                binding.ivCoinLeft.visible()
            }
        }
        checkBtnStatus()
    }

    private fun addImage() {
        val arrayList = ArrayList<ButtonItem>()
        arrayList.add(ButtonItem(getString(com.misano.core.R.string.yq_Take_a_photo_and_upload), null, 0, -1, object : ButtonItem.OnClickListener {
            override fun onClick() {
                // Taking a photo first requests camera permission, while the gallery option calls
                // the helper directly; both paths pass the resulting file to setCusImg.
                PermissionAssist.requestCamera(this@RoomBgUploadActivity) {
                    helper.takePhoto(this@RoomBgUploadActivity) { newFile ->
                        setCusImg(newFile)
                    }
                }
            }
        }).apply {
            textColor = null
        })
        arrayList.add(ButtonItem(getString(com.misano.core.R.string.yq_Local_albums), null, 0, -1, object : ButtonItem.OnClickListener {
            override fun onClick() {
                helper.openGallery(this@RoomBgUploadActivity) { newFile ->
                    setCusImg(newFile)
                }
            }
        }).apply {
            textColor = null
        })
        dialogManager.showCommonPopupDialog(arrayList, getString(com.misano.core.R.string.yq_Cancel), false)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

}
