// Stands in for XXPermissions 26.x OnPermissionCallback (com.hjq.permissions): the outcome of one request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;
import java.util.List;

public interface OnPermissionCallback {

    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
