/*
 * Stand-in for com.hjq.permissions.PermissionFragment of the XXPermissions library (not served):
 * a fragment without a view that asks Android for runtime permissions on behalf of an activity
 * and gives the answer to the interceptor, which passes it to the callback.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import v8.e_2;

public final class PermissionFragment extends Fragment {
    private ArrayList<String> permissions;
    private p4.b_2 interceptor;
    private e_2 callback;
    private ActivityResultLauncher<String[]> launcher;
    private boolean requested;

    /** Asks for the permissions through a fragment added to the activity (an androidx FragmentActivity). */
    public static void a(Activity activity, List<String> permissions, p4.b_2 interceptor, e_2 callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitNowAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::answered);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        if (callback == null) {
            // made again by the system after the activity was recreated: the request is gone
            remove();
            return;
        }
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void answered(Map<String, Boolean> result) {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
        }
        remove();
        if (denied.isEmpty()) {
            interceptor.granted(activity, granted, true, callback);
            return;
        }
        // denied for good when the system would no longer show its dialog for one of them
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        interceptor.denied(activity, denied, doNotAskAgain, callback);
        if (!granted.isEmpty()) {
            interceptor.granted(activity, granted, false, callback);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
