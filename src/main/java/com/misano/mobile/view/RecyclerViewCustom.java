/*
 * A RecyclerView that intercepts touches meant for its children only after setListState(true) has
 * been called.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCustom extends RecyclerView {
    public RecyclerViewCustom(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewCustom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 防止子View的手势 把父布局手势给拦截啦
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if(listState){
            return super.onInterceptTouchEvent(e);
        }else{
            // listState starts false, so until it is set every gesture stays with the touched
            // child and the list does not take it over to scroll.
            return false;
        }

    }

    boolean listState;
    public void setListState(boolean state){
        listState = state;
    }

}
