/*
 * A bottom-anchored login dialog collects a number and a password, lets the user pick a zone from
 * a popup list, and starts a login request with those three values. The zone list is fetched from
 * GlobalServerModel; loading it preselects the first zone, and a tap on a row overrides that
 * choice. Both paths write selectZoneCode, which must be non-empty before the next button will log
 * in. AuthCoreImplKT.login returns nothing here; the outcome arrives as RxBus events, which hide
 * the progress view and then either show a toast or close the dialog.
 */
package com.misano.mobile.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.model.GlobalServerModel
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.bean.ZoneInfoBean
import com.misano.framework.ext.getNavigationBarHeight
import com.misano.framework.ext.isTrue
import com.misano.framework.fbLoginRegister
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogIdLoginBinding
import com.misano.mobile.databinding.DialogZoneListLayoutBinding
import com.misano.mobile.utils.LoginProtocolHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import watcher.SimpleTextWatcher

class IdLoginDialog(val act: Activity) :
    BaseVBDialog<DialogIdLoginBinding>(act, DialogIdLoginBinding::inflate) {

    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * The root view is capped below full screen height. For example, a 2400px screen with a 120px
     * navigation bar at density 3 gives 2400 - 120 - 240 = 2040px.
     */
    override val _setRootViewHeight: Int = ScreenUtils.getScreenHeight() - getNavigationBarHeight() - SizeUtils.dp2px(80f)
    override var _dialogIsCancelable: Boolean = true
    /**
     * Stays empty until the zone list loads or a row is tapped. A null zone code is also stored as
     * empty, and the next button then refuses to log in.
     */
    private var selectZoneCode: String = ""

    private val loginProtocolHelper = LoginProtocolHelper()
    private var zonePopupWindow: PopupWindow? = null
    private lateinit var zoneListBinding: DialogZoneListLayoutBinding

    private fun initZoneList() {
        // The popup layout is inflated with no parent so the PopupWindow can own it. The last
        // constructor argument makes the popup focusable.
        zoneListBinding = DialogZoneListLayoutBinding.inflate(layoutInflater, null, false)
        val zoneListView = zoneListBinding.root
        zonePopupWindow =
            PopupWindow(zoneListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        zoneListBinding.rcv.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        zoneListBinding.rcv.adapter = zoneAdapter
        // Gives the adapter an empty list before the asynchronous load replaces it. The zone-row
        // click checks this list to decide whether to fetch again.
        zoneAdapter.setList(ArrayList())
        zoneAdapter.setOnItemClickListener { _, _, position ->
            val zoneItem = zoneAdapter.getItem(position)

            // Clears every flag and refreshes every row so that only the tapped row is drawn as
            // selected.
            zoneAdapter.data.forEachIndexed { index, zoneInfoBean ->
                zoneInfoBean.isSelected = false
                zoneAdapter.notifyItemChanged(index)
            }

            zoneAdapter.getItem(position).isSelected = true
            zoneAdapter.notifyItemChanged(position)
            selectZoneCode = zoneItem.zoneCode.orEmpty()
            binding.tvSelectedZone.text = zoneItem.zoneName.orEmpty()
            zonePopupWindow?.dismiss()
        }
        loadZoneList()
    }


    private fun loadZoneList() {
        // A failed result leaves the list unchanged, and the error handler does nothing. The list
        // can then stay empty until the zone row is tapped again.
        hold(GlobalServerModel.zoneList().subscribe({ result ->
            if (result.isSuccess) {
                val dataList = result.data ?: ArrayList()
                // Cap the list height when there are many zones
                zoneListBinding.rcv.layoutParams = zoneListBinding.rcv.layoutParams.apply {
                    // For example, 6 zones give a fixed 200dp list that scrolls, while 5 or fewer
                    // let the list wrap its content.
                    height = if (dataList.size > 5) SizeUtils.dp2px(200f) else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Preselect the first zone
                if (dataList.isNotEmpty()) {
                    // This runs on every successful load, so a reload resets the choice to the
                    // first zone.
                    selectZoneCode = dataList[0].zoneCode.orEmpty()
                    val zoneName = dataList[0].zoneName.orEmpty()
                    dataList[0].isSelected = true
                    binding.tvSelectedZone.text = zoneName
                }
                zoneAdapter.setList(dataList)
            }
        }, {}))
    }

    private val zoneAdapter =
        object : BaseQuickAdapter<ZoneInfoBean, BaseViewHolder>(R.layout.item_zone_list_login_layout, null) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: ZoneInfoBean) {
                val tvContent = holder.getView<ShapeTextView>(com.misano.core.R.id.item_tv_content)
                tvContent.text = item.zoneName
                val builder: ShapeDrawableBuilder = tvContent.shapeDrawableBuilder
                // Round only the outer corners of the first and last rows
                when (holder.layoutPosition) {
                    0 -> {
                        builder.setTopLeftRadius(SizeUtils.dp2px(10f).toFloat())
                        builder.setTopRightRadius(SizeUtils.dp2px(10f).toFloat())
                        builder.setBottomLeftRadius(0f)
                        builder.setBottomRightRadius(0f)
                    }

                    data.lastIndex -> {
                        builder.setTopLeftRadius(0f)
                        builder.setTopRightRadius(0f)
                        builder.setBottomLeftRadius(SizeUtils.dp2px(10f).toFloat())
                        builder.setBottomRightRadius(SizeUtils.dp2px(10f).toFloat())
                    }

                    else -> {
                        builder.setTopLeftRadius(0f)
                        builder.setTopRightRadius(0f)
                        builder.setBottomLeftRadius(0f)
                        builder.setBottomRightRadius(0f)
                    }
                }
                // The fill depends on isSelected, so a row must be rebound with notifyItemChanged
                // for a new selection to show.
                builder.setSolidColor(if (item.isSelected) Color.parseColor("#F1F1F1") else Color.TRANSPARENT)
                builder.intoBackground()
            }
        }

    private fun setLoginEnabled() {
        // TextUtils.isEmpty tests only for zero length. A number field holding only spaces still
        // counts as filled.
        val hasPwd = !TextUtils.isEmpty(binding.yqEdtPwd.text.toString())
        val hasNumber = !TextUtils.isEmpty(binding.yqEdtNumber.text.toString())
        binding.yqNextBtn.isEnabled = hasPwd && hasNumber
    }

    override fun show() {
        // The soft input mode is set before super.show so that the window pans to keep the focused
        // field above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.show()
    }

    override fun dismiss() {
        loginProtocolHelper.release()
        // The popup is anchored to a view in this dialog, so it is closed before the dialog goes
        // away.
        if (zonePopupWindow?.isShowing.isTrue()) {
            zonePopupWindow?.dismiss()
        }
        super.dismiss()
    }

    override fun initListener() {
        // Each field passes its own code to fbLoginRegister every time it gains focus.
        binding.yqEdtPwd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                (this).fbLoginRegister(1208)
            }
        }
        binding.yqEdtNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                (this).fbLoginRegister(1209)
            }
        }
        binding.yqEdtPwd.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setLoginEnabled()
            }
        })
        binding.yqEdtNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setLoginEnabled()
            }
        })
        // Clearing focus and hiding the keyboard first keeps the drop-down from opening under the
        // keyboard. The popup is shifted up by 20dp so it overlaps the zone row.
        binding.llZoneLayout.setNoRepeatClick {
            binding.yqEdtPwd.clearFocus()
            binding.yqEdtNumber.clearFocus()
            if (KeyboardUtils.isSoftInputVisible(act)) {
                KeyboardUtils.hideSoftInput(act)
            }
            zonePopupWindow?.showAsDropDown(binding.llZoneLayout, 0, -SizeUtils.dp2px(20f), Gravity.BOTTOM)
            // Retries the fetch when an earlier load left the list empty.
            if (zoneAdapter.data.isEmpty()) {
                loadZoneList()
            }
        }
        // These subscriptions react to any login event posted on the bus, not only to requests
        // sent from this dialog.
        hold(RxBus.flowable(LoginEvent::class.java).subscribe {
            // A non-empty newRegisterTip is shown before the dialog closes.
            if (!TextUtils.isEmpty(it.accountInfo.newRegisterTip)) {
                toast(it.accountInfo.newRegisterTip)
            }
            gone(binding.llProgress)
            dismiss()
        })
        hold(RxBus.flowable(LoginFailedEvent::class.java).subscribe {
            gone(binding.llProgress)
            toast(it.msg)
        })
        hold(RxBus.flowable(CompleteProfileEvent::class.java).subscribe {
            gone(binding.llProgress)
            dismiss()
        })
        // A tap outside first hides the keyboard, a second tap closes the dialog
        binding.root.setNoRepeatClick {
            if (KeyboardUtils.isSoftInputVisible(act)) {
                KeyboardUtils.hideSoftInput(act)
            } else {
                (this).fbLoginRegister(1211)
                dismiss()
            }
        }
        binding.yqNextBtn.setNoRepeatClick {
            // Guards against an unloaded or null zone. A toast is shown and no request is sent.
            if (TextUtils.isEmpty(selectZoneCode)) {
                toast("Select zone code!!!")
                return@setNoRepeatClick
            }
            val userName = binding.yqEdtNumber.text.toString()
            val userPsw = binding.yqEdtPwd.text.toString()
            // The progress view stays visible until a LoginEvent, LoginFailedEvent or
            // CompleteProfileEvent hides it.
            visible(binding.llProgress)
            AuthCoreImplKT.login(userName, userPsw, selectZoneCode)
            (this).fbLoginRegister(1210)
        }
    }

    override fun initView() {
        loginProtocolHelper.displayLoginProtocol(act, binding.yqTvTips, 2)
        // Drop a typed space or line break in the password field
        binding.yqEdtPwd.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source.toString() == " " || source.toString().contentEquals("\n")) {
                ""
            } else {
                // Returning null accepts the input unchanged.
                null
            }
        })
        // The zone popup is built and its list requested as part of view setup.
        initZoneList()
    }
}
