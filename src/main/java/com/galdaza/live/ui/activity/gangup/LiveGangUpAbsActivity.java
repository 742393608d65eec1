/*
 * Runs a multi-seat voice room with one host seat, eight guest seats and fleet (team) features;
 * subclasses supply the role, seat view, socket bridge, socket proxy and behavior factory. The
 * room's LiveBean arrives as a sticky EventBus event after onStart registers, and initMain then
 * builds the views, loads user and fleet status, connects the socket and enters the RTC room.
 * Socket and presenter callbacks keep the seat state up to date: hostBean, normalListBean, the
 * static occupancy flags and mIndex, the current user's own seat. From that state, updateStater
 * picks the mic controls and defaultUIRight picks the fleet buttons. Leaving always goes through
 * exitLive, which clears the shared state and asks the presenter to exit. exitSdkRoomSuccess then
 * releases resources and either forwards to a fleet room or finishes.
 */
package com.galdaza.live.ui.activity.gangup;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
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
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.LiveTopUserBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.constants.PermissionConstants;
import com.galdaza.common.constants.PermissionInstructionDictionaryEntry;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.event.FollowEvent;
import com.galdaza.common.event.MiaoMoneyChangeEvent;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.CommonCallback;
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
import com.galdaza.live.bean.BGMBean;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.ChatCharmBean;
import com.galdaza.live.bean.DoubleDenier;
import com.galdaza.live.bean.DownWheatBean;
import com.galdaza.live.bean.EnterRoomSvgaBean;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetDissolveBean;
import com.galdaza.live.bean.FleetMemberBean;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.GangUpUserStatusBean;
import com.galdaza.live.bean.GiftAnimCrystalBean;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.bean.LiveCloseBeanEvent;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenCopyDialogBehavior;
import com.galdaza.live.business.OpenDownMaiGangUpDialogBehavior;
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
import com.galdaza.live.databinding.ActivityLiveGangUpBinding;
import com.galdaza.live.event.AudioChangeEvent;
import com.galdaza.live.event.BGMEventCompleteEvent;
import com.galdaza.live.event.BGMStartEvent;
import com.galdaza.live.event.BlockEvent;
import com.galdaza.live.event.CharmEvent;
import com.galdaza.live.event.ClearBGMEvent;
import com.galdaza.live.event.CloseFleetsEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.ExitGangUpEvent;
import com.galdaza.live.event.FleetEmojiSvgaEvent;
import com.galdaza.live.event.FleetLiveBeanEvent;
import com.galdaza.live.event.FrameEmojiSvgaEvent;
import com.galdaza.live.event.GiftNameClickEvent;
import com.galdaza.live.event.IsHaveRecommendFleetEvent;
import com.galdaza.live.event.IsHostPermissionEvent;
import com.galdaza.live.event.LiveBGMPlayEvent;
import com.galdaza.live.event.LiveBGMStopEvent;
import com.galdaza.live.event.LiveFloatAdvertClickEvent;
import com.galdaza.live.event.LiveOnMicEvent;
import com.galdaza.live.event.LoginMultipleEvent;
import com.galdaza.live.event.MuteEvent;
import com.galdaza.live.event.RecommendFleetEvent;
import com.galdaza.live.event.SvgaPlayEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.bgm.BGMActivity;
import com.galdaza.live.ui.dialog.LiveBillboardDialogFragment;
import com.galdaza.live.ui.dialog.LiveCreateFleetDialogFragment;
import com.galdaza.live.ui.dialog.LiveFleetEmojiDialogFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveInputGangUpDialogFragment;
import com.galdaza.live.ui.dialog.LiveMicDialogFragmentNew;
import com.galdaza.live.ui.dialog.LiveRoomDialogFragment;
import com.galdaza.live.ui.dialog.LiveShareDialogFragment;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.AngleFragment;
import com.galdaza.live.ui.fragment.BottomFragment;
import com.galdaza.live.ui.fragment.LiveGangUpFleetFragment;
import com.galdaza.live.ui.view.CrystalGIftViewHolder;
import com.galdaza.live.ui.view.EnterRoomViewHolder;
import com.galdaza.live.ui.view.InputNamingViewHolder;
import com.galdaza.live.ui.view.LiveAllRoomNotifyViewHolder;
import com.galdaza.live.ui.view.LiveEndViewHolder;
import com.galdaza.live.ui.view.LiveFixActiveViewHolder;
import com.galdaza.live.ui.view.LiveFunctionAdvertViewHolder;
import com.galdaza.live.ui.view.LiveGangUpListViewHolder;
import com.galdaza.live.ui.view.active.LiveActiveFloatTopViewHolder;
import com.galdaza.live.ui.view.active.LiveActivePlaySVGViewHolder;
import com.galdaza.live.ui.view.active.LiveDoubleDenierViewHolder;
import com.galdaza.live.ui.view.active.LiveFestival520ViewHolder;
import com.galdaza.live.ui.view.active.LiveQiXiFestivalViewHolder;
import com.galdaza.live.ui.view.active.LiveUnionViewHolder;
import com.galdaza.live.ui.view.active.LiveValentineViewHolder;
import com.galdaza.live.ui.view.seat.AbsLiveSeatGangViewHolder;
import com.galdaza.live.utils.DoubleClickUtils;
import com.galdaza.live.utils.SvgaPlayUtils;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.BubbleLayout;
import com.galdaza.live.widet.CustomPopupWindow;
import com.galdaza.live.widet.LiveOnlineContributionView;
import com.galdaza.live.widet.LiveTopNavigationView;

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
 * 开黑厅直播间
 */
public abstract class LiveGangUpAbsActivity<T extends BaseSocketMessageLisnerImpl, E extends SocketProxy, H extends AbsLiveSeatGangViewHolder>
        extends AbsActivity implements ILiveView, View.OnClickListener, BaseSocketMessageListner,
        WatchApplyBehavior.WatchApplyListner, WheatControllListner, OpenDownMaiGangUpDialogBehavior.DownOwnMaiCallBacks,
        OpenCopyDialogBehavior.CopyMessageCallBacks, RouteUtil.LoginMultipleAbs {

    /**
     * Log tag used by nearly every log call in the class; a few callbacks log under other tags.
     */
    protected static final String TAG = "开黑厅";
    /**
     * Set to true only in initAndEnterSdkRoom, when getRole returns 20; nothing in this class sets
     * it back to false.
     */
    protected boolean mIsHost;//该用户是否是主播
    /**
     * Built by initSocketMessageBride on every initAndConnectSocket call and handed to
     * onCreateSocketProxy as that proxy's message listener.
     */
    protected T mSocketMessageBrider;
    /**
     * Replaced on every initAndConnectSocket, which disconnects the previous proxy first. It is
     * stored in the life model so that onRestoreInstanceState can read it back. release and
     * getFleetRoomInfo disconnect it and set it to null.
     */
    protected E mSocketProxy;
    /**
     * Created in initAndEnterSdkRoom. Some handlers check it for null, but others, such as
     * clearExitLive and the BGM completion handler, call it directly and so expect room entry to
     * have run already.
     */
    protected LivePresenter mLivePresenter;
    /**
     * Created once in initView for the eight guest seats and refreshed through setData and
     * setDataItem whenever seat data changes.
     */
    protected H mLiveSeatViewHolder;
    /**
     * Holds the value returned by getRole when the SDK room is entered.
     */
    protected int mLiveRole;
    protected TextView mBtnChat;
    /**
     * Per-activity model from LifeObjectHolder. It holds the LiveBean, the socket proxy and the
     * seat list, and it carries the speak-state and seat-click observers registered in initMain.
     */
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    private ViewGroup mRootView;
    protected RecyclerView mReclyChat;
    private ActivityLiveGangUpBinding mBinding;
    private FrameLayout mVpGiftContainer;
    private FrameLayout mVpBottom;
    private ImageView mBtnMike1;//麦位开麦
    private FrameLayout mBtnMikeApply;
    private AdsorptionView adsorptionView;
    protected LiveChatAdapter mLiveChatAdapter;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    private InputNamingViewHolder inputNamingViewHolder;
    private CrystalGIftViewHolder crystalGIftViewHolder;
    private LiveDoubleDenierViewHolder doubleDenierViewHolder;
    private EnterRoomViewHolder enterRoomViewHolder;
    private LiveValentineViewHolder liveValentineViewHolder;
    private LiveAllRoomNotifyViewHolder roomNotifyViewHolder;
    private LiveActivePlaySVGViewHolder playSVGViewHolder;
    private LiveActiveFloatTopViewHolder liveActiveFloatTopViewHolder;
    private LiveUnionViewHolder liveNationalDayViewHolder;
    private LiveFestival520ViewHolder liveFestival520ViewHolder;
    private LiveQiXiFestivalViewHolder liveQiXiFestivalViewHolder;

    /**
     * 推荐车队列表
     */
    private LiveGangUpListViewHolder liveGangUpListViewHolder;
    private LiveFixActiveViewHolder liveFixActiveViewHolder;
    private LiveFunctionAdvertViewHolder liveFunctionAdvertViewHolder;
    /**
     * Static, so every instance of this class shares it. onLinkMicHost and onUpWheat at position 0
     * set it. onDownWheat at position 0 and clearExitLive clear it. Code that reads hostBean
     * checks this flag first, because hostBean is null after the host leaves.
     */
    public static boolean addLinkMicHost; //主持麦位是否有人
    /**
     * One occupancy flag per guest seat, indexed by mic position minus one, so seat 1 is index 0
     * and seat 8 is index 7. It is static and shared, which is why clearExitLive resets every
     * entry before the next room. onLinkMicNormal writes one flag per list entry, so it expects no
     * more than eight entries.
     */
    public static boolean[] addLinkMicNormal = {false, false, false, false, false, false, false, false};
    protected LiveBean mLiveBean;
    /**
     * Current host-seat occupant. onLinkMicHost and onUpWheat replace it, and onDownWheat at
     * position 0 sets it to null, so any getUid call on it must come after checking
     * addLinkMicHost.
     */
    private LinkMicBean hostBean = new LinkMicBean();//主持麦位
    /**
     * Guest seats indexed by mic position minus one. It stays empty until the first
     * onLinkMicNormal replaces the whole list. onUpWheat and onDownWheat then swap single slots,
     * and clearExitLive empties it again. onLiveAnthorEvent checks the size before indexing
     * because of the empty start.
     */
    private List<LinkMicBean> normalListBean = new ArrayList<>();//嘉宾麦位
    /**
     * Stays -1 while the current user is off every seat. It is set from the user's own onUpWheat
     * and reset by onDownWheat, clearExitLive, onSpeakerEvent and a failed requestUpWheat. It
     * decides the mic role in setWheat and the layout in updateStater.
     */
    private int mIndex = -1;//0:房主或者家族长，1-8是麦位索引
    /**
     * Set by the chat scroll listener. It is true while the list can still scroll further down; in
     * that case showChatMsg shows the new-message tip instead of jumping to the newest item.
     */
    boolean isScrollUp;
    /**
     * Makes sure showChatMsg attaches the chat scroll listener only on its first call.
     */
    private boolean isChatScrollListenerAdded;
    OpenDownMaiGangUpDialogBehavior openCloseDialogBehavior;
    private OpenCopyDialogBehavior openCopyDialogBehavior;
    private LiveUserInfoDialogFragment userInfoDialogFragment;
    /**
     * Set to true in onResume and back to false when onLinkMicHost or onLinkMicNormal delivers
     * seat data.
     */
    boolean isAweakMic;
    private RelativeLayout mBtnMore;
    /**
     * True while the current user has muted their own mic. It keeps the user's own voice wave
     * hidden in onSpeakerEvent and is passed to the user card and to the bottom "more" dialog.
     */
    private boolean isCloseMic;//是否是关麦
    private boolean isExite;//退出房间前先处理车队时为真，处理完成后退出
    private ImageView mBtnGift;
    /**
     * Gift animation on the host seat, played once per start. It is stopped when the host seat
     * empties or the host sends a chat message.
     */
    private SVGAImageView svgaGiftHost;
    private ImageView mImgEmoji;
    private ImageView mBtEmoji;
    /**
     * Created in initView and shared by the host voice wave, the host frame animation and the host
     * emoji.
     */
    SVGAParser parser;
    /**
     * The most recent permission snackbar. It is dismissed when a permission result with the
     * matching request code comes back.
     */
    private Snackbar snackbar;
    protected TextView mTvNewMsg;
    private ImageView mGiftRecharge;//礼物充值
    /**
     * Reset to false when the host sends a chat message.
     */
    boolean isPlayMicSnow;
    /**
     * Cleared whenever the host seat empties or a new host emoji starts.
     */
    private ConcurrentLinkedQueue<Integer> linkedQueue_snow = new ConcurrentLinkedQueue<>();
    private ImageView mBtnShare;
    /**
     * True from the start of the host voice-wave animation until its onFinished callback. While it
     * is true, onSpeakerEvent returns early instead of restarting the wave.
     */
    private boolean isHostPlaying;
    /**
     * Red dot on the mic-apply button. onApplyMic and watch show it, and opening the apply dialog
     * hides it.
     */
    private View mVRedPoint;


    protected TextView mTvHostName;
    protected TextView mTvHostCharm;
    private LinearLayout mHostCharmGroup;
    private ImageView mImHostPlaceHolder;
    private LinearLayout mRlBackFleet;
    private LinearLayout mRlCreateFleet;
    private LinearLayout mRlFleetList;
    private LinearLayout mRlStartFleet;
    private LinearLayout mRlDownFleet;
    private LinearLayout mRlDismissFleet;
    /**
     * The current user's fleet id; a value of zero or less means the user is in no fleet. Every
     * place in this class that changes it also writes the same value to CommonAppConfig.TEAMID.
     */
    private int teamId;
    /**
     * Null until getUserStatus succeeds. createFleet, dissolveFleet, the fleet join/exit/kick
     * handlers, checkInFleet and openDownMicDialog all call it without a null check, so they
     * expect that request to have finished.
     */
    private GangUpUserStatusBean userStatusBean;
    /**
     * Timers that hide the host emoji result image after a delay. showHostEmoji cancels both
     * before it shows a new emoji.
     */
    CountDownTimer emoji_timer, emojiresult_timer;
    /**
     * Counts onConnect calls; every call after the first shows a toast.
     */
    int successConnsize;

    /**
     * Member list from the last successful getFleetMember call, used by openGiftDialog(true) to
     * add fleet members as gift recipients.
     */
    private FleetMemberBean fleetMemberBean;
    /**
     * Loading dialog shown while starting a fleet. It is dismissed when startFleet fails or in
     * finish.
     */
    private Dialog fleetDialog;
    /**
     * Set when a new host emoji arrives while the previous one is still playing. The old
     * animation's onFinished then clears it and skips showing its own result image.
     */
    private boolean iStopEmojiResult;
    private ImageView mImgRoomCover;
    private LiveTopNavigationView navigationView;
    private LiveOnlineContributionView onlineContributionView;
    /**
     * Value sent to setRoomCollect. It starts at 2 when the room is already followed and at 1
     * otherwise; the collect callback and onFollowEvent then set it to 0 or 1.
     */
    private int collectType;
    /**
     * True while a host emoji SVGA is playing.
     */
    private boolean isHostEmojishow;
    private FrameLayout mActiveContainer;
    /**
     * Team id from the latest RecommendFleetEvent. Chat messages whose team id matches it are
     * forwarded as FleetEmojiSvgaEvent, and kickFleet compares against it. dissolveFleet sets it
     * to -1.
     */
    private int recommend_teamId;
    /**
     * Member count from RecommendFleetEvent. Starting a fleet needs at least two.
     */
    private int fleet_member_nums;
    /**
     * Target fleet room. The startFleet socket push sets it, and so does the room fetch in
     * exitSdkRoomSuccess. When it is non-null at exitSdkRoomSuccess, the activity forwards to that
     * fleet room, then sets it back to null.
     */
    protected LiveBean fleetBean;
    /**
     * The current user's position in the recommended fleet, copied to
     * CommonAppConfig.FLEETPOSITION and sent when leaving the fleet.
     */
    private int selfFleetPosition = -1;
    protected AngleFragment angleFragment;
    private SVGAImageView mImgAvatorBg;//声波头像
    private FrameLayout mVpSeatContainer;
    private ImageView mImgHostAvator;//大主持头像
    private SVGAImageView mSvgaEmoji;//大主持表情
    private SVGAImageView svgaImageView_host;//大主持

    /**
     * Set only by getFleetRoomInfo. exitSdkRoomSuccess then fetches the fleet room instead of
     * simply exiting.
     */
    private boolean isGangUp = false;


    // Declare the array with required permissions.
    private final String[] requiredPermissionsList = new String[]{
            "RECORD_AUDIO",
            "READ_WRITE_EXTERNAL_STORAGE"
    };


    /**
     * Index into requiredPermissionsList of the permission being requested now.
     * makePermissionRequest reads it, and onRequestPermissionsResult moves it forward through
     * canGoNextPermissionRequest.
     */
    private int currentPermissionIndex = 0;
    int newMsgCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set and requestWindowFeature is called before setContentView,
        // because Android rejects requestWindowFeature after content has been added.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Marks the app as being in a live room. onExitThisEvent clears it when the exit is
        // forced.
        CommonAppConfig.isLiving = true;
        mBinding = ActivityLiveGangUpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The binding's viewTag acts as the status-bar spacer. onCreate does not call initMain;
        // that happens once the sticky LiveBean is delivered after onStart registers with
        // EventBus.
        ImmersionBar.with(this).statusBarView(mBinding.viewTag).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).keyboardEnable(true).init();  //解决软键盘与底部输入框冲突问题
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isAweakMic) {
            isAweakMic = true;
        }
        // onStart registers with EventBus before onResume runs, so a sticky LiveBean posted
        // earlier has already been delivered by this point. If mLiveBean is still null, no room
        // was supplied and the activity closes.
        if (mLiveBean == null) {
            finish();
        }


    }


    /**
     * 接收房间信息并初始化
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(LiveBean liveBean) {
        // Because the subscription is sticky, a LiveBean posted before this activity registered is
        // delivered on registration. That makes this handler the actual entry point: it stores the
        // bean and runs the full initMain setup.
        this.mLiveBean = liveBean;
        Log.e(TAG, "onMsgEvent: " + mLiveBean.getRoomName() + " 房间id：" + mLiveBean.getRoomId());
        // RouteUtil receives this activity as its multiple-login listener, along with the room
        // bean in a static field.
        RouteUtil.setOnLoginMultipleListener(this);
        RouteUtil.mLiveBean = mLiveBean;
        initMain();
    }


    /**
     * Because this subscription is sticky, an ExitGangUpEvent still held by EventBus is delivered
     * as soon as the activity registers, which finishes it right after start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExitGangUpEvent(ExitGangUpEvent exitGangUpEvent) {
        LiveGangUpAudienceActivity.returnActivityB = false;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginExitEvent(LoginExitEvent loginExitEvent) {
        // Any logout leaves through exitLive, so the seat flags and global room values are cleared
        // before the presenter exits the room.
        Log.e(TAG, "onLoginExitEvent: ");
        exitLive();
    }

    /**
     * 语音开启回调，更新麦克风，正常麦位开启
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioChangeEvent(AudioChangeEvent audioChangeEvent) {
        // Only closing the mic posts anything: it hides the wave on that user's guest seat.
        // Opening posts nothing, so the wave comes back only when onSpeakerEvent next reports
        // enough volume. The host seat is not handled here.
        Log.e(TAG, "房间麦上人开启或者关闭麦克风回调---->  onAudioChangeEvent: " + audioChangeEvent.toString());
        SvgaPlayEvent svgaPlayEvent;
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople() && normalListBean.get(i).getUid().equals(audioChangeEvent.getUid())) {
                //关麦时隐藏该麦位的声波
                if (audioChangeEvent.isOpen()) {
                } else {
                    svgaPlayEvent = new SvgaPlayEvent();
                    // The seat view index is mic position minus one, so a user on mic 3 hides the
                    // wave at index 2. The loop stops at the first seat that matches.
                    svgaPlayEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                    svgaPlayEvent.setVisible(false);
                    svgaPlayEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                    EventBus.getDefault().post(svgaPlayEvent);

                }
                break;
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNameEvent(GiftNameClickEvent liveAudioChangeEvent) {
        // Clicks with an empty uid, or on the current user's own name, open no card.
        if (!TextUtils.isEmpty(liveAudioChangeEvent.getUid())) {
            if (!liveAudioChangeEvent.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                openUserInfoDialog(liveAudioChangeEvent.getUid());
            }
        }

    }

    /**
     * 情侣为取名事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(ShowNamingDialogEvent showNamingDialogEvent) {
        // Only the first list entry is compared with the current user, so the list must not be
        // empty. The naming dialog opens only when that first entry is the current user.
        Log.e(TAG, "onNamingEvent: " + showNamingDialogEvent.getList().get(0).getUid());
        //只有当前自己是在情侣
        if (showNamingDialogEvent.getList().get(0).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            inputNamingViewHolder.showDialog(showNamingDialogEvent.getList());
        }
    }

    /**
     * 右侧推荐车队
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendFleetEvent(RecommendFleetEvent recommendFleetEvent) {
        // Caches the recommended fleet's team id, member count and the current user's position.
        // The position is also copied to CommonAppConfig.FLEETPOSITION, which other screens can
        // read.
        recommend_teamId = recommendFleetEvent.getTeam_id();
        fleet_member_nums = recommendFleetEvent.getNumber();
        selfFleetPosition = recommendFleetEvent.getPosition();
        CommonAppConfig.FLEETPOSITION = selfFleetPosition;

    }

    /**
     * 把除自己外在麦上的用户发送出去
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAdvertClickEvent(LiveFloatAdvertClickEvent liveFloatAdvertClickEvent) {
        // Collects every occupied seat except the current user's, host first and then guest seats
        // in seat order, and posts them as a LiveOnMicEvent for whichever screen asked.
        List<LinkMicBean> onMicNormal = new ArrayList<>();
        if (addLinkMicHost) {
            //有人上麦了
            if (!hostBean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                //判断不是自己
                onMicNormal.add(hostBean);
            }

        }
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople() && !normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                //有人上麦了
                onMicNormal.add(normalListBean.get(i));
            }
        }
        LiveOnMicEvent liveOnMicEvent = new LiveOnMicEvent();
        liveOnMicEvent.setLinkMicBeans(onMicNormal);
        EventBus.getDefault().post(liveOnMicEvent);
    }

    /**
     * True when the current user's id appears anywhere in the volume list, whatever the volume.
     */
    private boolean isSelfSpeaker(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
        boolean selfIsSpeaker = false;
        for (int i = 0; i < userVolumes.size(); i++) {
            if (userVolumes.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                selfIsSpeaker = true;
                break;
            }
        }
        return selfIsSpeaker;
    }

    private boolean isOnMic() {
        // mIndex at zero or above means the user is seated. Otherwise only the guest seats are
        // scanned for the user's id; the host seat is not checked in this branch.
        if (mIndex >= 0) {
            return true;
        } else {
            boolean isOnMic = false;
            if (null == normalListBean) return false;
            for (int i = 0; i < normalListBean.size(); i++) {
                if (normalListBean.get(i) != null && !TextUtils.isEmpty(normalListBean.get(i).getUid()) && normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                    isOnMic = true;
                    Log.e(TAG, "isOnMic: " + normalListBean.get(i).getUid());
                    break;
                }

            }
            return isOnMic;
        }


    }

    /**
     * 接受说话rtc水波回调，用来处理房主，和用户对麦的处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeakerEvent(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {

        // isOnMic is false only when mIndex is already negative, so the assignment keeps -1. What
        // matters is updateStater, which reruns setWheat: it switches the role to 21 and turns
        // speaking off, so a late volume callback for the user cannot leave them speaking after
        // they have left their seat.
        if (isSelfSpeaker(userVolumes) && !isOnMic()) {
            //防止房主下麦后，紧接着又有声音回调过来，导致重新上麦
            mIndex = -1;
            updateStater();
            return;

        } else {
            // Each volume entry is compared with each guest seat, so a callback with 3 speakers
            // over 8 seats makes 24 comparisons. Seats are addressed by mic position minus one.
            if (userVolumes.size() > 0) {
                for (int i = 0; i < userVolumes.size(); i++) {
                    for (int j = 0; j < normalListBean.size(); j++) {
                        if (normalListBean.get(j).isHavePeople() && normalListBean.get(j).getUid().equals(userVolumes.get(i).userId)) {
                            SvgaPlayEvent svgaPlayEvent = new SvgaPlayEvent();
                            svgaPlayEvent.setIndex(normalListBean.get(j).getMicPosition() - 1);
                            svgaPlayEvent.setVoiceSvga(normalListBean.get(j).getVoiceSvga());
                            if (userVolumes.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                //表示是当前自己开导的麦克风回调，需要注意
                                if (isCloseMic) {
                                    svgaPlayEvent.setVisible(false);
                                    EventBus.getDefault().post(svgaPlayEvent);
                                } else {
                                    // The visibility threshold is a volume strictly above 25: a
                                    // volume of 30 shows the wave and 25 hides it. The same rule
                                    // applies to other users in the else branch.
                                    if (userVolumes.get(i).volume > 25) {
                                        svgaPlayEvent.setVisible(true);

                                    } else {
                                        svgaPlayEvent.setVisible(false);
                                    }
                                    EventBus.getDefault().post(svgaPlayEvent);
                                }


                            } else {
                                if (userVolumes.get(i).volume > 25) {
                                    svgaPlayEvent.setVisible(true);

                                } else {
                                    svgaPlayEvent.setVisible(false);
                                }
                                EventBus.getDefault().post(svgaPlayEvent);
                            }
                        }
                    }
                    // The host seat only ever starts its wave here and never hides it. The wave
                    // stops when its single loop finishes, which clears isHostPlaying.
                    if (addLinkMicHost && hostBean.getUid().equals(userVolumes.get(i).userId)) {
                        if (userVolumes.get(i).volume > 25) {
                            if (isHostPlaying) {//为真表示播放动画，不能中途销毁
                                // This return ends the whole callback, so volume entries after the
                                // host's are not processed while the host wave is playing.
                                return;
                            } else {
                                if (userVolumes.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                    //房主的音量回调是自己
                                    if (!isCloseMic) {
                                        //没有关麦
                                        initHostApertures();
                                    }
                                } else {
                                    //不是自己的回调
                                    initHostApertures();

                                }

                            }

                        }

                    }


                }
            }
        }


    }

    /**
     * Plays the host voice wave once. It uses the host's voiceSvga URL when present and otherwise
     * the bundled head_icon_bg.svga asset. isHostPlaying is set once decoding succeeds and cleared
     * by onFinished, which keeps onSpeakerEvent from restarting the wave mid-play. Callers make
     * sure addLinkMicHost is true, since hostBean is read here.
     */
    private void initHostApertures() {

        //大主持话筒声波
        mImgAvatorBg.setVisibility(View.VISIBLE);
        mImgAvatorBg.setLoops(1);
        Log.e(TAG, "playBg: 主播声纹地址：" + hostBean.getVoiceSvga());

        if (!TextUtils.isEmpty(hostBean.getVoiceSvga())) {
            try {
                parser.parse(new URL(hostBean.getVoiceSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        mImgAvatorBg.setVideoItem(svgaVideoEntity);
                        mImgAvatorBg.startAnimation();

                        isHostPlaying = true;
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                // A voiceSvga string that is not a valid URL only shows a toast; the wave is not
                // started.
                ToastUtil.show("声纹地址不对哦，找客服小哥哥反馈吧");
            }
        } else {
            parser.decodeFromAssets("head_icon_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    mImgAvatorBg.setVideoItem(videoItem);
                    mImgAvatorBg.startAnimation();
                    isHostPlaying = true;
                }

                @Override
                public void onError() {
                    ToastUtil.show("播放失败");
                }
            });
        }

        mImgAvatorBg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                isHostPlaying = false;

            }
        });
    }


    private void initMain() {
        //创建对象
        CacheBehaviorFactory.getInstance().setAbsBehaviorFactory(onCreateBehaviorFactory());
        if (mLiveBean == null) {
            finish();
        }
        // Room name and id are copied into global config; clearExitLive blanks them on exit.
        CommonAppConfig.ROOMNAME = mLiveBean.getRoomName();
        CommonAppConfig.ROOMID = mLiveBean.getRoomId();
        //复制与下麦弹窗
        openCopyDialogBehavior = new OpenCopyDialogBehavior();
        openCopyDialogBehavior.setCopyMessageCallBacks(this);
        openCloseDialogBehavior = new OpenDownMaiGangUpDialogBehavior();
        openCloseDialogBehavior.setDownOwnMaiCallBacks(this);

        // The life model is looked up for this context and receives the LiveBean. The two
        // observers registered next connect the model's state changes to this activity.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mLiveActivityLifeModel.setLiveBean(mLiveBean);
        //观众发言属性，用来控制界面
        mLiveActivityLifeModel.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>() {
            @Override
            public void change(Boolean o) {
                // Every speak-state change in the model, including those from setOpenWheat,
                // reaches the presenter here and switches local audio publishing.
                if (mLivePresenter != null) {
                    mLivePresenter.openSpeak(o);
                }
            }
        });
        //用户点击麦位情况
        mLiveActivityLifeModel.getLiveUpWheatDataObsever().addObsever(new DataChangeListner<Integer>() {
            @Override
            public void change(Integer integer) {
                // Seat clicks arrive as mic numbers: 0 is the host seat and any other value n goes
                // to judgmentNormalClick(n - 1). For example, 3 becomes index 2, which is seat 3.
                if (integer == 0) {
                    judgmentHostClick();
                } else {
                    Log.e(TAG, "change: 我再这里请求的111 ");
                    judgmentNormalClick(integer - 1);

                }
            }
        });

        // The order matters. initView creates the views and the seat holder that the HTTP
        // callbacks and setData use. The socket connects before the RTC room is entered.
        // updateStater runs last because setWheat calls the presenter created in
        // initAndEnterSdkRoom.
        initView();
        getUserStatus();
        getRoomTop();
        initAndConnectSocket();
        initAndEnterSdkRoom();
        setData();
        updateStater();
        // Every holder is created only when still null, so each exists at most once per activity.
        if (liveFunctionAdvertViewHolder == null) {
            liveFunctionAdvertViewHolder = new LiveFunctionAdvertViewHolder(this, mBinding.frameActiveFunction);
            liveFunctionAdvertViewHolder.setFleet(true);
            liveFunctionAdvertViewHolder.setAngleFragment(angleFragment);
            liveFunctionAdvertViewHolder.addToParent();
        }
        if (liveFixActiveViewHolder == null) {
            liveFixActiveViewHolder = new LiveFixActiveViewHolder(this, mBinding.frameActive);

        }


        //能量推广属性
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1 && liveActiveFloatTopViewHolder == null) {
            Log.e(TAG, "11111111onSuccess: " + mLiveBean.getEnergy());
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer, mLiveBean.getEnergy(), mLiveBean.getEnergyUrl());
            liveActiveFloatTopViewHolder.addToParent();
        } else if (liveActiveFloatTopViewHolder == null) {
            //其他类型
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer);
            liveActiveFloatTopViewHolder.addToParent();
        }
        //svga播放器
        if (playSVGViewHolder == null) {
            playSVGViewHolder = new LiveActivePlaySVGViewHolder(this, mBinding.vpActiveSvgaContainer);
            playSVGViewHolder.addToParent();
        }
        if (inputNamingViewHolder == null) {
            inputNamingViewHolder = new InputNamingViewHolder(this, mVpGiftContainer, mLiveBean.getRoomId());
            inputNamingViewHolder.addToParent();
        }

        // With energy type 1 the activity id picks one seasonal holder: 1, 4 and 7 each have a
        // case and any other id falls to the default. The 520 and default holders share
        // frameFestival520. All branches read getEnergyMap, so it must be present for this energy
        // type.
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1) {
            switch (mLiveBean.getActivityId()) {
                case 1:
                    //国庆活动
                    if (liveNationalDayViewHolder == null) {
                        liveNationalDayViewHolder = new LiveUnionViewHolder(this, mBinding.frameHoliday, mLiveBean);
                        liveNationalDayViewHolder.addToParent();
                    }
                    break;
                case 4:
                    //情人节活动
                    if (liveValentineViewHolder == null) {
                        liveValentineViewHolder = new LiveValentineViewHolder(this, mBinding.frameHoliday, mLiveBean.getRoomId());
                        ActiveNotifyAllBean all = mLiveBean.getEnergyMap().getAll();
                        ActiveNotifyAllBean group = mLiveBean.getEnergyMap().getGroup();
                        AvtiveNotifyGroupAllBean groupAll = mLiveBean.getEnergyMap().getGroupAll();
                        liveValentineViewHolder.updateData(all != null ? all : group, all == null);
                        liveValentineViewHolder.updateGroupAllData(groupAll);
                        liveValentineViewHolder.addToParent();
                    }
                    break;
                case 7:
                    //520活动
                    if (liveFestival520ViewHolder == null) {
                        ActiveNotifyAllBean all = mLiveBean.getEnergyMap().getAll();
                        liveFestival520ViewHolder = new LiveFestival520ViewHolder(this, mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveFestival520ViewHolder.updateData(all);
                        liveFestival520ViewHolder.addToParent();
                    }

                    break;
                default:
                    //七夕活动
                    if (liveQiXiFestivalViewHolder == null) {
                        ActiveNotifyAllBean all = mLiveBean.getEnergyMap().getAll();
                        liveQiXiFestivalViewHolder = new LiveQiXiFestivalViewHolder(this, mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveQiXiFestivalViewHolder.upData(all);
                        liveQiXiFestivalViewHolder.addToParent();
                        liveQiXiFestivalViewHolder.subscribeActivityLifeCycle();//初始化数据源,活动类型只有在这里才知道
                    }
                    break;

            }
        }
        if (doubleDenierViewHolder == null) {
            doubleDenierViewHolder = new LiveDoubleDenierViewHolder(this, mBinding.frameDoubleDenier, mLiveBean);
        }

        // isHost is true only for user type 3 or 2 when mIndex is already 0 at this moment; every
        // other user type gets false.
        if (liveGangUpListViewHolder == null) {
            boolean isHost = false;
            if (mLiveBean.getUserType() == 3) {
                isHost = mIndex == 0;
            }
            if (mLiveBean.getUserType() == 2) {
                isHost = mIndex == 0;
            }
            liveGangUpListViewHolder = new LiveGangUpListViewHolder(this, mActiveContainer, mLiveBean.getRoomId(), isHost);
            liveGangUpListViewHolder.addToParent();
            // The recommend list is shown right away. showGangUpFleetList(true) opens the fleet
            // list only if the server reports fleets.
            liveGangUpListViewHolder.showRecommendFleet(true);
            showGangUpFleetList(true);
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check prevents a second registration when the activity is started
        // again; EventBus throws on a duplicate. Unregistering happens in finish and onDestroy,
        // not in onStop, so initMain is not triggered again by the sticky LiveBean.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void main() {
        // Adds nothing to the superclass behavior.
        super.main();

    }


    /**
     * socket连接
     */
    protected void initAndConnectSocket() {
        // A new message bridge is made on every call. Any previous proxy is disconnected first so
        // only one connection stays open, and the new proxy is put in the life model before it
        // connects.
        mSocketMessageBrider = initSocketMessageBride();
        Log.e(TAG, "initAndConnectSocket: " + mLiveBean.getS());
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        mSocketProxy = onCreateSocketProxy(mLiveBean.getS(), mSocketMessageBrider, mLiveBean);
        mLiveActivityLifeModel.setSocketProxy(mSocketProxy);
        mSocketProxy.connect();
    }

    /**
     * sdk进入房间
     */
    protected void initAndEnterSdkRoom() {
        // The role is read from the subclass, and the same getRole value is passed to the
        // presenter. The room id must be numeric, since parseInt throws on anything else.
        mLiveRole = getRole();
        if (mLiveRole == 20) {
            mIsHost = true;
        }
        mLivePresenter = new LivePresenter(this, this, getRole());
        mLivePresenter.init();
        mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getRoomId()));
    }

    /**
     * Looks up every view, attaches click handlers to the fleet, gift, chat, share and emoji
     * buttons, and creates the seat holder, chat adapter, music float, navigation bar and
     * contribution bar. It reads mLiveBean, so it runs only after the bean has arrived.
     */
    protected void initView() {
        mRootView = findViewById(R.id.rootView);
        mRootView.setOnClickListener(this);
        mImgHostAvator = findViewById(R.id.img_host_avator);
        mSvgaEmoji = findViewById(R.id.host_svga_emoji);
        svgaGiftHost = findViewById(R.id.host_svga_gift);

        mImgEmoji = findViewById(R.id.host_svga_emoji_result);
        svgaImageView_host = findViewById(R.id.host_svga_imageview);
        mTvHostName = findViewById(R.id.tv_host_name);
        mTvHostCharm = findViewById(R.id.tv_charm);
        mHostCharmGroup = findViewById(R.id.ll_charm);
        mTvNewMsg = findViewById(R.id.tv_new_msg);
        mReclyChat = findViewById(R.id.recly_chat);
        mVpBottom = findViewById(R.id.vp_bottom);
        mBtnMore = findViewById(R.id.btn_rl_more);
        mVpGiftContainer = findViewById(R.id.vp_gift_container);
        mImgAvatorBg = findViewById(R.id.img_avator_bg);
        mVpSeatContainer = findViewById(R.id.vp_seat_container);
        mActiveContainer = findViewById(R.id.vp_active_container);
        mBtEmoji = findViewById(R.id.btn_emoji);
        mImHostPlaceHolder = findViewById(R.id.img_host_avator_bg);
        mRlBackFleet = findViewById(R.id.live_gang_up_rl_back_fleet);
        mRlCreateFleet = findViewById(R.id.live_gang_up_rl_create_fleet);
        mRlFleetList = findViewById(R.id.live_gang_up_rl_fleet_list);
        mRlStartFleet = findViewById(R.id.live_gang_up_rl_start_fleet);
        mRlDownFleet = findViewById(R.id.live_gang_up_rl_down_fleet);
        mRlDismissFleet = findViewById(R.id.live_gang_up_rl_dispose_fleet);
        mGiftRecharge = findViewById(R.id.btn_gift_recharge);

        // The recharge shortcut is hidden when the initial-charge status is "1" and shown for any
        // other value; the status must not be null.
        mGiftRecharge.setVisibility(mLiveBean.getInitial_charge_status().equals("1") ? View.GONE : View.VISIBLE);

        mRlFleetList.setOnClickListener(this);
        mRlCreateFleet.setOnClickListener(this);
        mRlBackFleet.setOnClickListener(this);
        mRlDownFleet.setOnClickListener(this);
        mRlStartFleet.setOnClickListener(this);
        mRlDismissFleet.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);
        parser = new SVGAParser(this);
        svgaGiftHost.setLoops(1);
        mImHostPlaceHolder.setOnClickListener(this);
        mImgRoomCover = findViewById(R.id.img_room_cover);
        // The seat holder is created once and subscribes to the activity lifecycle. It receives
        // data later through setData and onLinkMicNormal.
        if (mLiveSeatViewHolder == null) {
            mLiveSeatViewHolder = initSeatViewHolder(mVpSeatContainer);
            mLiveSeatViewHolder.addToParent();
            mLiveSeatViewHolder.subscribeActivityLifeCycle();
        }
        mLiveChatAdapter = new LiveChatAdapter(null, this.getApplicationContext());
        mLiveChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 1000 ms of the previous one are ignored.
                if (DoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }
                LiveChatBean bean = mLiveChatAdapter.getItem(position);
                int id = view.getId();
                // Tapping a user name or seat text opens that user's card.
                if (id == R.id.tv_username || id == R.id.tv_wheat_content || view.getId() == R.id.tv_name_normal) {

                    openUserInfoDialog(bean.getId());
                }
                if (id == R.id.tv_game_content) {
                    // Only items of type 3014 open the AngleFragment; onAngleResult creates that
                    // type.
                    if (bean.getType() == 3014) {
                        if (angleFragment != null) {
                            angleFragment.show(getSupportFragmentManager());
                        }
                    }

                }
                if (view.getId() == R.id.item_chat_gang_up_button) {
                    // Joining a fleet from chat requires being off every seat, and it sends mic
                    // position -1.
                    if (mIndex >= 0) {
                        ToastUtil.show("请先下麦，再加入车队");
                    } else {
                        checkInFleet("" + bean.getCreateFleetBean().getId(), bean, position, -1);
                    }
                }
            }
        });
        mLiveChatAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LiveChatBean bean = mLiveChatAdapter.getItem(position);
                // Only content type 1 offers copy. Returning true consumes the long press in all
                // cases.
                if (bean.getContentType() == 1) {
                    openCopyDialogBehavior.openCopyGangUpDialog(LiveGangUpAbsActivity.this, bean.getContent());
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
        mTvNewMsg.setOnClickListener(this);
        adsorptionView = findViewById(R.id.adsortview);
        // The floating music control stays hidden until a LiveBGMPlayEvent shows it.
        adsorptionView.setVisibility(View.GONE);
        //音乐播放的权限
        adsorptionView.setDragImageListener(new AdsorptionView.DragImageClickListener() {
            @Override
            public void onClick() {
                //跳转到音乐界面
                boolean isMai = mIndex == 0;
                BGMActivity.forWord(LiveGangUpAbsActivity.this.getContext(),isMai);
            }

            @Override
            public void onPlay(int id, String url) {
                if (mLivePresenter != null) {
                    Log.e(TAG, "onClick: " + mLivePresenter.isHaveBGMInit + "----isPauseBGM->");
                    // If BGM is already set up, the button takes the opposite of isPlaying, read
                    // before changeMusicStatus toggles the track. Otherwise playback starts fresh
                    // with the given id and URL.
                    if (mLivePresenter.isHaveBGMInit) {
                        boolean isPlay = !mLivePresenter.isPlaying;
                        Log.e(TAG, "onClick:isPlayBGM   " + isPlay + "------------->" + mLivePresenter.isPlaying);
                        mLivePresenter.changeMusicStatus(id);
                        adsorptionView.changePlayButton(isPlay);
                    } else {
                        mLivePresenter.startPlayBGM(id, url);
                    }
                }

            }

            @Override
            public void onClose(int id) {
                mLivePresenter.stopPlayBGM();
                adsorptionView.setVisibility(View.GONE);
            }
        });
        angleFragment = new AngleFragment();
        navigationView = findViewById(R.id.navigation_view);
        // A followed room hides the collect button and starts collectType at 2; an unfollowed room
        // shows it and starts at 1.
        if (mLiveBean.getIsattent() == 1) {
            //如果关注了，就点击后取消关注
            navigationView.updateCollectButtonVisibility(View.GONE);
            collectType = 2;
        } else {
            collectType = 1;
            navigationView.updateCollectButtonVisibility(View.VISIBLE);
        }
        navigationView.setClicListner(new LiveTopNavigationView.clickOnListner() {
            @Override
            public void onClickBack() {
                // Back does not finish directly; it posts a LiveCloseBeanEvent for another handler
                // to act on.
                EventBus.getDefault().post(new LiveCloseBeanEvent());
            }

            @Override
            public void onClickCollect(boolean isFollow) {
                //关注
                collectLiveRoom();
            }

            @Override
            public void onClickInformation() {
                openLiveRoomDialog();
            }

            @Override
            public void clickOnTopUser(int index) {
                openLiveBillboardDialog(index);
            }
        });
        onlineContributionView = findViewById(R.id.online_contribution_view);
        onlineContributionView.setClicListner(new LiveOnlineContributionView.clickOnListner() {
            @Override
            public void clickContribution() {
                // The billboard opens at index 1 for contribution and index 0 for online users,
                // the same indexes that openLiveRoomDialog uses.
                openLiveBillboardDialog(1);
            }

            @Override
            public void clickOnlineUsers() {
                openLiveBillboardDialog(0);
            }
        });
    }

    /**
     * 切換音樂
     */
    private void changeBGM(int type, int current, int musicid) {
        // Asks the server for the next track from the play mode, current position and current
        // music id. On success it saves url, name, singer and id under the bgm_ keys in SpUtil,
        // reloads the float, and plays the new track. If info is empty, nothing happens.
        Log.e(TAG, "changeBGM:111 " + current + "---" + type);
        LiveHttpUtil.changePlayBGM(musicid, current, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        Log.e(TAG, "onSuccess: " + info[0]);
                        try {
                            BGMBean bean = JSON.parseObject(info[0], BGMBean.class);
                            SpUtil.getInstance().setStringValue("bgm_url", bean.getMusic_url());
                            SpUtil.getInstance().setStringValue("bgm_name", bean.getMusic_name());
                            SpUtil.getInstance().setStringValue("bgm_author_name", bean.getMusic_singer());
                            SpUtil.getInstance().setIntValue("bgm_id", bean.getMusic_id());
                            if (adsorptionView != null) {
                                adsorptionView.initMusic();
                            }
                            mLivePresenter.startPlayBGM(bean.getMusic_id(), bean.getMusic_url());
                        } catch (Exception e) {
                            // Any parse or play error in the success branch shows only this toast.
                            ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
                        }


                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    public int getMusicModel() {
        // Maps the stored bgm_play_model to what the server expects: 1 stays 1, and every other
        // value, including 0 and 2, becomes 0.
        int music_model = 0;
        int play_model = SpUtil.getInstance().getIntValue("bgm_play_model", 0);
        if (play_model == 1) {
            music_model = 1;
        } else {
            music_model = 0;
        }
        return music_model;
    }


    /**
     * 更新音乐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMStartEvent event) {
        // Reloads the float's track info from the bgm_ values in SpUtil.
        if (adsorptionView != null) {
            adsorptionView.initMusic();
        }

    }

    /**
     * 切换音乐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMEventCompleteEvent event) {
        // Runs when a track ends. Mode 2 replays the same id and URL; any other mode asks
        // changeBGM for the next track, so mode 2 never reaches getMusicModel.
        Log.e("MyBgmFragment", "播放完成--: BGMEventCompleteEvent()");
        if (adsorptionView != null) {
            adsorptionView.stopAnim();
        }
        // A track that is still marked as playing is stopped before the next one starts.
        if (mLivePresenter.isPlaying) {
            //判断是否在播放
            mLivePresenter.stopPlayBGM();
        }

        int bgm_play_model = SpUtil.getInstance().getIntValue("bgm_play_model", 0);
        Log.e("MyBgmFragment", "播放完成--: 播放模式:" + bgm_play_model);
        if (bgm_play_model == 2) {
            //单曲循环
            mLivePresenter.startPlayBGM(event.getMusic_id(), event.getMusic_url());
        } else {
            changeBGM(getMusicModel(), event.getCurrent(), event.getMusic_id());
        }

    }

    /**
     * 更新UI显示控件,并播放音乐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMPlayEvent event) {
        // Shows the float, starts its animation and sets the play button from the presenter's
        // isPlaying.
        if (adsorptionView != null) {
            adsorptionView.setVisibility(View.VISIBLE);

            adsorptionView.startAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);
        }
    }

    /**
     * 停止音乐，更新动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMStopEvent event) {
        // Keeps the float visible but stops its animation and syncs the play button.
        if (adsorptionView != null) {
            adsorptionView.stopAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);
        }
    }

    /**
     * Hides the float entirely and stops its animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearBGMEvent event) {
        if (adsorptionView != null) {
            adsorptionView.stopAnim();
            adsorptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCopyMessageCallBacks(String contentString) {
        // The text is copied as a plain-text clip with a null label.
        ClipboardManager clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
        ClipData clipData = ClipData.newPlainText(null, contentString);
        clipboardManager.setPrimaryClip(clipData);
    }


    /**
     * Swaps the host seat to its seat-frame SVGA: the frame view becomes visible, the voice-wave
     * view is hidden and the placeholder background becomes transparent.
     */
    private void playWheatFrameAnimation(String micSvga) {
        //大窗口svga动画
        svgaImageView_host.setVisibility(View.VISIBLE);
        mImgAvatorBg.setVisibility(View.GONE);
        mImHostPlaceHolder.setBackgroundColor(getResources().getColor(R.color.transparent));
        SvgaPlayUtils.playSvgaURL(svgaImageView_host, parser, micSvga);
    }

    /**
     * 使用eventBus点击更新麦位状态data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnthorEvent(LinkMicBean liveAnchorBean) {
        // A second tap within 300 ms is ignored, and nothing is indexed until onLinkMicNormal has
        // filled the seat list.
        Log.e(TAG, "点击8个麦位----> onLiveAnthorEvent: " + liveAnchorBean.toString());
        if (DoubleClickUtils.isDoubleClick(300)) {
            return;
        }
        if (normalListBean.size() < 1) {
            ToastUtil.show("麦位信息异常");
            return;
        }
        // Seat numbers start at 1, so mic 5 maps to index 4 in both the flag array and the seat
        // list.
        int selectIndex = liveAnchorBean.getMicPosition() - 1;//正常麦位
        // Tapping the user's own occupied seat opens their own card; every other tap goes through
        // judgmentNormalClick.
        if (addLinkMicNormal[liveAnchorBean.getMicPosition() - 1] && normalListBean.get(selectIndex).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {//点击的是自己所在的麦位
            openUserInfoDialog("" + normalListBean.get(selectIndex).getUid());
        } else {
            judgmentNormalClick(liveAnchorBean.getMicPosition() - 1);
        }

    }

    /**
     * 麦位点击事件
     *
     * @param index 索引 0-7对应1-8号麦位
     */
    private void judgmentNormalClick(int index) {

        // An occupied seat opens that user's card. User types 3 and 2 go through judgmentNormalSeat,
        // which requests the seat directly. Others send an application for seat index + 1, so
        // index 2 applies for seat 3.
        if (addLinkMicNormal[index]) {
            // The occupant's uid comes from normalListBean at the same index as the flag, so the
            // list and the flag array must stay in step.
            openUserInfoDialog("" + normalListBean.get(index).getUid());
        } else {
            if (mLiveBean.getUserType() == 3) {
                judgmentNormalSeat(index);
            } else if (mLiveBean.getUserType() == 2) {
                judgmentNormalSeat(index);
            } else {
                int micPosition = index + 1;//映射该麦位的麦位号
                applyUpWheat(micPosition);
            }

        }
    }

    /**
     * 开黑正常麦位：1-8
     */
    private void judgmentNormalSeat(int index) {
        // A negative index is clamped to 0, so -1 is treated as seat 1.
        if (index < 0) {
            index = 0;
        }
        // The checks run in this order: the user's own seat (leave it), someone else's seat (open
        // their card), an empty seat while already seated (toast), and an empty seat while
        // unseated (take it directly at index + 1, so index 7 requests mic 8).
        if (addLinkMicNormal[index] && normalListBean.get(index).getUid().equals(CommonAppConfig.getInstance().getUid())) {
            //点自己,下麦
            requestDownWheat();
        } else if (addLinkMicNormal[index] && !normalListBean.get(index).getUid().equals(CommonAppConfig.getInstance().getUid())) {
            //判断个人信息
            openUserInfoDialog(normalListBean.get(index).getUid());
        } else if (!addLinkMicNormal[index] && mIndex >= 0) {
            //在麦位上
            ToastUtil.show("您已在麦上");
        } else if (!addLinkMicNormal[index] && mIndex < 0) {
            //申请上麦
            L.e("嘉宾麦位上麦...");
            int micPosition = index + 1;//映射该麦位的索引值
            requestUpWheat(micPosition);
        }
    }

    /**
     * 恢复数据处理的方式
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // After recreation, the socket proxy and LiveBean are read back from the life model; the
        // proxy is cast to the subclass's E type without a check.
        super.onRestoreInstanceState(savedInstanceState);
        LiveActivityLifeModel liveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mSocketProxy = (E) liveActivityLifeModel.getSocketProxy();
        mLiveBean = liveActivityLifeModel.getLiveBean();
    }

    /**
     * The host name shows the placeholder text until onLinkMicHost fills it. Guest seats start
     * from the life model's seat list, and the cover, navigation bar and contribution bar read the
     * room bean.
     */
    protected void setData() {
        if (mLiveBean != null) {
            mTvHostName.setText("虚位以待");
            ImgLoader.setImageGif(getApplicationContext(), mLiveBean.getGroundUrl(), mImgRoomCover);
            mLiveSeatViewHolder.setData(mLiveActivityLifeModel.getSeatList());
            navigationView.setBean(mLiveBean);
            onlineContributionView.setBean(mLiveBean);
        }
    }

    @Override
    public void exitSdkRoomSuccess() {
        // Runs after the RTC room has been left. It clears isExite, then releases the presenter,
        // view holders and socket.
        Log.e(TAG, "exitSdkRoomSuccess: 是否正在展示最小话窗口：" + CommonAppConfig.isShowFloatWindow + " 房间id是否为空：" + TextUtils.isEmpty(CommonAppConfig.ROOMID));
        isExite = false;
        release();
        clearSvga();
        // A non-null fleetBean, set by the startFleet push, means the user follows the fleet. A
        // sticky event carries both the new and old room beans to the fleet screen, then this
        // activity finishes.
        if (fleetBean != null) {
            //自由组队进入车队
            FleetLiveBeanEvent event = new FleetLiveBeanEvent();
            event.setNewLiveBean(fleetBean);
            event.setOldLiveBean(mLiveBean);
            EventBus.getDefault().postSticky(event);
            RouteUtil.forwardFleet();
            fleetBean = null;
            finish();

        } else {
            // isGangUp comes from getFleetRoomInfo. The fleet room is fetched with the saved
            // go-back team id, and the activity finishes whether or not that fetch succeeds. When
            // neither fleetBean nor isGangUp is set, this method does not finish; onBlockEvent and
            // onLoginStatusFail call finish themselves.
            if (isGangUp) {
                //跳转回车队房间
                LiveHttpUtil.enterRoom(mLiveBean.getGoback_team_id(), mLiveBean.getRoomId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "获取房间详情 onSuccess: " + code + msg);
                        if (code == 0) {
                            Log.e(TAG, "获取房间详情  onSuccess: " + info[0]);
                            FleetLiveBeanEvent event = new FleetLiveBeanEvent();
                            fleetBean = JSON.parseObject(info[0], LiveBean.class);
                            fleetBean.setFleetRoom(true);
                            event.setNewLiveBean(fleetBean);
                            event.setOldLiveBean(mLiveBean);
                            EventBus.getDefault().postSticky(event);
                            RouteUtil.forwardFleet();
                            fleetBean = null;

                        }

                        finish();

                    }
                });
            }

        }


    }


    @Override
    public void enterSdkRoomSuccess() {
        Log.e(TAG, "enterSdkRoomSuccess: ");
        // setWheat runs only when ClickUtil.canClick allows it; the role and mic are set from
        // mIndex once the RTC room has been entered.
        if (!ClickUtil.canClick()) return;
        setWheat();//根据身份来
    }


    private void exitLive() {
        // Every exit path goes through here so the shared state is reset the same way each time.
        clearExitLive();
    }

    private void clearExitLive() {
        Log.e(TAG, "exitLive: ");
        // The static seat flags are shared across instances, so they are reset before the next
        // room. mLivePresenter.exitRoom is the last step; the follow-up (release, forwarding,
        // finish) is in exitSdkRoomSuccess.
        Arrays.fill(addLinkMicNormal, false);
        addLinkMicHost = false;
        normalListBean = new ArrayList<>();
        mIndex = -1;
        CommonAppConfig.ROOMID = "";
        CommonAppConfig.ROOMTYPE = "";
        CommonAppConfig.ROOMNAME = "";
        CommonAppConfig.TEAMID = 0;
        CommonAppConfig.isCaptain = false;
        mLivePresenter.exitRoom();

    }

    @Override
    public void onClick(View v) {
        // Handles every button this activity registered itself for. Host-seat taps within 300 ms
        // are ignored, and a fleet member (teamId > 0) cannot take an empty host seat.
        if (v.getId() == R.id.img_host_avator_bg) {
            //主持位
            if (DoubleClickUtils.isDoubleClick(300)) {
                return;
            }
            if (!addLinkMicHost) {
                if (teamId > 0) {
                    ToastUtil.show("请先下车，再进入主持位");
                    return;
                }
            }
            if (addLinkMicHost) {
                //有人在麦上
                openUserInfoDialog(hostBean.getUid());
            } else {
                //没有人在麦上
                judgmentHostClick();
            }
        } else if (v.getId() == R.id.btn_gift) {
            //礼物
            if (teamId > 0) {
                getFleetMember();
            } else {
                openGiftDialog(false);
            }

        } else if (v.getId() == R.id.btn_chat) {
            openInputDialog();
        } else if (v.getId() == R.id.btn_share) {
            share();
        } else if (v.getId() == R.id.btn_emoji) {
            //表情
            Log.e(TAG, "onClick: teamId---" + teamId);
            // The emoji dialog gets teamId as a string, which is "0" when the user is in no fleet.
            new LiveFleetEmojiDialogFragment(teamId + "").show(getSupportFragmentManager());
        } else if (v.getId() == R.id.live_gang_up_rl_back_fleet) {
            //返回车队房间
            getFleetRoomInfo();
        } else if (v.getId() == R.id.live_gang_up_rl_create_fleet) {
            // A user sitting on the host seat (mIndex 0) cannot create a fleet.
            if (mIndex == 0) {
                ToastUtil.show("请先下主持麦，再创建车队");
                return;
            }
            openCreateFleetDialog();
        } else if (v.getId() == R.id.live_gang_up_rl_fleet_list) {
            showGangUpFleetList(false);
        } else if (v.getId() == R.id.live_gang_up_rl_dispose_fleet) {
            //解散车队
            DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });


        } else if (v.getId() == R.id.live_gang_up_rl_down_fleet) {
            //下车
            exitFleet(selfFleetPosition);
        } else if (v.getId() == R.id.live_gang_up_rl_start_fleet) {
            //发车
            if (teamId <= 0) {
                ToastUtil.show("车队信息异常");
                return;
            }
            if (fleet_member_nums < 2) {
                ToastUtil.show("至少两人才能发车");
                return;
            }
            fleetDialog = DialogUitl.loadingDialog(LiveGangUpAbsActivity.this);
            fleetDialog.show();
            startFleet();

        } else if (v.getId() == R.id.rootView) {
            // A tap on the bare root view posts CloseFleetsEvent.
            EventBus.getDefault().post(new CloseFleetsEvent());
        } else if (v.getId() == R.id.tv_new_msg) {
            mTvNewMsg.setVisibility(View.GONE);
            // Jumps to the newest chat item, or to position 0 when the list is empty.
            int pos = 0;
            if (mLiveChatAdapter.size() != 0) {
                pos = mLiveChatAdapter.size() - 1;
            }
            mReclyChat.scrollToPosition(pos);
        } else if (v.getId() == R.id.btn_rl_more) {
            OpenBottomDialogBehavior dialogBehavior = new OpenBottomDialogBehavior();
            // The bottom dialog gets the mic state, the seat index, an admin flag (user type 3 or
            // 2), the mute state from onMuterEvent, and the follow flag.
            dialogBehavior.openGangUpDialog(this, isCloseMic, mIndex, mLiveBean.getUserType() == 3 || mLiveBean.getUserType() == 2, mLiveBean.isMute(), mLiveBean.getRoomId(), mLivePresenter, angleFragment, mLiveBean.getIsattent());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuterEvent(MuteEvent event) {
        // The mute state is stored in the bean so that the next "more" dialog shows it, then
        // applied through the presenter.
        mLiveBean.setMute(event.isMute());
        mLivePresenter.mute(event.isMute());
        ToastUtil.show(event.isMute() ? "静音成功" : "取消静音");
    }

    private void showGangUpFleetList(Boolean isFriend) {
        // When isFriend is true, the list opens only if getFleetList returns code 0 with a
        // non-empty info. When it is false, the list opens unconditionally.
        if (isFriend) {
            //有车队时才弹出
            LiveHttpUtil.getFleetList(mLiveBean.getRoomId(), "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        Log.e(TAG, "车队列表 onSuccess: " + info.length);
                        LiveGangUpFleetFragment liveGangUpFleetFragment = new LiveGangUpFleetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roomId", mLiveBean.getRoomId());
                        liveGangUpFleetFragment.setArguments(bundle);
                        liveGangUpFleetFragment.show(getSupportFragmentManager());
                    }

                }
            });
        } else {
            LiveGangUpFleetFragment liveGangUpFleetFragment = new LiveGangUpFleetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", mLiveBean.getRoomId());
            liveGangUpFleetFragment.setArguments(bundle);
            liveGangUpFleetFragment.show(getSupportFragmentManager());

        }

    }

    @Override
    public void onExitFleet(int position, String exitInformation, boolean exitType) {
        //为真时解散车队，否则下车
        if (exitType) {

            DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });
        } else {
            //下车
            exitFleet(selfFleetPosition);
        }


    }

    private void openDownMicDialog() {
        if (openCloseDialogBehavior != null) {
            // userStatusBean must already be loaded here. The captain flag is user_type 10, and
            // being in a fleet means teamId > 0.
            openCloseDialogBehavior.openCloseDialog(this, "" + mIndex, CommonAppConfig.getInstance().getUid(), "" + teamId, selfFleetPosition, teamId > 0, userStatusBean.getUser_type() == 10);
        }
    }

    /**
     * 下麦弹窗回调
     *
     * @param type 0表示点击的主持位置，其他表示点击的自己
     */
    @Override
    public void onDownOwnMaiCallBacks(String type, String position) {

        Log.e(TAG, "onDownOwnMaiCallBacks: ");
        // Type "0" goes through judgmentHostSeat, which leaves the host seat only if the user is
        // on it. Any other type leaves the user's current seat directly.
        if (type.equals("0")) {
            //主持
            judgmentHostSeat();
        } else {
            //点击自己
            requestDownWheat();
        }
    }

    /**
     * 点击主持位
     */
    private void judgmentHostClick() {
        //判断身份
        if (mLiveBean.getUserType() == 3 || mLiveBean.getUserType() == 2) {
            // User types 3 and 2 can take or leave the host seat; other types can only view the
            // occupant's card.
            judgmentHostSeat();
        } else {
            if (addLinkMicHost && !TextUtils.isEmpty(hostBean.getUid())) {
                openUserInfoDialog(hostBean.getUid());
            } else {
                ToastUtil.show("暂无权限");
            }
        }


    }

    //主持状态图标
    private void judgmentHostSeat() {
        // The checks mirror judgmentNormalSeat: leave the seat if it is the user's own, open the
        // card if someone else holds it, show a toast if the user already sits elsewhere, and
        // otherwise request mic 0. The voice wave is hidden before the leave request because no
        // more volume will arrive.
        if (addLinkMicHost && hostBean.getUid().equals(CommonAppConfig.getInstance().getUid())) {
            //自己在主持麦位，下麦
            mImgAvatorBg.setVisibility(View.GONE);
            requestDownWheat();
        } else if (addLinkMicHost && !hostBean.getUid().equals(CommonAppConfig.getInstance().getUid())) {
            //别人在麦位上
            openUserInfoDialog("" + hostBean.getUid());
        } else if (!addLinkMicHost && mIndex >= 0) {
            //在麦位上
            ToastUtil.show("您已在麦上");
        } else if (!addLinkMicHost && mIndex < 0) {
            //申请上麦
            requestUpWheat(0);
        }
    }


    private void collectLiveRoom() {
        if (mLiveBean == null) {
            return;
        }
        // The server's reply becomes the room's follow flag. A reply of 1 hides the collect button
        // and sets collectType 0; any other reply shows it again with collectType 1.
        CommonHttpUtil.setRoomCollect(mLiveBean.getRoomId(), collectType, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isAttent) {
                mLiveBean.setIsattent(isAttent);
                if (mLiveBean.getIsattent() == 1) {
                    //关注
                    collectType = 0;
                    navigationView.updateCollectButtonVisibility(View.GONE);
                } else {
                    collectType = 1;
                    navigationView.updateCollectButtonVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 打开礼物dialog
     * @param isAngle
     * true：同时把车队成员加入送礼对象
     */
    private void openGiftDialog(boolean isAngle) {
        // Recipients are the host, then occupied guest seats, both without the current user. When
        // isAngle is true, fleet members who are not the user and not already listed follow, with
        // mic position -1 to mark them as off seat. Example: host A, seat user B, fleet members A,
        // C and the user gives A, B, C.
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
        if (isAngle) {
            if (fleetMemberBean != null) {
                for (int i = 0; i < fleetMemberBean.getList().size(); i++) {
                    if (!fleetMemberBean.getList().get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId()) && !isRepeat(fleetMemberBean.getList().get(i).getUid(), linkMicBeans)) {
                        LinkMicBean linkMicBean = new LinkMicBean();
                        linkMicBean.setAvatar(fleetMemberBean.getList().get(i).getAvatar());
                        linkMicBean.setName(fleetMemberBean.getList().get(i).getUser_nickname());
                        linkMicBean.setUid(fleetMemberBean.getList().get(i).getUid());
                        linkMicBean.setMicPosition(-1);
                        linkMicBeans.add(linkMicBean);
                    }
                }

            }
        }
        LiveGiftPackDialogFragment fragment = new LiveGiftPackDialogFragment(linkMicBeans);
        fragment.setSelcectUid("");
        fragment.setShowId("");
        fragment.setUserbean(null);
        fragment.show(getSupportFragmentManager());

    }

    /**
     * Linear scan by uid. The uid passed in must not be null, since equals is called on it.
     */
    private boolean isRepeat(String uid, List<LinkMicBean> linkMicBeans) {
        boolean isRepeat = false;
        for (int i = 0; i < linkMicBeans.size(); i++) {
            if (uid.equals(linkMicBeans.get(i).getUid())) {
                isRepeat = true;
                break;
            }
        }
        return isRepeat;
    }

    private void share() {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.show(getSupportFragmentManager());
    }

    private void openInputDialog() {
        // The input dialog gets the room id and teamId as a string, "0" outside any fleet.
        LiveInputGangUpDialogFragment fragment = new LiveInputGangUpDialogFragment(mLiveBean.getRoomId(), teamId + "");
        fragment.show(getSupportFragmentManager());
    }

    private void openCreateFleetDialog() {
        LiveCreateFleetDialogFragment fragment = new LiveCreateFleetDialogFragment();
        Bundle bundle = new Bundle();
        // The create dialog gets an empty arguments bundle.
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager());
    }

    private void openLiveBillboardDialog(int position) {
        // Index 0 opens the online-users tab and index 1 the contribution tab, matching the
        // callers in this class.
        LiveBillboardDialogFragment fragment = LiveBillboardDialogFragment.newInstance(position);
        fragment.setLiveBean(mLiveBean);
        fragment.show(getSupportFragmentManager());
    }

    protected void openLiveRoomDialog() {
        LiveRoomDialogFragment liveRoomDialogFragment = new LiveRoomDialogFragment(mLiveBean, new LiveRoomDialogFragment.onViewClickListener() {
            @Override
            public void onClickStrength() {
                openLiveBillboardDialog(1);
            }

            @Override
            public void onClickOnlineUser() {
                openLiveBillboardDialog(0);
            }

            @Override
            public void onClickReportButton() {
                // Reporting goes through the presenter with the current room id.
                mLivePresenter.ReportRoom(mLiveBean.getRoomId());
            }

            @Override
            public void onDismiss() {

            }
        });
        liveRoomDialogFragment.show(getSupportFragmentManager());
    }

    protected void openUserInfoDialog(String uid) {
        // Only one card can be open: a new card is built only when none exists or the last one is
        // no longer added, so a second tap while a card is showing does nothing.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            userInfoDialogFragment = new LiveUserInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userType", 1);
            userInfoDialogFragment.setArguments(bundle);
            userInfoDialogFragment.setToUid(uid);
            userInfoDialogFragment.setIsWheat(mIndex >= 0);
            userInfoDialogFragment.setIsCloseMic(isCloseMic);

            userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());
            userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMore(PopNewUserInfoBean bean, WheatManagerBean wheatManagerBean) {

                    //当前麦序已知
                    BottomFragment bottomFragment = new BottomFragment();
                    // The bottom sheet receives the user's current seat index so it knows their
                    // mic position.
                    bottomFragment.setData(mLiveBean, bean, wheatManagerBean, mIndex, null);
                    bottomFragment.show(getSupportFragmentManager());
                }

                @Override
                public void onMicChange(boolean isOnMic) {
                    // Mic changes made from the card go through setOpenWheat like the mic button
                    // does.
                    setOpenWheat(isOnMic);
                }
            });
            userInfoDialogFragment.show(getSupportFragmentManager());
        }

    }

    protected void openNotice(View anchor) {
        // Nothing is shown until a LiveBean exists.
        if (mLiveBean == null) {
            return;
        }
        showNoticeWindow(anchor);
    }

    /**
     * 显示Notice弹窗
     */
    private void showNoticeWindow(View anchor) {
        int width = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(width)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);
        CustomPopupWindow customPopupWindow = new CustomPopupWindow(builder);
        customPopupWindow.showAsLaction(anchor, Gravity.BOTTOM, 0, 0);
        TextView tvContent = (TextView) customPopupWindow.getItemView(R.id.tv_content);
        BubbleLayout bubbleLayout = (BubbleLayout) customPopupWindow.getItemView(R.id.bubbleLayout);
        // The bubble's pointer is placed at half of (width minus left padding) minus 63 dp. On a
        // 1080 px screen with no padding and 63 dp = 189 px, that is 540 - 189 = 351 px.
        bubbleLayout.setTriangleOffset((int) ((width - bubbleLayout.getPaddingLeft()) / 2f) - DpUtil.dp2px(63));
        String notice = mLiveBean.getDes();
        tvContent.setText(notice);
    }


    /**
     * 显示直播结束界面
     */
    public void showLiveEndViewHolder(LiveEndResultBean bean, View.OnClickListener listener) {
        // The end screen is added on top of the root view, and the caller's listener handles its
        // button.
        LiveEndViewHolder holder = new LiveEndViewHolder(this, mRootView);
        holder.addToParent();
        holder.pushData(bean);
        holder.setOnEndButtonClickListener(listener);
    }

    /**
     * 唤醒麦克风
     */
    public void aweakMic() {
        // The server's message, if any, is shown as a toast whatever the code.
        LiveHttpUtil.aweakMic(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "aweakMic---->onSuccess: " + code + msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 申请上麦
     */
    public void applyUpWheat(int positionIndex) {
        // Without the required permissions no request is sent: the permission chain starts
        // instead, and the user has to tap the seat again afterwards.
        if (PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
            Log.e(TAG, "applyUpWheat: 用户身份" + mLiveBean.getUserType());
            LiveHttpUtil.applyLinkMic(mLiveBean.getRoomId(), positionIndex, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "applyUpWheat---->onSuccess: " + code + msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {
            makePermissionRequest();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result is matched against the permission at currentPermissionIndex; results with
        // other request codes are ignored.
        String currentPermission = requiredPermissionsList[currentPermissionIndex];
        PermissionInstructionDictionaryEntry currentPermissionRequest = PermissionConstants.permissions.get(currentPermission);
        Log.d(LiveGangUpAbsActivity.class.getName(), "requestCode " + requestCode);
        if (currentPermissionRequest.getRequestCode() == requestCode) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // A grant marks the tooltip as prompted. The chain moves on whether or not the
            // permission was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionSnackBar.setPermissionToolTipIsPrompted(currentPermission);
            }
            canGoNextPermissionRequest();
        }
    }

    /**
     * Moves on to the next required permission, or resets the index after the last one
     */
    private void canGoNextPermissionRequest() {
        // With two entries, a result for index 0 moves to 1 and requests again, while a result for
        // index 1 resets to 0 and the chain stops.
        if (currentPermissionIndex < requiredPermissionsList.length - 1) {
            currentPermissionIndex++;
            makePermissionRequest();
        } else {
            currentPermissionIndex = 0;
        }
    }

    /**
     * Display the permission Snackbar Notification and also Request the permission from the Android Framework
     */
    private void makePermissionRequest() {
        // Runtime requests exist only from API 23, so on older versions this does nothing. The
        // info snackbar is shown alongside the system prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String currentPermission = requiredPermissionsList[currentPermissionIndex];
            PermissionInstructionDictionaryEntry currentPermissionRequest = PermissionConstants.permissions.get(currentPermission);
            String[] permissionArray = currentPermissionRequest.getPermissions();
            int requestCode = currentPermissionRequest.getRequestCode();
            snackbar = PermissionSnackBar.showPermissionInfoSnackBarNotification(mContext, mRootView, currentPermission, currentPermissionRequest);
            if (snackbar != null) {
                snackbar.show();
            }
            requestPermissions(permissionArray, requestCode);
        }
    }

    /**
     * Displays the permission information Snackbar Notification
     *
     * @param message  represent the information message
     * @param duration represent the length of time that the Snackbar is display
     */
    private void showPermissionInfoSnackBarNotification(String message, int duration) {
        // Builds a white, rounded snackbar pinned to the top with pixel margins of 100, 128, 40
        // and 0. The cast assumes the snackbar view uses FrameLayout layout params.
        snackbar = Snackbar.make(mRootView, message, duration)
                .setTextColor(
                        getResources().getColor(R.color.black)
                );

        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.white));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.setMargins(100, 128, 40, 0);
        snackBarView.setLayoutParams(params);
        snackBarView.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner));
        snackbar.show();
    }

    /**
     * 申请上麦
     */
    private void requestUpWheat(int micPosition) {
        if (PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
            // Valid positions run from -1 to 8, with 0 being the host seat; 9 or -2 only show a
            // toast.
            if (micPosition > 8 || micPosition < -1) {
                ToastUtil.show("申请的麦位不正确");
            } else {
                LiveHttpUtil.requestUpWheat(mLiveBean.getRoomId(), micPosition, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "requestUpWheat onSuccess: " + code + msg);
                        // A failure with a message resets mIndex to -1. A success changes nothing
                        // locally; mIndex is set only when the matching onUpWheat push arrives.
                        if (code != 0) {
                            if (!TextUtils.isEmpty(msg)) {
                                mIndex = -1;
                                ToastUtil.show(msg);
                            }
                        }
                    }
                });
            }
        } else {
            makePermissionRequest();
        }
    }

    /**
     * 下麦
     */
    private void requestDownWheat() {
        // No seat is sent, only the room id. All local seat changes wait for the onDownWheat push.
        String roomId = mLiveBean.getRoomId();
        LiveHttpUtil.requestDownWheat(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "requestDownWheat onSuccess: " + code + msg + " roomId " + roomId);
                if (code != 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    /**
     * 获取个人在车队中的状态:
     * user_type:10表示队长
     * status:1车队，0成员，-1未加入
     * team_id:车队id，没有就是 0
     */
    private void getUserStatus() {
        LiveHttpUtil.getUserStatus(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success, teamId and the captain flag go to global config, and the team id is
                // saved as the go-back id string. goBack is set only when the team exists and
                // status is 1. For example, team 12 with status 1 saves "12" and sets goBack;
                // defaultUIRight then redraws the buttons.
                if (code == 0) {
                    Log.e(TAG, "获取用户状态 onSuccess: " + info[0]);
                    userStatusBean = JSON.parseObject(info[0], GangUpUserStatusBean.class);
                    teamId = userStatusBean.getTeam_id();
                    CommonAppConfig.TEAMID = teamId;
                    CommonAppConfig.isCaptain = userStatusBean.getUser_type() == 10;
                    Log.e(TAG, "是否是队长 onConfirmClick: 4444" + CommonAppConfig.isCaptain);
                    mLiveBean.setGoback_team_id(teamId + "");
                    if (teamId > 0 && userStatusBean.getStatus() == 1) {
                        //表示车队存在，能返回
                        mLiveBean.setGoBack(true);
                    }
                    defaultUIRight();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * The top-user data feeds the navigation bar.
     */
    private void getRoomTop() {
        LiveHttpUtil.getTopUserInfo(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    LiveTopUserBean topUserBean = JSON.parseObject(info[0], LiveTopUserBean.class);
                    navigationView.updateTopUser(topUserBean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * 队长解散车队
     */
    private void dissolutionFleet() {
        // Nothing is sent without a room id or a team.
        if (TextUtils.isEmpty(mLiveBean.getRoomId())) {
            return;
        }
        if (teamId <= 0) {
            return;
        }
        Log.e(TAG, "解散车队 dissolutionFleet: " + teamId);
        // With goBack set, the go-back team id goes first and the room id third; otherwise the
        // room id goes first and "0" third. Example: go-back "12" and room "500" send ("12", team,
        // "500"), while no go-back sends ("500", team, "0").
        LiveHttpUtil.dissolutionFleet(mLiveBean.isGoBack() ? mLiveBean.getGoback_team_id() : mLiveBean.getRoomId(), teamId + "", mLiveBean.isGoBack() ? mLiveBean.getRoomId() : "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
                // During an exit, leaving continues after the server replies, even if it reported
                // an error.
                if (isExite) {
                    LiveGangUpAudienceActivity.returnActivityB = false;
                    exitLive();
                }

            }
        });
    }

    /**
     * 加入车队
     */
    private void checkInFleet(String fleetTeamId, LiveChatBean o, int position, int micPosition) {
        // With goBack set and status 0 or 1, both members and captains are asked to confirm.
        // Without goBack, members join directly and only captains confirm. With any other status
        // the user joins directly. userStatusBean must already be loaded.
        if (mLiveBean.isGoBack()) {
            if (userStatusBean.getStatus() == 0 || userStatusBean.getStatus() == 1) {
                //已在车队中
                if (userStatusBean.getUser_type() != 10) {
                    //普通队员
                    DialogUitl.showSimpleDialog(getContext(), "是否退出当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            joinFleet(fleetTeamId, o, position, micPosition);
                        }
                    });
                } else {
                    //队长
                    DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            joinFleet(fleetTeamId, o, position, micPosition);
                        }
                    });
                }
            } else {
                //没有车队直接加入
                joinFleet(fleetTeamId, o, position, micPosition);
            }

        } else {
            if (userStatusBean.getStatus() == 0 || userStatusBean.getStatus() == 1) {
                if (userStatusBean.getUser_type() != 10) {
                    //普通队员，直接加入就可以
                    joinFleet(fleetTeamId, o, position, micPosition);
                } else {
                    //队长
                    DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队，加入新的车队?", new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            joinFleet(fleetTeamId, o, position, micPosition);

                        }
                    });
                }


            } else {
                //没有车队直接加入
                joinFleet(fleetTeamId, o, position, micPosition);
            }

        }


    }

    private void joinFleet(String fleetTeamId, LiveChatBean o, int position, int micPosition) {
        Log.e(TAG, "加入车队  joinFleet: roomid " + mLiveBean.getRoomId() + "teamid:  " + fleetTeamId + "  micposition: " + micPosition);
        LiveHttpUtil.joinFleet(mLiveBean.getRoomId(), fleetTeamId, micPosition, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "加入车队 onSuccess: " + code + msg);
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    // On success, the user's id is appended to the chat item's player list and
                    // only that row is refreshed. For example, "3,7" becomes "3,7,9".
                    StringBuilder builder = new StringBuilder(o.getCreateFleetBean().getPlayer()).append("," + CommonAppConfig.getInstance().getUserBean().getId());
                    o.getCreateFleetBean().setPlayer(builder.toString());
                    mLiveChatAdapter.setData(position, o);

                }
            }
        });

    }

    /**
     * 下车
     */
    private void exitFleet(int micPosition) {
        Log.e(TAG, "exitFleet: " + micPosition);
        // The room and team ids are ordered as in dissolutionFleet. The given mic position is
        // sent; onExitThisEvent passes -1.
        LiveHttpUtil.exitFleet(mLiveBean.isGoBack() ? mLiveBean.getGoback_team_id() : mLiveBean.getRoomId(), teamId + "", micPosition, mLiveBean.isGoBack() ? mLiveBean.getRoomId() : "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    ToastUtil.show("下车成功");
                }
                // As with dissolution, an exit in progress continues once the server answers,
                // whatever the code.
                if (isExite) {
                    LiveGangUpAudienceActivity.returnActivityB = false;
                    exitLive();
                }
            }
        });
    }

    /**
     * 车队成员，获取后打开礼物面板
     *
     * @return 上一次获取到的车队成员
     */
    private FleetMemberBean getFleetMember() {
        LiveHttpUtil.getFleetMember(mLiveBean.getRoomId(), teamId + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "getFleetMember onSuccess: " + code + msg);
                if (code == 0) {
                    Log.e(TAG, "getFleetMember onSuccess: " + info[0]);
                    fleetMemberBean = JSON.parseObject(info[0], FleetMemberBean.class);
                    // The gift dialog opens only after a successful fetch, so the returned value
                    // is the one from the previous fetch.
                    openGiftDialog(true);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
        return fleetMemberBean;
    }

    /**
     * 发车
     */
    private void startFleet() {

        // The room id is sent as both the first and third argument. On success the loading dialog
        // stays open; finish dismisses it.
        LiveHttpUtil.startFleet(mLiveBean.getRoomId(), teamId + "", mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "发车 onSuccess: " + code + msg);
                if (code == 0) {
                    Log.e(TAG, "发车 onSuccess: " + info[0]);
                } else {
                    if (fleetDialog != null) {
                        fleetDialog.dismiss();
                    }
                    ToastUtil.show(msg);
                }
            }
        });

    }

    /**
     * 跳转回车队房间
     */
    private void getFleetRoomInfo() {
        //先断开并退出当前房间，退出成功后再进入车队房间
        LiveGangUpAudienceActivity.returnActivityB = false;
        // isGangUp tells exitSdkRoomSuccess to fetch and open the fleet room after exitLive has
        // left this one. The socket is dropped first so no more room messages arrive while
        // leaving.
        isGangUp = true;
        DialogUitl.loadingDialog(this).show();
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        exitLive();


    }

    /**
     * ================ILiveview 方法=============================
     */
    @Override
    public void onJoinRoom(LiveChatBean liveChatBean) {
        // Join notices simply go into the chat list.
        Log.e(TAG, "onJoinRoom: " + liveChatBean.getContent());
        showChatMsg(liveChatBean);
    }

    @Override
    public void onLinkMicHost(LinkMicBean hostBean) {
        // Charm is shown only when it is non-empty and not "0"; otherwise the charm group keeps
        // its previous visibility. The seat frame animation plays only when a micSvga URL is set.
        Log.e(TAG, "onLinkMicHost: 主持麦位： " + hostBean.toString());
        isAweakMic = false;
        addLinkMicHost = true;
        this.hostBean = hostBean;
        mImgHostAvator.setVisibility(View.VISIBLE);
        ImgLoader.setImageCircleGif(this, hostBean.getAvatar(), mImgHostAvator);
        mTvHostName.setText(hostBean.getName());
        if (!TextUtils.isEmpty(hostBean.getCharm()) && !hostBean.getCharm().equals("0")) {
            mTvHostCharm.setText(hostBean.getCharm());
            mHostCharmGroup.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(hostBean.getMicSvga())) {
            //播放大svga动画
            playWheatFrameAnimation(hostBean.getMicSvga());

        }


    }

    @Override
    public void onLinkMicNormal(List<LinkMicBean> normalListBean) {
        // The whole seat list is replaced and one flag is set per entry, so the list must have at
        // most eight entries.
        Log.e("聊天室", "onLinkMicNormal: 嘉宾麦位： " + normalListBean.toString());
        isAweakMic = false;
        this.normalListBean = normalListBean;
        for (int i = 0; i < normalListBean.size(); i++) {
            addLinkMicNormal[i] = normalListBean.get(i).isHavePeople();
        }
        mLiveSeatViewHolder.setData(normalListBean);
        Log.e(TAG, "onLinkMicNormal: normalListBean的数量：" + normalListBean.size());
    }

    @Override
    public void onUpWheat(LinkMicBean bean, LiveChatBean chatBean) {

        // The work is posted with runOnUiThread so that the view updates run on the main thread.
        Log.e(TAG, "onUpWheat: 有人上麦了： " + chatBean.getUserNiceName() + "----" + bean.getUid() + "---micPosition---" + bean.getMicPosition());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isSelfBool = CommonAppConfig.getInstance().isSelf(bean.getUid());
                //这个是我自己上麦的处理的操作
                Log.e(TAG, "onUpWheat 上麦人身份是否是自己   : " + isSelfBool);
                // For the current user, the seat becomes mIndex. updateStater switches the role
                // and mic layout, and defaultUIRight redraws the fleet buttons; showHostUI hides
                // "create fleet" on mIndex 0.
                if (isSelfBool) {
                    mIndex = bean.getMicPosition();
                    updateStater();
                    defaultUIRight();
                }

                if (isSelfBool && mIndex == 0) {
                    //自己上了主持位
                    IsHostPermissionEvent isHostPermissionEvent = new IsHostPermissionEvent();
                    isHostPermissionEvent.setHost(true);
                    EventBus.getDefault().post(isHostPermissionEvent);
                }

                // A new host always starts with isCloseMic false. Guest positions 1 to 8 replace
                // one slot and set its flag; the slot must already exist in normalListBean.
                if (bean.getMicPosition() == 0) {
                    //主持位
                    hostBean = null;
                    hostBean = bean;
                    mImgHostAvator.setVisibility(View.VISIBLE);
                    isCloseMic = false;
                    ImgLoader.setImageCircleGif(getApplicationContext(), bean.getAvatar(), mImgHostAvator);
                    mTvHostName.setText(bean.getName());
                    addLinkMicHost = true;
                    if (!TextUtils.isEmpty(bean.getMicSvga())) {
                        //播放大svga动画
                        playWheatFrameAnimation(bean.getMicSvga());
                    }
                } else if (bean.getMicPosition() > 0 && bean.getMicPosition() <= 8) {
                    //正常麦位
                    normalListBean.set(bean.getMicPosition() - 1, bean);
                    normalListBean.get(bean.getMicPosition() - 1).setHavePeople(true);
                    mLiveSeatViewHolder.setDataItem(normalListBean, bean.getMicPosition() - 1);
                    addLinkMicNormal[bean.getMicPosition() - 1] = true;

                }

                showChatMsg(chatBean);
            }
        });


    }

    @Override
    public void onDownWheat(DownWheatBean bean) {
        // For the current user, mIndex drops to -1 and the audience role returns through
        // updateStater. BGM stops, and user_type is reset to the room type unless the user is
        // captain (10).
        Log.e(TAG, "onDownWheat---->： " + bean.getName() + "下麦了 麦位： " + bean.getMicPosition() + " ID： " + bean.getUid());
        boolean isSelfBool = CommonAppConfig.getInstance().isSelf(bean.getUid());
        if (isSelfBool) {
            mIndex = -1;
            updateStater();
            //结束音乐播放
            mLivePresenter.stopPlayBGM();
            if (adsorptionView != null) {
                adsorptionView.release();
                adsorptionView.setVisibility(View.GONE);
            }
            if (userStatusBean != null) {
                if (userStatusBean.getUser_type() != 10) {
                    userStatusBean.setUser_type(mLiveBean.getUserType());
                }
                defaultUIRight();
            }
        }
        // mIndex was just set to -1 for the current user, so this is true for every self-leave and
        // always posts a host permission of false.
        if (isSelfBool && mIndex != 0) {
            //自己已不在主持位
            IsHostPermissionEvent isHostPermissionEvent = new IsHostPermissionEvent();
            isHostPermissionEvent.setHost(false);
            EventBus.getDefault().post(isHostPermissionEvent);
        }
        // An empty host seat resets the whole host area: avatar, wave, frame, charm, emoji views,
        // the gift animation, the snow queue and the emoji timer.
        if (bean.getMicPosition() == 0) {

            mImgHostAvator.setVisibility(View.GONE);
            mImgAvatorBg.stopAnimation(true);
            mImgAvatorBg.setVisibility(View.GONE);
            mImHostPlaceHolder.setVisibility(View.VISIBLE);
            mImHostPlaceHolder.setBackground(getResources().getDrawable(R.mipmap.icon_live_add_mike));
            if (svgaImageView_host != null) {
                svgaImageView_host.stopAnimation(true);
                svgaImageView_host.setVisibility(View.INVISIBLE);
            }
            mTvHostName.setText("虚位以待");
            mTvHostCharm.setText("");
            mHostCharmGroup.setVisibility(View.GONE);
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
        } else if (bean.getMicPosition() > 0 && bean.getMicPosition() <= 8) {
            //正常麦位
            LinkMicBean linkMicBean = new LinkMicBean();
            linkMicBean.setHavePeople(false);
            linkMicBean.setRefreshItem(true);
            linkMicBean.setVoiceVisible(false);
            normalListBean.set(bean.getMicPosition() - 1, linkMicBean);
            mLiveSeatViewHolder.setDataItem(normalListBean, bean.getMicPosition() - 1);
            addLinkMicNormal[bean.getMicPosition() - 1] = false;
        }
    }

    @Override
    public void sendBox(List<BoxContentBean> boxContentBean, List<ChatReceiveGiftBean> dataBox) {
        //宝箱通知
        LiveChatBean chatBean = new LiveChatBean();
        // Box notices are added to chat as type 3005, and the box gift animation plays in the
        // shared gift holder, which is created on first use.
        chatBean.setType(3005);
        chatBean.setBoxContentBean(boxContentBean);
        showChatMsg(chatBean);
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        String result = new Gson().toJson(dataBox);
        Log.e(TAG, "动画数量---" + dataBox.size() + "--method：sendBox；Data：" + result);
        mGiftAnimViewHolder.showGiftAnimBox(dataBox);
    }

    @Override
    public void onAccompanyBalance(String currentUsercoin) {
        // The new balance is broadcast as MiaoMoneyChangeEvent for any screen that shows it.
        Log.e("socket", "onMiaoMoneyChange: 更新喵币");
        MiaoMoneyChangeEvent miaoMoneyChangeEvent = new MiaoMoneyChangeEvent();
        miaoMoneyChangeEvent.setMoneyCount(currentUsercoin);
        EventBus.getDefault().post(miaoMoneyChangeEvent);
    }

    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean) {
        //开宝箱消息
        Log.e("mira", "onOpenBoxMessage: ");
        LiveChatBean liveChatBean=new LiveChatBean();
        // Box-open messages are added to chat as type 3007.
        liveChatBean.setType(3007);
        liveChatBean.setOpenBoxMessageBean(openBoxMessageBean);
        showChatMsg(liveChatBean);
    }


    @Override
    public void onSendGift(List<ChatReceiveGiftBean> data, LiveChatBean liveChatBean) {

        Log.e("tox", "onSendGift: " + data.size() + "data:" + new Gson().toJson(data));
        // A site-wide gift message appears in chat only when its room id equals this room's. The
        // gift animation plays either way.
        if (liveChatBean.isTotalStation()) {
            if (liveChatBean.getRoomId() == Integer.valueOf(mLiveBean.getRoomId())) {
                showChatMsg(liveChatBean);
            }
        } else {
            showChatMsg(liveChatBean);
        }

        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }

        mGiftAnimViewHolder.showGiftAnim(data);
    }

    @Override
    public void onLiftBan() {
        ToastUtil.show("您已被解禁");
    }

    @Override
    public void onMute(String des) {
        ToastUtil.show(des);
    }

    @Override
    public void onSelfControlMic(boolean openOrClose) {
        // When the mic is closed by someone else, the user's own mic is turned off through
        // setOpenWheat(false). The mic button can be clicked only while talking is allowed.
        if (openOrClose) {
            ToastUtil.show("您已被允许开麦");
        } else {
            ToastUtil.show("您已被闭麦");
            setOpenWheat(false);
        }
        mBtnMike1.setClickable(openOrClose);
    }

    @Override
    public void onCharmHot(List<ChatCharmBean> list) {

        // Guest positions 1 and up become a CharmEvent with index position - 1, so position 4 with
        // charm "120" updates index 3. Position 0 updates the host label. Empty or "0" charm
        // values are skipped.
        if (list.size() < 1) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMicPosition() >= 1 && !TextUtils.isEmpty(list.get(i).getCharm()) && !list.get(i).getCharm().equals("0")) {
                //正常麦位
                CharmEvent charmEvent = new CharmEvent();
                charmEvent.setIndex(list.get(i).getMicPosition() - 1);
                charmEvent.setCharm(list.get(i).getCharm());
                EventBus.getDefault().post(charmEvent);
            } else if (list.get(i).getMicPosition() == 0 && !TextUtils.isEmpty(list.get(i).getCharm()) && !list.get(i).getCharm().equals("0")) {
                //主持位魅力值
                mTvHostCharm.setText(list.get(i).getCharm());
                mHostCharmGroup.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onNormalChat(LiveChatBean liveChatBean) {
        // A host message cancels the host gift animation and snow queue before showing the emoji.
        // Positions 1 to 8 go to the seat frames as an event, and anything else only reaches chat.
        if (liveChatBean.getMicPosition() == 0) {
            //主持位
            linkedQueue_snow.clear();
            svgaGiftHost.stopAnimation(true);
            svgaGiftHost.setCallback(null);
            isPlayMicSnow = false;
            svgaGiftHost.setVisibility(View.GONE);
            showHostEmoji(liveChatBean);
        } else if (liveChatBean.getMicPosition() > 0 && liveChatBean.getMicPosition() < 9) {
            //麦位
            FrameEmojiSvgaEvent frameEmojiSvgaEvent = new FrameEmojiSvgaEvent();
            frameEmojiSvgaEvent.setContent(liveChatBean.getContent());
            frameEmojiSvgaEvent.setEmojiSvga(liveChatBean.getExpSvga());
            frameEmojiSvgaEvent.setEmojiResult(liveChatBean.getExResult());
            frameEmojiSvgaEvent.setMicPosition(liveChatBean.getMicPosition());
            frameEmojiSvgaEvent.setEmojiTime(liveChatBean.getExpSvgaTime());
            frameEmojiSvgaEvent.setSvgaName(liveChatBean.getExpSvgaName());
            EventBus.getDefault().post(frameEmojiSvgaEvent);
        }


        // Messages from the recommended fleet's team are also forwarded for the fleet panel, using
        // the message's position field rather than micPosition.
        if (liveChatBean.getTeamid() > 0 && liveChatBean.getTeamid() == recommend_teamId) {
            //表情接口车队共享
            FleetEmojiSvgaEvent fleetEmojiSvgaEvent = new FleetEmojiSvgaEvent();
            fleetEmojiSvgaEvent.setContent(liveChatBean.getContent());
            fleetEmojiSvgaEvent.setEmojiSvga(liveChatBean.getExpSvga());
            fleetEmojiSvgaEvent.setEmojiResult(liveChatBean.getExResult());
            fleetEmojiSvgaEvent.setMicPosition(liveChatBean.getPosition());
            fleetEmojiSvgaEvent.setEmojiTime(liveChatBean.getExpSvgaTime());
            fleetEmojiSvgaEvent.setSvgaName(liveChatBean.getExpSvgaName());
            EventBus.getDefault().post(fleetEmojiSvgaEvent);
        }


        // Every message is stamped with the user's team id before it enters chat.
        liveChatBean.setSelfTeamId(teamId);
        showChatMsg(liveChatBean);
    }

    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean allScreenSvgaActiveBean) {
        // Full-screen SVGAs are handed to the player holder created in initMain.
        playSVGViewHolder.addSvga(allScreenSvgaActiveBean);
    }

    @Override
    public void onAngleResult(AngleSocketResultBean angleSocketResultBean) {
        // The first-charge state is read from SpUtil and must not be null. An open angle dialog
        // always gets the result; a chat entry of type 3014, built from the first message, is
        // added only when the state is "1" and the list is non-empty.
        String chargeState = SpUtil.getInstance().getStringValue(SpUtil.USER_CHARGE_STATE);
        Log.e(TAG, "--------" + angleSocketResultBean.getInfo().getMsg() + "------+++++++-----是否是首冲:1 是 0 不是----" + chargeState);
        if (angleFragment != null && angleFragment.getDialog() != null && angleFragment.getDialog().isShowing()) {
            angleFragment.onAngleState(angleSocketResultBean);
        }
        List<AngleSocketResultBean.InfoBean.MsgBean> list = angleSocketResultBean.getInfo().getMsg();
        if (chargeState.equals("1") && list != null && list.size() > 0) {
            AngleSocketResultBean.InfoBean.MsgBean angleSocketResultMe = list.get(0);
            LiveChatBean liveChatBean = new LiveChatBean();
            liveChatBean.setType(3014);
            liveChatBean.setAngleBean(angleSocketResultMe);
            showChatMsg(liveChatBean);
        }
    }

    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean allBean, boolean isNationalMascot) {
        //活动进度条更新
        Log.e(TAG, "onActiveNotifyAllSeekBar===");
        // The progress goes to every seasonal holder that exists; initMain creates at most one of
        // them per activity id.
        if (liveNationalDayViewHolder != null) {
            liveNationalDayViewHolder.showSeekBarEntry(allBean, isNationalMascot);
        }
        if (liveValentineViewHolder != null) {
            liveValentineViewHolder.updateData(allBean, isNationalMascot);
        }

        if (liveFestival520ViewHolder != null) {
            liveFestival520ViewHolder.updateData(allBean);
        }
        if (liveQiXiFestivalViewHolder != null) {
            liveQiXiFestivalViewHolder.upData(allBean);
        }

    }

    @Override
    public void onActiveNotifyAllSeekBarHide() {

    }

    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean allBean) {
        Log.e(TAG, "onActiveNotifyGroupAllSeekBar===");
        if (liveValentineViewHolder != null) {
            liveValentineViewHolder.updateGroupAllData(allBean);
        }

    }

    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean all) {

        Log.e(TAG, "更新进度条---礼物名字--> " + all.getGift_name() + " <--进度-->" + all.getLoops_number() + "<--百分比-->" + all.getLoops_pre());

        doubleDenierViewHolder.updateProgress(all);
    }

    @Override
    public void showRightView(boolean isCanClick) {
        // liveNationalDayViewHolder exists only for activity id 1, so this push assumes that
        // activity.
        liveNationalDayViewHolder.showRightView(isCanClick);
    }

    @Override
    public void onRightCamp(CampBean bean) {
        liveNationalDayViewHolder.showRightEntry(bean);
    }

    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> byName) {
        Log.e(TAG, "onNamingYear: " + byName.size());
        // Each naming SVGA is passed to the floating top holder in list order.
        if (byName.size() > 0) {
            for (int i = 0; i < byName.size(); i++) {
                liveActiveFloatTopViewHolder.showSvga(byName.get(i));
            }
        }
    }

    @Override
    public void onRoomHeatChange(String heat) {
        // Heat, online count and charm pushes go straight to the navigation and contribution bars.
        navigationView.updateHeat(heat);
    }

    @Override
    public void onOnlineUserChange(String onlineUser) {
        onlineContributionView.updateOnlineUsers(onlineUser);
    }

    @Override
    public void onRoomCharmChange(String charm) {
        onlineContributionView.updateContribution(charm);
    }

    @Override
    public void onAllRoomBox(JSONObject liveReceiveGiftTotalBean) {
        // The room-notice holder is created on first use and reused after that.
        if (roomNotifyViewHolder == null) {
            roomNotifyViewHolder = new LiveAllRoomNotifyViewHolder(this, mVpGiftContainer);
            roomNotifyViewHolder.addToParent();
        }
        roomNotifyViewHolder.showRoomNotify(liveReceiveGiftTotalBean);
    }

    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean enterRoomSvgaBean) {
        // The entry-effect holder is created on first use and reused after that.
        if (enterRoomViewHolder == null) {
            enterRoomViewHolder = new EnterRoomViewHolder(this, mVpGiftContainer);
            enterRoomViewHolder.addToParent();
        }
        enterRoomViewHolder.showEnterRoom(enterRoomSvgaBean);

    }

    @Override
    public void onEnterRoom(LiveChatBean bean) {
        showChatMsg(bean);
    }

    /**
     * 麦位申请，红点展示
     */
    @Override
    public void onApplyMic() {
        // A pending mic application shows the red dot; openMikeApplyDialog hides it.
        if (mVRedPoint.getVisibility() == View.GONE) {
            mVRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApplyMicRefuse(String info) {
        ToastUtil.show(info);
        // Clears the shared applying flag so that another application can be sent.
        CacheBehaviorFactory.setApplying(false);
    }

    @Override
    public void onLoginStatusFail() {
        // Logs out of the room and finishes at once, instead of waiting for exitSdkRoomSuccess.
        Log.e(TAG, "onLoginStatusFail: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
        clearSvga();
        finish();
    }

    @Override
    public void onOpenCryStallBall(LiveChatBean chatBean) {
        showChatMsg(chatBean);
    }

    @Override
    public void onSendCryStallBall(LiveChatBean chatBean, List<GiftAnimCrystalBean> onSendCryStallBall) {
        // Crystal gifts go to chat, and their animation plays in a holder created on first use.
        showChatMsg(chatBean);
        if (crystalGIftViewHolder == null) {
            crystalGIftViewHolder = new CrystalGIftViewHolder(this, mVpGiftContainer);
            crystalGIftViewHolder.addToParent();
        }
        crystalGIftViewHolder.showGift(onSendCryStallBall);
    }

    @Override
    public void createFleet(LiveChatBean liveChatBean) {
        Log.e(TAG, "createFleet: " + liveChatBean.getCreateFleetBean().toString());
        showChatMsg(liveChatBean);
        // Only a fleet created by the current user changes local state: it becomes the user's
        // team, with captain flag, user_type 10 and status 0, so showCaptianUI offers dismiss and
        // start.
        if (liveChatBean.getCreateFleetBean().getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            //判断是否是自己创建的车队
            teamId = liveChatBean.getCreateFleetBean().getId();
            CommonAppConfig.TEAMID = teamId;
            CommonAppConfig.isCaptain = true;
            Log.e(TAG, "是否是队长 onConfirmClick: " + CommonAppConfig.isCaptain + "111");
            userStatusBean.setUser_type(10);
            userStatusBean.setStatus(0);
            defaultUIRight();
        }

    }

    @Override
    public void dissolveFleet(FleetDissolveBean bean) {
        //自己所在的车队被解散
        if (teamId == bean.getTeam_id()) {
            teamId = 0;
            CommonAppConfig.TEAMID = 0;
            CommonAppConfig.isCaptain = false;
            Log.e(TAG, "是否是队长 onConfirmClick:222 " + CommonAppConfig.isCaptain);
            recommend_teamId = -1;
            userStatusBean.setStatus(-1);
            userStatusBean.setUser_type(mLiveBean.getUserType());
            mLiveBean.setGoBack(false);
            defaultUIRight();

        }
        // Padding both sides with commas matches whole ids only. For players "3,12,45", id 12
        // matches ",12,", but id 1 does not, because ",1," is not in ",3,12,45,".
        if (("," + bean.getPlayer() + ",").contains("," + CommonAppConfig.getInstance().getUserBean().getId() + ",")) {
            ToastUtil.show("您的车队已解散");
        }

    }

    @Override
    public void joinFleet(JoinFleetBean bean) {
        //有人加入车队时收到
        if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            //自己加入了车队
            teamId = Integer.parseInt(bean.getId());
            CommonAppConfig.TEAMID = teamId;
            userStatusBean.setStatus(0);
            userStatusBean.setUser_type(mLiveBean.getUserType());
            defaultUIRight();
        }

    }

    @Override
    public void exitFleet(ExitFleetBean bean) {

        //自己下车后更新状态
        if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            // Leaving the fleet resets the team, status -1, go-back and user type before the
            // buttons are redrawn.
            teamId = 0;
            CommonAppConfig.TEAMID = 0;
            userStatusBean.setStatus(-1);
            userStatusBean.setUser_type(mLiveBean.getUserType());
            mLiveBean.setGoBack(false);
            defaultUIRight();
        }
    }

    @Override
    public void kickFleet(KickFleetBean bean) {
        // Kicks in the recommended team are forwarded on EventBus for the fleet list. A kick of
        // the current user also resets local fleet state.
        if (recommend_teamId == bean.getTeamid()) {
            //自己车队中的队员被移除了
            EventBus.getDefault().post(bean);
        }
        if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            teamId = 0;
            CommonAppConfig.TEAMID = 0;
            userStatusBean.setStatus(-1);
            userStatusBean.setUser_type(mLiveBean.getUserType());
            mLiveBean.setGoBack(false);
            defaultUIRight();
            ToastUtil.show("您被移出了车队");
        }
    }

    @Override
    public void startFleet(LiveBean fleetLiveBean) {
        // The bean is marked as a fleet room and kept, then exitLive leaves this room;
        // exitSdkRoomSuccess sees the non-null fleetBean and forwards to it.
        fleetLiveBean.setFleetRoom(true);//是否为车队状态
        fleetBean = fleetLiveBean;
        exitLive();
    }

    @Override
    public void autoDissolution(String context) {
        // The server's text is shown in a tip dialog with a single button.
        DialogUitl.showSimpleTipDialog(getContext(), "我知道了", false, context + "");
    }

    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> msgList, FleetRecommendGameInfo fleetRecommendInfo) {

    }

    @Override
    public void updateRecommendList(List<FleetRecommendBean> msgList, FleetRecommendInfo fleetRecommendInfo) {
        // The recommend list holder is created in initMain before any pushes are handled.
        liveGangUpListViewHolder.refreshRecommendList(msgList, fleetRecommendInfo);

    }

    @Override
    public void clearRecommendList() {
        liveGangUpListViewHolder.clearRecommendFleet();
    }

    private void showHostEmoji(LiveChatBean chatBean) {
        // If an emoji is still playing, its onFinished is told to skip the result image, and every
        // view, timer and callback from the previous emoji is cleared before the new one starts.
        if (isHostEmojishow) {
            //取消动画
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
            //清空动画
            emoji_timer.cancel();
            emoji_timer = null;
        }
        // With no SVGA, the content URL is shown as an image for 2000 ms; the ticks do nothing.
        if (TextUtils.isEmpty(chatBean.getExpSvga())) {
            //没有表情svga，直接显示图片
            isHostEmojishow = false;
            mImgEmoji.setVisibility(View.VISIBLE);
            ImgLoader.setImageGif(getContext(), chatBean.getContent(), mImgEmoji);

            emojiresult_timer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    mImgEmoji.setVisibility(View.GONE);
                }
            }.start();
        } else {
            //有表情
            mSvgaEmoji.stopAnimation(true);
            mSvgaEmoji.setVisibility(View.VISIBLE);
            mSvgaEmoji.setLoops(1);
            // A named emoji plays from assets when SvgaNameUtils maps the name; otherwise it is
            // loaded from the expSvga URL. A malformed URL only prints a stack trace.
            String svgaName = TextUtils.isEmpty(chatBean.getExpSvgaName()) ? "" : SvgaNameUtils.getSvgaName(chatBean.getExpSvgaName());
            Log.e(TAG, "mira onComplete: svga---> " + svgaName + "    svgaName:   " + chatBean.getExpSvgaName());
            if (!TextUtils.isEmpty(svgaName)) {
                parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        Log.e(TAG, "mira onComplete: 我播放了本地的娱乐表情svga ");
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mSvgaEmoji.setImageDrawable(drawable);
                        mSvgaEmoji.startAnimation();
                        isHostEmojishow = true;


                    }

                    @Override
                    public void onError() {
                        ToastUtil.show("播放失败");
                    }
                });
            } else {
                try {
                    parser.parse(new URL(chatBean.getExpSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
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

            mSvgaEmoji.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onFinished() {
                    //表情动画播放完毕
                    mSvgaEmoji.setVisibility(View.GONE);
                    Log.e(TAG, "isNewEmoji onFinished: " + iStopEmojiResult);
                    isHostEmojishow = false;
                    if (iStopEmojiResult) {
                        iStopEmojiResult = false;
                        //这里直接return，不经emoji_timer值就会为空
                        return;
                    }

                    // The result image stays for expSvgaTime seconds, so 1.5 gives a 1500 ms
                    // timer.
                    mImgEmoji.setVisibility(View.VISIBLE);
                    ImgLoader.setImageGif(getApplicationContext(), chatBean.getExResult(), mImgEmoji);
                    emoji_timer = new CountDownTimer((long) (chatBean.getExpSvgaTime() * 1000.0), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            mImgEmoji.setVisibility(View.GONE);
                        }
                    }.start();

                }
            });
        }


    }


    private void showChatMsg(LiveChatBean liveChatBean) {

        // Each message is appended. The list jumps to the newest item unless the user has scrolled
        // up, in which case the new-message tip appears.
        mLiveChatAdapter.addData(liveChatBean);
        int pos = 0;
        if (mLiveChatAdapter.size() != 0) {
            pos = mLiveChatAdapter.size() - 1;
        }
        if (!isScrollUp) {
            mReclyChat.scrollToPosition(pos);
        } else {
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
        if (!isChatScrollListenerAdded) {
            isChatScrollListenerAdded = true;
        mReclyChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case 0:
                        int lastVisibleItemPosition =
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        int itemCount = recyclerView.getLayoutManager().getItemCount();
                        // When scrolling stops on the last item (state 0 is idle), the new-message
                        // tip is hidden.
                        if (lastVisibleItemPosition == itemCount - 1) {
                            // 说明到底部
                            mTvNewMsg.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically with a positive value checks downward scrolling, and only
                // the sign counts. True means newer items lie below, so new messages show the tip.
                int CHECK_SCROLL_UP = 5;
                Log.i(TAG, "CHECK_SCROLL_UP: " + recyclerView.canScrollVertically(CHECK_SCROLL_UP));
                isScrollUp = recyclerView.canScrollVertically(CHECK_SCROLL_UP);
            }
        });
        }


    }


    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }

    /**
     * 用来登录sdk,初始化的角色
     *
     * @return
     */
    protected abstract int getRole();


    /**
     * 根据麦位和身份切换角色并开关麦克风
     */
    private void setWheat() {
        //0-》索引0是房主，1-8号是补麦
        Log.e(TAG, "setWheat: 开启或者关闭麦克风 ");
        // When seated, the role becomes 20. Only the host seat with a user type other than 1 opens
        // speaking; every other seated case starts closed. Off seat, the role is 21 with speaking
        // closed. Examples: type 2 on seat 0 opens, type 3 on seat 4 stays closed.
        if (mIndex >= 0) {
            mLivePresenter.changeRole(20);
            if (mIndex == 0 && mLiveBean.getUserType() != 1) {
                //如果是主持，开启音量
                mLivePresenter.openSpeak(true);
            } else if (mLiveBean.getUserType() == 3) {
                if (mIndex > 0) {
                    //补麦的嘉宾
                    mLivePresenter.openSpeak(false);
                } else {
                    mLivePresenter.openSpeak(false);
                }

            } else {
                mLivePresenter.openSpeak(false);
            }

        } else {
            mLivePresenter.changeRole(21);
            mLivePresenter.openSpeak(false);
        }
    }

    /**
     * 更新麦克风和界面状态
     */
    private void updateStater() {
        // Sets the role through setWheat, then picks a layout code: seat 0 gives 66, type 3 on a
        // guest seat gives 33, any other seated user gives 77, off seat type 3 gives 11, types 2
        // and 1 give 22, and any other type changes no layout.
        Log.e(TAG, "updateStater: ");
        setWheat();
        //根据自己用户身份处理UI
        if (mIndex >= 0) {
            //表示在麦位或者说是主位
            if (mIndex == 0) {
                handAction(66);
            } else {
                //普通成员
                if (mLiveBean.getUserType() == 3) {
                    if (mIndex > 0) {
                        //表示点击的是麦位
                        handAction(33);
                    } else {
                        handAction(77);
                    }
                } else {
                    handAction(77);
                }
            }

        } else {
            if (mLiveBean.getUserType() == 3) {
                //房主
                handAction(11);
            } else if (mLiveBean.getUserType() == 2 || mLiveBean.getUserType() == 1) {
                //普通成员
                handAction(22);
            }

        }
    }

    /**
     * 根据类型切换底部麦克风UI
     *
     * @param type
     */
    public void handAction(int type) {
        //11 代表了自己是房主，22代表了成员或者是游客
        if (type == 11) {
            //房主
            changeUIOwnerOffMic();

        } else if (type == 22) {
            //成员游客
            changeUIUserOffMic();
        } else if (type == 33) {
            //房主上麦关闭
            homeOwnerUpWheatClose();
        } else if (type == 44) {
            //房主上麦开麦
            homeOwnerUpWhearOpen();
        } else if (type == 55) {
            //主持麦位关麦
            hostUpWheatClose();
        } else if (type == 66) {
            //主持麦位开麦
            hostUpWheatOpen();
        } else if (type == 77) {
            //嘉宾上麦关闭
            vacationerUpWheatClose();
        } else if (type == 88) {
            //嘉宾上麦开麦
            vacationerUpWheatOpen();
        }
    }

    /**
     * 开黑设置右侧车队列表
     */
    public void defaultUIRight() {
        // Everything is hidden first, then each branch shows only its own buttons. The fleet list
        // button is never hidden here. Without userStatusBean nothing more is shown.
        mRlStartFleet.setVisibility(View.GONE);
        mRlDismissFleet.setVisibility(View.GONE);
        mRlCreateFleet.setVisibility(View.GONE);
        mRlDownFleet.setVisibility(View.GONE);
        mRlBackFleet.setVisibility(View.GONE);
        if (userStatusBean == null) {
            return;
        }
        // The captain flag is recomputed from user_type, so it overrides any earlier write to
        // CommonAppConfig.isCaptain.
        CommonAppConfig.isCaptain = (userStatusBean.getUser_type() == 10);//防止角色优先更新
        Log.e(TAG, "是否是队长 onConfirmClick: 3333" + CommonAppConfig.isCaptain);
        // With goBack set, both captains and members get "back" plus the list. Otherwise user_type
        // 10, 1, and 2 or 3 pick the captain, normal or host layout.
        if (mLiveBean.isGoBack()) {
            if (userStatusBean.getUser_type() == 10) {
                mRlFleetList.setVisibility(View.VISIBLE);
                mRlBackFleet.setVisibility(View.VISIBLE);
            } else {
                mRlBackFleet.setVisibility(View.VISIBLE);
                mRlFleetList.setVisibility(View.VISIBLE);
            }
        } else {
            if (userStatusBean.getUser_type() == 10) {
                showCaptianUI();
            } else if (userStatusBean.getUser_type() == 1) {
                showNormalUI();
            } else if (userStatusBean.getUser_type() == 2 || userStatusBean.getUser_type() == 3) {
                showHostUI();
            }
        }
    }

    /**
     * 队长UI变更
     */
    private void showCaptianUI() {
        // Status 1 shows dismiss and back, status 0 shows dismiss and start, and any other status
        // shows only create.
        mRlFleetList.setVisibility(View.VISIBLE);
        if (userStatusBean.getStatus() == 1) {
            mRlDismissFleet.setVisibility(View.VISIBLE);
            mRlBackFleet.setVisibility(View.VISIBLE);
        } else if (userStatusBean.getStatus() == 0) {
            mRlDismissFleet.setVisibility(View.VISIBLE);
            mRlStartFleet.setVisibility(View.VISIBLE);

        } else {
            mRlCreateFleet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 房主UI变更
     */
    private void showHostUI() {
        // Status 1 shows back and leave, status 0 shows leave, and any other status shows create
        // except while the user is on the host seat.
        mRlFleetList.setVisibility(View.VISIBLE);
        if (userStatusBean.getStatus() == 1) {
            mRlBackFleet.setVisibility(View.VISIBLE);
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else if (userStatusBean.getStatus() == 0) {
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else {
            mRlCreateFleet.setVisibility(mIndex == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 普通用户UI变更
     */
    private void showNormalUI() {
        // Same as showHostUI, except that create is shown without checking the host seat.
        mRlFleetList.setVisibility(View.VISIBLE);
        if (userStatusBean.getStatus() == 1) {
            mRlBackFleet.setVisibility(View.VISIBLE);
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else if (userStatusBean.getStatus() == 0) {
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else {
            mRlCreateFleet.setVisibility(View.VISIBLE);
        }

    }

    public void changeUIOwnerOffMic() {
        if (mLiveBean != null) {
            // Both off-seat layouts clear audienceCanNotSpeak and hide the mic button. Only
            // changeUIOwnerOffMic also shows the apply-list entry.
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        // mikePersonnel shows the apply entry and sets its click handler to open the apply dialog.
        mBtnMike1.setVisibility(View.GONE);
        mBtnMikeApply.setVisibility(View.VISIBLE);
        mikePersonnel();
    }

    public void changeUIUserOffMic() {
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        mBtnMike1.setVisibility(View.GONE);
        mBtnMikeApply.setVisibility(View.GONE);
    }

    /**
     * 房主上麦关麦
     */
    private void homeOwnerUpWheatClose() {
        // openWheat shows the mic-off icon, whose tap opens the mic, and the apply entry stays
        // visible.
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(View.VISIBLE);
    }

    /**
     * closeWheat shows the mic-on icon, whose tap closes the mic.
     */
    private void homeOwnerUpWhearOpen() {
        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(View.VISIBLE);
    }

    /**
     * Same mic-off layout as homeOwnerUpWheatClose, but the apply entry also opens the manage
     * dialog.
     */
    private void hostUpWheatClose() {
        L.e("主持麦位闭麦中");
        upWheat();
        openWheat();
        mikePersonnel();//用来控制哪些人可以上麦或者下麦

    }

    /**
     * This is the layout updateStater uses for the host seat: the mic-on icon, which matches
     * setWheat opening speech there, plus seat management.
     */
    private void hostUpWheatOpen() {
        L.e("主持麦位开麦中");
        upWheat();
        closeWheat();
        mikePersonnel();
    }

    /**
     * Guests get the mic-off icon and no apply entry.
     */
    private void vacationerUpWheatClose() {
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(View.GONE);
    }

    /**
     * Guests get the mic-on icon and no apply entry.
     */
    private void vacationerUpWheatOpen() {
        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(View.GONE);
    }


    private void upWheat() {

    }

    /**
     * 显示闭麦状态，点击开麦
     */
    private void openWheat() {
        // Tapping clears isCloseMic and opens the mic through setOpenWheat(true), which swaps this
        // button to the mic-on state.
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("麦位开麦");
                isCloseMic = false;
                setOpenWheat(true);
            }
        });
    }

    /**
     * 显示开麦状态，点击闭麦
     */
    private void closeWheat() {
        // Tapping marks the mic as closed and hides the user's own guest-seat wave at index
        // position - 1, then closes the mic through setOpenWheat(false).
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCloseMic = true;
                for (int i = 0; i < normalListBean.size(); i++) {
                    Log.e(TAG, "CommonAppConfig onClick: " + CommonAppConfig.getInstance().getUserBean().getId());
                    if (normalListBean.get(i).isHavePeople() && normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                        SvgaPlayEvent svgaPlayEvent = new SvgaPlayEvent();
                        svgaPlayEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                        svgaPlayEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                        svgaPlayEvent.setVisible(false);
                        EventBus.getDefault().post(svgaPlayEvent);
                        break;
                    }
                }
                Log.e(TAG, "closeWheat : 麦位闭麦");
                setOpenWheat(false);
            }
        });
    }


    private void mikePersonnel() {
        // The apply entry becomes visible and opens the manage dialog.
        mBtnMikeApply.setVisibility(View.VISIBLE);
        mBtnMikeApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMikeApplyDialog();
            }
        });
    }

    /**
     * 处理申请上麦的管理
     */
    protected void openMikeApplyDialog() {
        // Opening the manage dialog hides the red dot.
        if (mVRedPoint.getVisibility() == View.VISIBLE) {
            mVRedPoint.setVisibility(View.GONE);
        }
        LiveMicDialogFragmentNew mikeManageFragment = new LiveMicDialogFragmentNew(mLiveBean.getRoomId());
        mikeManageFragment.show(getSupportFragmentManager());
    }

    @Override
    public void watch(boolean ontanth) {
        // The toast appears on every call, including when the dot is being hidden.
        ToastUtil.show("有上麦申请了");
        if (ontanth) {
            mVRedPoint.setVisibility(View.VISIBLE);
        } else {
            mVRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 开麦或闭麦
     */
    private void setOpenWheat(boolean isOpen) {
        // The life model's speak state is updated first, which reaches the presenter through the
        // observer in initMain. The button then switches to the opposite action, and its icon is
        // set again.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(isOpen);
        }
        if (isOpen) {
            //开麦
            isCloseMic = false;
            closeWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
            Log.e(TAG, "setOpenWheat: 开麦成功");

        } else {
            //闭麦
            isCloseMic = true;
            openWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
            Log.e(TAG, "setOpenWheat: 闭麦成功");
        }

    }

    @Override
    public void openSpeak(UserBean userBean, boolean closed) {
        // Other users' changes are ignored. For the current user the button switches and the model
        // stores the inverse of closed as the audience speak state.
        if (!CommonAppConfig.getInstance().isSelf(userBean)) {
            //判断当前用户是不是自己
            return;
        }
        if (closed) {
            closeWheat();
        } else {
            openWheat();
        }
        if (mLiveActivityLifeModel != null) {
            //修改数据源中的当前用户麦位状态
            mLiveActivityLifeModel.setAudienceCanSpeakState(!closed);
        }


    }

    @Override
    public void userAudioOpen(String uid, boolean canTalk) {
        //更新对应用户的麦位音频状态
        if (mLiveSeatViewHolder != null) {
            // Talk-state changes are passed to the seat holder by uid.
            mLiveSeatViewHolder.onTalkStateChange(uid, canTalk);
        }

    }

    @Override
    public void onConnect(boolean isOnSuccess) {
        // The counter never resets, so after the first connection every reconnect shows the toast.
        successConnsize++;
        if (successConnsize > 1) {
            ToastUtil.show("socekt连接了多次");
        }

    }

    /**
     * 断线后重连socket并重新进入房间
     */
    @Override
    public void onDisConnect() {
        // The same proxy reconnects and the RTC room is re-entered with the numeric room id;
        // neither step runs if its object is missing.
        if (mSocketProxy != null) {
            mSocketProxy.connect();
        }
        if (mLivePresenter != null && mLiveBean != null) {
            mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getRoomId()));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent followEvent) {
        // A follow from anywhere syncs the collect button, collectType and the bean's follow flag.
        if (followEvent != null) {
            if (followEvent.getAttention() == 1) {
                //关注
                navigationView.updateCollectButtonVisibility(View.GONE);
                collectType = 0;
            } else {
                navigationView.updateCollectButtonVisibility(View.VISIBLE);
                collectType = 1;
            }
            mLiveBean.setIsattent(followEvent.getAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThisEvent(ExitChatEvent closeEvent) {
        Log.e(TAG, "onExitThisEvent");
        // A forced exit skips fleet handling: it clears the live and service flags, posts a sticky
        // LoginMultipleEvent with the room and leaves.
        if (closeEvent.getFinish()) {
            LiveGangUpAudienceActivity.returnActivityB = false;
            LiveGangUpAudienceActivity.isStartService = false;
            CommonAppConfig.isLiving = false;
            EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
            exitLive();
            return;
        }
        // A captain must confirm dissolution, and cancelling keeps them in the room. A member
        // leaves the fleet with position -1. Both paths set isExite, so exitLive runs after the
        // server replies.
        if (teamId > 0) {
            //有车队
            if (CommonAppConfig.isCaptain) {
                DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队", new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {
                        isExite = false;
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        isExite = true;
                        dissolutionFleet();

                    }
                });


            } else {
                //普通队员，没有点击任何麦位的情况传递-1
                isExite = true;
                exitFleet(-1);
            }
        } else {
            //无车队直接退出
            LiveGangUpAudienceActivity.returnActivityB = false;
            exitLive();
        }
    }

    @Override
    public void finishThis() {
        // Posts the sticky LoginMultipleEvent with the room bean, then leaves through exitLive.
        Log.e(TAG, "finishThis: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
        exitLive();
    }


    /**
     * 关闭Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent closeEvent) {
        // A block clears the fleet globals, then exits, releases and finishes without waiting for
        // exitSdkRoomSuccess.
        Log.e(TAG, "onBlockEvent: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        CommonAppConfig.isCaptain = false;
        CommonAppConfig.TEAMID = 0;
        exitLive();
        release();
        clearSvga();
        finish();
    }

    private void release() {
        // Each holder is released only if it was created. The socket is disconnected and set to
        // null so a later initAndConnectSocket starts fresh.
        if (mLivePresenter != null) {
            mLivePresenter.release();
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
        if (roomNotifyViewHolder != null) {
            roomNotifyViewHolder.release();
        }
        if (playSVGViewHolder != null) {
            playSVGViewHolder.release();
        }
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }

    }

    private void clearSvga() {
        // Stops the host frame animation.
        if (svgaImageView_host != null) {
            svgaImageView_host.stopAnimation(true);
        }

    }

    @Override
    public void finish() {

        // Unregistering here stops event delivery as soon as finishing starts, and the
        // isRegistered check keeps onDestroy from unregistering twice. The behavior cache, a
        // cached drawable and the dialogs are also cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
            CacheBehaviorFactory.getCacheBehaviorFactory().clear();
        }
        ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
        DialogUitl.loadingDialog(this).dismiss();
        if (fleetDialog != null) {
            fleetDialog.dismiss();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without finish, for example when the system removes the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 初始化嘉宾麦位
     */
    protected abstract H initSeatViewHolder(FrameLayout vp_seat_container);

    /**
     * 初始化socket消息回调
     */
    protected abstract T initSocketMessageBride();

    /**
     * Supplies the factory that initMain installs into CacheBehaviorFactory; finish clears that
     * cache.
     */
    protected abstract AbsBehaviorFactory onCreateBehaviorFactory();

    /**
     * 创建socket
     */
    protected abstract E onCreateSocketProxy(String socketDressUrl, T messageListner, LiveBean liveBean);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsHaveRecommendFleetEvent(IsHaveRecommendFleetEvent event) {

    }

    @Override
    public void onKickRoom(LiveChatBean bean) {

    }

    @Override
    public void onNewLoveShow(List<LoveShowBean> list) {

    }

    @Override
    public void showClearNotifyPerson() {

    }

    @Override
    public void showNotifyPerson(NotifyPersonBean bean) {

    }

}
