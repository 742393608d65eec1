/*
 * Shows a paged grid of wheat frame items fetched through MainHttpUtil.getWheatFrameList, marks
 * one item as checked and broadcasts that item's details as a DressUpCommitEvent on EventBus. Data
 * loads when the fragment becomes visible with an empty list, on pull-to-refresh (page reset and
 * list cleared) and on load-more (page advanced), and each response appends parsed beans before
 * finishing the refresh layout. The list, adapter and page counter are shared by these callbacks,
 * and clicks come back through the adapter's OnWheatFrame callback. An incoming WheatFrameEvent
 * rewrites local use status and moves an in-use frame to the front.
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
import com.galdaza.main.adapter.WheatFrameAdapter;
import com.galdaza.main.bean.WheatFrameBean;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.WheatFrameEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WheatFrameFragment extends Fragment implements WheatFrameAdapter.OnWheatFrame {

    private static final String TAG = "WheatFrameFragment";
    private GridView gridView;
    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<WheatFrameBean> list = new ArrayList<WheatFrameBean>();
    private WheatFrameAdapter adapter;
    private WheatFrameBean wheatFrameBean;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One-based page of the next request; load-more advances it first and a failed response rolls
     * it back.
     */
    private int page = 1;
    private boolean isVisibleToUser,isVisibleChecked;
    private boolean isRefresh,isCheckedItem;
    private ScrollView mScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any WheatFrameEvent is posted for onWheatFrameEvent to receive it; it
        // pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wheat_frame, container,false);
        gridView = view.findViewById(R.id.wheat_frame_gridview);
        mScrollView = view.findViewById(R.id.wheat_frame_scrollview);

        adapter = new WheatFrameAdapter(getActivity(),list);
        //刷新加载
        mSmartRefreshLayout = view.findViewById(R.id.wheat_frame_refresh);
        mSmartRefreshLayout.setEnableLoadMore(true);

        adapter.setOnWheatFrame(this);

        gridView.setAdapter(adapter);


        //初始化列表刷新控件
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advanced before the request so getInfoList asks for the next page; on failure it
                // is stepped back.
                page++;
                getInfoList();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request keeps page 1 results from being appended after stale
                // items.
                list.clear();
                adapter.notifyDataSetChanged();
                getInfoList();
            }
        });
        return  view;
    }

    /**
     * Requests the current page and appends each result to the list; the same callback serves
     * first load, refresh and load-more, so it finishes both the refresh and load-more states on
     * every path.
     */
    private void getInfoList() {
        MainHttpUtil.getWheatFrameList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess:code  "+code + msg);
                if (code != 0){
                    ToastUtil.show("获取数据失败");
                    // Stepping back lets the next load-more retry the same page, for example a
                    // failed page 3 leaves page at 2; page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    if (mSmartRefreshLayout != null ){
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (info != null && info.length > 0){
                    Log.e(TAG, "onSuccess: "+info[0] );
                    for (int i = 0; i <info.length ; i++) {
                        // Each info entry is one JSON object string parsed into one bean.
                        WheatFrameBean bean = JSONObject.parseObject(info[i],WheatFrameBean.class);
                        list.add(bean);
                    }

                    // This runs only after a non-empty first page, so item 0 is marked checked
                    // by default and its event posted.
                    if (page == 1 && list != null && list.size() > 0 ){
                        list.get(0).setChecked(true);
                        //设置完默认选中的数据源之后，立马发送出去
                        putEvent(0);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // An empty later page only stops the load-more spinner below; an empty first
                    // page also hides the bottom panel.
                    if (page == 1){
                        //当数据是空的时候，把底部隐藏掉
                        DressUpCommitEvent event = new DressUpCommitEvent();
                        event.setShow(false);
                        EventBus.getDefault().post(event);

                    }
                }
                if (mSmartRefreshLayout != null ){
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Clicking the item that is already checked returns early, so no duplicate event is posted.
     * Otherwise every flag is cleared and only the clicked one set, for example with item 2
     * checked a click on 5 unchecks 2, checks 5 and posts position 5.
     */
    @Override
    public void onItemChecked(int index) {
        //找到自己点击的
        if (list.get(index).isChecked()){
            return;
        }
        for (int i = 0; i <list.size() ; i++) {
            list.get(i).setChecked(false);
        }
        list.get(index).setChecked(true);
        adapter.notifyDataSetChanged();
        putEvent(index);
    }

    /**
     * item点击或者默认加载数据的时候
     *
     */
    private void putEvent(int index) {
        Log.e(TAG, "putEvent: " );
        // Copies the item at index into a DressUpCommitEvent; index must be valid for the list.
        DressUpCommitEvent event = new DressUpCommitEvent();

        // Only isClick equal to 1 allows canIntent; any other value gives false.
        event.setCanIntent(list.get(index).getIsClick() == 1 ? true : false);
        event.setId(list.get(index).getStr_id());
        event.setLink(list.get(index).getLink());
        // Status is an int on the bean and sent as its string form.
        event.setStatus(list.get(index).getStatus()+"");
        event.setName(list.get(index).getName());
        event.setChannel(list.get(index).getDesc());
        event.setTime(list.get(index).getUser_limit_time());

        event.setSvagUrl(list.get(index).getSwf());

        event.setType(1);

        event.setPosition(index);
        EventBus.getDefault().post(event);
    }

    /**
     * Hiding stops any running spinners; showing either re-announces the current selection or,
     * with an empty list, loads page 1. The null check is there because this hint can arrive
     * before onCreateView has found the refresh layout.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser){
            //结束当前 Fragment 的刷新和加载
            if(mSmartRefreshLayout != null){
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        }
        //当前已经对用户可见
        if (isVisibleToUser) {
            if (list.size() >= 1) {
              //每当切换到当前 fragment 时，检测list中自己是否有被选择的对象
                for (int i = 0; i < list.size(); i++) {
                    //找到当前被选中的
                    if (list.get(i).isChecked()) {
                        // Re-posting the checked item resends its details each time this tab is
                        // shown.
                        putEvent(i);
                        isVisibleChecked = true;
                        break;
                    }
                }
                if (!isVisibleChecked) {
                    if (DressUpActivity.isHaveWheatFrame) {
                        //当前没有选中  同时有麦框数据
                        DressUpIngEvent event = new DressUpIngEvent();
                        //当前tab索引 1为麦框
                        event.setIndex(1);
                        EventBus.getDefault().post(event);
                    }
                }
                return;
            }
            // Reached only when the list is empty, so this is the first load.
            page = 1;
            getInfoList();
        }
    }
    /**
     * 同步麦框的使用状态
     * status  0 未使用   1 使用中
     * @param wheatFrameEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWheatFrameEvent(WheatFrameEvent wheatFrameEvent){
        //先将本地状态修改  将item 的点击状态全部取消
        for (int i = 0; i <list.size() ; i++) {
            // At most one frame stays in use locally: every status 1 is reset to 0 before the
            // event's status is applied.
            if (list.get(i).getStatus() == 1){
                list.get(i).setStatus(0);
            }
            //将当前的状态复原
            list.get(i).setChecked(false);
        }
        //同步点击的状态
        list.get(wheatFrameEvent.getPosition()).setStatus(wheatFrameEvent.getStatus());
        // The event's position must be a valid index into the current list.
        list.get(wheatFrameEvent.getPosition()).setChecked(true);
        //使用中的麦框与首位交换，显示在第一个
        if (wheatFrameEvent.getStatus() == 1 ){
            Log.e(TAG, "onWheatFrameEvent: wwwwww"+wheatFrameEvent.getPosition() );
            // Swaps the in-use frame with the first item, for example position 3 and item 0 trade
            // places, so the checked in-use frame shows first.
            WheatFrameBean bean = list.get(0);
            WheatFrameBean curBean = list.get(wheatFrameEvent.getPosition());
            list.set(0,curBean);
            list.set(wheatFrameEvent.getPosition(),bean);
            // Scrolls to the top so the frame just moved to the first cell is visible.
            mScrollView.scrollTo(0,0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
