package com.evrimex.smartmedicinebox.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and runs an action once all of them are granted.
 */
public class ActionHelper {

    private static final String TAG = "action_helper_permissions";
    private static ActionHelper instance;

    /**
     * The action to run once the permissions are granted.
     */
    public interface ActionCallback {
        void onPermissionGranted();
    }

    public static synchronized ActionHelper getInstance() {
        if (instance == null) {
            instance = new ActionHelper();
        }
        return instance;
    }

    /**
     * Runs the callback at once when every permission is already granted; otherwise asks the user
     * for the missing ones and runs it only if they are all granted.
     */
    public void requestPermissions(Activity activity, String[] permissions, ActionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onPermissionGranted();
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragment.request(missing.toArray(new String[0]), callback);
    }

    /**
     * Screen-less fragment that receives the answer to a permission request.
     */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4a1;
        private ActionCallback callback;

        void request(String[] permissions, ActionCallback callback) {
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            ActionCallback pending = callback;
            callback = null;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (grantResults.length > 0) {
                pending.onPermissionGranted();
            }
        }
    }
}
