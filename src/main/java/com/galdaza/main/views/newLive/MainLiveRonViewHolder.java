/*
 * Builds the live home screen as a tab strip over a ViewPager and checks on start-up for an
 * interrupted fleet session. The category list from LiveHttpUtil.getNewsHomeIndex is fetched once
 * to build the tabs. Page 0 is a home page fed with that response, and every other page is a
 * category page. Each page's holder is created lazily the first time the page is selected.
 * mViewList, mViewHolders and the title array share one index, so page i uses frame i, holder slot
 * i and title i. In parallel, getLiveStatus sends two checks, one for fleets and one for game
 * fleets, and each can show a dialog. From that dialog the user can return to the room, dissolve
 * the fleet or exit it. The room screens are then opened through RouteUtil after sticky EventBus
 * events are posted.
 */
package com.galdaza.main.views.newLive;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.custom.ScaleTransitionPagerTitleView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.JsonBean;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.bean.AbnormalBean;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.live.event.FleetLiveBeanEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAudienceActivity;
import com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAudienceActivity;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;
import com.galdaza.main.R;
import com.galdaza.main.activity.BillBoardActivity;
import com.galdaza.main.activity.SearchActivity;
import com.galdaza.main.custom.CommonPagerIndicator;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class MainLiveRonViewHolder extends AbsMainViewHolder implements ViewPager.OnPageChangeListener, AbsMainHomeChildViewHolder.ActionListener, View.OnClickListener {
    /**
     * One FrameLayout per tab, filled once when the tabs are first built. Frame i is the container
     * that page i's holder attaches to.
     */
    private List<FrameLayout> mViewList = new ArrayList<FrameLayout>();
    private MagicIndicator mIndicator;
    private ViewPager mViewPager;
    /**
     * Stays null until the first successful type-list response, and that null check decides
     * whether a response builds the tabs or only refreshes the home page. Slots stay null until
     * their page is first selected.
     */
    private AbsMainHomeChildViewHolder[] mViewHolders;
    private CommonNavigator commonNavigator;
    /**
     * Kept from the first successful response only. Page 0 receives it whole, and page p above 0
     * reads category p-1 from its type list to get the id it loads.
     */
    private LiveNewHomeIndexBean homeIndexBean;


    public MainLiveRonViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void loadData() {
        // Reloads only the holders that already exist. Pages never selected still have null slots
        // and are skipped, so they load when onPageSelected first creates them.
        super.loadData();
        if (mViewHolders == null) {
            return;
        }
        for (AbsMainHomeChildViewHolder vh : mViewHolders) {
            if (vh != null) {
                vh.loadData();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // When ClickUtil.canClick() returns false, onStart returns before checking any redirect
        // flag.
        if (!ClickUtil.canClick()){
            return;
        }
        // The three static flags are checked in order, and only the first true one triggers a
        // redirect. The gossip flag reuses CommonAppConfig.ROOMTYPE, the gang-up flag passes room
        // type "4" and the gang-up game flag passes "5".
        if (LiveGossipAudienceActivity.returnActivityB) {
            RouteUtil.forwardLiveAudience(false, CommonAppConfig.ROOMTYPE);
        } else if (LiveGangUpAudienceActivity.returnActivityB) {
            RouteUtil.forwardLiveAudience(false, "4");
        }  else if (LiveGangUpGameAudienceActivity.returnActivityB) {
            RouteUtil.forwardLiveAudience(false, "5");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live_revision;
    }

    @Override
    public void init() {
        // getLiveStatus only starts requests, so its dialogs appear later from callbacks. The
        // pager, the indicator and commonNavigator must exist before getTypeList runs, because its
        // success callback uses all three.
        initBar();
        getLiveStatus();
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.viewPager);
        findViewById(R.id.fl_bill_board).setOnClickListener(this);
        findViewById(R.id.fl_search).setOnClickListener(this);
        mViewPager.addOnPageChangeListener(this);
        commonNavigator = new CommonNavigator(mContext);
        getTypeList();

    }

    private void initBar() {
        RelativeLayout rlGroup = findViewById(R.id.rl_group);

        // The top margin is the action bar height plus 10dp, and the group gets a fixed height of
        // 44dp. For example, with a 56px bar and 10dp equal to 30px, the group starts 86px below
        // its parent's top.
        int barHeight = ImmersionBar.getActionBarHeight(mFragmentActivity);//ActionBar高度

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(44));
        linearLayoutParams.topMargin = barHeight + DpUtil.dp2px(10);
        rlGroup.setLayoutParams(linearLayoutParams);
    }

    /**
     * 获取顶部标签分类
     */
    private void getTypeList() {
      // Called from init and again from onRefreshCompleted. The first usable response builds the
      // tabs, and later responses only hand fresh data to the home page holder.
      L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex---");

        LiveHttpUtil.getNewsHomeIndex(new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                // Logs the exception class and message. Common network exceptions are logged a
                // second time with toString(). The default HttpCallback error handling then runs
                // before the response's code, body and message are logged.
                Throwable exception=response.getException();


                L.e("MWWWWWWWWW","网络请求错误---->"+exception.getClass()+" : "+exception.getMessage());
                if (exception instanceof SocketTimeoutException||
                        exception instanceof ConnectException||
                        exception instanceof UnknownHostException||
                        exception instanceof UnknownServiceException||
                        exception instanceof SocketException){
                    L.e("MWWWWWWWWW","网络请求错误---->"+exception.getClass()+" : "+exception.toString());
                }
                super.onError(response);


                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex-ERROR--"+response.toString());
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex-ERROR--"+response.code());
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex-ERROR--"+response.body());
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex-ERROR--"+response.getRawResponse());
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex-ERROR--"+response.message());




            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex---"+code);
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex---"+msg);
                L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex---"+info);
                if (info!=null){
                    L.e("MWWWWWWWWW","LiveHttpUtil.getNewsHomeIndex---"+info.length);

                }

                // Only code 0 with a non-empty info array is used, and only its first element is
                // parsed. Any other result leaves the screen unchanged.
                if (code == 0 && info != null && info.length > 0) {
                    LiveNewHomeIndexBean bean = JSON.parseObject(info[0], LiveNewHomeIndexBean.class);

                    if (mViewHolders == null) {
                        homeIndexBean = bean;
                        List<LiveNewHomeIndexBean.TypeBean> typeBeans = homeIndexBean.getType();
                        // One extra slot is reserved for the fixed "首页" home tab in front of the
                        // server categories. For example, 3 categories give 4 titles, 4 frames and
                        // 4 holder slots, and category k appears at title k+1.
                        String[] mTitles = new String[typeBeans.size() + 1];
                        mTitles[0] = "首页";
                        for (int i = 0; i < typeBeans.size(); i++) {
                            mTitles[i + 1] = typeBeans.get(i).getName();
                        }

                        for (int i = 0; i < mTitles.length; i++) {
                            //新增列表
                            FrameLayout frameLayout = new FrameLayout(mContext);
                            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mViewList.add(frameLayout);
                        }
                        // The slot array is sized to match the titles and frames, which keeps
                        // every pager position a valid index into mViewHolders.
                        mViewHolders = new AbsMainHomeChildViewHolder[mTitles.length];
                        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(mViewList);
                        mViewPager.setAdapter(mViewPagerAdapter);
                        CommonLiveAdapter mLiveAdapter = new CommonLiveAdapter(mContext, mTitles);
                        commonNavigator.setAdapter(mLiveAdapter);
                        mIndicator.setNavigator(commonNavigator);
                        // Links the indicator to the pager, so swipes move the tab highlight and
                        // the indicator follows page selection.
                        ViewPagerHelper.bind(mIndicator, mViewPager);
                        // ViewPager does not report its first page to listeners when the adapter
                        // is set, so this call creates and loads the home holder directly.
                        onPageSelected(0);
                    } else {
                        // On later responses only the home holder receives the new bean. The tab
                        // set and homeIndexBean stay as they were built from the first response,
                        // so category tabs and their ids do not change.
                        if (mViewPager.getChildCount() > 0) {
                            AbsMainHomeChildViewHolder viewHolder = mViewHolders[0];
                            if (viewHolder != null) {
                                viewHolder.loadHomeData(bean);
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        if (mViewPager != null) {
            if (position == 0) {
                mViewPager.setBackgroundResource(R.drawable.shape_revision_home_bg_one);
            } else {
                mViewPager.setBackgroundResource(R.drawable.shape_revision_home_bg_two);
            }
        }

        if (mViewHolders == null) {
            return;
        }
        // position always comes from the pager or a title click, and both are bounded by the
        // adapter's page count, which equals this array's length.
        AbsMainHomeChildViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList != null && position < mViewList.size()) {
                Log.e("loadPageData", "mViewList: " + mViewList.size() + "---");
                FrameLayout frameLayout = mViewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                String typeId = "";
                if (position == 0) {
                    // Page 0 is built from the stored index response. For page 2, category index
                    // 1's id is read and a MainLiveRonChildViewHolder is built for that type.
                    viewHolder = new MainLiveRonHomeViewHolder(mContext, frameLayout, homeIndexBean);
                    // Only the home holder gets this listener, so only its refresh can reach
                    // onRefreshCompleted and re-request the type list.
                    viewHolder.setActionListener(this);
                }else {
                    typeId = homeIndexBean.getType().get(position - 1).getId();
                    viewHolder = new MainLiveRonChildViewHolder(mContext, frameLayout, typeId);
                }
                // The holder is stored before it is attached, so later selections reuse it instead
                // of creating a second view in the same frame.
                mViewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        // loadData runs on every selection, including revisits to pages whose holder already
        // exists.
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefreshCompleted() {
        // By now mViewHolders is non-null, so this request only pushes new data into the home page
        // holder.
        getTypeList();
    }

    @Override
    public void onClick(View v) {
        // The ids are checked independently. The bill board screen is started with
        // FLAG_ACTIVITY_CLEAR_TOP, and search is opened through SearchActivity.forward.
        if (v.getId() == R.id.fl_bill_board) {
            startActivity(BillBoardActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (v.getId() == R.id.fl_search) {
            SearchActivity.forward(mContext);
        }
    }

    /**
     * Supplies one scaling title view per entry in mTitles, plus a drawable indicator, to the
     * CommonNavigator that sits on the MagicIndicator.
     */
    class CommonLiveAdapter extends CommonNavigatorAdapter {
        private String[] mTitles;
        private Context mContext;

        public CommonLiveAdapter(Context context, String[] mTitles) {
            this.mTitles = mTitles;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Titles use size 17 and switch between the D7D3E2 colour when unselected and white
            // when selected. Clicking a title moves the pager to that index, which fires
            // onPageSelected.
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.D7D3E2));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
            simplePagerTitleView.setText(mTitles[index]);
            simplePagerTitleView.setTextSize(17);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The indicator drawable is loaded through the hosting activity's resources and
            // shifted 20 units along x by CommonPagerIndicator.setXOffset.
            Drawable indicatorSelectedDrawable = getActivity().getResources().getDrawable(R.drawable.bitmap_indicator_revision_live);
            CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(mContext);
            commonPagerIndicator.setXOffset(20);
            commonPagerIndicator.setIndicatorDrawable(indicatorSelectedDrawable);
            return commonPagerIndicator;
        }
    }

    /**
     * Sends two independent requests, one for the regular fleet and one for the game fleet, so two
     * dialogs can appear at once. When the returned uid equals the current user's id, the user
     * gets a non-cancelable dialog offering to return or dissolve. Any other user gets a simple
     * dialog offering to return or exit.
     */
    private void getLiveStatus(){
        LiveHttpUtil.abnormal(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    final AbnormalBean bean = JSON.parseObject(info[0], AbnormalBean.class);
                    // An empty room id means there is no session to resume, so no dialog is shown.
                    if (bean==null||TextUtils.isEmpty(bean.getRoom_id())){
                        return;
                    }
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                        new DialogUitl.Builder(getActivity())
                                .setBackgroundDimEnabled(true)
                                .setConfrimString("确定")
                                .setCancelString("解散车队")
                                .setContent("是否回到上次车队")
                                .setCancelable(false)
                                .setClickCallback(new DialogUitl.SimpleCallback2() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        // Returning rejoins the same room and team that the check
                                        // reported.
                                        getRoomFleet(bean.getRoom_id(), bean.getTeam_id());
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    // The team id is turned into a string, and "0" is passed as
                                    // the third argument. Only a failure code produces a toast,
                                    // and success shows nothing.
                                    LiveHttpUtil.dissolutionFleet(bean.getRoom_id(), bean.getTeam_id() + "", "0", new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] info) {
                                            if (code != 0) {
                                                ToastUtil.show(msg);
                                            }
                                        }
                                    });
                                    }
                                })
                               .build()
                                .show();
                     } else {
                            DialogUitl.showSimpleDialog(getActivity(), "是否回到上次的车队", new DialogUitl.SimpleCallback2() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    getRoomFleet(bean.getRoom_id(), bean.getTeam_id());
                                }

                               @Override
                                public void onCancelClick() {
                                    // Declining leaves any fleet recorded in CommonAppConfig
                                    // before re-entering the reported room. The View argument is
                                    // passed as null.
                                    exitFleet(bean.getRoom_id(), null);
                                   }
                            });
                  }

                }
            }
        });


        // Mirrors the fleet check above but uses the game-specific return, dissolve and exit
        // calls. It also checks info for null before reading its length.
        LiveHttpUtil.abnormalGame(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    final AbnormalBean bean = JSON.parseObject(info[0], AbnormalBean.class);
                    if (bean==null||TextUtils.isEmpty(bean.getRoom_id())){
                        return;
                    }
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                        new DialogUitl.Builder(getActivity())
                                .setBackgroundDimEnabled(true)
                                .setConfrimString("确定")
                                .setCancelString("解散车队")
                                .setContent("是否回到上次车队")
                                .setCancelable(false)
                                .setClickCallback(new DialogUitl.SimpleCallback2() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        getRoomFleetGame(bean.getRoom_id(), bean.getTeam_id());
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        // Game dissolution takes the room and team ids directly. A
                                        // non-zero code is shown as a toast.
                                        LiveHttpUtil.dissolutionFleetGame(bean.getRoom_id(), bean.getTeam_id(), new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                if (code != 0) {
                                                    ToastUtil.show(msg);
                                                }
                                            }
                                        });
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        DialogUitl.showSimpleDialog(getActivity(), "是否回到上次的车队", new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                getRoomFleetGame(bean.getRoom_id(), bean.getTeam_id());
                            }

                            @Override
                            public void onCancelClick() {
                                exitFleetGame(bean.getRoom_id(), null);
                            }
                        });
                    }

                }
            }
        });
    }



    /**
     * 回到车队
     *
     * @param roomId
     */
    private void getRoomFleet(String roomId, String teamId) {
        // On success, info[0] is parsed as a LiveBean and marked as a fleet room. It is then
        // posted as a sticky FleetLiveBeanEvent that carries the same bean as both new and old
        // before the fleet screen is opened. Because the event is sticky, a subscriber that
        // registers after the screen opens still receives it.
        LiveHttpUtil.enterRoom(teamId, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    // info[0] is read without a length check, so this path depends on a code-0
                    // response always carrying at least one element.
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setFleetRoom(true);
                    FleetLiveBeanEvent liveBeanEvent = new FleetLiveBeanEvent();
                    liveBeanEvent.setNewLiveBean(liveBean);
                    liveBeanEvent.setOldLiveBean(liveBean);
                    EventBus.getDefault().postSticky(liveBeanEvent);
                    RouteUtil.forwardFleet();
                    Log.e("房间详情", "onSuccess: " + info[0]);
                }

             }
        });
    }
    /**
     * 回到车队
     *
     * @param roomId
     */
    private void getRoomFleetGame(String roomId, String teamId) {
        // Same flow as getRoomFleet, except that it ends by opening the game fleet screen through
        // RouteUtil.forwardFleetGame.
        LiveHttpUtil.enterRoom(teamId ,roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setFleetRoom(true);
                    FleetLiveBeanEvent liveBeanEvent = new FleetLiveBeanEvent();
                    liveBeanEvent.setNewLiveBean(liveBean);
                    liveBeanEvent.setOldLiveBean(liveBean);
                    EventBus.getDefault().postSticky(liveBeanEvent);
                    RouteUtil.forwardFleetGame();
                    Log.e("房间详情", "onSuccess: " + info[0]);
                }

            }
        });
    }


    /**
     * If CommonAppConfig still records a room id and a positive TEAMID, that fleet is exited
     * first, and the requested room is entered only when the exit returns code 0. With no recorded
     * fleet, the room is entered right away. The failure override is empty, so network errors on
     * the exit are silent.
     */
    private void exitFleet(final String roomId, View v) {
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMID > 0 ) {
            LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        enterRoom(roomId);
                    } else {
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } else {
            enterRoom(roomId);
        }

    }

    private void exitFleetGame(final String roomId, View v) {
        // The game variant checks TEAMIDGame instead of TEAMID. It passes TEAMIDGame in both of
        // the first two arguments and ROOMID last, and calls closeLive before entering the room on
        // both paths.
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMIDGame > 0 ) {
            LiveHttpUtil.exitUserFleetGame(CommonAppConfig.TEAMIDGame + "", CommonAppConfig.TEAMIDGame + "", CommonAppConfig.ROOMID, new HttpCallback() {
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
        } else {
            closeLive();
            enterRoom(roomId);
        }

    }
    private void closeLive(){
        // Posts a LoginExitEvent and the plain string "closeService" as non-sticky events, so only
        // subscribers registered at that moment receive them.
        LoginExitEvent loginExitEvent=new LoginExitEvent();
        EventBus.getDefault().post(loginExitEvent);
        EventBus.getDefault().post("closeService");
    }

    private void enterRoom(String roomId) {
        // Requests room details with roomId first and "0" second. A non-zero code shows the server
        // message and stops.
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                Log.e("房间详情", "onSuccess: " + info[0]);

                // The parsed bean is stamped with the requested room id and stored as JSON under
                // "live_bean" in SpUtil. It is then posted sticky for the audience screen and
                // routed by its own room type. Any exception thrown while forwarding is shown as a
                // toast rather than propagated.
                LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                liveBean.setRoomId(roomId);
                SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                EventBus.getDefault().postSticky(liveBean);
                try {
                    RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                } catch (Exception e) {
                    ToastUtil.show(e.toString() + "");

                }
            }

            @Override
            public boolean showLoadingDialog() {
                // Returning true asks HttpCallback to show the dialog from createLoadingDialog
                // while this request runs.
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onError() {
             }
        });


    }
}
