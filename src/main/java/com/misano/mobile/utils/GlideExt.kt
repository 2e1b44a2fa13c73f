/*
 * Extension functions that load a URL into a nullable ImageView through GlideApp. Each one does
 * nothing when the view is null, has no context, or ImageLoadChecker.canLoad refuses it. The same
 * placeholder is shown while loading and on failure. The variants differ only in the transform
 * applied: none, a circle crop, or rounded corners.
 */
package com.misano.mobile.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.misano.framework.ext.toPx
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R

/**
 * imageView设置图片
 * @param url 图片地址
 * @param placeholder 图片加载中和失败时，使用的占位图
 */
fun ImageView?.load(url: String?, @DrawableRes placeholder: Int = 0) {
    this?.let {
        // canLoad receives both the context and the view, so loading can be skipped for views
        // whose host is no longer usable.
        if (it.context != null && ImageLoadChecker.canLoad(it.context, it)) {
            GlideApp.with(it.context).load(url)
                .error(placeholder)
                .placeholder(placeholder)
                .into(it)
        }
    }
}

/**
 * imageView设置图片（头像）
 * @param url 图片地址
 * @param placeholder 图片加载中和失败时，使用的占位图
 */
fun ImageView?.loadAvatar(url: String?, @DrawableRes placeholder: Int = R.drawable.ic_default_avatar) {
    // This is the plain load with the default avatar as both placeholder and error image.
    this?.load(url, placeholder)
}

/**
 * imageView设置图片（圆形）
 * @param url 图片地址
 * @param placeholder 图片加载中和失败时，使用的占位图
 */
fun ImageView?.loadCircle(url: String?, @DrawableRes placeholder: Int = 0) {
    this?.let {
        if (it.context != null && ImageLoadChecker.canLoad(it.context, it)) {
            GlideApp.with(it.context).load(url)
                .circleCrop()
                .error(placeholder)
                .placeholder(placeholder)
                .into(it)
        }
    }
}

/**
 * imageView设置图片（圆角）
 * @param url 图片地址
 * @param roundingRadius 圆角大小
 * @param placeholder 图片加载中和失败时，使用的占位图
 */
fun ImageView?.loadRoundedCorners(url: String?, roundingRadius: Int, @DrawableRes placeholder: Int = 0) {
    this?.let {
        if (it.context != null && ImageLoadChecker.canLoad(it.context, it)) {
            GlideApp.with(it.context).load(url)
                .transform(RoundedCorners(roundingRadius.toPx()))
                .error(placeholder)
                .placeholder(placeholder)
                .into(it)
        }
    }
}
