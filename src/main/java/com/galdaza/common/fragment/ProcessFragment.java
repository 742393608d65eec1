/*
 * Runs runtime permission requests and activity-for-result launches from a fragment and reports
 * each outcome to one pending callback. requestPermissions answers at once when every permission
 * is already granted; otherwise it stores the callback until onRequestPermissionsResult.
 * startActivityForResult likewise stores its callback until onActivityResult. Each pending
 * callback is cleared before it is invoked, so a result is delivered only once, and release drops
 * both callbacks without calling them.
 */
package com.galdaza.common.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galdaza.common.interfaces.ActivityResultCallback;
import com.galdaza.common.interfaces.CommonCallback;

import android.app.Activity;

/**
 * Headless fragment that asks for runtime permissions and opens screens for a result on behalf of
 * its host (see ProcessResultUtil).
 */
public class ProcessFragment extends Fragment {

    /**
     * Distinct request codes let each result method ignore answers to requests this class did not
     * start.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    private static final int REQUEST_ACTIVITY = 101;

    private CommonCallback<Boolean> mPermissionCallback;
    private ActivityResultCallback mActivityResultCallback;

    /** Calls back true when every permission is granted (at once, or after the system asks). */
    public void requestPermissions(View v, String[] permissions, CommonCallback<Boolean> callback) {
        // With no callback there is nobody to report to, so no check or request is made.
        if (callback == null) {
            return;
        }
        boolean all = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                all = false;
                break;
            }
        }
        if (all) {
            callback.callback(true);
            return;
        }
        // Only one permission callback is held, so a second request before the first answers
        // replaces it.
        mPermissionCallback = callback;
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || mPermissionCallback == null) {
            return;
        }
        // An empty grantResults counts as refused; otherwise a single denied entry makes the whole
        // result false.
        boolean all = grantResults.length > 0;
        for (int r : grantResults) {
            all &= r == PackageManager.PERMISSION_GRANTED;
        }
        // The field is cleared before the call, so a callback that starts a new request keeps its
        // new callback.
        CommonCallback<Boolean> callback = mPermissionCallback;
        mPermissionCallback = null;
        callback.callback(all);
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mActivityResultCallback = callback;
        startActivityForResult(intent, REQUEST_ACTIVITY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ACTIVITY || mActivityResultCallback == null) {
            return;
        }
        ActivityResultCallback callback = mActivityResultCallback;
        mActivityResultCallback = null;
        // Every result code other than RESULT_OK, cancel included, goes to onFailure; data is
        // passed on as received and may be null.
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(data);
        } else {
            callback.onFailure();
        }
    }

    public void release() {
        mPermissionCallback = null;
        mActivityResultCallback = null;
    }
}
