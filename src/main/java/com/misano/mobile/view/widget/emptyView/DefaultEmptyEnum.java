/*
 * Pairs each empty-state case with an image and a message resource, which a caller can pass to
 * DefaultEmptyView. Every constant shares the same image and only the message differs.
 * EMPTY_GIFT_RECEIVE_RECORD and EMPTY_GIFT_WALL also share one string.
 */
package com.misano.mobile.view.widget.emptyView;

import com.yuanqi.hati.R;

public enum DefaultEmptyEnum {
  /**
   * Message ids come from the core module's R class, while the image comes from the app's R.
   */
  EMPTY_HOME(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_others_room),
  EMPTY_BLACK_LIST(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_No_blacklist_is_currently_set),
  EMPTY_USER_PHOTO(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_the_photo_album_is_empty),
  EMPTY_FRIENDS(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_unfortunately_dont_have_any_friends_yet),
  EMPTY_FOLLOW(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_No_follow_yet),
  EMPTY_MESSAGE(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_No_messages_yet),
  EMPTY_FANS(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_No_follower_yet),
  EMPTY_BILL(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_you_havent_generated_a_bill_yet),
  EMPTY_WALLET(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_You_havent_recharged_yet),
  EMPTY_GIFT_RECEIVE_RECORD(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_i_havent_received_any_gifts_yet),
  EMPTY_GIFT_SEND_RECORD(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_i_havent_given_any_gifts_yet),
  EMPTY_GIFT_WALL(R.drawable.bg_default_empty_kiss, com.misano.core.R.string.yq_i_havent_received_any_gifts_yet),
  ;

  /**
   * Each constant's pair is fixed when the enum is loaded, and no setter changes it afterwards.
   */
  DefaultEmptyEnum(int resId, int stingId) {
    this.resId = resId;
    this.stringId = stingId;
  }

  private int resId;
  private int stringId;

  public int getResId() {
    return resId;
  }

  public int getStringId() {
    return stringId;
  }
}
