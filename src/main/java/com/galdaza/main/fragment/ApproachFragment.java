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
import com.galdaza.main.adapter.ApproachAdapter;
import com.galdaza.main.bean.ApproachBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.ApproachEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进场特效：分页的格子，选中的一项以 type 2 的 DressUpCommitEvent 交给装扮页
 */
public class ApproachFragment extends Fragment implements ApproachAdapter.OnApproach {

    private static final String TAG = "ApproachFragment";
    private ScrollView mScrollView;
    private List<ApproachBean> list = new ArrayList<>();
    private ApproachAdapter adapter;
    private GridView gridView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private int pageIndex = 1;
    private boolean isVisibleChecked;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        adapter = new ApproachAdapter(getActivity(), list);
        adapter.setOnApproach(this);
        gridView.setAdapter(adapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                list.clear();
                getInfoList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                getInfoList();
            }
        });
        return view;
    }

    private void getInfoList() {
        MainHttpUtil.getApproachList(pageIndex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info.length > 0) {
                        for (int i = 0; i < info.length; i++) {
                            Log.e(TAG, "onSuccess: " + info[i]);
                            ApproachBean bean = JSONObject.parseObject(info[i], ApproachBean.class);
                            list.add(bean);
                        }
                        if (list.size() > 0) {
                            list.get(0).setChecked(true);
                            putEvent(0);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageIndex == 1) {
                            DressUpCommitEvent event = new DressUpCommitEvent();
                            event.setShow(false);
                            EventBus.getDefault().post(event);
                        }

                    }
                }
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
                    if (list.get(i).isChecked()) {
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                if (!isVisibleChecked && DressUpActivity.isHaveMount) {
                    DressUpIngEvent ingEvent = new DressUpIngEvent();
                    ingEvent.setIndex(2);
                    EventBus.getDefault().post(ingEvent);
                }
                return;
            }
            pageIndex = 1;
            getInfoList();//拿数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproachEvent(ApproachEvent event) {
        Log.e(TAG, "onNicknameEvent: " + event.getStatus());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("1")) {
                list.get(i).setStatus("0");
            }
            list.get(i).setChecked(false);
        }
        list.get(event.getPosition()).setStatus("" + event.getStatus());
        list.get(event.getPosition()).setChecked(true);
        if (event.getStatus() == 1) {
            ApproachBean bean1 = list.get(0);
            ApproachBean bean2 = list.get(event.getPosition());
            list.set(0, bean2);
            list.set(event.getPosition(), bean1);
            mScrollView.scrollTo(0, 0);
        }

        adapter.notifyDataSetChanged();
    }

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
        DressUpCommitEvent event = new DressUpCommitEvent();
        event.setCanIntent(list.get(position).getIsClick() == 1);
        event.setId(list.get(position).getStr_id());
        event.setLink(list.get(position).getLink());
        event.setStatus(list.get(position).getStatus() + "");
        event.setName(list.get(position).getName());
        event.setChannel(list.get(position).getDesc());
        event.setTime(list.get(position).getUser_limit_time());
        event.setSvagUrl(list.get(position).getSwf());
        event.setType(2);
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

}
