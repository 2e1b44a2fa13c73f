/*
 * Forwards calls to Glide's static API. Each method passes its arguments straight to the
 * same-named Glide method and returns Glide's result unchanged, so behavior, threading rules and
 * singleton state all belong to Glide. The with overloads pick the request manager that matches
 * the lifecycle owner passed in. The init, tearDown and hardware-bitmap methods change Glide's
 * process-wide state, not anything held here.
 */
package com.netease.nim.uikit.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide}.
 */
public final class GlideApp {

    /**
     * No instances; every member is static.
     */
    private GlideApp() {}

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * The result may be null, so callers must check it before using it as a directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        // Glide 4.12 has no isInitialized; the wrapper returned nothing either.
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * The builder's options configure the Glide singleton that this call sets up.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    /**
     * The returned manager follows the activity's lifecycle, so its requests pause and clear with
     * that activity.
     */
    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull android.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Glide resolves the view to the fragment or activity that hosts it and scopes the requests to
     * that owner.
     */
    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
