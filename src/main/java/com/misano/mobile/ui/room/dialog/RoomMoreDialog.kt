/*
 * A full-screen drawer dialog that passes minimize and exit taps to a listener, while a tap on any
 * other wired view closes it. The binding is inflated and the click handlers are wired in init,
 * and the window is made full-screen with a transparent status bar in onCreate.
 */
package com.misano.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.misano.mobile.databinding.DialogRoomDrawerBinding
import com.yuanqi.hati.R

class RoomMoreDialog(context: Context): AppCompatDialog(context, R.style.dialog_room_drawer),
    View.OnClickListener {

    /**
     * Optional. When it is null, minimize and exit taps do nothing and the dialog stays open,
     * because onClick does not dismiss for those two views.
     */
    var listener: RoomDrawerDialogListener? = null

    interface RoomDrawerDialogListener {
        fun onExit()
        fun onMinimize()
    }

    /**
     * Inflated at construction with the dialog's own inflater so that init can set it as the
     * content view.
     */
    private val binding: DialogRoomDrawerBinding = DialogRoomDrawerBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.viewMinimize.setOnClickListener(this)
        binding.viewExit.setOnClickListener(this)
        binding.clRoot.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            attributes.gravity = Gravity.CENTER
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            statusBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lets content lay out under the transparent status bar so the drawer can cover the
            // whole screen.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    /**
     * Any exception thrown while dismissing is printed and swallowed instead of propagating to the
     * caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Compares views by identity. A tap on clRoot, or on any other view using this listener,
        // falls through to dismiss.
        if (v === binding.viewMinimize) {
            listener?.onMinimize()
        } else if (v === binding.viewExit) {
            listener?.onExit()
        } else {
            dismiss()
        }
    }

}
