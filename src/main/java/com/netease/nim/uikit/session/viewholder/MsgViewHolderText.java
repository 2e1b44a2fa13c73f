/*
 * Shows a text message in a TextView built in code instead of a layout file. getBindView creates
 * and styles the view and keeps it in bodyTextView, and bindContentView later sets its colour and
 * text. getBindView must therefore run before bindContentView, or bodyTextView is still null.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.emoji.MoonUtil;

/** A text message in its bubble. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected View getBindView() {
        bodyTextView = new TextView(context);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10 dp converted to pixels: at density 2.0 that is 20 px on every side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        bodyTextView.setPadding(padding, padding, padding, padding);
        return bodyTextView;
    }

    /** No layout: getBindView builds the text view. */
    @Override
    protected int getContentResId() {
        return 0;
    }

    /**
     * Empty because the view already exists from getBindView, so there is nothing to look up.
     */
    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        // Received messages get black text and all others white, set on every bind.
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        // MoonUtil replaces emoticon codes in the content before it is shown.
        bodyTextView.setText(MoonUtil.replaceEmoticons(context, message.getContent(), 0.45f, 0));
    }
}
