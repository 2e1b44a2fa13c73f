/*
 * Puts a thin horizontal divider in a fixed colour under every RecyclerView item except the last
 * two. getItemOffsets reserves size pixels (0.5 dp converted) below each such item. onDraw paints
 * a rectangle of that height into the reserved gap, spanning the parent's width inside its
 * horizontal padding. Both methods compare the adapter position with state.getItemCount(), so they
 * must agree on which items get a line.
 */
package com.misano.mobile.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.framework.utils.DensityUtils;

public class CustomHorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int size = DensityUtils.dp2px(0.5f);
    private Paint paint;

    public CustomHorizontalDividerItemDecoration() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#EAEAEA"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int childCount = state.getItemCount();
        // With 5 items, positions 0 to 2 get the gap and positions 3 and 4 get none.
        if (position >= childCount - 2) {
            // 如果是最后两个item
            if (position != childCount - 3) {
                // 不是倒数第三个，底部分割线设置为0
                outRect.bottom = 0;
            } else {
                outRect.bottom = size;
            }
        } else {
            // 设置底部分割线
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        // 获取可见item的数量
        int childCount = parent.getChildCount();
        int totalCount = state.getItemCount();
        for (int i = 0; i < childCount; i++) {
            // 获取view
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // 如果不是最后两个item
            if (position < totalCount - 2|| position == totalCount - 3) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The strip starts at the child's bottom edge and fills exactly the gap that
                // getItemOffsets added below it.
                int top = view.getBottom();
                int bottom = view.getBottom() + size;
                // 绘制底部分割线
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
