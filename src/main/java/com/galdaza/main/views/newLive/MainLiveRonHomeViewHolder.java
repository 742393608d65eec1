/*
 * Builds a home-page panel with two parts: a paged strip of "speed" tags in a ViewPager with dot
 * indicators, and a RecyclerView that shows a party group followed by recommended rooms, with
 * pull-to-refresh and load-more. Data arrives as a LiveNewHomeIndexBean, either from the
 * constructor arguments or from loadHomeData. createListData then rebuilds the list rows, and
 * createSpeedData builds empty pager pages that onPageSelected fills on first view. Clicks on
 * parties, recommended rooms and tags all end in goLive. goLive reads the global CommonAppConfig
 * room and fleet state, leaves or dissolves a fleet if needed, and then calls enterRoom to fetch,
 * store, broadcast and open the chosen room. init must run before loadHomeData, because
 * loadHomeData uses smart_home and adapter.
 */
package com.galdaza.main.views.newLive;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.R;
import com.galdaza.main.activity.SkillUserActivity;
import com.galdaza.main.adapter.newLive.RevisionHomeLiveAdapter;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.bean.WeightDataBean;
import com.galdaza.main.widget.StickHeaderDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页直播底部
 */

public class MainLiveRonHomeViewHolder extends AbsMainHomeChildViewHolder implements ViewPager.OnPageChangeListener
        , RevisionHomeLiveAdapter.OnPartyItemListener, BaseQuickAdapter.OnItemClickListener
        , MainLiveRomHomeTagVHolder.ViewOnItemListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * smart_home drives pull-to-refresh for the whole panel, and smart_more drives load-more for
     * the recommended list.
     */
    private SmartRefreshLayout smart_home,smart_more;

    /*** 竞技开始 */
    private LinearLayout ll_tag;//最外层
    private ViewPager vp_tag;//装载竞技标签分页的vp
    private LinearLayout ll_group;//标签指示器
    private RevisionHomeLiveAdapter adapter;
    private LiveNewHomeIndexBean newHomeIndexBean;
    /**
     * Tag count per pager page, used by getTotalPage; onPageSelected slices pages with its own
     * literal 5, so the two values must be kept equal.
     */
    private final int tagRows = 5;//每页的竞技标签数
    /**
     * One empty FrameLayout per tag page; createSpeedData rebuilds this list, and onPageSelected
     * attaches a tag view holder to the matching entry.
     */
    private List<FrameLayout> mViewList;
    /**
     * Backing list shared with the adapter: a synthetic party row at index 0, then the recommended
     * rows, then any rows added by loadMore.
     */
    private List<LiveNewHomeIndexBean.RecommendBean> data;
    /**
     * Holds one tag view holder per page, with each slot null until that page is first selected;
     * createSpeedData replaces the array, so a refresh rebuilds every page.
     */
    private MainLiveRomHomeTagVHolder[] mViewHolders;
    /*** 竞技结束 */

    /**
     * 党群开始,推荐
     */
    private RecyclerView rv_live_home;

    /**
     * Page number for load-more requests: onRefresh resets it to 1, onLoadMore increments it
     * before the request, and a failed request decrements it so the same page is requested again.
     */
    private int page = 1;

    public MainLiveRonHomeViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected void processArguments(Object... args) {
        // Expects args[0] to be a LiveNewHomeIndexBean or null; init and loadHomeData both check
        // for null before building anything.
        newHomeIndexBean = (LiveNewHomeIndexBean) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live_revision_home;
    }

    @Override
    public void loadHomeData(LiveNewHomeIndexBean newHomeIndexBean){
        // Stops the refresh animation before the null check, so a null result still ends the
        // spinner and leaves the previous data on screen.
        smart_home.finishRefresh();
        if(newHomeIndexBean != null){
            this.newHomeIndexBean = newHomeIndexBean;
            createListData();
            createSpeedData();
        }
    }

    @Override
    public void loadData() {
        // Besides the base load, asks the adapter to refresh the party row.
        super.loadData();
        if (adapter != null) {
            adapter.notifyPartyChanged();
        }
    }

    public void notifyPartyChanged(){
        if (adapter != null) {
            adapter.notifyPartyChanged();
        }
    }

    @Override
    public void init() {
        data = new ArrayList<>();
        mViewList = new ArrayList<>();

        smart_home = findViewById(R.id.smart_home);
        smart_more = findViewById(R.id.smart_more);
        ll_tag = findViewById(R.id.ll_tag);
        vp_tag = findViewById(R.id.vp_tag);
        ll_group = findViewById(R.id.ll_group);
        rv_live_home = findViewById(R.id.rv_live_home);

        vp_tag.addOnPageChangeListener(this);
        smart_home.setOnRefreshListener(this);
        smart_more.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_live_home.addItemDecoration(new StickHeaderDecoration(mContext));
        rv_live_home.setLayoutManager(manager);
        // The adapter takes the same data list instance, so createListData and loadMore only need
        // to change data and notify the adapter.
        adapter = new RevisionHomeLiveAdapter(data);
        adapter.onPartyItemListener(this);
        adapter.setOnItemClickListener(this);
        rv_live_home.setAdapter(adapter);
        // Builds both sections right away when the bean arrived through the constructor arguments;
        // otherwise they wait for loadHomeData.
        if(newHomeIndexBean != null){
            createListData();
            createSpeedData();
        }
    }

    /**
     * Rebuilds the list from scratch, so repeated refreshes don't stack rows. The party list
     * becomes one synthetic row with types 0, and each recommended bean is tagged in place with
     * types 1 and the recommend group name; getRecommend must not be null.
     */
    private void createListData(){
        data.clear();
        List<LiveNewHomeIndexBean.RecommendBean> recommend = newHomeIndexBean.getRecommend();
        LiveNewHomeIndexBean.RecommendBean bean = new LiveNewHomeIndexBean.RecommendBean();
        bean.setGroupName("我的派对");
        bean.setTypes(0);
        bean.setPartyList(newHomeIndexBean.getParty());
        data.add(bean);
        for(int i = 0; i < recommend.size(); i++){
            LiveNewHomeIndexBean.RecommendBean children = recommend.get(i);
            children.setGroupName("为你推荐");
            children.setTypes(1);
            data.add(children);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * When there are no tags, the strip is hidden and the old pager adapter and dots are left as
     * they were. Otherwise one blank page is made per tag page, the pager is reset to page 0, and
     * onPageSelected(0) is called directly because setCurrentItem(0) on a fresh adapter may not
     * fire the listener.
     */
    private void createSpeedData(){
        int page = getTotalPage();
        Log.e("REVISION","----总页数:"+page);
        ll_tag.setVisibility(page > 0 ? View.VISIBLE : View.GONE);
        if(page> 0){
            if(mViewList.size() > 0){
                mViewList.clear();
            }
            for(int i = 0;i< page;i++){
                FrameLayout layout = new FrameLayout(mContext);
                ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(layoutParams);
                mViewList.add(layout);
            }
            mViewHolders = new MainLiveRomHomeTagVHolder[page];
            vp_tag.setAdapter(new ViewPagerAdapter(mViewList));
            vp_tag.setCurrentItem(0);
            createIndicator(page);
            onPageSelected(0);
        }
    }

     /**
      * Returns the slice of data for a 1-based page. Example: with 12 tags, page 3 and size 5,
      * start is 10 and end is 15, so the slice is 10 to 12 (2 tags). Page 4 gives start 15, which
      * is not below 12, so the result is an empty list. The returned slice is a view of data, per
      * the List.subList contract.
      */
     private List<LiveNewHomeIndexBean.SpeedBean> subList(List<LiveNewHomeIndexBean.SpeedBean> data, int pageCurrent, int pageSize){
         List<LiveNewHomeIndexBean.SpeedBean> listChild = new ArrayList<>();
         int pageCount = data.size();
         int start =(pageCurrent==1)?0:(pageCurrent-1)*pageSize;
         int end = ((pageCurrent)*pageSize);
         if (pageCount>start){
             listChild = data.subList(start, (pageCount<end)?pageCount:end);
         }
         return listChild;
     }

    /**
     * 竞技标签总页数
     * @return
     */
    private int getTotalPage(){
        // Ceiling division of the tag count by tagRows. Example: 12 tags gives 12/5 = 2, and since
        // 2*5 = 10 < 12 the result is 3. 10 tags gives exactly 2, and 0 tags gives 0. getSpeed
        // must not be null.
        List<LiveNewHomeIndexBean.SpeedBean> speed = newHomeIndexBean.getSpeed();
        int page = 0;
        if(speed.size() > 0){
            page = speed.size() / tagRows;
            page = (page * tagRows < speed.size()) ? page + 1 : page;
        }
        return page;
    }

    /**
     * 创建竞技标签的指示器小点
     * @param length
     */
    private void createIndicator(int length) {
        // If the dot count already matches, the existing dots are kept; the updateIndicator call
        // from onPageSelected then corrects the highlight.
        if (length == ll_group.getChildCount()) {
            return;
        }
        // A single page gets no dots at all.
        if (length <= 1) {
            ll_group.removeAllViews();
            return;
        }
        // The rebuild is posted, so the first updateIndicator call may run before these dots
        // exist; for that reason this builder marks dot 0 as checked itself, matching the reset to
        // page 0.
        ll_group.post(new Runnable() {
            @Override
            public void run() {
                ll_group.removeAllViews();
                for (int i = 0; i < length; i++) {
                    LinearLayout.LayoutParams layoutParams;
                    View child = new View(mContext);
                    if (i == 0) {//代表是第一个
                        layoutParams = new LinearLayout.LayoutParams(DpUtil.dp2px(12), DpUtil.dp2px(4));
                        child.setBackgroundResource(com.galdaza.live.R.drawable.shape_indicator_checked);
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(DpUtil.dp2px(4), DpUtil.dp2px(4));
                        child.setBackgroundResource(com.galdaza.live.R.drawable.shape_indicator_unchecked);
                    }
                    layoutParams.leftMargin = DpUtil.dp2px(4);
                    layoutParams.rightMargin = DpUtil.dp2px(4);
                    child.setLayoutParams(layoutParams);
                    ll_group.addView(child, i);
                }
                // 通知刷新
                ll_group.invalidate();
                Log.e("game","createIndicator:"+ll_group.getChildCount());
            }
        });
    }

    /**
     * 更新游戏标签所在的小圆点
     * @param position
     */
    private void updateIndicator(int position) {
        // Resizes every dot: the selected one becomes a 12x4 dp bar and the others 4x4 dp dots,
        // each with 4 dp side margins. With no dots, nothing happens.
        int size = ll_group.getChildCount();
        if (size == 0 || position > size) {
            return;
        }
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams layoutParams;
            View child = ll_group.getChildAt(i);
            if (i == position) {
                layoutParams = new LinearLayout.LayoutParams(DpUtil.dp2px(12), DpUtil.dp2px(4));
                child.setBackgroundResource(R.drawable.shape_indicator_checked);
            } else {
                layoutParams = new LinearLayout.LayoutParams(DpUtil.dp2px(4), DpUtil.dp2px(4));
                child.setBackgroundResource(R.drawable.shape_indicator_unchecked);
            }
            layoutParams.leftMargin = DpUtil.dp2px(4);
            layoutParams.rightMargin = DpUtil.dp2px(4);
            child.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The pager can report a selection before createSpeedData has built the holders; those
        // calls are ignored.
        if (mViewHolders == null) {
            return;
        }
        List<LiveNewHomeIndexBean.SpeedBean> speed = newHomeIndexBean.getSpeed();
        updateIndicator(position);
        // Pages are filled once, on first selection; later selections only move the indicator. The
        // holder gets the page index and this listener, is added into that page's FrameLayout, and
        // is tied to the activity lifecycle.
        if (mViewHolders[position] == null) {
            if(mViewList == null || position >= mViewList.size()){
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            //代表要加载的页码，从1开始
            int page = position + 1;
            //每页数量
            int size = 5;
            List<LiveNewHomeIndexBean.SpeedBean> subList = subList(speed, page, size);
            MainLiveRomHomeTagVHolder tagViewHolder = new MainLiveRomHomeTagVHolder(mContext, frameLayout,subList);
            tagViewHolder.setPage(position);
            tagViewHolder.setOnItemListener(this);
            mViewHolders[position] = tagViewHolder;
            tagViewHolder.addToParent();
            tagViewHolder.subscribeActivityLifeCycle();
        }
    }

    @Override
    public void onItemClick(LiveNewHomeIndexBean.PartyBean party, int position) {
        // ClickUtil.canClick is the click throttle that guards each entry point to goLive and to
        // the tag request.
        if(!ClickUtil.canClick()){
            return;
        }
        goLive(party.getId(),party.getTemplate());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!ClickUtil.canClick()){
            return;
        }
        // Uses this.adapter because the adapter parameter hides the field; position indexes data,
        // so the party row sits at 0.
        LiveNewHomeIndexBean.RecommendBean liveBean = this.adapter.getData().get(position);
        goLive(liveBean.getId(),liveBean.getTemplate());
    }

    @Override
    public void onItemListener(int index) {
        if(!ClickUtil.canClick()){
            return;
        }
        if(newHomeIndexBean != null){
            // Uses index directly against the full speed list, so the tag holder must report
            // indices in that list's numbering and not per page.
            LiveNewHomeIndexBean.SpeedBean speedBean = newHomeIndexBean.getSpeed().get(index);
            LiveHttpUtil.getWeightData(speedBean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The server result decides the target: type 1 opens a live room through
                    // goLive, and type 2 opens the skill user screen with a class bean built from
                    // the result's id and name. Any other type does nothing.
                    if (code == 0) {
                        if (info != null && info.length > 0) {
                            WeightDataBean weightDataBean = JSON.parseObject(info[0], WeightDataBean.class);
                            switch (weightDataBean.getType()) {
                                case 1://跳转到直播间
                                    goLive(String.valueOf(weightDataBean.getId()),weightDataBean.getTemplate());
                                    break;
                                case 2://跳转到陪玩
                                    SkillClassBean skillClassBean = new SkillClassBean();
                                    skillClassBean.setId(String.valueOf(weightDataBean.getId()));
                                    skillClassBean.setName(weightDataBean.getName());
                                    SkillUserActivity.forward(mContext, skillClassBean);
                                    break;
                            }
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only resets paging and hands the refresh to mActionListener; new data comes back through
        // loadHomeData, which ends the refresh.
        page = 1;
        if (mActionListener != null) {
            mActionListener.onRefreshCompleted();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadMore();
    }

    public void loadMore() {
        // Arrays.toString joins the response strings as "[a, b]", which parses as a JSON array
        // when each element is a JSON object. New rows are appended with the recommend group name
        // and types 1, so they match the rows from createListData.
        LiveHttpUtil.getRecommend(page,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null) {
                    if (info.length > 0) {
                        List<LiveNewHomeIndexBean.RecommendBean> stickerBeans = JSON.parseArray(Arrays.toString(info), LiveNewHomeIndexBean.RecommendBean.class);
                        for(int i = 0;i<stickerBeans.size();i++){
                            LiveNewHomeIndexBean.RecommendBean liveBean = stickerBeans.get(i);
                            liveBean.setTypes(1);
                            liveBean.setGroupName("为你推荐");
                            data.add(liveBean);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An error code, or a null info, undoes the increment from onLoadMore. An
                    // empty info array keeps the new page number.
                    page--;
                }
                smart_more.finishLoadMore();
            }

            @Override
            public void onError() {
                super.onError();
                page--;
                smart_more.finishLoadMore();
            }
        });
    }

    /**
     * Selecting the room the user is already in reopens the audience screen with the given
     * template and skips the enter request.
     */
    private void goLive(String roomId,String template){
       if(!TextUtils.isEmpty(CommonAppConfig.ROOMID) && roomId.equals(CommonAppConfig.ROOMID)){
           RouteUtil.forwardLiveAudience(false,template);
           return;
       }
        // In a live-room fleet, a captain with a room name gets a dialog: its onCancelClick runs
        // the dissolve-and-enter path, and onConfirmClick does nothing. Any other member,
        // including a captain with an empty room name, closes the connection and leaves the fleet
        // before entering.
        if(CommonAppConfig.TEAMID > 0){//已在车队
            if(CommonAppConfig.isCaptain && !CommonAppConfig.ROOMNAME.isEmpty()){//队长
                DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {

                    }

                    @Override
                    public void onCancelClick() {
                        disposeFleet(roomId);
                    }
                });
            }else{//队员
                closeLive();
                exitFleet(roomId);
            }
            return;
        }
        // The game fleet follows the same pattern. Here the member path does not close the
        // connection first; exitFleetGame does that itself after a successful exit.
        if(CommonAppConfig.TEAMIDGame > 0){//已在游戏车队
            if(CommonAppConfig.isCaptainGame && !CommonAppConfig.ROOMNAMEGAME.isEmpty()){//队长
                DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAMEGAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {

                    }

                    @Override
                    public void onCancelClick() {
                        disposeFleetGame(roomId);
                    }
                });
            }else{//队员
                exitFleetGame(roomId);
            }
            return;
        }
        // Not in any fleet: tear down the current connection, then enter the new room.
        closeLive();
        enterRoom(roomId);
    }

    /*
     *@explain 解散车队(直播间)
     **/
    private void disposeFleet(String roomId) {
        // Each outcome (success, error code or network error) ends by closing the connection and
        // entering the new room; an error code also shows the server message.
        LiveHttpUtil.dissolutionFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    closeLive();
                    enterRoom(roomId);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(roomId);
                }
            }

            @Override
            public void onError() {
                closeLive();
                enterRoom(roomId);
            }
        });
    }

    /*
     *@explain 解散车队(游戏)
     **/
    private void disposeFleetGame(String roomId) {
        LiveHttpUtil.dissolutionFleetGame(CommonAppConfig.ROOMID, CommonAppConfig.TEAMIDGame + "",  new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    closeLive();
                    enterRoom(roomId);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(roomId);
                }
            }

            @Override
            public void onError() {
                closeLive();
                enterRoom(roomId);
            }
        });
    }

    /**
     * 退出车队（直播间）
     */
    private void exitFleet(String roomId) {
        // If there is no current room or no fleet, there is nothing to leave, so the new room is
        // entered directly, without closeLive.
        if(CommonAppConfig.ROOMID.isEmpty() || CommonAppConfig.TEAMID <= 0){
            enterRoom(roomId);
            return;
        }
        LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "",
                CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On an error code the new room is not entered.
                        if (code == 0) {
                            enterRoom(roomId);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onError() {
                        // A network failure still enters the new room, unlike an error code.
                        enterRoom(roomId);
                    }
                });
    }

    /**
     * 退出车队（游戏）
     */
    private void exitFleetGame(String roomId) {
        // If there is no current room or no game fleet, the connection is closed and the new room
        // is entered right away.
        if(CommonAppConfig.ROOMID.isEmpty() || CommonAppConfig.TEAMIDGame <= 0){
            closeLive();
            enterRoom(roomId);
            return;
        }
        // Only a success code closes the connection and enters the room; an error code just shows
        // the message.
        LiveHttpUtil.exitUserFleetGame(CommonAppConfig.TEAMIDGame+"", CommonAppConfig.TEAMIDGame+"",CommonAppConfig.ROOMID, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    closeLive();
                    enterRoom(roomId);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 关闭socket
     */
    private void closeLive() {
        // The EventBus subscribers for these two posts live elsewhere; here they stand for closing
        // the socket and stopping the service, and both are posted before any new room is entered.
        LoginExitEvent event=new LoginExitEvent();
        EventBus.getDefault().post(event);//关闭socket
        EventBus.getDefault().post("closeService");//关闭服务
    }

    private void enterRoom(String roomId) {
        // On success, the room detail is stored in SpUtil under "live_bean" and then posted as a
        // sticky event, so the audience screen opened next can still receive it after it starts. A
        // routing failure is shown as a toast instead of being thrown. info must hold at least one
        // element when code is 0.
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e("房间详情", "onSuccess: " + info[0]);
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setRoomId(roomId);
                    SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                    EventBus.getDefault().postSticky(liveBean);
                    try {
                        RouteUtil.forwardLiveAudience(false,liveBean.getRoomType());
                    } catch (Exception e) {
                        ToastUtil.show("" + e.toString());
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public boolean showLoadingDialog() {
                // Returning true, together with createLoadingDialog, shows a loading dialog while
                // the enter request runs.
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) { }

    @Override
    public void onPageScrollStateChanged(int i) { }

}
