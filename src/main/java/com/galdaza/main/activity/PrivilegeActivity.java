/*
 * Hosts PrivilegeViewHolder inside the fl_privilege frame. main() builds it, attaches it and ties
 * it to the activity lifecycle, and onDestroy releases it before the activity itself is torn down.
 */
package com.galdaza.main.activity;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.main.R;
import com.galdaza.main.views.PrivilegeViewHolder;

/**
 * 我的特权：页面内容为 PrivilegeViewHolder
 */
public class PrivilegeActivity extends AbsActivity {

    private PrivilegeViewHolder mViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privilege;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.privilege_title));
        mViewHolder = new PrivilegeViewHolder(mContext, findViewById(R.id.fl_privilege));
        mViewHolder.addToParent();
        mViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    protected void onDestroy() {
        // If main() never ran, there is no holder to release.
        if (mViewHolder != null) {
            mViewHolder.onDestroy();
        }
        super.onDestroy();
    }
}
