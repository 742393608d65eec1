package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.SkillUserAdapter;
import com.galdaza.main.bean.GreateManBean;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 某项技能下已认证的大神
 */
public class SkillUserActivity extends AbsActivity {

    private SkillUserAdapter mAdapter;

    public static void forward(Context context, SkillClassBean bean) {
        context.startActivity(new Intent(context, SkillUserActivity.class).putExtra("skillBean", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_user;
    }

    @Override
    protected void main() {
        final SkillClassBean skill = getIntent().getParcelableExtra("skillBean");
        setTitle(skill == null ? "" : skill.getName());
        findViewById(R.id.sort_group).setVisibility(View.GONE);
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GreateManBean>() {
            @Override
            public RefreshAdapter<GreateManBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new SkillUserAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getSkillUsers(skill == null ? "" : skill.getId(), p, callback);
            }

            @Override
            public List<GreateManBean> processData(String[] info) {
                return JSON.parseArray(Arrays.toString(info), GreateManBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GreateManBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GreateManBean> list, int listCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }
}
