/*
 * Shows a paged list of bill records using pull-to-refresh and load-more. Refresh sets page to 1
 * and resets the adapter; load-more increments page; both call loadData. loadData fetches that
 * page, parses the response into CatFoodExchangeRecordsBean rows and hands them to the adapter. A
 * short page marks the end of data. Empty or failed responses step page back and show the empty
 * view only on page 1.
 */
package com.galdaza.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.CatFoodBillRecordsAdapter;
import com.galdaza.main.bean.CatFoodExchangeRecordsBean;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.widget.StickHeaderDecoration;

import java.util.Arrays;
import java.util.List;

public class CatFoodBillRecordsActivity extends AbsActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout smart_bill_records;
    private RecyclerView rv_bill_records;
    private View no_data;
    private CatFoodBillRecordsAdapter adapter;
    /**
     * 1-based page number, incremented before a load-more request and stepped back when it yields
     * nothing.
     */
    private int page = 1;

    @Override
    protected void main() {
        super.main();

        smart_bill_records = findViewById(R.id.smart_bill_records);
        rv_bill_records = findViewById(R.id.rv_bill_record);
        no_data = findViewById(R.id.no_account);

        // The list starts visible and the empty view hidden until the first response.
        showNoData(false);
        initRefreshLayout();
    }
    /**
     * @Desc:滑动刷新处理
     */
    private void initRefreshLayout() {
        smart_bill_records.setEnableRefresh(true);//是否启用下拉刷新功能
        smart_bill_records.setEnableLoadMore(true);//是否启用加载更多功能
        smart_bill_records.setOnRefreshListener(this);//监听下拉刷新
        smart_bill_records.setOnLoadMoreListener(this);//监听加载更多
        // Fires onRefresh, which loads page 1. The adapter is created a few lines later and is
        // used only once the response arrives.
        smart_bill_records.autoRefresh();//唤起下拉刷新
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_bill_records.addItemDecoration(new StickHeaderDecoration(mContext));
        rv_bill_records.setLayoutManager(layoutManager);
        adapter = new CatFoodBillRecordsAdapter(mContext);
        rv_bill_records.setAdapter(adapter);
    }
    /**
     * @Desc:是否有数据
     */
    private void showNoData(boolean isNoData) {
        no_data.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        rv_bill_records.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_bood_bill_records;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++page;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The adapter reset runs before page 1 is fetched, so the refreshed rows do not follow the
        // old ones.
        adapter.resetList();
        loadData(false);
    }
    /**
     * @Desc:结束刷新和加载状态
     */
    private void smartFinishReFreshLoadMore() {
        smart_bill_records.finishLoadMore();
        smart_bill_records.finishRefresh();
    }

    /**
     * Requests the current page and updates the adapter, the empty view and both loading states
     * from the result.
     */
    private void loadData(boolean isLoadMore) {
        MainHttpUtil.getBills(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        // Arrays.toString joins the elements as "[a, b]", so fastjson can parse
                        // them as one JSON array of records.
                        List<CatFoodExchangeRecordsBean> beanList = JSON.parseArray(Arrays.toString(info), CatFoodExchangeRecordsBean.class);
                        showNoData(false);
                        adapter.setList(beanList);
                        // A page with fewer than 10 rows is treated as the last one. For example,
                        // 7 rows stops further load-more until the next refresh.
                        if (beanList.size() < 10) {
                            smart_bill_records.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Empty result: the empty view appears only for page 1; later pages keep
                        // their rows and step page back so the next load-more retries it.
                        showNoData(page == 1);
                        if (page > 1) --page;
                    }
                } else {
                    // A non-zero code is handled like an empty result.
                    showNoData(page == 1);
                    if (page > 1) --page;
                }
                // Ends both refresh and load-more, since this one request serves either gesture.
                smartFinishReFreshLoadMore();
            }

            @Override
            public void onError() {
                super.onError();
                showNoData(page == 1);
                if (page > 1) --page;
                smartFinishReFreshLoadMore();
            }
        });
    }
}
