/*
 * Binds ranking entries to avatar items in a stack, showing a formatted gold total whose badge
 * background depends on the item's position. Tapping an avatar posts a RoomShowUserInfoDialogEvent
 * with the entry's contributor uid on RxBus, and subscribers handle it.
 */
package com.misano.mobile.view.widget.avatarStack;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misano.core.bean.RankingXCInfo;
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent;
import com.misano.framework.rx.RxBus;
import com.misano.framework.utils.GoldFormatter;
import com.misano.mobile.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public class AvatarStackAdapter extends BaseQuickAdapter<RankingXCInfo.ListBean, BaseViewHolder> {
  /**
   * Holds only the most recently bound avatar view, since each bind overwrites it.
   */
  private RoundedImageView avatarRiv;

  public AvatarStackAdapter() {
    super(R.layout.item_avatar_stack);
  }

  @Override
  protected int getDefItemCount() {
    // With more than three entries only three are reported, so later entries are never bound;
    // otherwise the base count is used.
    return getData().size() > 3 ? 3 : super.getDefItemCount();
  }

  @Override
  protected void convert(BaseViewHolder holder, RankingXCInfo.ListBean item) {
    if (item == null) {
      return;
    }
    avatarRiv = holder.getView(R.id.yq_avatar);
    ImageLoader.loadAvatarRound(getContext(), item.getAvatar(), avatarRiv);
    TextView tvCharm = holder.getView(R.id.tv_charm);
    // Negative totals are clamped and shown as zero.
    tvCharm.setText(GoldFormatter.format(Math.max(item.getSumGold(), 0L)));
    // Positions 0 and 1 have their own badges; every later position shares the third badge.
    int itemPosition = getItemPosition(item);
    if (itemPosition == 0) {
      tvCharm.setBackgroundResource(R.drawable.ic_room_rank_avatar_one_bg);
    } else if (itemPosition == 1) {
      tvCharm.setBackgroundResource(R.drawable.ic_room_rank_avatar_two_bg);
    } else {
      tvCharm.setBackgroundResource(R.drawable.ic_room_rank_avatar_three_bg);
    }

    avatarRiv.setOnClickListener(v -> {
      RxBus.INSTANCE.post(new RoomShowUserInfoDialogEvent(item.getCtrbUid()));
    });
    avatarRiv.setBorderColor(Color.WHITE);
  }
}
