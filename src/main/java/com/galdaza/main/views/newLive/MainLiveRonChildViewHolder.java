/*
 * Shows a paged list of live rooms for one category id and takes a tapped room to the live
 * audience screen. RxRefreshView pulls each page through loadData, which asks LiveHttpUtil for the
 * live list by page and typeId. A tap first settles any fleet the user is in, live or game: a
 * captain dissolves it and anyone else leaves it. closeLive then broadcasts that the current room
 * is being left, and enterRoom fetches the room details, stores and posts them, and opens the
 * audience screen.
 */
package com.galdaza.main.views.newLive;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.live.bean.LiveHomeChildBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.newLive.RevisionHomeLiveChildAdapter;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainLiveRonChildViewHolder extends AbsMainHomeChildViewHolder implements BaseQuickAdapter.OnItemClickListener, RxRefreshView.DataListner<LiveHomeChildBean> {
    private RevisionHomeLiveChildAdapter liveChildAdapter;
    /**
     * Category id sent with every page request; it stays null unless a non-empty string is passed.
     */
    private String typeId;
    private LiveHomeChildBean homeChildBean;
    private RxRefreshView<LiveHomeChildBean> mRefreshView;
    public MainLiveRonChildViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] must be a String or null, because any other type throws at this cast.
        String s = (String) args[0];
        if (s!=null&&!s.isEmpty())
            typeId=s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live_revision_child;
    }

    @Override
    public void init() {
        // Without a typeId nothing is configured here, so this holder starts no load.
        if (!TextUtils.isEmpty(typeId)){
            mRefreshView = (RxRefreshView<LiveHomeChildBean>) findViewById(com.galdaza.live.R.id.refreshView);
            mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
            mRefreshView.setNoDataTip(com.galdaza.live.R.string.no_open_room_tip_1);
            mRefreshView.setDataListner(this);
            liveChildAdapter = new RevisionHomeLiveChildAdapter(null);
            liveChildAdapter.setOnItemClickListener(this);
            mRefreshView.setAdapter(liveChildAdapter);
            // Clears any no-more-data state before the first load is started.
            mRefreshView.resetNoMoreData();
            mRefreshView.initData();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field because closeLive and the later async callbacks read its id and thumb.
        // It is set only when canClick accepts the tap.
        if (!ClickUtil.canClick()) {
            return;
        }
        homeChildBean = liveChildAdapter.getItem(position);
        // Tapping the room the user is already in just reopens the audience screen with the item's
        // template, skipping fleet handling, closeLive and the room request.
        if (!TextUtils.isEmpty(CommonAppConfig.ROOMID) && homeChildBean.getId().equals(CommonAppConfig.ROOMID)) {
            RouteUtil.forwardLiveAudience(false, homeChildBean.getTemplate());
            return;
        }
        // Live fleet membership is checked first, so a user with both team ids positive only goes
        // through the live branch.
        if (CommonAppConfig.TEAMID > 0) {
            // A captain with a known room name gets a dialog whose onCancelClick callback
            // dissolves the fleet and then enters the room.
            if (CommonAppConfig.isCaptain && !CommonAppConfig.ROOMNAME.isEmpty()) {
                DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {
                        disposeFleet(homeChildBean.getId());
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {

                    }
                });
            } else {//不是队长者直接退出车队
                // closeLive runs here, before leaving, because exitFleet itself only enters the
                // room and never posts the close events.
                closeLive();
                exitFleet(homeChildBean.getId());
            }

        } else if (CommonAppConfig.TEAMIDGame > 0) {
            if (CommonAppConfig.isCaptainGame && !CommonAppConfig.ROOMNAMEGAME.isEmpty()) {
                DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAMEGAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {

                    }

                    @Override
                    public void onCancelClick() {
                        disposeFleetGame(homeChildBean.getId());
                    }
                });
            } else {//不是队长者直接退出车队
                // No closeLive here, because exitFleetGame posts it itself after a successful
                // exit, or at once when there is no game fleet to leave.
                exitFleetGame(homeChildBean.getId());
            }

        } else {
            // Not in any fleet: announce leaving the current room, then request the tapped one.
            closeLive();
            enterRoom(homeChildBean.getId());
        }
    }

    @Override
    public Observable<List<LiveHomeChildBean>> loadData(int p) {
        // p is the page number handed in by RxRefreshView.
        return getData(p);
    }

    @Override
    public void compelete(List<LiveHomeChildBean> datas) {

    }

    @Override
    public void error(Throwable e) {

    }
    private void closeLive() {
        // Posts a LoginExitEvent carrying the tapped room's id and thumb, then the plain string
        // "closeService", so EventBus subscribers can react. homeChildBean must already be set by
        // onItemClick.
        LoginExitEvent event = new LoginExitEvent();
        event.setRoomId(homeChildBean.getId());
        event.setThumb(homeChildBean.getThumb());
        EventBus.getDefault().post(event);
        EventBus.getDefault().post("closeService");
    }
    private Observable<List<LiveHomeChildBean>> getData(int p) {
        // The page is sent as a string, so page 3 becomes "3", together with typeId.
        return LiveHttpUtil.getNewLiveList(String.valueOf(p),typeId);
    }
    //直播解散车队
    private void disposeFleet(String id) {
        // Every outcome (success, a non-zero code shown first as a toast, or a network error)
        // still closes and enters the tapped room, so a failed dissolve does not block the move.
        LiveHttpUtil.dissolutionFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    closeLive();
                    enterRoom(id);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(id);
                }
            }

            @Override
            public void onError() {
                closeLive();
                enterRoom(id);
            }
        });
    }
    //游戏房间解散车队
    private void disposeFleetGame(String id) {
        // Same handling as disposeFleet, where every outcome proceeds, but using the game team id.
        LiveHttpUtil.dissolutionFleetGame(CommonAppConfig.ROOMID, CommonAppConfig.TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    closeLive();
                    enterRoom(id);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(id);
                }
            }

            @Override
            public void onError() {
                closeLive();
                enterRoom(id);
            }
        });
    }

    //直播房间退出车队
    private void exitFleet(String id) {
        // With no room id or no live team id there is nothing to leave, so the room is entered
        // directly.
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMID > 0) {
            LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        enterRoom(id);

                    } else {
                        // A refused exit only shows the server message, and enterRoom is not
                        // called, even though closeLive already posted its events in onItemClick.
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public void onError() {
                    // A network error is handled as if leaving had succeeded, and the room is
                    // still entered.
                    enterRoom(id);
                }
            });
        } else {
            enterRoom(id);
        }

    }

    //游戏房间退出车队
    private void exitFleetGame(String id) {
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMIDGame > 0) {
            // Only onSuccess is overridden here, so a network error neither posts closeLive nor
            // enters the tapped room.
            LiveHttpUtil.exitUserFleetGame(CommonAppConfig.TEAMIDGame + "", CommonAppConfig.TEAMIDGame + "", CommonAppConfig.ROOMID, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        closeLive();
                        enterRoom(id);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {
            closeLive();
            enterRoom(id);
        }
    }

    private void enterRoom(String id) {
        // A loading dialog is shown while waiting, because showLoadingDialog returns true and
        // createLoadingDialog supplies it.
        LiveHttpUtil.enterRoom(id, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e("房间详情", "onSuccess: " + info[0]);
                    // info[0] holds the room JSON. The parsed bean then gets the requested id and
                    // the list item's thumb, so anyone reading it sees the tapped room's values.
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setRoomId(id);
                    liveBean.setThumb(homeChildBean.getThumb());
                    // The bean is saved as JSON under "live_bean" and posted sticky, so a
                    // subscriber that registers after this post still receives it.
                    SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                    EventBus.getDefault().postSticky(liveBean);
                    try {
                        // The room type from the response, not the list item's template, chooses
                        // the audience screen, and any exception while opening it is shown as a
                        // toast.
                        RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                    } catch (Exception e) {
                        ToastUtil.show("" + e.toString());
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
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
