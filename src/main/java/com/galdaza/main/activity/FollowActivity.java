/*
 * Shows a paged list of the users that the user from the touid extra follows, through a
 * CommonRefreshView. The refresh view asks the DataHelper for the adapter, for each page through
 * loadPage, and for the parsed UserBean items of each response. Subclasses change the page layout,
 * row layout, page request and row follow action by overriding getLayoutId, getItemLayoutId,
 * loadPage and getFollowClick, and main() reads mToUid before initData starts the first load.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.UserListAdapter;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 某个用户关注的人
 */
public class FollowActivity extends AbsActivity {

    protected String mToUid;
    protected UserListAdapter mAdapter;

    public static void forward(Context context, String touid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("touid", touid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    protected int getItemLayoutId() {
        return R.layout.item_follow;
    }

    protected void loadPage(int p, HttpCallback callback) {
        MainHttpUtil.getFollowList(mToUid, p, callback);
    }

    /**
     * Rows get no follow action here; the adapter receives null.
     */
    protected UserListAdapter.FollowClick getFollowClick() {
        return null;
    }

    @Override
    protected void main() {
        // The title is picked from the runtime class, so FansActivity shares this method without
        // overriding it.
        setTitle(getString(this instanceof FansActivity ? R.string.fans_title : R.string.follow_title));
        mToUid = getIntent().getStringExtra("touid");
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                // The adapter is built on the first request, using the subclass hooks, and reused
                // for every later page.
                if (mAdapter == null) {
                    mAdapter = new UserListAdapter(mContext, getItemLayoutId(), getFollowClick());
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                loadPage(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Each info entry is one user object; Arrays.toString joins them into a JSON array
                // for parsing.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }
}
