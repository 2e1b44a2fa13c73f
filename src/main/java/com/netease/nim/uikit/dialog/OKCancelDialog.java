/*
 * Shows a centered, full-width confirmation dialog with a title and confirm and cancel buttons,
 * using the nim_dialog_ok_cancel layout. The setters store the title and confirm text, and init
 * copies them into the views after onCreate calls setContentView. Tapping either button notifies
 * the optional listener and then dismisses the dialog.
 */
package com.netease.nim.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;

public class OKCancelDialog extends Dialog implements View.OnClickListener {
      private OnConfirmClickListener mListener;
      private String mTitle;
      private String buttontxt;
      private int mImgRes;
	TextView tvTitle;
	TextView tvConfirm,tvCancel;


      public OKCancelDialog(@NonNull Context context) {
		super(context);
      }



	/**
	 * Must run after setContentView, because findViewById finds nothing before the layout exists.
	 * Only text stored before creation is shown.
	 */
	private void init(){
		tvTitle = findViewById(R.id.yq_tv_title);
		tvConfirm = findViewById(R.id.yq_tv_confirm);
		tvCancel = findViewById(R.id.yq_tv_cancel);



		tvConfirm.setOnClickListener(this);
		tvCancel.setOnClickListener(this);

		tvTitle.setText(mTitle);
		tvConfirm.setText(buttontxt);

	}

      public void setOnConfirmClickListener(OnConfirmClickListener
      onConfirmClickListener) {
		this.mListener = onConfirmClickListener;
      }

      /**
       * Only stores the value for init; calling this after the dialog is created does not update
       * the view.
       */
      public void setTitle(String title) {
		this.mTitle = title;
      }

	public void setButtonText(String txt) {
		this.buttontxt = txt;
	}


      @Override
      public void onClick(View v) {
		// The listener runs before dismiss, while the dialog is still showing.
		if (v == tvConfirm){
			if (mListener != null) {
				mListener.onConfirm();
			}
			this.dismiss();
		}
		else if (v == tvCancel){
			if (mListener != null) {
				mListener.onCancel();
			}
			this.dismiss();
		}
      }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nim_dialog_ok_cancel);
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		/**设置对话框背景为透明**/
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// Width matches the parent and height wraps the content; the changed attributes take
		// effect only when written back with setAttributes.
		layoutParams.width =
				ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(layoutParams);
		init();
	}

      public interface OnConfirmClickListener {
		void onConfirm();

		void onCancel();
      }

}
