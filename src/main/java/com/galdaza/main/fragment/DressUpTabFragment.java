/*
 * Each subclass instance keeps one bean list, shared with its grid adapter, plus a page counter.
 * It reacts to three triggers: the tab becoming visible, pull-to-refresh or load-more, and a
 * status event. onCreateView loads nothing. The first request goes out when the tab is shown while
 * its list is empty. Taps and the first-page auto-select post a DressUpCommitEvent with the item's
 * current index. Status syncs change the list without posting.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 进场特效、靓号两个 tab 共用的分页格子，做法与挂件 tab (PendentFragment) 相同：拉取一页，默认选中首项，
 * 选中的一项以 DressUpCommitEvent 交给装扮页；佩戴状态变了 (子类收到各自的事件后交给 onStatusEvent)
 * 时同步列表，使用中的一项换到首位。子类只给出接口、bean、适配器、佩戴标志和事件内容。
 */
public abstract class DressUpTabFragment<T> extends Fragment {

    /**
     * Uses the runtime class, so logs carry the subclass name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Generic types are erased at runtime, so fastjson needs this class to parse each info string
     * into T.
     */
    private final Class<T> beanClass;
    private final int tabIndex;
    private ScrollView mScrollView;
    /**
     * The same object is given to the adapter. Every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<T> list = new ArrayList<>();
    private BaseAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page numbers start at 1. Refresh resets to 1, load-more adds one, and a non-zero reply code
     * takes that step back.
     */
    private int pageIndex = 1;
    /**
     * Set when a checked item is found on becoming visible, and never reset in this class. After
     * that, later visibility changes skip the DressUpIngEvent branch.
     */
    private boolean isVisibleChecked;

    /**
     * @param tabIndex 本 tab 在装扮页的索引 (DressUpIngEvent)
     */
    protected DressUpTabFragment(Class<T> beanClass, int tabIndex) {
        this.beanClass = beanClass;
        this.tabIndex = tabIndex;
    }

    /** 拉取第 page 页 */
    protected abstract void getList(int page, HttpCallback callback);

    /** 格子的适配器，点一格时调 onItemChecked */
    protected abstract BaseAdapter createAdapter(List<T> list);

    /** 装扮页是否戴着这一类 */
    protected abstract boolean isDressUpIng();

    protected abstract boolean isChecked(T bean);

    protected abstract void setChecked(T bean, boolean checked);

    /** 佩戴状态 "1" 使用中 "0" 未使用 */
    protected abstract String getStatus(T bean);

    protected abstract void setStatus(T bean, String status);

    /** 把这一项的 id、名称、有效期、type 等填进事件 */
    protected abstract void fillEvent(DressUpCommitEvent event, T bean);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. EventBus throws on register when the class has no
        // @Subscribe method, so every subclass must declare one, as the shown subclasses do.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the wheat-frame layout and its ids for every tab.
        View view = inflater.inflate(R.layout.fragment_wheat_frame, container, false);
        GridView gridView = view.findViewById(R.id.wheat_frame_gridview);
        mScrollView = view.findViewById(R.id.wheat_frame_scrollview);
        mSmartRefreshLayout = view.findViewById(R.id.wheat_frame_refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Built over the shared list, before any data arrives.
        adapter = createAdapter(list);
        gridView.setAdapter(adapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clearing before the fetch lets page 1 refill from empty, and the page-1 branch
                // then re-selects item 0.
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request. A non-zero code rolls it back, but an
                // empty reply for a later page keeps the raised number.
                pageIndex = pageIndex + 1;
                getInfoList();
            }
        });
        return view;
    }

    private void getInfoList() {
        // Appends the parsed beans. It never replaces the list; only refresh clears it first.
        getList(pageIndex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info.length > 0) {
                        for (int i = 0; i < info.length; i++) {
                            list.add(JSONObject.parseObject(info[i], beanClass));
                        }
                        // Only page 1 selects automatically. For example, a first page of 3 items
                        // leaves item 0 checked and posts a commit event with position 0.
                        if (pageIndex == 1) {
                            setChecked(list.get(0), true);
                            putEvent(0);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (pageIndex == 1) {
                        DressUpCommitEvent event = new DressUpCommitEvent();
                        event.setShow(false);
                        EventBus.getDefault().post(event);
                    }
                } else if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
                // The null check covers a reply that arrives before onCreateView. Both spinners
                // are stopped because the callback can't tell which gesture started the request.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        if (isVisibleToUser) {
            if (list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (isChecked(list.get(i))) {
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                // With no checked item, this tab's index is posted only if DressUpActivity reports
                // this kind as worn.
                if (!isVisibleChecked && isDressUpIng()) {
                    DressUpIngEvent ingEvent = new DressUpIngEvent();
                    ingEvent.setIndex(tabIndex);
                    EventBus.getDefault().post(ingEvent);
                }
                // Returning here keeps existing data from being fetched again on every show.
                return;
            }
            pageIndex = 1;
            getInfoList();//拿数据
        }
    }

    /**
     * 装扮页穿上 (status 1) 或卸下 (0) 第 position 项后同步列表
     */
    protected void onStatusEvent(int position, int status) {
        // The list must hold position, and the view must exist for the scroll. For example, for
        // [A, B, C] with position 2 and status 1: every "1" becomes "0", all items are unchecked,
        // C is set to "1" and checked, and the list becomes [C, B, A].
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(getStatus(list.get(i)))) {
                setStatus(list.get(i), "0");
            }
            setChecked(list.get(i), false);
        }
        setStatus(list.get(position), "" + status);
        setChecked(list.get(position), true);
        // Only wearing moves the item to the front; taking it off leaves the order unchanged. The
        // swap changes indexes, so a position sent in an earlier event now points at whichever
        // item moved there.
        if (status == 1) {
            T first = list.get(0);
            list.set(0, list.get(position));
            list.set(position, first);
            mScrollView.scrollTo(0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onItemChecked(int position) {
        // Tapping the cell that is already checked posts nothing.
        if (isChecked(list.get(position))) return;
        for (int i = 0; i < list.size(); i++) {
            setChecked(list.get(i), false);
        }
        setChecked(list.get(position), true);
        adapter.notifyDataSetChanged();
        putEvent(position);
    }

    /**
     * The position is set after fillEvent, so it is always this list index whatever the subclass
     * writes.
     */
    private void putEvent(int position) {
        DressUpCommitEvent event = new DressUpCommitEvent();
        fillEvent(event, list.get(position));
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }
}
