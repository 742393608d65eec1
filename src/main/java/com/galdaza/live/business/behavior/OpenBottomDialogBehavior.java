/*
 * Builds and shows the live room's bottom sheet, which has a settings row (sound, sound effect,
 * ear monitor, and, for some rooms, background music) and a more-settings row (share, collect or
 * report, report or fleet exit, and exit). Each tap is routed to the presenter, to shared
 * preferences, to EventBus events or to a new screen. Four public entry points fix the room
 * flavour flags and hand off to one builder. The order of the lists the builder fills must match
 * the switch positions in its click listener, because the listener gets only a position and the
 * item.
 */
package com.galdaza.live.business.behavior;

import android.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.fragment.NcWebViewFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatAdvertBean;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.FleetDisposeEvent;
import com.galdaza.live.event.FleetExiteEvent;
import com.galdaza.live.event.MuteEvent;
import com.galdaza.live.ui.activity.bgm.BGMActivity;
import com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAudienceActivity;
import com.galdaza.live.ui.dialog.LiveVoiceDialogFragment;
import com.galdaza.live.ui.fragment.AngleFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenBottomDialogBehavior extends BaseBehavior {

    /**
     * Returns without showing anything if the activity or presenter is null. The flags choose the
     * rows: isHost and isFleet decide whether background music appears, isFleet swaps the
     * more-settings rows, mIndex 0 selects the dissolve label and event, and roomCollect 1 means
     * the room is already collected. Every parameter is captured once by the anonymous listener,
     * so taps act on the values passed when the dialog was opened.
     */
    public void opneCommonDialogue(final RxAppCompatActivity liveActivity, final boolean isCloseMic, final int mMicPosition, final boolean isHost,
                                   final boolean isMute, final String roomId, final ILivePresenter livePresenter, final AngleFragment angleFragment, final boolean isFleet, final boolean isGame,
                                   final int roomCollect, final Boolean isGangupActivity ,  final int mIndex) {
        if (liveActivity == null || livePresenter == null) {
            return;
        }
        BottomDialogFragment.ClickListener clickListener = new BottomDialogFragment.ClickListener() {
            @Override
            public void click(int position, LiveFloatAdvertBean.ListDTO item) {
                // Positions follow listSetting as built below: 0 sound, 1 sound effect, 2 ear
                // monitor, 3 background music.
                switch (position) {
                    case 0:
                        // Posts the inverse of the captured isMute over EventBus instead of muting
                        // here.
                        MuteEvent muteEvent = new MuteEvent();
                        muteEvent.setMute(!isMute);
                        EventBus.getDefault().post(muteEvent);
                        break;
                    case 1:
                        // A negative mic position means the user holds no seat, so the effect
                        // panel is refused with a toast. A closed mic is refused next. Seat 0 is
                        // passed to the voice dialog as true.
                        if (mMicPosition < 0) {
                            ToastUtil.show("上麦后使用音效功能");
                            return;
                        }
                        if (isCloseMic) {
                            ToastUtil.show("请开启麦克风");
                            return;
                        }
                        new LiveVoiceDialogFragment(livePresenter, mMicPosition == 0).show(liveActivity.getSupportFragmentManager());
                        break;
                    case 2:
                        if (livePresenter != null) {
                            // Requests the opposite of the stored head_seat_status preference. The
                            // toast reads the preference again after the call, so its wording
                            // follows whatever value is stored at that moment.
                            livePresenter.enableVoiceEarMonitor(!SpUtil.getInstance().getBooleanValue("head_seat_status"));
                            ToastUtil.show(SpUtil.getInstance().getBooleanValue("head_seat_status") ? "耳返已开启" : "耳返已关闭");
                        }
                        break;
                    case 3:
                        // Only a host outside fleet mode gets the music screen. The presenter is
                        // handed over through a static setter after the screen has been started.
                        if (isHost && !isFleet) {
                            BGMActivity.forWord(liveActivity.getBaseContext(), mMicPosition == 0);
                            BGMActivity.setLivePresenter(livePresenter);
                        } else {
                            // In every other case position 3 acts like position 4. If the item
                            // shows the privilege and the user holds it, the PRIVILEGE_STATE
                            // preference flips and a toast reports the new state. Without the
                            // privilege, a toast prompts an upgrade.
                            if (item.isShowPrivilege()) {
                                if (item.isPrivilegeState()) {
                                    boolean isStatePrivilege = SpUtil.getInstance().getBooleanValue(SpUtil.PRIVILEGE_STATE);
                                    SpUtil.getInstance().setBooleanValue(SpUtil.PRIVILEGE_STATE, !isStatePrivilege);
                                    ToastUtil.show(!isStatePrivilege?"屏蔽特效已开启":"屏蔽特效已关闭");

                                } else {

                                    ToastUtil.show("请升级至子爵解锁特权");
                                }
                            }
                        }
                        break;
                    case 4:
                        if (item.isShowPrivilege()) {
                            if (item.isPrivilegeState()) {
                               boolean isStatePrivilege = SpUtil.getInstance().getBooleanValue(SpUtil.PRIVILEGE_STATE);
                                SpUtil.getInstance().setBooleanValue(SpUtil.PRIVILEGE_STATE, !isStatePrivilege);
                                ToastUtil.show(!isStatePrivilege?"屏蔽特效已开启":"屏蔽特效已关闭");

                            } else {

                                ToastUtil.show("请升级至子爵解锁特权");
                            }
                        }
                        break;
                }
            }

            @Override
            public void clickGame(LiveFloatAdvertBean.ListDTO item) {

                // A "more" placeholder only shows a toast. An entry with no URL is matched by its
                // title: miaoxingnongchang first fetches a URL from the server, and xiaomaodiaoyu
                // shows the passed fragment if there is one. Any other entry opens its URL in a
                // web activity started from the application context.
                if (item.isMore()) {
                    ToastUtil.show("敬请期待");
                } else {
                    String url = item.getUrl();
                    if (url == null || url.isEmpty()) {
                        String title = item.getTitle();
                        if (title.equals("miaoxingnongchang")) {
                            // Passes the framework FragmentManager, the type getUserParam takes
                            // for NcWebViewFragment.
                            getUserParam(liveActivity.getFragmentManager());
                        }
                        if (title.equals("xiaomaodiaoyu") && angleFragment!=null) {
                            angleFragment.show(liveActivity.getSupportFragmentManager());
                        }
                    } else {
                        WebViewActivity.forward(liveActivity.getApplicationContext(), url, false);
                    }
                }
            }

            @Override
            public void clickMoreSetting(int position, LiveFloatAdvertBean.ListDTO item) {

                // Positions follow listMoreSetting. Outside fleets: 0 share, 1 collect, 2 report,
                // 3 exit. In fleets: 0 share, 1 report, 2 dissolve or leave.
                switch (position) {
                    case 0:
                        if (livePresenter != null) {
                            livePresenter.shareRoom();
                        }
                        break;
                    case 1:
                        if (livePresenter != null) {
                            if (isFleet){
                                livePresenter.ReportRoom(roomId);
                            }else {

                                // Passes the current collect state, where 1 means collected (as
                                // the label built below shows).
                                livePresenter.collectRoom(roomId, roomCollect);
                            }
                        }
                        break;
                    case 2:
                        if (livePresenter != null) {
                            if (isFleet){
                                // Clears the global living flag before posting. mIndex 0, whose
                                // row is labelled as dissolving the fleet, posts
                                // FleetDisposeEvent; any other index posts FleetExiteEvent.
                                CommonAppConfig.isLiving=false;
                                if (mIndex==0){

                                    EventBus.getDefault().post(new FleetDisposeEvent());
                                }else {

                                    EventBus.getDefault().post(new FleetExiteEvent());
                                }
                            }else {

                                livePresenter.ReportRoom(roomId);
                            }
                        }
                        break;
                    case 3:
                        if (livePresenter != null) {
                            CommonAppConfig.isLiving = false;
                            // Gang-up rooms also clear the audience activity's static
                            // returnActivityB flag before ExitChatEvent is posted.
                            if (isGangupActivity){
                                LiveGangUpGameAudienceActivity.returnActivityB = false;
                            }
                            EventBus.getDefault().post(new ExitChatEvent());

                        }
                        break;
                }
            }
        };
        BottomDialogFragment fragment = new BottomDialogFragment(clickListener,roomId);
        boolean stateHead = SpUtil.getInstance().getBooleanValue("head_seat_status");
        List<LiveFloatAdvertBean.ListDTO> listSetting = new ArrayList<>();
        // Non-hosts and fleet rooms get 3 rows with no background music; a host outside a fleet
        // gets 4. For example, isHost=true and isFleet=false gives 4.
        int itemCount = (isFleet||!isHost)?3:4;

        for (int i = 0; i < itemCount; i++) {

            LiveFloatAdvertBean.ListDTO dto = new LiveFloatAdvertBean.ListDTO();
            dto.setSetting(true);
            if (i == 0) {
                dto.setImg(isMute ? R.drawable.icon_room_sound_off : R.drawable.icon_room_sound_on);
                dto.setContent("声音");
            }

            if (i == 1) {
                dto.setImg(R.drawable.icon_room_sound_on);
                dto.setContent("音效");
            }
            if (i == 2) {
                dto.setImg(R.drawable.icon_room_headset);
                // The label and the privilege marker follow the ear-monitor preference as stored
                // when the dialog is built.
                dto.setContent(stateHead ? "关闭耳返" : "耳返");
                if (stateHead) {

                    dto.setShowPrivLabel(true);
                }
            }
            if (i == 3) {
                dto.setImg(R.drawable.icon_room_music);
                dto.setContent("背景音乐");
            }
            listSetting.add(
                    dto
            );
        }
        // The second argument is !isGame, so among the entry points only openFleetDialogGame
        // passes false.
        fragment.setSettingList
                (listSetting, !isGame);
        List<LiveFloatAdvertBean.ListDTO> listMoreSetting = new ArrayList<>();
        // Fleet rooms have no separate exit row, so they get 3 items; other rooms get 4.
        int total = isFleet?3:4;
        for (int i = 0; i < total; i++) {

            LiveFloatAdvertBean.ListDTO dto = new LiveFloatAdvertBean.ListDTO();
            dto.setSetting(true);
            if (i == 0) {
                dto.setImg(R.drawable.icon_room_share);

                dto.setContent(WordUtil.getString(R.string.ssdk_oks_share));
            }

            if (i == 1) {
                if (isFleet){

                    dto.setImg(R.drawable.icon_room_report);
                    dto.setContent(WordUtil.getString(R.string.report));
                }else {

                    // roomCollect 1 shows the selected icon and the cancel label; any other value
                    // shows the plain collect icon and label.
                    dto.setImg(roomCollect == 1 ? R.drawable.icon_room_collect_selected : R.drawable.icon_room_collect);

                    dto.setContent(WordUtil.getString(roomCollect == 1 ? R.string.cancel_collect : R.string.collect));
                }

            }
            if (i == 2) {
                if (isFleet){
                    dto.setImg(R.drawable.icon_room_exit);
                    dto.setContent(mIndex==0? "解散车队":"退出车队");
                }else {

                    dto.setImg(R.drawable.icon_room_report);
                    dto.setContent(WordUtil.getString(R.string.report));
                }

            }
            if (i == 3) {
                dto.setImg(R.drawable.icon_room_exit);
                dto.setContent("退出");
            }

            listMoreSetting.add(
                    dto
            );
        }
        fragment.setMoreSettingList(
                listMoreSetting
        );
        // Uses the support fragment manager, while the miaoxingnongchang path uses the framework
        // one.
        fragment.show(liveActivity.getSupportFragmentManager());
    }

    /**
     * Plain live room: not a fleet, not a game, not gang-up, index 0.
     */
    public void openDialog(final RxAppCompatActivity liveActivity, final boolean isCloseMic, final int mMicPosition, final boolean isHost,
                           final boolean isMute, final String roomId, final ILivePresenter livePresenter, final AngleFragment angleFragment, final int roomCollect) {

        opneCommonDialogue(liveActivity, isCloseMic, mMicPosition, isHost, isMute,
                roomId, livePresenter,angleFragment, false, false, roomCollect, false, 0);
    }

    /**
     * Same as openDialog, but marks the room as gang-up so that exit also resets the audience
     * activity's static flag.
     */
    public void openGangUpDialog(final RxAppCompatActivity liveActivity, final boolean isCloseMic, final int mMicPosition, final boolean isHost,
                                 final boolean isMute, final String roomId, final ILivePresenter livePresenter, final AngleFragment angleFragment, final int roomCollect) {

        opneCommonDialogue(liveActivity, isCloseMic, mMicPosition, isHost, isMute,
                roomId,livePresenter, angleFragment, false, false, roomCollect, true,0);
    }

    /**
     * Fleet room: shows the report and dissolve-or-leave rows, with the collect state fixed at 0.
     */
    public void openFleetDialog(final RxAppCompatActivity liveActivity, final boolean isCloseMic, final int mMicPosition, final boolean isHost,
                                final boolean isMute, final String roomId, final ILivePresenter livePresenter, final AngleFragment angleFragment, final int mIndex) {

        opneCommonDialogue(liveActivity, isCloseMic, mMicPosition, isHost, isMute,
                roomId, livePresenter, angleFragment,true,false, 0,false,mIndex);
    }

    /**
     * Differs from openFleetDialog only in the isGame flag, which reaches setSettingList as false.
     */
    public void openFleetDialogGame(final RxAppCompatActivity liveActivity, final boolean isCloseMic, final int mMicPosition, final boolean isHost,
                                final boolean isMute, final String roomId, final ILivePresenter livePresenter, final AngleFragment angleFragment, final int mIndex) {

        opneCommonDialogue(liveActivity, isCloseMic, mMicPosition, isHost, isMute,
                roomId, livePresenter, angleFragment,true,true, 0,false,mIndex);
    }


    /**
     * Requests user parameters with an empty argument. On code 0 it parses info[0] as JSON and, if
     * the object holds a non-null url and a manager exists, shows that URL in NcWebViewFragment.
     * Any other code shows the server message as a toast. A success with null info does nothing.
     */
    public void getUserParam(final FragmentManager manager) {
        ImHttpUtil.getUserParam("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null) {
                        JSONObject object = JSONObject.parseObject(info[0]);
                        if (object.containsKey("url")) {
                            String url = object.getString("url");
                            if (null != url && manager != null)
                                NcWebViewFragment.forWord(manager, url);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
