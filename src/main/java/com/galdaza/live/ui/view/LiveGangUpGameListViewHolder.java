/*
 * Shows one recommended game team for a live room as a horizontal row of seats, with a join button
 * and a price or status badge, and sends the join, exit, dissolve and kick requests to the server.
 * getRecommendList fetches the team. recommendList pads the seat list to max_number with empty
 * beans and fills the first slots with members. updatePriceType switches the header between
 * hidden, open and full, and stores gameType, which the join button reads. A join goes through
 * checkInFleet when the live bean reports isGoBack, which may first dissolve or leave the user's
 * current team; otherwise joinFleet runs directly. The instance registers with EventBus in the
 * constructor and unregisters in onDestroy.
 */
package com.galdaza.live.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.GangUpGameListAdapter;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenDownMaiFleetDialogBehavior;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.BottomFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGangUpGameListViewHolder extends AbsViewHolder implements BaseQuickAdapter.OnItemClickListener,
        OpenDownMaiFleetDialogBehavior.DownOwnMaiCallBacks {
    private RecyclerView rv_game_gang_up;
    private LinearLayout ll_game_price_group;
    private final String TAG = "RecommendGame";
    private GangUpGameListAdapter adapter;// 列表适配器
    private List<FleetRecommendGameInfo.DataBean> gameRecommendList;// 队员列表
    private TextView tv_game_price;// 车队价格
    /**
     * Holds the last type passed to updatePriceType. The join button refuses to join while it is
     * 2.
     */
    private int gameType;// 0 隐藏 1 空位 2 满位
    private ImageView iv_game;// 车队 是否满位
    private LinearLayout ll_gameGroup;// 游戏
    /**
     * Set only by recommendList, and only when the member list is non-empty. Every join takes its
     * team id from here, and joinFleet returns without a request while this is null.
     */
    private FleetRecommendGameInfo gameInfo = null;// 车队信息
    private String roomId;// 房间id
    /**
     * Created in init with this holder as its callbacks, so exit requests from that behavior
     * arrive in onExitFleet.
     */
    private OpenDownMaiFleetDialogBehavior dialogBehavior;// 退出和解散车队

    private TextView tv_game_type;// 车队状态
    private TextView tv_game_type_name;// 游戏名称

    /**
     * Fixed at construction. While true, both join paths stop with a toast asking the user to
     * leave the host mic first.
     */
    private boolean isHost;// 是否是主持
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;

    private LiveUserInfoDialogFragment userInfoDialogFragment;

    public LiveGangUpGameListViewHolder(Context context, ViewGroup parentView, String roomId, boolean isHost) {
        super(context, parentView);
        this.roomId = roomId;
        this.isHost = isHost;
        // The live model is looked up from the hosting activity, and mLiveBean is read once here.
        // Later changes to the model's bean are not picked up by this holder.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated construction path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_gang_up_game_list;
    }

    @Override
    public void init() {
        Log.d(TAG, "init()");
        // The list is created before the adapter that receives it. recommendList later edits this
        // list in place and then notifies the adapter.
        gameRecommendList = new ArrayList<FleetRecommendGameInfo.DataBean>();
        dialogBehavior = new OpenDownMaiFleetDialogBehavior();
        dialogBehavior.setDownOwnMaiCallBacks(this);

        ll_gameGroup = findViewById(R.id.ll_gameGroup);
        tv_game_type_name = findViewById(R.id.tv_game_type_name);
        rv_game_gang_up = findViewById(R.id.rv_game_gang_up);
        ll_game_price_group = findViewById(R.id.ll_game_price_group);
        iv_game = findViewById(R.id.iv_game);
        tv_game_type = findViewById(R.id.tv_game_type);
        tv_game_price = findViewById(R.id.tv_game_price);
        // 加入车队
        findViewById(R.id.ll_add_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 means every seat is taken, so no join request is sent.
                if (gameType == 2) {
                    ToastUtil.show("车队已满");
                    return;
                }

                String uid = SpUtil.getInstance().getStringValue("uid");
                // A true result leads to the join path, and a false result only shows the "already
                // in a team" toast. The uid comes from shared preferences.
                boolean isUpFleet = adapter.getUserIsUpFleet(uid);
                if (isUpFleet) {
                    // The adapter supplies the 0-based index of an empty seat, and the index plus
                    // one is sent as k. For example, index 2 is sent as seat 3.
                    int postion = adapter.getNoSomebodyPosition();
                    if (isHost) {
                        ToastUtil.show("请先下主持麦，再加入车队");
                        return;
                    }

                    // With isGoBack set, checkInFleet may first dissolve or leave the current team
                    // before joining. Otherwise the join request is sent directly.
                    if (mLiveBean != null && mLiveBean.isGoBack()) {
                        checkInFleet(postion + 1);
                    } else {
                        joinFleet(String.valueOf(gameInfo.getTeam_id()), postion + 1);
                    }
                } else {
                    ToastUtil.show("您当前已经在车队中");
                }
            }
        });

        // 游戏队员列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Seats are laid out in one horizontal row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_game_gang_up.setLayoutManager(linearLayoutManager);
        adapter = new GangUpGameListAdapter(gameRecommendList);
        rv_game_gang_up.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    // 清空后重新获取推荐车队列表
    public void showRecommendList(){
        Log.d(TAG, "showRecommendList()");
        // The list is emptied and shown empty while the request is in flight, so stale members are
        // not shown during the reload.
        if (gameRecommendList != null) gameRecommendList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getRecommendList();
    }

    /**
     * 清空推荐车队列表
     */
    public void clearRecommendList() {
        if (gameRecommendList != null) gameRecommendList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        Log.d(TAG, "clearRecommendList()");
        // Type 0 hides the whole game header, and price "0" keeps the Integer parse in
        // updatePriceType valid.
        updatePriceType("0", 0);
    }


    private void getRecommendList() {
        Log.d(TAG, "getRecommendList()");
        LiveHttpUtil.getRecommendGameFleet(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array both hide the header through type 0. Only
                // info[0] is parsed.
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        Log.d(TAG, "推荐车队:" + info[0]);
                        FleetRecommendGameInfo fleetRecommendGameInfo = JSON.parseObject(info[0], FleetRecommendGameInfo.class);
                        List<FleetRecommendGameInfo.DataBean> mGameRecommendLists = fleetRecommendGameInfo.getData();
                        recommendList(mGameRecommendLists, fleetRecommendGameInfo);
                    } else {
                        updatePriceType("0", 0);
                    }
                } else {
                    updatePriceType("0", 0);
                }
            }
        });
    }

    /**
     * 更新车队推荐列表
     */
    public void recommendList(List<FleetRecommendGameInfo.DataBean> recommendList, FleetRecommendGameInfo fleetRecommendGameInfo) {
        Log.d(TAG, "recommendList()");
        // An empty member list returns at once, leaving gameInfo, the header and the seats exactly
        // as they were.
        if (recommendList.size() <= 0) {
            return;
        }
        gameInfo = fleetRecommendGameInfo;
        // max_number arrives as a string. A non-numeric value throws NumberFormatException here,
        // before any view is touched.
        Integer maxNumber = Integer.valueOf(fleetRecommendGameInfo.getMax_number());
        tv_game_type_name.setText(fleetRecommendGameInfo.getGame_name());
        // The team counts as full only when the member count equals max_number. For example, 3
        // members of 5 gives type 1, and 5 of 5 gives type 2.
        updatePriceType(fleetRecommendGameInfo.getGame_miao_coin(), recommendList.size() == maxNumber ? 2 : 1);
        if (gameRecommendList.size() > 0) {
            gameRecommendList.clear();
            adapter.notifyReclyDataChange();
        }
        // Pads the seats to max_number with empty beans. For example, max 4 with 2 members becomes
        // [m0, m1, empty, empty]. The member count must not exceed max_number, because set below
        // needs an existing slot.
        for (int i = 0; i < maxNumber; i++) {
            FleetRecommendGameInfo.DataBean noData = new FleetRecommendGameInfo.DataBean();
            gameRecommendList.add(noData);
        }
        adapter.notifyReclyDataChange();

        for (int i = 0; i < recommendList.size(); i++) {
            FleetRecommendGameInfo.DataBean dataBean = recommendList.get(i);
            // The somebody flag marks a slot as occupied. onItemClick uses it to choose between
            // the user dialog and a join, and getSomebodyNumber counts it.
            dataBean.setSomebody(true);
            gameRecommendList.set(i, dataBean);
        }

        Log.d(TAG, "recommendList()---" + gameRecommendList.size() + "---max:" + maxNumber);
    }

    /**
     * 更新游戏车队推荐价格
     */
    private void updatePriceType(String price, int type /*0 隐藏 1 空位 2 满位 */) {
        // The price string must parse as an integer. Callers that hide the header pass "0".
        Integer priceValue = Integer.valueOf(price);
        Log.d(TAG, "updatePriceType()---" + priceValue + "------" + type);
        gameType = type;
        switch (type) {
            // Hidden state: the whole game group, the free label and the price group are all gone.
            case 0:
                tv_game_type.setText("免费");
                if (ll_gameGroup.getVisibility() == View.VISIBLE) {
                    ll_gameGroup.setVisibility(View.GONE);
                }
                tv_game_type.setVisibility(View.GONE);
                ll_game_price_group.setVisibility(View.GONE);
                break;
            // Open state with the add icon. A price above zero shows the price group and hides the
            // free label. For example, "10" shows 10, while "0" shows the free label and an empty
            // price.
            case 1:
                // 加入车队-空位
                if (ll_gameGroup.getVisibility() == View.GONE) {
                    ll_gameGroup.setVisibility(View.VISIBLE);
                }
                tv_game_type.setText("免费");
                iv_game.setImageResource(R.mipmap.icon_game_list_add);
                ll_game_price_group.setVisibility(priceValue > 0 ? View.VISIBLE : View.GONE);
                tv_game_type.setVisibility(priceValue > 0 ? View.GONE : View.VISIBLE);
                if (priceValue > 0) {
                    tv_game_price.setText(price);
                } else {
                    tv_game_price.setText("");
                }
                break;
            // Full state with the full icon. The price is hidden and the label reads as full.
            case 2:
                if (ll_gameGroup.getVisibility() == View.GONE) {
                    ll_gameGroup.setVisibility(View.VISIBLE);
                }
                iv_game.setImageResource(R.mipmap.icon_game_list_fill);
                ll_game_price_group.setVisibility(View.GONE);
                tv_game_type.setVisibility(View.VISIBLE);
                tv_game_type.setText("车队已满");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in the constructor, so events stop reaching a destroyed
        // holder.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An occupied seat opens the user info dialog. An empty seat joins at that seat, sending
        // the index plus one as k, under the same host and membership checks as the join button.
        String currentUid = SpUtil.getInstance().getStringValue("uid");
        FleetRecommendGameInfo.DataBean bean = this.adapter.getData().get(position);
        if (bean.getSomebody()) {
            // A new dialog is built only when none is currently added, so repeated taps do not
            // stack dialogs.
            if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
                userInfoDialogFragment = new LiveUserInfoDialogFragment();
                // The tapped seat index is stored through a static setter, so it is shared by
                // every instance of the dialog class.
                LiveUserInfoDialogFragment.setKickPosition(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userType", 1);
                userInfoDialogFragment.setArguments(bundle);
                userInfoDialogFragment.setToUid(bean.getUid());
                userInfoDialogFragment.setIsWheat(false);
                userInfoDialogFragment.setIsGame(false);
                userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());
                userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {

                    @Override
                    public void onMore(PopNewUserInfoBean userData, WheatManagerBean manage) {
                        // "More" opens a bottom sheet whose single action comes from
                        // getDialogeBean, which depends on who was tapped and who leads the team.
                        BottomFragment bottomFragment = new BottomFragment();
                        BottomDialogItemBean dialogeBean = getDialogeBean(userData, bean.getUid());
                        bottomFragment.setData(mLiveBean, userData, manage, -1, dialogeBean);
                        bottomFragment.onItemClickListener(new BottomFragment.onItemClickListener() {
                            @Override
                            public void onItemClick(BottomDialogItemBean bottomBean) {
                                // The cases match the codes getDialogeBean produces: 992 to exit,
                                // 994 to dissolve and 996 to kick.
                                switch (bottomBean.getType()) {
                                    // 退出车队
                                    case 992:
                                        exitUser(roomId, userData.getTeamMiniGame().getTeam_id());
                                        break;
                                    // 解散车队
                                    case 994:
                                        // Type 0 dissolves without a follow-up join.
                                        dissolutionFleet(userData.getTeamMiniGame().getTeam_id(), 0, 0);
                                        break;
                                    // 踢出车队
                                    case 996:
                                        kickUser(userData.getTeamMiniGame().getTeam_id(), bean.getUid());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        bottomFragment.show(getActivity().getSupportFragmentManager());
                    }
                    @Override
                    public void onMicChange(boolean isOpen) {

                    }
                });
                userInfoDialogFragment.show(getActivity().getSupportFragmentManager());
            }
        } else {
            // 加入车队
            boolean isUpFleet = this.adapter.getUserIsUpFleet(currentUid);
            if (isUpFleet) {
                if (isHost) {
                    ToastUtil.show("请先下主持麦，再加入车队");
                    return;
                }

                if (mLiveBean != null && mLiveBean.isGoBack()) {
                    checkInFleet(position + 1);
                } else {
                    joinFleet(String.valueOf(gameInfo.getTeam_id()), position + 1);
                }
            } else {
                ToastUtil.show("您当前已经在车队中");
            }

        }
    }

    /**
     * Returns null unless the tapped user's team has a non-empty leader uid and player string,
     * neither equal to "0". Tapping yourself gives dissolve (994) when you lead the team, or exit
     * (992) otherwise. Tapping someone else gives kick (996) only when you lead and the player
     * string contains their uid. In any other case the result stays null.
     */
    private BottomDialogItemBean getDialogeBean(PopNewUserInfoBean currentBean, String uid) {
        BottomDialogItemBean dialogItemBean = null;
        if (currentBean != null) {
            String myUid = CommonAppConfig.getInstance().getUid();
            PopNewUserInfoBean.TeamMiniGameBean uiBean = currentBean.getTeamMiniGame();
            if (uiBean != null) {
                String teamUid = uiBean.getUid();
                String player = uiBean.getPlayer();
                if (teamUid != null && !teamUid.isEmpty() && player != null && !player.isEmpty() && !teamUid.equals("0") && !player.equals("0")) {
                    if (uid.equals(myUid)) {
                        if (teamUid.equals(myUid)) {
                            dialogItemBean = new BottomDialogItemBean("解散队伍", 994);
                        } else {
                            dialogItemBean = new BottomDialogItemBean("退出队伍", 992);
                        }
                    } else {
                        if (teamUid.equals(myUid) && player.contains(uid))
                            dialogItemBean = new BottomDialogItemBean("踢出队伍", 996);
                    }
                }
            }
        }
        return dialogItemBean;
    }

    private void checkInFleet(int k) {
        // A captain with a positive team id must dissolve, and a member must exit. The follow-up
        // join runs only after confirmation and a successful response. When TEAMIDGame is not
        // positive, no dialog is shown and the join is sent at once.
        if (CommonAppConfig.isCaptainGame && CommonAppConfig.TEAMIDGame > 0) {
            DialogUitl.showSimpleDialog(getActivity(), "是否解散当前车队，加入新的车队?",
                    new DialogUitl.SimpleCallback() {

                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            dissolutionFleet(String.valueOf(CommonAppConfig.TEAMIDGame), 1, k);
                        }
                    });
        } else if (CommonAppConfig.TEAMIDGame > 0) {
            DialogUitl.showSimpleDialog(getActivity(), "是否退出当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {

                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    exitUser(String.valueOf(CommonAppConfig.TEAMIDGame), 1, k);
                }
            });
        } else {
            joinFleet(String.valueOf(gameInfo.getTeam_id()), k);
        }
    }

    /**
     * 加入车队
     */
    public void joinFleet(String teamid, int k) {
        // The result only produces a toast. The seat list is not reloaded by this method.
        if (gameInfo == null) return;
        LiveHttpUtil.joinFleetGame(roomId, teamid, k, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    ToastUtil.show("加入车队成功");
                }
            }
        });
    }

    /**
     * 解散车队
     */
    public void dissolutionFleet(String teamid, int type, int k) {
        // On success with type 1, it chains into joinFleet for the recommended team at seat k. On
        // failure, the server message is shown and no join follows.
        LiveHttpUtil.dissolutionFleetGame(roomId, teamid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    if (type == 1) {
                        joinFleet(String.valueOf(gameInfo.getTeam_id()), k);
                    }
                }
            }
        });
    }

    /**
     * 退出车队
     */
    public void exitUser(String teamid, int type, int k) {
        // The same team id is passed as both of the first two arguments, with roomId third. On
        // success, type 1 chains into joinFleet at seat k, as dissolutionFleet does.
        LiveHttpUtil.exitUserFleetGame(teamid, teamid, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    if (type == 1) {
                        joinFleet(String.valueOf(gameInfo.getTeam_id()), k);
                    }
                }
            }
        });
    }

    /**
     * 退出车队
     */
    public void exitUser(String teamid, String uid) {
        // This overload sends the given uid and "0" where the other overload sends the team id and
        // roomId. It never chains a join, and only failures are reported.
        LiveHttpUtil.exitUserFleetGame(teamid, uid, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 踢出车队
     */
    private void kickUser(String teamid, String userid) {
        // Sends the room, team and target user ids. Only a non-zero code gives feedback, in the
        // form of the server message.
        LiveHttpUtil.kickUserFleetGame(roomId, teamid, userid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // 退出车队，如果是自己是队长就解散，如果是成员就退出
    @Override
    public void onExitFleet(boolean isCurrentUserLeader, String teamId, int position) {
        // The position argument is unused, and type 0 means no rejoin follows either request.
        if (isCurrentUserLeader) {
            dissolutionFleet(teamId, 0, 0);
        } else {
            exitUser(teamId, 0, 0);
        }
    }

    /**
     * Counts slots flagged as occupied in the adapter's data. It is 0 before the first non-empty
     * list arrives.
     */
    public int getSomebodyNumber() {
        int number = 0;
        List<FleetRecommendGameInfo.DataBean> mGameRecommendLists = adapter.getData();
        for (int i = 0; i < mGameRecommendLists.size(); i++) {
            if (mGameRecommendLists.get(i).getSomebody()) {
                number++;
            }
        }
        return number;
    }

    /**
     * Falls back to 2 until a team has been loaded. After that, the value is parsed from the
     * team's depart_number string.
     */
    public int getDepartNumber() {
        int depart_number = 2;
        if (gameInfo != null) {
            depart_number = Integer.valueOf(gameInfo.getDepart_number());
        }
        return depart_number;
    }


    /**
     * These main-thread subscriber methods are what the constructor's EventBus registration finds
     * on this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitFleet(ExitFleetBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kickFleet(KickFleetBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showJoinFleet(JoinFleetBean bean) {
    }

}
