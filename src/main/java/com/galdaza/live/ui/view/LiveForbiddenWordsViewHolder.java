/*
 * Shows the current room's muted users in a paged list with pull-to-refresh and load-more.
 * pageNumber is shared state: refresh resets it to 1 and clears the list, load-more increments it,
 * and every response appends its parsed entries to listBeans, which backs LiveMuteAdapter. When
 * the adapter reports a cancel for a row, the server is asked to lift that user's mute and the row
 * is removed if the call succeeds.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveMuteAdapter;
import com.galdaza.live.bean.MuteListBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveForbiddenWordsViewHolder extends AbsMainViewHolder implements LiveMuteAdapter.CancelMuteListener {
    private static final String TAG = "禁言列表";
    private List<MuteListBean> listBeans;

    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mRefreshView;

    private LiveMuteAdapter mLiveMuteAdapter;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;
    /**
     * 1-based page sent by initModel; load-more increments it before requesting, and an empty page
     * does not roll it back.
     */
    int pageNumber = 1;

    public LiveForbiddenWordsViewHolder(Context context, ViewGroup parentView){
        super(context,parentView);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_mute;
    }

    @Override
    public void init() {
        // The first page is requested at the end of init, using the room id and stream of the
        // LiveBean looked up from mFragmentActivity.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mRefreshView = findViewById(R.id.mute_listview);
        mSmartRefreshLayout = findViewById(R.id.mute_refreshlayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        listBeans = new ArrayList<>();
        mLiveMuteAdapter = new LiveMuteAdapter(getActivity(),listBeans);
        mLiveMuteAdapter.setCancelMuteListener(this);
        mLiveBean = LiveActivityLifeModel.getByContext(mFragmentActivity, LiveActivityLifeModel.class).getLiveBean();
        initModel(mLiveBean.getRoomId(),mLiveBean.getStream());

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page and list are reset before re-requesting so refreshed rows are not appended
                // after the old ones.
                pageNumber = 1;
                listBeans.clear();
                mLiveMuteAdapter.notifyDataSetChanged();
                initModel(mLiveBean.getRoomId(),mLiveBean.getStream());
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments first, so the request asks for the next page and its rows are
                // appended to those already shown.
                pageNumber++;
                initModel(mLiveBean.getRoomId(),mLiveBean.getStream());

            }
        });


    }

    @Override
    public void loadData() {
        super.loadData();
    }
    private void initModel(String roomId,String stream) {

        LiveHttpUtil.getMuteUserListss(roomId,stream, pageNumber, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty info array and a non-zero code both only stop the refresh and load-more
                // animations, leaving the list untouched; the empty check comes first so info[0]
                // below is always present.
                if (info.length < 1) {
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (code != 0) {
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                Log.e(TAG, "禁言列表 onSuccess: "+info[0] );

                // info[0] is a JSON array; each element becomes a MuteListBean whose nested
                // userinfo object is copied field by field.
                JSONArray jsonArray = JSON.parseArray(info[0]);
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject object = jsonArray.getJSONObject(j);
                    MuteListBean muteListBean = new MuteListBean();
                    muteListBean.setAddtime(object.getString("addtime"));
                    muteListBean.setFree_times(object.getString("free_times"));
                    muteListBean.setUser_id(object.getString("user_id"));
                    muteListBean.setId(object.getString("id"));
                    muteListBean.setMute_id(object.getString("mute_id"));

                    JSONObject objectinfo = object.getJSONObject("userinfo");
                    MuteListBean.UserinfoBean userinfoBean = new MuteListBean.UserinfoBean();
                    userinfoBean.setAge(objectinfo.getString("age"));
                    userinfoBean.setSex(objectinfo.getString("sex"));
                    userinfoBean.setAvatar(objectinfo.getString("avatar"));
                    userinfoBean.setUser_nickname(objectinfo.getString("user_nickname"));
                    muteListBean.setUserinfo(userinfoBean);

                    listBeans.add(muteListBean);
                }

                // The adapter is set again on every response and then notified, so the list shows
                // all rows gathered so far.
                mRefreshView.setAdapter(mLiveMuteAdapter);
                mLiveMuteAdapter.notifyDataSetChanged();
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onCancelMute(int position) {
        cancelMute(position);
    }
    /**
     * The row's user id is sent to addRoomMuteList for this room; the server message is always
     * shown, and the row is removed only when the code is 0.
     */
    private void cancelMute(int position) {

        LiveHttpUtil.addRoomMuteList(mLiveActivityLifeModel.getLiveBean().getRoomId(), "0",listBeans.get(position).getUser_id(),1,2, new com.galdaza.common.http.HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "禁言 : "+code+ "msg "+ msg);
                ToastUtil.show(msg);
                if (code == 0) {

                    // Removing by the index captured at tap time assumes the list has not been
                    // refreshed or reordered before the response arrives.
                    listBeans.remove(position);
                    mLiveMuteAdapter.notifyDataSetChanged();
                }

            }
        });
    }
}
