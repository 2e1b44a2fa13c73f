/*
 * A CircleImageView subtype for users' round avatars that adds no behaviour of its own.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/** A user's round avatar. */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
