/*
 * Stand-in for AndPermission 2.0.0-rc4's entry point (com.yanzhenjie:permission is built on the old
 * support library and does not compile in this AndroidX app). with(activity) really asks for the
 * permissions: those not yet held go to the system through a headless AndroidX fragment, whose
 * answer ends in onGranted (with every permission asked for) or onDenied (with the denied ones).
 * A Rationale, when set, is shown first for permissions the user has turned down before.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AndPermission {
    private static final String FRAGMENT_TAG = "com.yanzhenjie.permission.request";

    private AndPermission() {
    }

    public static Request with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    /**
     * True when one of the permissions is not held and the system will not show its prompt again
     * ("don't ask again"), so only the settings screen can grant it.
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static SettingService permissionSetting(final Activity activity) {
        return new SettingService() {
            @Override
            public void execute() {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            }

            @Override
            public void cancel() {
            }
        };
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static final class PermissionRequest implements Request, RequestExecutor {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private Rationale rationale;
        private Action granted;
        private Action denied;

        PermissionRequest(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        @Override
        public Request rationale(Rationale rationale) {
            this.rationale = rationale;
            return this;
        }

        @Override
        public Request onGranted(Action granted) {
            this.granted = granted;
            return this;
        }

        @Override
        public Request onDenied(Action denied) {
            this.denied = denied;
            return this;
        }

        @Override
        public void start() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                finish(missing);
                return;
            }
            if (rationale != null) {
                List<String> refused = new ArrayList<>();
                for (String permission : missing) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        refused.add(permission);
                    }
                }
                if (!refused.isEmpty()) {
                    rationale.showRationale(activity, refused, this);
                    return;
                }
            }
            execute();
        }

        /** Hands the missing permissions to the system; the answer comes back to the fragment. */
        @Override
        public void execute() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                finish(missing);
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.request = this;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        }

        @Override
        public void cancel() {
            finish(missing());
        }

        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(activity, permission)) {
                    missing.add(permission);
                }
            }
            return missing;
        }

        void finish(List<String> refused) {
            if (refused.isEmpty()) {
                if (granted != null) {
                    granted.onAction(Arrays.asList(permissions));
                }
            } else if (denied != null) {
                denied.onAction(refused);
            }
        }
    }

    /** Headless fragment that receives the system's answer and removes itself. */
    public static final class PermissionFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request == null) {
                return;
            }
            if (grantResults.length == 0) {
                // The prompt was interrupted: report what is still missing.
                request.cancel();
                return;
            }
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permissions[i]);
                }
            }
            request.finish(refused);
        }
    }
}
