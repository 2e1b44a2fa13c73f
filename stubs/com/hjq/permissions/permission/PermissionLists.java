// Stands in for XXPermissions 26.x PermissionLists (com.hjq.permissions): the permissions the app asks for, each
// mapped to what this Android version offers (media reads fall back to external storage below 13, notifications
// below 13 and the overlay are checked through their settings).
package com.hjq.permissions.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new Runtime(Manifest.permission.CAMERA, 1);
    }

    public static IPermission getRecordAudioPermission() {
        return new Runtime(Manifest.permission.RECORD_AUDIO, 1);
    }

    public static IPermission getReadPhoneStatePermission() {
        return new Runtime(Manifest.permission.READ_PHONE_STATE, 1);
    }

    public static IPermission getWriteExternalStoragePermission() {
        // Scoped storage (Android 11 and up) grants app-specific writes without it.
        return new Runtime(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1) {
            @Override
            public String getRequestName() {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? null : super.getRequestName();
            }

            @Override
            public boolean isGrantedPermission(Context context) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || super.isGrantedPermission(context);
            }
        };
    }

    public static IPermission getReadMediaImagesPermission() {
        return new Runtime(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getReadMediaAudioPermission() {
        return new Runtime(Manifest.permission.READ_MEDIA_AUDIO, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getPostNotificationsPermission() {
        return new Runtime(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU) {
            @Override
            public boolean isGrantedPermission(Context context) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled()
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || super.isGrantedPermission(context));
            }

            @Override
            public String getRequestName() {
                // Below Android 13 the request here skips this permission and reports it denied
                // while notifications are off, where the library opens the notification settings
                // page instead.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getPermissionName() : null;
            }

            @Override
            public Intent getSettingIntent(Context context) {
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            }
        };
    }

    public static IPermission getSystemAlertWindowPermission() {
        return new Runtime(Manifest.permission.SYSTEM_ALERT_WINDOW, 1) {
            @Override
            public String getRequestName() {
                // Never asked during a request in this stub, while the library sends the user to
                // the overlay settings page as part of the request.
                return null;
            }

            @Override
            public boolean isGrantedPermission(Context context) {
                return Settings.canDrawOverlays(context);
            }

            @Override
            public Intent getSettingIntent(Context context) {
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            }
        };
    }

    /** A dangerous permission added in fromSdk; below it, media reads are READ_EXTERNAL_STORAGE. */
    private static class Runtime implements IPermission {
        private final String mName;
        private final int mFromSdk;

        Runtime(String name, int fromSdk) {
            mName = name;
            mFromSdk = fromSdk;
        }

        @Override
        public String getPermissionName() {
            return mName;
        }

        @Override
        public String getRequestName() {
            return Build.VERSION.SDK_INT >= mFromSdk ? mName : Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            String name = getRequestName();
            return name == null || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean isDoNotAskAgainPermission(Activity activity) {
            String name = getRequestName();
            return !isGrantedPermission(activity) && (name == null || !activity.shouldShowRequestPermissionRationale(name));
        }

        @Override
        public Intent getSettingIntent(Context context) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && mName.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return mName.hashCode();
        }
    }
}
