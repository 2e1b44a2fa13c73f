/*
 * Binds each blacklist entry to a row layout with a nickname styled by VIP level, an "ID:" label,
 * a cropped avatar and a gender icon. Registering the remove button as a child click view routes
 * its taps to the item-child click listener set by the owning screen.
 */
package com.misano.mobile.ui.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misano.core.msg.BlackListInfo;
import com.misano.mobile.utils.ImageLoader;
import com.misano.mobile.view.SvipColorNickView;
import com.yuanqi.hati.R;

public class FriendBlackAdapter extends BaseQuickAdapter<BlackListInfo.ListBean, BaseViewHolder> {

    public FriendBlackAdapter() {
        super(R.layout.item_rv_friend_black_list);
        addChildClickViewIds(R.id.yq_remove);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListInfo.ListBean item) {
        SvipColorNickView svipColorNickView = helper.getView(R.id.yq_tv_userName);
        svipColorNickView.setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_color_262626);
        helper.setText(R.id.tv_id, "ID:"+ item.erbanNo);
        ImageLoader.loadCroppedImage(getContext(), item.avatar,  helper.getView(com.misano.core.R.id.yq_imageView),com.misano.core.R.drawable.nim_avatar_default);
        ImageView img_gender =  helper.getView(R.id.yq_img_gender);
        // Only the string "2" selects the icon. Any other value, including null, deselects it, so
        // a recycled row never keeps an earlier selection.
        if (TextUtils.equals(String.valueOf(2),item.gender)){
            img_gender.setSelected(true);
        }else{
            img_gender.setSelected(false);
        }
    }

}
