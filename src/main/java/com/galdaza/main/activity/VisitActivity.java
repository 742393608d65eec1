/*
 * Paged list of visitors driven by RxRefreshView, with this activity as its data listener. main()
 * attaches a VisitAdapter created with a null list and makes a row tap open that visitor's home
 * page by uid. It then calls initData(). The view asks loadData(p) for each page, which returns
 * MainHttpUtil's Observable for that page.
 */
package com.galdaza.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.VisitAdapter;
import com.galdaza.main.bean.VisitBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * 访客：谁看过我的主页，点一行进入其主页
 */
public class VisitActivity extends AbsActivity implements RxRefreshView.DataListner<VisitBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void main() {
        setTitle(getString(R.string.visit_title));
        // The cast is unchecked because findViewById cannot carry the generic type; the annotation
        // on main() suppresses the warning.
        RxRefreshView<VisitBean> refreshView = (RxRefreshView<VisitBean>) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataListner(this);
        final VisitAdapter<VisitBean> adapter = new VisitAdapter<>(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // The item is looked up at tap time by its position, and its uid selects the home
                // page to open.
                RouteUtil.forwardUserHome(adapter.getItem(position).getUid());
            }
        });
        refreshView.setAdapter(adapter);
        refreshView.initData();
    }

    @Override
    public Observable<List<VisitBean>> loadData(int p) {
        // The page number p is passed unchanged to the request.
        return MainHttpUtil.getVisitList(p);
    }

    @Override
    public void compelete(List<VisitBean> data) {
    }

    @Override
    public void error(Throwable e) {
    }
}
