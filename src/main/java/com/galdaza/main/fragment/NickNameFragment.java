/*
 * Shows a paged grid of nickname items fetched from the server and reports the chosen item to
 * other screens as a type 3 DressUpCommitEvent over EventBus. Pull-to-refresh clears the list and
 * reloads page 1. Load-more asks for the next page and steps pageIndex back if that page fails.
 * The first fetch happens when the page becomes visible with an empty list; later visits re-post
 * the checked item instead. NickNameEvent results rewrite the status and check flags, and a status
 * of 1 swaps the worn item into slot 0.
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
import com.galdaza.main.adapter.NickNameAdapter;
import com.galdaza.main.bean.NickNameBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.NickNameEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NickNameFragment extends Fragment implements NickNameAdapter.OnNickName {

    private static final String TAG = "NickNameFragment";
    private ScrollView mScrollView;
    /**
     * The adapter is built around this same list instance, so edits here show up only after
     * notifyDataSetChanged, and the field must not be reassigned.
     */
    private List<NickNameBean> list = new ArrayList<>();
    private NickNameAdapter adapter;
    private GridView gridView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A 1-based page number. It is raised before a load-more request and lowered again if that
     * request returns a non-zero code.
     */
    private int pageIndex = 1;
    boolean isDressUpIng;
    private boolean isRefresh;
    private boolean isVisibleChecked;
    private boolean isViewShow;
    private NickNameBean nickNameBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, which is longer than the view, and
        // onDestroy must unregister it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is the same layout and the same view ids that PendentFragment inflates.
        View view = inflater.inflate(R.layout.fragment_wheat_frame, container, false);

        gridView = view.findViewById(R.id.wheat_frame_gridview);
        mScrollView = view.findViewById(R.id.wheat_frame_scrollview);
        mSmartRefreshLayout = view.findViewById(R.id.wheat_frame_refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);
        adapter = new NickNameAdapter(getActivity(), list);
        adapter.setOnNickName(this);
        gridView.setAdapter(adapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the grid is notified before the request, so the old
                // items vanish at once. getInfoList then checks item 0 of the new first page.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. Example: from page 2 this asks for 3,
                // and a failing page 3 sets pageIndex back to 2.
                pageIndex = pageIndex + 1;
                getInfoList();
            }
        });
        return view;
    }

    private void getInfoList() {
        // The callback appends the parsed items on code 0. Whatever the outcome, it ends both the
        // refresh and load-more animations, because it does not know which gesture started the
        // request.
        MainHttpUtil.getNickNameList(pageIndex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        Log.e(TAG, "onSuccess: " + info[0]);
                        for (int i = 0; i < info.length; i++) {
                            // Each info entry is one JSON object, which fastjson maps onto
                            // NickNameBean.
                            NickNameBean bean = JSONObject.parseObject(info[i], NickNameBean.class);
                            list.add(bean);
                        }
                        // After a non-empty first page, item 0 is marked checked and reported.
                        // Pages appended by load-more keep the current check.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.get(0).setChecked(true);
                            putEvent(0);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means there are no items, so the host is sent a
                        // commit event with show set to false. An empty later page only stops the
                        // spinners.
                        if (pageIndex == 1) {
                            //暂无
                            DressUpCommitEvent event = new DressUpCommitEvent();
                            event.setShow(false);
                            EventBus.getDefault().post(event);
                        }

                    }
                } else if (pageIndex > 1) {
                    // A failed page 1 leaves pageIndex at 1 because it is never lowered below
                    // that.
                    pageIndex = pageIndex - 1;
                }
                // The layout is only assigned in onCreateView, so a response can arrive while it
                // is still null.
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
        isViewShow = isVisibleToUser;
        if (!isVisibleToUser && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        if (isVisibleToUser) {
            // When items are already loaded, nothing is fetched; the first checked item is posted
            // again so the host redisplays it.
            if (list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        //回显是否佩戴
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                // isVisibleChecked is never cleared in this class. After any visit that found a
                // checked item, this index 3 DressUpIngEvent is no longer posted.
                if (!isVisibleChecked && DressUpActivity.isHaveNickName) {
                    DressUpIngEvent ingEvent = new DressUpIngEvent();
                    ingEvent.setIndex(3);
                    EventBus.getDefault().post(ingEvent);
                }
                return;
            }
            // With an empty list, a visible page starts again from page 1.
            pageIndex = 1;
            getInfoList();//拿数据
        }


    }

    //销毁时调用
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNicknameEvent(NickNameEvent event) {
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
            // The item is swapped, not moved. Example: with [A,B,C,D] and position 2, the result
            // is [C,B,A,D]. dressUpSuccess would give [C,A,B,D].
            NickNameBean firstBean = list.get(0);
            NickNameBean wornBean = list.get(event.getPosition());
            list.set(0, wornBean);
            list.set(event.getPosition(), firstBean);
            // This scrolls the ScrollView back to the top, whereas dressUpSuccess scrolls the
            // GridView.
            mScrollView.scrollTo(0, 0);
        }

        adapter.notifyDataSetChanged();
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

    /**
     * Copies the item at position into a commit event tagged type 3 and carrying that position.
     * canIntent is true only when isClick equals 1, and the status is sent as a string.
     */
    private void putEvent(int position) {
        DressUpCommitEvent event = new DressUpCommitEvent();
        event.setCanIntent(list.get(position).getIsClick() == 1);
        event.setId(list.get(position).getStr_id());
        event.setLink(list.get(position).getLink());
        event.setStatus(list.get(position).getStatus() + "");
        event.setName(list.get(position).getName());
        event.setChannel(list.get(position).getDesc());
        event.setTime(list.get(position).getUser_limit_time());
        // The picture is sent as svagUrl here, while PendentFragment sends it as namingPic.
        event.setSvagUrl(list.get(position).getPicture());
        event.setType(3);
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Moves the item at position to the front and keeps the order of the rest. Example: for
     * [A,B,C] and position 2, the result is [C,A,B]. The position must be valid.
     */
    public void dressUpSuccess(int position) {
        NickNameBean bean = list.get(position);
        list.remove(position);
        list.add(0, bean);
        gridView.smoothScrollToPositionFromTop(0,0);
        adapter.notifyDataSetChanged();
    }
}
