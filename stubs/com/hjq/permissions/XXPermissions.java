// Stands in for XXPermissions 26.x (com.hjq.permissions, github.com/getActivity/XXPermissions), which no registry
// serves: checks with ContextCompat.checkSelfPermission, asks with Activity.requestPermissions through a headless
// fragment, and reports granted and denied permissions once the user has answered.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import com.hjq.permissions.permission.base.IPermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private final Context mContext;
    private final List<IPermission> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        mPermissions.addAll(permissions);
        return this;
    }

    /**
     * Nothing is checked against the manifest here, whereas the library checks that requested
     * permissions are declared there.
     */
    public void request(OnPermissionCallback callback) {
        Set<String> toAsk = new LinkedHashSet<>();
        for (IPermission permission : mPermissions) {
            // A permission with no request name, such as the overlay, is never asked here and is
            // reported denied unless already granted, whereas the library opens its settings page
            // during the request and checks again on return.
            if (!permission.isGrantedPermission(mContext) && permission.getRequestName() != null) {
                toAsk.add(permission.getRequestName());
            }
        }
        Activity activity = findActivity(mContext);
        if (toAsk.isEmpty() || activity == null || activity.isFinishing()) {
            report(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mNames = toAsk.toArray(new String[0]);
        fragment.mOnAnswered = () -> report(callback);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private void report(OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : mPermissions) {
            (permission.isGrantedPermission(mContext) ? granted : denied).add(permission);
        }
        if (callback != null) {
            callback.onResult(granted, denied);
        }
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (permission.isDoNotAskAgainPermission(activity)) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(Context context, IPermission... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    /** Opens the settings page of the first permission not granted yet (the app's details page when all are). */
    public static void startPermissionActivity(Context context, List<IPermission> permissions) {
        IPermission target = permissions.isEmpty() ? null : permissions.get(0);
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                target = permission;
                break;
            }
        }
        if (target == null) {
            return;
        }
        Intent intent = target.getSettingIntent(context);
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once, hands the answer back, then removes itself. */
    public static final class RequestFragment extends Fragment {
        String[] mNames;
        Runnable mOnAnswered;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mNames == null) {
                // Recreated by the system without a request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mNames, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mOnAnswered != null) {
                mOnAnswered.run();
                mOnAnswered = null;
            }
        }
    }
}
