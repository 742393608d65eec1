/*
 * Builds and shows bottom action sheets for three kinds of live room, each button pairing a label,
 * a click callback and a text color in a BottomDealFragment.DialogButton. Clicks either call the
 * ILivePresenter passed in (collect, share, report) or post EventBus events (MuteEvent,
 * ExitChatEvent, FleetDisposeEvent, FleetExiteEvent) for other listeners. The leaving actions also
 * clear CommonAppConfig.isLiving. Every value a button acts on is captured when the sheet is
 * built, so a click reflects the state at opening time.
 */
package com.galdaza.live.business.behavior;

import android.view.View;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.FleetDisposeEvent;
import com.galdaza.live.event.FleetExiteEvent;
import com.galdaza.live.event.MuteEvent;
import com.galdaza.live.ui.activity.LiveActivity;
import com.galdaza.live.ui.activity.fleet.LiveFleetAbsActivity;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAbsActivity;

import org.greenrobot.eventbus.EventBus;

public class OpenCloseDialogBehavior extends BaseBehavior{
    /**
     * Shared by openCloseDialog and openCloseGangUpDialog: each call overwrites all five slots
     * (mute, collect, share, report, leave) before handing the array to a new fragment.
     */
    BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[5];


    /**
     * Builds the standard room sheet. Only a roomCollected of 1 counts as collected, and isMute
     * decides both the mute label and the value sent on click. Nothing is shown when the activity
     * or presenter is null.
     */
    public  void openCloseDialog(LiveActivity liveActivity, String roomId, int roomCollected, boolean isMute, ILivePresenter livePresenter){
        if(liveActivity==null || livePresenter==null)return;

        BottomDealFragment bottomDealFragment = new BottomDealFragment();

        // The event carries the inverse of isMute as captured now. If the sheet was opened with
        // isMute true, the click posts mute=false, so the sheet must be rebuilt to reflect a
        // changed mute state.
        dialogButtonArray[0] = new BottomDealFragment.DialogButton(isMute?"取消静音":"静音", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                MuteEvent muteEvent = new MuteEvent();
                muteEvent.setMute(!isMute);
                EventBus.getDefault().post(muteEvent);
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        // Only the label depends on roomCollected; both branches pass the same roomId and the
        // current flag to collectRoom. For example, 1 gives the cancel label and
        // collectRoom(roomId, 1), while 0 gives the collect label and collectRoom(roomId, 0).
        if(roomCollected==1){
            dialogButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.cancel_collect), new BottomDealFragment.ClickListnter() {
                @Override
                public void click(View view) {
                    if(livePresenter!=null)livePresenter.collectRoom(roomId,roomCollected);
                }
            }, liveActivity.getResources().getColor(R.color.c3));
        }else{
            dialogButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.collect), new BottomDealFragment.ClickListnter() {
                @Override
                public void click(View view) {
                    if(livePresenter!=null)livePresenter.collectRoom(roomId,roomCollected);
                }
            }, liveActivity.getResources().getColor(R.color.c3));
        }
        dialogButtonArray[2] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.ssdk_oks_share), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.shareRoom();
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        dialogButtonArray[3] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.report), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.ReportRoom(roomId);
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        // The only red button in this sheet. It clears the global isLiving flag before posting
        // ExitChatEvent, so handlers of that event already see it as false.
        dialogButtonArray[4] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.out_live_room), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null){
                    CommonAppConfig.isLiving = false;
                    EventBus.getDefault().post(new ExitChatEvent());
                }
            }
        }, liveActivity.getResources().getColor(R.color.red));
        // All five slots are filled by this point; the fragment is attached through the activity's
        // support fragment manager.
        bottomDealFragment.setDialogButtonArray(dialogButtonArray);
        bottomDealFragment.show(liveActivity.getSupportFragmentManager());

    }


    /**
     * Same five buttons, order, colors and events as openCloseDialog, with only the host activity
     * type differing, so a change to either sheet needs mirroring in the other.
     */
    public  void openCloseGangUpDialog(LiveGangUpAbsActivity liveActivity, String roomId, int roomCollected, boolean isMute, ILivePresenter livePresenter){
        if(liveActivity==null || livePresenter==null)return;

        BottomDealFragment bottomDealFragment = new BottomDealFragment();

        dialogButtonArray[0] = new BottomDealFragment.DialogButton(isMute?"取消静音":"静音", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                MuteEvent muteEvent = new MuteEvent();
                muteEvent.setMute(!isMute);
                EventBus.getDefault().post(muteEvent);
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        if(roomCollected==1){
            dialogButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.cancel_collect), new BottomDealFragment.ClickListnter() {
                @Override
                public void click(View view) {
                    if(livePresenter!=null)livePresenter.collectRoom(roomId,roomCollected);
                }
            }, liveActivity.getResources().getColor(R.color.c3));
        }else{
            dialogButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.collect), new BottomDealFragment.ClickListnter() {
                @Override
                public void click(View view) {
                    if(livePresenter!=null)livePresenter.collectRoom(roomId,roomCollected);
                }
            }, liveActivity.getResources().getColor(R.color.c3));
        }
        dialogButtonArray[2] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.ssdk_oks_share), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.shareRoom();
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        dialogButtonArray[3] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.report), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.ReportRoom(roomId);
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        dialogButtonArray[4] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.out_live_room), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null){
                    CommonAppConfig.isLiving = false;
                    EventBus.getDefault().post(new ExitChatEvent());
                }
            }
        }, liveActivity.getResources().getColor(R.color.red));
        bottomDealFragment.setDialogButtonArray(dialogButtonArray);
        bottomDealFragment.show(liveActivity.getSupportFragmentManager());

    }

    /**
     * Builds the fleet sheet with share, report and a leave action. index 0 gets the dissolve
     * label and posts FleetDisposeEvent; any other value, such as 1, gets the exit label and posts
     * FleetExiteEvent.
     */
    public  void openCloseFleetDialog(LiveFleetAbsActivity liveActivity, String roomId, int index, ILivePresenter livePresenter){
        if(liveActivity==null || livePresenter==null)return;

        BottomDealFragment bottomDealFragment = new BottomDealFragment();
        // A local array rather than the shared field, so building a fleet sheet leaves the five
        // slots used by the other two methods untouched.
        BottomDealFragment.DialogButton[] fleetButtonArray = new BottomDealFragment.DialogButton[3];

        fleetButtonArray[0] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.ssdk_oks_share), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.shareRoom();
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        fleetButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.report), new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null)livePresenter.ReportRoom(roomId);
            }
        }, liveActivity.getResources().getColor(R.color.c3));
        fleetButtonArray[2] = new BottomDealFragment.DialogButton(index==0?"解散车队":"退出车队", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                if(livePresenter!=null){
                    // Cleared for both roles before the event is posted, in the same order as the
                    // leave buttons of the other sheets.
                    CommonAppConfig.isLiving = false;
                    if (index == 0)  EventBus.getDefault().post(new FleetDisposeEvent());
                    else EventBus.getDefault().post(new FleetExiteEvent());
                }
            }
        }, liveActivity.getResources().getColor(R.color.red));
        bottomDealFragment.setDialogButtonArray(fleetButtonArray);
        bottomDealFragment.show(liveActivity.getSupportFragmentManager());

    }


}
