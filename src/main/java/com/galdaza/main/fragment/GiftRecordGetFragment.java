/*
 * Shows a paged list of gift records of kind "get" (gifts received) with pull-to-refresh and
 * load-more. Filters come from GiftRecordEvent on the EventBus, which is registered in onCreate
 * and unregistered in onDestroy. Refresh, a new event, or becoming visible with no rows restarts
 * at page 1. Load-more increments page. getInfoList tags requests with mListRequest, which changes
 * only on page-1 requests, so replies belonging to an abandoned page sequence are ignored.
 * Accepted rows are appended to list_total, which the adapter renders.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.GiftRecordAdapter;
import com.galdaza.main.bean.GiftRecordBean;
import com.galdaza.main.event.GiftRecordEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我收到的礼物
 */
public class GiftRecordGetFragment extends Fragment {
    private static final String TAG = "GiftRecordGetFragment";
    private ListView listView;
    /**
     * 1-based page number; load-more raises it before the request and a failed reply in the
     * current sequence lowers it again.
     */
    private int page = 1;
    private List<GiftRecordBean> list_total = new ArrayList<>();
    private LinearLayout mLinearEmpty;
    private GiftRecordAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Filter values are null until the first GiftRecordEvent and are passed to the request
     * unchanged.
     */
    private String year;
    private String month;
    private String day;
    private String gift_type = "1";
    /**
     * Incremented on each page-1 request; replies from earlier requests are ignored.
     */
    private int mListRequest;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists, so onEvent may run with adapter still null, hence its
        // null check.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_record, container, false);
        listView = view.findViewById(R.id.listview);
        mLinearEmpty = view.findViewById(R.id.empty);
        adapter = new GiftRecordAdapter(list_total, getActivity(),0);
        listView.setAdapter(adapter);
        listView.setEmptyView(mLinearEmpty);
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised first, so this request asks for the next page; getInfoList
                // undoes it on failure.
                page++;
                getInfoList(year,month,day,gift_type);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before the reply arrives; getInfoList treats page 1 as the
                // start of a new sequence.
                page=1;
                list_total.clear();
                adapter.notifyDataSetChanged();
                getInfoList(year,month,day,gift_type);
            }
        });

        return view;
    }

    /**
     * 获取礼物列表
     */
    private void getInfoList(String year,String month,String day,String gift_type) {
        // Only page 1 starts a new tag, so load-more requests share the tag of the page-1 request
        // before them. Example: page 1 sends tag 1, page 2 also sends tag 1, then an event sends
        // page 1 with tag 2; the late page-2 reply (tag 1) is discarded.
        if (page == 1) {
            mListRequest++;
        }
        final int request = mListRequest;
        MainHttpUtil.getGiftRecord(page,year,month,day,gift_type,"get", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On code 0, info[0] is parsed as an object whose "list" array is appended to the
                // current rows, unless a newer page-1 request has been sent since.
                if (code == 0 && request == mListRequest) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<GiftRecordBean> list_page = JSON.parseArray(String.valueOf(jsonArray), GiftRecordBean.class);
                    Log.e(TAG, "getGiftRecord onSuccess: " + list_page.size());
                    list_total.addAll(list_page);
                    adapter.notifyDataSetChanged();
                } else if (code != 0 && request == mListRequest && page > 1) {
                    page--;
                }
                // Unlike the success path, this runs for every reply, including stale ones, so an
                // older reply can end the indicator while the newest request is still pending.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 一个碎片往切换到另外一个碎片的时候
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the fragment ends any running refresh or load-more animation; the pending request
        // itself still completes.
        if (!isVisibleToUser && mSmartRefreshLayout!=null) {

            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }

        // Runs whenever the fragment becomes visible with no rows, including after an empty
        // result, so an empty list is fetched again on each return.
        if (isVisibleToUser && list_total.size() < 1){
            page = 1;
            getInfoList(year,month,day,gift_type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRecordEvent event) {
        // Clears the rows and starts at page 1, then stores the new filter so later refresh and
        // load-more calls reuse it.
        page=1;
        list_total.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        year=event.year;
        month=event.month;
        day=event.day;
        gift_type=event.gift_type;
        getInfoList(year,month,day,gift_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
