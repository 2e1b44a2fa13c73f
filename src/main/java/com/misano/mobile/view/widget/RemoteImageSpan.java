/*
 * Shows an image fetched from a URL inside styled text, starting from a placeholder resource
 * drawable and painting an optional white bold label over the image once it has loaded.
 * getDrawable, which both draw and getSize call, starts a Glide load whenever the image is not yet
 * shown and a URL is set. When the load finishes, the callback sizes the new drawable and writes
 * it into the ImageSpan superclass by reflection. It then resets the host TextView's text so the
 * span is measured and drawn again with the new image.
 */
package com.misano.mobile.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misano.framework.utils.AppUtils;
import com.misano.framework.utils.DensityUtils;
import com.yuanqi.hati.R;

import java.lang.reflect.Field;

/**
 * 加载网络图片到Span, 顺便添加文字
 */
public class RemoteImageSpan extends ImageSpan {
  /**
   * Source passed to Glide; when empty, no load is ever started and the placeholder stays.
   */
  private String mUrl;
  private String mTxtContent;

  /**
   * -1 means unset; whether either size is still -1 decides which sizing branch the load callback
   * takes.
   */
  private int mImgWidth = -1;
  private int mImgHeight = -1;

  /**
   * Set only after the loaded drawable is installed; it stops further loads and lets draw paint
   * the label.
   */
  private boolean mPicShowed;
  private TextPaint mTextPaint;
  private Rect mTextRect;
  /**
   * Converted with DensityUtils.dp2px and used as the left bound of the loaded image, so the image
   * starts that far into the span.
   */
  private float leftPadding;
  /**
   * Extra horizontal shift of the label, applied only in LTR layouts.
   */
  private int mContentPaddingStart = 0;
  private Context context;
  /**
   * Read once at construction, so a later language change is not seen by an existing span.
   */
  private boolean isEnglish = AppUtils.INSTANCE.getCurrentLanguageIsLTR();
  /**
   * Its text is reset after a load to force a new layout, so this span should belong to that
   * view's text.
   */
  private TextView mTextView;

  public RemoteImageSpan(Context context, String url, String txtContent, TextView tv) {
    // The placeholder is what getDrawable returns until the remote image is installed.
    super(context, R.drawable.ic_message_placeholder);
    mUrl = url;
    mTxtContent = txtContent;
    this.context = context;
    mTextView = tv;
    initPaint();
  }

  private void initPaint() {
    // The label rect is allocated once and reused by every draw.
    mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
    int sizePX = DensityUtils.dp2px(context, 7);
    mTextPaint.setTextSize(sizePX);
    mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    mTextPaint.setColor(Color.argb(255, 255, 255, 255));
    mTextRect = new Rect();
  }

  private void loadImage() {
    if (context == null) {
      return;
    }
    Glide.with(context)
      .load(mUrl)
      .into(new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
          Resources r = context.getResources();

          // A BitmapDrawable is copied; any other drawable is used as delivered.
          Drawable bit = resource instanceof BitmapDrawable
            ? new BitmapDrawable(r, ((BitmapDrawable) resource).getBitmap()) : resource;
          int width = bit.getIntrinsicWidth();
          int h = bit.getIntrinsicHeight();
          // If either size is still -1, the width keeps the intrinsic aspect ratio against
          // mImgHeight: an intrinsic 200x100 image with mImgHeight 40 gets 200*40/100 = 80 past
          // the left offset.
          if (mImgHeight == -1 || mImgWidth == -1) {
            bit.setBounds(DensityUtils.dp2px(leftPadding), 0, DensityUtils.dp2px(leftPadding) + width * mImgHeight / h, mImgHeight);
          } else {
            // Otherwise the set width and height fix the bounds, shifted right by the converted
            // left padding.
            bit.setBounds(DensityUtils.dp2px(leftPadding), 0,
              DensityUtils.dp2px(leftPadding) + (width == -1 ? bit.getIntrinsicWidth() : mImgWidth),
              h == -1 ? bit.getIntrinsicHeight() : mImgHeight);
          }
          try {
            // ImageSpan keeps its drawable in this private field, so replacing it makes
            // super.getDrawable return the loaded image.
            Field fieldDe = ImageSpan.class.getDeclaredField("mDrawable");
            fieldDe.setAccessible(true);
            fieldDe.set(RemoteImageSpan.this, bit);

            // Clearing the cached reference makes DynamicDrawableSpan fetch the drawable again
            // instead of reusing the placeholder.
            Field field3De = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
            field3De.setAccessible(true);
            field3De.set(RemoteImageSpan.this, null);
            mPicShowed = true;

            // 通知更新
            mTextView.setText(mTextView.getText());
          } catch (Exception e) {
            // On a reflection failure the error is only logged and mPicShowed stays false, so
            // later getDrawable calls start new loads.
            e.printStackTrace();
          }
        }
      });
  }

  /**
   * Centres the drawable on the line, halfway between ascent and descent around baseline y. With
   * y=50, ascent -20, descent 5 and drawable bottom 30: (55+30)/2 - 30/2 = 42 - 15 = 27.
   */
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable b = getDrawable();
    canvas.save();
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    int transY = (y + fm.descent + (y + fm.ascent)) / 2 - b.getBounds().bottom / 2;

    canvas.translate(x, transY);
    b.draw(canvas);

    // The label is centred in the drawable's bounds, measured from origin 0, and raised by 1dp,
    // but only once the remote image is shown.
    if (!TextUtils.isEmpty(mTxtContent) && mPicShowed) {
      int drawableWidth = b.getBounds().right;
      int drawableHeight = b.getBounds().bottom;
      mTextPaint.getTextBounds(mTxtContent, 0, mTxtContent.length(), mTextRect);
      int textWidth = mTextRect.width();
      int textHeight = mTextRect.height();

      if (isEnglish) {
        canvas.drawText(mTxtContent, mContentPaddingStart + (drawableWidth - textWidth) / 2f,
          (drawableHeight + textHeight) / 2f - DensityUtils.dp2px(1), mTextPaint);
      } else {
        canvas.drawText(mTxtContent, (drawableWidth - textWidth) / 2f, (drawableHeight + textHeight) / 2f - DensityUtils.dp2px(1),
          mTextPaint);
      }
    }

    // Undoes the translate so later drawing on this canvas is not shifted.
    canvas.restore();
  }

  /**
   * Every call made while no image is shown and a URL is set starts a new Glide load, including
   * repeated measure and draw passes before the first load returns.
   */
  @Override
  public Drawable getDrawable() {
    if (!mPicShowed && !TextUtils.isEmpty(mUrl)) {
      loadImage();
    }
    return super.getDrawable();
  }

  /**
   * Returns the right bound, which includes the left offset, as the width. The line metrics centre
   * on the drawable and move up by a quarter of the font height: drawable height 40 and font
   * height 20 give ascent -25 and descent 15.
   */
  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable d = getDrawable();
    // A null drawable reserves no width and leaves the metrics untouched.
    if (d == null) {
      return 0;
    }
    Rect rect = d.getBounds();
    if (fm != null) {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      int fontHeight = fmPaint.bottom - fmPaint.top;
      int drHeight = rect.bottom - rect.top;
      int centerY = drHeight / 2;

      fm.ascent = -centerY - fontHeight / 4;
      fm.descent = centerY - fontHeight / 4;

      fm.top = fm.ascent;
      fm.bottom = centerY - fontHeight / 4;
    }
    return rect.right;
  }

  public void setContentPaddingStart(int paddingStart) {
    mContentPaddingStart = paddingStart;
  }

  /**
   * Sizes only affect loads that finish afterwards, so set them before the span is first measured.
   */
  public void setImgHeight(int height) {
    mImgHeight = height;
  }

  public void setImgWidth(int width) {
    mImgWidth = width;
  }

  public void setLeftPadding(float leftPadding) {
    this.leftPadding = leftPadding;
  }
}
