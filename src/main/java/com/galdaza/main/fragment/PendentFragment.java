/*
 * Shows a paged grid of pendant items from the server and reports the checked one as a type 4
 * DressUpCommitEvent over EventBus. Refresh reloads page 1 into a cleared list, and load-more
 * fetches the next page, stepping back on a failed response. The first fetch waits until the page
 * becomes visible with no items; later visits re-post the checked item. PendentEvent results reset
 * all statuses and checks, then mark the event's position, moving it to slot 0 when the status is
 * 1. It subscribes to EventBus from onCreate until onDestroy.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.adapter.PendentAdapter;
import com.galdaza.main.bean.PendentBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.PendentEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendentFragment extends Fragment implements PendentAdapter.OnNamingListener {

    private static final String TAG = "PendentFragment";
    private ScrollView mScrollView;
    /**
     * The adapter holds this same list, so changes appear only after notifyDataSetChanged, and the
     * field must keep the same instance.
     */
    private List<PendentBean> list = new ArrayList<>();
    private PendentAdapter adapter;
    private GridView gridView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A 1-based page counter. It is raised before a load-more and lowered when a later page
     * returns a non-zero code.
     */
    private int pageIndex = 1;
    private boolean isVisibleChecked;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is removed in onDestroy, so events can arrive before onCreateView has
        // run.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wheat_frame, container, false);
        gridView = view.findViewById(R.id.wheat_frame_gridview);
        mScrollView = view.findViewById(R.id.wheat_frame_scrollview);
        mSmartRefreshLayout = view.findViewById(R.id.wheat_frame_refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        adapter = new PendentAdapter(getActivity(), list);
        adapter.setOnNaming(this);
        gridView.setAdapter(adapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The grid is emptied before the reload. The first page then checks and posts item
                // 0 again.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first. Example: page 3 is requested from 2, and an error
                // code takes pageIndex back to 2.
                pageIndex = pageIndex + 1;
                getInfoList();
            }
        });
        return view;
    }

    private void getInfoList() {
        // On code 0 with entries, the parsed beans are appended. After any response, both spinners
        // are stopped because either gesture could have started the request.
        MainHttpUtil.getPendentList(pageIndex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info.length > 0) {
                        for (int i = 0; i < info.length; i++) {
                            Log.e(TAG, "onSuccess: " + info[i]);
                            // Each entry is a JSON object that fastjson maps to PendentBean.
                            PendentBean bean = JSONObject.parseObject(info[i], PendentBean.class);
                            list.add(bean);
                        }
                        // After a non-empty first page, item 0 is marked checked and reported,
                        // but not after a load-more.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.get(0).setChecked(true);
                            putEvent(0);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Nothing on page 1 means the host receives show set to false. An empty
                        // later page changes no state apart from the spinners.
                        if (pageIndex == 1) {
                            //暂无
                            DressUpCommitEvent event = new DressUpCommitEvent();
                            event.setShow(false);
                            EventBus.getDefault().post(event);
                        }

                    }
                } else if (pageIndex > 1) {
                    // Page 1 is never stepped below 1.
                    pageIndex = pageIndex - 1;
                }
                // The layout is only set in onCreateView, so it may still be null here.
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
            // Loaded items are not fetched again; the first checked item is re-posted so the host
            // can show it.
            if (list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        //回显是否佩戴
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                // This posts index 4 but uses the same DressUpActivity.isHaveNickName flag as
                // NickNameFragment. isVisibleChecked is never cleared here, so the post stops
                // after the first visit that found a check.
                if (!isVisibleChecked && DressUpActivity.isHaveNickName) {
                    DressUpIngEvent ingEvent = new DressUpIngEvent();
                    ingEvent.setIndex(4);
                    EventBus.getDefault().post(ingEvent);
                }
                return;
            }
            // An empty list on becoming visible starts loading from page 1.
            pageIndex = 1;
            getInfoList();//拿数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPendentEvent(PendentEvent event) {
        Log.e(TAG, "onNicknameEvent: " + event.getStatus());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("1")) {
                list.get(i).setStatus("0");
            }
            list.get(i).setChecked(false);
        }
        list.get(event.getPosition()).setStatus("" + event.getStatus());
        list.get(event.getPosition()).setChecked(true);
        //当佩戴完成后刷新数据
        if (event.getStatus() == 1) {
            // The item is swapped with slot 0. Example: for [A,B,C] and position 2, the result is
            // [C,B,A], so the former first item takes the old slot.
            PendentBean firstBean = list.get(0);
            PendentBean wornBean = list.get(event.getPosition());
            list.set(0, wornBean);
            list.set(event.getPosition(), firstBean);
            // This scrolls the ScrollView wrapper to the top.
            mScrollView.scrollTo(0, 0);
        }

        adapter.notifyDataSetChanged();
    }

    //销毁时调用
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemChecked(int position) {
        if (list.get(position).isChecked()) return;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        putEvent(position);
    }

    private void putEvent(int position) {
        // This copies the item into a type 4 commit event with its position. canIntent is always
        // false and link is always empty for pendants.
        DressUpCommitEvent event = new DressUpCommitEvent();
        event.setCanIntent(false);
        event.setId(list.get(position).getStr_id());
        event.setLink("");
        event.setStatus(list.get(position).getStatus() + "");
        event.setName(list.get(position).getName());
        event.setChannel(list.get(position).getDesc());
        event.setTime(list.get(position).getUser_limit_time());
        // The picture is sent as namingPic, not svagUrl.
        event.setNamingPic(list.get(position).getPicture());
        event.setType(4);
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

}
