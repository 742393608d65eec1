/*
 * Shows the signed-in user's own posts by reusing the home feed view holder and overriding only
 * its data source. The ordering and id arguments the holder passes are ignored; only the page
 * number reaches getUserDynamics.
 */
package com.galdaza.dynamic.ui.activity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.dynamic.R;
import com.galdaza.dynamic.bean.DynamicBean;
import com.galdaza.dynamic.http.DynamicHttpUtil;
import com.galdaza.main.views.MainHomeDynamicViewHolder;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的动态：与首页动态列表相同的一列，只列自己发布的
 */
public class MyDynamicActivity extends AbsActivity {

    private MainHomeDynamicViewHolder mViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_photo;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.my_dynamic_title));
        // Read once when the screen opens and captured by the data source, so every page requested
        // later uses this uid.
        final String uid = CommonAppConfig.getInstance().getUid();
        mViewHolder = new MainHomeDynamicViewHolder(mContext, findViewById(R.id.container)) {
            @Override
            public Observable<List<DynamicBean>> getData(String orderBy, String followIds, String greeted_ids, int p) {
                return DynamicHttpUtil.getUserDynamics(uid, p);
            }
        };
        // The holder is attached, tied to the activity lifecycle and only then asked to load its
        // first page.
        mViewHolder.addToParent();
        mViewHolder.subscribeActivityLifeCycle();
        mViewHolder.loadData();
    }
}
