/*
 * Lists crystal-ball records for one crystal id in pages, with pull-to-refresh restarting at page
 * 1 and load-more asking for the next page. Each request captures its page number, page 1 replaces
 * the list and later pages append to it. A failed load-more rolls the page counter back so the
 * same page is asked for again next time.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.CrystalRecordAdapter;
import com.galdaza.live.bean.CrystalRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 水晶球记录：分页加载，下拉刷新，上拉加载更多
 */
public class CrystalBallRecordViewHolder extends AbsMainViewHolder {

    private String mCrystalId;
    /**
     * Page used by the next request; 1 means the list is replaced, higher values append.
     */
    private int mPage;
    private List<CrystalRecordBean> mList;
    private CrystalRecordAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;

    public CrystalBallRecordViewHolder(Context context, ViewGroup parentView, String crystalId) {
        super(context, parentView, crystalId);
    }

    @Override
    protected void processArguments(Object... args) {
        // The first extra argument passed to the base constructor is the crystal id, sent with
        // every record request.
        mCrystalId = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crystal_record_view;
    }

    @Override
    public void init() {
        mPage = 1;
        mList = new ArrayList<>();
        ListView listView = findViewById(R.id.luck_draw_record_listview);
        mAdapter = new CrystalRecordAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.luck_draw_record_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadRecord();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadRecord();
            }
        });
        // Loads the first page as soon as the views are bound.
        loadRecord();
    }

    @Override
    public void loadData() {
        mPage = 1;
        loadRecord();
    }

    private void loadRecord() {
        // Snapshot of the page for this request, so callbacks act on the page that was asked for
        // even if mPage changes before the response arrives.
        final int page = mPage;
        HttpClient.getInstance().post("App.Crystal.getCrystalRecord", "getCrystalRecord")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("crystal_id", mCrystalId)
                .params("p", String.valueOf(page))
                .execute(new HttpCallback() {
                    // Belongs to this one request; stays false unless the response had code 0.
                    private boolean mLoaded;

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code leaves the list untouched and mLoaded false, so onFinish
                        // can roll the page back.
                        if (code != 0) {
                            return;
                        }
                        mLoaded = true;
                        // Page 1 comes from the first load, a refresh or loadData, and replaces
                        // the old rows instead of adding to them.
                        if (page == 1) {
                            mList.clear();
                        }
                        for (String s : info) {
                            mList.add(JSON.parseObject(s, CrystalRecordBean.class));
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // Example: load-more raises mPage from 2 to 3 and that request fails, so
                        // mPage returns to 2 and the next load-more asks for 3 again. Nothing is
                        // rolled back if a newer request has already changed mPage.
                        if (!mLoaded && page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        // Both indicators are stopped whatever started the request, so neither
                        // spinner is left running after success or failure.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }
}
