/*
 * Shows a paged list of gift records fetched with the direction "send" and filtered by year,
 * month, day and gift type. Pull-to-refresh and the pager making the fragment visible both start
 * from page 1, load-more asks for the next page, and a GiftRecordEvent replaces the filter and
 * reloads. Every page is appended to list_total, which the adapter reads directly, so each clear
 * or append is followed by notifyDataSetChanged. The fragment registers on the event bus in
 * onCreate and unregisters in onDestroy, so an event can arrive before the view exists.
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
 * 礼物纪录
 */

public class GiftRecordSendFragment extends Fragment {
    private static final String TAG = "GiftRecordSendFragment";
    private ListView listView;
    private GiftRecordAdapter adapter;

    /**
     * Next page to request: it starts at 1, is raised before a load-more request and is lowered
     * again if that request returns a non-zero code.
     */
    private int page=1;
    /**
     * Counts issued requests, so a response is applied only if no newer request has started since
     * it was sent.
     */
    private int mRequestId;
    private LinearLayout mLinearEmpty;

    /**
     * The adapter holds this same list object, so it is cleared and appended in place and never
     * reassigned.
     */
    private List<GiftRecordBean> list_total=new ArrayList<>();     //所有的数据

    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The filter values stay null until the first GiftRecordEvent and are passed to the request as
     * null before then.
     */
    private String year;
    private String month;
    private String day;
    private String gift_type="1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_gift_record, container,false);
        listView=view.findViewById(R.id.listview);
        mLinearEmpty=view.findViewById(R.id.empty);

        adapter=new GiftRecordAdapter(list_total,getActivity(),1);

        listView.setAdapter(adapter);
        listView.setEmptyView(mLinearEmpty);

        //添加下拉刷新
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, page becomes 3. If the server answers with a
                // non-zero code, the callback sets it back to 2, so the next pull asks for page 3
                // again.
                page++;
                getInfoList( year,  month,  day,gift_type);
            }
        });
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied before the request, so the returned page 1 is appended to an
                // empty list.
                list_total.clear();
                adapter.notifyDataSetChanged();
                getInfoList(year,month,day,gift_type);
            }
        });

        return view;
    }

    private void getInfoList(String year, String month, String day,String gift_type) {
        // The captured id lets the callback detect a newer request, such as a filter event
        // arriving during a load-more. A stale response then returns early and touches neither the
        // list nor the refresh indicators.
        final int requestId = ++mRequestId;
        MainHttpUtil.getGiftRecord(page, year,month, day, gift_type,"send", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (requestId != mRequestId) {
                    return;
                }
                if (code == 0) {
                    Log.e("GiftRecordSendFragment", "onSuccess: "+info[0]);
                    // The first info entry holds an object whose "list" array is parsed into beans
                    // and appended after any earlier pages.
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    String data = String.valueOf(jsonObject.getJSONArray("list"));
                    List<GiftRecordBean> list =JSON.parseArray(data, GiftRecordBean.class);

                    Log.e(TAG, "getGiftRecord onSuccess: "+list.size());

                    list_total.addAll(list);

                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
                // Both indicators are stopped whatever the outcome, because refresh and load-more
                // share this callback.
                if(mSmartRefreshLayout!=null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        /**
         * 当fragment可见时this.getUserVisibleHint()为true
         * 不可见时为false
         */
        if (!isVisibleToUser) {
            if(mSmartRefreshLayout!=null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        }

        // Becoming visible fetches page 1 only when nothing is loaded, so returning to a filled
        // tab does not reload it.
        if (isVisibleToUser) {
            if(list_total.size()<1){
                page=1;
                getInfoList( year,  month,  day,gift_type);
            }
        }
    }

    /**
     * 礼物纪录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRecordEvent event) {
        // The list is reset before the new filter is stored, so the reload starts empty on page 1.
        // The adapter check covers an event that arrives before onCreateView, since registration
        // happens in onCreate.
        page=1;
        list_total.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.year=event.year;
        this.month=event.month;
        this.day=event.day;
        this.gift_type=event.gift_type;
        getInfoList( year,  month,  day,gift_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
