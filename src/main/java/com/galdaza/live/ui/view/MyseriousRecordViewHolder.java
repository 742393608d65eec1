/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more. init
 * wires the views, loads page 1 and registers the two listeners; each listener adjusts the shared
 * page counter and calls loadRecord, whose callback appends parsed records to the shared list and
 * redraws. The adapter is created on the first non-empty page and holds the same list object, so
 * once it exists the list must be cleared or appended to, never replaced.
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
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.MyseriousRecordAdapter;
import com.galdaza.live.bean.MyseriousRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MyseriousRecordViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private static final String TAG = "LuckDrawRecordViewHolde";

    private SmartRefreshLayout refreshLayout;
    /**
     * Page the next request asks for; it starts at 1, rises before each load-more and steps back
     * when a later page fails.
     */
    private int page=1;
    private MyseriousRecordAdapter adapter;
    private ListView mListView;
    private List<MyseriousRecordBean> list = new ArrayList<>();

    @Override
    public void init() {
        // Reset here, before any adapter exists, so an adapter built later always wraps this list.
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
                // Clearing in place and notifying empties the screen before the new page 1
                // arrives, while the adapter stays on the same list.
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

    public MyseriousRecordViewHolder(Context context, ViewGroup parentView) {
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

        ImHttpUtil.getMyseriousRecord(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code+msg );
                // Records are appended in server order, so page 2 lands after page 1.
                if (code == 0 && info.length>0) {
                    for (int i = 0; i < info.length; i++) {
                        MyseriousRecordBean myseriousRecordBean = com.alibaba.fastjson.JSONObject.parseObject(info[i], MyseriousRecordBean.class);
                        list.add(myseriousRecordBean);
                    }
                    Log.e(TAG, "onSuccess: "+info[0] );
                    if (adapter == null) {
                        adapter = new MyseriousRecordAdapter(list, getActivity());
                        mListView.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.show(msg);
                    if (code != 0 && page > 1) {
                        page--;
                    }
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
                // Both finish calls run after every request, so whichever animation is running,
                // refresh or load-more, stops.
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
