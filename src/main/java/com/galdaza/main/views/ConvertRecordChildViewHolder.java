/*
 * Shows the user's exchange records as a paged vertical list, fetched twenty rows at a time from
 * ShoppingHttpUtil.getUserExChange. The load hooks (loadData, onReStart, refresh, loadMore) only
 * set the shared page counter and call getList. The callback merges the parsed page into the list
 * that the adapter also holds, and steps the counter back when a later page brings nothing. It
 * then passes the requested page number to finshRefreshAndLoadMore, which toggles the empty view
 * and tells the refresh/load-more listener which kind of load ended.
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

import com.alibaba.fastjson.JSON;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.views.SpacesItemDecoration;
import com.galdaza.main.R;
import com.galdaza.main.adapter.ConvertRecordAdapter;
import com.galdaza.main.bean.ConvertRecordBean;
import com.galdaza.main.http.ShoppingHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 兑换记录
 */

public class ConvertRecordChildViewHolder extends AbsShoppingChildViewHolder {
    private RecyclerView recyclerView;
    private RelativeLayout ll_no_data;
    private ConvertRecordAdapter adapter;
    private String mType;
    /**
     * A 1-based page index shared by every load path. It is advanced before a load-more request
     * and stepped back when that page yields no rows or fails, so the next loadMore asks for the
     * same page again.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * This is the same instance the adapter was built with, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<ConvertRecordBean> list = new ArrayList<>();

    /**
     * Only refresh and restart set this, so the loading dialog shows for those loads but not for
     * the first load or load-more; onFinish clears it again.
     */
    private Boolean isRefresh = false;

    public ConvertRecordChildViewHolder(Context context, ViewGroup parentView) {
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
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 15dp of spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));
        adapter = new ConvertRecordAdapter(list);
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
        // If the new page comes back empty or the request fails, the callback decrements the
        // counter again, so page keeps pointing at the last page that held rows.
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
        ShoppingHttpUtil.getUserExChange(page,pageSize, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Captured before any rollback below. For example, an empty page 3 leaves page at
                // 2 but still reports 3, so the load-more listener is finished rather than the
                // refresh one.
                int loadedPage = page;
                if (info != null && info.length > 0) {
                    Log.e(ShoppingViewHolder.TAG, "兑换记录list:"+Arrays.toString(info).toString());
                    // Arrays.toString joins the elements as "[a, b]", which fastjson reads as a
                    // JSON array when each element is a JSON object string.
                    List<ConvertRecordBean> pageList = JSON.parseArray(Arrays.toString(info), ConvertRecordBean.class);
                    // Page 1 replaces the whole list, so a refresh never stacks onto old rows.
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
                } else if (page == 1) {
                    list.clear();
                    adapter.setData(list);
                } else {
                    // An empty reply for a later page keeps the rows and undoes the advance made
                    // by loadMore.
                    page--;
                }

                // This runs even when info is null or empty. In that case a later page leaves the
                // list unchanged, and the empty-data view is judged by what it holds.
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
                // The page number is kept before the rollback so the right listener callback
                // fires.
                int failedPage = page;
                if (page > 1) {
                    page--;
                }
                finshRefreshAndLoadMore(listener, failedPage);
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
        // The empty view is judged only after a page-1 load. Load-more results never show or hide
        // it.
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

        // The listener is read when the request starts and may be null, in which case only the
        // empty view is updated.
        if (listener != null) {
            if (page == 1) {
                listener.onRefreshFinish();
            } else {
                listener.onLoadMoreFinsh();
            }
        }
    }
}
