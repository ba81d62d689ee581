/*
 * Stand-in for XXPermissions (library not served, 9.x API): checks runtime permissions with
 * ContextCompat and asks Android for the missing ones through a headless androidx Fragment added to
 * the activity, which receives the result and reports it to OnPermission. When every permission
 * is already held the callback is told at once.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every permission here goes through checkSelfPermission and the system dialog. The library
 * instead opens settings pages for special permissions, such as drawing over other apps or
 * installing packages, which a runtime request cannot grant.
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isHasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(RequestFragment.KEY_ALL, new ArrayList<>(permissions));
        args.putStringArrayList(RequestFragment.KEY_MISSING, new ArrayList<>(missing));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /**
     * True when the app holds every one of the given permissions.
     */
    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks Android for the missing permissions once it is attached, reports the answer and removes
     * itself.
     */
    public static final class RequestFragment extends Fragment {
        static final String KEY_ALL = "all";
        static final String KEY_MISSING = "missing";
        private static final int REQUEST_CODE = 0x5150;

        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its caller: nobody is waiting for the answer.
                remove();
                return;
            }
            List<String> missing = requireArguments().getStringArrayList(KEY_MISSING);
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            FragmentActivity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean quick = false;
            for (String permission : requireArguments().getStringArrayList(KEY_ALL)) {
                if (isHasPermission(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (Arrays.asList(permissions).contains(permission)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        quick = true;
                    }
                }
            }
            OnPermission cb = callback;
            callback = null;
            remove();
            if (!granted.isEmpty()) {
                cb.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.noPermission(denied, quick);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
