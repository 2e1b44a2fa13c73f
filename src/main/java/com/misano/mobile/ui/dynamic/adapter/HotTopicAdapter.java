/*
 * RecyclerView adapter built on BaseQuickAdapter that fills each hot-topic row with a rounded
 * image, the title, the examine count and the lead text. Taps are forwarded through its own
 * OnItemClickListener2.
 */
package com.misano.mobile.ui.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misano.core.find.HotTopicInfo;
import com.misano.mobile.ui.home.view.ClickDebounceListener;
import com.misano.mobile.utils.ImageLoader;
import com.yuanqi.hati.R;

import java.util.List;

public class HotTopicAdapter extends BaseQuickAdapter<HotTopicInfo, BaseViewHolder> {
    private Context mContext;

    public HotTopicAdapter(int layoutResId, @Nullable List<HotTopicInfo> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopicInfo item) {
        ImageLoader.loadAvatarRound(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_rounded_avatar));
        TextView textView = helper.getView(R.id.tv_topic);
        textView.setText(item.getTitle());
        TextView num = helper.getView(R.id.yq_tv_hot);
        // The count is converted to a string because setText with a plain int would be taken as a
        // resource id.
        num.setText(String.valueOf(item.getExamine()));
        TextView content = helper.getView(R.id.tv_item_content);
        content.setText(item.getLead());

        // Taps on view1 go through ClickDebounceListener, so repeats within 700 ms are dropped.
        // The listener always gets type 1 and position 0, whatever the row.
        helper.getView(R.id.view1).setOnClickListener(new ClickDebounceListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(1, item, 0);
                }
            }
        });

    }

    private OnItemClickListener2 mItemClickListener;

    /**
     * Overloads the base adapter's setOnItemClickListener, so a lambda must be cast to
     * OnItemClickListener2 to reach this one.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int type, HotTopicInfo item, int position);
    }
}
