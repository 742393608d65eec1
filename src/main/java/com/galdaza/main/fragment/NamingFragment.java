/*
 * Shows the user's naming items in a paged grid with single selection, and posts the selected
 * item's details as a DressUpCommitEvent so the host screen can preview it. Pages load through
 * pull-to-refresh, load-more and the pager making the fragment visible. A non-empty first page
 * selects item 0, and an empty first page tells the host to hide its preview. A NamingEvent from
 * the bus updates item statuses and swaps a newly worn item to the front, while dressUpSuccess
 * moves an item to the front when called from outside. The adapter shares the list object, so each
 * change to it is followed by notifyDataSetChanged.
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
import com.galdaza.main.adapter.NamingMineAdapter;
import com.galdaza.main.bean.NamingListBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.NamingEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 起名
 */

public class NamingFragment extends Fragment implements NamingMineAdapter.OnNamingListener {
    private static final String TAG = "NamingFragment";

    private GridView gridView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ScrollView mScrollView;
    private NamingMineAdapter adapter;

    private List<NamingListBean> list = new ArrayList<>();
    /**
     * Page to request next: it is raised before a load-more request and lowered again if that
     * request returns a non-zero code.
     */
    private int page = 1;
    /**
     * Set to true the first time a checked item is found when the fragment becomes visible.
     * Nothing in this class sets it back to false, so the host notification in setUserVisibleHint
     * is posted only while no checked item has ever been found.
     */
    private boolean isVisibleChecked; //是否有默认选中的

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wheat_frame, container, false);

        gridView = view.findViewById(R.id.wheat_frame_gridview);
        mScrollView = view.findViewById(R.id.wheat_frame_scrollview);

        mSmartRefreshLayout = view.findViewById(R.id.wheat_frame_refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);

        adapter = new NamingMineAdapter(getActivity(), list);
        adapter.setOnNaming(this);
        gridView.setAdapter(adapter);

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing the list here means the page-1 response selects item 0 again and drops
                // the previous selection.
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2, page becomes 3. An error code sets it back to 2, while an
                // empty successful page leaves it at 3.
                page++;
                getInfoList(); //上拉加载
            }
        });

        return view;
    }

    /**
     * 列表
     */
    private void getInfoList() {
        MainHttpUtil.getNamingList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info.length > 0) {
                        // Each info entry is one naming item and is appended after the items of
                        // earlier pages.
                        for (int i = 0; i < info.length; i++) {
                            Log.e(TAG, "onSuccess: " + info[i]);
                            NamingListBean namingListBean = JSONObject.parseObject(info[i], NamingListBean.class);
                            list.add(namingListBean);
                        }

                        // A non-empty first page marks item 0 checked and previews it; later
                        // pages keep the current choice.
                        if(page==1 && list.size()>0){
                            list.get(0).setChecked(true);
                            putEvent(0);
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        // With no items at all, the host is told to hide its preview. An empty
                        // later page changes nothing.
                        if(page==1){
                            DressUpCommitEvent mDressUpCommitEvent = new DressUpCommitEvent();
                            mDressUpCommitEvent.setShow(false);
                            EventBus.getDefault().post(mDressUpCommitEvent);
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
                // Both indicators are stopped whatever the outcome, because refresh and load-more
                // share this callback.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }

            }
        });
    }


    /**
     * 结束刷新
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        /**
         * 当fragment可见时this.getUserVisibleHint()为true
         * 不可见时为false
         */
        if (!isVisibleToUser) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        }

        if (isVisibleToUser) {
            // When items are already loaded, becoming visible posts the first checked item again
            // so the host preview matches this tab, and nothing is refetched.
            if (list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }

                if (!isVisibleChecked) { //无默认选中的
                    // When no checked item was found, a DressUpIngEvent with index 7 is posted,
                    // but only if DressUpActivity.isHaveNickName is set. 7 is the same value
                    // putEvent uses as its type.
                    if (DressUpActivity.isHaveNickName) {
                        DressUpIngEvent mDressUpIngEvent = new DressUpIngEvent();
                        mDressUpIngEvent.setIndex(7);
                        EventBus.getDefault().post(mDressUpIngEvent);
                    }
                }
            } else {
                // An empty tab loads from page 1 when it is shown.
                page = 1;
                getInfoList();
            }
        }
    }

    /**
     * 起名状态改变
     *
     * @param mNamingEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(NamingEvent mNamingEvent) {
        Log.e(TAG, "onNicknameEvent: " + mNamingEvent.getStatus());
        // Only one item may be current: any status "1" is changed to "0" and every check is
        // cleared before the event's position gets its new status and the check.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("1")) {
                list.get(i).setStatus("0");// 1 当前使用的  变成可用
            }
            list.get(i).setChecked(false);
        }

        // The event position must be a valid index into the current list. The int status is stored
        // as text.
        list.get(mNamingEvent.getPosition()).setStatus(mNamingEvent.getStatus() + ""); //当前的状态变了
        list.get(mNamingEvent.getPosition()).setChecked(true);

        // Status 1 moves the item to slot 0 by swapping. For example, wearing position 3 exchanges
        // items 0 and 3. The scroll view then returns to the top.
        if (mNamingEvent.getStatus() == 1) {
            NamingListBean firstBean = list.get(0);
            NamingListBean wornBean = list.get(mNamingEvent.getPosition());
            list.set(0, wornBean);
            list.set(mNamingEvent.getPosition(), firstBean);

            mScrollView.scrollTo(0, 0);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChecked(int position) {
        // A tap on the item that is already checked does nothing, so no duplicate preview event is
        // posted.
        if (list.get(position).isChecked()) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(position).setChecked(true);
        adapter.notifyDataSetChanged();

        putEvent(position);
    }

    /**
     * 把主界面的预览信息变了
     *
     * @param position
     */
    private void putEvent(int position) {
        // The event carries the item's id, sender name, status, nickname, time limit, pictures and
        // text colour. The link stays empty and canIntent is false, and type 7 and the position
        // are sent as well.
        DressUpCommitEvent mDressUpCommitEvent = new DressUpCommitEvent();
        mDressUpCommitEvent.setCanIntent(false);
        mDressUpCommitEvent.setId(list.get(position).getStr_id()); //id
        mDressUpCommitEvent.setLink(""); //     图片链接
        mDressUpCommitEvent.setChannel(list.get(position).getSendName()); //频道
        mDressUpCommitEvent.setStatus(list.get(position).getStatus() + "");  //  是否装备
        mDressUpCommitEvent.setName(list.get(position).getNickname()); //装扮名称
        mDressUpCommitEvent.setTime(list.get(position).getUser_limit_time()); //使用期限
        mDressUpCommitEvent.setNamingPic(list.get(position).getPicture()); //起名图片
        mDressUpCommitEvent.setNamingTagPic(list.get(position).getTag_picture()); //起名标签图片
        mDressUpCommitEvent.setTextColor(list.get(position).getText_color()); //文字颜色
        mDressUpCommitEvent.setType(7); //类型
        mDressUpCommitEvent.setPosition(position); //位置
        EventBus.getDefault().post(mDressUpCommitEvent);
    }


    /**
     * 穿戴成功（起名没有如果变背景变用户信息的刷新）
     */
    public void dressUpSuccess(int position) {
        // Moves the item by removing and reinserting it rather than swapping, so the items ahead
        // of it shift down: wearing position 2 in A,B,C,D gives C,A,B,D. Checked flags are left
        // unchanged, and the position must be a valid index.
        NamingListBean wornBean = list.get(position);
        list.remove(position); //删除当前的
        list.add(0, wornBean); //在第一位加入

        // The grid scrolls to its first row so the worn item is in view.
        gridView.smoothScrollToPositionFromTop(0, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
