// Stands in for XXPermissions 26.x (com.hjq.permissions, github.com/getActivity/XXPermissions), which no registry
// serves: one permission, checked and requested through Android's own permission API.
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface IPermission {

    String getPermissionName();

    /** The runtime permission to ask Activity.requestPermissions for on this device, or null when it can't be asked for. */
    String getRequestName();

    boolean isGrantedPermission(Context context);

    boolean isDoNotAskAgainPermission(Activity activity);

    Intent getSettingIntent(Context context);
}
