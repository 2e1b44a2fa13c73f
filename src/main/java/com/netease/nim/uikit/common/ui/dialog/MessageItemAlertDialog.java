/*
 * Shows one message text with two buttons: a cancel button, and a sticky toggle whose label
 * depends on sticky and which is hidden when isSysAccount is true. The constructor only stores
 * values and onCreate applies them. Both buttons get the single listener stored by
 * setOnClickListener, so that listener must be set before the dialog is first shown and must tell
 * the buttons apart by view id.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 置顶消息dialog
 */
public class MessageItemAlertDialog extends AlertDialog {

    private TextView okTv;
    private View.OnClickListener onClickListener;
    private String title; //内容
    private Context context; //上下文
    private boolean sticky;
    private boolean isSysAccount;


    public MessageItemAlertDialog(Context context, String title, boolean sticky, boolean isSysAccount) {
        super(context, R.style.dialog_default_style);
        this.title = title;
        this.context = context;
        this.sticky = sticky;
        this.isSysAccount = isSysAccount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_alert_dialog);
        ConstraintLayout layout = findViewById(R.id.easy_alert_dialog_layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Overrides the XML width with the dialog width that ScreenUtil gives.
        layoutParams.width = ScreenUtil.getDialogWidth();
        layout.setLayoutParams(layoutParams);
        TextView messageTv = (TextView) findViewById(R.id.yq_message);
        // A null title yields an empty message.
        messageTv.setText(title != null ? title : "");
        //设置取消事件
        findViewById(R.id.yq_btn_cancel).setOnClickListener(onClickListener);
        okTv = (TextView) findViewById(R.id.yq_btn_ok);
        if (sticky) {
            //(true 取消置顶显示 false 置顶显示)
            okTv.setText(context.getString(R.string.yq_Cancel_Sticky));
        } else {
            okTv.setText(context.getString(R.string.yq_Sticky));
        }
        //系统消息不能进行置顶
        okTv.setVisibility(isSysAccount ? View.GONE : View.VISIBLE);
        okTv.setOnClickListener(onClickListener);
    }

    /**
     * 设置按钮点击事件
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is only stored here; it reaches the buttons in onCreate.
        onClickListener = listener;
    }


}
