/*
 * Shows an image and a message for an empty list by inflating layout_empty_view into itself. Its
 * icon and text views are looked up once at construction. Each setter changes only its own part
 * and ignores values it cannot show, so the layout's defaults remain.
 */
package com.misano.mobile.view.widget.emptyView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yuanqi.hati.R;

public class DefaultEmptyView extends LinearLayout {
  private ImageView noDataIcon;
  private TextView noDataText;

  public DefaultEmptyView(Context context) {
    this(context, null);
  }

  public DefaultEmptyView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DefaultEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Every constructor path reaches initView, so the child views exist before any setter runs.
    initView();
  }

  private void findViews() {
    noDataIcon = findViewById(R.id.yq_no_data_icon);
    noDataText = findViewById(R.id.yq_no_data_text);
  }

  private void initView() {
    inflate(getContext(), R.layout.layout_empty_view, this);
    findViews();
  }

  /**
   * The id goes to the ImageView without any check.
   */
  public void setImgRes(int imgRes) {
    noDataIcon.setImageResource(imgRes);
  }

  public void setStringId(int stringId) {
    // Zero or negative ids are skipped and keep the current text, so only a positive id must name
    // a string resource.
    if (stringId > 0) {
      noDataText.setText(stringId);
    }
  }

  public void setTitle(String title) {
    // A null or empty title is ignored rather than clearing the text.
    if (TextUtils.isEmpty(title)) {
      return;
    }
    noDataText.setText(title);
  }
}
