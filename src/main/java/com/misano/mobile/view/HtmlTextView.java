/*
 * Shows HTML as styled text, in the direction that matches the app's language. setHtmlText parses
 * the markup and hands each image source to HtmlImageGetter, which returns an empty placeholder
 * drawable at once and loads the bitmap with Glide in the background. When a bitmap arrives, the
 * placeholder gains it and the text is set again, so the view lays out around the image's real
 * size.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misano.framework.utils.AppUtils;

public class HtmlTextView extends AppCompatTextView {
    public class HtmlImageGetter implements Html.ImageGetter {
        TextView container;

        public HtmlImageGetter(TextView container) {
            this.container = container;
        }
        @Override
        public Drawable getDrawable(final String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            // This is the enclosing HtmlTextView's context; if it is null, no load starts and the
            // placeholder stays empty.
            Context context = getContext();
            if (null != context) {
                Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .into(
                                new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource,  Transition<? super Bitmap> transition) {
                                        if (null != resource) {
                                            BitmapDrawable d = new BitmapDrawable(resource);
                                            drawable.addLevel(1, 1, d);
                                            // Bounds match the bitmap's pixel size, for example
                                            // 200x100; until then the placeholder has no level and
                                            // zero bounds, so it takes no space.
                                            drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                                            drawable.setLevel(1);
                                            HtmlTextView.HtmlImageGetter.this.container.invalidate();
                                            // Setting the same text again makes the TextView
                                            // measure the image span with its new bounds;
                                            // invalidate alone only redraws.
                                            HtmlTextView.HtmlImageGetter.this.container.setText(HtmlTextView.HtmlImageGetter.this.container.getText());
                                        }
                                    }
                                });
            }

            return drawable;
        }
    }

    public HtmlTextView(Context context) {
        this(context, null);
        applyTextDirection();
    }

    public HtmlTextView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyTextDirection();
    }

    public HtmlTextView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only on Android 8.0 and 8.1 is the view drawn with a software layer.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        applyTextDirection();
    }


    private void applyTextDirection(){
        if (AppUtils.INSTANCE.getCurrentLanguageIsLTR()){
            setTextDirection(TEXT_DIRECTION_LTR);
        }else{
            setTextDirection(TEXT_DIRECTION_RTL);
        }
    }

    public void setHtmlText(String htmlText) {
        setText(Html.fromHtml(htmlText, new HtmlImageGetter(this), null));
    }

}
