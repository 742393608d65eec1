/*
 * Runs the small fleet room screen. It takes the fleet and return-room LiveBeans from a sticky
 * FleetLiveBeanEvent, builds the views, connects the room socket through a subclass-supplied
 * bridge and proxy, and enters the voice SDK room through LivePresenter. Socket callbacks then
 * drive the seat state kept in hostBean, normalListBean, the static addLinkMicHost and
 * addLinkMicNormal flags, and mIndex, the current user's own seat; the gift, mic, dialog and
 * speaker code all read that state. Leaving goes through exitLive, which asks the presenter to
 * exit. exitSdkRoomSuccess then releases resources and either finishes or reloads the return room
 * and forwards to it through goBack.
 */
package com.galdaza.live.ui.activity.fleet;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.trtc.TRTCCloudDef;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.LiveTopUserBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.constants.PermissionConstants;
import com.galdaza.common.constants.PermissionInstructionDictionaryEntry;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.event.ConnectFailesEvent;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.presenter.GiftAnimViewHolder;
import com.galdaza.common.snackbar.PermissionSnackBar;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.PermissionUtils;
import com.galdaza.common.utils.ResourceUtil;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.SvgaNameUtils;
import com.galdaza.common.utils.SystemUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveChatAdapter;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.ChatCharmBean;
import com.galdaza.live.bean.DoubleDenier;
import com.galdaza.live.bean.DownWheatBean;
import com.galdaza.live.bean.EnterRoomSvgaBean;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetDissolveBean;
import com.galdaza.live.bean.GiftAnimCrystalBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenCopyDialogBehavior;
import com.galdaza.live.business.OpenDownMaiDialogBehavior;
import com.galdaza.live.business.behavior.OpenBottomDialogBehavior;
import com.galdaza.live.business.behavior.WatchApplyBehavior;
import com.galdaza.live.business.behavior.factory.AbsBehaviorFactory;
import com.galdaza.live.business.behavior.factory.CacheBehaviorFactory;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.business.live.view.ILiveView;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.base.BaseSocketMessageLisnerImpl;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.base.callback.WheatControllListner;
import com.galdaza.live.business.socket.gossip.callback.GossipWheatLisnter;
import com.galdaza.live.databinding.ActivityLiveFleetBinding;
import com.galdaza.live.event.AudioChangeEvent;
import com.galdaza.live.event.BlockEvent;
import com.galdaza.live.event.CharmEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.FinishFleetEvent;
import com.galdaza.live.event.FleetDisposeEvent;
import com.galdaza.live.event.FleetExiteEvent;
import com.galdaza.live.event.FleetLiveBeanEvent;
import com.galdaza.live.event.FrameEmojiSvgaEvent;
import com.galdaza.live.event.GiftNameClickEvent;
import com.galdaza.live.event.LiveFloatAdvertClickEvent;
import com.galdaza.live.event.LiveOnMicEvent;
import com.galdaza.live.event.LoginMultipleEvent;
import com.galdaza.live.event.MuteEvent;
import com.galdaza.live.event.SvgaPlayEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAbsActivity;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAudienceActivity;
import com.galdaza.live.ui.dialog.LiveBillboardDialogFragment;
import com.galdaza.live.ui.dialog.LiveEmojiDialogFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveInputDialogFragment;
import com.galdaza.live.ui.dialog.LiveRoomDialogFragment;
import com.galdaza.live.ui.dialog.LiveShareDialogFragment;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.AngleFragment;
import com.galdaza.live.ui.fragment.BottomFragment;
import com.galdaza.live.ui.view.CrystalGIftViewHolder;
import com.galdaza.live.ui.view.EnterRoomViewHolder;
import com.galdaza.live.ui.view.InputNamingViewHolder;
import com.galdaza.live.ui.view.LiveAllRoomNotifyViewHolder;
import com.galdaza.live.ui.view.LiveEndViewHolder;
import com.galdaza.live.ui.view.LiveFixActiveViewHolder;
import com.galdaza.live.ui.view.LiveFunctionAdvertViewHolder;
import com.galdaza.live.ui.view.active.LiveActiveFloatTopViewHolder;
import com.galdaza.live.ui.view.active.LiveActivePlaySVGViewHolder;
import com.galdaza.live.ui.view.active.LiveDoubleDenierViewHolder;
import com.galdaza.live.ui.view.active.LiveUnionViewHolder;
import com.galdaza.live.ui.view.seat.AbsLiveSeatViewHolder;
import com.galdaza.live.utils.DoubleClickUtils;
import com.galdaza.live.utils.SvgaPlayUtils;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.BgmPopWindow;
import com.galdaza.live.widet.BubbleLayout;
import com.galdaza.live.widet.CustomPopupWindow;
import com.galdaza.live.widet.LiveTopNavigationView;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bridge, proxy and seat-holder types are supplied by subclasses through
 * initSocketMessageBride, onCreateSocketProxy and initSeatViewHolder. The implemented interfaces
 * let the socket layer, the dialog behaviors and RouteUtil call back into this activity.
 */
public abstract class LiveFleetAbsActivity<T extends BaseSocketMessageLisnerImpl, E extends SocketProxy, H extends AbsLiveSeatViewHolder> extends AbsActivity implements ILiveView, View.OnClickListener, BaseSocketMessageListner, WatchApplyBehavior.WatchApplyListner, GossipWheatLisnter, WheatControllListner, OpenDownMaiDialogBehavior.DownOwnMaiCallBacks, OpenCopyDialogBehavior.CopyMessageCallBacks, RouteUtil.LoginMultipleAbs {
    /**
     * Log tag used by nearly every Log call in this class.
     */
    private final static String TAG = "\u8f66\u961f\u5c0f\u623f\u95f4";
    private View mVRedPoint;
    private ImageView mGiftRecharge; //\u76f4\u64ad\u95f4\u7684\u7684\u6253\u5f00\u793c\u7269\u5355\u72ec\u7684\u4e00\u4e2a\u76f4\u5145\u6309\u94ae
    protected TextView mBtnChat;//\u540d\u5b57\u4e3a\u53d1\u9001\uff0c\u4f46\u662f\u6807\u7b7e\u4e3a\u804a\u5929
    protected TextView mTvNewMsg;
    protected TextView mTvHostName;
    protected TextView mTvHostCharm;
    protected RecyclerView mReclyChat;
    /**
     * True while the chat list can still scroll toward its end. The scroll listener in showChatMsg
     * sets it. While it is true, new messages do not auto-scroll and the new-message hint shows
     * instead.
     */
    boolean isScrollUp;
    /**
     * Only one listener is kept: showChatMsg removes the previous one before it adds a fresh one.
     */
    private RecyclerView.OnScrollListener chatScrollListener;
    private ViewGroup mRootView;
    private LinearLayout mRlDispose;
    private LinearLayout mRlExitFleet;
    private FrameLayout mVpGiftContainer;
    private SVGAImageView mImgAvatorBg;
    private ImageView mBtEmoji, mImgHostAvator;
    private SVGAImageView mSvgaEmoji, svgaGiftHost, svgaImageView_host; //\u4e3b\u6301\u9ea6\u4f4dsvga
    private ImageView mImgEmoji, mImHostPlaceHolder;
    private FrameLayout mVpBottom;
    private FrameLayout mVpSeatContainer;
    private ImageView mImgRoomCover;
    private Snackbar snackbar;
    private RelativeLayout mBtnMore;
    protected LivePresenter mLivePresenter;
    private ImageView mBtnMike1;
    private FrameLayout mBtnMikeApply;
    private ImageView mBtnGift, mBtnShare;
    protected LiveChatAdapter mLiveChatAdapter;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    private CrystalGIftViewHolder crystalGIftViewHolder;
    private EnterRoomViewHolder enterRoomViewHolder;
    private InputNamingViewHolder inputNamingViewHolder;
    /**
     * emoji_timer hides the host's result image after an emoji svga ends, and emojiresult_timer
     * hides a GIF-only host emoji. showHostEmoji cancels both before it shows a new emoji, and
     * onDownWheat cancels emoji_timer when the host leaves.
     */
    CountDownTimer emoji_timer;
    CountDownTimer emojiresult_timer;
    private LiveActiveFloatTopViewHolder liveActiveFloatTopViewHolder;
    private LiveUnionViewHolder liveNationalDayViewHolder;
    private LiveFunctionAdvertViewHolder liveFunctionAdvertViewHolder;
    private LiveFixActiveViewHolder liveFixActiveViewHolder;
    private LiveDoubleDenierViewHolder doubleDenierViewHolder;
    private LiveActivePlaySVGViewHolder playSVGViewHolder;
    private LiveAllRoomNotifyViewHolder roomNotifyViewHolder;
    /**
     * Created once in initView, added to the seat container, and updated per slot by the seat
     * callbacks.
     */
    protected H mLiveSeatViewHolder;
    /**
     * Looked up by this context. It holds the LiveBean and the socket proxy, which
     * onRestoreInstanceState reads back, and it carries the speak-state observable that initMain
     * subscribes to.
     */
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    protected T mSocketMessageBrider;
    protected E mSocketProxy;
    protected int mLiveRole;
    protected LiveBean mLiveBean;
    /**
     * The room to return to after the fleet. Its goBack flag is read in exitSdkRoomSuccess, and
     * its roomId goes to the input and emoji dialogs when it is set.
     */
    protected LiveBean mOldLiveBean;
    protected boolean mIsHost;
    private LiveUserInfoDialogFragment userInfoDialogFragment;
    /**
     * Occupant of the host seat, position 0. It starts as an empty bean and is set to null when
     * the host leaves, so the reads here sit behind an addLinkMicHost check.
     */
    private LinkMicBean hostBean = new LinkMicBean();
    /**
     * Guest seats in seat order, at index micPosition - 1. onLinkMicNormal replaces the whole
     * list, while onUpWheat, onDownWheat and exitFleet replace single slots. exitLive resets it to
     * an empty list.
     */
    private List<LinkMicBean> normalListBean = new ArrayList<>();
    /**
     * Static, so it outlives this instance. exitLive clears it together with addLinkMicNormal.
     */
    public static boolean addLinkMicHost;
    /**
     * One occupied flag per guest seat, indexed by micPosition - 1, so there are eight guest slots
     * at most. onLinkMicNormal writes one flag per entry, which limits it to eight entries.
     */
    public static boolean[] addLinkMicNormal = {false, false, false, false, false, false, false, false};
    /**
     * The single SVGAParser created in initView and used for every svga decode in this class.
     */
    SVGAParser parser;
    private LiveTopNavigationView navigationView;
    private AdsorptionView adsorptionView;
    private AngleFragment angleFragment;
    OpenDownMaiDialogBehavior openCloseDialogBehavior;
    private OpenCopyDialogBehavior openCopyDialogBehavior;

    /**
     * The current user's seat: -1 when off mic, 0 on the host seat, and otherwise the guest
     * micPosition taken from seat messages. It goes to the bottom dialog, the user info dialog and
     * the exit request.
     */
    protected int mIndex = -1;
    private boolean isMute;

    private boolean isShowBGMPop;
    private BgmPopWindow bgmPopWindow;

    int newMsgCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before setContentView. requestWindowFeature must come before any
        // content is added, or the platform throws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        CommonAppConfig.isLiving = true;
        mBinding = ActivityLiveFleetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Status bar padding is applied through viewTag. On devices with a navigation bar,
        // keyboardEnable is switched on as well.
        ImmersionBar.with(this).statusBarView(mBinding.viewTag).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    private ActivityLiveFleetBinding mBinding;

    @Override
    protected void onResume() {
        super.onResume();
        // onStart registers with EventBus before onResume runs, so the sticky FleetLiveBeanEvent
        // is delivered while isAweakMic is still false and initMain runs. From the first resume
        // on, later deliveries of that event are ignored.
        if (!isAweakMic) {
            isAweakMic = true;
        }
    }

    boolean isAweakMic;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FleetLiveBeanEvent event) {
        if (!isAweakMic) {
            // room_id is copied into roomId because getRoomTop, the dialogs and kick/report calls
            // read getRoomId.
            mLiveBean = event.getNewLiveBean();
            mOldLiveBean = event.getOldLiveBean();
            CommonAppConfig.isFleeting = true;
            mLiveBean.setRoomId(mLiveBean.getRoom_id());
            // A return bean that already has a room id is only marked to go back with this team.
            // Without one, the return room is fetched from the server.
            if (null != mOldLiveBean) {
                if (!TextUtils.isEmpty(mOldLiveBean.getRoomId())) {
                    mOldLiveBean.setGoBack(true);
                    mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());
                } else {
                    getOldLiveBean();
                }
            } else {
                getOldLiveBean();
            }
            // RouteUtil gets this activity as its multiple-login listener and the fleet bean in
            // its static field.
            RouteUtil.setOnLoginMultipleListener(this);
            RouteUtil.mLiveBean = mLiveBean;
            Log.e(TAG, "onMsgEvent: " + mLiveBean.getRoomName() + " \u623f\u95f4id\uff1a" + mLiveBean.getTeam_id());
            // getOldLiveBean finishes asynchronously, so initView may still see mOldLiveBean as
            // null. In that case it leaves the recharge button's visibility as laid out.
            initMain();
        }
    }

    private void getOldLiveBean() {
        // Loads the return room by the fleet's room_id and "0", then marks the parsed bean to go
        // back with this team. A non-zero code only shows the message and leaves mOldLiveBean
        // unchanged.
        LiveHttpUtil.enterRoom(mLiveBean.getRoom_id(), "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e("\u623f\u95f4\u8be6\u60c5", "onSuccess: " + info[0]);
                    mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    mOldLiveBean.setGoBack(true);
                    mOldLiveBean.setRoomId(mLiveBean.getRoom_id());
                    mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioChangeEvent(AudioChangeEvent event) {

        Log.e(TAG, "\u623f\u95f4\u9ea6\u4e0a\u4eba\u5f00\u542f\u6216\u8005\u5173\u95ed\u9ea6\u514b\u98ce\u56de\u8c03---->  onAudioChangeEvent: " + event.toString());
        // Only a closing mic is handled here. The matching occupied guest seat gets an invisible
        // voice-animation event at index micPosition - 1, and the loop stops. Opening is left to
        // the volume reports in onSpeakerEvent.
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople()) {
                if (normalListBean.get(i).getUid().equals(event.getUid())) {
                    if (!event.isOpen()) {
                        SvgaPlayEvent updataEvent = new SvgaPlayEvent();
                        updataEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                        updataEvent.setVisible(false);
                        updataEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                        EventBus.getDefault().post(updataEvent);
                        break;
                    }
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNameEvent(GiftNameClickEvent event) {
        // Opens the profile of the tapped gift sender, unless the uid is empty or belongs to the
        // current user.
        if (!TextUtils.isEmpty(event.getUid())) {
            if (!event.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                openUserInfoDialog(event.getUid());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(ShowNamingDialogEvent event) {
        // Only the first entry's uid is checked, so the list must not be empty. The naming dialog
        // shows only when that uid is the current user.
        Log.e(TAG, "onNamingEvent: " + event.getList().get(0).getUid());
        if (event.getList().get(0).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            inputNamingViewHolder.showDialog(event.getList());
        }

    }

    /**
     * FleetExiteEvent \u9000\u51fa\u8f66\u961f
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFleetExiteEvent(FleetExiteEvent event) {
        // Same request as the confirmed exit button. The local exit follows from the exitFleet
        // socket callback.
        exitFleet();
    }

    /**
     * FleetDisposeEvent \u89e3\u6563\u8f66\u961f
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFleetDisposeEvent(FleetDisposeEvent event) {
        // Same request as the confirmed dissolve button. The local exit follows from the
        // dissolveFleet socket callback.
        dissolutionFleet();
    }

    private boolean isConnectFailesEvent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectFailesEvent(ConnectFailesEvent event) {
        // The flag makes exitSdkRoomSuccess finish without reloading the return room.
        // returnActivityB is cleared before leaving.
        isConnectFailesEvent = true;
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
    }

    /**
     * Posts the other users on mic as a LiveOnMicEvent.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAdvertClickEvent(LiveFloatAdvertClickEvent event) {
        // Host first, then occupied guests in seat order, with the current user skipped.
        // openGiftDialog builds the same list.
        List<LinkMicBean> linkMicBeans = new ArrayList<>();
        if (addLinkMicHost) {
            if (!hostBean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                linkMicBeans.add(hostBean);
            }
        }
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople()) {
                if (!normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                    linkMicBeans.add(normalListBean.get(i));
                }
            }
        }
        LiveOnMicEvent liveOnMicEvent = new LiveOnMicEvent();
        liveOnMicEvent.setLinkMicBeans(linkMicBeans);
        EventBus.getDefault().post(liveOnMicEvent);
    }

    /**
     * Linear scan of one volume report for the current user's id. An empty report gives false.
     */
    private boolean isSelfSpeaker(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        boolean isThisUid = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                isThisUid = true;
                break;
            }
        }
        return isThisUid;
    }

    /**
     * mIndex >= 0 settles it. Otherwise only the guest list is scanned for the current user's uid,
     * skipping null beans and empty uids, so hostBean is never consulted here.
     */
    private boolean isOnMic() {
        boolean isMicUid = false;
        if (mIndex >= 0) {
            isMicUid = true;
        } else {
            if (null == normalListBean) {
                isMicUid = false;
            } else {
                for (int i = 0; i < normalListBean.size(); i++) {
                    if (null != normalListBean.get(i) && !TextUtils.isEmpty(normalListBean.get(i).getUid())) {
                        if (normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                            isMicUid = true;
                            Log.e(TAG, "isOnMic: " + normalListBean.get(i).getUid());
                            break;
                        }
                    }
                }
            }

        }
        return isMicUid;
    }

    /**
     * EventBus matches the erased type ArrayList, so this receives sticky ArrayList posts and
     * treats them as volume reports.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeakerEvent(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        // A report naming the current user while no seat holds them resets mIndex to -1 and the
        // mic button, and skips the seat animations for the whole report.
        if (isSelfSpeaker(list) && !isOnMic()) {
            mIndex = -1;
            updateStater();
            Log.e(TAG, "mIndex  onSpeakerEvent: " + mIndex);
            return;
        }

        // Each volume entry is matched against every occupied guest seat. A volume above 20 shows
        // that seat's voice animation and 20 or less hides it, so 35 shows and 20 hides. For the
        // current user, a closed mic always hides it, whatever the volume.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < normalListBean.size(); j++) {
                    if (normalListBean.get(j).isHavePeople()) {
                        if (normalListBean.get(j).getUid().equals(list.get(i).userId)) {
                            SvgaPlayEvent updataEvent = new SvgaPlayEvent();
                            updataEvent.setIndex(normalListBean.get(j).getMicPosition() - 1);
                            updataEvent.setVoiceSvga(normalListBean.get(j).getVoiceSvga());
                            if (list.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                if (isCloseMic) {
                                    updataEvent.setVisible(false);
                                    EventBus.getDefault().post(updataEvent);
                                } else {
                                    if (list.get(i).volume > 20) {
                                        updataEvent.setVisible(true);
                                    } else {
                                        updataEvent.setVisible(false);
                                    }
                                    EventBus.getDefault().post(updataEvent);
                                }
                            } else {
                                if (list.get(i).volume > 20) {
                                    updataEvent.setVisible(true);
                                } else {
                                    updataEvent.setVisible(false);
                                }
                                EventBus.getDefault().post(updataEvent);
                            }


                        }
                    }
                }
                // The host aperture only starts when it is not already playing. While it plays,
                // this entry is skipped and later entries in the same report are still
                // processed.
                if (addLinkMicHost) {
                    if (hostBean.getUid().equals(list.get(i).userId)) {
                        if (list.get(i).volume > 20) {
                            if (!isHostPlaying) {
                                // For the current user on the host seat, the aperture stays off
                                // while the mic is closed.
                                if (list.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                    if (!isCloseMic) {
                                        initHostApertures();
                                    }
                                } else {
                                    initHostApertures();
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set when the aperture svga starts and cleared in its onFinished callback, so a loud report
     * does not restart a playing aperture.
     */
    private boolean isHostPlaying;

    boolean isPlayMicSnow;//\u96ea\u82b1svga
    /**
     * Pending snowfall plays for the host seat. playMicSnow takes one entry per play, and host
     * emoji, host chat and the host leaving clear the queue.
     */
    private ConcurrentLinkedQueue<Integer> linkedQueue_snow = new ConcurrentLinkedQueue<>();

    /**
     * Plays the host voice aperture once. It uses the host's voiceSvga URL when set and the
     * bundled asset otherwise. A malformed URL shows a toast and nothing plays.
     */
    private void initHostApertures() {
        mImgAvatorBg.setVisibility(View.VISIBLE);
        mImgAvatorBg.setLoops(1);
        if (!TextUtils.isEmpty(hostBean.getVoiceSvga())) {
            try {
                parser.parse(new URL(hostBean.getVoiceSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        mImgAvatorBg.setVideoItem(videoItem);
                        mImgAvatorBg.startAnimation();
                        isHostPlaying = true;
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                ToastUtil.show("\u58f0\u7eb9\u5730\u5740\u4e0d\u5bf9\u54e6\uff0c\u627e\u5ba2\u670d\u5c0f\u54e5\u54e5\u53cd\u9988\u5427");
            }
        } else {
            parser.decodeFromAssets("head_icon_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mImgAvatorBg.setVideoItem(videoItem);
                    mImgAvatorBg.startAnimation();
                    isHostPlaying = true;
                }

                @Override
                public void onError() {
                    ToastUtil.show("\u64ad\u653e\u5931\u8d25");
                }
            });
        }
        // The parse completes through a callback, so this listener is already in place when the
        // animation ends. Its onFinished frees the aperture for the next loud report.
        mImgAvatorBg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                isHostPlaying = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    @Override
    public void main() {
        super.main();
    }


    private void initMain() {
        // Puts the subclass's behavior factory into the shared CacheBehaviorFactory first. goBack
        // and the connection-failure exit clear that cache.
        CacheBehaviorFactory.getInstance().setAbsBehaviorFactory(onCreateBehaviorFactory());
        if (mLiveBean == null) {
            finish();
        }
        openCloseDialogBehavior = new OpenDownMaiDialogBehavior();
        openCloseDialogBehavior.setDownOwnMaiCallBacks(this);
        openCopyDialogBehavior = new OpenCopyDialogBehavior();
        openCopyDialogBehavior.setCopyMessageCallBacks(this);
        // Looked up by this context, the same way onRestoreInstanceState looks it up.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mLiveActivityLifeModel.setLiveBean(mLiveBean);
        // Values on the speak-state observable go to the presenter's openSpeak. The null check
        // covers the time before initAndEnterSdkRoom and after release.
        mLiveActivityLifeModel.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>() {
            @Override
            public void change(Boolean aBoolean) {
                if (mLivePresenter != null) {
                    mLivePresenter.openSpeak(aBoolean);
                }
            }
        });
        mLiveActivityLifeModel.getLiveUpWheatDataObsever().addObsever(new DataChangeListner<Integer>() {
            @Override
            public void change(Integer dataSource) {
                if (dataSource != 0) {
                    Log.e(TAG, "change: " + "\u6211\u518d\u8fd9\u91cc\u8bf7\u6c42\u7684111 ");
                }

            }
        });
        // Order matters. initView creates navigationView and angleFragment, which setData and the
        // advert holder use. mLiveActivityLifeModel must exist before initAndConnectSocket stores
        // the proxy in it.
        initView();
        initAndConnectSocket();
        initAndEnterSdkRoom();
        getRoomTop();
        setData();
        updateStater();
        // The advert holder receives angleFragment, which initView has just created.
        if (liveFunctionAdvertViewHolder == null) {
            liveFunctionAdvertViewHolder = new LiveFunctionAdvertViewHolder(this, mBinding.frameActiveFunction);
            liveFunctionAdvertViewHolder.setFleet(true);
            liveFunctionAdvertViewHolder.setAngleFragment(angleFragment);
            liveFunctionAdvertViewHolder.addToParent();
        }

        if (liveFixActiveViewHolder == null) {
            liveFixActiveViewHolder = new LiveFixActiveViewHolder(LiveFleetAbsActivity.this, mBinding.frameActive);
            liveFixActiveViewHolder.setFleet(true);
        }

        // With energyType 1, the float-top holder is built with the energy value and URL;
        // otherwise the plain constructor is used. onNamingYear later feeds it svgas.
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1 && liveActiveFloatTopViewHolder == null) {
            Log.e(TAG, "11111111onSuccess: " + mLiveBean.getEnergy());
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(LiveFleetAbsActivity.this, mVpGiftContainer, mLiveBean.getEnergy(), mLiveBean.getEnergyUrl());
            liveActiveFloatTopViewHolder.addToParent();
        } else {
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(LiveFleetAbsActivity.this, mVpGiftContainer);
            liveActiveFloatTopViewHolder.addToParent();
        }

        // Bound to this team id. onNamingEvent shows its dialog.
        if (inputNamingViewHolder == null) {
            inputNamingViewHolder = new InputNamingViewHolder(this, mVpGiftContainer, mLiveBean.getTeam_id());
            inputNamingViewHolder.addToParent();
        }

        if (null != mLiveBean) {
            mLiveBean.getEnergyType();
        }

        // Created but not added to a parent here. onDoubleBenierNotifyAllSeekBar feeds it
        // progress.
        if (doubleDenierViewHolder == null) {
            doubleDenierViewHolder = new LiveDoubleDenierViewHolder(this, mBinding.frameDoubleDenier, mLiveBean);
        }

        // Receives the full-screen svgas from onPlayAllScreenSvga.
        if (playSVGViewHolder == null) {
            playSVGViewHolder = new LiveActivePlaySVGViewHolder(LiveFleetAbsActivity.this, mBinding.vpActiveSvgaContainer);
            playSVGViewHolder.addToParent();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because onStart runs again after each stop. The first registration delivers the
        // sticky FleetLiveBeanEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called first in initAndConnectSocket. Its result is handed to onCreateSocketProxy.
     */
    protected abstract T initSocketMessageBride();

    /**
     * Receives the socket address from LiveBean.getS(). The proxy is connected right after it is
     * created.
     */
    protected abstract E onCreateSocketProxy(String socketUrl, T socketMessageBridge, LiveBean liveBean);

    /**
     * Called at the start of initMain.
     */
    protected abstract AbsBehaviorFactory onCreateBehaviorFactory();

    protected void initAndConnectSocket() {
        //\u8d77\u4e00\u4e2a\u6d88\u606f\u4f20\u9012\u7684\u4e2d\u95f4\u8005
        mSocketMessageBrider = initSocketMessageBride();
        Log.e(TAG, "initAndConnectSocket: " + mLiveBean.getS());
        //\u8863\u517c\u6570\u636e\u8fde\u63a5\u548c\u6570\u636e\u63a5\u53d7
        mSocketProxy = onCreateSocketProxy(mLiveBean.getS(), mSocketMessageBrider, mLiveBean);
        // Stored in the life model so that onRestoreInstanceState can take the proxy back.
        mLiveActivityLifeModel.setSocketProxy(mSocketProxy);
        //\u8d77\u52a8socket
        mSocketProxy.connect();
    }


    protected void initAndEnterSdkRoom() {
        // The value 22 is passed here and again to changeRole in setWheat. The team id must parse
        // as an int, because it is the SDK room number, as in onDisConnect.
        Log.e(TAG, "initAndEnterSdkRoom() : " + mLiveBean.getTeam_id());
        mLivePresenter = new LivePresenter(this, this, 22);
        mLivePresenter.init();
        mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getTeam_id()));
    }

    protected void initView() {
        mRootView = findViewById(R.id.rootView);
        mRlDispose = findViewById(R.id.live_gang_up_rl_dispose_fleet);
        mRlExitFleet = findViewById(R.id.live_gang_up_rl_down_fleet);
        mImgHostAvator = findViewById(R.id.img_host_avator);
        mSvgaEmoji = findViewById(R.id.host_svga_emoji);
        svgaGiftHost = findViewById(R.id.host_svga_gift);
        mImgEmoji = findViewById(R.id.host_svga_emoji_result);
        svgaImageView_host = findViewById(R.id.host_svga_imageview);
        mTvNewMsg = findViewById(R.id.tv_new_msg);
        mTvHostName = findViewById(R.id.tv_host_name);
        mTvHostCharm = findViewById(R.id.tv_charm);
        mReclyChat = findViewById(R.id.recly_chat);
        mVpBottom = findViewById(R.id.vp_bottom);
        mVpGiftContainer = findViewById(R.id.vp_gift_container);
        mImgAvatorBg = findViewById(R.id.img_avator_bg);
        mVpSeatContainer = findViewById(R.id.vp_seat_container);
        mBtEmoji = findViewById(R.id.btn_emoji);
        mImHostPlaceHolder = findViewById(R.id.img_host_avator_bg);
        parser = new SVGAParser(this);
        svgaGiftHost.setLoops(1);
        mImHostPlaceHolder.setOnClickListener(this);
        mImgRoomCover = findViewById(R.id.img_room_cover);
        setOnClickListener(R.id.btn_more, this);
        mRlDispose.setOnClickListener(this);
        mRlExitFleet.setOnClickListener(this);
        mTvNewMsg.setOnClickListener(this);
        mGiftRecharge = findViewById(R.id.btn_gift_recharge);

        // The recharge button is hidden when the return room's initial charge status is "1" and
        // shown otherwise.
        if (mOldLiveBean != null) {
            if (mOldLiveBean.getInitial_charge_status().equals("1")) {
                mGiftRecharge.setVisibility(View.GONE);
            } else {
                mGiftRecharge.setVisibility(View.VISIBLE);
            }
        }
        // Created only once, then added to the seat container and subscribed to the activity
        // lifecycle.
        if (mLiveSeatViewHolder == null) {
            mLiveSeatViewHolder = initSeatViewHolder(mVpSeatContainer);
            mLiveSeatViewHolder.addToParent();
            mLiveSeatViewHolder.subscribeActivityLifeCycle();
        }

        // Starts with no data. showChatMsg appends every message.
        mLiveChatAdapter = new LiveChatAdapter(null, getApplicationContext());
        mLiveChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks within 1000 ms of the previous one are ignored.
                if (DoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }
                LiveChatBean item = mLiveChatAdapter.getItem(position);
                int id = view.getId();
                // Name views open the sender's profile. Type 3014 messages, the kind onAngleResult
                // adds, open angleFragment. Content type 1 opens the copy dialog, which calls back
                // onCopyMessageCallBacks.
                if (id == R.id.tv_username || id == R.id.tv_wheat_content || id == R.id.tv_name_normal) {
                    openUserInfoDialog(item.getId());
                }
                if (view.getId() == R.id.tv_game_content) {
                    if (item.getType() == 3014) {
                        if (angleFragment != null) {
                            angleFragment.show(getSupportFragmentManager());
                        }
                    }
                }

                if (view.getId() == R.id.tv_content_normal) {
                    if (item.getContentType() == 1) {
                        openCopyDialogBehavior.openCopyFleetDialog(LiveFleetAbsActivity.this, item.getContent());
                    }
                }
            }
        });

        mLiveChatAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LiveChatBean item = mLiveChatAdapter.getItem(position);
                // Only content type 1 can be copied, but the long press is always reported as
                // handled.
                if (item.getContentType() == 1) {
                    openCopyDialogBehavior.openCopyFleetDialog(LiveFleetAbsActivity.this, item.getContent());
                }
                return true;
            }
        });
        mReclyChat.setAdapter(mLiveChatAdapter);
        RxRefreshView.ReclyViewSetting.createLinearSetting(this).settingRecyclerView(mReclyChat);
        mBtnMike1 = findViewById(R.id.btn_mike_1);
        mBtnMikeApply = findViewById(R.id.btn_mike_apply);
        mBtnGift = findViewById(R.id.btn_gift);
        mBtnChat = findViewById(R.id.btn_chat);
        mBtnShare = findViewById(R.id.btn_share);
        mVRedPoint = findViewById(R.id.v_red_point);
        mBtnGift.setOnClickListener(this);
        mBtnChat.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);
        mBtEmoji.setOnClickListener(this);
        mBtnMore = findViewById(R.id.btn_rl_more);
        mBtnMore.setOnClickListener(this);
        adsorptionView = findViewById(R.id.adsortview);
        // Hidden at start. onDownWheat releases and hides it again when the current user leaves a
        // seat.
        adsorptionView.setVisibility(View.GONE);

        // Used by chat clicks, the bottom sheet, the advert holder and onAngleResult.
        angleFragment = new AngleFragment();
        navigationView = findViewById(R.id.navigation_view);
        navigationView.updateCollectButtonVisibility(View.GONE);
        navigationView.setClicListner(new LiveTopNavigationView.clickOnListner() {
            @Override
            public void onClickBack() {
                // Does what the hardware back key does: shows the loading dialog and starts
                // exitLive. onDestroy dismisses the dialog.
                DialogUitl.loadingDialog(LiveFleetAbsActivity.this).show();
                exitLive();
            }

            @Override
            public void onClickInformation() {
                openLiveRoomDialog();
            }

            @Override
            public void clickOnTopUser(int index) {
                openLiveBillboardDialog(index);
            }

            @Override
            public void onClickCollect(boolean isCollect) {
            }
        });
    }

    private void openLiveBillboardDialog(int index) {
        // Opens the billboard at the tapped top-user index for this room.
        LiveBillboardDialogFragment liveBillboardDialogFragment = LiveBillboardDialogFragment.newInstance(index);
        liveBillboardDialogFragment.setLiveBean(mLiveBean);
        liveBillboardDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onCopyMessageCallBacks(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Plain text with a null label, so only the message text is copied.
        ClipData mClipData = ClipData.newPlainText(null, content);
        cm.setPrimaryClip(mClipData);
    }


    /**
     * \u4e3b\u6301\u9ea6\u4f4dsvga
     */
    private void playWheatFrameAnimation(String url) {
        // Shows the host seat frame svga in place of the voice aperture and clears the
        // placeholder's background colour.
        svgaImageView_host.setVisibility(View.VISIBLE);
        mImgAvatorBg.setVisibility(View.GONE);
        mImHostPlaceHolder.setBackgroundColor(getResources().getColor(R.color.transparent));
        SvgaPlayUtils.playSvgaURL(svgaImageView_host, parser,  url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnthorEvent(LinkMicBean event) {
        // Seat taps arrive as LinkMicBean events. Repeat taps within 300 ms are dropped, and until
        // the seat list arrives a toast shows instead.
        if (DoubleClickUtils.isDoubleClick(300)) {
            return;
        }
        if (normalListBean.size() < 1) {
            ToastUtil.show("\u9ea6\u4f4d\u4fe1\u606f\u5f02\u5e38");
            return;

        }
        // micPosition is 1-based, so position 3 maps to index 2. It must be 1 to 8, and only an
        // occupied seat opens its profile.
        int i = event.getMicPosition() - 1;
        if (addLinkMicNormal[i]) {
            openUserInfoDialog("" + normalListBean.get(i).getUid());
        }
    }

    private void judgmentNormalClick(int j) {
        // Same check as onLiveAnthorEvent, but it takes a 0-based index and has no debounce.
        if (addLinkMicNormal[j]) {
            openUserInfoDialog("" + normalListBean.get(j).getUid());
        }

    }

    /**
     * \u9759\u97f3
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuterEvent(@NotNull MuteEvent event) {
        // Stored on mLiveBean because the bottom sheet reads mLiveBean.isMute() to show the
        // current state.
        mLiveBean.setMute(event.isMute());
        mLivePresenter.mute(event.isMute());
        ToastUtil.show(event.isMute() ? "\u9759\u97f3\u6210\u529f" : "\u53d6\u6d88\u9759\u97f3");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Takes the proxy and the bean back from the context-keyed life model that initMain and
        // initAndConnectSocket filled.
        LiveActivityLifeModel byContext = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mSocketProxy = (E) byContext.getSocketProxy();
        mLiveBean = byContext.getLiveBean();
    }

    protected void setData() {
        if (mLiveBean != null) {
            // The host name shows placeholder text until onLinkMicHost or onUpWheat fills it.
            mTvHostName.setText("\u865a\u4f4d\u4ee5\u5f85");

            ImgLoader.setImageGif(getApplicationContext(), mLiveBean.getGroundUrl(), mImgRoomCover);
            navigationView.setBean(mLiveBean);

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected abstract int getRole();

    @Override
    public void exitSdkRoomSuccess() {
        Log.e(TAG, "exitSdkRoomSuccess: " + "\u662f\u5426\u6b63\u5728\u5c55\u793a\u6700\u5c0f\u8bdd\u7a97\u53e3\uff1a" + CommonAppConfig.isShowFloatWindow + " \u623f\u95f4id\u662f\u5426\u4e3a\u7a7a\uff1a" + TextUtils.isEmpty(CommonAppConfig.ROOMID));
        // clear() releases the presenter, the view holders and the socket, and stops the host
        // frame svga, before either path below runs.
        clear();
        // After a connection failure: unregister, reset the captain and team globals, clear the
        // behavior cache and a shared drawable, then finish without going to the return room.
        if (isConnectFailesEvent) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            CommonAppConfig.isCaptain = false;
            CommonAppConfig.TEAMID = 0;
            if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
                CacheBehaviorFactory.getCacheBehaviorFactory().clear();
            }
            ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
            finish();
        } else {
            if (!isMultipleLogin) {
                // The reload replaces mOldLiveBean but carries over its goBack flag. dissolveFleet
                // and exitFleet set that flag to false before leaving; a missing old bean counts
                // as false. A failed reload shows the message and closes the released room.
                LiveHttpUtil.enterRoom(mLiveBean.getRoom_id(), "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            Log.e(TAG, "onSuccess: enterRoom()" + info[0]);
                            if (mOldLiveBean != null && mOldLiveBean.isGoBack()) {
                                mOldLiveBean = null;
                                mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                                mOldLiveBean.setGoBack(true);
                            } else {
                                mOldLiveBean = null;
                                mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                                mOldLiveBean.setGoBack(false);
                            }
                            // Whichever branch ran, the reloaded bean gets this fleet's room_id
                            // and team id before goBack posts it.
                            mOldLiveBean.setRoomId(mLiveBean.getRoom_id());
                            mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());
                            goBack();
                        } else {
                            ToastUtil.show(msg);
                            finish();
                        }
                    }
                });
            } else {
                // After a multiple-login notice, finishThis has already posted LoginMultipleEvent,
                // so the activity only closes.
                finish();
            }
        }
    }

    private boolean isMultipleLogin = false;

    private void clear() {
        // Releases the presenter and the socket first, then stops the host frame svga.
        release();
        clearSvga();
    }

    private void goBack() {
        Log.e(TAG, "goBack---->\u8df3\u8f6c\u5927\u623f\u95f4.");
        // Posted sticky before finishing, so a screen that registers afterwards still receives the
        // bean.
        EventBus.getDefault().postSticky(mOldLiveBean);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
            CacheBehaviorFactory.getCacheBehaviorFactory().clear();
        }
        ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
        finish();
        // Forwards by the return room's type after finish has been requested.
        RouteUtil.forwardLiveAudience(false, mOldLiveBean.getRoomType());
    }

    @Override
    public void enterSdkRoomSuccess() {
        Log.e(TAG, "enterSdkRoomSuccess: ");
        // When ClickUtil.canClick returns false, the mic set-up is skipped. Otherwise setWheat
        // changes the role and opens the mic.
        if (!ClickUtil.canClick()) return;
        setWheat();
    }

    private void exitLive() {
        // Resets the seat state and globals before asking the presenter to leave the SDK room. The
        // global room id and type are cleared after the request.
        CommonAppConfig.isFleeting = false;
        Log.e(TAG, "exitLive: ");
        Arrays.fill(addLinkMicNormal, false);
        addLinkMicHost = false;
        normalListBean = new ArrayList<>();
        mIndex = -1;
        Log.e(TAG, "mindex exitLive: " + mIndex);
        // Without a presenter no exit request can be made, so only the loading dialog is
        // dismissed.
        if (mLivePresenter != null) {
            mLivePresenter.exitRoom();
        } else {
            DialogUitl.loadingDialog(this).dismiss();
        }
        CommonAppConfig.ROOMID = "";
        CommonAppConfig.ROOMTYPE = "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_host_avator_bg) {
            if (DoubleClickUtils.isDoubleClick(300)) {
                return;
            }
            if (addLinkMicHost) {
                openUserInfoDialog("" + hostBean.getUid());
            }
        } else if (id == R.id.btn_gift) {
            openGiftDialog();
        } else if (id == R.id.btn_chat) {
            openInputDialog();
        } else if (id == R.id.btn_share) {
            share();
        } else if (id == R.id.btn_emoji) {
            // Gets the team id plus the return room's id, or this room_id while the return bean is
            // not loaded.
            LiveEmojiDialogFragment liveEmojiDialogFragment = new LiveEmojiDialogFragment(mLiveBean.getTeam_id(), mOldLiveBean != null ? mOldLiveBean.getRoomId() : mLiveBean.getRoom_id());
            liveEmojiDialogFragment.show(getSupportFragmentManager());
        } else if (id == R.id.live_gang_up_rl_dispose_fleet) {
            // Dissolve and exit both ask for confirmation before their request is sent.
            DialogUitl.showSimpleDialog(getContext(), "\u662f\u5426\u89e3\u6563\u5f53\u524d\u8f66\u961f?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });
        } else if (id == R.id.live_gang_up_rl_down_fleet) {
            DialogUitl.showSimpleDialog(getContext(), "\u9000\u51fa\u8f66\u961f\u5c06\u65e0\u6cd5\u518d\u56de\u5230\u5f00\u9ed1\u5c0f\u961f\u4e2d", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    exitFleet();
                }
            });
        } else if (id == R.id.tv_new_msg) {
            mTvNewMsg.setVisibility(View.GONE);
            // Jumps to the last item: ten items scroll to index 9, and an empty list to 0.
            int itemCount = mLiveChatAdapter.size();
            if (itemCount != 0) {
                itemCount--;
            }
            mReclyChat.scrollToPosition(itemCount);
        } else if (id == R.id.btn_rl_more) {
            Log.e(TAG, "mIndex  onClick: " + mIndex);
            // The sheet gets the mic state, the current seat, whether userType is 2 or 3, the mute
            // flag, the room id, the presenter, angleFragment and the follow state.
            new OpenBottomDialogBehavior().openFleetDialog(LiveFleetAbsActivity.this, isCloseMic, mIndex, mLiveBean.getUserType() == 3 || mLiveBean.getUserType() == 2, mLiveBean.isMute(), mLiveBean.getRoomId(), mLivePresenter, angleFragment, mLiveBean.getIsattent());
        }
    }


    private void getRoomTop() {

        // Fills the top-user strip of the navigation bar. A non-zero code only shows the message.
        LiveHttpUtil.getTopUserInfo(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    LiveTopUserBean liveTopUserBean = JSON.parseObject(info[0], LiveTopUserBean.class);
                    navigationView.updateTopUser(liveTopUserBean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    private void dissolutionFleet() {
        // Sends the team id twice, the second as a string, plus the room_id. Success does nothing
        // here; the room is left when the dissolveFleet socket callback arrives.
        LiveHttpUtil.dissolutionFleet(mLiveBean.getTeam_id(), ""+mLiveBean.getTeam_id(), mLiveBean.getRoom_id(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void exitFleet() {
        // Sends mIndex as the seat. As with dissolutionFleet, only failures are handled here, and
        // leaving follows the exitFleet socket callback.
        LiveHttpUtil.exitFleet(mLiveBean.getTeam_id(), mLiveBean.getTeam_id(), mIndex, mLiveBean.getRoom_id(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "exitFleet  onSuccess: " + code + "---" + msg);
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    @Override
    public void onDownOwnMaiCallBacks(String otherdata, String data) {
        Log.e("\u8f66\u961f\u5c0f\u623f\u95f4", "onDownOwnMaiCallBacks: ");
        if (otherdata.equals("0")) {

        }
    }

    private void openGiftDialog() {
        // Gift targets are everyone on a seat except the current user. The empty selected uid and
        // show id and the null user bean mean no receiver is preselected.
        List<LinkMicBean> beanList = new ArrayList<>();

        if (addLinkMicHost) {
            if (!hostBean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                beanList.add(hostBean);
            }
        }

        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople()) {
                if (!normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                    beanList.add(normalListBean.get(i));
                }
            }
        }

        LiveGiftPackDialogFragment dialogFragment = new LiveGiftPackDialogFragment(beanList);
        dialogFragment.setSelcectUid("");
        dialogFragment.setShowId("");
        dialogFragment.setUserbean(null);
        dialogFragment.show(getSupportFragmentManager());
    }

    private void share() {
        LiveShareDialogFragment liveShareDialogFragment = new LiveShareDialogFragment();
        liveShareDialogFragment.show(getSupportFragmentManager());
    }

    private void openInputDialog() {
        // The return room's id goes along with the team id, or this room's room_id while the old
        // bean is not loaded. The emoji dialog in onClick does the same.
        LiveInputDialogFragment liveInputDialogFragment = new LiveInputDialogFragment(mLiveBean.getTeam_id(), mOldLiveBean != null ? mOldLiveBean.getRoomId() : mLiveBean.getRoom_id());
        liveInputDialogFragment.show(getSupportFragmentManager());
    }

    protected void openLiveRoomDialog() {
        // Report goes through the presenter with the room id. The other dialog clicks do nothing.
        LiveRoomDialogFragment liveRoomDialogFragment = new LiveRoomDialogFragment(mLiveBean, new LiveRoomDialogFragment.onViewClickListener() {
            @Override
            public void onClickReportButton() {
                mLivePresenter.ReportRoom(mLiveBean.getRoomId());
            }

            @Override
            public void onClickOnlineUser() {

            }

            @Override
            public void onClickStrength() {

            }

            @Override
            public void onDismiss() {

            }
        });
        liveRoomDialogFragment.show(getSupportFragmentManager());
    }

    protected void openUserInfoDialog(String uid) {
        // A new dialog is built only when none is attached, so a second tap while it shows is
        // ignored.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            userInfoDialogFragment = new LiveUserInfoDialogFragment();
            // The current seat goes into a static on the dialog class, which is read for kicking.
            LiveUserInfoDialogFragment.setKickPosition(mIndex);

            Bundle bundle = new Bundle();
            bundle.putInt("userType", 1);
            userInfoDialogFragment.setArguments(bundle);
            userInfoDialogFragment.setToUid(uid);
            userInfoDialogFragment.setIsWheat(true);
            userInfoDialogFragment.setIsGame(true);
            userInfoDialogFragment.setIsCloseMic(isCloseMic);
            userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());
            userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMore(PopNewUserInfoBean infoBean, WheatManagerBean wheatManagerBean) {
                    BottomFragment fragment = new BottomFragment();
                    // The bottom sheet gets at most one action, from getBottomDialoge. Its type
                    // code picks the handler below.
                    fragment.setData(mLiveBean, infoBean, wheatManagerBean, mIndex, getBottomDialoge(infoBean, uid));

                    fragment.onItemClickListener(new BottomFragment.onItemClickListener() {
                        @Override
                        public void onItemClick(BottomDialogItemBean data) {

                            // 997 kicks, 995 dissolves and 993 exits. getBottomDialoge creates
                            // these same codes.
                            switch (data.getType()) {
                                case 997:
                                    kickUser(infoBean, mIndex);
                                    break;
                                case 995:
                                    dissolutionFleet();
                                    break;
                                case 993:
                                    exitFleet();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });


                    fragment.show(getSupportFragmentManager());


                }

                @Override
                public void onMicChange(boolean isOpenMic) {
                    // A mic toggle from the profile goes through the same path as the mic button.
                    setOpenWheat(isOpenMic);
                }

            });

            userInfoDialogFragment.show(getSupportFragmentManager());
        }
    }

    private BottomDialogItemBean getBottomDialoge(PopNewUserInfoBean infoBean, String uid) {
        BottomDialogItemBean bottomDialogItemBean = null;
        if (infoBean != null) {
            // Compares the viewer's uid with the team owner uid and the player string from the
            // profile's team data.
            String id = CommonAppConfig.getInstance().getUid();
            PopNewUserInfoBean.TeamBean team = infoBean.getTeam();
            if (null != team) {
                String teamId = team.getUid();
                String playId = team.getPlayer();
                // No action unless both the owner uid and the player string are non-empty and not
                // "0". A null return leaves the sheet without a team action.
                if (null != teamId && !teamId.isEmpty() && null != playId && !playId.isEmpty() && !teamId.equals("0") && !playId.equals("0")) {
                    // On the viewer's own profile, the owner gets dissolve and anyone else gets
                    // exit. On another profile, only the owner gets kick, and only when the player
                    // string contains that uid.
                    if (uid.equals(id)) {
                        if (teamId.equals(id)) {
                            bottomDialogItemBean = new BottomDialogItemBean("\u89e3\u6563\u961f\u4f0d", 995);
                        } else {
                            bottomDialogItemBean = new BottomDialogItemBean("\u9000\u51fa\u961f\u4f0d",
                                    993);
                        }
                    } else {
                        if (teamId.equals(id) && playId.contains(uid)) {
                            bottomDialogItemBean = new BottomDialogItemBean("\u8e22\u51fa\u961f\u4f0d", 997);
                        }
                    }
                }
            }
        }
        return bottomDialogItemBean;
    }

    @Override
    public void dissolveFleet(FleetDissolveBean bean) {
        Log.e(TAG, "\u8f66\u961f\u89e3\u6563 dissolveFleet: ");
        // Clearing goBack here makes exitSdkRoomSuccess reload the return room without going-back
        // status.
        if (mOldLiveBean != null) {
            mOldLiveBean.setGoBack(false);
        }
        exitLive();
    }

    @Override
    public void exitFleet(ExitFleetBean bean) {
        Log.e(TAG, "\u9000\u51fa\u8f66\u961f  exitFleet: " + bean.toString());
        // Same handling as kickFleet: the uid and the seat it held.
        exitFleet(bean.getUid(), bean.getMicPosition());
    }

    @Override
    public void kickFleet(KickFleetBean bean) {
        Log.e(TAG, "\u88ab\u8e22\u51fa\u8f66\u961f  kickFleet: " + bean.toString());
        exitFleet(bean.getUid(), bean.getMicPosition());
    }

    private void exitFleet(String uid, int micPosition) {
        // The current user leaving exits with goBack cleared. For anyone else, only slot
        // micPosition - 1 is replaced by an empty refreshing bean; micPosition 4 empties index 3.
        if (CommonAppConfig.getInstance().isSelf(uid)) {
            if (mOldLiveBean != null) {
                mOldLiveBean.setGoBack(false);
            }
            exitLive();
        } else {
            LinkMicBean bean = new LinkMicBean();
            bean.setHavePeople(false);
            bean.setRefreshItem(true);
            bean.setVoiceVisible(false);
            int index = micPosition - 1;
            normalListBean.set(index, bean);
            mLiveSeatViewHolder.setDataItem(normalListBean, index);
            addLinkMicNormal[index] = false;
        }
    }

    private void kickUser(PopNewUserInfoBean infoBean, int mIndex) {
        // In a fleet room the first argument is the team id and the last is the room id; otherwise
        // the room id comes first and the last is "0". The target uid is the static on the user
        // info dialog, and the seat is mIndex + 1.
        LiveHttpUtil.kickOutFleet(mLiveBean.isFleetRoom() ? "" + infoBean.getTeam().getTeam_id() : infoBean.getTeam().getRoom_id(), "" + infoBean.getTeam().getTeam_id(), LiveUserInfoDialogFragment.toUid, mIndex + 1, mLiveBean.isFleetRoom() ? infoBean.getTeam().getRoom_id() : "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    protected void openNotice(View v) {
        // Nothing shows before the bean is set, because the text comes from mLiveBean.getDes().
        if (mLiveBean == null) {
            return;
        }
        showNoticeWindow(v);
    }

    private void showNoticeWindow(View v) {
        int screenWidth = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(screenWidth)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);
        CustomPopupWindow popupWindow = new CustomPopupWindow(builder);
        popupWindow.showAsLaction(v, Gravity.BOTTOM, 0, 0);
        TextView text = (TextView) popupWindow.getItemView(R.id.tv_content);
        BubbleLayout layout = (BubbleLayout) popupWindow.getItemView(R.id.bubbleLayout);
        // The arrow points to the middle of the screen less 63 dp. With width 1080, no padding and
        // 3 px per dp, the offset is 540 - 189 = 351 px.
        layout.setTriangleOffset((int) ((screenWidth - layout.getPaddingLeft()) / 2f) - DpUtil.dp2px(63));
        text.setText(mLiveBean.getDes());
    }

    public void showLiveEndViewHolder(LiveEndResultBean liveEndResultBean, View.OnClickListener listener) {
        // Each call adds a new end view to the root layout and wires the end button to the given
        // listener.
        LiveEndViewHolder liveEndViewHolder = new LiveEndViewHolder(this, mRootView);
        liveEndViewHolder.addToParent();
        liveEndViewHolder.pushData(liveEndResultBean);
        liveEndViewHolder.setOnEndButtonClickListener(listener);
    }


    /**
     * Keys into PermissionConstants.permissions, not platform permission names. Each entry
     * supplies the real permissions and the request code.
     */
    String[] requiredPermissionsList = new String[]{"RECORD_AUDIO", "READ_WRITE_EXTERNAL_STORAGE"};

    private int currentPermissionIndex = 0; // \u5f53\u524d\u6b63\u5728\u8bb2\u6c42\u7684\u6743\u9650\u7d22\u5f15\u3002

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a result whose code matches the entry being asked about advances the sequence.
        // Other codes go only to super.
        PermissionInstructionDictionaryEntry instructionDictionaryEntry = PermissionConstants.permissions.get(requiredPermissionsList[currentPermissionIndex]);
        Log.d(LiveGangUpAbsActivity.class.getName(), "requestCode " + requestCode);
        if (instructionDictionaryEntry.getRequestCode() == requestCode) {

            if (snackbar != null) {
                snackbar.dismiss();
            }
            canGoNextPermissionRequest();

        }
    }

    private void canGoNextPermissionRequest() {
        // Walks the list one entry per result. With two entries it goes to index 0, then 1, then
        // back to 0, and shows a toast if any permission is still missing.
        if (currentPermissionIndex < (requiredPermissionsList.length - 1)) {
            currentPermissionIndex += 1;
            makePermissionRequest();
        } else {
            currentPermissionIndex = 0;
            if (!PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
                ToastUtil.show("\u4e3a\u4e0d\u5f71\u54cd\u60a8\u4f7f\u7528\uff0c\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650");
            }
        }
    }

    private void makePermissionRequest() {
        // Below Android M there are no runtime requests, so nothing is asked and the index stays
        // put.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String permission = requiredPermissionsList[currentPermissionIndex];
            PermissionInstructionDictionaryEntry instructionDictionaryEntry = PermissionConstants.permissions.get(permission);
            String[] requestPermission = instructionDictionaryEntry.getPermissions();
            int requestCode = instructionDictionaryEntry.getRequestCode();
            // The snackbar explains the permission while the system prompt shows.
            // onRequestPermissionsResult dismisses it.
            snackbar = PermissionSnackBar.showPermissionInfoSnackBarNotification(mContext, mRootView,
                    permission, instructionDictionaryEntry);
            if (snackbar != null) {

                snackbar.show();

            }
            requestPermissions(requestPermission, requestCode);
        }
    }

    @Override
    public void onJoinRoom(LiveChatBean liveChatBean) {
        Log.e(TAG, "onJoinRoom: " + liveChatBean.getContent());
        showChatMsg(liveChatBean);
        // After the join line is shown, the permission sequence starts if any required permission
        // is missing.
        boolean ishave = PermissionUtils.checkPermissions(mContext, requiredPermissionsList);
        if (!ishave) {
            makePermissionRequest();
        }
    }

    @Override
    public void onConnect(boolean isReconnect) {

    }

    @Override
    public void onLinkMicHost(LinkMicBean linkMicBean) {
        Log.e(TAG, "onLinkMicHost: \u4e3b\u6301\u9ea6\u4f4d\uff1a " + linkMicBean.toString());
        // The current user on the host seat gets mIndex 0.
        if (CommonAppConfig.getInstance().isSelf(linkMicBean.getUid())) {
            mIndex = 0;
        }
        Log.e(TAG, "mIndex  onLinkMicHost: " + mIndex);
        addLinkMicHost = true;
        hostBean = linkMicBean;

        mImgHostAvator.setVisibility(View.VISIBLE);
        ImgLoader.setImageCircleGif(this, linkMicBean.getAvatar(), mImgHostAvator);

        mTvHostName.setText(linkMicBean.getName());
        // Charm shows only when it is non-empty and not "0"; otherwise the earlier text stays.
        if (!TextUtils.isEmpty(linkMicBean.getCharm())) {
            if (!linkMicBean.getCharm().equals("0")) {
                mTvHostCharm.setText(linkMicBean.getCharm());
                mTvHostCharm.setVisibility(View.VISIBLE);
            }
        }
        // The host sees the dissolve button and everyone else the exit button.
        if (CommonAppConfig.getInstance().isSelf(linkMicBean.getUid())) {
            mRlDispose.setVisibility(View.VISIBLE);
        } else {
            mRlExitFleet.setVisibility(View.VISIBLE);
        }

        // The host frame svga plays only when the seat has one. Otherwise the voice aperture view
        // stays in use.
        if (!TextUtils.isEmpty(linkMicBean.getMicSvga())) {
            playWheatFrameAnimation(linkMicBean.getMicSvga());
        }

    }

    @Override
    public void onLinkMicNormal(List<LinkMicBean> linkMicBeans) {
        List<LinkMicBean> normalBeans = new ArrayList<>();

        // Reads max_number - 1 entries, because the host seat is excluded: max_number 9 gives
        // indexes 0 to 7. The incoming list must hold that many entries. A guest entry for the
        // current user sets mIndex to its micPosition.
        for (int i = 0; i < mLiveBean.getMax_number() - 1; i++) {
            if (linkMicBeans.get(i).isHavePeople()) {
                if (linkMicBeans.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                    mIndex = linkMicBeans.get(i).getMicPosition();
                }
            }
            normalBeans.add(linkMicBeans.get(i));
        }

        Log.e(TAG, "mIndex  onLinkMicNormal: " + mIndex);
        Log.e(TAG, "onLinkMicNormal: \u5609\u5bbe\u9ea6\u4f4d\uff1a " + normalBeans.toString());
        normalListBean = normalBeans;

        // Rebuilds the static occupied flags from the new list, one per slot.
        for (int i = 0; i < normalBeans.size(); i++) {
            addLinkMicNormal[i] = normalBeans.get(i).isHavePeople();
        }

        mLiveSeatViewHolder.setData(normalBeans);
        Log.e(TAG, "onLinkMicNormal: normalListBean\u7684\u6570\u91cf\uff1a" + normalBeans.size());

        // Resets the mic button to its open-mic state after a full seat refresh.
        updateStater();
    }

    @Override
    public void onUpWheat(final LinkMicBean bean, final LiveChatBean liveChatBean) {

        Log.e(TAG, "onUpWheat: \u6709\u4eba\u4e0a\u9ea6\u4e86\uff1a " + liveChatBean.getUserNiceName() + "----" + bean.getUid() + "---micPosition---" + bean.getMicPosition());

        // Posted to the UI thread because the body touches views and seat state.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isThisUid = CommonAppConfig.getInstance().isSelf(bean.getUid());
                Log.e(TAG, "onUpWheat \u4e0a\u9ea6\u4eba\u8eab\u4efd\u662f\u5426\u662f\u81ea\u5df1   : " + isThisUid);
                if (isThisUid) {
                    // mIndex takes the new micPosition, including 0 for the host seat.
                    mIndex = bean.getMicPosition();
                    updateStater();
                }

                // Position 0 is the host seat. Positions 1 to 8 replace guest slot micPosition -
                // 1, so 2 updates index 1. Any other position changes no seat but still posts the
                // chat line.
                if (bean.getMicPosition() == 0) {
                    hostBean = null;
                    hostBean = bean;
                    mImgHostAvator.setVisibility(View.VISIBLE);
                    // The current user taking the host seat starts with the mic treated as open.
                    if (isThisUid) {
                        isCloseMic = false;
                    }
                    ImgLoader.setImageCircleGif(getApplicationContext(), bean.getAvatar(), mImgHostAvator);
                    mTvHostName.setText(bean.getName());
                    addLinkMicHost = true;
                    if (!TextUtils.isEmpty(bean.getMicSvga())) {
                        playWheatFrameAnimation(bean.getMicSvga());
                    }
                } else {
                    if (bean.getMicPosition() > 0 && bean.getMicPosition() <= 8) {
                        normalListBean.set(bean.getMicPosition() - 1, bean);
                        normalListBean.get(bean.getMicPosition() - 1).setHavePeople(true);
                        mLiveSeatViewHolder.setDataItem(normalListBean, bean.getMicPosition() - 1);

                        addLinkMicNormal[bean.getMicPosition() - 1] = true;
                    }
                }
                showChatMsg(liveChatBean);
            }
        });
    }

    @Override
    public void onDownWheat(DownWheatBean bean) {
        Log.e(TAG, "onDownWheat---->\uff1a " + bean.getName() + "\u4e0b\u9ea6\u4e86 " + "\u9ea6\u4f4d\uff1a " + bean.getMicPosition() + " ID\uff1a " + bean.getUid());

        // The current user leaving a seat gets mIndex -1, stops BGM and hides the floating view.
        if (CommonAppConfig.getInstance().isSelf(bean.getUid())) {
            mIndex = -1;
            Log.e(TAG, "mIndex  onDownWheat: " + mIndex);
            updateStater();
            mLivePresenter.stopPlayBGM();
            if (adsorptionView != null) {
                adsorptionView.release();
                adsorptionView.setVisibility(View.GONE);
            }
        }
        // When the host leaves: restore the placeholder, stop the aperture and frame svgas, reset
        // the name and charm, drop hostBean, stop the host emoji and snowfall, and cancel the
        // result timer.
        if (bean.getMicPosition() == 0) {
            mImgHostAvator.setVisibility(View.GONE);
            mImgAvatorBg.stopAnimation(true);
            mImgAvatorBg.setVisibility(View.GONE);
            mImHostPlaceHolder.setVisibility(View.VISIBLE);
            mImHostPlaceHolder.setBackground(getResources().getDrawable(R.mipmap.icon_live_add_mike));

            if (svgaImageView_host != null) {
                svgaImageView_host.stopAnimation(true);//\u505c\u6b62\u64ad\u653e
                svgaImageView_host.setVisibility(View.INVISIBLE);
            }

            mTvHostName.setText("\u865a\u4f4d\u4ee5\u5f85");
            mTvHostCharm.setText("");
            mTvHostCharm.setVisibility(View.GONE);

            addLinkMicHost = false;
            hostBean = null;

            mSvgaEmoji.clearAnimation();
            mSvgaEmoji.setCallback(null);
            mSvgaEmoji.setVisibility(View.GONE);
            mImgEmoji.setVisibility(View.GONE);

            svgaGiftHost.stopAnimation(true);
            svgaGiftHost.setCallback(null);
            svgaGiftHost.setVisibility(View.GONE);
            linkedQueue_snow.clear();
            if (emoji_timer != null) {
                emoji_timer.cancel();
                emoji_timer = null;
            }
        } else {
            // A guest slot becomes an empty bean that refreshes its item, and its occupied flag is
            // cleared.
            if (bean.getMicPosition() > 0 && bean.getMicPosition() <= 8) {
                LinkMicBean emptySeat = new LinkMicBean();
                emptySeat.setHavePeople(false);
                emptySeat.setRefreshItem(true);
                emptySeat.setVoiceVisible(false);
                normalListBean.set(bean.getMicPosition() - 1, emptySeat);
                mLiveSeatViewHolder.setDataItem(normalListBean, bean.getMicPosition() - 1);

                addLinkMicNormal[bean.getMicPosition() - 1] = false;
            }
        }
    }

    @Override
    public void onKickRoom(LiveChatBean liveChatBean) {

    }

    @Override
    public void sendBox(List<BoxContentBean> tipContent, List<ChatReceiveGiftBean> bean) {
        LiveChatBean liveChatBean = new LiveChatBean();
        // Type 3005 marks a box message in the chat list.
        liveChatBean.setType(3005);
        liveChatBean.setBoxContentBean(tipContent);
        showChatMsg(liveChatBean);
        // Created on first use and shared by sendBox and onSendGift.
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        mGiftAnimViewHolder.showGiftAnimBox(bean);
    }

    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean bean) {
        Log.e("devlog", "onOpenBoxMessage: ");
        LiveChatBean liveChatBean = new LiveChatBean();
        // Type 3007 marks an opened-box message in the chat list.
        liveChatBean.setType(3007);
        liveChatBean.setOpenBoxMessageBean(bean);
        showChatMsg(liveChatBean);
    }

    @Override
    public void onSendGift(List<ChatReceiveGiftBean> bean, LiveChatBean liveChatBean) {
        if (liveChatBean.isTotalStation()) {
            // Whole-station gift messages show only when their room id equals this team id parsed
            // as an int. The animation plays either way.
            if (liveChatBean.getRoomId() == Integer.valueOf(mLiveBean.getTeam_id()).intValue()) {
                showChatMsg(liveChatBean);

            }
        } else {
            showChatMsg(liveChatBean);
        }

        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        mGiftAnimViewHolder.showGiftAnim(bean);
    }

    @Override
    public void onLiftBan() {
        ToastUtil.show("\u60a8\u5df2\u88ab\u89e3\u7981");
    }

    @Override
    public void onMute(String touid) {
        ToastUtil.show(touid);
    }

    @Override
    public void onSelfControlMic(boolean isControllTrue) {
        // Losing mic permission also forces the mic closed. The mic button is clickable only while
        // control is granted.
        if (isControllTrue) {
            ToastUtil.show("\u60a8\u5df2\u88ab\u5141\u8bb8\u5f00\u9ea6");
        } else {
            ToastUtil.show("\u60a8\u5df2\u88ab\u95ed\u9ea6");
            setOpenWheat(false);
        }
        mBtnMike1.setClickable(isControllTrue);
    }

    @Override
    public void onCharmHot(List<ChatCharmBean> chatCharmBeans) {
        // An empty list changes nothing.
        if (chatCharmBeans.size() < 1) {
            return;
        }
        for (int i = 0; i < chatCharmBeans.size(); i++) {
            // Guest positions post a CharmEvent at index micPosition - 1, and position 0 updates
            // the host charm text. An empty or "0" charm is skipped.
            if (chatCharmBeans.get(i).getMicPosition() >= 1) {
                if (!TextUtils.isEmpty(chatCharmBeans.get(i).getCharm())) {
                    if (!chatCharmBeans.get(i).getCharm().equals("0")) {
                        CharmEvent charmEvent = new CharmEvent();
                        charmEvent.setIndex(chatCharmBeans.get(i).getMicPosition() - 1);
                        charmEvent.setCharm(chatCharmBeans.get(i).getCharm());
                        EventBus.getDefault().post(charmEvent);
                    }
                }

            } else if (chatCharmBeans.get(i).getMicPosition() == 0) {
                if (!TextUtils.isEmpty(chatCharmBeans.get(i).getCharm())) {
                    if (!chatCharmBeans.get(i).getCharm().equals("0")) {
                        mTvHostCharm.setText(chatCharmBeans.get(i).getCharm());
                        mTvHostCharm.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onNormalChat(LiveChatBean liveChatBean) {
        int position = liveChatBean.getMicPosition();
        // A host-seat message clears the snowfall and the host gift svga before the emoji shows.
        // Guest seats get their emoji through FrameEmojiSvgaEvent.
        if (position == 0) {//\u4e3b\u6301svga\u52a8\u753b
            linkedQueue_snow.clear();
            svgaGiftHost.stopAnimation(true);
            svgaGiftHost.setCallback(null);
            isPlayMicSnow = false;
            svgaGiftHost.setVisibility(View.GONE);

            showHostEmoji(liveChatBean);

        } else {
            FrameEmojiSvgaEvent frameEmojiSvgaEvent = new FrameEmojiSvgaEvent();
            frameEmojiSvgaEvent.setContent(liveChatBean.getContent());
            frameEmojiSvgaEvent.setEmojiSvga(liveChatBean.getExpSvga());
            frameEmojiSvgaEvent.setEmojiResult(liveChatBean.getExResult());
            frameEmojiSvgaEvent.setMicPosition(position);
            frameEmojiSvgaEvent.setEmojiTime(liveChatBean.getExpSvgaTime());
            frameEmojiSvgaEvent.setSvgaName(liveChatBean.getExpSvgaName());
            EventBus.getDefault().post(frameEmojiSvgaEvent);
        }
        showChatMsg(liveChatBean);
    }

    private void playMicSnow() {
        // Takes one queued entry and plays the asset once. When it finishes, it plays again while
        // entries remain, and otherwise clears isPlayMicSnow.
        linkedQueue_snow.poll();
        svgaGiftHost.setVisibility(View.VISIBLE);
        Log.e(TAG, "onCharmHot: " + linkedQueue_snow.isEmpty() + "--playMicSnow--" + isPlayMicSnow);

        SvgaPlayUtils.playSvgaAssets(svgaGiftHost, parser, "throw_snow.svga", new SvgaPlayUtils.onSvgaListener() {
            @Override
            public void onSvgaFinish() {
                if (linkedQueue_snow.isEmpty()) {
                    isPlayMicSnow = false;
                } else {
                    playMicSnow();
                }
            }
        });
    }

    @Override
    public void onApplyMic() {
        // The red dot stays until watch hides it.
        if (mVRedPoint.getVisibility() == View.GONE) {
            mVRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApplyMicRefuse(String touid) {
        ToastUtil.show(touid);
        // Clears the applying flag kept by CacheBehaviorFactory after the refusal toast.
        CacheBehaviorFactory.setApplying(false);
    }

    @Override
    public void onLoginStatusFail() {
        Log.e(TAG, "onLoginStatusFail: ");
        // Leaves the room without return-activity handling and stops the host frame svga.
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
        clearSvga();
    }

    @Override
    public void onOpenCryStallBall(LiveChatBean liveChatBean) {
        showChatMsg(liveChatBean);
    }

    @Override
    public void onSendCryStallBall(LiveChatBean liveChatBean, List<GiftAnimCrystalBean> list) {
        showChatMsg(liveChatBean);
        if (crystalGIftViewHolder == null) {
            crystalGIftViewHolder = new CrystalGIftViewHolder(this, mVpGiftContainer);
            crystalGIftViewHolder.addToParent();
        }
        // Created on first use on the gift container.
        crystalGIftViewHolder.showGift(list);
    }

    /**
     * Set when a new host emoji arrives while one still plays. The next onFinished consumes it and
     * skips the result image.
     */
    private boolean iStopEmojiResult;

    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> namingYear) {
        Log.e(TAG, "onNamingYear: " + namingYear.size());
        if (namingYear.size() > 0) {
            for (int i = 0; i < namingYear.size(); i++) {
                // Each entry goes to the float-top holder built in initMain.
                liveActiveFloatTopViewHolder.showSvga(namingYear.get(i));
            }
        }

    }

    @Override
    public void onAccompanyBalance(String balance) {
    }

    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean activeNotifyAllBean, boolean iscontinue) {
    }

    @Override
    public void onActiveNotifyAllSeekBarHide() {
    }

    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean activeNotifyAllBean) {
    }

    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean progressBeans) {
        // Fed to the holder created in initMain.
        doubleDenierViewHolder.updateProgress(progressBeans);
    }

    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean activePkSVGABean) {
        playSVGViewHolder.addSvga(activePkSVGABean);
    }


    @Override
    public void onAllRoomBox(JSONObject object) {
        // Created on first use on the gift container.
        if (roomNotifyViewHolder == null) {
            roomNotifyViewHolder = new LiveAllRoomNotifyViewHolder(this, mVpGiftContainer);
            roomNotifyViewHolder.addToParent();
        }

        roomNotifyViewHolder.showRoomNotify(object);
    }

    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean bean) {

        // Created on first use on the gift container.
        if (enterRoomViewHolder == null) {
            enterRoomViewHolder = new EnterRoomViewHolder(this, mVpGiftContainer);
            enterRoomViewHolder.addToParent();
        }
        enterRoomViewHolder.showEnterRoom(bean);
    }

    @Override
    public void onEnterRoom(LiveChatBean liveChatBean) {
        showChatMsg(liveChatBean);
    }

    @Override
    public void onRightCamp(CampBean campBean) {
    }

    /**
     * True from the moment a host emoji svga starts until its onFinished runs.
     */
    private boolean isHostEmojishow;

    private void showHostEmoji(LiveChatBean liveChatBean) {

        // Replaces whatever the host seat shows: stop the current emoji, clear the snowfall queue
        // and cancel both timers, then show either a GIF or an svga followed by its result image.
        if (isHostEmojishow) {
            iStopEmojiResult = true;
        }
        Log.e(TAG, "showHostEmoji:  isHostEmojishow--> " + isHostEmojishow + "isNewEmoji-->" + iStopEmojiResult);
        mSvgaEmoji.setVisibility(View.GONE);
        mImgEmoji.setVisibility(View.GONE);
        mSvgaEmoji.stopAnimation(true);
        linkedQueue_snow.clear();
        mSvgaEmoji.setCallback(null);
        if (emojiresult_timer != null) {
            emojiresult_timer.cancel();
            emojiresult_timer = null;

        }
        if (emoji_timer != null) {
            emoji_timer.cancel();
            emoji_timer = null;

        }
        // Without an svga, the content is a GIF URL shown for 2000 ms. The ticks every 1000 ms do
        // nothing.
        if (TextUtils.isEmpty(liveChatBean.getExpSvga())) {
            isHostEmojishow = false;
            mImgEmoji.setVisibility(View.VISIBLE);
            ImgLoader.setImageGif(getContext(), liveChatBean.getContent(), mImgEmoji);
            emojiresult_timer = new CountDownTimer(2 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    mImgEmoji.setVisibility(View.GONE);
                }
            }.start();

        } else {
            mSvgaEmoji.stopAnimation(true);
            mSvgaEmoji.setVisibility(View.VISIBLE);
            mSvgaEmoji.setLoops(1);
            // Named svgas come from assets through SvgaNameUtils. With no mapped name, the expSvga
            // URL is parsed instead.
            String svgaName = "";
            if (!TextUtils.isEmpty(liveChatBean.getExpSvgaName())) {
                svgaName = SvgaNameUtils.getSvgaName(liveChatBean.getExpSvgaName());
            }
            Log.e(TAG, "devlog onComplete: " + "svga---> " + svgaName + "    svgaName:   " + liveChatBean.getExpSvgaName());
            if (!TextUtils.isEmpty(svgaName)) {
                parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        Log.e(TAG, "devlog onComplete: " + "\u6211\u64ad\u653e\u4e86\u672c\u5730\u7684\u5a31\u4e50\u8868\u60c5svga ");
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mSvgaEmoji.setImageDrawable(drawable);
                        mSvgaEmoji.startAnimation();
                        isHostEmojishow = true;
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show("\u64ad\u653e\u5931\u8d25");
                    }
                });
            } else {
                try {
                    parser.parse(new URL(liveChatBean.getExpSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            mSvgaEmoji.setImageDrawable(drawable);
                            mSvgaEmoji.startAnimation();
                            isHostEmojishow = true;
                        }

                        @Override
                        public void onError() {
                            Log.e(TAG, "onError: ");
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
            // Set while the parse is still pending, so it is in place when the animation ends.
            mSvgaEmoji.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    mSvgaEmoji.setVisibility(View.GONE);
                    Log.e(TAG, "isNewEmoji onFinished: " + iStopEmojiResult);
                    isHostEmojishow = false;
                    // An emoji that was replaced skips its result image and clears the flag for
                    // the next one.
                    if (iStopEmojiResult) {
                        iStopEmojiResult = false;
                        return;
                    }
                    mImgEmoji.setVisibility(View.VISIBLE);
                    ImgLoader.setImageGif(getApplicationContext(), liveChatBean.getExResult(), mImgEmoji);
                    // The result shows for expSvgaTime seconds, so 1.5 gives 1500 ms.
                    emoji_timer = new CountDownTimer((long) (liveChatBean.getExpSvgaTime() * 1000.0), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            mImgEmoji.setVisibility(View.GONE);
                        }
                    }.start();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });

        }


    }

    private void showChatMsg(LiveChatBean liveChatBean) {
        mLiveChatAdapter.addData(liveChatBean);
        // Index of the newest item: ten items give 9, and an empty list stays 0.
        int itemCount = mLiveChatAdapter.size();
        if (itemCount == 0) {
            itemCount = 0;
        } else {
            itemCount--;
        }
        if (!isScrollUp) {
            mReclyChat.scrollToPosition(itemCount);
        } else {
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
        // Replacing the listener on every message keeps exactly one attached to the list.
        if (chatScrollListener != null) {
            mReclyChat.removeOnScrollListener(chatScrollListener);
        }
        chatScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Once scrolling stops on the last item, the new-message hint goes away.
                    if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        mTvNewMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "CHECK_SCROLL_UP: " + recyclerView.canScrollVertically(5));
                // canScrollVertically with a positive value is true while content remains below,
                // meaning the list is not at its end.
                isScrollUp = recyclerView.canScrollVertically(5);
            }
        };
        mReclyChat.addOnScrollListener(chatScrollListener);
    }

    @Override
    public void onRoomHeatChange(String deepNum) {
        navigationView.updateHeat(deepNum);
    }

    protected abstract H initSeatViewHolder(FrameLayout frameLayout);

    @Override
    public void onNewLoveShow(List<LoveShowBean> loveShowBeans) {
    }

    @Override
    public void onAngleResult(AngleSocketResultBean angleSocketResultBean) {
        // The stored charge state gates the chat line: only "1" adds one, built from the first
        // message entry.
        String firstCharge = SpUtil.getInstance().getStringValue(SpUtil.USER_CHARGE_STATE);
        Log.e(TAG, "--------" + angleSocketResultBean.getInfo().getMsg() + "------+++++++-----\u662f\u5426\u662f\u9996\u51b2:1 \u662f 0 \u4e0d\u662f----" + firstCharge);
        if (angleFragment != null) {
            // The fragment gets the result only while its dialog is showing.
            if (angleFragment.getDialog() != null && angleFragment.getDialog().isShowing()) {
                angleFragment.onAngleState(angleSocketResultBean);
            }
        }
        List<AngleSocketResultBean.InfoBean.MsgBean> msg = angleSocketResultBean.getInfo().getMsg();
        if (firstCharge.equals("1")) {
            if (msg != null && msg.size() > 0) {
                AngleSocketResultBean.InfoBean.MsgBean msgBean = msg.get(0);
                LiveChatBean liveChatBean = new LiveChatBean();
                liveChatBean.setType(3014);
                liveChatBean.setAngleBean(msgBean);
                showChatMsg(liveChatBean);
            }
        }
    }

    /**
     * \u81ea\u5df1\u662f\u5426\u5df2\u95ed\u9ea6
     */
    private boolean isCloseMic;

    private void setWheat() {
        Log.e(TAG, "setWheat: \u5f00\u542f\u6216\u8005\u5173\u95ed\u9ea6\u514b\u98ce " + mIndex);
        // Applies role 22 and opens speaking in the SDK room after entry.
        mLivePresenter.changeRole(22);
        mLivePresenter.openSpeak(true);

    }

    private void updateStater() {
        // Hides the apply button and puts the mic button into its open-mic state.
        mBtnMikeApply.setVisibility(View.GONE);
        closeWheat();
    }

    private void openWheat() {
        // Mic-closed state: the off icon shows, and a tap opens the mic through
        // setOpenWheat(true).
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.e("\u9ea6\u4f4d\u5f00\u9ea6");
                isCloseMic = false;
                setOpenWheat(true);
            }
        });
    }

    private void closeWheat() {
        // Open-mic state: the on icon shows. A tap hides the current user's voice animation on
        // their guest seat and closes the mic.
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCloseMic = true;
                for (int i = 0; i < normalListBean.size(); i++) {
                    Log.e(TAG, "CommonAppConfig onClick: " + CommonAppConfig.getInstance().getUserBean().getId());
                    if (normalListBean.get(i).isHavePeople()) {
                        if (normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                            SvgaPlayEvent playEvent = new SvgaPlayEvent();
                            playEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                            playEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                            playEvent.setVisible(false);
                            EventBus.getDefault().post(playEvent);
                            break;
                        }
                    }
                }
                Log.e(TAG, "closeWheat : \u9ea6\u4f4d\u95ed\u9ea6");
                setOpenWheat(false);
            }
        });
    }

    @Override
    public void watch(boolean isWatcher) {
        ToastUtil.show("\u6709\u4e0a\u9ea6\u7533\u8bf7\u4e86");
        // The red dot follows the flag; the toast shows either way.
        if (isWatcher) {
            mVRedPoint.setVisibility(View.VISIBLE);
        } else {
            mVRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * \u9ea6\u4f4d\u5f00\u9ea6
     * \u89c2\u5bdf\u5f00\u9ea6
     *
     * @param isBan
     */
    private void setOpenWheat(boolean isBan) {
        // isBan true means open the mic and false means close it. The value also goes to
        // mLiveActivityLifeModel.changeSpeakState, and the button is left in the opposite-action
        // state.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(isBan);
        }
        if (isBan) {
            isCloseMic = false;
            closeWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
            Log.e(TAG, "setOpenWheat: \u5f00\u9ea6\u6210\u529f");

        } else {
            isCloseMic = true;
            openWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
            Log.e(TAG, "setOpenWheat: \u95ed\u9ea6\u6210\u529f");

        }
    }

    @Override
    public void openSpeak(UserBean userBean, boolean isOpenWheat) {
        // Applies only to the current user: open puts the button in the open-mic state, closed in
        // the closed one. The audience can-speak state is the negation.
        if (!CommonAppConfig.getInstance().isSelf(userBean)) {
            return;
        }
        if (isOpenWheat) {
            closeWheat();
        } else {
            openWheat();
        }
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.setAudienceCanSpeakState(!isOpenWheat);
        }
    }


    @Override
    public void userAudioOpen(String uid, boolean isOpen) {
        // Forwarded so the seat holder can mark that uid's talking state.
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(uid, isOpen);
        }
    }

    @Override
    public void onDisConnect() {
        // Reconnects the socket and re-enters the SDK room with the same team id. Nothing happens
        // once release has cleared the proxy.
        if (mSocketProxy != null) {
            mSocketProxy.connect();
            if (mLivePresenter != null && mLiveBean != null) {
                mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getTeam_id()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThisEvent(ExitChatEvent event) {
        Log.e(TAG, "onExitThisEvent: ");
        // Leaves the room without return-activity handling.
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent event) {
        // Leaves at once: resets the captain and team globals, releases everything and finishes
        // here instead of waiting for exitSdkRoomSuccess.
        Log.e(TAG, "onBlockEvent: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        CommonAppConfig.isCaptain = false;
        CommonAppConfig.TEAMID = 0;
        exitLive();
        release();
        clearSvga();
        finish();
    }

    @Override
    public void finishThis() {
        Log.e(TAG, "finishThis: ");
        // The flag makes exitSdkRoomSuccess finish instead of reloading the return room. The
        // sticky event carries this room's bean.
        isMultipleLogin = true;
        EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
    }

    private void release() {
        // Each resource is released only if it was created. The presenter and the socket are also
        // nulled, so later calls skip them.
        if (mLivePresenter != null) {
            mLivePresenter.release();
            mLivePresenter = null;
        }

        if (playSVGViewHolder != null) {
            playSVGViewHolder.release();
        }

        if (mGiftAnimViewHolder != null) {
            mGiftAnimViewHolder.release();
        }

        if (crystalGIftViewHolder != null) {
            crystalGIftViewHolder.release();
        }

        if (enterRoomViewHolder != null) {
            enterRoomViewHolder.release();
        }

        if (liveActiveFloatTopViewHolder != null) {
            liveActiveFloatTopViewHolder.release();
        }

        if (liveNationalDayViewHolder != null) {
            liveNationalDayViewHolder.release();
        }

        if (roomNotifyViewHolder != null) {
            roomNotifyViewHolder.release();
        }

        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
    }

    private void clearSvga() {
        // Stops the host seat frame svga and clears its frames.
        if (svgaImageView_host != null) {
            svgaImageView_host.stopAnimation(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveFloatEvent(FinishFleetEvent event) {
        Log.e("\u8f66\u961f\u5c0f\u623f\u95f4", "\u6d4b\u8bd5\u9000\u51fa\u623f\u95f4qqq");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both press and release, so the default back handling never runs.
        // Exit starts only on release.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                DialogUitl.loadingDialog(LiveFleetAbsActivity.this).show();
                exitLive();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters if still registered and dismisses the loading dialog shown by the back
        // handlers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DialogUitl.loadingDialog(LiveFleetAbsActivity.this).dismiss();
        super.onDestroy();
    }

    @Override
    public void showNotifyPerson(NotifyPersonBean notifyPersonBean) {

    }

    @Override
    public void showClearNotifyPerson() {

    }

    @Override
    public void showRightView(boolean isOpen) {

    }
}
