/*
 * Shows a paged list of gift records of kind "box" with pull-to-refresh and load-more. Filter
 * values (year, month, day, gift_type) arrive through a GiftRecordEvent on the EventBus,
 * registered in onCreate and unregistered in onDestroy. Refresh, a new event, or becoming visible
 * with no rows resets to page 1 and refetches. Load-more advances page. getInfoList tags every
 * request with mRequestId so only the newest reply is applied; rows are appended to list_total,
 * which the adapter renders.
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
import com.galdaza.main.adapter.GiftRecordBoxAdapter;
import com.galdaza.main.bean.GiftRecordBean;
import com.galdaza.main.event.GiftRecordEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 宝箱礼物
* */
public class GiftRecordBoxFragment extends Fragment {
    private static final String TAG = "GiftRecordBoxFragment";
    private ListView listView;
    /**
     * 1-based page number, incremented before a load-more request and rolled back when that
     * request fails, so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Incremented on each request; replies from earlier requests are ignored.
     */
    private int mRequestId;
    private List<GiftRecordBean> list_total = new ArrayList<>();
    private LinearLayout mLinearEmpty;
    private GiftRecordBoxAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * year, month and day stay null until the first GiftRecordEvent and are sent to the server as
     * they are.
     */
    private String year;
    private String month;
    private String day;
    private String gift_type = "1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, so onEvent can run while adapter is
        // still null; it checks for that.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_record, container, false);
        listView = view.findViewById(R.id.listview);
        mLinearEmpty = view.findViewById(R.id.empty);
        adapter = new GiftRecordBoxAdapter(list_total, getActivity());
        listView.setAdapter(adapter);
        listView.setEmptyView(mLinearEmpty);
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the call; on a failed reply, getInfoList lowers it
                // again.
                page++;
                getInfoList(year, month, day, gift_type);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows are cleared before the request, so the empty view shows until page 1
                // arrives.
                page = 1;
                list_total.clear();
                adapter.notifyDataSetChanged();
                getInfoList(year, month, day, gift_type);
            }
        });
        return view;
    }

    /**
     * 获取礼物列表
     */
    private void getInfoList(String year, String month, String day, String gift_type) {
        // Every request takes a new id, so after a load-more (id 4) followed by a refresh (id 5),
        // the load-more reply with id 4 is dropped.
        final int requestId = ++mRequestId;
        MainHttpUtil.getGiftRecord(page, year, month, day, gift_type, "box", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A stale reply returns before finishLoadMore/finishRefresh, so the indicators
                // stay active until the newest request answers.
                if (requestId != mRequestId) {
                    return;
                }
                if (code == 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    // info[0] is expected to be a JSON object whose "list" array holds the page's
                    // records; they are appended, never replacing earlier pages.
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<GiftRecordBean> list_page = JSON.parseArray(String.valueOf(jsonArray), GiftRecordBean.class);
                    Log.e(TAG, "getGiftRecord onSuccess: " + list_page.size());
                    list_total.addAll(list_page);
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 一个碎片切换到另外一个碎片的时候，结束刷新和加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the fragment stops any running indicators without cancelling the request.
        if (!isVisibleToUser && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        // Also refires each time an empty page becomes visible, so an empty result is requested
        // again on every return to this tab.
        if (isVisibleToUser && list_total.size() < 1) {
            page = 1;
            getInfoList(year, month, day, gift_type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRecordEvent event) {
        // A new filter restarts at page 1 with no rows, then stores the event's values so later
        // refresh and load-more use them.
        page = 1;
        list_total.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        year = event.year;
        month = event.month;
        day = event.day;
        gift_type = event.gift_type;
        getInfoList(year, month, day, gift_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
