/*
 * Shows a team game room's seats as a horizontal list of seat beans and keeps that list in step
 * with join, leave, voice, emoji, state and charm events. init must run first to build the list,
 * adapter and dialog behaviour; createMaxList then adds empty seats, and setLiveData must supply
 * the room before a seat is tapped or any team request is sent. Seat changes made through
 * showLinkMic, downWheat and upWheat are reported to the listener passed in the constructor.
 * Tapping an occupied seat opens a user card whose "more" menu offers at most one team action,
 * which becomes an HTTP request for the current room.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveGameFleetMwAdapter;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenDownMaiFleetDialogBehavior;
import com.galdaza.live.event.FleetExiteEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.BottomFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles seat taps itself as the adapter's item click listener, and receives the dialog
 * behaviour's leave-team callback.
 */
public class LiveGameFleetMwViewHolder extends AbsViewHolder implements BaseQuickAdapter.OnItemClickListener, OpenDownMaiFleetDialogBehavior.DownOwnMaiCallBacks {

    /**
     * These four fields are created in init, so every other method assumes init has run.
     */
    private RecyclerView rv_game_fleet;
    private LiveGameFleetMwAdapter adapter;
    /**
     * Seat list shared with the adapter; most methods read it back through adapter.getData().
     */
    private List<LinkMicBean> list;
    private GameFleetMwDataChangeListener mDataChangeListener;
    /**
     * Stays -1 until showLinkMic(LinkMicBean) seats a non-null bean, then becomes 0 if the seated
     * uid matches the uid in SpUtil and 1 otherwise.
     */
    private int mIsCaption = -1;//0为自己在麦上，1为其他人
    private OpenDownMaiFleetDialogBehavior dialogBehavior;

    private static final String TAG = "车队游戏小房间";

    /**
     * Receives the adapter's full seat list, empty seats included, after each join or leave.
     */
    public interface GameFleetMwDataChangeListener {
        void onDataChange(List<LinkMicBean> dats);
    }

    /**
     * The listener may be null, and each notify call checks for that.
     */
    public LiveGameFleetMwViewHolder(Context context, ViewGroup parentView, GameFleetMwDataChangeListener dataChangeListener) {
        super(context, parentView);
        mDataChangeListener = dataChangeListener;
    }

    /**
     * Must be set through setLiveData before a tap or any team request, since those read the room
     * id from it.
     */
    private LiveBean mLiveBean;


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter's data, so it indexes the same list the adapter
        // shows.
        List<LinkMicBean> list = this.adapter.getData();
        LinkMicBean linkMicBean = list.get(position);
        // Empty seats do nothing on tap.
        if (linkMicBean.isHavePeople()) {//判断这个位置是否上人
            //点击弹出用户信息
            LiveUserInfoDialogFragment fragment = new LiveUserInfoDialogFragment();
            fragment.setToUid(linkMicBean.getUid());
            // The kick position is a static on the dialog class, so the last seat tapped is shared
            // by every instance.
            LiveUserInfoDialogFragment.setKickPosition(position);
            Bundle bundle = new Bundle();
            bundle.putInt("userType", 1);
            fragment.setArguments(bundle);
            fragment.setToUid(linkMicBean.getUid());

            fragment.setIsWheat(true);
            fragment.setIsGame(true);
            fragment.setRoomId(mLiveBean.getRoomId());

            fragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMore(PopNewUserInfoBean userInfo, WheatManagerBean wheatBean) {
                    BottomFragment bottomFragment = new BottomFragment();
                    // Picks the single team action for this viewer and target; the result can be
                    // null.
                    BottomDialogItemBean dialogItemBean = getDialogeBean(userInfo, linkMicBean.getUid());
                    bottomFragment.setData(mLiveBean, userInfo, wheatBean, -1, dialogItemBean);

                    bottomFragment.onItemClickListener(new BottomFragment.onItemClickListener() {
                        @Override
                        public void onItemClick(BottomDialogItemBean item) {
                            int type = item.getType();
                            switch (type) {
                                case 996://踢出队伍
                                    // Passes the team id from the user card and the tapped seat's
                                    // uid to the kick request.
                                    String uid = userInfo.getTeamMiniGame().getTeam_id();
                                    kickUser(uid, linkMicBean.getUid());

                                    break;
                                case 992://退出队伍
                                    // Leaving uses the current room id and the team id from the
                                    // user card.
                                    String roomId = mLiveBean.getRoomId();
                                    String team_id = userInfo.getTeamMiniGame().getTeam_id();

                                    exitUser(roomId, team_id);
                                    break;
                                case 994://解散队伍
                                    String team_id1 = userInfo.getTeamMiniGame().getTeam_id();
                                    dissolutionFleet(team_id1);
                                    break;
                                default:

                                    break;
                            }
                        }

                    });
                    // Both dialogs use the host activity's support fragment manager, so
                    // getActivity() must return a FragmentActivity.
                    bottomFragment.show(getActivity().getSupportFragmentManager());
                }

                @Override
                public void onMicChange(boolean isWheat) {

                }
            });
            fragment.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Returns the one menu item the current user may use on toUid, or null. Examples: viewing
     * yourself as the team bean's uid gives "解散队伍" 994; viewing yourself otherwise gives "退出队伍"
     * 992; as that uid viewing someone listed in player gives "踢出队伍" 996.
     */
    private BottomDialogItemBean getDialogeBean(PopNewUserInfoBean userInfo, String toUid) {
        if (userInfo == null)
            return null;
        String myUid = CommonAppConfig.getInstance().getUid();
        // No team data, or a team uid or player string that is null, empty or "0", gives no menu
        // item.
        PopNewUserInfoBean.TeamMiniGameBean miniGameBean = userInfo.getTeamMiniGame();
        if (miniGameBean == null)
            return null;
        String team_id = miniGameBean.getUid();
        String player = miniGameBean.getPlayer();
        if (team_id == null || team_id.isEmpty() || player == null || player.isEmpty() ||
                team_id.equals("0") || player.equals("0"))
            return null;

        if (toUid.equals(myUid)) {
            //如果被查看的是我，看操作者是否是团长，不是团长就有退出，反之有解散
            if (team_id.equals(myUid))
                return new BottomDialogItemBean("解散队伍", 994);
            else
                return new BottomDialogItemBean("退出队伍", 992);
        } else {
            //如果操作队伍的不是自己，查看自己是否是团长，且被查看的用户是队员，有踢出
            if (team_id.equals(myUid)) {
                // This is a substring check on the player string, not a match against a parsed
                // list of uids.
                if (player.contains(toUid))
                    return new BottomDialogItemBean("踢出队伍", 996);
            }
        }
        // Reached when someone other than the team uid views another user, or when toUid is not in
        // player.
        return null;
    }

    /**
     * Called by the dialog behaviour; fromUid and micNumber are not used here.
     */
    @Override
    public void onExitFleet(boolean needDissolution, String fromUid, int micNumber) {
        if (needDissolution) {//队长解散队伍
            // Dissolving uses the team id stored on the room bean, not one from a user card.
            LiveHttpUtil.dissolutionFleetGame(mLiveBean.getRoomId(), mLiveBean.getTeam_id(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        // Only a non-zero result code shows the server message; on success nothing
                        // changes locally.
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {//成员退出队伍
            // A member leaving is only broadcast; the event's subscriber does the work.
            EventBus.getDefault().post(new FleetExiteEvent());

        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_game_fleeet_mw;
    }

    @Override
    public void init() {
        // Creates the list before the adapter so that both share the same instance.
        list = new ArrayList<>();
        dialogBehavior = new OpenDownMaiFleetDialogBehavior();
        // Registers this class so the behaviour's leave callback arrives in onExitFleet.
        dialogBehavior.setDownOwnMaiCallBacks(this);
        rv_game_fleet = findViewById(R.id.rv_game_fleet);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Seats are laid out in one horizontal row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_game_fleet.setLayoutManager(manager);

        adapter = new LiveGameFleetMwAdapter(list);
        rv_game_fleet.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyReclyDataChange();
    }

    /**
     * 创建车对的麦位
     */

    public void createMaxList(int count) {
        // Appends count empty seats to whatever is already in the list, so calling it twice
        // doubles the seats.
        Log.e(TAG, "-----最大人数:" + count);
        for (int i = 0; i < count; i++) {
            LinkMicBean linkMicBean = new LinkMicBean();
            linkMicBean.setHavePeople(false);
            list.add(linkMicBean);
        }
        adapter.notifyReclyDataChange();
    }

    /**
     * Keeps a reference to the room bean used for every later room id and team id lookup.
     */
    public void setLiveData(LiveBean liveBean) {
        mLiveBean = liveBean;
    }


    /**
     * 上麦
     * @param bean
     */
    public void showLinkMic(LinkMicBean bean) {
        if (bean != null) {
            // The bean goes into the first empty seat, not into its own mic position; if every
            // seat is taken getPosition returns 0 and seat 0 is overwritten.
            int micPosition = getPosition();
            Log.e(TAG, "showLinkMic----" + micPosition);
            // Marked as occupied before insertion so that later getPosition calls skip this seat.
            bean.setHavePeople(true);

            String uid = bean.getUid();
            String myUid = SpUtil.getInstance().getStringValue("uid");
            list.set(micPosition, bean);
            adapter.notifyReclyDataChange();
            // Compares with the uid kept in SpUtil, while getDialogeBean and getLwList use
            // CommonAppConfig.
            mIsCaption = myUid.equals(uid) ? 0 : 1;
        }
        // The listener is notified even when bean is null.
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChange(adapter.getData());
        }
    }

    /**
     * 批量上麦，每个有人的麦位放到第一个空位
     *
     * @param list
     */
    public void showLinkMic(List<LinkMicBean> list) {
        // Logs 0 for a null list, and the loop below skips both null and empty input.
        Log.e(TAG, "showLinkMicList----2:" + (list == null ? 0 : list.size()));
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LinkMicBean linkMicBean = list.get(i);
                //判断这个人上人
                if (linkMicBean.isHavePeople()) {
                    //获取索引位
                    int micPositionStartApp = getPosition();

                    Log.e(TAG, "showLinkMic----2:" + micPositionStartApp);
                    // Each occupied bean fills the current first empty seat, so the order of the
                    // input decides the order of the seats; unoccupied beans are skipped. Example:
                    // input [A, empty, B] over three empty seats gives [A, B, empty].
                    this.list.set(micPositionStartApp, linkMicBean);

                }
            }
            // One full refresh after the loop covers every seat that was set.
            adapter.notifyReclyDataChange();
        }
        Log.e(TAG, "showLinkMic----size:" + adapter.size());
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChange(adapter.getData());
        }
    }


    /**
     * 用于获取麦位
     *
     * @return 第一个空麦位，没有空位时为0
     */
    private int getPosition() {
        // Scans from seat 0 and returns the first seat whose havePeople flag is false.
        List<LinkMicBean> list = adapter.getData();
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            LinkMicBean linkMicBean = list.get(i);
            if (!linkMicBean.isHavePeople()) {
                return i;
            }
        }
        // A full row also returns 0, so callers cannot tell it apart from seat 0 being free.
        return 0;
    }


    /**
     * 下麦
     * @param uid
     */
    public void downWheat(String uid) {
        // Clears only the havePeople flag of the first occupied seat with this uid; the bean stays
        // in the list.
        List<LinkMicBean> lists = adapter.getData();
        int position = 0;
        for (int i = 0; i < lists.size(); i++) {
            LinkMicBean linkMicBean = lists.get(i);
            // Checking havePeople first skips getUid on empty seats, which createMaxList creates
            // without a uid.
            if (linkMicBean.isHavePeople() && lists.get(i).getUid().equals(uid)) {
                linkMicBean.setHavePeople(false);
                position = i;
                break;
            }
        }
        // The "wheat" payload lets the adapter redraw only the seat part of the item; position
        // stays 0 if no seat matches.
        adapter.notifyItemChanged(position, "wheat");
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChange(adapter.getData());
        }
    }

    /**
     * 上麦通知
     *
     * @param bean
     */
    public void upWheat(LinkMicBean bean) {
        // Unlike showLinkMic, this places the bean at its own mic position, which must be within
        // the list.
        if (bean == null)
            return;
        int position = bean.getMicPosition();
        List<LinkMicBean> lists = adapter.getData();
        bean.setHavePeople(true);
        // The game state is set to 4 on every bean seated here.
        bean.setGameState(4);
        lists.set(position, bean);

        adapter.notifyItemChanged(position, "wheat");
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChange(adapter.getData());
        }
    }

    /**
     * Delegates the uid lookup to the adapter.
     */
    public Boolean isHavePeople(String uid) {
        return adapter.isHavePeople(uid);
    }

    /**
     * 语音播放效果
     *
     * @param uid
     * @param isTalk
     */
    public void voiceVga(String uid, Boolean isTalk) {
        // The voice, emoji, state and charm updates share one pattern: change the first occupied
        // seat with this uid, then refresh only that item with a payload.
        List<LinkMicBean> list = adapter.getData();
        int mPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            LinkMicBean linkMicBean = list.get(i);
            boolean people = list.get(i).isHavePeople();
            String userId = list.get(i).getUid();

            // Empty seats are skipped before the uid is compared.
            if (people && userId.equals(uid)) {
                linkMicBean.setVoiceVisible(isTalk);
                mPosition = i;
                break;
            }
        }
        // Nothing is refreshed when the uid is not seated, since mPosition stays -1.
        if (mPosition >= 0) {
            Log.e(TAG, "voiceVga---" + mPosition);
            adapter.notifyItemChanged(mPosition, "voice");
        }


    }


    /**
     * 麦上用户的表情展示
     *
     * @param uid
     * @param emojiSvga
     * @param exResult
     * @param expSvgaTime
     */
    public void emojiVga(String uid, String emojiSvga, String exResult, double expSvgaTime) {
        List<LinkMicBean> list = adapter.getData();
        int mPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            LinkMicBean linkMicBean = list.get(i);
            boolean people = list.get(i).isHavePeople();
            String userId = list.get(i).getUid();

            // All three emoji fields are set together so the adapter reads them as one effect.
            if (people && userId.equals(uid)) {
                linkMicBean.setEmojiSvga(emojiSvga);
                linkMicBean.setExResult(exResult);
                linkMicBean.setExpSvgaTime(expSvgaTime);
                mPosition = i;
                break;
            }
        }
        if (mPosition >= 0) {
            Log.e(TAG, "emojiVga---" + mPosition);
            adapter.notifyItemChanged(mPosition, "emoji");
        }
    }

    /**
     * 更新游戏状态
     *
     * @param uid
     * @param gameState
     */
    public void updateState(String uid, int gameState) {
        List<LinkMicBean> list = adapter.getData();
        int mPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            LinkMicBean linkMicBean = list.get(i);
            boolean people = list.get(i).isHavePeople();
            String userId = list.get(i).getUid();

            // Changes only the state field; readiness checks below treat state 1 as ready.
            if (people && userId.equals(uid)) {
                linkMicBean.setGameState(gameState);
                mPosition = i;
                break;
            }
        }
        if (mPosition >= 0) {
            Log.e(TAG, "updateState---" + mPosition + "----" + gameState);
            adapter.notifyItemChanged(mPosition, "state");
        }
    }

    /**
     * 更新魅力值
     *
     * @param uid
     * @param charm
     */
    public void updateCharm(String uid, String charm) {
        List<LinkMicBean> list = adapter.getData();
        int mPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            LinkMicBean linkMicBean = list.get(i);
            boolean people = list.get(i).isHavePeople();
            String userId = list.get(i).getUid();

            if (people && userId.equals(uid)) {
                linkMicBean.setCharm(charm);
                mPosition = i;
                break;
            }
        }
        // The "charm" payload limits the redraw to the charm view of that seat.
        if (mPosition >= 0) {
            Log.e(TAG, "updateCharm---" + mPosition);
            adapter.notifyItemChanged(mPosition, "charm");
        }
    }


    /**
     * The adapter builds this list; getLwList and isReady depend on it.
     */
    public List<LinkMicBean> getPeopleList() {
        return adapter.getPeopleList();
    }

    /**
     * Returns the adapter's people list without the current user, removed through its iterator.
     */
    public List<LinkMicBean> getLwList() {
        List<LinkMicBean> list = getPeopleList();


        String myUid = CommonAppConfig.getInstance().getUid();
        Iterator<LinkMicBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            LinkMicBean next = iterator.next();
            String item_uid = next.getUid();
            // getUid is called on each entry, so every entry needs a non-null uid.
            if (item_uid.equals(myUid))
                iterator.remove();
        }
        return list;
    }

    /**
     * Keeps only people who are seated and whose game state is 1.
     */
    public List<LinkMicBean> getPeoplePlanList() {
        List<LinkMicBean> planList = new ArrayList<>();
        for (LinkMicBean linkMicBean : adapter.getPeopleList()) {
            // Example: states [1, 4, 1] for three seated people give a list of two.
            if (linkMicBean.isHavePeople() && linkMicBean.getGameState() == 1) {//游戏状态1为已准备
                planList.add(linkMicBean);
            }
        }

        return planList;
    }

    /**
     * 是否准备好了
     *
     * @param uid
     * @return
     */
    public Boolean isReady(String uid) {
        // Unlike getPeoplePlanList, this reads every entry of the people list without checking
        // havePeople.
        List<LinkMicBean> peoplePlanList = adapter.getPeopleList();
        for (int i = 0; i < peoplePlanList.size(); i++) {
            LinkMicBean linkMicBean = peoplePlanList.get(i);
            // The first entry with this uid decides the answer; a uid that is not found gives
            // false.
            if (linkMicBean.getUid().equals(uid)) {
                return linkMicBean.getGameState() == 1;
            }
        }
        return false;
    }
    /**
     * Sends a dissolve request for the given team in the current room.
     */
    public void dissolutionFleet(String teamId) {

        // As in the other team requests, only a non-zero code shows the server message.
        LiveHttpUtil.dissolutionFleetGame(mLiveBean.getRoomId(), teamId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });

    }

    /**
     * Sends the leave request with the fixed third argument "0".
     */
    public void exitUser(String roomId, String team_id) {
        LiveHttpUtil.exitUserFleetGame(roomId, team_id, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Sends a kick request for uid from teamId in the current room.
     */
    private void kickUser(String teamId, String uid) {
        // A failed kick shows the server message.
        LiveHttpUtil.kickUserFleetGame(mLiveBean.getRoomId(), teamId, uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }
    /**
     * Returns mIsCaption: -1, 0 or 1 as set by showLinkMic.
     */
    public int isCaption() {
        return mIsCaption;
    }
}
