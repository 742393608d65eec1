/*
 * Shows the user's coin-income records as a paged vertical list, fetched twenty rows at a time
 * from ShoppingHttpUtil.getUserCoinSource. The load hooks only set the shared page counter and
 * call getList, whose callback appends or replaces rows in the list that the adapter holds. The
 * callback steps the counter back after an empty or failed later page. finshRefreshAndLoadMore
 * then uses the requested page number to toggle the empty view and to tell the listener whether a
 * refresh or a load-more ended.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.views.SpacesItemDecoration;
import com.galdaza.main.R;
import com.galdaza.main.adapter.GainRecordChildAdapter;
import com.galdaza.main.bean.GainRecordBean;
import com.galdaza.main.http.ShoppingHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收益
 */

public class GainRecordChildViewHolder extends AbsShoppingChildViewHolder {
    private RecyclerView recyclerView;
    private RelativeLayout ll_no_data;
    private GainRecordChildAdapter adapter;
    /**
     * A 1-based page index. loadMore advances it before the request, and the callback undoes that
     * when the page brings no rows or fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * This is the same list the adapter was built with, so it is changed in place and then handed
     * back through setData.
     */
    private List<GainRecordBean> list = new ArrayList<>();

    /**
     * Set by refresh and restart only, so the loading dialog appears just for those loads;
     * onFinish resets it.
     */
    private Boolean isRefresh = false;

    public GainRecordChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerView);
        ll_no_data = findViewById(R.id.ll_no_data);
        // The empty view starts hidden, so it only appears once a first-page load ends with no
        // rows.
        ll_no_data.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 20dp of spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        adapter = new GainRecordChildAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onReStart() {
        super.onReStart();
        isRefresh = true;
        page = 1;
        getList();

    }

    @Override
    public void loadData(String type) {
        setIsLoadData(true);
        page = 1;
        this.getList();
    }

    @Override
    public void loadMore() {
        page++;
        getList();
    }

    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;
        getList();
    }

    /**
     * 获取列表
     */
    private void getList() {
        final RefreshLoadMore listener = getRefreshLoadMoreFinshListener();
        ShoppingHttpUtil.getUserCoinSource(page,pageSize, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The page is kept before any rollback. For example, an empty page 4 drops page to
                // 3 but still reports 4, so onLoadMoreFinsh is the callback that fires.
                int loadedPage = page;
                if (info != null && info.length > 0) {
                    Log.e(ShoppingViewHolder.TAG, "获取记录list:"+Arrays.toString(info).toString());
                    // Arrays.toString wraps the elements as "[a, b]", which parses as a JSON array
                    // when each element is a JSON object string.
                    List<GainRecordBean> pageList = JSONObject.parseArray(Arrays.toString(info), GainRecordBean.class);
                    // The first page replaces the rows, and later pages append to them.
                    if (page == 1) {
                        if (list.size() > 0) {
                            list.clear();
                        }
                    } else if (page > 1) {
                        if (pageList.size() <= 0) {
                            page--;
                        }

                    }
                    list.addAll(pageList);
                    adapter.setData(list);
                } else if (page > 1) {
                    page--;
                }

                finshRefreshAndLoadMore(listener, loadedPage);
            }

            @Override
            public boolean showLoadingDialog() {
                return isRefresh;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onError() {
                super.onError();
                // The listener is finished with the page that failed, before the rollback, so a
                // failed load-more still ends the load-more spinner.
                finshRefreshAndLoadMore(listener, page);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isRefresh = false;
            }
        });

    }
    /**
     * 刷新等完成事件
     *
     * @param listener
     */
    private void finshRefreshAndLoadMore(RefreshLoadMore listener, int page) {
        // Receives the requested page, before any rollback, so an empty page 2 still ends the
        // load-more.
        int ll = ll_no_data.getVisibility();
        // The empty view is updated only after page-1 loads. If the list is null or holds no rows,
        // the empty view is shown.
        if (page == 1) {
            if (list != null && list.size() > 0) {
                if (ll == View.VISIBLE) {
                    ll_no_data.setVisibility(View.GONE);
                }
            } else {
                if (ll == View.GONE) {
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listener was read when the request started and may be null.
        if (listener != null) {
            if (page == 1) {
                listener.onRefreshFinish();
            } else {
                listener.onLoadMoreFinsh();
            }
        }
    }
}
