// Stand-in for the XXPermissions library (not served): real permission checks and requests.
// MANAGE_EXTERNAL_STORAGE is the all-files-access settings screen on API 30+, and READ/WRITE_EXTERNAL_STORAGE
// below; other permissions go through the runtime permission dialog. A headless fragment receives the results.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * This stub checks neither that the list is non-empty nor that each permission is declared in
     * the manifest, so an empty list goes straight to onGranted with an empty list and true;
     * XXPermissions makes those checks and throws when one fails in a debuggable app.
     */
    public void request(OnPermissionCallback callback) {
        if (denied(activity, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Opens the screen where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settings(activity, isSpecial(permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE))
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }

    /** The platform's settings screen (action) for this app. */
    private static Intent settings(Context context, String action) {
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    private static boolean isSpecial(boolean manageStorage) {
        return manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return isStorageManager();
            }
            return granted(context, STORAGE[0]) && granted(context, STORAGE[1]);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** All-files access (API 30+), asked for the primary external storage (the no-argument form reads the
     *  list of storage volumes, which is empty under Robolectric). */
    private static boolean isStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!granted(context, p)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Headless fragment: first the all-files-access screen (if needed), then the runtime dialog. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_SPECIAL = 1;
        private static final int REQUEST_RUNTIME = 2;

        List<String> permissions;
        OnPermissionCallback callback;
        private boolean specialRefused;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without a pending request.
                remove();
                return;
            }
            if (isSpecial(permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) && !isStorageManager()) {
                try {
                    startActivityForResult(settings(requireContext(), Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION), REQUEST_SPECIAL);
                    return;
                } catch (ActivityNotFoundException e) {
                    specialRefused = true;
                }
            }
            requestRuntime();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SPECIAL) {
                specialRefused = !isStorageManager();
                requestRuntime();
            }
        }

        private void requestRuntime() {
            List<String> ask = new ArrayList<>();
            for (String p : denied(requireContext(), permissions)) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    ask.add(p);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    for (String s : STORAGE) {
                        if (!granted(requireContext(), s)) {
                            ask.add(s);
                        }
                    }
                }
            }
            if (ask.isEmpty()) {
                finish();
            } else {
                requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                finish();
            }
        }

        private void finish() {
            List<String> denied = denied(requireContext(), permissions);
            boolean never = specialRefused;
            for (String p : denied) {
                String asked = Permission.MANAGE_EXTERNAL_STORAGE.equals(p) ? STORAGE[0] : p;
                if (!isSpecial(Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) && !shouldShowRequestPermissionRationale(asked)) {
                    never = true;
                }
            }
            OnPermissionCallback cb = callback;
            List<String> all = permissions;
            remove();
            if (denied.isEmpty()) {
                cb.onGranted(all, true);
            } else {
                cb.onDenied(denied, never);
            }
        }

        private void remove() {
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
