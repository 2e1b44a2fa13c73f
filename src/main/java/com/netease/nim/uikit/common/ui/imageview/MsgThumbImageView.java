package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** A picture in a chat message, sized to the given frame and cut to the mask's shape. */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture at url (or a local path) cropped to width x height pixels; a non-zero mask
     * drawable gives the frame its outline (its rounded corners cut the picture).
     */
    public void loadAsUrl(String url, int width, int height, int maskResId) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        if (maskResId != 0) {
            setBackgroundResource(maskResId);
            setClipToOutline(true);
        }
        Glide.with(this).load(url).override(width, height).centerCrop().into(this);
    }
}
