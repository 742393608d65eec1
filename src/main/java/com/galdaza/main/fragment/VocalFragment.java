/*
 * Shows a paged grid of vocal-print frames in a pull-to-refresh layout and reports the selected
 * frame to the rest of the dress-up screen through EventBus. getInfoList fetches using the page
 * field, which load-more increments and refresh resets to 1 after clearing the list. Selection is
 * stored on the beans. Page 1 checks the first item, a tap checks one item, and each selection is
 * posted as a DressUpCommitEvent of type 5. Incoming VocalFrameEvents rewrite status and selection
 * and move a newly applied frame to the top. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.adapter.VocalFrameAdapter;
import com.galdaza.main.bean.VocalFrameBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.VocalFrameEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VocalFragment extends Fragment implements VocalFrameAdapter.OnWheatFrame {
    private static final String TAG = "VocalFragment";
    private GridView gridView;
    private boolean isVisibleToUser;
    private List<VocalFrameBean> list = new ArrayList<>();
    private VocalFrameAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One-based number of the last requested page. Load-more, refresh, becoming visible and the
     * failure rollback all change it.
     */
    private int page = 1;
    private boolean isVisibleChecked;
    private ScrollView mScrollView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_vocalprint_box, container, false);
        gridView = inflate.findViewById(R.id.vocal_gridview);
        mScrollView = inflate.findViewById(R.id.vocal_scrollview);
        mSmartRefreshLayout = inflate.findViewById(R.id.vocal_refresh);
        adapter = new VocalFrameAdapter(getActivity(), list);
        mSmartRefreshLayout.setEnableLoadMore(true);
        adapter.setOnWheatFrame(this);
        gridView.setAdapter(adapter);

        //下拉刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //上拉加载
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. If that request fails, the callback lowers page again,
                // so the next pull retries the same number.
                page++;
                getInfoList();
            }
        });
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and redrawing before the request removes stale rows while page 1 loads.
                // The callback then checks the first new item.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        });
        return inflate;
    }

    /**
     * 获取声纹框列表
     */
    private void getInfoList() {
        MainHttpUtil.getVocalFrameList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] obj) {
                Log.e(TAG, "onSuccess:code  " + code + msg);
                if (code == 0) {
                    // Items are appended, so later pages extend earlier ones. For page 1 the first
                    // item is also checked and posted.
                    if (obj != null && obj.length > 0) {
                        for (int i = 0; i < obj.length; i++) {
                            Log.e(TAG, "onSuccess: " + obj[i]);
                            VocalFrameBean bean = JSONObject.parseObject(obj[i], VocalFrameBean.class);
                            list.add(bean);
                        }
                        //默认选中第一个
                        if (page == 1 && list != null && list.size() > 0) {
                            list.get(0).setChecked(true);
                            putEvent(0);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page posts a DressUpCommitEvent with show set to false.
                        // An empty later page changes nothing except stopping the indicators.
                        if (page == 1) {
                            DressUpCommitEvent event = new DressUpCommitEvent();
                            event.setShow(false);
                            EventBus.getDefault().post(event);
                        }
                    }
                } else {
                    ToastUtil.show("获取数据失败");
                    // This undoes the load-more increment. If the request for page 3 fails, page
                    // goes back to 2 and the next load-more asks for 3 again. Page 1 is never
                    // lowered.
                    if (page > 1) {
                        page--;
                    }
                }
                // The refresh and load-more indicators are stopped whatever the code is.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }

            }
        });
    }

    /**
     * Copies the item at index into a DressUpCommitEvent. canIntent is true only when isClick
     * equals 1, status is sent as a string, type is fixed at 5 and position carries the index. The
     * index must lie within the list.
     */
    private void putEvent(int index) {
        Log.e(TAG, "putEvent: ");
        DressUpCommitEvent dressUpCommitEvent = new DressUpCommitEvent();
        dressUpCommitEvent.setCanIntent(list.get(index).getIsClick() == 1);
        dressUpCommitEvent.setId(list.get(index).getStr_id());
        dressUpCommitEvent.setLink(list.get(index).getLink());
        dressUpCommitEvent.setStatus(list.get(index).getStatus() + "");
        dressUpCommitEvent.setName(list.get(index).getName());
        dressUpCommitEvent.setChannel(list.get(index).getDesc());
        dressUpCommitEvent.setTime(list.get(index).getUser_limit_time());
        dressUpCommitEvent.setSvagUrl(list.get(index).getSwf());
        dressUpCommitEvent.setType(5);
        dressUpCommitEvent.setPosition(index);
        EventBus.getDefault().post(dressUpCommitEvent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        // On becoming visible, an empty list starts a fresh page-1 load. Otherwise the first
        // checked item is posted again, and the loop stops at it.
        if (isVisibleToUser) {
            if (list.size() < 1) {
                page = 1;
                getInfoList();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                // If no checked item was found and the activity flag isHaveVocal is set, a
                // DressUpIngEvent with index 5 is posted instead.
                if (!isVisibleChecked && DressUpActivity.isHaveVocal) {
                    DressUpIngEvent ingEvent = new DressUpIngEvent();
                    ingEvent.setIndex(5);
                    EventBus.getDefault().post(ingEvent);
                }
            }
        }
    }

    @Override
    public void onItemChecked(int index) {
        // Tapping the already checked item does nothing, so no duplicate event is posted.
        // Otherwise every item is unchecked first, which keeps a single checked item.
        if (list.get(index).isChecked()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(index).setChecked(true);
        adapter.notifyDataSetChanged();
        putEvent(index);
    }

    /**
     * Runs on the main thread. Every item with status 1 is reset to 0 and every item is unchecked.
     * Afterwards only the event's position can hold status 1, and it is the only checked item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVocalFrameEvent(VocalFrameEvent event) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                list.get(i).setStatus(0);
            }
            list.get(i).setChecked(false);
        }
        list.get(event.getPosition()).setStatus(event.getStatus());
        list.get(event.getPosition()).setChecked(true);
        //同步交换数据
        if (event.getStatus() == 1) {
            Log.e(TAG, "wwwwww" + event.getPosition());
            VocalFrameBean zeroFrameBean = list.get(0);
            VocalFrameBean changeFrameBean = list.get(event.getPosition());
            list.set(0, changeFrameBean);
            list.set(event.getPosition(), zeroFrameBean);
            mScrollView.scrollTo(0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
