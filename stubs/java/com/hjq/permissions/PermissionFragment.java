/* Stand-in for XXPermissions (com.hjq.permissions, not served by the registry): only the members this app calls; permissions are really checked with ContextCompat.checkSelfPermission and requested from the activity when needed. */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A view-less fragment that asks for the permissions and hands the answer to the callback. */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x4650;

    private List<String> mAll;
    private List<String> mToRequest;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    static void launch(FragmentActivity activity, List<String> all, List<String> toRequest, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAll = all;
        fragment.mToRequest = toRequest;
        fragment.mCallback = callback;
        fragment.setRetainInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions" + fragment.hashCode())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mToRequest == null) {
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mRequested && mToRequest != null) {
            mRequested = true;
            requestPermissions(mToRequest.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        FragmentActivity activity = getActivity();
        OnPermissionCallback callback = mCallback;
        List<String> all = mAll;
        detach();
        if (activity == null || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            int index = Arrays.asList(permissions).indexOf(permission);
            boolean ok = index >= 0 ? grantResults.length > index && grantResults[index] == PackageManager.PERMISSION_GRANTED
                    : XXPermissions.isGranted(activity, permission);
            (ok ? granted : denied).add(permission);
        }
        XXPermissions.deliver(activity, callback, granted, denied);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        mCallback = null;
    }

    static boolean neverAskAgain(FragmentActivity activity, String permission) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
