/*
 * Wraps a horizontal RecyclerView inflated from layout_avatar_stack and backed by an
 * AvatarStackAdapter. Callers hand ranking entries to setAvatarList, which replaces the adapter's
 * data, and the adapter decides how many of them appear.
 */
package com.misano.mobile.view.widget.avatarStack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.core.bean.RankingXCInfo;
import com.yuanqi.hati.R;

import java.util.List;

public class AvatarStackView extends FrameLayout {
  private RecyclerView rvAvatar;
  private AvatarStackAdapter adapter;

  public AvatarStackView(Context context) {
    // Every constructor ends in init, so the list and adapter exist before setAvatarList can be
    // called.
    this(context, null);
  }

  public AvatarStackView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarStackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View.inflate(context, R.layout.layout_avatar_stack, this);
    rvAvatar = findViewById(R.id.rv_avatar);
    // Horizontal and not reversed, so the first entry sits at the start edge.
    rvAvatar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    adapter = new AvatarStackAdapter();
    rvAvatar.setAdapter(adapter);
  }

  public void setAvatarList(List<RankingXCInfo.ListBean> list) {
    adapter.setList(list);
  }
}
