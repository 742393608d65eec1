/*
 * Routes permission requests and activity-for-result launches through a fragment that the
 * constructor adds to the given activity without a view. Each request method passes its callback
 * straight to that fragment. release() forwards cleanup to it.
 */
package com.galdaza.common.utils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.fragment.ProcessFragment;
import com.galdaza.common.interfaces.ActivityResultCallback;
import com.galdaza.common.interfaces.CommonCallback;

/**
 * 请求权限
 */
public class ProcessResultUtil {

    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity act) {
        mFragment = new ProcessFragment();
        // commit() schedules the transaction rather than running it at once, so the fragment is
        // attached on a later pass of the main thread.
        act.getSupportFragmentManager().beginTransaction().add(mFragment, "ProcessFragment").commit();
    }



    public void requestPermissions(View v, String[] permissions, CommonCallback<Boolean> callback) {
        mFragment.requestPermissions(v, permissions, callback);
    }


    /**
     * Varargs form of the method above; the permissions reach the fragment as an array, so both
     * forms behave the same.
     */
    public void requestPermissions(View v, CommonCallback<Boolean> callback, String... permissions) {
        mFragment.requestPermissions(v, permissions, callback);
    }

    /**
     * 打开其他Activity，获取返回数据
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mFragment.startActivityForResult(intent, callback);
    }

    public void release() {
        if (mFragment != null) {
            mFragment.release();
        }
    }


}
