/*
 * Keeps one screen's dialog state. There is a single loading dialog, built on first use and reused
 * after that, and a slot for message and button-list dialogs that each show call fills with a
 * newly built dialog. Every show path checks canShow first, so nothing appears on a finishing or
 * destroyed Activity or after destroy has dropped the context. mCurrent follows whichever dialog
 * was shown most recently, while isShowing and dismissDialog check both. Many public methods are
 * plain aliases that forward to showLoading, dismissLoading, showOkCancelDialog, showOkDialog,
 * showCommonPopupDialog or dismissDialog.
 */
package com.misano.mobile.ui.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.misano.framework.view.ButtonItem;
import com.misano.mobile.databinding.FragmentLoadingBinding;
import com.misano.mobile.databinding.LayoutCommonOkCancelDialogBinding;
import com.misano.mobile.databinding.LayoutCommonPopupDialogBinding;
import com.misano.mobile.databinding.LayoutCommonPopupDialogDividerBinding;
import com.misano.mobile.databinding.LayoutOkCancelDialogBinding;
import com.misano.mobile.databinding.LayoutOkDialogBigTipBinding;
import com.yuanqi.hati.R;

import java.util.List;

/**
 * The screen's own dialogs: one loading dialog (progress with an optional text) and one message or
 * button-list dialog at a time. Showing a new message dialog replaces the one before it.
 */
public class DialogManager {

    /** What an OK / Cancel dialog reports. */
    public interface DialogCallback {
        void onOk();

        void onCancel();
    }

    /** A {@link DialogCallback} that only cares about OK. */
    public abstract static class ConfirmListener implements DialogCallback {
        /**
         * Empty, so a subclass only needs to implement onOk.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * Used by the dialogs that report nothing when closed without OK: the titled OK / Cancel
     * dialog and the one-button dialog.
     */
    public interface OnOkListener {
        void onOk();
    }

    /**
     * destroy sets this to null, which makes canShow false from then on.
     */
    private Context mContext;
    /**
     * Created by showLoading and kept between shows; only destroy clears it.
     */
    private Dialog mLoadingDialog;
    private FragmentLoadingBinding mLoadingBinding;
    /**
     * The latest message or button-list dialog; each showDialog call replaces it.
     */
    private Dialog mDialog;
    /** The dialog shown last, loading or not. */
    private Dialog mCurrent;
    /**
     * Used by the loading overloads that take no cancelable argument.
     */
    private boolean mCancelable = true;
    /**
     * Applies only to the loading dialog; message dialogs take their touch-outside setting from
     * their own arguments.
     */
    private boolean mCanceledOnTouchOutside = true;

    public DialogManager(Context context) {
        mContext = context;
    }

    /** Whether the loading dialog may be closed by the back key. */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        // Turning cancelable off also turns off touch-outside, but turning it back on does not
        // restore it. After setCancelable(false) and then setCancelable(true), an outside tap
        // still does not close the loading dialog until setCanceledOnClickOutside(true) is called.
        if (!cancelable) mCanceledOnTouchOutside = false;
        if (mLoadingDialog != null) mLoadingDialog.setCancelable(cancelable);
    }

    public void setCanceledOnClickOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        // Applies at once to a loading dialog that already exists; later showLoading calls still
        // combine this flag with their cancelable argument.
        if (mLoadingDialog != null) mLoadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * A non-null context that is not an Activity, such as the application context, always passes.
     */
    private boolean canShow() {
        if (mContext == null) return false;
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Both checks stop a dialog from being shown over an Activity whose window is going
            // away.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    // ---- loading ----

    public void show() {
        // show, the showLoading overloads and the showProgressDialog variants all reach the same
        // loading dialog, using the stored cancelable flag.
        showLoading(null, mCancelable);
    }

    public void showLoading() {
        showLoading(null, mCancelable);
    }

    public void showLoading(String message) {
        showLoading(message, mCancelable);
    }

    public void showProgressDialog() {
        showLoading(null, mCancelable);
    }

    public void showProgressDialog(String message) {
        showLoading(message, mCancelable);
    }

    public void showProgressDialogWithText(String message) {
        showLoading(message, mCancelable);
    }

    /** Shows the loading dialog, or updates its text when it is already up. */
    public void showLoading(String message, boolean cancelable) {
        if (!canShow()) return;
        // Built once and reused, so repeated calls update a single dialog instead of stacking new
        // ones.
        if (mLoadingDialog == null) {
            mLoadingBinding = FragmentLoadingBinding.inflate(LayoutInflater.from(mContext));
            mLoadingDialog = new Dialog(mContext, R.style.BaseDialogTheme);
            mLoadingDialog.setContentView(mLoadingBinding.getRoot());
        }
        mLoadingBinding.yqLoadingText.setText(message);
        // A null or empty message hides the text row and leaves only the progress indicator.
        mLoadingBinding.yqLoadingText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        mLoadingDialog.setCancelable(cancelable);
        // An outside tap closes the dialog only when both flags allow it: showLoading("x", true)
        // with mCanceledOnTouchOutside false lets the back key cancel but not an outside tap.
        mLoadingDialog.setCanceledOnTouchOutside(cancelable && mCanceledOnTouchOutside);
        // If the dialog is already visible, it is not shown again; only its text and flags change.
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
        // mCurrent moves to the loading dialog even while a message dialog is still open under it.
        mCurrent = mLoadingDialog;
    }

    public void dismissLoading() {
        // Only hides the dialog; the dialog and its binding stay for the next showLoading.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    public void hide() {
        dismissLoading();
    }

    // ---- message dialogs ----

    /** OK / Cancel with a title. */
    public void showOkCancelDialog(String title, String message, boolean cancelable, OnOkListener listener) {
        if (!canShow()) return;
        // Each call inflates a new layout, so no views carry over from an earlier dialog.
        LayoutCommonOkCancelDialogBinding binding = LayoutCommonOkCancelDialogBinding.inflate(LayoutInflater.from(mContext));
        binding.yqTvTitle.setText(title);
        binding.yqTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.yqMessage.setText(message);
        binding.yqBtnOk.setText(R.string.yq_ok);
        binding.yqBtnCancel.setText(R.string.yq_Cancel);
        Dialog dialog = showDialog(binding.getRoot(), cancelable);
        binding.yqBtnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOk();
        });
        // In this variant Cancel, the back key and an outside tap all close the dialog without
        // calling the listener; only OK reaches it.
        binding.yqBtnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /** OK / Cancel without a title; Cancel, back and an outside tap all report onCancel. */
    public void showOkCancelDialog(String message, boolean cancelable, DialogCallback callback) {
        if (!canShow()) return;
        LayoutOkCancelDialogBinding binding = LayoutOkCancelDialogBinding.inflate(LayoutInflater.from(mContext));
        binding.yqMessage.setText(message);
        binding.yqBtnOk.setText(R.string.yq_ok);
        binding.yqBtnCancel.setText(R.string.yq_Cancel);
        Dialog dialog = showDialog(binding.getRoot(), cancelable);
        // A one-element array lets the click lambda set a flag that the dismiss listener can read,
        // since locals captured by lambdas must be effectively final.
        final boolean[] answered = {false};
        binding.yqBtnOk.setOnClickListener(v -> {
            answered[0] = true;
            // dismiss fires the dismiss listener below, which sees answered set to true and skips
            // onCancel. Setting the flag first is what stops OK from also reporting a cancel.
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });
        binding.yqBtnCancel.setOnClickListener(v -> dialog.dismiss());
        // Every close without OK ends here, including showDialog replacing this dialog: opening a
        // new message dialog over an unanswered one reports onCancel for the old one.
        dialog.setOnDismissListener(d -> {
            if (!answered[0] && callback != null) callback.onCancel();
        });
    }

    public void showConfirmDialog(String message, boolean cancelable, DialogCallback callback) {
        showOkCancelDialog(message, cancelable, callback);
    }

    public void showConfirm(String title, String message, boolean cancelable, OnOkListener listener) {
        showOkCancelDialog(title, message, cancelable, listener);
    }

    /** A title, a text and one button. */
    public void showOkDialog(String title, String message, String okText, boolean cancelable, OnOkListener listener) {
        if (!canShow()) return;
        LayoutOkDialogBigTipBinding binding = LayoutOkDialogBigTipBinding.inflate(LayoutInflater.from(mContext));
        // The title goes into yqMessage and the message into yqMessageTips; an empty title hides
        // the upper text.
        binding.yqMessage.setText(title);
        binding.yqMessage.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.yqMessageTips.setText(message);
        // A null or empty okText falls back to the standard OK string, and showTipsDialog relies
        // on this by passing null.
        if (TextUtils.isEmpty(okText)) binding.yqBtnOk.setText(R.string.yq_ok);
        else binding.yqBtnOk.setText(okText);
        // When cancelable, the back key or an outside tap closes the dialog without calling the
        // listener.
        Dialog dialog = showDialog(binding.getRoot(), cancelable);
        binding.yqBtnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOk();
        });
    }

    public void showTipsDialog(String title, String message, boolean cancelable, OnOkListener listener) {
        showOkDialog(title, message, null, cancelable, listener);
    }

    // ---- button lists ----

    /** One row per item, then the cancel row; a tap closes the list and runs the item's action. */
    public void showCommonPopupDialog(List<ButtonItem> items, String cancelText, boolean canceledOnTouchOutside) {
        if (!canShow()) return;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LayoutCommonPopupDialogBinding binding = LayoutCommonPopupDialogBinding.inflate(inflater);
        // The message row is not used by button lists.
        binding.yqTvMessage.setVisibility(View.GONE);
        // The back key always closes the list; only the outside tap follows the argument, and that
        // overrides what showDialog set.
        Dialog dialog = showDialog(binding.getRoot(), true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A null list shows just the cancel button.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ButtonItem item = items.get(i);
                // Dividers go only between rows, so three items produce item, divider, item,
                // divider, item.
                if (i > 0) binding.yqLlMore.addView(LayoutCommonPopupDialogDividerBinding.inflate(inflater, binding.yqLlMore, false).getRoot());
                binding.yqLlMore.addView(itemView(item, dialog));
            }
        }
        // A null or empty cancelText falls back to the standard Cancel string.
        binding.yqBtnCancel.setText(TextUtils.isEmpty(cancelText) ? mContext.getString(R.string.yq_Cancel) : cancelText);
        binding.yqBtnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private TextView itemView(ButtonItem item, Dialog dialog) {
        TextView tv = new TextView(mContext);
        tv.setText(item.getText());
        // A theme of 0 or less keeps the default text appearance; the colour below is applied
        // afterwards, so it overrides the theme's colour.
        if (item.getTheme() > 0) TextViewCompat.setTextAppearance(tv, item.getTheme());
        if (item.getTextColor() != null) {
            try {
                // parseColor accepts forms such as #RRGGBB and #AARRGGBB; any other string throws
                // IllegalArgumentException, which the catch below absorbs.
                tv.setTextColor(Color.parseColor(item.getTextColor()));
            } catch (IllegalArgumentException ignored) {
                // keeps the row's colour
            }
        }
        // The null check runs before the comparison with 0, so a null icon is never unboxed; a
        // non-zero icon becomes the start drawable.
        if (item.getIcon() != null && item.getIcon() != 0) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        }
        tv.setOnClickListener(v -> {
            // Closing first means the list is gone even if the item's action throws.
            dialog.dismiss();
            if (item.getOnClickListener() != null) item.getOnClickListener().onClick();
        });
        return tv;
    }

    public void showCommonPopupDialog(List<ButtonItem> items, String cancelText) {
        showCommonPopupDialog(items, cancelText, true);
    }

    public void showButtonItemsDialog(List<ButtonItem> items, String cancelText, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(items, cancelText, canceledOnTouchOutside);
    }

    public void showButtonItemsDialog(List<ButtonItem> items, String cancelText) {
        showCommonPopupDialog(items, cancelText, true);
    }

    public void showButtonDialog(List<ButtonItem> items, String cancelText, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(items, cancelText, canceledOnTouchOutside);
    }

    public void showButtonListDialog(List<ButtonItem> items, String cancelText, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(items, cancelText, canceledOnTouchOutside);
    }

    public void showActionSheet(List<ButtonItem> items, String cancelText, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(items, cancelText, canceledOnTouchOutside);
    }

    public void showButtonList(List<ButtonItem> items, String cancelText) {
        showCommonPopupDialog(items, cancelText, true);
    }

    public void showListDialog(List<ButtonItem> items, String cancelText) {
        showCommonPopupDialog(items, cancelText, true);
    }

    /** Replaces the current message dialog with one showing [content]. */
    private Dialog showDialog(View content, boolean cancelable) {
        // Dismissing the old dialog fires its dismiss listener, which is how an unanswered OK /
        // Cancel dialog reports onCancel.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        Dialog dialog = new Dialog(mContext, R.style.BaseDialogTheme);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        // Touch-outside follows cancelable here; a caller that wants the two to differ changes it
        // after this returns, as showCommonPopupDialog does.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        mDialog = dialog;
        // Marks this dialog as the latest one even if the loading dialog is still showing.
        mCurrent = dialog;
        return dialog;
    }

    // ---- state ----

    /** The dialog shown last, or null. */
    public Dialog getDialog() {
        // This may be a dialog that has since been dismissed; check isShowing on it before relying
        // on it.
        return mCurrent;
    }

    public boolean isShowing() {
        // True while either the latest message dialog or the loading dialog is visible.
        return (mDialog != null && mDialog.isShowing()) || (mLoadingDialog != null && mLoadingDialog.isShowing());
    }

    /** Closes whatever this manager shows. */
    public void dismissDialog() {
        // Closes the loading dialog first and then the message dialog; both stay cached for later
        // shows, unlike with destroy.
        dismissLoading();
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void dismiss() {
        dismissDialog();
    }

    public void dismissAll() {
        dismissDialog();
    }

    public void dismissAllDialogs() {
        dismissDialog();
    }

    /** Closes everything and lets go of the context; later calls show nothing. */
    public void destroy() {
        dismissDialog();
        // Dropping the loading dialog would make showLoading rebuild it, but with mContext null,
        // canShow stops every show first.
        mLoadingDialog = null;
        mLoadingBinding = null;
        mDialog = null;
        mCurrent = null;
        mContext = null;
    }
}
