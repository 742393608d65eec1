/*
 * Shows one tab of live rooms as a two-column refreshable grid whose pages come from the
 * subclass's getData, and routes a tapped room to the audience screen. Before entering a new room
 * it leaves or dissolves any fleet recorded in the static CommonAppConfig fields, then fetches
 * room details in enterRoom, saves them to SpUtil, posts them as a sticky EventBus event and
 * forwards. On init it also asks the server whether the user left a chat-room or game fleet
 * abnormally and offers to return to it. The isCanClick flag and the shared liveBean field carry
 * state between the click handler, the HTTP callbacks and onStart/onResume.
 */
package com.galdaza.live.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.bean.OldLiveBean;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveAdapter;
import com.galdaza.live.bean.AbnormalBean;
import com.galdaza.live.event.FleetLiveBeanEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAudienceActivity;
import com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAudienceActivity;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply only the page source through getData; list setup, click routing and fleet exit
 * handling are all done here.
 */
public abstract class LiveTabulationViewHolder extends AbsMainHomeChildViewHolder {

    /**
     * Starts as an empty OldLiveBean in init and is replaced by the tapped list item; onStart
     * writes a room type into it, enterRoom copies its thumbnail, and closeLive receives it.
     */
    OldLiveBean liveBean;

    private static final String TAG = "LiveTabulationViewHolde";
    private RxRefreshView<OldLiveBean> mRefreshView;
    private LiveAdapter mLiveAdapter;
    private int currentPosition;
    private View views;
    private int registCount = 0;
    /**
     * Tap gate: the click handler sets it false, and the HTTP callbacks or the cancel button set
     * it back; a successful enterRoom leaves it false until onResume resets it.
     */
    public boolean isCanClick = true;

    public LiveTabulationViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: " + LiveGossipAudienceActivity.returnActivityB);
        // The ClickUtil.canClick check runs first, so a debounced onStart skips all of the return
        // routing below.
        if (!ClickUtil.canClick()) return;
        // The three returnActivityB flags are checked in order: chat room, gang-up, then gang-up
        // game, and only the first that is set is used. The chat-room branch forwards with
        // CommonAppConfig.ROOMTYPE, while the other two first write "4" or "5" into liveBean and
        // forward with that value.
        if (LiveGossipAudienceActivity.returnActivityB) {
            RouteUtil.forwardLiveAudience(false, CommonAppConfig.ROOMTYPE);
            Log.e(TAG, "onStart聊天室: " + LiveGossipAudienceActivity.returnActivityB);
        } else if (LiveGangUpAudienceActivity.returnActivityB) {
            liveBean.setRoomType("4");
            RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
            Log.e(TAG, "onStart开黑: " + LiveGangUpAudienceActivity.returnActivityB);
        } else if (LiveGangUpGameAudienceActivity.returnActivityB) {
            liveBean.setRoomType("5");
            RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_single_refresh;
    }


    private void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onResume() {
        // Re-enabling taps here recovers the gate after a successful enterRoom, which forwards
        // without resetting isCanClick, once the user comes back to this screen.
        super.onResume();
        Log.e(TAG, "onResume: ");
        isCanClick = true;
        // Reloads from the first page on each resume.
        loadData();
    }

    //第一次判断是否有异常退出
    private void getLiveStatus() {
        if (!ClickUtil.canClick()) return;
        //聊天室
        LiveHttpUtil.abnormal(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                Log.e(TAG, "异常退出 onSuccess: " + code + msg);
                // Only the first element of data is parsed.
                if (code == 0 && data.length > 0) {
                    Log.e(TAG, "异常退出 onSuccess: " + data[0]);
                    AbnormalBean bean = JSON.parseObject(data[0], AbnormalBean.class);
                    // A missing bean or empty room id means there is nothing to return to, so no
                    // dialog is shown.
                    if (bean == null || TextUtils.isEmpty(bean.getRoom_id())) return;

                    // When the reported uid is the logged-in user, a non-cancelable dialog is
                    // shown whose cancel button dissolves the fleet. Any other user gets a simple
                    // dialog whose cancel button goes through exitFleet.
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                        new DialogUitl.Builder(getActivity())
                                .setBackgroundDimEnabled(true)
                                .setConfrimString("确定")
                                .setCancelString("解散车队")
                                .setContent("是否回到上次车队")
                                .setCancelable(false)
                                .setClickCallback(new DialogUitl.SimpleCallback2() {
                                    @Override
                                    public void onCancelClick() {
                                        // The team id is turned into a string by concatenation.
                                        // Only a non-zero code gives feedback, a toast with the
                                        // server message.
                                        LiveHttpUtil.dissolutionFleet(bean.getRoom_id(), bean.getTeam_id() + "", "0", new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] data) {
                                                if (code != 0) {
                                                    ToastUtil.show(msg);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        getRoomFleet(bean.getRoom_id(), bean.getTeam_id());
                                    }
                                }).build().show();
                    } else {
                        DialogUitl.showSimpleDialog(getActivity(), "是否回到上次的车队", new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onCancelClick() {
                                // Passing a null view is accepted, because exitFleet only hands
                                // the view on to enterRoom. exitFleet leaves any fleet recorded in
                                // CommonAppConfig and then calls enterRoom for this same room id.
                                exitFleet(bean.getRoom_id(), null);
                            }

                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                getRoomFleet(bean.getRoom_id(), bean.getTeam_id());
                            }
                        });
                    }
                }
            }
        });
        //游戏房间
        LiveHttpUtil.abnormalGame(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Unlike the chat-room callback, this one checks data for null before reading its
                // length.
                if (code == 0 && data != null && data.length > 0) {
                    Log.e(TAG, "异常退出 onSuccess: " + data[0]);
                    AbnormalBean bean = JSON.parseObject(data[0], AbnormalBean.class);
                    if (bean == null || TextUtils.isEmpty(bean.getRoom_id())) return;
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                        new DialogUitl.Builder(getActivity())
                                .setBackgroundDimEnabled(true)
                                .setConfrimString("确定")
                                .setCancelString("解散车队")
                                .setContent("是否回到上次车队")
                                .setCancelable(false)
                                .setClickCallback(new DialogUitl.SimpleCallback2() {
                                    @Override
                                    public void onCancelClick() {
                                        // The game variant passes the team id as it is, with no
                                        // extra argument.
                                        LiveHttpUtil.dissolutionFleetGame(bean.getRoom_id(), bean.getTeam_id(), new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] data) {
                                                if (code != 0) {
                                                    ToastUtil.show(msg);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        getRoomFleetGame(bean.getRoom_id(), bean.getTeam_id());
                                    }
                                }).build().show();
                    } else {
                        DialogUitl.showSimpleDialog(getActivity(), "是否回到上次的车队", new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onCancelClick() {
                                // exitFleetGame enters this room only if its exit request
                                // succeeds, or directly if no game fleet is recorded.
                                exitFleetGame(bean.getRoom_id(), null);
                            }

                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                getRoomFleetGame(bean.getRoom_id(), bean.getTeam_id());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Unlike enterRoom below, this call passes the team id first and the room id second. The
     * resulting bean is marked as a fleet room.
     */
    private void getRoomFleet(String roomNum, String teamId) {
        String roomId = roomNum;
        //获取房间详情
        LiveHttpUtil.enterRoom(teamId, roomId, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                LiveBean liveBeanNew = JSONObject.parseObject(data[0], LiveBean.class);
                liveBeanNew.setFleetRoom(true);
                FleetLiveBeanEvent fleetLiveBeanEvent = new FleetLiveBeanEvent();
                fleetLiveBeanEvent.setNewLiveBean(liveBeanNew);
                // The same parsed bean is set as both the new and the old bean of the event.
                fleetLiveBeanEvent.setOldLiveBean(liveBeanNew);
                // The event is posted sticky before forwarding, so the fleet screen opened next
                // can still receive it after it registers.
                EventBus.getDefault().postSticky(fleetLiveBeanEvent);
                RouteUtil.forwardFleet();
                Log.e("房间详情", "onSuccess: " + data[0]);
            }

        });
    }

    /**
     * Same flow as getRoomFleet, except that it forwards to the game fleet screen.
     */
    private void getRoomFleetGame(String roomNum, String teamId) {
        String roomId = roomNum;
        //获取房间详情
        LiveHttpUtil.enterRoom(teamId, roomId, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                LiveBean liveBeanNew = JSONObject.parseObject(data[0], LiveBean.class);
                liveBeanNew.setFleetRoom(true);
                FleetLiveBeanEvent fleetLiveBeanEvent = new FleetLiveBeanEvent();
                fleetLiveBeanEvent.setNewLiveBean(liveBeanNew);
                fleetLiveBeanEvent.setOldLiveBean(liveBeanNew);
                EventBus.getDefault().postSticky(fleetLiveBeanEvent);
                RouteUtil.forwardFleetGame();
                Log.e("房间详情", "onSuccess: " + data[0]);
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void init() {
        // The abnormal-exit check is started before the list is built. Its dialogs only appear
        // once the HTTP responses arrive.
        getLiveStatus();
        // Gives liveBean a non-null value before any tap, so onStart and the abnormal-exit path
        // can use it.
        liveBean = new OldLiveBean();
        mRefreshView = findViewById(R.id.refreshView);
        //两列网格
        mRefreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createGridSetting(mContext, 2));
        mRefreshView.setNoDataTip(R.string.no_open_room_tip_1);
        // The refresh view pulls each page through this listener. loadData fires
        // onRefreshCompleted as soon as the observable is requested, before it emits, and error
        // fires it again.
        mRefreshView.setDataListner(new RxRefreshView.DataListner<OldLiveBean>() {

            @Override
            public Observable<List<OldLiveBean>> loadData(int p) {
                if (mActionListener != null) {
                    mActionListener.onRefreshCompleted();
                }
                // The page number p is passed straight to the subclass.
                return getData(p);
            }

            @Override
            public void error(Throwable e) {
                if (mActionListener != null) {
                    mActionListener.onRefreshCompleted();
                }
                e.printStackTrace();
            }

            @Override
            public void compelete(List<OldLiveBean> data) {
            }
        });
        // The adapter starts with no data; the refresh view fills it once it has the adapter.
        mLiveAdapter = new LiveAdapter(null);
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止连续点击
                if (!isCanClick) {
                    return;
                }
                isCanClick = false;
                Log.e("我不能连续点击啊", "onItemClick: ");
                // Replacing liveBean here makes the tapped item the one whose thumbnail enterRoom
                // copies and which closeLive receives.
                liveBean = mLiveAdapter.getItem(position);
                setCurrentPosition(position);
                views = view;
                // Tapping the room the user is already in only reopens the audience screen, with
                // no exit or enter request. isCanClick stays false until onResume.
                if (!TextUtils.isEmpty(CommonAppConfig.ROOMID) && liveBean.getRoomId().equals(CommonAppConfig.ROOMID)) {
                    RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                } else {
                    //车队长退出当前房间判断
                    if (CommonAppConfig.TEAMID > 0) {
                        // The dissolve dialog needs both captain status and a non-empty room name.
                        // Otherwise the user is treated as a member and only leaves.
                        if (CommonAppConfig.isCaptain && !CommonAppConfig.ROOMNAME.isEmpty()) {
                            // The labels are passed as confirm "取消" and cancel "解散车队", which is
                            // why dissolving happens in onCancelClick below.
                            DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                                @Override
                                public void onCancelClick() {
                                    //点击了解散车队
                                    disposeFleet(mLiveAdapter.getItem(position).getRoomId(), view);
                                }

                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    //点击了取消
                                    isCanClick = true;
                                }
                            });
                        } else {
                            //不是车队长，退出原来的车队
                            closeLive(liveBean);
                            exitFleet(mLiveAdapter.getItem(position).getRoomId(), view);
                        }
                    } else if (CommonAppConfig.TEAMIDGame > 0) {
                        // Checked only when no chat-room fleet is recorded. Same captain and
                        // room-name rule, using the game fields.
                        if (CommonAppConfig.isCaptainGame && !CommonAppConfig.ROOMNAMEGAME.isEmpty()) {
                            DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAMEGAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                                @Override
                                public void onCancelClick() {
                                    //点击了解散车队
                                    disposeFleetGame(mLiveAdapter.getItem(position).getRoomId(), view);
                                }

                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    //点击了取消
                                    isCanClick = true;
                                }
                            });
                        } else {
                            //不是车队长，退出原来的车队
                            exitFleetGame(mLiveAdapter.getItem(position).getRoomId(), view);
                        }
                    } else {
                        //没有车队
                        closeLive(liveBean);
                        enterRoom(mLiveAdapter.getItem(position).getRoomId(), "onItemClick", view);
                    }
                }
            }
        });
        mRefreshView.setAdapter(mLiveAdapter);
    }

    /**
     * Enters roomNum after leaving the current fleet, or directly if none is recorded.
     */
    private void exitFleet(String roomNum, View view) {
        //退出原有的房间
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMID > 0) {
            // The member's FLEETPOSITION is sent together with the current room and team.
            LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    isCanClick = true;
                    // On a failure code the user stays in the current fleet and only a toast is
                    // shown. The tap is re-enabled either way.
                    if (code == 0) {
                        enterRoom(roomNum, "onItemClick", view);
                    } else {
                        ToastUtil.show(msg);
                    }
                }

                // A network error still moves on to the new room, whereas a failure code keeps the
                // user in place.
                @Override
                public void onError() {
                    isCanClick = true;
                    enterRoom(roomNum, "onItemClick", view);
                }
            });
        } else {
            enterRoom(roomNum, "onItemClick", view);
        }
    }

    /**
     * Unlike exitFleet, a network error here only re-enables tapping and does not enter the new
     * room.
     */
    private void exitFleetGame(String roomNum, View view) {
        //退出原有的房间
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMIDGame > 0) {

            // TEAMIDGame is passed for both of the first two parameters, followed by the current
            // room id.
            LiveHttpUtil.exitUserFleetGame(CommonAppConfig.TEAMIDGame + "", CommonAppConfig.TEAMIDGame + "", CommonAppConfig.ROOMID, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    // closeLive runs only after the server confirms the exit, so the old room is
                    // not closed when the exit fails.
                    if (code == 0) {
                        closeLive(liveBean);
                        enterRoom(roomNum, "onItemClick", view);
                    } else {
                        ToastUtil.show(msg);
                        isCanClick = true;
                    }

                }

                @Override
                public void onError() {
                    isCanClick = true;
                }
            });
        } else {
            closeLive(liveBean);
            enterRoom(roomNum, "onItemClick", view);
        }
    }

    /**
     * Dissolves the current chat-room fleet, then closes the old room and enters roomNum whatever
     * the outcome. A failure code only adds a toast, and a network error behaves like success.
     */
    private void disposeFleet(String roomNum, View view) {
        //解散原有的房间
        LiveHttpUtil.dissolutionFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", "0", new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                isCanClick = true;
                if (code == 0) {
                    closeLive(liveBean);
                    enterRoom(roomNum, "onItemClick", view);
                } else {
                    ToastUtil.show(msg);
                    closeLive(liveBean);
                    enterRoom(roomNum, "onItemClick", view);
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
                closeLive(liveBean);
                enterRoom(roomNum, "onItemClick", view);
            }
        });
    }


    /**
     * Game counterpart of disposeFleet, with the same behavior on success, failure code and
     * network error.
     */
    private void disposeFleetGame(String roomNum, View view) {
        //解散原有的房间
        LiveHttpUtil.dissolutionFleetGame(CommonAppConfig.ROOMID, CommonAppConfig.TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                isCanClick = true;
                if (code == 0) {
                    closeLive(liveBean);
                    enterRoom(roomNum, "onItemClick", view);
                } else {
                    ToastUtil.show(msg);
                    closeLive(liveBean);
                    enterRoom(roomNum, "onItemClick", view);
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
                closeLive(liveBean);
                enterRoom(roomNum, "onItemClick", view);
            }
        });
    }

    /**
     * Fetches details for roomNum with a loading dialog, stores them and forwards to the audience
     * screen for the returned room type. mSource is not read in this method.
     */
    private void enterRoom(String roomNum, String mSource, View view) {
        String roomId = roomNum;
        //获取房间详情
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // On a failure code the tap gate is reopened. On success it stays closed, because
                // the user leaves this screen.
                if (code != 0) {
                    ToastUtil.show(msg);
                    isCanClick = true;
                    return;
                }
                Log.e("房间详情", "onSuccess: " + data[0]);
                LiveBean liveBeanNew = JSONObject.parseObject(data[0], LiveBean.class);
                // The requested id overwrites whatever room id was parsed, and the thumbnail comes
                // from liveBean, the last tapped item, or the empty bean from init when reached
                // from the abnormal-exit dialogs.
                liveBeanNew.setRoomId(roomId);
                liveBeanNew.setThumb(liveBean.getThumb());
                // The details are kept as JSON under the key "live_bean", as well as being posted
                // as a sticky event below.
                SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBeanNew));
                Log.e("悬浮servicessss", "onSucc: " + CommonAppConfig.isShowFloatWindow + " qqqq " + CommonAppConfig.ROOMID + "--->" + liveBean.getRoomId());
                EventBus.getDefault().postSticky(liveBeanNew);
                // A failure to forward is shown to the user as a toast of the exception text and
                // is not rethrown.
                try {
                    RouteUtil.forwardLiveAudience(false, liveBeanNew.getRoomType());
                } catch (Exception e) {
                    ToastUtil.show("" + e.toString());
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    //关闭之前的房间
    private void closeLive(OldLiveBean liveBean) {
        EventBus.getDefault().post(new LoginExitEvent());
        //通知关闭服务
        EventBus.getDefault().post("closeService");
    }

    /**
     * resetNoMoreData comes before initData so that paging restarts after an earlier end-of-data
     * state.
     */
    @Override
    public void loadData() {
        super.loadData();
        mRefreshView.resetNoMoreData();
        mRefreshView.initData();
    }

    /**
     * Returns page p of rooms for this tab, and is called from the refresh view's loadData.
     */
    public abstract Observable<List<OldLiveBean>> getData(int p);
}
