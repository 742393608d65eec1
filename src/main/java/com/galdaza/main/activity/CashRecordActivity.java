/*
 * Shows a paged list of cash-out records with pull-to-refresh and load-more. Refresh resets page
 * to 1 and clears the shared list; load-more increments page; both then call getUserDetailList.
 * That method parses the response strings into CashRecordBean rows and appends them to the list.
 * On an empty or failed response it rolls page back, so the next load-more asks for the same page
 * again. The empty-state view appears only when page 1 yields nothing.
 */
package com.galdaza.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.CashRecordAdapter;
import com.galdaza.main.bean.CashRecordBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提现记录
 */

public class CashRecordActivity extends AbsActivity implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private View no_account;
    private SmartRefreshLayout smartCashRecord;
    private RecyclerView rvCashRecord;
    /**
     * Backing list shared with the adapter: refresh clears it, and each successful page is
     * appended to its end.
     */
    private List<CashRecordBean> list = new ArrayList<>();
    private CashRecordAdapter recordAdapter;
    /**
     * 1-based page number. It is advanced before a load-more request and stepped back when that
     * request fails or returns nothing.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("提现记录");

        no_account = findViewById(R.id.no_account);
        smartCashRecord = findViewById(R.id.smart_cash_record);
        rvCashRecord = findViewById(R.id.rv_cash_record);
        // The list starts visible and the empty view hidden until the first response decides.
        showNoData(false);
        //唤起下拉刷新
        initSmartRefreshLayout();

    }

    /**
     * 唤起下拉刷新
     */
    private void initSmartRefreshLayout() {
        // Stops load-more from firing while the rows do not yet fill the screen.
        smartCashRecord.setEnableLoadMoreWhenContentNotFull(false);
        //是否启用越界回弹
        smartCashRecord.setEnableOverScrollBounce(false);
        //是否启用下拉刷新功能
        smartCashRecord.setEnableRefresh(true);
        //是否启用加载更多功能
        smartCashRecord.setEnableLoadMore(true);
        //监听下拉刷新
        smartCashRecord.setOnRefreshListener(this);
        //监听加载更多
        smartCashRecord.setOnLoadMoreListener(this);
        // Triggers onRefresh to fetch page 1. The adapter is created just below; onRefresh touches
        // the adapter only when the list already holds rows.
        smartCashRecord.autoRefresh();

        rvCashRecord.setLayoutManager(new LinearLayoutManager(CashRecordActivity.this));
        recordAdapter = new CashRecordAdapter(list);
        rvCashRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);

    }

    /**
     * 根据有无数据显示对应视图
     *
     * @param isNoData 是否无数据
     */
    private void showNoData(boolean isNoData) {
        no_account.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        rvCashRecord.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    /**
     * 结束刷新加载
     */
    private void smartFinishReFreshLoadMore() {
        smartCashRecord.finishRefresh();
        smartCashRecord.finishLoadMore();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新的SmartRefreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears and redraws only when there are old rows, so the first refresh skips the adapter
        // call.
        if (list.size() > 0) {
            list.clear();
            recordAdapter.notifyDataSetChanged();
        }
        getUserDetailList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getUserDetailList();
    }

    private void getUserDetailList() {
        MainHttpUtil.getUserDetailList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        // Arrays.toString joins the elements as "[a, b]", which fastjson reads as
                        // one JSON array when each element is a JSON object string. For example,
                        // two object strings become "[{...}, {...}]".
                        List<CashRecordBean> data = JSON.parseArray(Arrays.toString(info), CashRecordBean.class);
                        if (page > 1 && data.size() <= 0) {
                            page -= 1;
                        }
                        showNoData(false);
                        // Appends at the end. After a refresh the list is empty, so page 1 becomes
                        // the whole list.
                        list.addAll(list.size(), data);
                        recordAdapter.setData(list);
                    } else {
                        // For an empty page 1 the empty view is shown. For a later page the loaded
                        // rows stay and page steps back, e.g. page 3 empty gives page 2, and the
                        // next load-more asks for 3 again.
                        showNoData(page == 1);
                        if (page > 1) {
                            page -= 1;
                        }
                        recordAdapter.notifyReclyDataChange();
                    }
                } else {
                    // A non-zero code is handled like an empty response.
                    showNoData(page == 1);
                    if (page > 1) {
                        page -= 1;
                    }
                }
                // One request serves both gestures, so both refresh and load-more states are
                // ended.
                smartFinishReFreshLoadMore();
            }

            @Override
            public void onError() {
                super.onError();
                // Network errors follow the same rollback as an empty response.
                showNoData(page == 1);
                if (page > 1) {
                    page -= 1;
                }
                smartFinishReFreshLoadMore();
            }
        });
    }
}
