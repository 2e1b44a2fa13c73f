/*
 * Confirmation dialog fragment with a title, a confirm button and a cancel view. Callers build it
 * with newInstance and the chained setters, which only store values; onViewCreated then copies the
 * stored title and button text into the views. Both buttons go through onViewClicked, which calls
 * the matching listener method when one is set and then dismisses the dialog.
 */
package com.misano.mobile.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.mobile.base.fragment.BaseTransparentDialogFragment;
import com.yuanqi.hati.R;

public class OKCancelDialog extends BaseTransparentDialogFragment {

    private String buttontxt;
    public interface OKCancelListener {
        void onConfirm();
        void onCancel();
    }

    private int mImgRes;
    private String mTitle;
    private OKCancelListener mListener;
    private TextView tvTitle;
    private TextView tv_confirm;

    private View mTvCancel;

    /**
     * Called from onCreateView on the inflated root, so the text views exist before onViewCreated
     * writes into them. Both click listeners share onViewClicked.
     */
    private void bindViews(View view) {
        tvTitle = (TextView) view.findViewById(R.id.yq_tv_title);
        tv_confirm = (TextView) view.findViewById(R.id.yq_tv_confirm);
        mTvCancel = view.findViewById(R.id.yq_tv_cancel);
        mTvCancel.setOnClickListener(v -> onViewClicked(v));
        tv_confirm.setOnClickListener(v -> onViewClicked(v));
    }

    public static OKCancelDialog newInstance() {
        return new OKCancelDialog();
    }

    /**
     * Dispatches by view id. Either button dismisses the dialog even when no listener was set, and
     * a click on any other id does nothing.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.yq_tv_cancel) {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.yq_tv_confirm) {
            if (mListener != null) {
                mListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_ok_cancel;
    }

    /**
     * Only stored here; it reaches the confirm button in onViewCreated, so it must be set before
     * the view is created for it to show.
     */
    public OKCancelDialog setButtonText(String txt){

        this.buttontxt = txt;
        return this;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        bindViews(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title or button text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(buttontxt)) {
            tv_confirm.setText(buttontxt);
        }
    }

    public OKCancelDialog setImageRes(int imageRes) {
        mImgRes = imageRes;
        return this;
    }

    public OKCancelDialog setListener(OKCancelListener listener) {
        mListener = listener;
        return this;
    }

    public OKCancelDialog setTitle(String title) {
        mTitle = title;
        return this;
    }
}
