/*
 * Lists pending requests to take a mic seat in one room, one page at a time, and lets the user
 * agree or refuse each request. init wires pull-to-refresh, which resets page to 1 and clears the
 * list, and load-more, which increments page; both then call initApplyManngerViewHolder. That
 * method fetches the page through LiveHttpUtil.applyMicList and appends the rows to the list
 * shared with UpWheatAdapter. The adapter calls back onAgree and onRefuse; on success these remove
 * the row and post the remaining count as an ApplyNumEvent on EventBus.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.galdaza.live.R;
import com.galdaza.live.adapter.UpWheatAdapter;
import com.galdaza.live.bean.ApplyWheatBean;
import com.galdaza.live.event.ApplyNumEvent;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpWheatApplyViewHolder extends AbsMainViewHolder implements UpWheatAdapter.UpWheatCallBack {

    private static final String TAG = "UpWheatApplyViewHolder";
    private String roomId;
    private SmartRefreshLayout smartRefreshLayout;
    private ListView mListView;
    private List<ApplyWheatBean> list;

    private UpWheatAdapter adapter;
    private FrameLayout mEmpty;
    private TextView mTvTite;
    /**
     * The page number starts at 1, is reset to 1 on refresh and is incremented on load-more.
     */
    int page=1;
    ApplyManngerViewHolder mManngerViewHolder ;
    public UpWheatApplyViewHolder(Context context, ViewGroup parentView, String  roomId) {
        super(context, parentView);
        this.roomId = roomId;
        // The list is created here and shared by reference with the adapter, so every change needs
        // a notifyDataSetChanged.
        list = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uw_apply;
    }

    @Override
    public void init() {
        Log.e(TAG, "init: "+roomId);
        mTvTite=findViewById(R.id.tv_tite);
        mListView = findViewById(R.id.apply_up_wheat_listview);
        mEmpty=findViewById(R.id.no_data_container);
        smartRefreshLayout = findViewById(R.id.apply_up_wheat_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter is notified before the reload, so page 1 is not
                // appended after old rows.
                page=1;
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initApplyManngerViewHolder();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The next page is appended to the rows already loaded rather than replacing them.
                page++;
                initApplyManngerViewHolder();


            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        Log.e(TAG, "loadData: "+roomId);
        // A fetch happens only while the list is empty, so loading the view again does not append
        // page 1 a second time.
        if (list.size()<1){
            initApplyManngerViewHolder() ;
        }
    }


     private void initApplyManngerViewHolder() {
         Log.e(TAG, "initApplyManngerViewHolder: roomId: "+roomId+"  page:  "+page );
        LiveHttpUtil.applyMicList(roomId, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                Log.e(TAG, "applyMicList onSuccess: code "+code+msg );
                // The list is changed only when code is 0 and info is non-empty; in every case the
                // refresh and load-more indicators are stopped below.
                if (code == 0&&info.length>0) {
                    Log.e(TAG, "onSuccess: "+info[0]);
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (!TextUtils.isEmpty(obj.getString("nums"))){
                        setTitle(obj.getString("nums"));
                        // A total of 20 or fewer turns load-more off; for example, nums "35" turns
                        // it on.
                        if (Integer.parseInt(obj.getString("nums"))<=20){

                            smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.VISIBLE);
                        mEmpty.setVisibility(View.GONE);
                    }else {
                        smartRefreshLayout.setEnableLoadMore(true);
                        smartRefreshLayout.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                    }

                    // The "list" array is appended whichever visibility branch ran above.
                    List<ApplyWheatBean> applyList = JSON.parseArray(obj.getJSONArray("list").toJSONString() , ApplyWheatBean.class);
                    list.addAll(applyList);
                    // The adapter is created once and registers this holder as its agree and
                    // refuse callback.
                    if (adapter==null){
                        adapter = new UpWheatAdapter(getActivity(), list);
                        adapter.setCallBack(UpWheatApplyViewHolder.this);
                        mListView.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "onSuccess: "+list.size());
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                }

            }
        });
    }

    /**
     * The count is sent to subscribers as an ApplyNumEvent instead of being written to a view
     * here.
     */
    private void setTitle(String nums) {
        ApplyNumEvent event  =new ApplyNumEvent();
        event.setNums(nums);
        EventBus.getDefault().post(event);

    }


    @Override
    public void onAgree(String uid, final int position,int seat) {
        requestAgree(uid, position,seat) ;
    }

    @Override
    public void onRefuse(String uid, final int position) {
        requestRefuse(uid, position);

    }

    /**
     * The chosen seat is sent with the room and user id.
     */
    private void requestAgree(String uid, final int position,int seat) {
        LiveHttpUtil.agreeUpMic(roomId, uid,   seat, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "requestAgree onSuccess: "+code+msg );
                if(code==0){
                    // The row is removed at the position captured at click time, and the posted
                    // count is the number of rows now loaded; for example, 3 loaded minus 1 agreed
                    // gives "2".
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    setTitle(""+list.size());
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
    private void requestRefuse(String uid, int position) {
        // Refusing follows the same removal and count update as agreeing, but sends no seat.
        LiveHttpUtil.refuseUpMic(roomId, uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "requestRefuse onSuccess: "+code+msg );
                if (code == 0) {
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    setTitle(""+list.size());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

}
