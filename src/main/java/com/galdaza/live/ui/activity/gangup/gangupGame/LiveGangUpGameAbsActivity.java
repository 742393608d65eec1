package com.galdaza.live.ui.activity.gangup.gangupGame;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import com.galdaza.common.bean.CreateFleetGameBean;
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
import com.galdaza.live.databinding.ActivityLiveGangUpGameBinding;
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
import com.galdaza.live.event.SvgaPlayEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.bgm.BGMActivity;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAbsActivity;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAudienceActivity;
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
import com.galdaza.live.ui.fragment.LiveGangUpGameFleetFragment;
import com.galdaza.live.ui.view.CrystalGIftViewHolder;
import com.galdaza.live.ui.view.EnterRoomViewHolder;
import com.galdaza.live.ui.view.InputNamingViewHolder;
import com.galdaza.live.ui.view.LiveAllRoomNotifyViewHolder;
import com.galdaza.live.ui.view.LiveEndViewHolder;
import com.galdaza.live.ui.view.LiveFixActiveViewHolder;
import com.galdaza.live.ui.view.LiveFunctionAdvertViewHolder;
import com.galdaza.live.ui.view.LiveGangUpGameListViewHolder;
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
 * T is the socket message bridge, E the socket proxy built around it and H the seat view holder
 * for the eight guest seats; all three come from the abstract factory methods near the middle of
 * the class. The implemented interfaces make this activity the single receiver for socket room
 * messages, seat-application watching, mic control, the down-mic and copy dialogs and
 * multiple-login callbacks.
 */
public abstract class LiveGangUpGameAbsActivity<T extends BaseSocketMessageLisnerImpl, E extends SocketProxy, H extends AbsLiveSeatGangViewHolder>
        extends AbsActivity implements ILiveView, View.OnClickListener, BaseSocketMessageListner, WatchApplyBehavior.WatchApplyListner, WheatControllListner, OpenDownMaiGangUpDialogBehavior.DownOwnMaiCallBacks
, OpenCopyDialogBehavior.CopyMessageCallBacks, RouteUtil.LoginMultipleAbs
{



    /**
     * Log tag for this screen. The two seat flags declared next are static, so they are shared by
     * every instance and outlive one room; clearExitLive resets both before a new room can read
     * them, and addLinkMicNormal slot i stands for guest seat i + 1.
     */
    protected static final String TAG = "游戏厅";
    /**
     * 主持嘉宾麦位是否已经被占用
     */
    public static boolean addLinkMicHost = false;
    /**
     * 普通嘉宾麦位是否已经被占用
     */
    public static boolean[] addLinkMicNormal = new boolean[]{false, false, false, false, false, false, false, false};

    /**
     * View binding inflated in onCreate; later code mostly looks views up with findViewById and
     * reads only a few containers through the binding.
     */
    private ActivityLiveGangUpGameBinding mBinding;
    /**
     * Created in initAndEnterSdkRoom; it enters and exits the TRTC room, switches role, opens or
     * closes the microphone and plays background music, so updateStater and exitLive need it to be
     * non-null.
     */
    protected LivePresenter mLivePresenter;
    /**
     * Obtained per context in initMain and again in onRestoreInstanceState; it holds the LiveBean,
     * the socket proxy and the guest seat list, and carries the speak-state and up-wheat observers
     * registered in initMain.
     */
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    /**
     * Opens the down-mic dialog; the user's choice comes back through onDownOwnMaiCallBacks.
     */
    OpenDownMaiGangUpDialogBehavior openCloseDialogBehavior;
    /**
     * Opens the copy dialog on a long-pressed chat line; the chosen text comes back through
     * onCopyMessageCallBacks.
     */
    private OpenCopyDialogBehavior openCopyDialogBehavior;

    /**
     * Set by onMsgEvent or restored in onRestoreInstanceState; most methods dereference it without
     * a null check, so it must be set before initMain runs.
     */
    protected LiveBean mLiveBean;

    /**
     * Replaced in initAndConnectSocket and set to null by release and getFleetRoomInfo after
     * disconnecting, so at most one connection is kept open.
     */
    protected E mSocketProxy;
    /**
     * Built by the subclass in initAndConnectSocket and handed to the proxy as its message
     * listener.
     */
    protected T mSocketMessageBrider;
    /**
     * Created once in initView; receives the guest seat list in setData, onLinkMicNormal,
     * onUpWheat and onDownWheat.
     */
    protected H mLiveSeatViewHolder;
    /**
     * Filled from getRole(); the value 20 sets mIsHost.
     */
    protected int mLiveRole;
    protected boolean mIsHost;
    /**
     * Own seat index: -1 off the mic, 0 the host seat, 1 to 8 a guest seat. It is set from socket
     * seat messages in onUpWheat and reset to -1 by onDownWheat, onSpeakerEvent, a failed up-mic
     * request and clearExitLive.
     */
    private int mIndex = -1;

    private ViewGroup mRootView;
    private SVGAImageView mImgAvatorBg;
    private ImageView mImgRoomCover;
    private ImageView mImgHostAvator;
    private SVGAImageView mSvgaEmoji;
    private SVGAImageView svgaGiftHost;
    private ImageView mImgEmoji;
    private SVGAImageView svgaImageView_host;
    protected TextView mTvHostName;
    protected TextView mTvHostCharm;
    private LinearLayout mHostCharmGroup;
    /**
     * Current occupant of the host seat; onDownWheat sets it to null, so reads of its uid are
     * guarded by addLinkMicHost.
     */
    private LinkMicBean hostBean = new LinkMicBean();
    /**
     * Guest seats indexed by mic position minus one; onLinkMicNormal replaces the whole list,
     * while onUpWheat and onDownWheat call set on one slot, which needs the list to already hold
     * that many entries.
     */
    private List<LinkMicBean> normalListBean = new ArrayList<>();

    protected TextView mTvNewMsg;
    protected RecyclerView mReclyChat;
    protected LiveChatAdapter mLiveChatAdapter;
    int newMsgCount = 0;

    private FrameLayout mVpBottom;
    private RelativeLayout mBtnMore;
    private FrameLayout mVpGiftContainer;
    private FrameLayout mVpSeatContainer;
    private FrameLayout mActiveContainer;
    private FrameLayout mActiveContainerGame;
    private ImageView mBtEmoji;
    private ImageView mImHostPlaceHolder;
    /**
     * Loading dialog shown when the captain starts the fleet; it is dismissed when the start
     * request fails or when the activity finishes.
     */
    private Dialog fleetDialog;
    /**
     * This button and the five after it are shown or hidden only through defaultUIRight and the
     * show…UI helpers.
     */
    private LinearLayout mRlBackFleet;
    private LinearLayout mRlCreateFleet;
    private LinearLayout mRlFleetList;
    private LinearLayout mRlStartFleet;
    private LinearLayout mRlDownFleet;
    private LinearLayout mRlDismissFleet;


    /**
     * Not read in the code shown here.
     */
    private int fleet_member_nums;
    /**
     * True once the user has muted their own mic; it hides the user's own voice ring in
     * onSpeakerEvent and is passed to the profile and bottom dialogs.
     */
    private boolean isCloseMic;

    /**
     * Kept so openUserInfoDialog can skip opening a second profile dialog while one is still
     * added.
     */
    private LiveUserInfoDialogFragment userInfoDialogFragment;

    private GiftAnimViewHolder mGiftAnimViewHolder;
    private CrystalGIftViewHolder crystalGIftViewHolder;
    private EnterRoomViewHolder enterRoomViewHolder;
    private LiveAllRoomNotifyViewHolder roomNotifyViewHolder;
    private LiveUnionViewHolder liveNationalDayViewHolder;
    private LiveValentineViewHolder liveValentineViewHolder;
    private LiveActivePlaySVGViewHolder playSVGViewHolder;
    private LiveFixActiveViewHolder liveFixActiveViewHolder;
    private LiveFunctionAdvertViewHolder liveFunctionAdvertViewHolder;
    private LiveFestival520ViewHolder liveFestival520ViewHolder;
    private LiveActiveFloatTopViewHolder liveActiveFloatTopViewHolder;
    private LiveDoubleDenierViewHolder doubleDenierViewHolder;
    private LiveGangUpGameListViewHolder liveGangUpGameListViewHolder;
    private InputNamingViewHolder inputNamingViewHolder;
    /**
     * Created in initView and shared with the function advert holder, the bottom dialog and the
     * chat item click on type 3014 messages.
     */
    protected AngleFragment angleFragment;
    /**
     * Target fleet room; set by the startFleet socket callback or loaded in exitSdkRoomSuccess,
     * then handed on as a sticky FleetLiveBeanEvent and cleared.
     */
    protected LiveBean fleetBean;
    /**
     * The user's current fleet id, 0 or less when not in a fleet; every change here is mirrored
     * into CommonAppConfig.TEAMIDGame for other screens.
     */
    private int TEAMIDGame;
    /**
     * Fleet status from getUserStatus: user_type 10 marks the captain, and status 1, 0 or anything
     * else decides which fleet buttons defaultUIRight shows; it stays null until that request
     * succeeds.
     */
    private GangUpUserStatusBean userStatusBean;
    /**
     * Latest fleet member list, filled by getFleetMember and used by openGiftDialog(true) to add
     * fleet members as gift recipients.
     */
    private FleetMemberBean fleetMemberBean;
    private LiveQiXiFestivalViewHolder liveQiXiFestivalViewHolder;

    /**
     * Cleared whenever the host seat emoji or the host seat itself is reset.
     */
    private ConcurrentLinkedQueue<Integer> linkedQueue_snow = new ConcurrentLinkedQueue<>();
    private ImageView mBtnMike1;
    private ImageView mBtnMike2;
    private FrameLayout mBtnMikeApply;
    protected TextView mBtnChat;

    private ImageView mBtnGift;
    private ImageView mBtnShare;
    private ImageView mGiftRecharge;
    private View mVRedPoint;
    /**
     * Set by getFleetRoomInfo and read by exitSdkRoomSuccess to load the fleet room after leaving
     * this one.
     */
    private boolean isGangUp = false;//是否跳转到车队游戏

    private LiveOnlineContributionView onlineContributionView;
    private LiveTopNavigationView navigationView;

    /**
     * emoji_timer hides the host emoji result image after the emoji's own duration;
     * emojiresult_timer hides a plain image emoji after two seconds.
     */
    CountDownTimer emoji_timer,emojiresult_timer;
    /**
     * Set when a new host emoji interrupts one still playing, so the old animation's onFinished
     * skips its result image and clears the flag.
     */
    private boolean iStopEmojiResult;
    /**
     * Floating background-music control; shown when music starts and hidden and released when the
     * user leaves the mic.
     */
    private AdsorptionView adsorptionView;
    /**
     * Created in initView and used for the host voice ring, the host seat entry frame and host
     * emoji animations.
     */
    SVGAParser parser;



    /**
     * Only window setup happens here; the room itself is built in initMain once the sticky
     * LiveBean is delivered after onStart registers with EventBus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on while the room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to come before any content view is set, so the window flags are
        // applied before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Global flag marking that a live room is open; onExitThisEvent clears it when leaving for
        // good.
        CommonAppConfig.isLiving = true;
        mBinding = ActivityLiveGangUpGameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Pads the status bar through the viewTag view so content starts below it.
        ImmersionBar.with(this).statusBarView(mBinding.viewTag).init();
        // On devices with a navigation bar, keyboardEnable lets the layout move when the soft
        // keyboard opens.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isAweakMic is set here and cleared by onLinkMicHost and onLinkMicNormal.
        if (!isAweakMic) {
            isAweakMic = true;
        }
        // EventBus delivers a sticky LiveBean during register() in onStart, so a null here means
        // none was posted and the screen closes.
        if (mLiveBean == null) {
            finish();
        }
    }

    /**
     * Entry point for the room: because the event is sticky, a LiveBean posted before this
     * activity opened is delivered as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(LiveBean liveBean) {
        this.mLiveBean = liveBean;
        Log.e(TAG, "onMsgEvent: "+this.mLiveBean.getRoomName()+" 房间id："+this.mLiveBean.getRoomId());
        // Registers for multiple-login callbacks and publishes the bean through RouteUtil before
        // initMain builds anything.
        RouteUtil.setOnLoginMultipleListener(LiveGangUpGameAbsActivity.this);
        RouteUtil.mLiveBean = mLiveBean;
        Log.e(TAG, "----房间json:"+new Gson().toJson(mLiveBean));
        // initMain needs mLiveBean, so it is called only after the field is set.
        initMain();
    }


    /**
     * Sticky as well, so an ExitGangUpEvent already posted when this activity registers also
     * closes it at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExitGangUpEvent(ExitGangUpEvent event) {
        // Clears the audience activity's return flag before closing.
        LiveGangUpAudienceActivity.returnActivityB = false;
        finish();
    }

    /**
     * A login exit only leaves the SDK room; finishing then depends on exitSdkRoomSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginExitEvent(LoginExitEvent event) {
        Log.e(TAG, "onLoginExitEvent: " );
        exitLive();
    }

    /**
     * Only the mic-off case acts: the first occupied guest seat with the given uid gets an
     * invisible SvgaPlayEvent so its voice ring stops; the host seat is not handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioChangeEvent(AudioChangeEvent event) {
        Log.e(TAG, "房间麦上人开启或者关闭麦克风回调---->  onAudioChangeEvent: " +event.toString());
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople() && normalListBean.get(i).getUid().equals(event.getUid())) {
                if (!event.isOpen()){
                    SvgaPlayEvent svgaPlayEvent =new SvgaPlayEvent();
                    // Seat holders index guest seats from 0, so mic position 3 becomes index 2.
                    svgaPlayEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                    svgaPlayEvent.setVisible(false);
                    svgaPlayEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                    EventBus.getDefault().post(svgaPlayEvent);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNameEvent(GiftNameClickEvent event) {
        // Empty uids and the user's own uid are ignored, so tapping your own name in a gift line
        // opens nothing.
        if (!TextUtils.isEmpty(event.getUid()) && !event.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {//判断是不是自己
            openUserInfoDialog(event.getUid());
        }
    }

    /**
     * Only the first entry's uid is compared with the current user, so the list must hold at least
     * one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(ShowNamingDialogEvent event) {
        Log.e(TAG, "onNamingEvent: "+event.getList().get(0).getUid());
        if (event.getList().get(0).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {//判断是不是自己
            // inputNamingViewHolder is created in initMain, so this event needs initMain to have
            // run.
            inputNamingViewHolder.showDialog(event.getList());
        }
    }


    /**
     * Builds the list of occupied seats excluding the current user, host first when the host seat
     * is taken, then guests in seat order, and broadcasts it as a LiveOnMicEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAdvertClickEvent(LiveFloatAdvertClickEvent event)
    {
        List<LinkMicBean> list = new ArrayList<>();
        // addLinkMicHost is checked first because hostBean is null while the host seat is empty.
        if (addLinkMicHost&&!hostBean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId()))
        {
            list.add(hostBean);
        }
        for (int i = 0; i < normalListBean.size(); i++)
        {
            if (normalListBean.get(i).isHavePeople() && !normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId()))
            {
                list.add(normalListBean.get(i));
            }
        }
        LiveOnMicEvent onMicEvent=new LiveOnMicEvent();
        onMicEvent.setLinkMicBeans(list);
        EventBus.getDefault().post(onMicEvent);

    }
    //判断是否是自己说话了
    private boolean isSelfSpeaker(ArrayList<TRTCCloudDef.TRTCVolumeInfo> mTXChatRoomWarpList) {
        // Linear search of the TRTC volume list for the current user's id; the first match ends
        // it.
        boolean isSelf=false;
        for (int i = 0; i < mTXChatRoomWarpList.size(); i++) {
            if (mTXChatRoomWarpList.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                isSelf= true;
                break;
            }
        }
        return isSelf;

    }
    //判断是否是自己在麦上
    private boolean isOnMic(){
        // mIndex is trusted first; the guest list is scanned only as a fallback, and the host seat
        // is checked only through mIndex.
        if (mIndex>=0){
            return true;
        }
        if (normalListBean==null){
            return false;
        }
        for (int j = 0; j < normalListBean.size(); j++) {
            // Entries with an empty uid are skipped before comparing.
            if (normalListBean.get(j)!=null && !TextUtils.isEmpty(normalListBean.get(j).getUid())){
                if (normalListBean.get(j).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())){
                    Log.e(TAG, "isOnMic: "+normalListBean.get(j).getUid() );
                    return true;
                }
            }

        }
        return false;

    }
    //根据房间内说话人的音量，播放麦上声纹动画
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeakerEvent(final ArrayList<TRTCCloudDef.TRTCVolumeInfo> mTXChatRoomWarpList) {
        //说话人中包含自己，但自己不在麦上，就按下麦处理
        if (isSelfSpeaker(mTXChatRoomWarpList)&&!isOnMic()){
            // Handles the sticky TRTC volume list. When the user is heard but holds no seat,
            // mIndex is reset and updateStater switches the TRTC role to audience with the mic
            // closed, and no animations are posted for that list.
            mIndex=-1;
            updateStater();
            return;
        }
        // For each volume entry, each occupied guest seat with a matching uid gets one
        // SvgaPlayEvent: the ring shows above volume 25 and hides at 25 or less, so volume 30
        // shows it and 25 hides it.
        if (mTXChatRoomWarpList.size() > 0) {
            for (int i = 0; i < mTXChatRoomWarpList.size(); i++) {//房间内所有人的声音
                for (int j = 0; j < normalListBean.size(); j++) {//只有麦上的人才有动画
                    if (normalListBean.get(j).isHavePeople()) {
                        if (normalListBean.get(j).getUid().equals(mTXChatRoomWarpList.get(i).userId)) {


                            SvgaPlayEvent svgaPlayEvent =new SvgaPlayEvent();
                            svgaPlayEvent.setIndex(normalListBean.get(j).getMicPosition() - 1);
                            svgaPlayEvent.setVoiceSvga(normalListBean.get(j).getVoiceSvga());
                            //自己已闭麦时隐藏声纹动画
                            if (mTXChatRoomWarpList.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())&&isCloseMic){
                                svgaPlayEvent.setVisible(false);
                                EventBus.getDefault().post(svgaPlayEvent);
                            }else {
                                //发送指令，触发播放动画
                                if (mTXChatRoomWarpList.get(i).volume > 25)
                                {
                                    //开始播放
                                    svgaPlayEvent.setVisible(true);


                                } else
                                {
                                    //停止播放
                                    svgaPlayEvent.setVisible(false);

                                }
                                EventBus.getDefault().post(svgaPlayEvent);
                            }

                        }
                    }
                }
                //播放声纹动画
                if (addLinkMicHost) {//主持麦位有人且正在讲话时播放主持声纹动画
                    if (hostBean.getUid().equals(mTXChatRoomWarpList.get(i).userId)) {
                        if (mTXChatRoomWarpList.get(i).volume > 25) {

                            // While the ring is playing this entry is skipped; later volume
                            // entries in the same list are still processed.
                            if(isHostPlaying) {
                                continue;
                            }
                            // While the user has muted their own mic, their own loud entries do
                            // not start the host ring.
                            if(!mTXChatRoomWarpList.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())||!isCloseMic){
                                initHostApertures();
                            }
                        }
                    }
                    }


            }
        }
    }

    /**
     * True from the moment the host ring's SVGA parse completes until its onFinished callback.
     */
    private boolean isHostPlaying;
    /**
     * Cleared when a host seat emoji arrives in onNormalChat.
     */
    boolean isPlayMicSnow;
    /**
     * Plays the host voice ring once, using the host's own voice SVGA URL when it has one and a
     * bundled asset otherwise; parsing is asynchronous and isHostPlaying is set only in the
     * completion callback.
     */
    private void initHostApertures(){
        mImgAvatorBg.setVisibility(View.VISIBLE);
        mImgAvatorBg.setLoops(1);
        Log.e(TAG, "playBg: 主播声纹地址："+hostBean.getVoiceSvga() );
        // An empty voice SVGA string selects the asset branch below.
        if (!TextUtils.isEmpty(hostBean.getVoiceSvga())){
            try {
                // A badly formed URL throws MalformedURLException before any request is made and
                // ends in a toast.
                parser.parse(new URL(hostBean.getVoiceSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        mImgAvatorBg.setVideoItem(videoItem);
                        mImgAvatorBg.startAnimation();
                        isHostPlaying = true;
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
              ToastUtil.show("声纹地址不对哦，找客服小哥哥反馈吧");
            }
        }else {

            // Fallback ring bundled in the app's assets.
            parser.decodeFromAssets("head_icon_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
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

        // onFinished clears isHostPlaying so the next loud volume entry can start the ring again.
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
            public void onStep(int i, double v) {

            }
        });

    }


    /**
     * Builds the room in an order the later steps rely on: the life model must exist before
     * initView and the socket setup, initView must run before setData reads the seat holder and
     * navigation views, and updateStater needs the presenter that initAndEnterSdkRoom creates.
     */
    private void initMain() {
        // The subclass's behavior factory is cached globally and cleared again in finish.
        CacheBehaviorFactory.getInstance().setAbsBehaviorFactory(onCreateBehaviorFactory());

        if (mLiveBean == null)
        {
            finish();
        }
        // Room name and id are published globally for other screens; clearExitLive blanks them
        // again.
        CommonAppConfig.ROOMNAMEGAME=mLiveBean.getRoomName();
        CommonAppConfig.ROOMID=mLiveBean.getRoomId();
        openCopyDialogBehavior = new OpenCopyDialogBehavior();
        openCopyDialogBehavior.setCopyMessageCallBacks(this);

        openCloseDialogBehavior=new OpenDownMaiGangUpDialogBehavior();
        openCloseDialogBehavior.setDownOwnMaiCallBacks(this);

        // getByContext returns the model tied to this activity, so onRestoreInstanceState finds
        // the same instance.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mLiveActivityLifeModel.setLiveBean(mLiveBean);
        // A change in speak state is passed straight to the presenter, opening or closing the
        // microphone once mLivePresenter exists.
        mLiveActivityLifeModel.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>() {
            @Override
            public void change(Boolean value) {
                if (mLivePresenter != null)
                {
                    mLivePresenter.openSpeak(value);
                }
            }
        });

        // Seat requests from other parts of the UI arrive here: value 0 means the host seat and
        // any other value v the guest seat v, so 3 becomes judgmentNormalClick(2).
        mLiveActivityLifeModel.getLiveUpWheatDataObsever().addObsever(new DataChangeListner<Integer>() {
            @Override
            public void change(Integer value) {
                if (value == 0)
                {
                    judgmentHostClick();
                } else
                {
                    Log.e(TAG, "change: 我再这里请求的111 " );
                    judgmentNormalClick(value - 1);
                }
            }
        });

        // Looks up views, builds the seat holder, chat list, floating music control and navigation
        // bar.
        initView();

        // Needs mLiveActivityLifeModel, which stores the new proxy.
        initAndConnectSocket();

        // Creates the presenter and enters the TRTC room; enterSdkRoomSuccess follows
        // asynchronously.
        initAndEnterSdkRoom();

        // Asynchronous; the fleet buttons stay hidden until it returns and calls defaultUIRight.
        getUserStatus();

        getRoomTop();

        setData();

        // mIndex is normally still -1 here, so this sets the audience role and shows the off-mic
        // buttons for the user's type.
        updateStater();


        // Each holder below is created only when still null, so a second LiveBean event running
        // initMain again reuses them.
        if (liveFunctionAdvertViewHolder == null)
        {
            // Gets angleFragment, which initView created just before.
            liveFunctionAdvertViewHolder = new LiveFunctionAdvertViewHolder(this, mBinding.frameActiveFunction);
            liveFunctionAdvertViewHolder.setFleet(true);
            liveFunctionAdvertViewHolder.setAngleFragment(angleFragment);
            liveFunctionAdvertViewHolder.addToParent();
        }

        if (liveFixActiveViewHolder == null)
        {
            liveFixActiveViewHolder = new LiveFixActiveViewHolder(this, mBinding.frameActive);
        }

        // With energyType 1 the floating top holder gets the room's energy values; otherwise a
        // plain holder is created once.
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1 && null == liveActiveFloatTopViewHolder)
        {
            Log.e(TAG, "11111111onSuccess: "+mLiveBean.getEnergy() );
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer, mLiveBean.getEnergy(),mLiveBean.getEnergyUrl());
            liveActiveFloatTopViewHolder.addToParent();
        }else if (liveActiveFloatTopViewHolder == null)
        {
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer);
            liveActiveFloatTopViewHolder.addToParent();
        }

        if (playSVGViewHolder == null)
        {
            playSVGViewHolder = new LiveActivePlaySVGViewHolder(this, mBinding.vpActiveSvgaContainer);
            playSVGViewHolder.addToParent();
        }
        // Needs the room id; onNamingEvent relies on this holder existing.
        if (inputNamingViewHolder==null){
            inputNamingViewHolder = new InputNamingViewHolder(this, mVpGiftContainer,mLiveBean.getRoomId());
            inputNamingViewHolder.addToParent();
        }

        // Activity holders exist only when energyType is 1: activity 1 gets the union holder, 4
        // the valentine holder, 7 the festival holder and any other id the QiXi holder, and later
        // socket updates reach only the holder created here.
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1)
        {
            switch (mLiveBean.getActivityId())
            {
                case 1:
                    if (liveNationalDayViewHolder == null)
                    {
                        liveNationalDayViewHolder = new LiveUnionViewHolder(this, mBinding.frameHoliday, mLiveBean);
                        liveNationalDayViewHolder.addToParent();
                    }
                    break;
                case 4:
                    if (liveValentineViewHolder == null)
                    {
                        liveValentineViewHolder = new LiveValentineViewHolder(this, mBinding.frameHoliday, mLiveBean.getRoomId());
                        ActiveNotifyAllBean activeNotifyAllBean = mLiveBean.getEnergyMap().getAll();
                        ActiveNotifyAllBean activeNotifyAllBeanGroup = mLiveBean.getEnergyMap().getGroup();
                        AvtiveNotifyGroupAllBean groupAllBean = mLiveBean.getEnergyMap().getGroupAll();
                        // The room-wide bean is used when present; otherwise the group bean is
                        // used and the second argument becomes true, e.g. a null "all" bean passes
                        // the group bean with true.
                        liveValentineViewHolder.updateData(activeNotifyAllBean != null ? activeNotifyAllBean : activeNotifyAllBeanGroup, activeNotifyAllBean == null);
                        liveValentineViewHolder.updateGroupAllData(groupAllBean);
                        liveValentineViewHolder.addToParent();
                    }
                    break;
                case 7:
                    if (liveFestival520ViewHolder == null)
                    {
                        ActiveNotifyAllBean activeNotifyAllBean = mLiveBean.getEnergyMap().getAll();
                        liveFestival520ViewHolder = new LiveFestival520ViewHolder(this, mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveFestival520ViewHolder.updateData(activeNotifyAllBean);
                        liveFestival520ViewHolder.addToParent();
                    }
                    break;
                default:
                    // Unlike the other activity holders, this one also subscribes to the activity
                    // lifecycle.
                    if (liveQiXiFestivalViewHolder == null)
                    {
                        ActiveNotifyAllBean activeNotifyAllBean = mLiveBean.getEnergyMap().getAll();
                        liveQiXiFestivalViewHolder = new LiveQiXiFestivalViewHolder(this, mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveQiXiFestivalViewHolder.upData(activeNotifyAllBean);
                        liveQiXiFestivalViewHolder.addToParent();
                        liveQiXiFestivalViewHolder.subscribeActivityLifeCycle();
                    }
                    break;
            }
        }

        // Created even without an activity because onDoubleBenierNotifyAllSeekBar calls it without
        // a null check.
        if (doubleDenierViewHolder == null)
        {
            doubleDenierViewHolder = new LiveDoubleDenierViewHolder(this, mBinding.frameDoubleDenier, mLiveBean);
        }
        if (liveGangUpGameListViewHolder==null){
            // True only for user types 2 or 3 that already sit on seat 0; with mIndex still -1, a
            // type 3 user gets false.
            boolean isHost=mLiveBean.getUserType()==3&&mIndex==0?true:false;
            isHost=mLiveBean.getUserType()==2&&mIndex==0?true:isHost;
            liveGangUpGameListViewHolder= new LiveGangUpGameListViewHolder(this, mActiveContainerGame,mLiveBean.getRoomId(),isHost);
            liveGangUpGameListViewHolder.addToParent();
            // Shows the recommendation list, then showGangUpFleetList(true) opens the fleet sheet
            // only if the fleet list request succeeds.
            liveGangUpGameListViewHolder.showRecommendList();
            showGangUpFleetList(true);
        }

    }



    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber is registered twice, so onStart registers only
        // once; finish and onDestroy unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    /**
     * Adds nothing to the parent's main().
     */
    @Override
    public void main() {
        super.main();
    }

    protected void initAndConnectSocket()
    {
        // The bridge is created before the proxy because the proxy receives it as its message
        // listener.
        mSocketMessageBrider = initSocketMessageBride();
        Log.e(TAG, "initAndConnectSocket: "+mLiveBean.getS() );
        // An existing connection is closed first so reconnecting never leaves two sockets open.
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        mSocketProxy = onCreateSocketProxy(mLiveBean.getS(), mSocketMessageBrider, mLiveBean);
        // Storing the proxy in the life model lets onRestoreInstanceState recover it.
        mLiveActivityLifeModel.setSocketProxy(mSocketProxy);
        mSocketProxy.connect();
    }

    protected void initAndEnterSdkRoom()
    {
        // The role from the subclass is stored; 20 marks this activity as the host.
        mLiveRole = getRole();
        if (mLiveRole == 20)
        {
            mIsHost = true;
        }
        // The presenter gets the same role value and this activity as its view and context.
        mLivePresenter = new LivePresenter(this, this, getRole());
        mLivePresenter.init();
        // The room id string is parsed as an int, so a non-numeric id throws
        // NumberFormatException.
        mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getRoomId()));
    }

    protected void initView()
    {
        // The root view's click closes fleet panels through onClick.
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
        mActiveContainerGame = findViewById(R.id.vp_active_container_game);
        mBtEmoji = findViewById(R.id.btn_emoji);
        mImHostPlaceHolder = findViewById(R.id.img_host_avator_bg);
        mRlBackFleet = findViewById(R.id.live_gang_up_rl_back_fleet);
        mRlCreateFleet = findViewById(R.id.live_gang_up_rl_create_fleet);
        mRlFleetList = findViewById(R.id.live_gang_up_rl_fleet_list);
        mRlStartFleet = findViewById(R.id.live_gang_up_rl_start_fleet);
        mRlDownFleet = findViewById(R.id.live_gang_up_rl_down_fleet);
        mRlDismissFleet = findViewById(R.id.live_gang_up_rl_dispose_fleet);
        mGiftRecharge = findViewById(R.id.btn_gift_recharge);
        // The recharge button hides when initial_charge_status is "1"; the status string must not
        // be null.
        mGiftRecharge.setVisibility(mLiveBean.getInitial_charge_status().equals("1") ? View.GONE : View.VISIBLE);
        mRlFleetList.setOnClickListener(this);
        mRlCreateFleet.setOnClickListener(this);
        mRlBackFleet.setOnClickListener(this);
        mRlDownFleet.setOnClickListener(this);
        mRlStartFleet.setOnClickListener(this);
        mRlDismissFleet.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);
        // The SVGA parser is created here, so initHostApertures and showHostEmoji depend on
        // initView having run.
        parser = new SVGAParser(this);
        svgaGiftHost.setLoops(1);
        mImHostPlaceHolder.setOnClickListener(this);
        mImgRoomCover = findViewById(R.id.img_room_cover);

        // Built once through the subclass and tied to the activity lifecycle.
        if (mLiveSeatViewHolder == null)
        {
            mLiveSeatViewHolder = initSeatViewHolder(mVpSeatContainer);
            mLiveSeatViewHolder.addToParent();
            mLiveSeatViewHolder.subscribeActivityLifeCycle();
        }

        // The adapter starts empty; lines are appended through showChatMsg.
        mLiveChatAdapter = new LiveChatAdapter(null, getApplicationContext());
        mLiveChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within one second of the previous one are ignored.
                if (DoubleClickUtils.isDoubleClick(1000L))
                {
                    return;
                }
                // A tap on a name opens that user's profile; other checks below depend on the
                // message type.
                LiveChatBean bean = mLiveChatAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tv_username || id == R.id.tv_wheat_content||id==R.id.tv_name_normal) {
                    openUserInfoDialog(bean.getId());
                }
                // Type 3014 lines come from onAngleResult; tapping their game text opens the angle
                // dialog.
                if (id==R.id.tv_game_content&&bean.getType()==3014&&angleFragment!=null){
                    angleFragment.show(getSupportFragmentManager());
                }
                CreateFleetGameBean createFleetGameBean=bean.getCreateFleetGameBean();
                // Type 3012 lines are fleet invitations; gameState 4 means dissolved, 2 already
                // joined, 3 playing and 1 joinable.
                if (bean.getType()==3012&&createFleetGameBean!=null){
                   int gameState=createFleetGameBean.getGameState();
                    if (id==R.id.tv_btn){
                        if (gameState==4){//已经解散
                            ToastUtil.show("车队已解散");
                        }else if (gameState==2){//已经加入
                            ToastUtil.show("您当前已经在车队中");
                        }else if (gameState==3){//已经开始
                            ToastUtil.show("正在游戏中,无法加入");
                        }else if (gameState==1){//可以加入

                            // A user holding a seat must leave the mic before joining a fleet.
                            if (mIndex>=0){
                                ToastUtil.show("请先下麦，再加入车队");
                            }else {
                                checkInFleet(createFleetGameBean.getId(), -1);
                            }

                        }
                    }
                }

            }
        });

        mLiveChatAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LiveChatBean bean = mLiveChatAdapter.getItem(position);
                // Only lines with contentType 1 can be copied; returning true consumes the long
                // press in every case.
                if(bean.getContentType()==1){
                    openCopyDialogBehavior.openCopyGangUpDialog(LiveGangUpGameAbsActivity.this,bean.getContent());
                }
                return true;
            }
        });

        mReclyChat.setAdapter(mLiveChatAdapter);

        // Installs a linear layout manager, which the scroll listener in showChatMsg casts to
        // LinearLayoutManager.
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
        // Starts hidden; onEvent(LiveBGMPlayEvent) shows it when music starts.
        adsorptionView=findViewById(R.id.adsortview);
        adsorptionView.setVisibility(View.GONE);
        adsorptionView.setDragImageListener(new AdsorptionView.DragImageClickListener() { //漂浮控件的回调方法
            @Override
            public void onClick() {//播放音乐按钮，点击跳转到伴奏列表
                // Opens the music list, telling it whether the user sits on the host seat.
                BGMActivity.forWord(getContext(),mIndex==0?true:false);
            }

            @Override
            public void onClose(int id) { //关闭音乐按钮，点击停止播放音乐
                // Closing the floating control stops playback and hides it.
                mLivePresenter.stopPlayBGM();
                adsorptionView.setVisibility(View.GONE);
            }

            @Override
            public void onPlay(int id, String url) {//播放按钮，暂停或播放
                if(mLivePresenter != null){
                    Log.e(TAG, "onClick: "+mLivePresenter.isHaveBGMInit +"----isPauseBGM->" );
                    // Before the first play the presenter has no track loaded, so it starts one;
                    // afterwards the button only toggles pause and play.
                    if(mLivePresenter.isHaveBGMInit ){
                        //播放和暂停的切换
                        boolean isPlayBGM = !mLivePresenter.isPlaying;
                        // isPlayBGM is taken before changeMusicStatus flips the state, so with
                        // isPlaying true the button is switched to false.
                        Log.e(TAG, "onClick:isPlayBGM   "+isPlayBGM+"------------->"+mLivePresenter.isPlaying );
                        mLivePresenter.changeMusicStatus(id);
                        adsorptionView.changePlayButton(isPlayBGM);
                    }else {
                        //第一次的播放
                        mLivePresenter.startPlayBGM(id, url);
                    }
                }
            }
        });
        // Created before initMain builds liveFunctionAdvertViewHolder, which receives it.
        angleFragment = new AngleFragment();
        navigationView=findViewById(R.id.navigation_view);
        // isattent 1 hides the collect button and sets collectType 2; any other value shows it
        // with collectType 1; collectLiveRoom sends this value to the server.
        if (mLiveBean.getIsattent() == 1) {
            navigationView.updateCollectButtonVisibility(View.GONE);
            collectType=2;

        }else {
            collectType=1;
            navigationView.updateCollectButtonVisibility(View.VISIBLE);
        }
        // Back posts LiveCloseBeanEvent instead of finishing directly; the room info and top-user
        // taps open dialogs.
        navigationView.setClicListner(new LiveTopNavigationView.clickOnListner() {
            @Override
            public void onClickBack() {
                EventBus.getDefault().post(new LiveCloseBeanEvent());
            }

            @Override
            public void onClickCollect(boolean isAttention) {
                collectLiveRoom();
            }

            @Override
            public void onClickInformation() {
                openLiveRoomDialog();
            }

            @Override
            public void clickOnTopUser(int type) {
                openLiveBillboardDialog(type);
            }
        });

        // Contribution opens billboard type 1 and online users type 0, the same types the room
        // dialog uses.
        onlineContributionView=findViewById(R.id.online_contribution_view);
        onlineContributionView.setClicListner(new LiveOnlineContributionView.clickOnListner() {
            @Override
            public void clickContribution() {
                openLiveBillboardDialog(1);
            }

            @Override
            public void clickOnlineUsers() {
                openLiveBillboardDialog(0);
            }
        });

    }

    /**
     * Asks the server for the next track from the play model, the current track position and the
     * track id, stores the track in SharedPreferences, refreshes the floating control and starts
     * playback.
     */
    private void changeBGM(int model,int current,int id){
        Log.e(TAG, "changeBGM:111 "+current+"---"+model );
        LiveHttpUtil.changePlayBGM(id,current,model, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code shows the server message; a zero code with an empty info array
                // does nothing.
                if (code  ==0){
                    if (info.length > 0){
                        Log.e(TAG, "onSuccess: "+info[0] );
                        //将音乐播放信息存入到sp里面
                        try{
                            // The stored keys are read back by the floating control's initMusic; a
                            // parse failure ends in a toast without changing the track.
                            BGMBean bean = JSON.parseObject(info[0], BGMBean.class);
                            SpUtil.getInstance().setStringValue("bgm_url",bean.getMusic_url());
                            SpUtil.getInstance().setStringValue("bgm_name",bean.getMusic_name());
                            SpUtil.getInstance().setStringValue("bgm_author_name",bean.getMusic_singer());
                            SpUtil.getInstance().setIntValue("bgm_id",bean.getMusic_id());
                            if (adsorptionView!=null){
                                adsorptionView.initMusic();
                            }
                            mLivePresenter.startPlayBGM(bean.getMusic_id(),bean.getMusic_url());
                        }catch (Exception e){
                            ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
                        }
                    }
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }
    /**
     * Maps the stored play model: 1 stays 1 and every other value, including 2, becomes 0; model 2
     * is handled earlier in the completion handler and never reaches changeBGM.
     */
    public int getMusicModel(){
        if (SpUtil.getInstance().getIntValue("bgm_play_model",0) == 1){
            return 1;
        }
        return 0;
    }
    /**
     * 音乐开始播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMStartEvent event){
        // Reloads the track information shown in the floating control.
        if ( adsorptionView!= null){
            adsorptionView.initMusic();
        }
    }
    /**
     * 音乐播放完成，切歌
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMEventCompleteEvent event){
        // Called when a track ends: the animation stops, playback is stopped if still flagged as
        // playing, then the next track is chosen.
        Log.e("MyBgmFragment","播放完成--: BGMEventCompleteEvent()");
        if ( adsorptionView!= null){
            adsorptionView.stopAnim();
        }
        if (mLivePresenter.isPlaying){
            mLivePresenter.stopPlayBGM();
        }
        Log.e("MyBgmFragment","播放完成--: 播放模式:"+SpUtil.getInstance().getIntValue("bgm_play_model",0) );
        // Model 2 replays the same track locally without asking the server.
        if (SpUtil.getInstance().getIntValue("bgm_play_model",0) == 2){//单曲循环
            mLivePresenter.startPlayBGM(event.getMusic_id(),event.getMusic_url());
        }else {
            // Other models ask the server for the next track through changeBGM.
            changeBGM(getMusicModel(),event.getCurrent(),event.getMusic_id());
        }
    }
    /**
     * Shows the floating control and syncs its button with the presenter's playing flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMPlayEvent event){
        if ( adsorptionView!= null){
            adsorptionView.setVisibility(View.VISIBLE);
            adsorptionView.startAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);

        }
    }
    /**
     * Stops the animation but keeps the control visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMStopEvent event){
        if ( adsorptionView!= null){
            adsorptionView.stopAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);
        }
    }

    /**
     * Clearing music hides the control entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearBGMEvent event){
        if ( adsorptionView!= null){
            adsorptionView.stopAnim();
            adsorptionView.setVisibility(View.GONE);
        }
    }
    /**
     * Puts the copied chat text on the system clipboard as plain text with a null label.
     */
    @Override
    public void onCopyMessageCallBacks(String text) {
        ClipboardManager clipboardManager=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData=ClipData.newPlainText(null,text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Swaps the host voice ring for the seat-entry frame animation and makes the placeholder
     * background transparent.
     */
    private void playWheatFrameAnimation(String url) {
        svgaImageView_host.setVisibility(View.VISIBLE);
        mImgAvatorBg.setVisibility(View.GONE);
        mImHostPlaceHolder.setBackgroundColor(getResources().getColor(R.color.transparent));
        SvgaPlayUtils.playSvgaURL(svgaImageView_host, parser, url);

    }

    //麦上点击监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnthorEvent(LinkMicBean linkMicBean) {
        // Clicks on guest seats posted by the seat holder arrive here as LinkMicBean events.
        Log.e(TAG, "点击8个麦位----> onLiveAnthorEvent: " +linkMicBean.toString());

        // Clicks within 300 ms are ignored.
        if (DoubleClickUtils.isDoubleClick(300L)) {
            return;
        }
        // An empty seat list means seat data has not arrived yet, so the click is refused with a
        // toast.
        if (normalListBean.size() < 1) {
            ToastUtil.show("麦位信息异常");
            return;
        }
        // Mic positions 1 to 8 become list indexes 0 to 7.
        int position = linkMicBean.getMicPosition() - 1;
        // A click on the user's own occupied seat opens their own profile.
        if (addLinkMicNormal[position] && normalListBean.get(position).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            openUserInfoDialog("" + normalListBean.get(position).getUid());
            return;
        }
        judgmentNormalClick(position);
    }

    //嘉宾麦位监听
    private void judgmentNormalClick(int position) {
        // Occupied seats open the occupant's profile; on an empty seat, types 2 and 3 take it
        // directly, while everyone else sends an application for it.
        if (addLinkMicNormal[position]) {
            openUserInfoDialog("" + normalListBean.get(position).getUid());
        } else if (mLiveBean.getUserType() == 3) {
            judgmentNormalSeat(position);
        } else if (mLiveBean.getUserType() == 2) {
            judgmentNormalSeat(position);
        } else {
            // The application uses the 1-based seat number, so index 2 applies for seat 3.
            applyUpWheat(position + 1);
        }
    }
    /**
     * Decides what a click on a guest seat does for users who may take seats directly; e.g. seat
     * index 2 empty with mIndex -1 calls requestUpWheat(3).
     */
    private void judgmentNormalSeat(int position) {
        // A negative index is clamped to 0, the first guest seat.
        position=position<0?0:position;
        if (addLinkMicNormal[position] && normalListBean.get(position).getUid().equals(CommonAppConfig.getInstance().getUid())) {//点击麦位，该麦位的用户是自己
            requestDownWheat();
        } else if (addLinkMicNormal[position]
                && !normalListBean.get(position).getUid().equals(CommonAppConfig.getInstance().getUid())) {//点击麦位，该麦位的用户不是自己
            openUserInfoDialog(normalListBean.get(position).getUid());
        } else if (!addLinkMicNormal[position] && mIndex >= 0) {//自己已经在麦上，又点击空麦位
            ToastUtil.show("您已在麦上");
        } else if (!addLinkMicNormal[position] && mIndex < 0) {//自己不在麦上，麦位也没人，由前端控制发起请求
            L.e("嘉宾麦位上麦...");
            requestUpWheat(position + 1);
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Recovers the proxy and bean from the life model that survived recreation; the cast to E
        // is unchecked.
        LiveActivityLifeModel toolLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mSocketProxy = (E) toolLifeModel.getSocketProxy();
        mLiveBean = toolLifeModel.getLiveBean();
    }

    /**
     * Puts initial data into the views built by initView.
     */
    protected void setData()
    {
        if (mLiveBean != null)
        {
            // The host name shows a placeholder until a host message arrives.
            mTvHostName.setText("虚位以待");
            ImgLoader.setImageGif(getApplicationContext(), mLiveBean.getGroundUrl(), mImgRoomCover);
            // Guest seats start from the list cached in the life model.
            mLiveSeatViewHolder.setData(mLiveActivityLifeModel.getSeatList());
            navigationView.setBean(mLiveBean);
            onlineContributionView.setBean(mLiveBean);

        }
    }

    /**
     * Runs after the presenter leaves the TRTC room; resources and the socket are released first,
     * then the screen either forwards to a fleet room or stays open.
     */
    @Override
    public void exitSdkRoomSuccess()
    {
        Log.e(TAG, "exitSdkRoomSuccess: "+"是否正在展示最小话窗口："+CommonAppConfig.isShowFloatWindow+" 房间id是否为空："+ TextUtils.isEmpty(CommonAppConfig.ROOMID));
        // isExite is cleared so a later fleet dissolve or exit does not trigger another room exit.
        isExite=false;
        release();
        clearSvga();
        // fleetBean set by the startFleet socket callback: the new and old beans are posted as a
        // sticky event so the fleet screen can read them after it opens.
        if (fleetBean != null) {
            FleetLiveBeanEvent event = new FleetLiveBeanEvent();
            event.setNewLiveBean(fleetBean);
            event.setOldLiveBean(mLiveBean);
            EventBus.getDefault().postSticky(event);
            RouteUtil.forwardFleetGame();
            fleetBean=null;
            finish();
        } else if (isGangUp) {
            // Back-to-fleet path: the fleet room is loaded using the stored goback team id, marked
            // as a fleet room and forwarded the same way.
            LiveHttpUtil.enterRoom(mLiveBean.getGoback_team_id(), mLiveBean.getRoomId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "获取房间详情 onSuccess: " + code + msg);
                    // On code 0, info[0] holds the room JSON parsed into a LiveBean.
                    if (code == 0) {
                        Log.e(TAG, "获取房间详情  onSuccess: " + info[0]);
                        FleetLiveBeanEvent event = new FleetLiveBeanEvent();
                        fleetBean = JSON.parseObject(info[0], LiveBean.class);
                        fleetBean.setFleetRoom(true);
                        event.setNewLiveBean(fleetBean);
                        event.setOldLiveBean(mLiveBean);
                        EventBus.getDefault().postSticky(event);
                        RouteUtil.forwardFleetGame();
                        fleetBean = null;
                        finish();
                    } else {
                        // A failed lookup still closes the screen after showing the message.
                        ToastUtil.show(msg);
                        finish();
                    }

                }
            });

        }
    }

    @Override
    public void enterSdkRoomSuccess()
    {
       Log.e("游戏厅", "enterSdkRoomSuccess: " );
        // ClickUtil.canClick throttles repeated entries; a throttled call skips setWheat.
        if (!ClickUtil.canClick()) {
            return;
        }
         // Applies the TRTC role and mic state that match the current seat.
         setWheat();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered with this activity as the listener.
        int i = v.getId();
        // Host seat avatar: 300 ms debounce, then fleet members may not take the empty host seat.
        if (i == R.id.img_host_avator_bg) {
            if (DoubleClickUtils.isDoubleClick(300L)) {
                return;
            }
            if (!addLinkMicHost && TEAMIDGame>0){
                ToastUtil.show("请先下车，再进入主持位");
                return;
            }
            // An occupied host seat opens its occupant's profile; an empty one goes through the
            // role check.
            if (addLinkMicHost) {
                openUserInfoDialog(hostBean.getUid());
            } else {
                judgmentHostClick();
            }

        }else if (i == R.id.btn_gift) {
            // In a fleet, the member list is loaded first so fleet members can receive gifts too;
            // getFleetMember opens the dialog when it returns.
            if (TEAMIDGame > 0) {
                getFleetMember();
            } else {
                openGiftDialog(false);
            }

        } else if (i == R.id.btn_chat) {
            openInputDialog();

        } else if (i == R.id.btn_share) {
            share();

        } else if (i == R.id.btn_emoji) {
            Log.e(TAG, "onClick: TEAMIDGame---" + TEAMIDGame);
            // The team id is passed as text, "0" when not in a fleet.
            new LiveFleetEmojiDialogFragment("" + TEAMIDGame).show(getSupportFragmentManager());

        } else if (i == R.id.live_gang_up_rl_back_fleet) {
            // Leaves this room and forwards to the user's running fleet game.
            getFleetRoomInfo();

        } else if (i == R.id.live_gang_up_rl_create_fleet) {
            // The host seat holder must leave it before creating a fleet.
            if (mIndex==0){
                ToastUtil.show("请先下主持麦，再创建车队");
                return;
            }
            openCreateFleetDialog();

        } else if (i == R.id.live_gang_up_rl_fleet_list) {
            showGangUpFleetList(false);

        } else if (i == R.id.live_gang_up_rl_dispose_fleet) {
            // Dissolving asks for confirmation first.
            DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队?", new DialogUitl.SimpleCallback()
            {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });

        } else if (i == R.id.live_gang_up_rl_down_fleet) {
            // -1 is the only index passed to exitFleet in this class.
            exitFleet(-1);

        } else if (i == R.id.live_gang_up_rl_start_fleet) {
            // Starting needs a known team and enough members: with 3 members and a departure
            // minimum of 4 a toast appears, while 4 and 4 starts.
            if (TEAMIDGame<=0){
                ToastUtil.show("车队信息异常");
                return;
            }
            int somebodyNumber=liveGangUpGameListViewHolder.getSomebodyNumber();
            int departNumber=liveGangUpGameListViewHolder.getDepartNumber();
            if (somebodyNumber < departNumber) {
                ToastUtil.show("至少" + departNumber+"人才能发车");
            } else {
                // The loading dialog stays up on success until the room switch finishes;
                // startFleet dismisses it only on failure.
                fleetDialog = DialogUitl.loadingDialog(this);
                fleetDialog.show();
                startFleet();
            }

        } else if (i == R.id.rootView) {
            // Tapping the background closes open fleet panels through CloseFleetsEvent.
            EventBus.getDefault().post(new CloseFleetsEvent());

        } else if (i == R.id.tv_new_msg) {
            mTvNewMsg.setVisibility(View.GONE);
            int size = mLiveChatAdapter.size();
            // Scrolls to the last line; an empty list scrolls to position 0.
            size = size == 0 ? 0 : (size - 1);
            mReclyChat.scrollToPosition(size);

        }else if (i == R.id.btn_rl_more) {
              // The bottom dialog gets the mic state, seat, whether the user type is 2 or 3, the
              // mute flag, the room id, the presenter, the angle fragment and the attention flag.
              new OpenBottomDialogBehavior().openGangUpDialog(this,isCloseMic,mIndex,mLiveBean.getUserType()==3||mLiveBean.getUserType()==2?true:false
              ,mLiveBean.isMute(),mLiveBean.getRoomId(),mLivePresenter,angleFragment,mLiveBean.getIsattent());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuterEvent(MuteEvent muteEvent) {
       // The mute flag is stored on the bean so the bottom dialog shows it next time, then applied
       // through the presenter.
       mLiveBean.setMute(muteEvent.isMute());
       mLivePresenter.mute(muteEvent.isMute());
        ToastUtil.show(muteEvent.isMute()?"静音成功":"取消静音");
    }


    /**
     * The initial call checks the fleet list first and opens the sheet only when the request
     * returns code 0 with info; a user's tap opens it directly.
     */
    private void showGangUpFleetList(Boolean isInitiative) {
        if (isInitiative){
            LiveHttpUtil.getFleetListGame(mLiveBean.getRoomId(), "1", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only success is handled; a failed list request shows nothing.
                    if (code==0&&info!=null){
                        Log.e(TAG, "车队列表 onSuccess: "+info.length );
                        LiveGangUpGameFleetFragment fragment = new LiveGangUpGameFleetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roomId", mLiveBean.getRoomId());
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager());
                    }
                }
            });
        }else {
            // The sheet loads its own data from the room id argument.
            LiveGangUpGameFleetFragment fragment = new LiveGangUpGameFleetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", mLiveBean.getRoomId());
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager());
        }

    }

    /**
     * The captain is asked to confirm dissolving the fleet; any other member leaves it at once
     * with exitFleet(-1).
     */
    @Override
    public void onExitFleet(int position,String teamId,boolean isLeader) {
        if (isLeader){
            DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队?", new DialogUitl.SimpleCallback()
            {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });
        }else {
            exitFleet(-1);
        }
    }

    /**
     * Dereferences userStatusBean, so getUserStatus must have succeeded; passes the seat index as
     * text, the team id, whether a fleet exists and whether the user is captain.
     */
    private void openDownMicDialog() {
        if (openCloseDialogBehavior!=null){
            openCloseDialogBehavior.openCloseDialog(this, mIndex + "", CommonAppConfig.getInstance().getUid(), TEAMIDGame+"",
                    -1, TEAMIDGame>0?true:false,userStatusBean.getUser_type()==10 ? true : false);
        }

    }
    /**
     * Seat "0" goes through judgmentHostSeat, which hides the host ring before requesting to
     * leave; any other seat requests to leave directly.
     */
    @Override
    public void onDownOwnMaiCallBacks(String index, String teamid) {//下麦回调方法
        Log.e(TAG, "onDownOwnMaiCallBacks: " );
        if (index.equals("0")){//下主持位
            judgmentHostSeat();
        }else {//下其他麦位
            requestDownWheat();
        }
    }

    /**
     * Only user types 2 and 3 may take the host seat; others can only open the occupant's profile
     * or see a no-permission toast.
     */
    private void judgmentHostClick() {//判断主持位
        if (mLiveBean.getUserType() == 3) {
            judgmentHostSeat();
        } else if (mLiveBean.getUserType() == 2) {
            judgmentHostSeat();
        } else {
            if (addLinkMicHost && !TextUtils.isEmpty(hostBean.getUid())) {
                openUserInfoDialog(hostBean.getUid());
            } else {
                ToastUtil.show("暂无权限");
            }
        }
    }

    private void judgmentHostSeat() {
        // Own host seat leaves the mic, another occupant opens the profile, an empty seat is
        // refused while the user holds another seat and requested otherwise.
        if (addLinkMicHost && hostBean.getUid().equals(CommonAppConfig.getInstance().getUid())) {//点击麦位，该麦位的用户是自己
            mImgAvatorBg.setVisibility(View.GONE);
            requestDownWheat();
        } else if (addLinkMicHost
                && !hostBean.getUid().equals(CommonAppConfig.getInstance().getUid())) {//点击麦位，该麦位的用户不是自己
            openUserInfoDialog(hostBean.getUid() + "");
        } else if (!addLinkMicHost && mIndex >= 0) {//自己已经在麦上，又点击空的主持麦位
            ToastUtil.show("您已在麦上");
        } else if (!addLinkMicHost && mIndex < 0) {//自己不在麦上，麦位也没人，由前端控制发起请求
            // Position 0 asks the server for the host seat.
            requestUpWheat(0);
        }
    }
    /**
     * Value sent with the next collect request; initView, the collect callback and onFollowEvent
     * keep it in step with the collect button.
     */
    private int collectType;
    private void collectLiveRoom() {
        if (mLiveBean == null) {
            return;
        }
        // The callback returns the new attention state, which decides the button and the next
        // collectType.
        CommonHttpUtil.setRoomCollect(mLiveBean.getRoomId(), collectType, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isAttention) {
                mLiveBean.setIsattent(isAttention);
                // Attention 1 hides the collect button and stores 0 for the next request; any
                // other value shows it and stores 1.
                if (mLiveBean.getIsattent() == 1) {//收藏
                        collectType=0;
                        navigationView.updateCollectButtonVisibility(View.GONE);
                } else {
                        collectType=1;
                        navigationView.updateCollectButtonVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds gift recipients: the host and occupied guest seats other than the user, then for
     * fleets each member not yet listed, matched by uid.
     */
    private void openGiftDialog(boolean isFleet) {
        List<LinkMicBean> list = new ArrayList<>();
        if (addLinkMicHost && !hostBean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            list.add(hostBean);
        }
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople() && !normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                list.add(normalListBean.get(i));
            }
        }
        // For example, a fleet of the user, A and B with A also on a guest seat adds only B,
        // marked with mic position -1.
        if (isFleet) {
            if (fleetMemberBean != null) {
                for (int i = 0; i < fleetMemberBean.getList().size(); i++) {
                    if (!fleetMemberBean.getList().get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId()) && !isRepeat(fleetMemberBean.getList().get(i).getUid(), list)) {
                        LinkMicBean linkMicBean = new LinkMicBean();
                        linkMicBean.setAvatar(fleetMemberBean.getList().get(i).getAvatar());
                        linkMicBean.setName(fleetMemberBean.getList().get(i).getUser_nickname());
                        linkMicBean.setUid(fleetMemberBean.getList().get(i).getUid());
                        linkMicBean.setMicPosition(-1);
                        list.add(linkMicBean);
                    }
                }
            }
        }
        LiveGiftPackDialogFragment fragment = new LiveGiftPackDialogFragment(list);
        fragment.setSelcectUid("");
        fragment.setShowId("");
        fragment.setUserbean(null);
        fragment.show(getSupportFragmentManager());
    }

    /**
     * Linear scan over the list; it keeps going after a match and returns true if any uid equals
     * the given one.
     */
    private boolean isRepeat(String uid, List<LinkMicBean> list) {
        boolean isRepeat = false;
        for (int j = 0; j < list.size(); j++) {
            if (uid.equals(list.get(j).getUid())) {
                isRepeat = true;
            }
        }
        return isRepeat;
    }


    private void share() {
        new LiveShareDialogFragment()
                .show(getSupportFragmentManager());
    }

    /**
     * The team id goes to the input dialog as text, "0" when not in a fleet.
     */
    private void openInputDialog() {
        new LiveInputGangUpDialogFragment(mLiveBean.getRoomId(),TEAMIDGame+"")
                .show(getSupportFragmentManager());
    }

    private void openCreateFleetDialog() {
        LiveCreateFleetDialogFragment fragment=new LiveCreateFleetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("create_type", 2);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager());
    }
    /**
     * Type 0 shows online users and type 1 contributions, as used by the callers.
     */
    private void openLiveBillboardDialog(int type) {
        LiveBillboardDialogFragment fragment=LiveBillboardDialogFragment.newInstance(type);
        fragment.setLiveBean(mLiveBean);
        fragment.show(getSupportFragmentManager());
    }


    /**
     * Opens the room info dialog; its online-user and strength taps open the billboard and the
     * report tap reports the room through the presenter.
     */
    protected void openLiveRoomDialog() {
        new LiveRoomDialogFragment(mLiveBean,new LiveRoomDialogFragment.onViewClickListener() {
            @Override
            public void onClickOnlineUser() {
                openLiveBillboardDialog(0);
            }

            @Override
            public void onClickStrength() {
                openLiveBillboardDialog(1);
            }

            @Override
            public void onClickReportButton() {
                mLivePresenter.ReportRoom(mLiveBean.getRoomId());
            }

            @Override
            public void onDismiss() {

            }
        }).show(getSupportFragmentManager());
    }



    protected void openUserInfoDialog(String toUid) {
        // A new dialog is built only when none is added, so rapid taps do not stack profile
        // dialogs.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            userInfoDialogFragment = new LiveUserInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userType", 1);
            userInfoDialogFragment.setArguments(bundle);
            userInfoDialogFragment.setToUid(toUid);
            // Whether the user holds any seat and whether their mic is muted decide the controls
            // the dialog shows.
            userInfoDialogFragment.setIsWheat(mIndex >= 0);
            userInfoDialogFragment.setIsCloseMic(isCloseMic);
            userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());
            // onMore opens the user management sheet; onMicChange mutes or unmutes through
            // setOpenWheat.
            userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMore(PopNewUserInfoBean userInfo, WheatManagerBean wheatManagerBean) {
                    BottomFragment fragment=new BottomFragment();
                    fragment.setData(mLiveBean,userInfo,wheatManagerBean,mIndex,null);
                    fragment.show(getSupportFragmentManager());
                }

                @Override
                public void onMicChange(boolean isOpen) {
                    setOpenWheat(isOpen);
                }
            });
            userInfoDialogFragment.show(getSupportFragmentManager());
        }

    }

    /**
     * Does nothing until a LiveBean is set.
     */
    protected void openNotice(View view) {
        if (mLiveBean == null) {
            return;
        }
        showNoticeWindow(view);
    }

    private void showNoticeWindow(View view) {
        int winWidth = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(winWidth)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);
        CustomPopupWindow popupWindow = new CustomPopupWindow(builder);
        popupWindow.showAsLaction(view, Gravity.BOTTOM, 0, 0);
        TextView tvContent = (TextView) popupWindow.getItemView(R.id.tv_content);
        BubbleLayout bubbleLayout = (BubbleLayout) popupWindow.getItemView(R.id.bubbleLayout);
        // The bubble's arrow is offset from the middle of the popup: with a 1080 px window, no
        // left padding and 63 dp equal to 189 px at 3x density, the offset is 540 - 189 = 351 px.
        int margin = DpUtil.dp2px(63);
        bubbleLayout.setTriangleOffset((int) ((winWidth - bubbleLayout.getPaddingLeft()) / 2f) - margin);
        tvContent.setText(mLiveBean.getDes());
    }

    /**
     * Adds an end-of-live panel on top of the root view with the result data and a button
     * listener.
     */
    public void showLiveEndViewHolder(LiveEndResultBean liveEndResultBean, View.OnClickListener listener) {
        LiveEndViewHolder liveEndViewHolder = new LiveEndViewHolder(this, mRootView);
        liveEndViewHolder.addToParent();
        liveEndViewHolder.pushData(liveEndResultBean);
        liveEndViewHolder.setOnEndButtonClickListener(listener);
    }

    /**
     * Shows the server message whenever one is returned, whatever the code.
     */
    public void aweakMic() {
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
     * Keys into PermissionConstants.permissions, requested one at a time in this order.
     */
    String[] requiredPermissionsList = new String[]{"RECORD_AUDIO", "READ_WRITE_EXTERNAL_STORAGE"};
    /**
     * Explains the permission being asked; dismissed when its result arrives.
     */
    private Snackbar snackbar;
    /**
     * Position in requiredPermissionsList of the permission currently being requested.
     */
    private int currentPermissionIndex = 0;
    //权限申请结果回调
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only a result whose request code matches the current entry advances the sequence; others
        // are ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The current key must exist in the permission map or entry is null.
        PermissionInstructionDictionaryEntry entry = PermissionConstants.permissions.get(requiredPermissionsList[currentPermissionIndex]);
        Log.d(LiveGangUpAbsActivity.class.getName(), "requestCode " + requestCode);
        // The next permission is requested whether or not this one was granted.
        if (entry.getRequestCode() == requestCode) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            canGoNextPermissionRequest();
        }
    }
    /**
     * 准备请求列表中的下一个权限,如果需要
     */
    private void canGoNextPermissionRequest() {
        // With two entries, index 0 moves to 1 and requests the next permission; index 1 resets to
        // 0 and the sequence ends.
        if (currentPermissionIndex < requiredPermissionsList.length - 1) {
            currentPermissionIndex = currentPermissionIndex + 1;
            makePermissionRequest();
        } else {
            // 回到初始状态
            currentPermissionIndex = 0;
        }
    }

    /**
     * 发出权限申请指令，并提示用户如果权限不允许的话需要执行的操作
     */
    private void makePermissionRequest() {
        // Runtime permission requests exist from Android 6.0 (API 23), so below that nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permissionName = requiredPermissionsList[currentPermissionIndex];
            PermissionInstructionDictionaryEntry currentPermissionDictionary = PermissionConstants.permissions.get(permissionName);
            String[] permission = currentPermissionDictionary.getPermissions();
            int permissionRequestCode = currentPermissionDictionary.getRequestCode();
            snackbar = PermissionSnackBar.showPermissionInfoSnackBarNotification(mContext, mRootView,
                    permissionName, currentPermissionDictionary);
            if (snackbar != null) {
                snackbar.show();
            }
            requestPermissions(permission, permissionRequestCode);
        }
    }
    /**
     * Set by onResume and cleared by the seat snapshot callbacks.
     */
    boolean isAweakMic;
    /**
     * True when leaving the room must wait for the fleet dissolve or exit response; the dissolve
     * and exitFleet callbacks then call exitLive.
     */
    private boolean isExite;
    /**
     * True while the chat list can still scroll downward, i.e. the newest line is not in view; new
     * lines then show the badge instead of scrolling.
     */
    boolean isScrollUp;
    /**
     * Guards showChatMsg so the scroll listener is added once.
     */
    private boolean isChatScrollListenerAdded;
    /**
     * Factory cached by initMain for the behavior classes.
     */
    protected abstract AbsBehaviorFactory onCreateBehaviorFactory();

    /**
     * 20 marks the host; the presenter receives the same value.
     */
    protected abstract int getRole();

    /**
     * Builds the holder for the eight guest seats inside the given container.
     */
    protected abstract H initSeatViewHolder(FrameLayout vpSeatContainer);


    /**
     * Listener that turns socket messages into calls on this activity.
     */
    protected abstract T initSocketMessageBride();

    /**
     * Built from the room's socket address, the bridge and the bean; initAndConnectSocket connects
     * it.
     */
    protected abstract E onCreateSocketProxy(String socketUrl, T messageBride, LiveBean liveBean);


    //申请上嘉宾麦位
    public void applyUpWheat(int index) {
        // Users who may not take a seat directly send an application for the 1-based seat; without
        // permissions the permission sequence starts instead.
        if (PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {//有权限
            Log.e(TAG, "applyUpWheat: 用户身份" + mLiveBean.getUserType());
            LiveHttpUtil.applyLinkMic(mLiveBean.getRoomId(), index, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "applyUpWheat---->onSuccess: " + code + msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {//没权限
            makePermissionRequest();
        }

    }


    // 请求上麦
    private void requestUpWheat(int position) {
        // Missing permissions start the permission sequence and no request is sent.
        if (PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
            // Accepts -1 to 8, with 0 the host seat; 9 or -2 are refused with a toast.
            if (position > 8 || position < -1) {
                ToastUtil.show("申请的麦位不正确");
                return;
            }
            // Success does not set mIndex; the onUpWheat socket message does that.
            LiveHttpUtil.requestUpWheat(mLiveBean.getRoomId(), position, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "requestUpWheat onSuccess: " + code + msg);
                    // A failure that carries a message resets mIndex to -1 and shows it.
                    if (code != 0 && !TextUtils.isEmpty(msg)) {
                        mIndex = -1;
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {//没权限
            makePermissionRequest();
        }

    }

    /**
     * The seat is freed through the onDownWheat socket message, not in this callback.
     */
    private void requestDownWheat() {
        String roomId = mLiveBean.getRoomId();
        LiveHttpUtil.requestDownWheat(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "requestDownWheat onSuccess: " + code + msg + " roomId " + roomId);
                if (code != 0 && !TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Loads the user's fleet status, mirrors team and captain flags globally, sets the goBack flag
     * and refreshes the fleet buttons.
     */
    private void getUserStatus() {
        LiveHttpUtil.getUserStatusGame(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Needs code 0 and at least one info entry; anything else shows the message and
                // leaves userStatusBean null.
                if (code==0&&info!=null&&info.length>0){
                    Log.e(TAG, "获取用户状态 onSuccess: " + info[0]);
                    userStatusBean = JSON.parseObject(info[0], GangUpUserStatusBean.class);
                    // A user outside any fleet gets team id 0 here.
                    TEAMIDGame=userStatusBean.getTeam_id();
                    CommonAppConfig.TEAMIDGame=userStatusBean.getTeam_id();
                    //车队队长
                    CommonAppConfig.isCaptainGame=userStatusBean.getUser_type()==10?true:false;
                    Log.e(TAG, "是否是队长 onConfirmClick: 4444"+CommonAppConfig.isCaptainGame);
                    // The goback team id is stored as text even when it is "0".
                    mLiveBean.setGoback_team_id(TEAMIDGame+"");
                    // Only a fleet that has started (status 1) enables the back-to-fleet path.
                    if (TEAMIDGame>0&&userStatusBean.getStatus()==1) {
                        mLiveBean.setGoBack(true);
                    }
                    // Redraws the fleet buttons from the new status.
                    defaultUIRight();
                }else {
                    ToastUtil.show(msg);

                }


            }
        });
    }


    private void getRoomTop() {
        LiveHttpUtil.getTopUserInfo(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On code 0, info[0] must hold the top-user JSON.
                    LiveTopUserBean liveTopUserBean=JSON.parseObject(info[0], LiveTopUserBean.class);
                    navigationView.updateTopUser(liveTopUserBean);

                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //解散车队
    private void dissolutionFleet() {
        // Without a room id or a fleet, nothing is sent.
        if (TextUtils.isEmpty(mLiveBean.getRoomId())||TEAMIDGame<=0){
            return;
        }
        Log.e(TAG, "解散车队 dissolutionFleet: " + TEAMIDGame);
        // Dissolves the user's own fleet, read from TEAMIDGame.
        LiveHttpUtil.dissolutionFleetGame(mLiveBean.getRoomId(), TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
                // When leaving was requested, the room is exited even if dissolving failed.
                if (isExite){
                    LiveGangUpAudienceActivity.returnActivityB = false;
                    exitLive();
                }
            }
        });
    }
    /**
     * 检测用户上车条件是否满足
     */
    private void checkInFleet(String teamId, int index) {
       // Joining another fleet first needs the current one dissolved (captain) or left (member),
       // each after confirmation; without a fleet the user joins directly.
       if (CommonAppConfig.TEAMIDGame>0){
           // Reads the global captain flag, which getUserStatus, createFleet and defaultUIRight
           // keep in step.
           if (CommonAppConfig.isCaptainGame){
               DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队，加入新的车队?", new DialogUitl.SimpleCallback()
               {
                   @Override
                   public void onConfirmClick(Dialog dialog, String content) {
                       dissolutionFleet(teamId,1,index);
                   }
               });
           }else {
               DialogUitl.showSimpleDialog(getContext(), "是否退出当前车队，加入新的车队?", new DialogUitl.SimpleCallback()
               {
                   @Override
                   public void onConfirmClick(Dialog dialog, String content) {
                       exitUser(teamId,1,index);
                   }
               });
           }
       }else {
           joinFleet(teamId,index);
       }
    }
    /**
     * 解散当前车队，加入新车队请求接口
     */

    public void dissolutionFleet(String teamId,int isInFleet,int index){
        // Dissolves the fleet held in CommonAppConfig.TEAMIDGame, then joins teamId only when
        // isInFleet is 1 and the dissolve succeeded.
        LiveHttpUtil.dissolutionFleetGame(mLiveBean.getRoomId(), CommonAppConfig.TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }else {
                    // isInFleet 1 continues to the join step.
                    if (isInFleet==1){
                        joinFleet(teamId,index);
                    }
                }
            }
        });
    }
    /**
     * 退出当前车队，加入新车队请求接口
     */

    public void exitUser(String teamId,int isInFleet,int index){
        // While the back path is active, the goback team id goes first and the room id third;
        // otherwise the room id goes first and "0" third. A successful exit with isInFleet 1 joins
        // teamId.
        LiveHttpUtil.exitUserFleetGame(mLiveBean.isGoBack() ? mLiveBean.getGoback_team_id() : mLiveBean.getRoomId(), TEAMIDGame + "",
                mLiveBean.isGoBack() ? mLiveBean.getRoomId() : "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                        }else {
                            if (isInFleet==1){
                                joinFleet(teamId,index);
                            }
                        }

                    }
                });
    }



    /**
     * Asks the server to join; team state changes arrive through the joinFleet(JoinFleetBean)
     * socket callback.
     */
    public void joinFleet(String team_id,  int index) {
        // index is passed through unchanged; callers here pass -1.
        LiveHttpUtil.joinFleetGame(mLiveBean.getRoomId(), team_id, index, new HttpCallback() {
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
     * Leaves the current fleet with the same argument layout as exitUser; local state normally
     * changes through the exitFleet(ExitFleetBean) socket callback.
     */
    private void exitFleet( int index) {
        Log.e(TAG, "exitFleet: "+index+"---isExite:"+isExite );
        // A toast reports the outcome either way.
        LiveHttpUtil.exitUserFleetGame(mLiveBean.isGoBack() ? mLiveBean.getGoback_team_id() : mLiveBean.getRoomId(), TEAMIDGame + "",
                mLiveBean.isGoBack() ? mLiveBean.getRoomId() : "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                        }else {
                            ToastUtil.show("下车成功");
                        }
                        // When leaving the room was requested, fleet state is reset locally before
                        // exiting, since the room exit follows at once.
                        if (isExite){
                            TEAMIDGame=0;
                            CommonAppConfig.TEAMIDGame=TEAMIDGame;
                            if (userStatusBean != null) {
                                userStatusBean.setStatus(-1);
                                userStatusBean.setUser_type(mLiveBean.getUserType());
                            }
                            mLiveBean.setGoBack(false);
                            defaultUIRight();
                            LiveGangUpAudienceActivity.returnActivityB = false;
                            exitLive();
                        }
                    }
                });
    }

    /**
     * Requests the members of the user's fleet; on success the member list is stored and the gift
     * dialog opens with fleet members added.
     */
    private FleetMemberBean getFleetMember() {

        // Asynchronous: the dialog opens from the callback.
        LiveHttpUtil.getFleetMember(mLiveBean.getRoomId(), TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "getFleetMember onSuccess: " + code + msg);
                if (code == 0) {
                    Log.e(TAG, "getFleetMember onSuccess: " + info[0]);
                    fleetMemberBean = JSON.parseObject(info[0], FleetMemberBean.class);
                    openGiftDialog(true);
                } else {
                    ToastUtil.show(msg);
                }

            }
        });
        // Returns the field as it stands when the request is issued, which may be an earlier list
        // or null.
        return fleetMemberBean;
    }

    /**
     * Asks the server to start the fleet; the switch to the fleet room arrives through the
     * startFleet(LiveBean) socket callback.
     */
    private void startFleet() {
        LiveHttpUtil.startFleetGame(mLiveBean.getRoomId(), TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "发车 onSuccess: " + code + msg);
                // Success only logs; the loading dialog stays up until finish dismisses it.
                if (code == 0) {
                    Log.e(TAG, "发车 onSuccess: " + info[0]);
                } else {
                    if (fleetDialog!=null){
                        fleetDialog.dismiss();
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Every room exit in this class goes through here.
     */
    private void exitLive() {
        clearExitLive();
    }

    private void clearExitLive() {
        Log.e(TAG, "exitLive: ");
        // The seat flags are static, so they are cleared here to keep them from leaking into the
        // next room.
        Arrays.fill(addLinkMicNormal, false);
        addLinkMicHost = false;
        normalListBean = new ArrayList<>();
        mIndex = -1;
        // Blanks the global room and fleet values that initMain and the fleet callbacks publish.
        CommonAppConfig.ROOMID="";
        CommonAppConfig.ROOMTYPE="";
        CommonAppConfig.ROOMNAMEGAME="";
        CommonAppConfig.TEAMIDGame=0;
        CommonAppConfig.isCaptainGame=false;
        // Leaving the TRTC room leads to exitSdkRoomSuccess, which does the remaining release and
        // navigation.
        mLivePresenter.exitRoom();
    }

    private void getFleetRoomInfo() {
        LiveGangUpGameAudienceActivity.returnActivityB = false;
        // Tells exitSdkRoomSuccess to load and open the fleet room after the exit.
        isGangUp = true;
        DialogUitl.loadingDialog(this).show();
        // The socket is closed before the room exit so no further room messages arrive.
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        exitLive();


    }

    /**
     * Join notices go straight into the chat list.
     */
    @Override
    public void onJoinRoom(LiveChatBean bean) {
        Log.e(TAG, "onJoinRoom: " +bean.getContent());
        showChatMsg(bean);
    }

    /**
     * Snapshot of the host seat sent by the server; it marks the seat occupied and draws the
     * host's avatar, name, charm and entry frame.
     */
    @Override
    public void onLinkMicHost(LinkMicBean bean) {
        Log.e(TAG, "onLinkMicHost: 主持麦位： " + bean.toString());
        // isAweakMic is cleared by each seat snapshot.
        isAweakMic = false;
        addLinkMicHost = true;
        hostBean = bean;
        mImgHostAvator.setVisibility(View.VISIBLE);
        ImgLoader.setImageCircleGif(this, bean.getAvatar(), mImgHostAvator);
        mTvHostName.setText(bean.getName());
        // Charm is shown only when it is set and not "0".
        if (!TextUtils.isEmpty(bean.getCharm()) && !bean.getCharm().equals("0")) {
            mTvHostCharm.setText(bean.getCharm());
            mHostCharmGroup.setVisibility(View.VISIBLE);
        }
        //是否需要播放入场动效
        if (!TextUtils.isEmpty(bean.getMicSvga())) {
            // The entry frame plays only when the host has a mic SVGA.
            playWheatFrameAnimation(bean.getMicSvga());
        }
    }

    /**
     * Snapshot of the guest seats; the list is kept as is and its occupancy copied into
     * addLinkMicNormal.
     */
    @Override
    public void onLinkMicNormal(List<LinkMicBean> list) {
        Log.e("聊天室", "onLinkMicNormal: 嘉宾麦位： " + list.toString());
        isAweakMic = false;
        // The list must hold at most eight entries, the size of addLinkMicNormal.
        normalListBean = list;
      // Entry i is guest seat i + 1.
      for (int i = 0; i < list.size(); i++){
            addLinkMicNormal[i] = list.get(i).isHavePeople();
        }
        // The seat holder redraws all guest seats from the new list.
        mLiveSeatViewHolder.setData(list);
        Log.e(TAG, "onLinkMicNormal: normalListBean的数量："+normalListBean.size() );

    }


    /**
     * Someone took a seat: seat 0 updates the host view, seats 1 to 8 replace that guest slot, and
     * the notice is added to the chat.
     */
    @Override
    public void onUpWheat(LinkMicBean bean, LiveChatBean liveChatBean) {
        Log.e(TAG, "onUpWheat: 有人上麦了： " + liveChatBean.getUserNiceName()+"----"+bean.getUid()+"---micPosition---"+bean.getMicPosition());
        // Runs on the main thread because it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the user is the one who sat down, mIndex, the mic role and the fleet buttons
                // follow the new seat.
                boolean isSelf = CommonAppConfig.getInstance().isSelf(bean.getUid());
                Log.e(TAG, "onUpWheat 上麦人身份是否是自己   : " + isSelf);
                if (isSelf) {
                    mIndex = bean.getMicPosition();
                    updateStater();
                    defaultUIRight();
                }
                // mIndex was just set from the bean, so this fires only when the user sat on the
                // host seat.
                if ((isSelf && mIndex == 0)) {
                    IsHostPermissionEvent isHostPermissionEvent=new IsHostPermissionEvent();
                    isHostPermissionEvent.setHost(true);
                    EventBus.getDefault().post(isHostPermissionEvent);
                }
                // Position 0 is the host seat; other positions outside 1 to 8 change nothing here.
                if (bean.getMicPosition() == 0) {//主持麦位

                    // The user's own host seat starts unmuted.
                    hostBean = null;
                    hostBean = bean;
                    mImgHostAvator.setVisibility(View.VISIBLE);
                    if (isSelf) {
                        isCloseMic=false;
                    }
                    ImgLoader.setImageCircleGif(getApplicationContext(), bean.getAvatar(), mImgHostAvator);
                    mTvHostName.setText(bean.getName());
                    addLinkMicHost = true;
                    if (!TextUtils.isEmpty(bean.getMicSvga())) {
                        playWheatFrameAnimation(bean.getMicSvga());
                    }

                } else if (bean.getMicPosition() >0&&bean.getMicPosition()<=8) {
                    // Seat 5 writes normalListBean[4] and addLinkMicNormal[4]; the list must
                    // already hold that index.
                    normalListBean.set(bean.getMicPosition()-1,bean);
                    normalListBean.get(bean.getMicPosition()-1).setHavePeople(true);
                    mLiveSeatViewHolder.setDataItem(normalListBean,bean.getMicPosition()-1);
                    addLinkMicNormal[bean.getMicPosition()-1] = true;
                }

                showChatMsg(liveChatBean);

            }
        });


    }

    /**
     * Someone left a seat: the host seat or the guest slot is cleared, and if it was the user,
     * their mic, music and fleet buttons are reset.
     */
    @Override
    public void onDownWheat(DownWheatBean bean) {
        Log.e(TAG, "onDownWheat---->： " + bean.getName() + "下麦了 麦位： " + bean.getMicPosition() + " ID： " + bean.getUid());
        // Self: mIndex goes back to -1, the TRTC role drops to audience and background music
        // stops.
        boolean isSelf = CommonAppConfig.getInstance().isSelf(bean.getUid());
        if (isSelf) {
            mIndex=-1;
            updateStater();
            mLivePresenter.stopPlayBGM();//停止播放音乐
            if (adsorptionView != null) {
                adsorptionView.release();
                adsorptionView.setVisibility(View.GONE);
            }

            // The user type is restored from the bean unless the user is captain (10).
            if (userStatusBean != null && userStatusBean.getUser_type() != 10) {
                userStatusBean.setUser_type(mLiveBean.getUserType());
            }
            defaultUIRight();
        }

        // mIndex was just set to -1 above, so every own down-mic posts setHost(false).
        if (isSelf  && mIndex != 0) {
            IsHostPermissionEvent isHostPermissionEvent=new IsHostPermissionEvent();
            isHostPermissionEvent.setHost(false);
            EventBus.getDefault().post(isHostPermissionEvent);
        }
        // Host seat cleared: avatar, voice ring, entry frame, name, charm and any host emoji or
        // gift animation are reset, and hostBean becomes null.
        if (bean.getMicPosition() == 0) {
            //下麦，停止播放svga帧动画
            mImgHostAvator.setVisibility(View.GONE);
            // Passing true to stopAnimation clears the frame as well as stopping it.
            mImgAvatorBg.stopAnimation(true);
            mImgAvatorBg.setVisibility(View.GONE);
            mImHostPlaceHolder.setVisibility(View.VISIBLE);
            mImHostPlaceHolder.setBackground(this.getResources().getDrawable(R.mipmap.icon_live_add_mike));
            if (svgaImageView_host != null) {
                svgaImageView_host.stopAnimation(true);
                svgaImageView_host.setVisibility(View.INVISIBLE);
            }
            mTvHostName.setText("虚位以待");
            mTvHostCharm.setText("");
            mHostCharmGroup.setVisibility(View.GONE);
            addLinkMicHost = false;
            hostBean = null;

            //处理麦上表情
           mSvgaEmoji.clearAnimation();
            // Callbacks are removed so an unfinished emoji cannot show its result image on an
            // empty seat.
            mSvgaEmoji.setCallback(null);
           mSvgaEmoji.setVisibility(View.GONE);
            mImgEmoji.setVisibility(View.GONE);
            svgaGiftHost.stopAnimation(true);
           svgaGiftHost.setCallback(null);
            svgaGiftHost.setVisibility(View.GONE);
            // Emoji timers are cancelled so none fires after the seat is cleared.
            linkedQueue_snow.clear();
            if (emoji_timer != null) {
                emoji_timer.cancel();
            }
            emoji_timer=null;


        }else if (bean.getMicPosition() >0&&bean.getMicPosition()<=8) {
            // Guest slot replaced by an empty bean; refreshItem lets the seat holder redraw just
            // that item.
            LinkMicBean linkMicBean=new LinkMicBean();
            linkMicBean.setHavePeople(false);
            linkMicBean.setRefreshItem(true);
            linkMicBean.setVoiceVisible(false);
            normalListBean.set(bean.getMicPosition()-1,linkMicBean);
            mLiveSeatViewHolder.setDataItem(normalListBean,bean.getMicPosition()-1);
            // mic position 3 clears addLinkMicNormal[2].
            addLinkMicNormal[bean.getMicPosition()-1] = false;
        }
    }

    @Override
    public void sendBox(List<BoxContentBean> boxList, List<ChatReceiveGiftBean> sendList) {
        // Chat type 3005 carries the box contents.
        LiveChatBean chatBean = new LiveChatBean();
        chatBean.setType(3005);
        chatBean.setBoxContentBean(boxList);
        showChatMsg(chatBean);

        // The gift animation holder is created on first use.
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        Log.e("游戏厅","动画数量---"+sendList.size()+"--method：sendBox；Data："+new Gson().toJson(sendList));
        mGiftAnimViewHolder.showGiftAnimBox(sendList);
    }

    /**
     * Passes the new balance on to other screens as an event.
     */
    @Override
    public void onAccompanyBalance(String balance) {
        Log.e("socket","onMiaoMoneyChange: 更新喵币");
        MiaoMoneyChangeEvent event = new MiaoMoneyChangeEvent();
        event.setMoneyCount(balance);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean) {
        Log.e("yuqi", "onOpenBoxMessage: ");
        // Chat type 3007 carries the opened-box result.
        LiveChatBean chatBean = new LiveChatBean();
        chatBean.setType(3007);
        chatBean.setOpenBoxMessageBean(openBoxMessageBean);
        showChatMsg(chatBean);

    }

    @Override
    public void onSendGift(List<ChatReceiveGiftBean> sendList, LiveChatBean bean) {
        Log.e("fzw", "onSendGift: " + sendList.size()+ "data:"+new Gson().toJson(sendList));
        // Site-wide gifts reach every room, so their chat line is shown only in the room they were
        // sent in; the animation below plays in any case.
        if (bean.isTotalStation()) {//判断是否是全站礼物
            // The room id string is parsed as an int for this comparison.
            if (bean.getRoomId()==Integer.valueOf(mLiveBean.getRoomId())){
                showChatMsg(bean);
            }
        }else {
            showChatMsg(bean);
        }

        // Created on first use, like in sendBox.
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        mGiftAnimViewHolder.showGiftAnim(sendList);

    }

    @Override
    public void onLiftBan() {
        ToastUtil.show("您已被解禁");

    }

    @Override
    public void onMute(String tip) {
        ToastUtil.show(tip);
    }

    /**
     * A disallow forces the user's mic closed; allow shows a toast only.
     */
    @Override
    public void onSelfControlMic(boolean allow) {
        if (allow) {
            ToastUtil.show("您已被允许开麦");
        } else {
            ToastUtil.show("您已被闭麦");
            setOpenWheat(false);
        }
        // Mic button taps are enabled only while speaking is allowed.
        mBtnMike1.setClickable(allow);
    }

    @Override
    public void onCharmHot(List<ChatCharmBean> chatCharmBeans) {
        // An empty list is ignored.
        if (chatCharmBeans.size() < 1) return;
        for (int i = 0; i < chatCharmBeans.size(); i++) {
            // Charm at positions 1 to 8 goes to the seat holder: position 4 with charm "120" posts
            // index 3; empty or "0" values are skipped.
            if (chatCharmBeans.get(i).getMicPosition() >= 1 && !TextUtils.isEmpty(chatCharmBeans.get(i).getCharm()) && !chatCharmBeans.get(i).getCharm().equals("0")) {
                CharmEvent event = new CharmEvent();
                event.setIndex(chatCharmBeans.get(i).getMicPosition() - 1);
                event.setCharm(chatCharmBeans.get(i).getCharm());
                EventBus.getDefault().post(event);
            } else if (chatCharmBeans.get(i).getMicPosition() == 0 && !TextUtils.isEmpty(chatCharmBeans.get(i).getCharm()) && !chatCharmBeans.get(i).getCharm().equals("0")) {
               // Position 0 updates the host charm label directly.
               mTvHostCharm.setText(chatCharmBeans.get(i).getCharm());
               mHostCharmGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chat line from the room; seat emojis are routed to the host seat or a guest seat first, then
     * the line is added to the chat list.
     */
    @Override
    public void onNormalChat(LiveChatBean bean) {
        // A host emoji stops any host gift animation before showHostEmoji plays the new one.
        if (bean.getMicPosition() == 0 ) {//判断是主持麦位
            linkedQueue_snow.clear();
            svgaGiftHost.stopAnimation(true);
            svgaGiftHost.setCallback(null);
            isPlayMicSnow = false;
            svgaGiftHost.setVisibility(View.GONE);
            showHostEmoji(bean);
        } else if (bean.getMicPosition() > 0 && bean.getMicPosition() < 9) {//普通麦位
                // Guest seat emojis go to the seat holder with the position still 1-based.
                FrameEmojiSvgaEvent event = new FrameEmojiSvgaEvent();
                event.setContent(bean.getContent());
                event.setEmojiSvga(bean.getExpSvga());
                event.setEmojiResult(bean.getExResult());
                event.setMicPosition(bean.getMicPosition());
                event.setEmojiTime(bean.getExpSvgaTime());
                event.setSvgaName(bean.getExpSvgaName());
                EventBus.getDefault().post(event);

        }
        // Fleet emojis are forwarded only when teamid is positive and equals TEAMIDGame.
        if (bean.getTeamid() > 0&&bean.getTeamid()==TEAMIDGame) {//车队表情
            // The fleet emoji event uses the sender's position in the fleet, not the mic position.
            FleetEmojiSvgaEvent event = new FleetEmojiSvgaEvent();
            event.setContent(bean.getContent());
            event.setEmojiSvga(bean.getExpSvga());
            event.setEmojiResult(bean.getExResult());
            event.setMicPosition(bean.getPosition());
            event.setEmojiTime(bean.getExpSvgaTime());
            event.setSvgaName(bean.getExpSvgaName());
            EventBus.getDefault().post(event);
        }
        // Stamps the user's team id so the chat adapter can tell which lines belong to the user's
        // fleet.
        bean.setSelfTeamId(TEAMIDGame);
        showChatMsg(bean);
    }

    /**
     * Full-screen animations are queued on the holder created in initMain.
     */
    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean allScreenSvgaBean) {
        playSVGViewHolder.addSvga(allScreenSvgaBean);
    }

    //通知推送奖池信息
    @Override
    public void onAngleResult(AngleSocketResultBean bean) {
        // The stored charge state must not be null because equals is called on it.
        String chargeState=SpUtil.getInstance().getStringValue(SpUtil.USER_CHARGE_STATE);
        Log.e(TAG, "--------"+bean.getInfo().getMsg()+"------+++++++-----是否是首冲:1 是 0 不是----"+chargeState );
        // The angle dialog is refreshed only while it is showing.
        if (angleFragment!=null&&angleFragment.getDialog()!=null&&angleFragment.getDialog().isShowing()){
            angleFragment.onAngleState(bean);
        }
        List<AngleSocketResultBean.InfoBean.MsgBean> angleMein = bean.getInfo().getMsg();
        // A chat line of type 3014 is added only when the charge state is "1" and at least one
        // message is present; only the first message is used.
        if (chargeState.equals("1")&&angleMein!=null&&angleMein.size()>0){
            AngleSocketResultBean.InfoBean.MsgBean angleBean=angleMein.get(0);
            LiveChatBean chatBean = new LiveChatBean();
            chatBean.setType(3014);
            chatBean.setAngleBean(angleBean);
            showChatMsg(chatBean);
        }

    }

    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean bean, boolean isReady) {
        // Passes room progress to whichever activity holders initMain created; holders that are
        // null are skipped.
        Log.e(TAG, "onActiveNotifyAllSeekBar===");
        //更新国庆信息
        if (liveNationalDayViewHolder != null) {
            liveNationalDayViewHolder.showSeekBarEntry(bean, isReady);
        }

        //更新情人节信息
        if (liveValentineViewHolder != null) {
            liveValentineViewHolder.updateData(bean, isReady);
        }
        //更新五二零送礼信息
        if (liveFestival520ViewHolder != null) {
            liveFestival520ViewHolder.updateData(bean);
        }
        //更新七夕送礼信息
        if (liveQiXiFestivalViewHolder != null) {
            liveQiXiFestivalViewHolder.upData(bean);
        }
    }

    /**
     * Nothing to hide in this room.
     */
    @Override
    public void onActiveNotifyAllSeekBarHide() {
    }

    /**
     * Only the valentine holder shows the group-wide progress.
     */
    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean bean) {
        Log.e(TAG, "onActiveNotifyGroupAllSeekBar===");
        if (liveValentineViewHolder != null){
            liveValentineViewHolder.updateGroupAllData(bean);
        }
    }

    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean bean) {
        Log.e(TAG, "更新进度条---礼物名字--> " + bean.getGift_name() + " <--进度-->" + bean.getLoops_number() +
                "<--百分比-->" + bean.getLoops_pre());
        // Relies on the holder created unconditionally in initMain.
        doubleDenierViewHolder.updateProgress(bean);

    }

    @Override
    public void showRightView(boolean visibility) {
        // Expects the activity 1 holder, which initMain creates only when energyType is 1 and
        // activityId is 1.
        liveNationalDayViewHolder.showRightView(visibility);
    }

    /**
     * Same precondition as showRightView.
     */
    @Override
    public void onRightCamp(CampBean campBean) {
        liveNationalDayViewHolder.showRightEntry(campBean);
    }

    /**
     * Not shown in this room.
     */
    @Override
    public void showNotifyPerson(NotifyPersonBean namingYearBean) {

    }

    @Override
    public void showClearNotifyPerson() {

    }

    @Override
    public void onNewLoveShow(List<LoveShowBean> list) {

    }

    @Override
    public void onKickRoom(LiveChatBean bean) {

    }

    /**
     * Each naming entry is shown on the floating top holder from initMain.
     */
    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> list) {
        Log.e(TAG, "onNamingYear: "+list.size() );
        if (list.size()>0) {
            for (int i = 0 ; i < list.size() ; i++) {
                liveActiveFloatTopViewHolder.showSvga(list.get(i));
            }
        }
    }

    /**
     * Heat text goes to the navigation bar.
     */
    @Override
    public void onRoomHeatChange(String msg) {
        navigationView.updateHeat(msg);

    }

    /**
     * Contribution text goes to the online-contribution view.
     */
    @Override
    public void onRoomCharmChange(String msg) {
        onlineContributionView.updateContribution(msg);
    }



    /**
     * Online-user text goes to the same view.
     */
    @Override
    public void onOnlineUserChange(String msg) {
        onlineContributionView.updateOnlineUsers(msg);
    }

    @Override
    public void onAllRoomBox(JSONObject object) {
        // Created on first use.
        if (roomNotifyViewHolder == null) {
            roomNotifyViewHolder = new LiveAllRoomNotifyViewHolder(this, mVpGiftContainer);
            roomNotifyViewHolder.addToParent();
        }
        roomNotifyViewHolder.showRoomNotify(object);
    }

    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean bean) {//显示入场的svga动画
        // Created on first use; each call hands one entry animation to the holder.
        if (enterRoomViewHolder == null) {
            enterRoomViewHolder = new EnterRoomViewHolder(this, mVpGiftContainer);
            enterRoomViewHolder.addToParent();
        }
        enterRoomViewHolder.showEnterRoom(bean);
    }

    /**
     * Entry notices go to the chat list.
     */
    @Override
    public void onEnterRoom(LiveChatBean bean) {
        showChatMsg(bean);
    }

    /**
     * Shows the red dot on the apply button for new seat applications.
     */
    @Override
    public void onApplyMic() {
        if (mVRedPoint.getVisibility() == View.GONE) {
            mVRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApplyMicRefuse(String msg) {
        ToastUtil.show(msg);
        // Clears the cached applying flag so the user can apply again.
        CacheBehaviorFactory.setApplying(false);
    }

    @Override
    public void onLoginStatusFail() {
        Log.e(TAG, "onLoginStatusFail: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        // Leaves the room, clears the host frame and closes at once without waiting for
        // exitSdkRoomSuccess.
        exitLive();
        clearSvga();
        finish();

    }

    /**
     * Crystal ball notices go to the chat list.
     */
    @Override
    public void onOpenCryStallBall(LiveChatBean bean) {
        showChatMsg(bean);
    }

    /**
     * Adds the chat line, then plays the crystal gift animation on a holder created on first use.
     */
    @Override
    public void onSendCryStallBall(LiveChatBean bean, List<GiftAnimCrystalBean> sendList) {
        showChatMsg(bean);
        if (crystalGIftViewHolder == null) {
            crystalGIftViewHolder = new CrystalGIftViewHolder(this, mVpGiftContainer);
            crystalGIftViewHolder.addToParent();
        }
        crystalGIftViewHolder.showGift(sendList);

    }

    /**
     * A new fleet was created: the invitation is added to the chat, and when the creator is the
     * user, they become captain with status 0, which shows the start and dismiss buttons.
     */
    @Override
    public void createFleet(LiveChatBean bean) {

        Log.e(TAG, "createFleet: "+bean.getCreateFleetGameBean().toString());
        String usr_id= CommonAppConfig.getInstance().getUserBean().getId();
        showChatMsg(bean);
        // Compares the creator uid with the user's own id.
        if (bean.getCreateFleetGameBean().getUid().equals(usr_id)){
            // The fleet id string is parsed as an int.
            TEAMIDGame=Integer.valueOf(bean.getCreateFleetGameBean().getId());
            CommonAppConfig.TEAMIDGame=TEAMIDGame;
            CommonAppConfig.isCaptainGame=true;
            Log.e(TAG, "是否是队长 onConfirmClick: true111" );
            // userStatusBean may still be null if getUserStatus has not returned.
            if (userStatusBean != null) {
                userStatusBean.setUser_type(10);
                userStatusBean.setStatus(0);
            }
            defaultUIRight();
        }

    }

    /**
     * A fleet was dissolved: the matching invitation is marked dissolved, the user's own fleet
     * state is reset if it was theirs, and members are told.
     */
    @Override
    public void dissolveFleet(FleetDissolveBean bean) {
        // Finds the first type 3012 invitation with this fleet id and stops there.
        List<LiveChatBean> list=mLiveChatAdapter.getData();
        for (int i = 0; i <list.size() ; i++) {
            LiveChatBean chatBean=list.get(i);
            if (chatBean.getType()== 3012){
                CreateFleetGameBean createFleetGameBean=chatBean.getCreateFleetGameBean();
                if (createFleetGameBean!=null&&createFleetGameBean.getId().equals(bean.getId())){
                    // State 4 makes a later tap on the invitation show the dissolved toast.
                    createFleetGameBean.setGameState(4);
                    createFleetGameBean.setGameAddNumber(0);
                    createFleetGameBean.setMax_number("0");
                    // The payload lets the adapter do a partial bind of the invitation item.
                    mLiveChatAdapter.notifyItemChanged(i,"updateGameFleet");
                    break;
                }
            }
        }

        // Local fleet state is reset only when the dissolved fleet is the user's own.
        if (TEAMIDGame==bean.getTeam_id()){
            TEAMIDGame=0;
            CommonAppConfig.TEAMIDGame=TEAMIDGame;
            CommonAppConfig.isCaptainGame=false;
            Log.e(TAG, "是否是队长 onConfirmClick:222 false" );
            recommend_TEAMIDGame=-1;
            if (userStatusBean != null) {
                userStatusBean.setStatus(-1);
                userStatusBean.setUser_type(mLiveBean.getUserType());
            }
            mLiveBean.setGoBack(false);
            liveGangUpGameListViewHolder.showRecommendList();
            defaultUIRight();
        }

        // Wrapping both sides in commas matches whole ids only: user "12" is not found in "112,5"
        // because ",12," does not occur in ",112,5,".
        if (("," + bean.getPlayer() + ",").contains("," + CommonAppConfig.getInstance().getUserBean().getId() + ",")){
            ToastUtil.show("您的车队已解散");
        }
    }

    /**
     * Someone joined a fleet: the matching invitation's member count goes up by one, and if it was
     * the user, their team id and fleet buttons are updated.
     */
    @Override
    public void joinFleet(JoinFleetBean bean) {//加入车队
        String usr_id= CommonAppConfig.getInstance().getUserBean().getId();
        List<LiveChatBean> list=mLiveChatAdapter.getData();
        for (int i = 0; i <list.size() ; i++) {
            LiveChatBean bean1=list.get(i);
            if (bean1.getType()== 3012){
                CreateFleetGameBean createFleetGameBean=bean1.getCreateFleetGameBean();
                if (createFleetGameBean!=null&&createFleetGameBean.getId().equals(bean.getId())){
                    // Only the user's own join turns the invitation into the already-joined state
                    // 2.
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())){
                        createFleetGameBean.setGameState(2);
                    }
                    // Every join adds one to the shown member count.
                    createFleetGameBean.setGameAddNumber(createFleetGameBean.getGameAddNumber()+1);
                    mLiveChatAdapter.notifyItemChanged(i,"updateGameFleet");
                    break;
                }
            }
        }
        // The user's own join sets the team id and status 0.
        if (bean.getUid().equals(usr_id)){
            // The team id string is parsed as an int.
            TEAMIDGame= Integer.parseInt(bean.getTeam_id());
            CommonAppConfig.TEAMIDGame=TEAMIDGame;
            if (userStatusBean != null) {
                userStatusBean.setStatus(0);
                userStatusBean.setUser_type(mLiveBean.getUserType());
            }
            defaultUIRight();
        }

    }
    /**
     * Someone left a fleet: the member count goes down by one, and if it was the user, their fleet
     * state is reset.
     */
    @Override
    public void exitFleet(ExitFleetBean bean) {//下车
        List<LiveChatBean> list=mLiveChatAdapter.getData();
        for (int i = 0; i <list.size() ; i++) {
            LiveChatBean bean1=list.get(i);
            if (bean1.getType()== 3012){
                CreateFleetGameBean createFleetGameBean=bean1.getCreateFleetGameBean();
                if (createFleetGameBean!=null&&createFleetGameBean.getId().equals(bean.getTeam_id())){
                    // The user's own exit makes the invitation joinable again (state 1).
                    if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())){
                        createFleetGameBean.setGameState(1);
                    }
                    // Every exit removes one from the shown member count.
                    createFleetGameBean.setGameAddNumber(createFleetGameBean.getGameAddNumber()-1);
                    mLiveChatAdapter.notifyItemChanged(i,"updateGameFleet");
                    break;
                }
            }
        }

        // Clears the team id, status and back path, then redraws the fleet buttons.
        if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())){
            TEAMIDGame=0;
            CommonAppConfig.TEAMIDGame=TEAMIDGame;
            if (userStatusBean != null) {
                userStatusBean.setStatus(-1);
                userStatusBean.setUser_type(mLiveBean.getUserType());
            }
            mLiveBean.setGoBack(false);
            defaultUIRight();
        }

    }

    @Override
    public void kickFleet(KickFleetBean bean) {
        // Kick messages for the team in TEAMIDGame are passed on through EventBus.
        if (TEAMIDGame==bean.getTeamid()){
            // Passed on so open fleet views can drop the kicked member.
            EventBus.getDefault().post(bean);
        }
        // If the user was kicked, their fleet state is reset as on exit and a toast explains it.
        if (bean.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())){
            TEAMIDGame=0;
            CommonAppConfig.TEAMIDGame=TEAMIDGame;
            if (userStatusBean != null) {
                userStatusBean.setStatus(-1);
                userStatusBean.setUser_type(mLiveBean.getUserType());
            }
            mLiveBean.setGoBack(false);
            defaultUIRight();
            ToastUtil.show("您被移出了车队");
        }

    }

    /**
     * The fleet has started: the fleet room bean is stored and the room exited; exitSdkRoomSuccess
     * then forwards to the fleet room.
     */
    @Override
    public void startFleet(LiveBean liveChatBean) {
        // Marks the bean so the next screen treats it as a fleet room.
        liveChatBean.setFleetRoom(true);
        fleetBean=liveChatBean;
        exitLive();
    }

    /**
     * Shows the server's dissolution notice in a tip dialog.
     */
    @Override
    public void autoDissolution(String content) {
        DialogUitl.showSimpleTipDialog(getContext(), "我知道了", false, "" + content);
    }
    /**
     * Set to -1 when the own fleet is dissolved.
     */
    private int recommend_TEAMIDGame;

    /**
     * Passes recommended fleets to the list holder once it exists.
     */
    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> serverRecommendFleet, FleetRecommendGameInfo recommendGameInfo) {
        if (liveGangUpGameListViewHolder!=null){
            liveGangUpGameListViewHolder.recommendList(serverRecommendFleet,recommendGameInfo);
        }

    }
    /**
     * Not shown in this room.
     */
    @Override
    public void updateRecommendList(List<FleetRecommendBean> serverRecommendFleet, FleetRecommendInfo recommendInfo) {

    }

    /**
     * Relies on the list holder created in initMain.
     */
    @Override
    public void clearRecommendList() {
        liveGangUpGameListViewHolder.clearRecommendList();
    }


    /**
     * Not handled in this room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsHaveRecommendFleetEvent(IsHaveRecommendFleetEvent event) {
    }

    /**
     * True while a host emoji animation is playing.
     */
    private boolean isHostEmojishow;
    /**
     * Plays a host seat emoji: anything still playing is stopped, then either a static image shows
     * for two seconds or an SVGA plays once and leaves its result image for the emoji's duration.
     */
    private void showHostEmoji(LiveChatBean bean) {

        // An emoji still playing is marked as interrupted so its onFinished skips the result
        // image.
        if (isHostEmojishow){//正在播放的svga
            iStopEmojiResult=true;//不再显示上一个表情的结果图
        }
        Log.e(TAG, "showHostEmoji:  isHostEmojishow--> " + isHostEmojishow+"isNewEmoji-->"+iStopEmojiResult );
         // Hides both views, stops the old animation and removes its callback before drawing the
         // new one.
         mSvgaEmoji.setVisibility(View.GONE);
        mImgEmoji.setVisibility(View.GONE);
        mSvgaEmoji.stopAnimation(true);
        // Pending timers are cancelled so an old timer cannot hide the new emoji.
        linkedQueue_snow.clear();
        mSvgaEmoji.setCallback(null);
        if (emojiresult_timer!=null){
            emojiresult_timer.cancel();
            emojiresult_timer=null;
        }
        if (emoji_timer!=null){
            emoji_timer.cancel();
            emoji_timer=null;
        }
        // Without an SVGA, the content is shown as an image and a two-second countdown hides it;
        // the tick callback is unused.
        if (TextUtils.isEmpty(bean.getExpSvga())){
            isHostEmojishow = false;
            mImgEmoji.setVisibility(View.VISIBLE);
            ImgLoader.setImageGif(getContext(), bean.getContent(), mImgEmoji);
            emojiresult_timer=new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    mImgEmoji.setVisibility(View.GONE);
                }
            };
            emojiresult_timer.start();
        }else{
            // With an SVGA, it plays once in the emoji view.
            mSvgaEmoji.stopAnimation(true);
            mSvgaEmoji.setVisibility(View.VISIBLE);
            mSvgaEmoji.setLoops(1);
            String svgaName = "";
            // A known emoji name maps to a bundled asset; otherwise the network SVGA is used.
            if (!TextUtils.isEmpty(bean.getExpSvgaName())) {
                svgaName = SvgaNameUtils.getSvgaName(bean.getExpSvgaName());
            }
            Log.e(TAG, "yuqi onComplete: svga---> " + svgaName+"    svgaName:   "+bean.getExpSvgaName());
            // A non-empty asset name wins over the URL.
            if (!TextUtils.isEmpty(svgaName)) {//本地的
                parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        Log.e(TAG, "yuqi onComplete: 我播放了本地的娱乐表情svga ");
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mSvgaEmoji.setImageDrawable(drawable);
                        mSvgaEmoji.startAnimation();
                        isHostEmojishow = true;
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show("播放失败");
                    }
                });
            } else {//网络的
                // A badly formed URL only prints the stack trace and shows nothing.
                try {
                    parser.parse(new URL(bean.getExpSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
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
            // Set after starting the parse; it handles the end of whichever animation plays.
            mSvgaEmoji.setCallback(new SVGACallback() {//表情动画监听
                @Override
                public void onPause() {
                }
                @Override
                public void onFinished() {
                    // Hides the SVGA and clears the playing flag when the single loop ends.
                    mSvgaEmoji.setVisibility(View.GONE);
                    Log.e(TAG, "isNewEmoji onFinished: "+iStopEmojiResult );
                    isHostEmojishow = false;
                        // The interrupt flag is consumed once, so only the next finished emoji
                        // skips its result.
                        if (iStopEmojiResult){//被新表情打断，不显示结果图
                            iStopEmojiResult=false;
                        }else {
                            //svga动画之后会有一段静态图来持续一段时间
                            mImgEmoji.setVisibility(View.VISIBLE);
                            ImgLoader.setImageGif(getApplicationContext(), bean.getExResult(), mImgEmoji);
                            // expSvgaTime is in seconds: 1.5 gives a 1500 ms countdown before the
                            // result image hides.
                            emoji_timer = new CountDownTimer((long) (bean.getExpSvgaTime() * 1000.0), 1000) {
                                @Override
                                public void onTick(long l) {

                                }
                                @Override
                                public void onFinish() {
                                    mImgEmoji.setVisibility(View.GONE);
                                }
                            };
                            emoji_timer.start();
                        }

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

    /**
     * Adds a chat line, scrolls to it unless the user has scrolled up, and installs the scroll
     * listener on first use.
     */
    private void showChatMsg(LiveChatBean bean) {
        // Lines are appended at the end, so the newest is the last index.
        mLiveChatAdapter.addData(bean);
        int size = mLiveChatAdapter.size();
        size = size == 0 ? 0 : (size - 1);
        // When scrolled up, the new-message badge shows instead of jumping to the bottom.
        if (!isScrollUp) {
            mReclyChat.scrollToPosition(size);
        } else {
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
        // 最后一条显示与隐藏
        if (!isChatScrollListenerAdded) {
        // The listener is added once; later calls only append lines.
        isChatScrollListenerAdded = true;
        mReclyChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops, to avoid flicker while moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The badge hides once the last line becomes visible.
                    int lastP = layoutManager.findLastVisibleItemPosition();
                    if (lastP == recyclerView.getLayoutManager().getItemCount() - 1) {
                        mTvNewMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "CHECK_SCROLL_UP: " + recyclerView.canScrollVertically(5));
                // A positive direction asks whether the list can scroll further down; true means
                // newer lines are below the visible area.
                isScrollUp = recyclerView.canScrollVertically(5);
            }
        });
        }
    }


    /**
     * Maps mIndex to a TRTC role: any seat becomes role 20, off the mic role 21 with the mic
     * closed.
     */
    private void setWheat() {
        Log.e(TAG, "setWheat: 开启或者关闭麦克风 ");
        // A seated user switches to the speaking role first.
        if (mIndex >= 0) {
            mLivePresenter.changeRole(20);
            // Only the host seat opens the mic automatically, and not for user type 1; every guest
            // seat starts muted.
            if (mIndex == 0 && mLiveBean.getUserType() != 1) {
                mLivePresenter.openSpeak(true);
            } else if (mLiveBean.getUserType() == 3 && mIndex > 0) {
                mLivePresenter.openSpeak(false);
            }else{
                mLivePresenter.openSpeak(false);
            }
        } else {
            // Off the mic, the user is an audience member with the mic closed.
            mLivePresenter.changeRole(21);
            mLivePresenter.openSpeak(false);//闭麦
        }
    }


    /**
     * Applies the role for the current seat, then picks a button layout: 66 host seat, 33 type 3
     * on a guest seat, 77 anyone else on a guest seat, 11 type 3 off the mic, 22 types 1 or 2 off
     * the mic.
     */
    private void updateStater() {
        Log.e(TAG, "updateStater: ");
        // setWheat needs mLivePresenter, so this cannot run before initAndEnterSdkRoom.
        setWheat();
        //根据用户不同角色处理
        if (mIndex >= 0) {
            if (mIndex == 0) {                       //在主持麦位
                handAction(66);

            } else if (mLiveBean.getUserType() == 3 && mIndex > 0)  {
                // Type 3 on a guest seat keeps the seat-application button.
                handAction(33);

            }else{
                // Other guest seat holders get the mic button only.
                handAction(77);
            }
        } else {                         //不在麦上
            if (mLiveBean.getUserType() == 3) {
                // Off the mic, user types other than 1, 2 and 3 change nothing.
                handAction(11);

            } else if (mLiveBean.getUserType() == 2 || mLiveBean.getUserType() == 1) {
                // Types 1 and 2 off the mic have neither button.
                handAction(22);
            }
        }
    }


    /**
     * Translates the layout code into the matching UI method; codes that match nothing do nothing.
     */
    public void handAction(int code)    {
         if (code==11){
            changeUIOwnerOffMic();
        }else if (code==22){
            changeUIUserOffMic();
        }else if (code==33){
            homeOwnerUpWheatClose();
        }else if (code==44){
            homeOwnerUpWhearOpen();
        }else if (code==55){
            hostUpWheatClose();
        }else if (code==66){
            hostUpWheatOpen();
        }else if (code==77){
            vacationerUpWheatClose();
        }else if (code==88){
            vacationerUpWheatOpen();
        }
    }

    public void defaultUIRight() {
        // Every button is hidden first so the later show calls start from a clean state;
        // mRlFleetList is not reset here.
        mRlStartFleet.setVisibility(View.GONE);
        mRlDismissFleet.setVisibility(View.GONE);
        mRlCreateFleet.setVisibility(View.GONE);
        mRlDownFleet.setVisibility(View.GONE);
        mRlBackFleet.setVisibility(View.GONE);
        // Until getUserStatus has returned, the fleet buttons stay hidden.
        if (userStatusBean == null) {
            return;
        }
       // The global captain flag follows user_type 10.
       CommonAppConfig.isCaptainGame=userStatusBean.getUser_type()==10?true:false;
        Log.e(TAG, "是否是队长 onConfirmClick: 3333"+CommonAppConfig.isCaptainGame);

        // While the back path is active, every user type sees the back and fleet-list buttons.
        if (mLiveBean.isGoBack()) {
            if (userStatusBean.getUser_type() == 10) {
                mRlFleetList.setVisibility(View.VISIBLE);
                mRlBackFleet.setVisibility(View.VISIBLE);
            } else {
                mRlBackFleet.setVisibility(View.VISIBLE);
                mRlFleetList.setVisibility(View.VISIBLE);
            }

        } else {
            // Captains, ordinary users and hosts or owners each get their own layout; other user
            // types get no fleet buttons.
            if (userStatusBean.getUser_type() == 10) {//车队队长
                showCaptianUI();
            } else if (userStatusBean.getUser_type() == 1) {//普通用户
                showNormalUI();
            } else if (userStatusBean.getUser_type() == 2 || userStatusBean.getUser_type() == 3) {//主持或者主播
                showHostUI();
            }
        }
    }

    /**
     * Captain: status 1 dismiss and back, status 0 dismiss and start, anything else create.
     */
    private void showCaptianUI() {
        mRlFleetList.setVisibility(View.VISIBLE);
        // Status 1 marks a fleet that is already playing.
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
     * Host or owner layout: status 1 back and leave, status 0 leave, anything else create.
     */
    private void showHostUI() {
        mRlFleetList.setVisibility(View.VISIBLE);
        if (userStatusBean.getStatus() == 1) {
            mRlBackFleet.setVisibility(View.VISIBLE);
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else if (userStatusBean.getStatus() == 0) {
            mRlDownFleet.setVisibility(View.VISIBLE);
        } else {
            // Creating is hidden while on the host seat, matching the check in onClick.
            mRlCreateFleet.setVisibility(mIndex==0?View.GONE:View.VISIBLE);
        }
    }

    /**
     * Ordinary user layout, the same as the host layout except that create is not tied to the
     * seat.
     */
    private void showNormalUI() {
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

    /**
     * Off the mic as type 3: the mic toggle is hidden and the seat-application list button is
     * shown. changeUIUserOffMic hides both.
     */
    public void changeUIOwnerOffMic() {
        // Also resets the speaking-disallowed flag on the bean; mikePersonnel wires the apply
        // button to its dialog.
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        mBtnMike1.setVisibility(GONE);
        mBtnMikeApply.setVisibility(VISIBLE);
        mikePersonnel();
    }

    /**
     * Type 1 and 2 users off the mic see neither the mic toggle nor the application button.
     */
    public void changeUIUserOffMic() {
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        mBtnMike1.setVisibility(GONE);
        mBtnMikeApply.setVisibility(GONE);
    }

    /**
     * openWheat draws the muted icon with an unmute tap, so the "Close" layouts show a muted mic
     * and the "Open" layouts an active one.
     */
    private void homeOwnerUpWheatClose() {
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(VISIBLE);
    }

    /**
     * Active-mic variant for type 3 guest seats.
     */
    private void homeOwnerUpWhearOpen() {
        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(VISIBLE);
    }

    /**
     * Muted variant for the host seat, with the application list button.
     */
    private void hostUpWheatClose() {
        L.e("主持麦位闭麦中");
        upWheat();
        openWheat();
        mikePersonnel();
    }

    /**
     * Active-mic variant for the host seat; updateStater uses this one.
     */
    private void hostUpWheatOpen() {
        L.e("主持麦位开麦中");
        upWheat();
        closeWheat();
        mikePersonnel();
    }

    /**
     * Muted variant for other guest seats, with no application button; updateStater uses this one.
     */
    private void vacationerUpWheatClose() {
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(GONE);
    }

    /**
     * Active-mic variant for other guest seats.
     */
    private void vacationerUpWheatOpen() {
        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(GONE);
    }

    /**
     * Called first by every seated layout; it has no body.
     */
    private void upWheat() {
    }

    /**
     * Shows the muted icon; a tap clears isCloseMic and opens the mic through setOpenWheat(true).
     */
    private void openWheat() {
        mBtnMike1.setVisibility(VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
        mBtnMike1.setOnClickListener(v -> {
            L.e("麦位开麦");
            isCloseMic=false;
            setOpenWheat(true);
        });
    }

    /**
     * Shows the active icon; a tap hides the user's own voice ring, then closes the mic through
     * setOpenWheat(false).
     */
    private void closeWheat() {
        mBtnMike1.setVisibility(VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
        mBtnMike1.setOnClickListener(v -> {
            isCloseMic=true;
            // Only the first occupied guest seat with the user's id gets the invisible ring event;
            // the host ring is not touched.
            for (int i = 0; i < normalListBean.size(); i++) {
                Log.e(TAG, "CommonAppConfig onClick: " +CommonAppConfig.getInstance().getUserBean().getId());
                if (normalListBean.get(i).isHavePeople() && normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                    SvgaPlayEvent svgaPlayEvent=new SvgaPlayEvent();
                    svgaPlayEvent.setIndex(normalListBean.get(i).getMicPosition() - 1);
                    svgaPlayEvent.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                    svgaPlayEvent.setVisible(false);
                    EventBus.getDefault().post(svgaPlayEvent);
                    break;
                }
            }
            Log.e(TAG, "closeWheat : 麦位闭麦");
            setOpenWheat(false);
        });
    }


    /**
     * Shows the application button and makes it open the application dialog.
     */
    private void mikePersonnel() {
        mBtnMikeApply.setVisibility(VISIBLE);
        mBtnMikeApply.setOnClickListener(v -> {
            openMikeApplyDialog();
        });
    }

    /**
     * Opening the dialog clears the red dot.
     */
    protected void openMikeApplyDialog() {
        if (mVRedPoint.getVisibility() == VISIBLE) {
            mVRedPoint.setVisibility(View.GONE);
        }
       new LiveMicDialogFragmentNew(mLiveBean.getRoomId()).show(getSupportFragmentManager());
    }

    @Override
    public void watch(boolean wheater) {
        // The toast shows on every call, even when the flag is false.
        ToastUtil.show("有上麦申请了");
        if(wheater == true) {
            mVRedPoint.setVisibility(VISIBLE);
        } else {
            mVRedPoint.setVisibility(GONE);
        }
    }

    /**
     * Applies a mic change: the life model's speak state is updated, isCloseMic is set to match
     * and the mic button swaps to the opposite handler.
     */
    private void setOpenWheat(boolean wheat) {
        // The life model may still be null before initMain.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(wheat);
        }
        // true installs closeWheat's mute handler; false installs openWheat's unmute handler.
        if (wheat) {
            isCloseMic = false;
            closeWheat();
                mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
                Log.e(TAG, "setOpenWheat: 开麦成功" );
        } else {
            isCloseMic = true;
            openWheat();
                mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
                Log.e(TAG, "setOpenWheat: 闭麦成功" );
        }
    }

    /**
     * Only the user's own speak updates matter; close true installs the mute handler, false the
     * unmute handler.
     */
    @Override
    public void openSpeak(UserBean userBean, boolean close) {
        if (!CommonAppConfig.getInstance().isSelf(userBean)) return;
        if (close) {
            closeWheat();
        } else {
            openWheat();
        }
        // The audience speak state is the opposite of close.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.setAudienceCanSpeakState(!close);
        }
    }

    /**
     * The seat holder draws the talking state for the given uid.
     */
    @Override
    public void userAudioOpen(String uid, boolean audioOpen) {
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(uid, audioOpen);
        }
    }

    /**
     * Counts onConnect calls whatever the success flag.
     */
    int successConnsize = 0;

    @Override
    public void onConnect(boolean success) {
        // From the second connection onward a toast reports repeated connections.
        successConnsize++;
        if (successConnsize > 1) {
            ToastUtil.show("socekt连接了多次");
        }
    }

    @Override
    public void onDisConnect() {
        // Reconnects the same proxy, then enters the TRTC room again.
        if (mSocketProxy != null) {
            mSocketProxy.connect();
        }
        // Needs both the presenter and the bean; the room id is parsed as an int.
        if (mLivePresenter != null && mLiveBean != null) {
            mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getRoomId()));
        }

    }

    /**
     * Context used by dialogs and behaviors.
     */
    @Override
    public Context getContext() {
        return LiveGangUpGameAbsActivity.this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (e != null) {
            // Keeps the collect button and collectType in step when the attention state changes
            // elsewhere.
            if (e.getAttention() == 1) {//收藏成功
                navigationView.updateCollectButtonVisibility(View.GONE);
                collectType=0;
            } else {
                navigationView.updateCollectButtonVisibility(View.VISIBLE);
                collectType=1;
            }
            mLiveBean.setIsattent(e.getAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThisEvent(ExitChatEvent exitChatEvent) {
        Log.e(TAG, "onExitThisEvent");
        // getFinish false: leave the room, first dissolving or leaving any fleet; true leaves at
        // once and marks the room as left.
        if(!exitChatEvent.getFinish()){
            if (TEAMIDGame>0){
                // A captain must confirm dissolving; cancelling clears isExite and stays in the
                // room.
                if (CommonAppConfig.isCaptainGame){
                    DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队", new DialogUitl.SimpleCallback2()
                    {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            isExite=true;
                            dissolutionFleet();
                        }

                        @Override
                        public void onCancelClick() {
                          isExite=false;
                        }
                    });
                }else {
                    // A fleet member leaves the fleet, and exitFleet's callback then leaves the
                    // room.
                    isExite=true;
                    exitFleet(-1);
                }
            }else {
                // Without a fleet the room is left at once.
                LiveGangUpAudienceActivity.returnActivityB = false;
                exitLive();
            }
            return;
        }
        // The final exit clears the audience flags and the global living flag before leaving.
        LiveGangUpAudienceActivity.returnActivityB = false;
        LiveGangUpAudienceActivity.isStartService = false;
        CommonAppConfig.isLiving = false;
        //标记退出房间
        EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
        // The sticky LoginMultipleEvent is posted before the exit so other screens learn the room
        // was left.
        exitLive();
    }

    @Override
    public void finishThis()
    {
        Log.e(TAG, "finishThis: ");
            // Marks the room as left with a sticky event, then exits the room.
            LiveGangUpAudienceActivity.returnActivityB = false;
            //标记退出房间
            EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
            exitLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent e) {
        Log.e(TAG, "onBlockEvent: ");
        LiveGangUpAudienceActivity.returnActivityB = false;
        // A block clears the global fleet values, leaves the room and closes at once.
        CommonAppConfig.isCaptainGame=false;
        CommonAppConfig.TEAMIDGame=0;
        // release and finish follow without waiting for exitSdkRoomSuccess.
        exitLive();
        release();
        clearSvga();
        finish();

    }

    /**
     * Releases the presenter, the animation holders and the socket; exitSdkRoomSuccess and
     * onBlockEvent call it.
     */
    private void release() {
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
        // The socket is closed and dropped so onDisConnect cannot reconnect it.
        if (null != mSocketProxy) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
    }

    /**
     * Stops and clears the host seat entry frame.
     */
    private void clearSvga() {
        if (svgaImageView_host != null) {
            svgaImageView_host.stopAnimation(true);
        }

    }

    @Override
    public void finish() {
        // Unregisters before closing so no further events reach this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the globally cached behavior factory set in initMain.
        if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
            CacheBehaviorFactory.getCacheBehaviorFactory().clear();
        }

        // Clears a cached drawable kept by ResourceUtil.
        ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
        // Closes a loading dialog tied to this activity and the fleet start dialog before
        // finishing.
        DialogUitl.loadingDialog(this).dismiss();
        if (fleetDialog != null) {
            fleetDialog.dismiss();
        }
        super.finish();

    }

    @Override
    protected void onDestroy() {
        // Unregisters here too for destroy paths that do not go through finish.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

}
