/*
 * Binds each HomeRoom search result into a list_item_search row: avatar, gender icon and age
 * badge, VIP-tinted nickname, the ID line and an optional national flag. The base adapter calls
 * convert once per visible row, and taps on the container and the focus view reach the adapter's
 * child-click listener.
 */
package com.misano.mobile.ui.search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misano.core.home.HomeRoom;
import com.misano.mobile.utils.ImageLoader;
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public class SearchAdapter extends BaseQuickAdapter<HomeRoom, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.list_item_search);
        addChildClickViewIds(R.id.yq_container, R.id.yq_tv_focus);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, HomeRoom room) {
        ImageView roomFace = holder.getView(R.id.yq_avatar);
        AppCompatImageView ivSex = holder.getView(R.id.iv_sex);
        TextView tvAge = holder.getView(R.id.tv_age);
        ShapeLinearLayout mSllAgeLayout = holder.getView(R.id.sll_age_layout);
        ImageLoader.loadDefaultAvatar(roomFace.getContext(), room.getAvatar(), roomFace);
        // Only gender 2 counts as female; any other value, including 0 or an unset one, gets the
        // boy icon and the blue badge.
        boolean female=room.getGender() == 2;

        ivSex.setImageResource(female ?R.drawable.ic_girl:R.drawable.ic_boy );
        // Prefixing an empty string turns the age into text; passing the int alone would be read
        // as a string resource ID.
        tvAge.setText(""+room.getAge());

        ShapeDrawableBuilder shapeDrawableBuilder = mSllAgeLayout.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(female ? Color.parseColor("#FF36B5"): Color.parseColor("#1FC2FF"));
        // The new solid color shows only after intoBackground rebuilds the background drawable.
        shapeDrawableBuilder.intoBackground();
        SvipColorNickView tvName = holder.getView(R.id.yq_user_name);
        tvName.setSvipNick(room.getNick(), room.getVipLevel(),com.misano.core.R.color.yq_color_262626);

        holder.setText(R.id.yq_erban_no, "ID:" + room.getErbanNo());

        ImageLoader.loadSimpleImage(getContext(), room.getNationalFlagUrl(),
                (ImageView) holder.getView((R.id.item_iv_national_flag)) );
        // The image load is still called when the URL is empty; the flag view is just hidden for
        // null or empty URLs.
        holder.setVisible(R.id.item_iv_national_flag, !TextUtils.isEmpty(room.getNationalFlagUrl()));
    }
}
