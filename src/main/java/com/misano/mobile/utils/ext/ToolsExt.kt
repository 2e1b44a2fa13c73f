/*
 * Extension helpers for image views and the logged-in user. The ImageView extensions pass a URL to
 * ImageLoader, and the "AndGone"/"AndVisible" variants also hide the view when the URL is null or
 * empty. loadOriginAndGone runs a second Glide bitmap load so it can size the view. The current*
 * functions read AuthCoreImplKT or the cached login user from UserCoreImplKt, and fall back to an
 * empty string, 0, false or null when nothing is cached. nameSubString shortens display names.
 */
package com.misano.mobile.utils.ext

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.user.UserCoreImplKt
import com.misano.mobile.utils.ImageLoader
import com.netease.nim.uikit.glide.GlideApp

@JvmOverloads
fun ImageView.loadUrl(avatar: String? , placeholder : Int = R.drawable.nim_avatar_default) {
    ImageLoader.loadCroppedImageWithPlaceholder(context, avatar, this, placeholder);
}

fun ImageView.loadAvatar(avatar: String? , placeholder : Int = R.drawable.nim_avatar_default) {
    ImageLoader.loadCroppedImageWithPlaceholder(context, avatar, this, placeholder);
}

fun ImageView.loadImageDef(avatar: String? , placeholder : Int = R.drawable.nim_avatar_default) {
    ImageLoader.loadSimpleImageWithPlaceholder(context, avatar, this, placeholder);
}

fun ImageView.loadNormalUrl(avatar: String?) {
    ImageLoader.loadDefaultAvatar(context, avatar, this);
}

/**
 * A null or empty pic sets GONE, so the view gives up its layout space. Otherwise the view loads
 * the image and becomes VISIBLE.
 */
fun ImageView.loadUrlAndGone(pic: String?) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoader.loadDefaultAvatar(context, pic, this)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Loads the image and, once the bitmap is ready, sizes a LinearLayout child to the bitmap's width.
 */
@JvmOverloads
fun ImageView.loadOriginAndGone(pic: String?) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoader.loadCroppedImage(context, pic, this, R.drawable.nim_avatar_default)
        val context = context
        // After the cropped load starts, Glide fetches the same URL again as a Bitmap. Whichever
        // load finishes last decides what the view shows.
        context?.let {
            GlideApp.with(context)
                .asBitmap()
                .load(pic)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Inside the anonymous SimpleTarget, plain `this` means the target, so the
                        // label is needed to reach the ImageView.
                        this@loadOriginAndGone.apply {
                            // The width is changed only when the parent is a LinearLayout. A 300
                            // px wide bitmap sets the width to 300 px. In any other parent the
                            // width stays the same, but the bitmap is still set.
                            if (layoutParams is LinearLayout.LayoutParams) {
                                val params = (layoutParams as LinearLayout.LayoutParams)
                                params.width = resource.width.toInt()
                                // Setting layoutParams again makes the view request a layout, so
                                // the new width takes effect.
                                layoutParams = params
                            }
                            setImageBitmap(resource)
                        }
                    }
                })
        }

        visibility = View.VISIBLE
    } else {
        // INVISIBLE keeps the view's layout space, unlike the GONE used by loadUrlAndGone.
        visibility = View.INVISIBLE
    }
}

@JvmOverloads
fun ImageView.loadUrlAndGone(pic: String?, @DrawableRes placeholder: Int) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoader.loadCroppedImage(context, pic, this, placeholder)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * A one-argument call resolves to this overload, not to the defaulted one below, because Kotlin
 * prefers the candidate that needs no default values.
 */
fun ImageView.loadUrlAndVisible(pic: String?) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoader.loadImage(context, pic, this);
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * Only calls that pass a placeholder reach this cropped-image variant.
 */
fun ImageView.loadUrlAndVisible(pic: String?, placeholder: Int = R.drawable.nim_avatar_default) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoader.loadCroppedImage(context, pic, this, placeholder)
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}


/**
 * Returns false when there is no cached user or the gender is null, so an unknown gender never
 * counts as the same sex.
 */
fun isSameSex(targetGender: Int): Boolean {
    return currentGender()?.let {
        it == targetGender
    } ?: false
}

fun currentUid(): Long {
    return AuthCoreImplKT.currentUid
}

fun currentAvatar(): String {
    return UserCoreImplKt.getCacheLoginUserInfo()?.avatar ?: ""
}

fun currentNickname(): String {
    return UserCoreImplKt.getCacheLoginUserInfo()?.nick ?: ""
}

fun currentLevel(): Int {
    return UserCoreImplKt.getCacheLoginUserInfo()?.experLevel ?: 0
}

fun currentGender(): Int? {
    return UserCoreImplKt.getCacheLoginUserInfo()?.gender
}

fun currentUidStr(): String {
    return AuthCoreImplKT.currentUid.toString()
}

fun currentIsFemale(): Boolean {
    return UserCoreImplKt.getCacheLoginUserInfo()?.isFemale ?: false
}

fun currentIsRealAuth(): Boolean {
    return UserCoreImplKt.getCacheLoginUserInfo()?.isVerifyStatus ?: false
}

fun currentZoneCode(): String {
    return AuthCoreImplKT.currentZoneCode
}

fun currentTicket(): String? {
    return AuthCoreImplKT.ticket
}

fun isMySelfByUid(uid: Long): Boolean {
    return uid == AuthCoreImplKT.currentUid
}

fun isLogin(): Boolean {
    return AuthCoreImplKT.isLogin()
}

/**
 * Returns `empty` for an empty receiver. Longer strings keep `length` characters plus "...", so
 * "Alexander".nameSubString("-", 4) gives "Alex...". A string of exactly `length` characters is
 * returned unchanged. `length` must not be negative, or substring throws.
 */
fun String.nameSubString(empty:String, length:Int):String {
    if (this.isNullOrEmpty()) {
        return empty
    }

    return if(this.length > length) {
        "${this.substring(0, length)}..."
    } else {
        this
    }
}
