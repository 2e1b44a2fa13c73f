/*
 * Holds references to the views of the activity_notification_layout layout. inflate builds that
 * layout and hands the root to bind. bind looks up each required child by id and either builds the
 * instance through the private constructor or throws, naming the first id it could not find.
 * getRoot returns the top view for the caller to display.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDisableNotificationLayout;

    @NonNull
    public final FitStatusBarView fsbv;

    @NonNull
    public final AutoMirroredImageView ivChatSwitch;

    @NonNull
    public final AutoMirroredImageView ivRoomSwitch;

    @NonNull
    public final LinearLayout llSettingNotificationLayout;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final AppCompatTextView tvDisableContent;

    @NonNull
    public final ShapeTextView tvOpenPermission;

    /**
     * Called only from bind after every lookup has succeeded. The two AutoMirroredImageView
     * parameters sit next to each other, so swapping ivChatSwitch and ivRoomSwitch in that call
     * would still compile but bind each field to the other view.
     */
    private ActivityNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDisableNotificationLayout,
            @NonNull FitStatusBarView fsbv, @NonNull AutoMirroredImageView ivChatSwitch,
            @NonNull AutoMirroredImageView ivRoomSwitch,
            @NonNull LinearLayout llSettingNotificationLayout, @NonNull AppToolBar toolbar,
            @NonNull AppCompatTextView tvDisableContent,
            @NonNull ShapeTextView tvOpenPermission) {
        this.rootView = rootView;
        this.clDisableNotificationLayout = clDisableNotificationLayout;
        this.fsbv = fsbv;
        this.ivChatSwitch = ivChatSwitch;
        this.ivRoomSwitch = ivRoomSwitch;
        this.llSettingNotificationLayout = llSettingNotificationLayout;
        this.toolbar = toolbar;
        this.tvDisableContent = tvDisableContent;
        this.tvOpenPermission = tvOpenPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the caller must place getRoot into a window or a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // bind needs. Passing parent still lets the inflater give the root matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_notification_layout, parent, false);
        // parent must be non-null when attachToParent is true. The root is attached before bind,
        // so it stays attached even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_disable_notification_layout;
            ConstraintLayout clDisableNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (clDisableNotificationLayout == null) {
                break missingId;
            }

            // Unlike the toolbar below, fsbv is looked up with the app's own R id.
            id = R.id.fsbv;
            FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
            if (fsbv == null) {
                break missingId;
            }

            id = R.id.iv_chat_switch;
            AutoMirroredImageView ivChatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivChatSwitch == null) {
                break missingId;
            }

            id = R.id.iv_room_switch;
            AutoMirroredImageView ivRoomSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomSwitch == null) {
                break missingId;
            }

            id = R.id.ll_setting_notification_layout;
            LinearLayout llSettingNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSettingNotificationLayout == null) {
                break missingId;
            }

            // The toolbar id is declared in com.misano.core's R, while the other ids here come from
            // the app's R. The layout must use the core module's id for this lookup to succeed.
            id = com.misano.core.R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_disable_content;
            AppCompatTextView tvDisableContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDisableContent == null) {
                break missingId;
            }

            id = R.id.tv_open_permission;
            ShapeTextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPermission == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityNotificationLayoutBinding((ConstraintLayout) rootView,
                    clDisableNotificationLayout, fsbv, ivChatSwitch, ivRoomSwitch,
                    llSettingNotificationLayout, toolbar, tvDisableContent, tvOpenPermission);
        }
        // Reached only through a break, with id holding the failed lookup. For example, if
        // tv_disable_content is absent while all earlier views exist, the message ends with the
        // package:id/tv_disable_content name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
