package com.misano.mobile.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.framework.utils.DensityUtils;

/**
 * Puts the same dp space, converted to pixels, on all four sides of every item, so neighbouring
 * items end up twice that far apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = DensityUtils.dip2px(space);

        outRect.right = DensityUtils.dip2px(space);

        outRect.bottom = DensityUtils.dip2px(space);

        outRect.top = DensityUtils.dip2px(space);

    }
}
