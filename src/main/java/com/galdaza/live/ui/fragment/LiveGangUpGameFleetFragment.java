/*
 * Shows a bottom-anchored dialog listing the fleets of one room and lets the user dissolve a fleet
 * or board one. `init` reads `roomId` and binds `list_fleet` to the adapter, then loads the list.
 * The fetched JSON entries are parsed into that shared list. A row button tap either dissolves
 * that fleet or boards it. Boarding first asks the server for the user's status. If the user
 * already sits in a fleet, a confirm dialog chains into either dissolving their own fleet or
 * leaving it, and then `joinFleet`. A successful join resets `page` and dismisses the dialog.
 */
package com.galdaza.live.ui.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.FleetGameAdapter;
import com.galdaza.live.bean.GangUpFleetBeanGame;
import com.galdaza.live.bean.GangUpUserStatusBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveGangUpGameFleetFragment extends AbsDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sent as the page number on every list request; it stays 1 here, since `joinFleet` only
     * resets it to 1 and nothing else changes it.
     */
    private int page = 1;
    private String roomId;
    private FleetGameAdapter adapter;
    private FrameLayout emptyView;
    private RecyclerView rv_game;
    private String TAG = "fleetGame";
    /**
     * The same list instance is handed to `FleetGameAdapter`, so adding to or removing from it and
     * then calling `notifyDataSetChanged` is what updates the rows.
     */
    private List<GangUpFleetBeanGame> list_fleet = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_fleet_game;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNcT;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.bottomToTopAnim2;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The dialog height is a dp value passed to `dp2px`. It is 520 unless the display's real
        // height in pixels is smaller; then that pixel count is used instead. For example,
        // `heightPixels` 2340 gives `dp2px(520)`, and `heightPixels` 480 gives `dp2px(480)`.
        int dialogHeight = 520;
        int dialogRealHidth = dm.heightPixels;
        if (dialogRealHidth > 520) {
            dialogHeight = 520;
        } else {
            dialogHeight = dialogRealHidth;
        }
        window.setLayout(dm.widthPixels,
                DpUtil.dp2px(dialogHeight));
    }

    @Override
    public void init() {
        // Needs a `roomId` argument; every request in this class sends it.
        roomId = getArguments().getString("roomId");
        rv_game = findViewById(R.id.rv_game);
        //关闭
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv_game.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FleetGameAdapter(list_fleet);
        rv_game.setAdapter(adapter);
        // The fragment itself receives the row child clicks, which land in `onItemChildClick`.
        adapter.setOnItemChildClickListener(LiveGangUpGameFleetFragment.this);

        getFleetList();
    }

    //获取车队列表
    private void getFleetList() {
        LiveHttpUtil.getFleetListGame(roomId, String.valueOf(page), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // A failing code or an empty `info` array leaves the rows unchanged. Otherwise
                    // each entry is one fleet object, appended after any rows already in the list.
                    if (info != null && info.length > 0) {
                        Log.e(TAG, "----车队列表:" + info[0]);
                        for (int i = 0; i < info.length; i++) {
                            Log.e(TAG, "车队列表 onSuccess: " + info[i]);
                            GangUpFleetBeanGame bean = JSON.parseObject(info[i], GangUpFleetBeanGame.class);
                            list_fleet.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //车队解散
    private void dissolveFleet(int position, String captainId, String teamId, int status) {   //status0正常解散 1上一个车队解散 加入新车队
        LiveHttpUtil.dissolutionFleetGame(roomId, captainId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "解散车队  onSuccess: " + code + msg);
                if (code == 0) {
                    // `position` is the adapter index captured at tap or confirm time, so the list
                    // must not have shifted since then.
                    list_fleet.remove(position);
                    adapter.notifyDataSetChanged();
                    if (status == 1) {
                        joinFleet(teamId);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //退出用户车队
    private void exitUser(String exitUserId, String teamId) {
        // Only after the server confirms the user has left does the join of the tapped team
        // follow. A failure shows the server message and stops there.
        LiveHttpUtil.exitUserFleetGame(exitUserId, exitUserId, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                joinFleet(teamId);
            }
        });
    }

    //检查是否在车队中
    private void checkInFleet(String teamId) {
        LiveHttpUtil.getUserStatusGame(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e(TAG, "获取用户状态 onSuccess: " + info[0]);
                    GangUpUserStatusBean bean = JSON.parseObject(info[0], GangUpUserStatusBean.class);
                    // A status of 0 or 1 stops for a confirm dialog; any other status joins the
                    // tapped team directly.
                    if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                        // Captains are offered dissolving their own fleet; everyone else is
                        // offered leaving it.
                        if (bean.getUser_type() == 10) {//是车长
                            DialogUitl.showSimpleDialog(getActivity(), "是否解散当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    // The id and row of the fleet the user currently captains come
                                    // from the adapter. An empty id aborts with a toast before any
                                    // request is made.
                                    String oldCaptainId = adapter.getCaptainGameId();
                                    int position = adapter.getCaptainGamePosition();
                                    if (oldCaptainId.isEmpty()) {
                                        ToastUtil.show("错误");
                                        return;
                                    }
                                    // Status 1 makes the dissolve continue into joining `teamId`
                                    // once it succeeds.
                                    dissolveFleet(position, oldCaptainId, teamId, 1);
                                }
                            });
                        } else {//不是车长
                            DialogUitl.showSimpleDialog(getActivity(), "是否退出当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    String userId = adapter.getPlayerGameId();
                                    if (userId.isEmpty()) {
                                        ToastUtil.show("错误");
                                        return;
                                    }

                                    exitUser(userId, teamId);
                                }
                            });
                        }


                        // After a dialog is shown, nothing more happens here. The join only
                        // follows through the confirm callbacks.
                        return;
                    } else {
                        joinFleet(teamId);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //加入车队
    private void joinFleet(String teamId) {
        LiveHttpUtil.joinFleetGame(roomId, teamId, -1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On a successful join the page counter is reset and the whole dialog closes.
                    page = 1;
                    LiveGangUpGameFleetFragment.this.dismiss();
                    ToastUtil.show("加入车队成功");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the fleet button is handled. Its trimmed label picks the action, and a label
        // matching neither case does nothing.
        if (view.getId() == R.id.fleet_btn) {
            GangUpFleetBeanGame bean = this.adapter.getData().get(position);
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            if (text.equals("解散")) {
                // The row's id is passed both as `captainId` and as `teamId`. Status 0 means no
                // join follows the dissolve.
                dissolveFleet(position, bean.getId(), bean.getId(), 0);
            }
            if (text.equals("上车")) {
                checkInFleet(bean.getId());
            }
        }
    }
}
