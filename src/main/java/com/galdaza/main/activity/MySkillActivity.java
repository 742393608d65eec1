/*
 * Lists the current user's skills in a paged, refreshable view. CommonRefreshView works through
 * the DataHelper given in main(): it asks for the adapter, calls loadData with a page number,
 * turns each reply into MySkillBean objects through processData, and hands them to the adapter.
 * initData() must run after setDataHelper, because it starts the first load.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.MySkillAdapter;
import com.galdaza.main.bean.MySkillBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 我的技能：审核通过的技能
 */
public class MySkillActivity extends AbsActivity {

    private MySkillAdapter mAdapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MySkillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.my_skill_title));
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MySkillBean>() {
            @Override
            public RefreshAdapter<MySkillBean> getAdapter() {
                // Created on first use, so repeated getAdapter calls return the same adapter and
                // the list keeps its state.
                if (mAdapter == null) {
                    mAdapter = new MySkillAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The uid comes from the stored login, so this page only shows the signed-in
                // user's skills. p is the page index chosen by the refresh view.
                MainHttpUtil.getMySkills(CommonAppConfig.getInstance().getUid(), p, callback);
            }

            @Override
            public List<MySkillBean> processData(String[] info) {
                // Arrays.toString joins the JSON strings as "[a, b]", which parses as one JSON
                // array; for example, two object strings give a two-element list.
                return JSON.parseArray(Arrays.toString(info), MySkillBean.class);
            }

            // Refresh and load-more results need no extra handling here, so these hooks are empty.
            @Override
            public void onRefreshSuccess(List<MySkillBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<MySkillBean> list, int listCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }
}
