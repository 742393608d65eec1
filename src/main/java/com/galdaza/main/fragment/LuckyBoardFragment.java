/*
 * Shows the lucky-board list, which is loaded when the view is created, and lets the user open a
 * user's home page or join an entry's room. A join starts in onRoomNameClick, which may first
 * dissolve or leave the user's current fleet. enterRoom then fetches the room, stores it, and
 * either opens the audience screen or posts an event for the floating-window case. isCanClick
 * blocks repeated taps while this chain runs and is set back to true when it ends, including on
 * server errors and request failures. Room, fleet and floating-window state is read from the
 * global fields of CommonAppConfig.
 */
package com.galdaza.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.LuckyBoardAdapter;
import com.galdaza.main.bean.LuckyListBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 幸运榜
 */

public class LuckyBoardFragment extends Fragment implements LuckyBoardAdapter.LuckOnClickListener {
    private static final String TAG = "幸运榜";
    private ListView mListView;
    private TextView mEmpty;


    private LuckyBoardAdapter adapter;
    private List<LuckyListBean> list = new ArrayList<>();


    /**
     * Tap guard: it is cleared when a room join starts and restored by the callback that ends the
     * join.
     */
    public boolean isCanClick=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lucky, container, false);
        mListView = view.findViewById(R.id.fragment_lucky_listview);
        mEmpty = view.findViewById(R.id.fragment_lucky_empty);
        adapter = new LuckyBoardAdapter(getContext(), list);
        adapter.setOnClickListener(this);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(mEmpty);

        // The board is requested only here, so it reloads each time the view is recreated.
        getInfoList();

        return view;
    }

    private void getInfoList() {
        MainHttpUtil.getLuckyList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                // Each info entry is a separate board entry. The list is cleared first, so a
                // reload replaces the old entries instead of adding to them. A zero code with no
                // entries goes to the else branch and shows the server message.
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    list.clear();
                    for (int i = 0; i < info.length; i++) {
                        LuckyListBean mLuckyListBean = JSON.parseObject(info[i], LuckyListBean.class);
                        list.add(mLuckyListBean);
                        // Because this runs inside the loop, the adapter is notified once for each
                        // entry added.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onIconClick(String id) {
        RouteUtil.forwardUserHome(id);
    }

    @Override
    public void onRoomNameClick(String id) {
        if (!isCanClick) {
            return;
        }
        isCanClick=false;

        Log.e("我不能连续点击啊", "onItemClick: ");


        //悬浮窗监听
        if (CommonAppConfig.isShowFloatWindow && !TextUtils.isEmpty(CommonAppConfig.ROOMID)) {//悬浮窗并且赋值
            //当前点的如果是同一个房间
            if (id.equals(CommonAppConfig.ROOMID)) {
                // A tap on the room already shown in the floating window reopens it directly
                // without a server request, passing the clicked id.
                RouteUtil.forwardLiveAudience(false, id);
                isCanClick=true;
                return;
            }
        }

        //在车队中先解散或退出车队
        if (CommonAppConfig.TEAMID > 0) {
            // A positive TEAMID means the user is in a fleet. A captain is asked whether to
            // dissolve it, and a member leaves it, before the target room is entered.
            if (CommonAppConfig.isCaptain) {
                //解散车队
                DialogUitl.showSimpleDialog(getActivity(), "是否解散" + CommonAppConfig.ROOMNAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                    // onConfirmClick only restores the tap guard and stays in the current room.
                    // onCancelClick dissolves the fleet and then continues to the target room.
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        isCanClick=true;
                    }

                    @Override
                    public void onCancelClick() {
                        disposeFleet(id);
                    }
                });
            } else {
                //退出车队
                exitFleet(id);
            }
        } else {
            enterRoom(id); //进入房间
        }

    }

    /**
     * 进入房间
     */
    private void enterRoom(String roomid) {
        LiveHttpUtil.enterRoom(roomid, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code ends the join here and shows the server message.
                if (code != 0) {
                    ToastUtil.show(msg);
                    isCanClick = true;
                    return;
                }
                Log.e("房间详情", "onSuccess: " + info[0]);
                LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                liveBean.setRoomId(roomid);
                // The clicked id is written into the room details, which are then saved as JSON
                // under "live_bean".
                SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                //悬浮窗监听
                Log.e("悬浮servicessss", "onSucc: " + CommonAppConfig.isShowFloatWindow + " qqqq " + CommonAppConfig.ROOMID + "--->" + roomid);
                // If a floating window shows a different room, the switch is handed off by posting
                // a LoginExitEvent with the new room id and cover. Otherwise the bean is posted
                // sticky, so a subscriber that registers after the screen opens still receives it,
                // and the audience screen is started with the room type.
                if ((CommonAppConfig.isShowFloatWindow && !TextUtils.isEmpty(CommonAppConfig.ROOMID)) && !roomid.equals(CommonAppConfig.ROOMID)) {//悬浮窗并且赋值
                    //当前点的如果不是同一个房间
                    LoginExitEvent loginExitEvent = new LoginExitEvent();
                    loginExitEvent.setRoomId(roomid);
                    loginExitEvent.setThumb(liveBean.getThumb());
                    EventBus.getDefault().post(loginExitEvent);
                } else {
                    EventBus.getDefault().postSticky(liveBean);
                    // An exception while starting the screen is shown as a toast, and the guard is
                    // still restored afterwards.
                    try {
                        RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                    } catch (Exception e) {
                        ToastUtil.show("" + e.toString());
                    }
                }
                isCanClick = true;
            }

            @Override
            public void onError() {
                isCanClick = true;
            }
        });
    }


    /**
     * 解散车队
     */
    private void disposeFleet(String roomid) {
        // Dissolves the fleet of the current room (CommonAppConfig.ROOMID), not of the target
        // room. The target room is entered only if this call returns code 0.
        LiveHttpUtil.dissolutionFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCanClick=true;
                if (code == 0) {
                    enterRoom(roomid); //进入房间
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                isCanClick=true;
            }
        });
    }

    /**
     * 退出车队
     */
    private void exitFleet(String roomid) {
        // Leaves the current fleet using the saved fleet position, then enters the target room on
        // success. A non-zero code shows the message and stops.
        LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCanClick=true;
                if (code == 0) {
                    enterRoom(roomid); //进入房间
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                isCanClick=true;
            }
        });
    }

}
