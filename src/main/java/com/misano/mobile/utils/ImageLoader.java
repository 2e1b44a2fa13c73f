/*
 * Wraps Glide image requests in static helpers so a screen can load a URL, file, resource or other
 * model into an ImageView with one call. Each public loader either calls isContextValid itself or
 * delegates to one that does. When the context or view is null, or the Activity is finishing or
 * destroyed, it returns without touching the view. The helpers differ only in the options chained
 * onto the request: placeholder and error drawables, cropping, blur, rounded corners, caching and
 * size.
 */
package com.misano.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.glide.GlideApp;
import com.yuanqi.hati.R;

import java.io.File;

/**
 * Glide加载图片逻辑封装
 */
public class ImageLoader {

    public static void loadDefaultNimAvatar(Context context, String url, ImageView imageView) {
        // An empty URL returns before Glide is called. The view then keeps what it showed before,
        // rather than the default avatar, which in a recycled list row can be the previous item's
        // image.
        if (!isContextValid(context, imageView) || TextUtils.isEmpty(url)) {
            return;
        }
        loadCroppedImage(context, url, imageView, com.misano.core.R.drawable.nim_avatar_default);
    }

    /**
     * Follows the same empty-URL rule, with the app's round default avatar.
     */
    public static void loadAvatarRound(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView) || TextUtils.isEmpty(url)) {
            return;
        }
        loadCroppedImage(context, url, imageView, R.drawable.ic_default_avatar_round);
    }

    /**
     * 加载图片，支持缓存，带错误处理
     */
    public static void loadImageWithCache(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context, imageView)) return;

        // CircleCrop makes the result circular. DiskCacheStrategy.ALL keeps both the downloaded
        // data and the transformed bitmap on disk.
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 磁盘缓存全部
                .centerCrop() // 居中裁剪
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .error(placeholderResId) // 错误时显示的图片
                .placeholder(placeholderResId) // 加载中显示的图片
                .into(imageView);
    }

    /**
     * 加载图片，使用圆形默认头像作为占位图和错误图
     */
    public static void loadAvatarWithRoundPlaceholder(Context context, String url, ImageView imageView) {
        // Delegates to loadImageWithPlaceholderAndError, which repeats the validity check.
        if (!isContextValid(context, imageView)) return;

        loadImageWithPlaceholderAndError(context, url, imageView, R.drawable.ic_default_avatar_round);
    }

    /**
     * 根据URL加载图片，使用指定占位图和错误图
     */
    public static void loadImageWithPlaceholderAndError(Context context, String url, ImageView imageView, int placeResId) {
        // Shows placeResId until the load finishes and again if it fails. A null URL in Glide ends
        // in the error drawable.
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .placeholder(placeResId) // 加载中显示的图片
                .error(placeResId) // 加载失败显示的图片
                .into(imageView);
    }

    /**
     * 根据URL加载图片，使用指定占位图
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeResId) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .placeholder(placeResId) // 加载中显示的图片
                .error(placeResId) // 加载失败显示的图片
                .into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (!isContextValid(context, imageView)) return;

        // The image, placeholder and error all use the same resource id, so the view shows that
        // drawable even if decoding fails.
        Glide.with(context)
                .load(resourceId)
                .placeholder(resourceId) // 加载中显示的占位图
                .error(resourceId) // 加载失败显示的错误图
                .into(imageView);
    }

    /**
     * 根据URL加载图片，处理Context可能的无效情况
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        // 使用Glide加载图片，支持加载URL字符串
        GlideApp.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载本地文件图片
     */
    public static void loadFileImage(Context context, File file, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(file)
                .into(imageView);
    }

    /**
     * 判断Context和View是否有效
     */
    public static boolean isContextValid(Context context, View view) {
        // A null context or view is invalid. A finishing or destroyed Activity is rejected because
        // Glide refuses to start a load for a destroyed Activity. Any other non-null context, such
        // as the application context, passes.
        if (context != null && view != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !(activity.isFinishing() || activity.isDestroyed());
            }
            return true;
        }
        return false;
    }

    /**
     * 加载默认头像，带错误处理
     */
    public static void loadDefaultAvatar(Context context, String url, ImageView imageView) {
        // Uses the square default avatar, unlike the round one in loadAvatarWithRoundPlaceholder.
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_avatar) // 加载中显示默认头像
                .error(R.drawable.ic_default_avatar) // 加载失败显示默认头像
                .into(imageView);
    }

    /**
     * 加载裁剪后的图片，带错误处理和占位图
     */
    public static void loadCroppedImage(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .centerCrop() // 裁剪图片居中显示
                .placeholder(placeholderResId) // 加载中显示的占位图
                .error(placeholderResId) // 加载失败显示的占位图
                .into(imageView);
    }

    /**
     * 加载普通图片，带错误处理和占位图
     */
    public static void loadPlainImage(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .placeholder(placeholderResId) // 加载中显示的占位图
                .error(placeholderResId) // 加载失败显示的占位图
                .into(imageView);
    }

    /**
     * 加载模糊图片
     */
    public static void loadBlurredImage(Context context, String url, ImageView imageView, int defaultResourceId) {
        // 调用带占位图的模糊图片加载方法
        loadBlurredImageWithPlaceholder(context, url, imageView, 25, 2, defaultResourceId);
    }

    /**
     * 清理Glide内存缓存
     */
    private static void clearGlideMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * 加载模糊图片，带占位图和模糊变换
     */
    public static void loadBlurredImageWithPlaceholder(Context context, String url, ImageView imageView, int radius, int sampling, int placeholderResourceId) {
        if (!isContextValid(context, imageView)) {
            return;
        }

        // Radius and sampling go straight to BlurTransformation, which shrinks the bitmap by the
        // sampling factor before blurring. With sampling 2, a 1000-pixel-wide image is blurred at
        // 500 pixels. loadBlurredImage passes radius 25 and sampling 2.
        GlideApp.with(context)
                .load(url)
                .dontAnimate() // 不使用默认动画
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)) // 模糊变换
                .skipMemoryCache(false) // 不跳过内存缓存
                .placeholder(placeholderResourceId) // 加载中显示的占位图
                .error(placeholderResourceId) // 加载失败显示的错误图
                .into(imageView).clearOnDetach();
    }

    /**
     * 加载模糊图片，不带占位图
     */
    public static void loadBlurredImageDefault(Context context, String url, ImageView imageView) {
        // 调用不带占位图的模糊图片加载方法，使用默认的模糊半径和采样率
        loadBlurredImageNoPlaceholder(context, url, imageView, 25, 2);
    }

    /**
     * 加载对象资源图片，如模型对象等
     */
    public static void loadObjectImage(Context context, Object model, ImageView imageView, int placeholderResId) {
        // A null model is skipped, leaving the view as it was. Any other model goes to Glide's
        // generic load, which picks a loader by its runtime type, such as Uri, File or resource
        // id. clearOnDetach clears the request when the view leaves the window and restarts it
        // when the view returns.
        if (isContextValid(context, imageView) && null != model) {
            GlideApp.with(context)
                    .load(model) // 加载对象资源
                    .centerCrop() // 裁剪图片
                    .placeholder(placeholderResId) // 加载中显示的占位图
                    .error(placeholderResId) // 加载失败显示的占位图
                    .into(imageView).clearOnDetach();
        }
    }

    /**
     * 加载模糊图片，无占位图版本
     */
    public static void loadBlurredImageNoPlaceholder(Context context, String url, ImageView imageView, int radius, int sampling) {
        if (!isContextValid(context, imageView)) {
            return;
        }

        // With no placeholder or error drawable, the view is left empty while loading and after a
        // failure.
        GlideApp.with(context)
                .load(url)
                .dontAnimate() // 不使用默认加载动画
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)) // 模糊变换
                .skipMemoryCache(false) // 不跳过内存缓存
                .into(imageView).clearOnDetach();
    }

    /**
     * 简单加载图片，无占位图和错误图
     */
    public static void loadSimpleImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载裁剪的图片，使用自定义占位图
     */
    public static void loadCroppedImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context, imageView)) {
            return;
        }

        GlideApp.with(context)
                .load(url)
                .centerCrop()
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView).clearOnDetach();
    }

    /**
     * 加载图片，支持缓存，但不加载过渡动画
     */
    public static void loadCachedImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        // dontAnimate drops the cross-fade. Caching both source and result on disk lets a repeat
        // load skip the network.
        GlideApp.with(context)
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(imageView).clearOnDetach();
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedCornersImage(Context context, String url, ImageView imageView, int radius) {
        if (!isContextValid(context, imageView)) return;

        // CenterCrop runs before RoundedCornersTransformation, so the corners are cut on the
        // cropped bitmap. Reversing the order would let the crop trim the rounded corners away.
        // radius is in dp, so 8 becomes 16 px at density 2, and margin 0 keeps the corners at the
        // edge.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_avatar) // 设置占位图
                .error(R.drawable.ic_default_avatar) // 设置错误图
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                        com.blankj.utilcode.util.SizeUtils.dp2px(radius), // 圆角半径
                        0
                        )) // 设置圆角效果
                .into(imageView); // 目标ImageView
    }

    /**
     * 根据URL加载图片，使用指定占位图
     */
    public static void loadSimpleImageWithPlaceholder(Context context, String url, ImageView imageView, int placeResId) {
        if (!isContextValid(context, imageView)) return;

        GlideApp.with(context)
                .load(url)
                .placeholder(placeResId) // 加载中显示的图片
                .error(placeResId) // 加载失败显示的图片
                .into(imageView);
    }

    /**
     * 圆形头像加载模糊效果
     */
    public static void loadRoundAvatarBlurred(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) {
            return;
        }

        // Sampling 1 blurs at full size, with no downscaling first.
        GlideApp.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.ic_default_avatar_round)// 占位图
                .centerCrop()
                .error(R.drawable.ic_default_avatar_round)// 错误图
                .transforms(new jp.wasabeef.glide.transformations.BlurTransformation(25, 1))// 模糊效果
                .into(imageView);
    }

    /**
     * 根据URL加载图片，使用指定尺寸
     */
    public static void loadOverriddenSizeImage(Context context, String url, ImageView imageView, int size) {
        if (!isContextValid(context, imageView)) return;

        // A single override value sets both target width and height to that many pixels, so Glide
        // decodes at that size instead of the view's size.
        GlideApp.with(context)
                .load(url)
                .override(size)
                .placeholder(R.drawable.ic_default_avatar) // 加载中显示的图片
                .error(R.drawable.ic_default_avatar) // 加载失败显示的图片
                .into(imageView); // 目标ImageView
    }

    /**
     * 加载图片，不进行裁剪，保持原始比例
     */
    public static void loadFitCenterImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        // fitCenter scales the whole image to fit inside the view and keeps its aspect ratio, so
        // nothing is cropped.
        GlideApp.with(context)
                .load(url)
                .fitCenter() // 图片完全包含在ImageView内
                .into(imageView);
    }

    /**
     * 根据URL加载图片，使用CenterCrop裁剪方式
     */
    public static void loadCenterCropImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context, imageView)) return;

        // centerCrop fills both dimensions of the view, keeps the aspect ratio and trims whatever
        // overflows.
        GlideApp.with(context)
                .load(url)
                .centerCrop() // 居中裁剪
                .into(imageView);
    }

    /** Plain load of an image url (badges, flags, gift icons). */
    public static void displayImage(Context context, String url, ImageView imageView) {
        // The validity check happens in loadImage.
        loadImage(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /** The default image shows while loading and when the load fails. */
    public static void loadImageWithDefault(Context context, String url, ImageView imageView, int defaultResId) {
        loadImageWithPlaceholder(context, url, imageView, defaultResId);
    }

    /** Strong blur (radius 25) on an image scaled down by sampling first. */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int sampling) {
        // Unlike loadBlurredImageDefault, the caller chooses sampling, while the radius stays at
        // 25.
        loadBlurredImageNoPlaceholder(context, url, imageView, 25, sampling);
    }

    /** Avatar with the round default avatar while loading and on failure. */
    public static void loadDefaultAvatarRound(Context context, String url, ImageView imageView) {
        loadAvatarWithRoundPlaceholder(context, url, imageView);
    }

    /** A level or tag icon, kept whole inside the view. */
    public static void loadIconImage(Context context, String url, ImageView imageView) {
        loadFitCenterImage(context, url, imageView);
    }
}
