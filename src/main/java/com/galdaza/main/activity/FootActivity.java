/*
 * Shows a paged list of visited user home pages through an RxRefreshView, which calls loadData
 * with a page number and shows the emitted lists with FootAdapter. Tapping a row opens that user's
 * home page. compelete and error are empty, so nothing extra runs here after a load or a failure.
 */
package com.galdaza.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.FootAdapter;
import com.galdaza.main.bean.FootBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * 足迹：我看过谁的主页，点一行进入其主页
 */
public class FootActivity extends AbsActivity implements RxRefreshView.DataListner<FootBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void main() {
        setTitle(getString(R.string.foot_title));
        RxRefreshView<FootBean> refreshView = (RxRefreshView<FootBean>) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataListner(this);
        // The adapter starts with null data; its rows arrive through the refresh view after
        // initData.
        final FootAdapter adapter = new FootAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // The clicked row's uid picks the user home page to open.
                RouteUtil.forwardUserHome(adapter.getItem(position).getUid());
            }
        });
        refreshView.setAdapter(adapter);
        refreshView.initData();
    }

    @Override
    public Observable<List<FootBean>> loadData(int p) {
        return MainHttpUtil.getFootList(p);
    }

    @Override
    public void compelete(List<FootBean> data) {
    }

    @Override
    public void error(Throwable e) {
    }
}
