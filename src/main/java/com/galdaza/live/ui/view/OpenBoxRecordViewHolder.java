/*
 * Shows a paged list of draw records with pull-to-refresh and load-more. init wires the views,
 * loads page 1 and registers the listeners; refresh resets the page counter and empties the shared
 * list, load-more raises the counter, and both call loadRecord. Its callback parses each returned
 * JSON string into a LuckDrawRecordBean, appends it, and creates the adapter once, on the first
 * non-empty page. The adapter holds the same list object, so later changes must clear or append to
 * it rather than replace it.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LuckDrawRecordAdapter;
import com.galdaza.live.bean.LuckDrawRecordBean;

import java.util.ArrayList;
import java.util.List;

public class OpenBoxRecordViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private static final String TAG = "LuckDrawRecordViewHolde";

    private SmartRefreshLayout refreshLayout;
    /**
     * Page the next request asks for; it starts at 1 and never drops below 1, since it only steps
     * back while above 1.
     */
    private int page=1;
    private LuckDrawRecordAdapter adapter;
    private ListView mListView;
    private List<LuckDrawRecordBean> list = new ArrayList<>();

    @Override
    public void init() {
        // Reset before any adapter exists, so an adapter built later wraps this list.
        list = new ArrayList<>();
       mListView = findViewById(R.id.luck_draw_record_listview);
       refreshLayout = findViewById(R.id.luck_draw_record_refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        super.onCreate();
        page = 1;
        // Page 1 is requested right away, so the list fills without waiting for a pull.
        loadRecord();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing in place and notifying blanks the list at once and keeps the adapter on
                // the same object until page 1 returns.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadRecord();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter rises before the request, so the callback and onError see the page
                // being fetched.
                page++;
                loadRecord();
            }
        });
    }

    public OpenBoxRecordViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_draw_record_view;
    }
    @Override
    public void onCreate() {
        super.onCreate();



    }



    @Override
    public void loadData() {
        super.loadData();

    }
    private void loadRecord() {

        ImHttpUtil.getLuckDrawRecords(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code+msg );
                // Errors and empty pages are dropped silently, with no toast and no change to the
                // list; an error on a later page steps the page back.
                if (code == 0) {
                    if (info.length>0){
                        for (int i = 0; i < info.length; i++) {
                            // Each element of info is its own JSON object; parsing to a JSONObject
                            // and then mapping gives one bean per element, appended in server
                            // order.
                            JSONObject jsonObject = JSONObject.parseObject(info[i]);
                            LuckDrawRecordBean luckDrawRecordBean = jsonObject.toJavaObject(LuckDrawRecordBean.class);
                            list.add(luckDrawRecordBean);
                        }
                        if (adapter == null) {
                            adapter = new LuckDrawRecordAdapter(list, getActivity().getApplicationContext());
                            mListView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError() {
                // A failed load-more steps the page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Both finish calls run after every request, so whichever of the refresh or
                // load-more animations is running stops, whether the call succeeded or failed.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();//传入false表示刷新失败
                    refreshLayout.finishLoadMore();//传入false表示加载失败

                }
            }
        });

    }
    @Override
    public void onClick(View v) {

    }

    public interface ActionListener {
        void onChargeClick();
    }
}
