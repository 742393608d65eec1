/*
 * Shows one recommended team in a live room as a column of seats, one row per seat, with the
 * team's members first and empty seats after them. Seat data arrives either from
 * refreshRecommendList or from a server fetch in getRecommendList, and both paths end in initData.
 * initData marks the members, posts the current user's 1-based seat in a RecommendFleetEvent, pads
 * the list up to the team's maximum size and binds a new adapter. Clicking a member opens a
 * profile dialog whose extra menu can dissolve the team, leave it or remove someone. Clicking an
 * empty seat sends a join request. fleetRecommendInfo and fleetRecommendBeans hold the shown team,
 * and init must run first because it sets up the RecyclerView.
 */
package com.galdaza.live.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.GangUpFleetListAdapter;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenDownMaiFleetDialogBehavior;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.IsHaveRecommendFleetEvent;
import com.galdaza.live.event.IsHostPermissionEvent;
import com.galdaza.live.event.RecommendFleetEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.BottomFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's seat-click listener and as the exit callback for
 * OpenDownMaiFleetDialogBehavior, so clicks and exit requests from both all come back into this
 * class.
 */
public class LiveGangUpListViewHolder extends AbsViewHolder implements GangUpFleetListAdapter.RecommendClickListener, OpenDownMaiFleetDialogBehavior.DownOwnMaiCallBacks {

    private static final String TAG = "LiveGangUpListViewHolde";

    private RecyclerView mRecyclerView;
    /**
     * Metadata of the team being shown, with its id and maximum size. While it is null,
     * showRecommendFleet(false) fetches again, and initData needs it to be non-null.
     */
    private FleetRecommendInfo fleetRecommendInfo;
    private GangUpFleetListAdapter adapter;
    /**
     * Seat list with 0-based indexes. Server calls use index + 1, so the first seat is sent as
     * position 1.
     */
    private List<FleetRecommendBean> fleetRecommendBeans;
    private String roomId;

    /**
     * Static, so every instance shares it. It is set by the constructor and by
     * IsHostPermissionEvent, and while it is true a click on an empty seat is refused.
     */
    public static boolean isHost = false;
    private LiveUserInfoDialogFragment userInfoDialogFragment;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;

    private OpenDownMaiFleetDialogBehavior dialogBehavior;


    /**
     * Looks up the activity's LiveActivityLifeModel and reads its LiveBean once. Room id, isGoBack
     * and isFleetRoom all come from this snapshot later on.
     */
    public LiveGangUpListViewHolder(Context context, ViewGroup parentView, String roomId, boolean isHost) {
        super(context, parentView);
        this.roomId = roomId;
        LiveGangUpListViewHolder.isHost = isHost;
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_gang_up_list;
    }

    @Override
    public void init() {
        // The subscription ends in onDestroy, so events posted after that are not received.
        EventBus.getDefault().register(this);

        // Registering this class as the callback is what makes the behavior call onExitFleet here.
        dialogBehavior = new OpenDownMaiFleetDialogBehavior();
        dialogBehavior.setDownOwnMaiCallBacks(this);



        mRecyclerView = findViewById(R.id.viewholder_gang_up_recyler);
        // Vertical scrolling is turned off, so the list does not scroll on its own drag gestures.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                    return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Change and move animations each run for 300 ms when rows are updated.
        mRecyclerView.getItemAnimator().setChangeDuration(300);
        mRecyclerView.getItemAnimator().setMoveDuration(300);

    }



    /**
     * Copies the given beans into a new list before initData changes and pads it, so the caller's
     * list is not padded. fleetBeans and info must be non-null, because initData reads the team id
     * from info.
     */
    public void refreshRecommendList(List<FleetRecommendBean> fleetBeans, FleetRecommendInfo info) {

        mRecyclerView.setVisibility(View.VISIBLE);

        fleetRecommendInfo = info;
        fleetRecommendBeans = new ArrayList<>();

        fleetRecommendBeans.clear();
        fleetRecommendBeans.addAll(fleetBeans);

        initData();


    }

    /**
     * Passing true always reloads. Passing false reloads only when no team is shown yet. Old rows
     * are cleared and the adapter notified before the request, so stale seats are not displayed
     * while it runs.
     */
    public void showRecommendFleet(boolean isslient){

        if (isslient || fleetRecommendInfo == null){

            fleetRecommendInfo = null;

            if (fleetRecommendBeans != null) {
                fleetRecommendBeans.clear();
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            getRecommendList();

        }

    }

    public void dissolveRecommendFleet(String teamId) {

        // Only reloads when the dissolved team is the one on screen, and teamId must be non-null.
        if (fleetRecommendInfo != null && teamId.equals(fleetRecommendInfo.getTeam_id())){

            showRecommendFleet(true);

        }

    }


    /**
     * Hides the list. The team info and rows are cleared only when an adapter was bound. Because
     * the adapter is then set to null, a later showRecommendFleet skips its notify until initData
     * binds a new one.
     */
    public void clearRecommendFleet(){

        if (adapter != null) {

            fleetRecommendInfo = null;

            fleetRecommendBeans.clear();
            adapter.notifyDataSetChanged();

        }

        adapter = null;

        mRecyclerView.setVisibility(View.GONE);

    }

    /**
     * Appends the given number of blank beans. For example, a maximum of 5 with 3 members adds
     * blanks at indexes 3 and 4.
     */
    private void initRecommend(int number) {

        if (fleetRecommendBeans == null) {

            fleetRecommendBeans = new ArrayList<>();

        }

        for (int i = 0; i < number; i++){

            FleetRecommendBean fleetRecommendBean = new FleetRecommendBean();

            fleetRecommendBeans.add(fleetRecommendBean);

        }

    }

    private void getRecommendList(){

        // On code 0 an IsHaveRecommendFleetEvent is always posted, flagged as empty when info has
        // no entries. Any other result, including code 0 with an empty info, shows the message and
        // hides the list.
        LiveHttpUtil.getRecommendFleet(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "获取推荐车队 onSuccess: " + code + msg );

                if (code == 0){
                    IsHaveRecommendFleetEvent event = new IsHaveRecommendFleetEvent();
                    event.setNull(!(info.length > 0));
                    EventBus.getDefault().post(event);
                }

                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "获取推荐车队 onSuccess: " +info[0]);
                    // info[0] is parsed twice: once into the team metadata, and once to pull out
                    // its "data" array as the member list.
                    fleetRecommendInfo = JSON.parseObject(info[0], FleetRecommendInfo.class);

                    JSONArray jsonArray = JSON.parseObject(info[0]).getJSONArray("data");
                    // This replaces the list object, so rows bound to the old adapter are not
                    // updated until initData binds a new one.
                    fleetRecommendBeans = JSON.parseArray(jsonArray.toJSONString(), FleetRecommendBean.class);




                    initData();


                } else {
                    ToastUtil.show(msg);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Each fetched bean is marked as occupied before padding, so only real members count as
     * people. have keeps the last index whose uid matches the current user.
     */
    private void initData(){

        int have = -1;

        for (int i = 0; i < fleetRecommendBeans.size(); i ++){
            fleetRecommendBeans.get(i).setHavePeople(true);

            // Each member uid must be non-null, because equals is called on it.
            if (fleetRecommendBeans.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                have = i;
            }

        }


        //抛出推荐车队事件，position 为自己所在位置 +1，不在车队中为 0
        RecommendFleetEvent event = new RecommendFleetEvent();
        // Integer.parseInt throws NumberFormatException if the team id is not a plain integer.
        event.setTeam_id( Integer.parseInt(fleetRecommendInfo.getTeam_id()) );
        // The event is posted before padding, so number is the member count only. For example, 3
        // members in a 5-seat team gives number 3, and the user at index 1 gives position 2.
        event.setNumber( fleetRecommendBeans.size() );
        event.setPosition( have + 1 );

        EventBus.getDefault().post(event);

        if (fleetRecommendInfo.getMax_number() > fleetRecommendBeans.size()) {


            initRecommend(fleetRecommendInfo.getMax_number() - fleetRecommendBeans.size());

        }

        // A new adapter is built on each load and given the padded list.
        adapter = new GangUpFleetListAdapter(getActivity(), fleetRecommendInfo, fleetRecommendBeans);
        adapter.setRecommendClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

    }



    /**
     * 是否房主判断
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHostPermissionEvent(IsHostPermissionEvent isHostPermissionEvent) {
        Log.e(TAG, "onHostPermissionEvent: " + isHostPermissionEvent.isHost());
        // Updates the shared static flag for all instances.
        isHost = isHostPermissionEvent.isHost();
    }

    @Override
    public void onRecommendItemClick(int position) {

        // When the first seat has no uid, every click is ignored.
        if (TextUtils.isEmpty(fleetRecommendBeans.get(0).getUid())){
            return;
        }

        if (fleetRecommendBeans.get(position).isHavePeople()){

            // A new dialog is built only when none exists or the last one is no longer added,
            // which stops repeated taps from stacking dialogs.
            if (userInfoDialogFragment == null ||!userInfoDialogFragment.isAdded()) {
                userInfoDialogFragment = new LiveUserInfoDialogFragment();

                // The clicked index is stored through a static setter on the dialog class.
                LiveUserInfoDialogFragment.setKickPosition( position );
                Bundle bundle = new Bundle();
                bundle.putInt("userType", 1);
                userInfoDialogFragment.setArguments(bundle);
                userInfoDialogFragment.setToUid(fleetRecommendBeans.get(position).getUid());
                userInfoDialogFragment.setIsWheat(false);
                userInfoDialogFragment.setIsGame(false);

                userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());

                userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                    @Override
                    public void onMore(PopNewUserInfoBean bean, WheatManagerBean wheatManagerBean) {
                        BottomFragment bottomFragment = new BottomFragment();

                        // Builds the single menu entry, if any, for the clicked member, based on
                        // who is viewing and who leads the team.
                        BottomDialogItemBean dialogeBean = getDialogeBean(bean, fleetRecommendBeans.get(position).getUid());

                        bottomFragment.setData(mLiveBean,bean,wheatManagerBean,-1,dialogeBean);
                        bottomFragment.onItemClickListener(new BottomFragment.onItemClickListener() {
                            @Override
                            public void onItemClick(BottomDialogItemBean itemBean) {
                                int type = itemBean.getType();

                                // Type 997 removes the member, 995 dissolves the team and 993
                                // leaves it, sending 1-based position + 1. Any other type does
                                // nothing.
                                switch (type){
                                    case 997:

                                        kickUser(bean, position);

                                        break;
                                    case 995:

                                        disposeFleet(bean.getTeam().getTeam_id());

                                        break;
                                    case 993:

                                        exitFleet(bean.getTeam().getTeam_id(), position + 1);

                                        break;
                                }
                            }
                        });

                        bottomFragment.show(getActivity().getSupportFragmentManager());


                    }

                    @Override
                    public void onMicChange(boolean isMicOpen) {

                    }
                });

                userInfoDialogFragment.show(getActivity().getSupportFragmentManager());
            }
            return;
        }

        // A host cannot take an empty seat.
        if (isHost){
            ToastUtil.show("请先下主持麦，再加入车队");

            return;
        }

        // When isGoBack is set, checkInFleet runs first and may ask for confirmation. Otherwise
        // the join is sent directly. Both paths pass the 1-based seat.
        if (mLiveBean != null && mLiveBean.isGoBack()){
            checkInFleet(position + 1);

        } else {

            joinFleet(position + 1);

        }
    }

    /**
     * Returns null when the bean or team is missing, or when the team's uid or player string is
     * empty or "0". If the clicked seat is the viewer's own, the viewer gets dissolve (995) when
     * they lead the team and leave (993) otherwise. If it is someone else's, remove (997) is
     * offered only when the viewer leads and player contains that uid, which is a substring test
     * on that string.
     */
    private BottomDialogItemBean getDialogeBean(PopNewUserInfoBean bean, String uid) {

        if (bean == null){
            return null;
        }

        String myUid = CommonAppConfig.getInstance().getUid();

        PopNewUserInfoBean.TeamBean team = bean.getTeam();

        if (team == null){
            return null;
        }

        String team_id = team.getUid();
        String player = team.getPlayer();

        if(team_id == null || team_id.isEmpty() ||
                player == null || player.isEmpty() || team_id.equals("0") || player.equals("0")){
            return null;
        }

        if (uid.equals(myUid)){

            if (team_id.equals(myUid)){

                return new BottomDialogItemBean("解散队伍",995);

            }else {

                return new BottomDialogItemBean("退出队伍",993);

            }

        }else {

            if (team_id.equals(myUid)){

                if (player.contains(uid)){

                    return new BottomDialogItemBean("踢出队伍",997);

                }
            }

        }


        return null;
    }

    /**
     * Asks for confirmation before leaving or dissolving the current team. When TEAMID is not
     * positive, the join request is sent right away.
     */
    private void checkInFleet(int position) {

        // Each confirm callback here sends the same join request as the branch with no team. Only
        // onConfirmClick is overridden.
        if (CommonAppConfig.isCaptain && CommonAppConfig.TEAMID > 0){

            DialogUitl.showSimpleDialog(getActivity(), "是否解散当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {

                    joinFleet(position);

                }
            });

        }else if (CommonAppConfig.TEAMID > 0){

            DialogUitl.showSimpleDialog(getActivity(), "是否退出当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {

                    joinFleet(position);

                }
            });

        }else {

            joinFleet(position);

        }

    }


    /**
     * position is already 1-based. The team id comes from the team currently shown, so
     * fleetRecommendInfo must be non-null.
     */
    private void joinFleet(int position){

        LiveHttpUtil.joinFleet(roomId, fleetRecommendInfo.getTeam_id(), position, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code != 0){
                    ToastUtil.show(msg);
                } else {
                    ToastUtil.show("加入车队成功");
                }

            }
        });
    }


    @Override
    public void release() {

        // Releases the adapter, if one is bound, and leaves the list data untouched.
        if (adapter != null){

            adapter.release();

        }

    }

    /**
     * Called by OpenDownMaiFleetDialogBehavior. isDispose chooses between dissolving and leaving,
     * and position becomes 1-based for the exit request.
     */
    @Override
    public void onExitFleet(boolean isDispose,String teamId,int position) {

        if (isDispose){

            disposeFleet(teamId);

        }else {

            exitFleet(teamId,position + 1);

        }
    }


    private void disposeFleet(String teamId) {
        // Only failures are reported. On success nothing changes here.
        LiveHttpUtil.dissolutionFleet(roomId, teamId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0){
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void exitFleet(String teamId, int position) {
        // Only failures are reported. On success the list is not reloaded here.
        LiveHttpUtil.exitFleet(roomId, teamId, position, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0){
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void kickUser(PopNewUserInfoBean bean, int position){

        // In a fleet room the first argument is the team id and the last is the room id. Otherwise
        // the first is the room id and the last is "0". The target uid is read from the dialog
        // class's static toUid field, not from bean.
        LiveHttpUtil.kickOutFleet(mLiveBean.isFleetRoom() ?  bean.getTeam().getTeam_id()+"" : bean.getTeam().getRoom_id() , bean.getTeam().getTeam_id() + "", LiveUserInfoDialogFragment.toUid, position + 1, mLiveBean.isFleetRoom() ? bean.getTeam().getRoom_id() : "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                Log.e(TAG, "onSuccess: "+code+msg );

                if (code != 0){
                    ToastUtil.show(msg);
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: " );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: " );
        // Pairs with the registration in init, so no more events reach this instance.
        EventBus.getDefault().unregister(this);
    }
}
