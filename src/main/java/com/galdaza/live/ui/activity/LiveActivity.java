/*
 * Base screen for a voice chat room with one host seat and eight guest seats, driven by a sticky
 * LiveBean that starts initMain. initMain wires a shared LiveActivityLifeModel, builds the views,
 * connects the room socket through a proxy made by the subclass, enters the audio SDK room through
 * LivePresenter, and attaches the activity holders. Socket callbacks that this class implements
 * update hostBean, normalListBean and the static addLinkMicHost and addLinkMicNormal flags, and
 * append lines to the chat list. SDK volume events drive per-seat voice halos. mIndex holds the
 * user's own seat, and updateStater turns it and the user type into an SDK role and mic buttons.
 * Leaving starts in exitLive, and exitSdkRoomSuccess then releases the presenter, holders and
 * socket.
 */
package com.galdaza.live.ui.activity;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.bean.NamingUserBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.constants.PermissionConstants;
import com.galdaza.common.constants.PermissionInstructionDictionaryEntry;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.event.FollowEvent;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.presenter.GiftAnimViewHolder;
import com.galdaza.common.snackbar.PermissionSnackBar;
import com.galdaza.common.utils.ClickUtil;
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
import com.galdaza.live.bean.GiftAnimCrystalBean;
import com.galdaza.live.bean.LiveCloseBeanEvent;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.MicGiftEvent;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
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
import com.galdaza.live.databinding.ActivityLiveGossipBinding;
import com.galdaza.live.event.AudioChangeEvent;
import com.galdaza.live.event.BGMEventCompleteEvent;
import com.galdaza.live.event.BGMStartEvent;
import com.galdaza.live.event.BlockEvent;
import com.galdaza.live.event.CharmEvent;
import com.galdaza.live.event.ClearBGMEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.FrameEmojiSvgaEvent;
import com.galdaza.live.event.GiftNameClickEvent;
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
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;
import com.galdaza.live.ui.dialog.LiveBillboardDialogFragment;
import com.galdaza.live.ui.dialog.LiveEmojiDialogFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveInputDialogFragment;
import com.galdaza.live.ui.dialog.LiveMicDialogFragmentNew;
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
import com.galdaza.live.ui.view.active.LiveFestival520ViewHolder;
import com.galdaza.live.ui.view.active.LiveQiXiFestivalViewHolder;
import com.galdaza.live.ui.view.active.LiveUnionViewHolder;
import com.galdaza.live.ui.view.active.LiveValentineViewHolder;
import com.galdaza.live.ui.view.seat.AbsLiveSeatViewHolder;
import com.galdaza.live.utils.DoubleClickUtils;
import com.galdaza.live.utils.SvgaPlayUtils;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.BgmPopWindow;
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
 * 直播间 聊天室
 */

public abstract class LiveActivity<T extends BaseSocketMessageLisnerImpl, E extends SocketProxy,
        H extends AbsLiveSeatViewHolder>
        extends AbsActivity
        implements ILiveView, View.OnClickListener, BaseSocketMessageListner,
        WatchApplyBehavior.WatchApplyListner, GossipWheatLisnter, WheatControllListner,
        OpenDownMaiDialogBehavior.DownOwnMaiCallBacks, RouteUtil.LoginMultipleAbs {

    //------------------------------声音等相关------------------------//
    SVGAParser parser;
    /**
     * Halo behind the host avatar, played one loop at a time by initHostApertures when the host
     * seat speaks loudly enough. It is hidden while a seat frame plays and when the host seat
     * empties.
     */
    private SVGAImageView mImgAvatorBg;
    private FrameLayout mVpGiftContainer;
    private ImageView mImHostPlaceHolder;
    private SVGAImageView mSvgaEmoji;//svga表情的播放
    private ImageView mImgEmoji;//gif结果的展示
    private SVGAImageView svgaImageView_host;
    private SVGAImageView svgaGiftHost;
    /**
     * View binding inflated in onCreate; its frames hold the activity entry holders, and its
     * viewTag serves as the ImmersionBar status bar placeholder.
     */
    private ActivityLiveGossipBinding mBinding;
    //存放 声音大小的svga播放
    boolean isPlayMicSnow;
    private ConcurrentLinkedQueue<Integer> linkedQueue_snow = new ConcurrentLinkedQueue<>();
    /**
     * True once the user turns their own mic off through the mic button, the user card or seat
     * control. onSpeakerEvent then keeps the user's own halo hidden whatever the volume, and the
     * flag is passed to the more menu and the user card.
     */
    private boolean isCloseMic;
    private boolean isMute;
    //---------------------------声音相关结束------------------------------//

    //--------------------------直播间的配置参数---------------------------//
    protected static final String TAG = "聊天室";
    /**
     * Created in initAndEnterSdkRoom and wraps the SDK calls for role, speaking, BGM, mute, report
     * and exit. Some callers check it for null because it exists only after initMain has run.
     */
    protected LivePresenter mLivePresenter;
    protected LiveChatAdapter mLiveChatAdapter;
    //当前角色
    protected int mLiveRole;
    /**
     * Per-activity model fetched from LifeObjectHolder. It carries the LiveBean and socket proxy,
     * which onRestoreInstanceState reads back, and relays speak-state and seat-tap changes through
     * its observers.
     */
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    protected H mLiveSeatViewHolder;
    /**
     * Listener bridge created by the subclass on each initAndConnectSocket and handed to
     * onCreateSocketProxy.
     */
    protected T mSocketMessageBrider;
    protected E mSocketProxy;
    //是否是房主
    protected boolean mIsHost;
    /**
     * Room description set by the sticky onMsgEvent. Most methods dereference it, and onResume
     * finishes the activity while it is still null.
     */
    protected LiveBean mLiveBean;
    //自己在嘉宾麦上的位置  0是房主麦  大于0为 嘉宾麦
    protected int mIndex = -1;
    //--------------------接入SDK 存放当前音浪不同麦位的头像---------------------//
    private LinkMicBean hostBean = new LinkMicBean();
    /**
     * Guest seat beans indexed by micPosition - 1. onLinkMicNormal replaces the whole list, while
     * onUpWheat and onDownWheat patch single slots with set(), which needs that slot to already
     * exist. exitLive resets it to an empty list.
     */
    private List<LinkMicBean> normalListBean = new ArrayList<>();
    /**
     * Occupancy flags for the eight guest seats, indexed like normalListBean. Being static, the
     * values outlive a single activity instance, which is why exitLive clears them explicitly.
     */
    public static boolean[] addLinkMicNormal = new boolean[]{
            false, false, false, false, false, false, false, false};
    /**
     * Static flag for an occupied host seat, set by onLinkMicHost and by onUpWheat at position 0,
     * and cleared by onDownWheat and exitLive. Every read of hostBean's uid or voice SVGA in this
     * class is guarded by this flag being true.
     */
    public static boolean addLinkMicHost;
    //----------------------------控件--------/
    private ImageView mImgRoomCover;
    protected RecyclerView mReclyChat;
    protected TextView mTvHostName;
    protected TextView mTvHostCharm;
    protected TextView mTvNewMessage;
    private FrameLayout mBtnMikeApply;
    private ImageView mBtnMike1;
    private ImageView mBtnMike2;
    protected TextView mBtnChat;
    private ImageView mBtnGift, mBtnShare;
    private ImageView mBtnCollect;
    private RelativeLayout mBtnMore;
    private ViewGroup mRootView;
    private ImageView mBtEmoji;
    private ImageView mImgHostAvator;
    protected LinearLayout ll_charm;
    private FrameLayout mVpHoliday;
    private FrameLayout mVpSeatContainer;//麦位布局
    private View mVRedPoint;
    private AdsorptionView adsorptionView;
    private ImageView mGiftRecharge;
    /**
     * Value sent to setRoomCollect on the next collect tap. It becomes 0 once the room is followed
     * (isattent 1) and 1 otherwise; collectLiveRoom and onFollowEvent keep it in step. It starts
     * at 0.
     */
    private int collectType;

    int screenHeight;
    int screenWidth;
    int newMsgCount = 0;

    /**
     * Kept so that openUserInfoDialog can check whether a card is already added and avoid opening
     * a second one.
     */
    private LiveUserInfoDialogFragment userInfoDialogFragment;
    private EnterRoomViewHolder enterRoomViewHolder;
    private CrystalGIftViewHolder crystalGIftViewHolder;
    private LiveAllRoomNotifyViewHolder roomNotifyViewHolder;

    private LiveFunctionAdvertViewHolder liveFunctionAdvertViewHolder;
    //节日掉落相关活动

    private LiveActiveFloatTopViewHolder liveActiveFloatTopViewHolder;
    private LiveActivePlaySVGViewHolder playSVGViewHolder;

    private InputNamingViewHolder inputNamingViewHolder;

    private LiveUnionViewHolder liveNationalDayViewHolder;

    private LiveValentineViewHolder liveValentineViewHolder;

    private LiveFestival520ViewHolder liveFestival520ViewHolder;

    private LiveQiXiFestivalViewHolder liveQiXiFestivalViewHolder;

    private LiveFixActiveViewHolder liveFixActiveViewHolder;
    private LiveDoubleDenierViewHolder doubleDenierViewHolder;

    private BgmPopWindow bgmPopWindow;

    /**
     * Created lazily by the first gift or box message, then reused for all later gift animations
     * in the gift container.
     */
    private GiftAnimViewHolder mGiftAnimViewHolder;

    /**
     * Created in initView. It is shared with the function advert holder and the more menu, and
     * opened from chat taps on type 3014 lines.
     */
    private AngleFragment angleFragment;

    //导航栏
    private LiveTopNavigationView navigationView;
    //在线人数和贡献
    private LiveOnlineContributionView onlineContributionView;

    //PermissionConstants 中的权限分组键
    private final String[] requiredPermissionsList = {
            "RECORD_AUDIO",
            "READ_WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Index into requiredPermissionsList of the group being requested. makePermissionRequest reads
     * it, and canGoNextPermissionRequest advances it after each matching result or resets it to 0
     * after the last group.
     */
    private int currentPermissionIndex = 0;

    /**
     * Keep-screen-on, no-title and fullscreen flags are applied before super.onCreate and
     * setContentView, because requestWindowFeature must run before content is added. The room UI
     * itself is built later in initMain, once the LiveBean arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        CommonAppConfig.isLiving = true;
        mBinding = ActivityLiveGossipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.with(this)
                .statusBarView(mBinding.viewTag)
                .init();
        // A second ImmersionBar init with keyboardEnable runs only on devices that report a
        // navigation bar, so the layout adjusts for the soft keyboard there.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .init();
        }
    }

    /**
     * Role code supplied by the subclass. The value 20 sets mIsHost in initAndEnterSdkRoom, and
     * the code is also passed to LivePresenter.
     */
    protected abstract int getRole();

    /**
     * Called on every initAndConnectSocket, so each reconnect from initMain gets a fresh bridge.
     */
    protected abstract T initSocketMessageBride();

    /**
     * Installed into CacheBehaviorFactory at the very start of initMain; finish clears that cache.
     */
    protected abstract AbsBehaviorFactory onCreateBehaviorFactory();

    /**
     * Builds the proxy for the server address from LiveBean.getS(). The caller stores the proxy in
     * the life model and then connects it.
     */
    protected abstract E onCreateSocketProxy(String socketServer, T socketMessageBrider,
                                             LiveBean liveBean);

    /**
     * Called once from initView with vp_seat_container; the holder is added to its parent and
     * subscribed to the activity lifecycle.
     */
    protected abstract H initSeatViewHolder(FrameLayout parentView);

    @Override
    protected void onResume() {
        super.onResume();
        // isAweakMic is set to true on every resume and set back to false whenever host or guest
        // seat data arrives.
        if (!isAweakMic) {
            isAweakMic = true;
        }
        // Without a delivered LiveBean nothing in the room can work, because initView, the socket
        // and the SDK entry all read it.
        if (mLiveBean == null) {
            finish();
        }
    }

    boolean isAweakMic;

    /**
     * Sticky subscription, so a LiveBean posted before register() in onStart is still delivered;
     * this is the entry point that runs initMain. A second delivery runs initMain again, which
     * reconnects the socket and re-enters the SDK room, while holders guarded by null checks are
     * kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(LiveBean liveBean) {
        this.mLiveBean = liveBean;
        // Registers this activity for the multiple-login callback finishThis and shares the room
        // bean with RouteUtil.
        RouteUtil.setOnLoginMultipleListener(this);
        RouteUtil.mLiveBean = mLiveBean;
        Log.e(TAG, "onMsgEvent: " + mLiveBean.getRoomName() + " " + "房间id：" + mLiveBean.getRoomId());
        initMain();
    }

    //收到重复登录消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginExitEvent(LoginExitEvent mloginExitEvent) {
        Log.e(TAG, "onLoginExitEvent: ");
        // Stores the room id and thumbnail from the event, then leaves the current room through
        // exitLive; the activity stays until exitSdkRoomSuccess.
        goRoomId = mloginExitEvent.getRoomId();
        goThumb = mloginExitEvent.getThumb();
        exitLive();
    }

    private String goRoomId;
    private String goThumb;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioChangeEvent(AudioChangeEvent mAudiochangeEvent) {
        //房间麦上人开启或者关闭麦克风回调
        Log.e(TAG, "房间麦上人开启或者关闭麦克风回调---->  onAudioChangeEvent: " + mAudiochangeEvent.toString());
        // Only the closing case is handled here. When a guest seat occupant turns their mic off, a
        // hidden SvgaPlayEvent for index micPosition - 1 stops that seat's halo, and the loop
        // stops at the first match. Showing halos is left to onSpeakerEvent, which works from
        // volume.
        for (int i = 0; i < normalListBean.size(); i++) {
            if (normalListBean.get(i).isHavePeople()) {
                if (normalListBean.get(i).getUid().equals(mAudiochangeEvent.getUid())) {
                    if (!mAudiochangeEvent.isOpen()) {
                        SvgaPlayEvent mSvgaPlayEventBg = new SvgaPlayEvent();
                        mSvgaPlayEventBg.setIndex(normalListBean.get(i).getMicPosition() - 1);
                        mSvgaPlayEventBg.setVisible(false);
                        mSvgaPlayEventBg.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                        EventBus.getDefault().post(mSvgaPlayEventBg);
                        break;
                    }
                }

            }
        }
    }

    //-----------------------------------Svga 展示相关------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNameEvent(GiftNameClickEvent mNameClickEvent) {
        // Opens the user card for a name tapped in a gift line. Empty uids and the current user's
        // own name are ignored.
        if (!TextUtils.isEmpty(mNameClickEvent.getUid())) {
            if (!mNameClickEvent.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                openUserInfoDialog(mNameClickEvent.getUid());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(ShowNamingDialogEvent mNameClickEvent) {
        // Only the first entry's uid is checked, so the list must hold at least one entry. The
        // naming input dialog opens when that uid is the current user.
        Log.e(TAG, "onNamingEvent: " + mNameClickEvent.getList().get(0).getUid());
        if (mNameClickEvent.getList().get(0).getUid()
                .equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            inputNamingViewHolder.showDialog(mNameClickEvent.getList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAdvertClickEvent(LiveFloatAdvertClickEvent mLiveFloatAdvertClickEvent) {
        // Collects everyone on mic except the current user, host first and then guest seats in
        // order, and broadcasts them in a LiveOnMicEvent. openGiftDialog builds the same list for
        // the gift dialog.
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
     * Linear scan of the SDK volume list for the current user's id. It returns true on the first
     * match and false for an empty list.
     */
    private boolean isSelfSpeaker(ArrayList<TRTCCloudDef.TRTCVolumeInfo> speakers) {
        boolean isSelf = false;
        for (int i = 0; i < speakers.size(); i++) {
            if (speakers.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                isSelf = true;
                break;
            }
        }
        return isSelf;
    }

    //如果自己不在麦上 判断自己是麦上人的标志是否为-1 || 自己在嘉宾麦的标志  是否有在嘉宾麦显示上
    private boolean isOnMic() {
        // A non-negative mIndex counts first. Otherwise the guest seat list is searched for the
        // user's uid, skipping null entries and empty uids. The host seat is not searched by the
        // fallback.
        if (mIndex >= 0) {
            return true;
        } else {
            if (normalListBean == null) {
                return false;
            } else {
                for (int i = 0; i < normalListBean.size(); i++) {
                    if (normalListBean.get(i) != null && !TextUtils.isEmpty(normalListBean.get(i).getUid())) {
                        if (normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                            Log.e(TAG, "isOnMic: " + normalListBean.get(i).getUid());
                            return true;
                        }
                    }
                }
                return false;

            }
        }

    }

    /**
     * 听声辩位
     *
     * @param speakers
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeakerEvent(ArrayList<TRTCCloudDef.TRTCVolumeInfo> speakers) {
        // If the SDK reports the user as a speaker while no seat holds them, mIndex is reset to -1
        // and updateStater reapplies role 21 with speaking off. No halos are processed for that
        // batch.
        if (isSelfSpeaker(speakers) && !isOnMic()) {
            mIndex = -1;
            updateStater();
            return;
        }
        // For each speaker, a guest seat with the same uid gets an SvgaPlayEvent at index
        // micPosition - 1 that is visible only when the volume exceeds 20. For example, the seat 3
        // occupant at volume 35 posts index 2 as visible, and at volume 10 posts index 2 as
        // hidden. The user's own seat is forced hidden while isCloseMic is set.
        if (speakers.size() > 0) {
            for (int i = 0; i < speakers.size(); i++) {
                //循环得到麦位上面的人的uid
                for (int j = 0; j < normalListBean.size(); j++) {
                    if (normalListBean.get(j).isHavePeople()) {
                        if (normalListBean.get(j).getUid().equals(speakers.get(i).userId)) {
                            SvgaPlayEvent mSvgaPlayEventBg = new SvgaPlayEvent();
                            mSvgaPlayEventBg.setIndex(normalListBean.get(j).getMicPosition() - 1);
                            mSvgaPlayEventBg.setVoiceSvga(normalListBean.get(j).getVoiceSvga());

                            if (speakers.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                if (isCloseMic) {
                                    mSvgaPlayEventBg.setVisible(false);
                                    EventBus.getDefault().post(mSvgaPlayEventBg);
                                    continue;
                                }
                            }
                            if (speakers.get(i).volume > 20) {
                                mSvgaPlayEventBg.setVisible(true);
                            } else {
                                mSvgaPlayEventBg.setVisible(false);
                            }
                            EventBus.getDefault().post(mSvgaPlayEventBg);
                        }
                    }
                }

                // For the host seat, a volume above 20 starts the halo through initHostApertures.
                // If a halo is already playing, the whole handler returns and later speakers in
                // this batch are skipped. The user's own host mic is ignored while it is muted.
                if (addLinkMicHost) {
                    if (hostBean.getUid().equals(speakers.get(i).userId)) {
                        //房主说话音量大于20才播放
                        if (speakers.get(i).volume > 20) {
                            if (isHostPlaying) {
                                return;
                            }

                            if (speakers.get(i).userId.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                                if (isCloseMic) {
                                    continue;
                                } else {
                                    initHostApertures();

                                }
                            } else {
                                initHostApertures();

                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Set true only when a halo animation actually starts and cleared when its single loop
     * finishes. It keeps repeated loud volume reports from restarting the animation.
     */
    private boolean isHostPlaying;

    /**
     * Plays one loop of the host halo, using the host's voiceSvga URL when set and otherwise the
     * bundled head_icon_bg.svga asset. Parsing is asynchronous, so isHostPlaying turns true only
     * in onComplete. A failed parse leaves it false, and the next loud report tries again.
     */
    private void initHostApertures() {
        mImgAvatorBg.setVisibility(View.VISIBLE);
        mImgAvatorBg.setLoops(1);

        if (!TextUtils.isEmpty(hostBean.getVoiceSvga())) {
            try {
                parser.parse(new URL(hostBean.getVoiceSvga()), new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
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

        // The callback is replaced on every call, and its onFinished clears isHostPlaying so that
        // the next loud report can play the halo again.
        mImgAvatorBg.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                isHostPlaying = false;
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * Runs on each LiveBean delivery, and the order matters. The behavior factory and life model
     * observers come first. Then initView creates views, the seat holder and angleFragment,
     * followed by socket connection, SDK room entry, the top-user fetch, setData and updateStater.
     * The activity holders come last, since several need views or angleFragment from initView.
     */
    private void initMain() {
        CacheBehaviorFactory.getInstance().setAbsBehaviorFactory(onCreateBehaviorFactory());
        if (mLiveBean == null) {
            finish();
        }
        openCloseDialogBehavior = new OpenDownMaiDialogBehavior();
        openCloseDialogBehavior.setDownOwnMaiCallBacks(this);

        mLiveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mLiveActivityLifeModel.setLiveBean(mLiveBean);
        // A speak state pushed into the life model, for example by setOpenWheat, turns the
        // presenter's mic on or off once the presenter exists.
        mLiveActivityLifeModel.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>() {
            @Override
            public void change(Boolean aBoolean) {
                if (mLivePresenter != null) {
                    mLivePresenter.openSpeak(aBoolean);
                }
            }
        });
        // Seat taps relayed through the life model. Value 0 is the host seat; any other value is a
        // 1-based guest seat converted to the 0-based index that judgmentNormalClick expects, so 3
        // becomes index 2.
        mLiveActivityLifeModel.getLiveUpWheatDataObsever().addObsever(new DataChangeListner<Integer>() {
            @Override
            public void change(Integer integer) {
                // 0 为主持麦位
                if (integer == 0) {
                    judgmentHostClick();
                } else {
                    Log.e(TAG, "change: " + "我再这里请求的111 ");
                    judgmentNormalClick(integer - 1);
                }
            }
        });
        initView();
        initAndConnectSocket();
        initAndEnterSdkRoom();
        getRoomTop();
        setData();
        updateStater();

//1. 顶部活动入口
        if (liveFunctionAdvertViewHolder == null) {
            liveFunctionAdvertViewHolder = new LiveFunctionAdvertViewHolder(this,
                    mBinding.frameActiveFunction);
            liveFunctionAdvertViewHolder.setAngleFragment(angleFragment);
            liveFunctionAdvertViewHolder.addToParent();
        }


// 2. 中上方的入口
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1 && liveActiveFloatTopViewHolder == null) {
            Log.e(TAG, "11111111onSuccess: " + mLiveBean.getEnergy());
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this
                    , mVpGiftContainer, 90, mLiveBean.getEnergyUrl());
            liveActiveFloatTopViewHolder.addToParent();
        } else if (liveActiveFloatTopViewHolder == null) {
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this
                    , mVpGiftContainer);
            liveActiveFloatTopViewHolder.addToParent();
        }

// 3. 命名
        if (inputNamingViewHolder == null) {
            inputNamingViewHolder = new InputNamingViewHolder(this
                    , mVpGiftContainer, mLiveBean.getRoomId());
            inputNamingViewHolder.addToParent();
        }


// 4. 其他活动入口
        if (playSVGViewHolder == null) {
            playSVGViewHolder = new LiveActivePlaySVGViewHolder(this
                    , mBinding.vpActiveSvgaContainer);
            playSVGViewHolder.addToParent();
        }

//4.1.按活动id显示对应的活动入口
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1) {
            switch (mLiveBean.getActivityId()) {
                case 1:
                    if (liveNationalDayViewHolder == null) {
                        liveNationalDayViewHolder = new LiveUnionViewHolder(this
                                , mBinding.frameHoliday, mLiveBean);
                        liveNationalDayViewHolder.addToParent();
                    }
                    break;
                case 4:
                    if (liveValentineViewHolder == null) {
                        liveValentineViewHolder = new LiveValentineViewHolder(this
                                , mBinding.frameHoliday, mLiveBean.getRoomId());
                        ActiveNotifyAllBean energyAll = mLiveBean.getEnergyMap().getAll();
                        ActiveNotifyAllBean energyGroupall = mLiveBean.getEnergyMap().getGroup();
                        AvtiveNotifyGroupAllBean groupAllBean = mLiveBean.getEnergyMap().getGroupAll();
                        // Prefers the all-room progress and falls back to the group progress. The
                        // second argument is true only when the group data was used.
                        liveValentineViewHolder.updateData(energyAll != null ? energyAll : energyGroupall,
                                energyAll != null ? false : true);
                        liveValentineViewHolder.updateGroupAllData(groupAllBean);
                        liveValentineViewHolder.addToParent();

                    }
                    break;
                case 7:
                    if (liveFestival520ViewHolder == null) {
                        ActiveNotifyAllBean energyAll = mLiveBean.getEnergyMap().getAll();
                        liveFestival520ViewHolder = new LiveFestival520ViewHolder(this
                                , mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveFestival520ViewHolder.updateData(energyAll);
                        liveFestival520ViewHolder.addToParent();
                    }
                    break;
                default:
                    if (liveQiXiFestivalViewHolder == null) {
                        ActiveNotifyAllBean energyAll = mLiveBean.getEnergyMap().getAll();
                        liveQiXiFestivalViewHolder = new LiveQiXiFestivalViewHolder(this
                                , mBinding.frameFestival520, mLiveBean.getRoomId());
                        liveQiXiFestivalViewHolder.upData(energyAll);
                        liveQiXiFestivalViewHolder.addToParent();
                        liveQiXiFestivalViewHolder.subscribeActivityLifeCycle();
                    }
                    break;
            }

        }
        //双倍活动
        if (doubleDenierViewHolder == null) {
            // Created once; onDoubleBenierNotifyAllSeekBar later feeds it progress without a null
            // check, so it must exist before socket progress arrives.
            doubleDenierViewHolder = new LiveDoubleDenierViewHolder(this, mBinding.frameDoubleDenier, mLiveBean);
        }


        if (liveFixActiveViewHolder == null) {
            liveFixActiveViewHolder = new LiveFixActiveViewHolder(this, mBinding.frameActive);
        }

    }

    /**
     * Registration happens on start so the sticky LiveBean is delivered to a started activity. The
     * isRegistered check avoids EventBus rejecting a second registration when onStart runs again.
     * Unregistration happens in finish and onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void main() {
        super.main();
    }

    protected void initAndConnectSocket() {
        mSocketMessageBrider = initSocketMessageBride();
        Log.e(TAG, "initAndConnectSocket: " + mLiveBean.getS() );
        // Any previous proxy is disconnected and dropped first, so re-running initMain leaves one
        // connection. The new proxy is stored in the life model before connect, and
        // onRestoreInstanceState reads it back from there.
        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
        mSocketProxy = onCreateSocketProxy(mLiveBean.getS(), mSocketMessageBrider, mLiveBean);
        mLiveActivityLifeModel.setSocketProxy(mSocketProxy);
        mSocketProxy.connect();
    }

    /**
     * 获取角色，初始化并登录SDK房间
     */
    protected void initAndEnterSdkRoom() {
        //获取当前直播角色
        mLiveRole = getRole();
        // mIsHost is only ever set to true here, for role code 20; every other role leaves it
        // false.
        if (mLiveRole == 20) {
            mIsHost = true;
        }
        // The presenter receives this activity as both context and view callback. init must run
        // before enterRoom, and the room id string must parse as an int or enterRoom throws
        // NumberFormatException.
        mLivePresenter = new LivePresenter(this, this, getRole());
        //SDK初始化并注册
        mLivePresenter.init();
        //登录SDK房间
        mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getRoomId()));
    }


    /**
     * Looks up every view the handlers use and builds the chat list, the BGM float, the navigation
     * bar and the contribution bar. On a repeated initMain the seat holder is kept by its null
     * guard, while the chat adapter, listeners and angleFragment are created again.
     */
    protected void initView() {

        mRootView = findViewById(R.id.rootView);
        mImgHostAvator = findViewById(R.id.img_host_avator);
        mSvgaEmoji = findViewById(R.id.host_svga_emoji);
        svgaGiftHost = findViewById(R.id.host_svga_gift);
        mImgEmoji = findViewById(R.id.host_svga_emoji_result);
        svgaImageView_host = findViewById(R.id.host_svga_imageview);

        mTvHostName = findViewById(R.id.tv_host_name);
        mTvHostCharm = findViewById(R.id.tv_charm);
        ll_charm = findViewById(R.id.ll_charm);
        mReclyChat = findViewById(R.id.recly_chat);
        mVpHoliday = findViewById(R.id.frame_holiday);
        mTvNewMessage = findViewById(R.id.tv_new_msg);
        mVpGiftContainer = findViewById(R.id.vp_gift_container);
        mImgAvatorBg = findViewById(R.id.img_avator_bg);
        mVpSeatContainer = findViewById(R.id.vp_seat_container);
        mBtEmoji = findViewById(R.id.btn_emoji);
        mImHostPlaceHolder = findViewById(R.id.img_host_avator_bg);
        parser = new SVGAParser(this);
        mGiftRecharge = findViewById(R.id.btn_gift_recharge);
        svgaGiftHost.setLoops(1);

        // The recharge entry is hidden when the initial charge status is the string "1" and shown
        // for any other value.
        mGiftRecharge.setVisibility(mLiveBean.getInitial_charge_status().equals("1")
                ? View.GONE : View.VISIBLE);
        mImHostPlaceHolder.setOnClickListener(this);
        mTvNewMessage.setOnClickListener(this);
        mImgRoomCover = findViewById(R.id.img_room_cover);

        if (mLiveSeatViewHolder == null) {
            mLiveSeatViewHolder = initSeatViewHolder(mVpSeatContainer);
            mLiveSeatViewHolder.addToParent();
            mLiveSeatViewHolder.subscribeActivityLifeCycle();
        }
        //聊天列表
        mLiveChatAdapter = new LiveChatAdapter(null, getApplicationContext());

        // Chat item taps are throttled to one per second. Taps on a name or seat text open that
        // line's user card. A game content tap on a type 3014 line, the kind onAngleResult adds,
        // opens the angle dialog.
        mLiveChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }
                LiveChatBean bean = mLiveChatAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tv_username
                        || id == R.id.tv_wheat_content
                        || id == R.id.tv_name_normal) {
                    openUserInfoDialog(bean.getId());
                }
                if (id == R.id.tv_game_content) {
                    if (bean.getType() == 3014) {
                        if (angleFragment != null) {
                            angleFragment.show(getSupportFragmentManager());
                        }
                    }
                }
            }
        });


        mReclyChat.setAdapter(mLiveChatAdapter);
        RxRefreshView.ReclyViewSetting.createLinearSetting(this).settingRecyclerView(mReclyChat);
        mBtnMike1 = findViewById(R.id.btn_mike_1);
        mBtnMikeApply = findViewById(R.id.btn_mike_apply);
        mBtnGift = findViewById(R.id.btn_gift);
        mBtnMore = findViewById(R.id.btn_rl_more);
        mBtnChat = findViewById(R.id.btn_chat);
        mBtnShare = findViewById(R.id.btn_share);
        mVRedPoint = findViewById(R.id.v_red_point);
        mBtnGift.setOnClickListener(this);
        mBtnChat.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);
        mBtEmoji.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);

        adsorptionView = findViewById(R.id.adsortview);
        adsorptionView.setVisibility(View.GONE);
        // The floating BGM control. A tap opens the BGM list and passes whether the user holds
        // seat 0, and close stops playback and hides the control. Play toggles the current track
        // when the presenter has BGM initialized and otherwise starts the given URL.
        adsorptionView.setDragImageListener(new AdsorptionView.DragImageClickListener() {
            @Override
            public void onClick() {
                BGMActivity.forWord(getContext(), mIndex == 0);
            }

            @Override
            public void onClose(int mPosition) {
                mLivePresenter.stopPlayBGM();
                adsorptionView.setVisibility(View.GONE);
            }

            @Override
            public void onPlay(int musicId, String url) {
                if (mLivePresenter != null) {
                    Log.e(TAG, "onClick: " + mLivePresenter.isHaveBGMInit + "----isPauseBGM->");
                    if (mLivePresenter.isHaveBGMInit) {
                        // The button state is derived from isPlaying before changeMusicStatus
                        // runs, so it shows the state the toggle moves to.
                        boolean isPlayBGM = !mLivePresenter.isPlaying;
                        Log.e(TAG, "onClick:isPlayBGM   " + isPlayBGM + "------------->" + mLivePresenter.isPlaying);
                        mLivePresenter.changeMusicStatus(musicId);
                        adsorptionView.changePlayButton(isPlayBGM);
                    } else {
                        mLivePresenter.startPlayBGM(musicId, url);
                    }
                }
            }
        });

        angleFragment = new AngleFragment();

        navigationView = findViewById(R.id.navigation_view);
        navigationView.updateCollectButtonVisibility(View.GONE);
        // Back posts a LiveCloseBeanEvent instead of finishing here. Collect toggles the room
        // follow, information opens the room dialog, and a top-user tap opens the billboard with
        // the given type.
        navigationView.setClicListner(new LiveTopNavigationView.clickOnListner() {
            @Override
            public void onClickBack() {
                EventBus.getDefault().post(new LiveCloseBeanEvent());
            }

            @Override
            public void onClickCollect(boolean isSelect) {
                collectLiveRoom();
            }

            @Override
            public void onClickInformation() {
                openLiveRoomDialog();
            }

            @Override
            public void clickOnTopUser(int event) {
                openLiveBillboardDialog(event);
            }

        });

        onlineContributionView = findViewById(R.id.online_contribution_view);
        // Contribution opens billboard type 1 and online users opens type 0, matching the codes in
        // openLiveBillboardDialog.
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
     * Asks the server for the next track from the play mode, the finished track and its id. On
     * success the track is saved under the bgm_ keys in SpUtil, the float is refreshed and
     * playback starts. Any parse failure only shows a toast, a non-zero code shows the server
     * message, and an empty info array does nothing.
     */
    private void changeBGM(int mode, int currentId, int musicId) {
        Log.e(TAG, "changeBGM:111 " + currentId + "---" + mode);
        LiveHttpUtil.changePlayBGM(
                musicId, currentId, mode, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            if (info.length > 0) {
                                Log.e(TAG, "onSuccess: " + info[0]);
                                try {
                                    BGMBean mPageBean = JSON.parseObject(info[0], BGMBean.class);
                                    SpUtil.getInstance().setStringValue("bgm_url", mPageBean.getMusic_url());
                                    SpUtil.getInstance().setStringValue("bgm_name", mPageBean.getMusic_name());
                                    SpUtil.getInstance().setStringValue("bgm_author_name", mPageBean.getMusic_singer());
                                    SpUtil.getInstance().setIntValue("bgm_id", mPageBean.getMusic_id());
                                    if (adsorptionView != null) {
                                        adsorptionView.initMusic();
                                    }
                                    mLivePresenter.startPlayBGM(mPageBean.getMusic_id(), mPageBean.getMusic_url());
                                } catch (Exception e) {
                                    ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
                                }
                            }
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    /**
     * Only a stored model of 1 is returned as 1; everything else, including the default, becomes
     * 0. Model 2 is handled before this call in the completion handler.
     */
    public int getMusicModel() {
        int model = SpUtil.getInstance().getIntValue("bgm_play_model", 0);
        if (model == 1) {
            return 1;
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMStartEvent event) {
        if (adsorptionView != null) {
            adsorptionView.initMusic();
        }
    }

    /**
     * On track completion the float stops animating and any BGM still marked playing is stopped.
     * Model 2 replays the same track locally, and other models ask the server for the next one
     * through changeBGM. mLivePresenter must already exist here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMEventCompleteEvent event) {

        if (adsorptionView != null) {
            adsorptionView.stopAnim();
        }

        if (mLivePresenter.isPlaying) {
            mLivePresenter.stopPlayBGM();

        }
        if (SpUtil.getInstance().getIntValue("bgm_play_model", 0) == 2) {
            mLivePresenter.startPlayBGM(event.getMusic_id(), event.getMusic_url());
        } else {
            changeBGM(getMusicModel(), event.getCurrent(), event.getMusic_id());
        }
    }

    /**
     * Shows and animates the float, and syncs its play button with the presenter's playing flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMPlayEvent event) {
        if (adsorptionView != null) {
            adsorptionView.setVisibility(View.VISIBLE);
            adsorptionView.startAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMStopEvent event) {
        // Stops the float animation and syncs the button, but leaves the float visible, unlike the
        // ClearBGMEvent handler below it.
        if (adsorptionView != null) {
            adsorptionView.stopAnim();
            adsorptionView.changePlayButton(mLivePresenter.isPlaying);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearBGMEvent event) {
        if (adsorptionView != null) {
            adsorptionView.stopAnim();
            adsorptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the host seat frame SVGA from a URL over the avatar. The voice halo view is hidden and
     * the placeholder background made transparent while it plays.
     */
    private void playWheatFrameAnimation(String wheat) {
        svgaImageView_host.setVisibility(View.VISIBLE);
        mImgAvatorBg.setVisibility(View.GONE);
        mImHostPlaceHolder.setBackgroundColor(getResources().getColor(R.color.transparent));
        SvgaPlayUtils.playSvgaURL(svgaImageView_host, parser, wheat);
    }

    /**
     * True when the chat list can still scroll toward newer lines, meaning the user is not at the
     * newest message. The scroll listener sets it, and showChatMsg reads it to choose between
     * auto-scrolling and showing the new-message hint.
     */
    boolean isScrollUp;
    /**
     * Makes sure the scroll listener is attached once, even though showChatMsg runs for every
     * message.
     */
    private boolean isChatScrollListenerAdded;

    /**
     * Guest seat tap posted as a LinkMicBean with a 1-based micPosition. Taps within 300 ms of the
     * last are dropped. A tap on the user's own occupied seat offers the leave-seat dialog, and
     * every other tap goes through judgmentNormalClick; micPosition 5, for example, checks
     * addLinkMicNormal[4] and normalListBean.get(4).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnthorEvent(LinkMicBean mLinkMicBean) {
        Log.e(TAG, "点击8个麦位----> onLiveAnthorEvent: " + mLinkMicBean.toString());
        if (DoubleClickUtils.isDoubleClick(300)) {
            return;
        }

        // The list is empty until onLinkMicNormal delivers seats, and again after exitLive.
        if (normalListBean.size() < 1) {
            ToastUtil.show("麦位信息异常");
            return;
        }

        if (addLinkMicNormal[mLinkMicBean.getMicPosition() - 1]) {
            if (normalListBean.get(mLinkMicBean.getMicPosition() - 1).getUid()
                    .equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                openDownMicDialog();
            } else {
                judgmentNormalClick(mLinkMicBean.getMicPosition() - 1);
            }
        } else {
            judgmentNormalClick(mLinkMicBean.getMicPosition() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuterEvent(MuteEvent mEvent) {
        // The mute flag is stored on the room bean, where the more menu reads it, and is also
        // forwarded to the presenter.
        mLiveBean.setMute(mEvent.isMute());
        mLivePresenter.mute(mEvent.isMute());
        ToastUtil.show(mEvent.isMute() ? "静音成功" : "取消静音");
    }

    /**
     * Built in initMain with this activity as the callback; a confirmed leave comes back through
     * onDownOwnMaiCallBacks.
     */
    OpenDownMaiDialogBehavior openCloseDialogBehavior;

    @Override
    public void onDownOwnMaiCallBacks(String position, String uid) {
        Log.e(TAG, "onDownOwnMaiCallBacks: ");
        // Position "0" is the host seat and goes through judgmentHostSeat, which sends the leave
        // request when the user holds it. Any other position leaves directly.
        if (position.equals("0")) {
            judgmentHostSeat();
        } else {
            requestDownWheat();
        }

    }

    /**
     * User types 3 and 2 get seat handling through judgmentHostSeat. Everyone else can only open
     * the card of whoever holds the host seat, or sees a no-permission toast when it is empty.
     */
    private void judgmentHostClick() {
        //自己是房主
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

    /**
     * If the user holds the host seat, the halo is hidden and a leave is requested. If someone
     * else holds it, their card opens. If it is empty, the user takes it with position 0, unless
     * they already hold any seat.
     */
    private void judgmentHostSeat() {
        if (addLinkMicHost) {
            if (hostBean.getUid().equals(CommonAppConfig.getInstance().getUid())) {
                mImgAvatorBg.setVisibility(View.GONE);
                requestDownWheat();
            } else {
                openUserInfoDialog(hostBean.getUid() + "");
            }
        } else {
            if (mIndex >= 0) {
                ToastUtil.show("您已在麦上");
            } else {
                requestUpWheat(0);
            }
        }
    }

    /**
     * position is 0-based. An occupied seat always opens its occupant's card. For an empty seat,
     * types 3 and 2 take it directly through judgmentNormalSeat, while others apply for the
     * 1-based seat, so index 2 applies for seat 3.
     */
    private void judgmentNormalClick(int position) {
        if (addLinkMicNormal[position]) {
            openUserInfoDialog("" + normalListBean.get(position).getUid());
        } else {
            //自己是房主
            if (mLiveBean.getUserType() == 3) {
                judgmentNormalSeat(position);
            } else if (mLiveBean.getUserType() == 2) {
                judgmentNormalSeat(position);
            } else {
                applyUpWheat(position + 1);
            }
        }
    }

    /**
     * Negative indexes are clamped to 0. The branches cover a seat held by the user (leave), a
     * seat held by someone else (card), an empty seat while already seated (toast), and an empty
     * seat while unseated (request seat position + 1).
     */
    private void judgmentNormalSeat(int position) {
        if (position < 0) {
            position = 0;
        }

        if (addLinkMicNormal[position] && normalListBean.get(position).getUid()
                .equals(CommonAppConfig.getInstance().getUid())) {
            requestDownWheat();
        } else if (addLinkMicNormal[position]
                && !normalListBean.get(position).getUid()
                .equals(CommonAppConfig.getInstance().getUid())) {
            openUserInfoDialog(normalListBean.get(position).getUid());
        } else if (!addLinkMicNormal[position] && mIndex >= 0) {
            ToastUtil.show("您已在麦上");
        } else if (!addLinkMicNormal[position] && mIndex < 0) {
            L.e("嘉宾麦位上麦...");
            requestUpWheat((position + 1));
        }
    }

    public void aweakMic() {
        // Server call for this room; any returned message is shown whatever the code.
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

    public void applyUpWheat(int position) {

        // Sends a seat application with the 1-based position when both permission groups are
        // granted. Otherwise the permission sequence starts at the group that
        // currentPermissionIndex points to.
        if (PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
            Log.e(TAG, "applyUpWheat: " + "用户身份" + mLiveBean.getUserType());
            LiveHttpUtil.applyLinkMic(mLiveBean.getRoomId(), position, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "applyUpWheat---->onSuccess: " + code + msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {
            // Runtime permission requests exist only from Android 6 on, so below that a failed
            // check does nothing further.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                makePermissionRequest();
            }
        }
    }

    /**
     * Takes a seat directly instead of applying. Positions outside -1 to 8 are rejected locally; 0
     * is the host seat and 1 to 8 are guest seats. A non-zero code with a message resets mIndex to
     * -1. On success mIndex is left for onUpWheat to set once it reports the user seated.
     */
    private void requestUpWheat(int position) {
        if (checkPermissions(requiredPermissionsList)) {

            if (position > 8 || position < -1) {
                ToastUtil.show("申请的麦位不正确");
                return;
            }

            LiveHttpUtil.requestUpWheat(mLiveBean.getRoomId(), position, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "requestUpWheat onSuccess: " + code + msg);
                    if (code != 0 && !TextUtils.isEmpty(msg)) {
                        mIndex = -1;
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                makePermissionRequest();
            }
        }
    }

    /**
     * Expands each group key through PermissionConstants and returns false at the first Android
     * permission that is not granted. When all are granted, or the list is empty, it returns true.
     * A key missing from the map throws.
     */
    private boolean checkPermissions(String[] permissions) {

        for (String permission : permissions) {
            String[] groupPermissions = PermissionConstants.permissions.get(permission).getPermissions();
            for (String s : groupPermissions) {
                if (ContextCompat.checkSelfPermission(mContext, s) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Explanation snackbar for the group being requested; it is dismissed when that group's result
     * arrives.
     */
    private Snackbar snackbar;

    /**
     * Only a result whose request code matches the current group advances the sequence. Whether it
     * was granted is not inspected, so each group is asked once per pass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionInstructionDictionaryEntry currentPermissionRequest = PermissionConstants.permissions.get(requiredPermissionsList[currentPermissionIndex]);
        Log.d(LiveGangUpAbsActivity.class.getName(), "requestCode " + requestCode);
        if (currentPermissionRequest.getRequestCode() == requestCode) {
            if (null != snackbar) {
                snackbar.dismiss();
            }
            canGoNextPermissionRequest();

        }
    }

    /**
     * Moves to the next group and requests it, or resets to the first group after the last one.
     * With two groups, a result for index 0 requests index 1, and a result for index 1 resets to 0
     * and stops.
     */
    private void canGoNextPermissionRequest() {
        try {
            if (currentPermissionIndex < requiredPermissionsList.length - 1) {
                ++currentPermissionIndex;
                makePermissionRequest();
            } else {
                currentPermissionIndex = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Generalized method to make permission request
     */
    private void makePermissionRequest() {

        // Shows the group's explanation snackbar and requests every permission in the group under
        // the group's own request code, so the result can be matched against
        // currentPermissionIndex. The group key is also passed to the snackbar as its message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String notificationMessage = requiredPermissionsList[currentPermissionIndex];
            PermissionInstructionDictionaryEntry currentPermissionRequest = PermissionConstants.permissions.get(notificationMessage);
            String[] permission = currentPermissionRequest.getPermissions();
            int requestCode = currentPermissionRequest.getRequestCode();

            snackbar = PermissionSnackBar.showPermissionInfoSnackBarNotification(mContext, mRootView, notificationMessage, currentPermissionRequest);
            if (null != snackbar) {
                snackbar.show();
            }
            requestPermissions(permission, requestCode);

        }
    }


    private void requestDownWheat() {
        // Asks the server to remove the user from their seat. The seat views and mIndex change
        // only when onDownWheat arrives, and errors with a message are shown as a toast.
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


    private void getRoomTop() {
        // Fetches the top users for the navigation bar; a success response must carry the bean
        // JSON in info[0].
        LiveHttpUtil.getTopUserInfo(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    LiveTopUserBean bean = JSON.parseObject(info[0], LiveTopUserBean.class);
                    navigationView.updateTopUser(bean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * After recreation, the proxy and room bean are read back from the per-context life model
     * instead of waiting for the sticky event. The cast to E is unchecked and holds while the
     * model stores only proxies from onCreateSocketProxy.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LiveActivityLifeModel liveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        mSocketProxy = (E) liveActivityLifeModel.getSocketProxy();
        mLiveBean = liveActivityLifeModel.getLiveBean();
    }

    protected void setData() {
        if (mLiveBean != null) {
            // The host name starts as the empty-seat text until onLinkMicHost fills it, and guest
            // seats start from the life model's seat list.
            mTvHostName.setText("虚位以待");
            ImgLoader.setImageGif(getApplicationContext(), mLiveBean.getGroundUrl(), mImgRoomCover);
            mLiveSeatViewHolder.setData(mLiveActivityLifeModel.getSeatList());
            navigationView.setBean(mLiveBean);
            onlineContributionView.setBean(mLiveBean);
        }
    }


    /**
     * Final step of a normal exit. After the presenter reports that the SDK room is left, the
     * holders, socket and BGM float are released and the host frame is stopped. The activity
     * itself is not finished here.
     */
    @Override
    public void exitSdkRoomSuccess() {
        Log.e(TAG, "exitSdkRoomSuccess: 是否正在展示最小话窗口：" + CommonAppConfig.isShowFloatWindow + " 房间id是否为空：" + TextUtils.isEmpty(CommonAppConfig.ROOMID));
        release();
        clearSvga();
    }

    @Override
    public void enterSdkRoomSuccess() {
        Log.e(TAG, "enterSdkRoomSuccess: ");
        // Applies role and mic state for the current mIndex once inside the SDK room. The step is
        // skipped whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return;
        }
        setWheat();
    }

    /**
     * 退出直播间
     */
    private void exitLive() {
        //将上麦数据置空
        Log.e(TAG, "exitLive: ");
        // Clears all local seat state, including the static flags and the global room id and type,
        // before asking the presenter to exit. Teardown continues in exitSdkRoomSuccess.
        Arrays.fill(addLinkMicNormal, false);
        addLinkMicHost = false;
        normalListBean = new ArrayList<>();
        mIndex = -1;
        CommonAppConfig.ROOMID = "";
        CommonAppConfig.ROOMTYPE = "";
        //退出房间
        mLivePresenter.exitRoom();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Host avatar tap, throttled to 300 ms. An occupied seat opens the occupant's card, and an
        // empty seat goes through judgmentHostClick's permission rules.
        if (id == R.id.img_host_avator_bg) {
            if (DoubleClickUtils.isDoubleClick(300)) {
                return;
            }

            if (addLinkMicHost) {
                openUserInfoDialog(hostBean.getUid());
            } else {
                judgmentHostClick();
            }
        } else if (id == R.id.btn_gift) {
            openGiftDialog();
        } else if (id == R.id.btn_chat) {
            openInputDialog();
        } else if (id == R.id.btn_share) {
            share();
        } else if (id == R.id.btn_emoji) {
            new LiveEmojiDialogFragment(mLiveBean.getRoomId(), "0").show(getSupportFragmentManager());
        } else if (id == R.id.tv_new_msg) {
            mTvNewMessage.setVisibility(View.GONE);
            // Jumps to the newest line and hides the hint; an empty adapter maps to position 0.
            int scrollTo;
            if (mLiveChatAdapter.size() == 0) {
                scrollTo = 0;
            } else {
                scrollTo = mLiveChatAdapter.size() - 1;
            }
            mReclyChat.scrollToPosition(scrollTo);
        } else if (id == R.id.btn_rl_more) {
            // The more menu receives the mic state, the seat, whether the user type is 3 or 2, the
            // mute flag, the room id, the presenter, the angle dialog and the follow state.
            OpenBottomDialogBehavior bottomDialogBehavior = new OpenBottomDialogBehavior();
            bottomDialogBehavior.openDialog(
                    this,
                    isCloseMic,
                    mIndex,
                    mLiveBean.getUserType() == 3 || mLiveBean.getUserType() == 2,
                    mLiveBean.isMute(),
                    mLiveBean.getRoomId(),
                    mLivePresenter,
                    angleFragment,
                    mLiveBean.getIsattent()
            );
        }
    }

    private void openDownMicDialog() {
        if (openCloseDialogBehavior != null) {
            // The current seat is passed as a string, and onDownOwnMaiCallBacks receives it back
            // as position.
            openCloseDialogBehavior.openCloseDialog(this, mIndex + "",
                    CommonAppConfig.getInstance().getUid());
        }
    }

    private void collectLiveRoom() {
        if (mLiveBean == null) {
            return;
        }
        // Sends collectType and adopts the follow state the server returns. Followed (1) hides the
        // collect button and sets the next request to 0; any other value shows it and sets 1.
        CommonHttpUtil.setRoomCollect(mLiveBean.getRoomId(), collectType, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isattent) {
                mLiveBean.setIsattent(isattent);
                if (mLiveBean.getIsattent() == 1) {
                    collectType = 0;
                    navigationView.updateCollectButtonVisibility(View.GONE);
                } else {
                    collectType = 1;
                    navigationView.updateCollectButtonVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void openGiftDialog() {
        // The gift dialog gets everyone on mic except the current user, host first, with no
        // preselected uid, show id or user bean.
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

        LiveGiftPackDialogFragment fragment = new LiveGiftPackDialogFragment(linkMicBeans);
        fragment.setSelcectUid("");
        fragment.setShowId("");
        fragment.setUserbean(null);
        fragment.show(getSupportFragmentManager());
    }

    /**
     * 分享
     */
    private void share() {
        new LiveShareDialogFragment().show(getSupportFragmentManager());
    }

    private void openInputDialog() {
        new LiveInputDialogFragment(mLiveBean.getRoomId(), "0").show(getSupportFragmentManager());
    }

    //榜单页，type 0 在线人数  1 贡献值
    private void openLiveBillboardDialog(int type) {
        LiveBillboardDialogFragment fragment = LiveBillboardDialogFragment.newInstance(type);
        fragment.setLiveBean(mLiveBean);
        fragment.show(getSupportFragmentManager());
    }

    //---------------------------------------------------------------------//
    protected void openLiveRoomDialog() {
        // Room info dialog. Its online and strength entries reopen the billboard on types 0 and 1,
        // and its report entry goes through the presenter.
        LiveRoomDialogFragment liveRoomDialogFragment = new LiveRoomDialogFragment(mLiveBean, new LiveRoomDialogFragment.onViewClickListener() {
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
        });
        liveRoomDialogFragment.show(getSupportFragmentManager());
    }

    protected void openUserInfoDialog(String bottomUid) {
        // A new card is built only when none is added, so a tap while a card is showing is
        // ignored. The card is told whether the user holds a seat and their mic state, and its mic
        // toggle feeds back into setOpenWheat.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            userInfoDialogFragment = new LiveUserInfoDialogFragment();
            Bundle bottomNav = new Bundle();
            bottomNav.putInt("userType", 1);
            userInfoDialogFragment.setArguments(bottomNav);
            userInfoDialogFragment.setToUid(bottomUid);
            userInfoDialogFragment.setIsWheat(mIndex >= 0);
            userInfoDialogFragment.setIsCloseMic(isCloseMic);
            userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());
            userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMore(PopNewUserInfoBean popBean, WheatManagerBean managerBean) {
                    BottomFragment bottomFragment = new BottomFragment();
                    bottomFragment.setData(mLiveBean, popBean, managerBean, mIndex, null);
                    bottomFragment.show(getSupportFragmentManager());
                }

                @Override
                public void onMicChange(boolean isOpen) {
                    setOpenWheat(isOpen);
                }
            });

            userInfoDialogFragment.show(getSupportFragmentManager());
        }
    }

    private List<BottomDialogItemBean> setList(PopNewUserInfoBean popBean, String uid, BottomFragment bottomFragment) {
        List<BottomDialogItemBean> menuData = new ArrayList<>();
        menuData.add(new BottomDialogItemBean(
                "举报",
                999
        ));
        if (popBean != null && !CommonAppConfig.getInstance().getUid().equals(uid)) {
            if (mLiveBean.getUserType() == 2) {
                menuData.add(new BottomDialogItemBean(
                        "禁言",
                        998
                ));
                bottomFragment.setPopBean(popBean);
            }

        }
        return menuData;
    }

    /**
     * 设置直播间公告
     */
    protected void openNotice(View v) {

        // Does nothing without a room bean; otherwise the notice bubble is shown below the given
        // view.
        if (mLiveBean == null) {
            return;
        }
        showNoticeWindow(v);
    }

    /**
     * Full-width popup whose bubble arrow offset is half of the width minus the left padding, less
     * 63dp. For example, 1080 px width, 30 px padding and 63dp = 189 px at 3x density give 1050 /
     * 2 - 189 = 336.
     */
    private void showNoticeWindow(View view) {
        int width = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(width)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);
        CustomPopupWindow window = new CustomPopupWindow(builder);
        window.showAsLaction(view, Gravity.BOTTOM, 0, 0);
        TextView tv_content = (TextView) window.getItemView(R.id.tv_content);
        BubbleLayout bubbleLayout = (BubbleLayout) window.getItemView(R.id.bubbleLayout);
        int left = bubbleLayout.getPaddingLeft();
        int triangleOffset = (int) ((width - left) / 2f) - DpUtil.dp2px(63);
        bubbleLayout.setTriangleOffset(triangleOffset);
        tv_content.setText(mLiveBean.getDes());
    }

    /**
     * 直播结束显示
     */
    public void showLiveEndViewHolder(LiveEndResultBean bean, View.OnClickListener viewClickListener) {
        // Each call adds a new end-of-live overlay to the root and routes its button to the
        // caller's listener.
        LiveEndViewHolder endViewHolder = new LiveEndViewHolder(this, mRootView);
        endViewHolder.addToParent();
        endViewHolder.pushData(bean);
        endViewHolder.setOnEndButtonClickListener(viewClickListener);
    }


    @Override
    public void onJoinRoom(LiveChatBean bean) {
        Log.e(TAG, "onJoinRoom: " + bean.getContent());
        showChatMsg(bean);
    }

    @Override
    public void onLinkMicHost(LinkMicBean bean) {
        // Initial host seat snapshot: the seat is marked occupied and the bean kept for later uid
        // and voice lookups. Charm is shown only when it is non-empty and not "0", and the frame
        // plays when the bean has one. mIndex is not touched here.
        Log.e(TAG, "onLinkMicHost: 主持麦位： " + bean.toString());
        //主持麦位有人
        isAweakMic = false;
        addLinkMicHost = true;
        this.hostBean = bean;
        mImgHostAvator.setVisibility(View.VISIBLE);
        //房主头像
        ImgLoader.setImageCircleGif(this, bean.getAvatar(), mImgHostAvator);
        mTvHostName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getCharm()) && !bean.getCharm().equals("0")) {
            mTvHostCharm.setText(bean.getCharm());
            ll_charm.setVisibility(View.VISIBLE);
        }
        //头像框
        if (!TextUtils.isEmpty(bean.getMicSvga())) {
            playWheatFrameAnimation(bean.getMicSvga());
        }
    }

    @Override
    public void onLinkMicNormal(List<LinkMicBean> list) {
        // Replaces the guest seat list and rebuilds the occupancy flags from it. Only as many
        // flags as list entries are rewritten, and the list may hold at most eight entries, the
        // size of addLinkMicNormal.
        Log.e(TAG, "onLinkMicNormal: 嘉宾麦位： " + list.toString());
        //嘉宾麦位数据
        isAweakMic = false;
        normalListBean = list;
        for (int i = 0; i < list.size(); i++) {
            addLinkMicNormal[i] = list.get(i).isHavePeople();
        }
        mLiveSeatViewHolder.setData(list);
        Log.e(TAG, "onLinkMicNormal: normalListBean的数量：" + list.size());
    }

    @Override
    public void onUpWheat(LinkMicBean bean, LiveChatBean chatBean) {
        Log.e(TAG, "onUpWheat: 有人上麦了： " + chatBean.getUserNiceName() + "----" + bean.getUid()
                + "---micPosition---" + bean.getMicPosition());

        // The UI work is posted through runOnUiThread. If the seated user is the current user,
        // mIndex takes the seat position and updateStater reapplies role and buttons. Position 0
        // fills the host seat and clears isCloseMic, positions 1 to 8 overwrite slot position - 1
        // and refresh just that seat, and any other position only adds the chat line.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //自己上麦了
                boolean isSelf = CommonAppConfig.getInstance().isSelf(bean.getUid());
                Log.e(TAG, "onUpWheat 上麦人身份是否是自己   : " + isSelf + bean.getAvatar());
                if (isSelf) {
                    mIndex = bean.getMicPosition();
                    updateStater();
                }

                if (bean.getMicPosition() == 0) {
                    //主持麦上麦
                    hostBean = null;
                    hostBean = bean;
                    mImgHostAvator.setVisibility(View.VISIBLE);
                    isCloseMic = false;
                    ImgLoader.setImageCircleGif(getApplicationContext(), bean.getAvatar(), mImgHostAvator);
                    mTvHostName.setText(bean.getName());
                    addLinkMicHost = true;
                    if (!TextUtils.isEmpty(bean.getMicSvga())) {
                        playWheatFrameAnimation(bean.getMicSvga());
                    }

                } else if (bean.getMicPosition() > 0 && bean.getMicPosition() <= 8) {
                    //嘉宾麦上麦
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
        Log.e(TAG, "onDownWheat---->： " + bean.getName() + "下麦了 麦位： " + bean.getMicPosition() + " ID： " + bean.getUid());
        // When the current user is the one leaving, mIndex becomes -1, updateStater demotes the
        // role and buttons, and the BGM float is released; leaving the host seat also stops BGM.
        boolean isSelf = CommonAppConfig.getInstance().isSelf(bean.getUid());
        if (isSelf) {
            mIndex = -1;
            updateStater();
            if (adsorptionView != null) {
                adsorptionView.release();
                adsorptionView.setVisibility(View.GONE);
            }
        }

        if (isSelf) {
            if (bean.getMicPosition() == 0) {
                mLivePresenter.stopPlayBGM();
            }
        }
        // Position 0 resets the whole host area: avatar, halo, frame, name, charm, emoji views and
        // timers, and it nulls hostBean. Positions 1 to 8 replace their slot with an empty bean
        // flagged for refresh.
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
            ll_charm.setVisibility(View.GONE);
            //下麦位置为 0 --主持麦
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
            //其他麦 下麦位置
            LinkMicBean newBean = new LinkMicBean();
            newBean.setHavePeople(false);
            newBean.setRefreshItem(true);
            newBean.setVoiceVisible(false);

            normalListBean.set(bean.getMicPosition() - 1, newBean);
            mLiveSeatViewHolder.setDataItem(normalListBean, bean.getMicPosition() - 1);
            addLinkMicNormal[bean.getMicPosition() - 1] = false;
        }
    }


    @Override
    public void sendBox(List<BoxContentBean> boxContentBean, List<ChatReceiveGiftBean> list) {
        // Adds a type 3005 chat line for the box contents, then plays the box animation on the
        // shared gift holder, which is created on first use.
        LiveChatBean mLiveChatBean = new LiveChatBean();
        mLiveChatBean.setType(3005);
        mLiveChatBean.setBoxContentBean(boxContentBean);
        showChatMsg(mLiveChatBean);
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        mGiftAnimViewHolder.showGiftAnimBox(list);

    }

    /**
     * 开启盲盒礼物
     */
    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean) {
        Log.e("kora", "onOpenBoxMessage: ");
        // An opened box appears only as a type 3007 chat line; no animation plays.
        LiveChatBean mLiveChatBean = new LiveChatBean();
        mLiveChatBean.setType(3007);
        mLiveChatBean.setOpenBoxMessageBean(openBoxMessageBean);
        showChatMsg(mLiveChatBean);
    }

    @Override
    public void onSendGift(List<ChatReceiveGiftBean> giftList, LiveChatBean bean) {

        // A site-wide gift is echoed in chat only when it was sent in this room, with the room id
        // compared as an int; a local gift always is. The animation plays in both cases.
        if (bean.isTotalStation()) {
            if (bean.getRoomId() == Integer.valueOf(mLiveBean.getRoomId()).intValue()) {
                showChatMsg(bean);
            }
        } else {
            showChatMsg(bean);
        }

        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }
        mGiftAnimViewHolder.showGiftAnim(giftList);
    }

    @Override
    public void onLiftBan() {
        ToastUtil.show("您已被解禁");
    }

    @Override
    public void onMute(String tip) {
        ToastUtil.show(tip);

    }

    @Override
    public void onSelfControlMic(boolean open) {
        // When seat control turns the user's mic off, it is also turned off locally through
        // setOpenWheat. Either way, the mic button stays clickable only while opening is allowed.
        if (open) {
            ToastUtil.show("您已被允许开麦");
        } else {
            ToastUtil.show("您已被闭麦");
            setOpenWheat(false);
        }
        mBtnMike1.setClickable(open);
    }

    @Override
    public void onCharmHot(List<ChatCharmBean> charmBeans) {
        // For guest positions 1 and up with a non-empty, non-zero charm, a CharmEvent is posted
        // for seat index position - 1, plus a MicGiftEvent when the seat's getShouli() list is
        // non-empty. Position 0 updates the host charm text. Empty or "0" charm values are
        // ignored, so a seat keeps its old value.
        if (charmBeans.size() < 1) {
            return;
        }

        for (int i = 0; i < charmBeans.size(); i++) {

            if (charmBeans.get(i).getMicPosition() >= 1 && !TextUtils.isEmpty(charmBeans.get(i).getCharm()) && !charmBeans.get(i).getCharm().equals("0")) {
                CharmEvent mCharmEvent = new CharmEvent();
                mCharmEvent.setIndex(charmBeans.get(i).getMicPosition() - 1);
                mCharmEvent.setCharm(charmBeans.get(i).getCharm());
                EventBus.getDefault().post(mCharmEvent);

                //判断当前麦位是否收到礼物
                if (charmBeans.get(i).getShouli().size() > 0) {
                    MicGiftEvent mMicGiftEvent = new MicGiftEvent();
                    mMicGiftEvent.setPosition(charmBeans.get(i).getMicPosition() - 1);
                    EventBus.getDefault().post(mMicGiftEvent);
                }


            } else if (charmBeans.get(i).getMicPosition() == 0 && !TextUtils.isEmpty(charmBeans.get(i).getCharm()) && !charmBeans.get(i).getCharm().equals("0")) {
                mTvHostCharm.setText(charmBeans.get(i).getCharm());
                ll_charm.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onNormalChat(LiveChatBean bean) {
        //显示表情
        if (bean.getMicPosition() == 0) {
            linkedQueue_snow.clear();
            svgaGiftHost.stopAnimation(true);
            svgaGiftHost.setCallback(null);
            isPlayMicSnow = false;
            svgaGiftHost.setVisibility(View.GONE);
            showHostEmoji(bean);
        } else if (bean.getMicPosition() > 0 && bean.getMicPosition() < 9) {
            FrameEmojiSvgaEvent event = new FrameEmojiSvgaEvent();
            event.setContent(bean.getContent());
            event.setEmojiSvga(bean.getExpSvga());
            event.setEmojiResult(bean.getExResult());
            event.setMicPosition(bean.getMicPosition());
            event.setEmojiTime(bean.getExpSvgaTime());
            event.setSvgaName(bean.getExpSvgaName());
            EventBus.getDefault().post(event);
        }

        showChatMsg(bean);
    }

    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean bean) {

        // Handed to the full-screen SVGA holder created in initMain.
        playSVGViewHolder.addSvga(bean);
    }

    @Override
    public void onAngleResult(AngleSocketResultBean bean) {

        String chargeState = SpUtil.getInstance().getStringValue(SpUtil.USER_CHARGE_STATE);

        Log.e(TAG, "--------" + bean.getInfo().getMsg() + "------+++++++-----是否是首冲:1 是 0 不是----" + chargeState);

        // An open angle dialog always gets the update. The type 3014 chat line, which chat taps
        // map back to the dialog, is added only when the stored charge state is "1" and the result
        // carries at least one message, using the first.
        if (angleFragment != null && angleFragment.getDialog() != null && angleFragment.getDialog().isShowing()) {
            angleFragment.onAngleState(bean);
        }

        List<AngleSocketResultBean.InfoBean.MsgBean> msg = bean.getInfo().getMsg();

        if (chargeState.equals("1")) {
            if (msg != null) {
                if (msg.size() > 0) {
                    AngleSocketResultBean.InfoBean.MsgBean firstMsg = msg.get(0);
                    LiveChatBean liveChatBean = new LiveChatBean();
                    liveChatBean.setType(3014);
                    liveChatBean.setAngleBean(firstMsg);
                    showChatMsg(liveChatBean);
                }
            }
        }
    }

    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean activityProgessAllBean, boolean isShow) {
        // Fans the progress out to whichever festival holders initMain created; holders that were
        // never created stay null and are skipped.
        if (liveNationalDayViewHolder != null) {
            liveNationalDayViewHolder.showSeekBarEntry(activityProgessAllBean, isShow);
        }
        if (liveValentineViewHolder != null) {
            liveValentineViewHolder.updateData(activityProgessAllBean, isShow);
        }


        if (liveFestival520ViewHolder != null) {

            liveFestival520ViewHolder.updateData(activityProgessAllBean);
        }
        if (liveQiXiFestivalViewHolder != null) {
            liveQiXiFestivalViewHolder.upData(activityProgessAllBean);
        }
    }

    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean activityProgessAllBean) {
        if (liveValentineViewHolder != null) {
            liveValentineViewHolder.updateGroupAllData(activityProgessAllBean);
        }
    }

    @Override
    public void onActiveNotifyAllSeekBarHide() {
    }

    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean bean) {
        doubleDenierViewHolder.updateProgress(bean);
    }

    @Override
    public void showRightView(boolean isRight) {
        // Needs the union holder, which initMain creates only for energy type 1 with activity id
        // 1.
        liveNationalDayViewHolder.showRightView(isRight);
    }

    @Override
    public void onRightCamp(CampBean bean) {
        Log.e(TAG, "notifyGroup: onRightCampsss");
        liveNationalDayViewHolder.showRightEntry(bean);
    }

    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> allScreenSvgaActiveBean) {

        Log.e(TAG, "onNamingYear: " + allScreenSvgaActiveBean.size());
        if (allScreenSvgaActiveBean.size() > 0) {
            for (int i = 0; i < allScreenSvgaActiveBean.size(); i++) {
                // Each naming entry is handed in turn to the top float holder.
                liveActiveFloatTopViewHolder.showSvga(allScreenSvgaActiveBean.get(i));
            }
        }

    }

    @Override
    public void showNotifyPerson(NotifyPersonBean model) {
    }

    @Override
    public void onRoomHeatChange(String nums) {
        navigationView.updateHeat(nums);
    }

    @Override
    public void onOnlineUserChange(String nums) {
        onlineContributionView.updateOnlineUsers(nums);
    }

    @Override
    public void onAccompanyBalance(String accompanyBalance) {

    }

    @Override
    public void onRoomCharmChange(String nums) {
        onlineContributionView.updateContribution(nums);
    }

    @Override
    public void onKickRoom(LiveChatBean bean) {

    }

    @Override
    public void onAllRoomBox(JSONObject jsonObject) {

        // Site-wide box notices use a banner holder in the gift container, created on the first
        // notice.
        if (roomNotifyViewHolder == null) {
            roomNotifyViewHolder = new LiveAllRoomNotifyViewHolder(this, mVpGiftContainer);
            roomNotifyViewHolder.addToParent();
        }
        roomNotifyViewHolder.showRoomNotify(jsonObject);

    }

    @Override
    public void showClearNotifyPerson() {
    }

    /**
     * 观众进入直播间
     *
     * @param svgaBean
     */
    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean svgaBean) {

        // Entry effects reuse one holder, created on the first arrival.
        if (enterRoomViewHolder == null) {

            enterRoomViewHolder = new EnterRoomViewHolder(this, mVpGiftContainer);
            enterRoomViewHolder.addToParent();
        }
        enterRoomViewHolder.showEnterRoom(svgaBean);
    }

    @Override
    public void onEnterRoom(LiveChatBean bean) {

        showChatMsg(bean);
    }


    @Override
    public void onNewLoveShow(List<LoveShowBean> mLoveShowBeans) {
    }

    @Override
    public void onApplyMic() {
        // Shows the red dot on the seat-apply button; openMikeApplyDialog hides it.
        if (mVRedPoint.getVisibility() == View.GONE) {
            mVRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApplyMicRefuse(String msg) {
        ToastUtil.show(msg);
        // After a refusal, the applying flag kept by CacheBehaviorFactory is reset.
        CacheBehaviorFactory.setApplying(false);
    }

    @Override
    public void onLoginStatusFail() {
        Log.e(TAG, "onLoginStatusFail: ");
        // Leaves the room and finishes at once. returnActivityB is cleared first, as on the other
        // exit paths.
        LiveGossipAudienceActivity.returnActivityB = false;
        exitLive();
        clearSvga();
        finish();
    }

    @Override
    public void onOpenCryStallBall(LiveChatBean bean) {
        showChatMsg(bean);
    }

    @Override
    public void onSendCryStallBall(LiveChatBean bean, List<GiftAnimCrystalBean> list) {
        showChatMsg(bean);

        // Crystal gift animations use their own holder in the gift container, created on first
        // use.
        if (crystalGIftViewHolder == null) {
            crystalGIftViewHolder = new CrystalGIftViewHolder(this, mVpGiftContainer);
            crystalGIftViewHolder.addToParent();
        }
        crystalGIftViewHolder.showGift(list);
    }

    /**
     * True while an emoji SVGA is playing on the host seat.
     */
    private boolean isHostEmojishow;
    /**
     * Set when a new host emoji arrives while one is still playing. The SVGA onFinished callback
     * reads and clears it, and skips the result image when it was set.
     */
    private boolean iStopEmojiResult;

    /**
     * Resets every host emoji view and timer before showing the new one, so only one emoji is on
     * screen. Without an SVGA, the content is shown as an image for two seconds. Otherwise a
     * bundled asset is used when SvgaNameUtils maps the name to one, or else the remote URL; after
     * one loop, the result image shows for expSvgaTime seconds.
     */
    private void showHostEmoji(LiveChatBean bean) {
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

        if (TextUtils.isEmpty(bean.getExpSvga())) {
            isHostEmojishow = false;
            mImgEmoji.setVisibility(View.VISIBLE);
            ImgLoader.setImageGif(getContext(), bean.getContent(), mImgEmoji);
            // emojiresult_timer hides the image after 2000 ms; the 1000 ms tick does nothing.
            emojiresult_timer = new CountDownTimer(2 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    mImgEmoji.setVisibility(View.GONE);
                }
            }.start();
            return;
        }

        mSvgaEmoji.stopAnimation(true);
        mSvgaEmoji.setVisibility(View.VISIBLE);
        mSvgaEmoji.setLoops(1);

        //有本地svga名称时优先播放本地资源
        String svgaName = TextUtils.isEmpty(bean.getExpSvgaName()) ?
                "" : SvgaNameUtils.getSvgaName(bean.getExpSvgaName());
        Log.e(TAG, "kora onComplete: svga---> " + svgaName + "    svgaName:   " + bean.getExpSvgaName());
        if (!TextUtils.isEmpty(svgaName)) {
            parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    Log.e(TAG, "kora onComplete: 我播放了本地的娱乐表情svga ");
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
        } else {
            try {
                parser.parse(new URL(bean.getExpSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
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
        // After one loop the SVGA hides itself. Unless the interrupt flag is set, the result image
        // is then shown and hidden again by emoji_timer.
        mSvgaEmoji.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                mSvgaEmoji.setVisibility(View.GONE);
                Log.e(TAG, "isNewEmoji onFinished: " + iStopEmojiResult);
                isHostEmojishow = false;
                if (iStopEmojiResult) {
                    iStopEmojiResult = false;
                    return;
                }
                mImgEmoji.setVisibility(View.VISIBLE);
                ImgLoader.setImageGif(getApplicationContext(), bean.getExResult(), mImgEmoji);
                // expSvgaTime is in seconds and may be fractional, so 1.5 becomes a 1500 ms timer.
                emoji_timer = new CountDownTimer((long) (bean.getExpSvgaTime() * 1000.0), 1 * 1000) {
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
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * Timer that hides the host emoji result image; it is cancelled when a new host emoji arrives
     * or the host seat empties.
     */
    CountDownTimer emoji_timer;
    CountDownTimer emojiresult_timer;

    /**
     * Appends the line and either scrolls to it or, when the user has scrolled up, shows the
     * new-message hint instead. The scroll listener is attached on the first message. Stopping at
     * the last item hides the hint, and every scroll recomputes isScrollUp.
     */
    private void showChatMsg(LiveChatBean bean) {
        if (bean != null && mLiveChatAdapter != null) {
            mLiveChatAdapter.addData(bean);
            int scrollTo;
            if (mLiveChatAdapter.size() == 0) {
                scrollTo = 0;
            } else {
                scrollTo = mLiveChatAdapter.size() - 1;
            }


            if (!isScrollUp) {
                mReclyChat.scrollToPosition(scrollTo);
            } else {
                mTvNewMessage.setVisibility(View.VISIBLE);
            }
            if (!isChatScrollListenerAdded) {
                isChatScrollListenerAdded = true;
            mReclyChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if ((newState == RecyclerView.SCROLL_STATE_IDLE)
                            && (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == (recyclerView.getLayoutManager().getItemCount() - 1))) {
                        mTvNewMessage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //还能向下滚动说明没有停在最新消息处
                    Log.i(TAG, "CHECK_SCROLL_UP: " + recyclerView.canScrollVertically(5));
                    // canScrollVertically with a positive value reports whether the list can still
                    // move toward newer lines.
                    isScrollUp = recyclerView.canScrollVertically(5);
                }
            });
            }
        }
    }


    //***************************麦位|房间内麦位|普通麦位***********************************************

    private void setWheat() {
        Log.e(TAG, "setWheat: 开启或者关闭麦克风 ");
        // Seated users get SDK role 20 and others 21. Speaking is switched on only on seat 0 for
        // user types other than 1; every other seated case and every unseated user starts with
        // speaking off.
        if (mIndex >= 0) {
            mLivePresenter.changeRole(20);
            //在0号麦上且身份不为1时开启发言
            if (mIndex == 0 && mLiveBean.getUserType() != 1) {
                mLivePresenter.openSpeak(true);
            } else if (mLiveBean.getUserType() == 3 && mIndex > 0) {
                mLivePresenter.openSpeak(false);
            } else {
                mLivePresenter.openSpeak(false);
            }

        } else {
            mLivePresenter.changeRole(21);
            mLivePresenter.openSpeak(false);
        }
    }


    /**
     * 连麦状态机
     */
    private void updateStater() {
        // Reapplies the SDK role, then picks the UI action from seat and user type. Seat 0 gives
        // 66, a guest seat with type 3 gives 33, and any other guest seat gives 77. Unseated type
        // 3 gives 11, and unseated types 2 or 1 give 22; other unseated types change no buttons.
        setWheat();
        if (mIndex >= 0) {
            if (mIndex == 0) {
                handAction(66);
            } else {
                if (mLiveBean.getUserType() == 3 && mIndex > 0) {
                    handAction(33);
                } else {
                    handAction(77);
                }
            }
        } else {
            if (mLiveBean.getUserType() == 3) {
                handAction(11);
            } else if (mLiveBean.getUserType() == 2 || mLiveBean.getUserType() == 1) {
                handAction(22);
            }
        }
    }

    public void handAction(int action) {
        // Codes map one-to-one to the UI helpers below. updateStater never produces 44, 55 or 88,
        // and unknown codes do nothing.
        if (action == 11) {
            changeUIOwnerOffMic();
        } else if (action == 22) {
            changeUIUserOffMic();
        } else if (action == 33) {
            homeOwnerUpWheatClose();
        } else if (action == 44) {
            homeOwnerUpWhearOpen();
        } else if (action == 55) {
            hostUpWheatClose();
        } else if (action == 66) {
            hostUpWheatOpen();
        } else if (action == 77) {
            vacationerUpWheatClose();
        } else if (action == 88) {
            vacationerUpWheatOpen();
        }
    }


    //房主未上麦
    public void changeUIOwnerOffMic() {
        // The owner's room flag is cleared, the mic toggle hidden, and the seat-apply list button
        // shown.
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        mBtnMike1.setVisibility(View.GONE);
        mBtnMikeApply.setVisibility(View.VISIBLE);
        mikePersonnel();
    }

    //普通用户未上麦
    public void changeUIUserOffMic() {
        // Both mic buttons are hidden for an unseated member or audience user.
        if (mLiveBean != null) {
            mLiveBean.setAudienceCanNotSpeak(false);
        }
        mBtnMike1.setVisibility(View.GONE);
        mBtnMikeApply.setVisibility(View.GONE);

    }

    //房主上麦且关闭麦克风
    private void homeOwnerUpWheatClose() {
        // openWheat shows the mic-off icon with a tap that turns the mic on, and the seat-apply
        // button stays visible.
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(View.VISIBLE);
    }

    //房主上麦且开启麦克风
    private void homeOwnerUpWhearOpen() {
        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(View.VISIBLE);
    }


    //麦位上操作
    private void upWheat() {

    }

    //主持关闭
    private void hostUpWheatClose() {
        // Host seat, mic off: the turn-on button plus the apply list.
        L.e("主持麦位闭麦中");
        upWheat();
        openWheat();
        mikePersonnel();

    }

    private void hostUpWheatOpen() {
        // Host seat, mic on: the turn-off button plus the apply list.
        L.e("主持麦位开麦中");
        upWheat();
        closeWheat();
        mikePersonnel();
    }

    //游客关闭
    private void vacationerUpWheatClose() {
        // Guest seat without owner rights: mic toggle only, with the apply button hidden.
        upWheat();
        openWheat();
        mBtnMikeApply.setVisibility(View.GONE);
    }

    //游客开启
    private void vacationerUpWheatOpen() {

        upWheat();
        closeWheat();
        mBtnMikeApply.setVisibility(View.GONE);
    }

    /**
     * Shows the mic-off icon; a tap clears isCloseMic and turns the mic on through setOpenWheat,
     * which swaps in closeWheat.
     */
    private void openWheat() {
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
     * Shows the mic-on icon. A tap marks the mic closed, hides the user's own guest seat halo at
     * once, and turns the mic off through setOpenWheat, which swaps in openWheat.
     */
    private void closeWheat() {
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCloseMic = true;

                for (int i = 0; i < normalListBean.size(); i++) {
                    Log.e(TAG, "CommonAppConfig onClick: " + CommonAppConfig.getInstance().getUserBean().getId());
                    if (normalListBean.get(i).isHavePeople()) {
                        if (normalListBean.get(i).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
                            SvgaPlayEvent mSvgaPlayEventBgs = new SvgaPlayEvent();
                            mSvgaPlayEventBgs.setIndex(normalListBean.get(i).getMicPosition() - 1);
                            mSvgaPlayEventBgs.setVoiceSvga(normalListBean.get(i).getVoiceSvga());
                            mSvgaPlayEventBgs.setVisible(false);
                            EventBus.getDefault().post(mSvgaPlayEventBgs);
                            break;
                        }
                    }

                }
                Log.e(TAG, "closeWheat : 麦位闭麦");
                setOpenWheat(false);
            }
        });
    }

    private void mikePersonnel() {
        // Shows the seat-apply button and wires it to the application list.
        mBtnMikeApply.setVisibility(View.VISIBLE);
        mBtnMikeApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMikeApplyDialog();
            }
        });
    }

    /**
     * 麦位申请列表
     */
    protected void openMikeApplyDialog() {
        // Opening the list counts as seeing new applications, so the red dot is hidden.
        if (mVRedPoint.getVisibility() == View.VISIBLE) {
            mVRedPoint.setVisibility(View.GONE);
        }
        new LiveMicDialogFragmentNew(mLiveBean.getRoomId()).show(getSupportFragmentManager());
    }


    //收到申请上麦消息
    @Override
    public void watch(boolean isshow) {
        // Always shows the toast, then shows or hides the red dot according to isshow.
        ToastUtil.show("有上麦申请了");
        if (isshow) {
            mVRedPoint.setVisibility(View.VISIBLE);
        } else {
            mVRedPoint.setVisibility(View.GONE);
        }
    }

    private void setOpenWheat(boolean isOpen) {
        // Single path for the user's own mic change. The life model observer relays it to
        // LivePresenter.openSpeak, and the button is swapped to the opposite action: closeWheat
        // when now open, openWheat when now closed.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(isOpen);
        }
        if (isOpen) {
            closeWheat();
            isCloseMic = false;
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
            Log.e(TAG, "setOpenWheat: 开麦成功");
        } else {
            isCloseMic = true;
            openWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
            Log.e(TAG, "setOpenWheat: 闭麦成功");

        }
    }

    @Override
    public void openSpeak(UserBean u, boolean open) {
        // Only changes for the current user apply. open shows the mic-on button and otherwise the
        // mic-off button, and the life model receives !open through setAudienceCanSpeakState.
        if (!CommonAppConfig.getInstance().isSelf(u)) {
            return;
        }
        if (open) {
            closeWheat();
        } else {
            openWheat();
        }
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.setAudienceCanSpeakState(!open);
        }
    }

    @Override
    public void userAudioOpen(String userId, boolean open) {
        // Forwards per-user SDK audio changes to the seat holder.
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(userId, open);
        }

    }

    @Override
    public void onConnect(boolean isReconnect) {
        Log.e(TAG, "--------------onConnect()------------" + isReconnect);
    }

    @Override
    public void onDisConnect() {
        Log.e(TAG, "--------------onDisConnect()------------");
        // Reconnects with the same proxy on every drop. release() nulls the proxy, so no reconnect
        // happens after teardown.
        if (mSocketProxy != null) {
            mSocketProxy.connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        // Follow changes made elsewhere keep collectType, the collect button and the bean in step,
        // using the same rule as collectLiveRoom.
        if (e != null) {
            if (e.getAttention() == 1) {
                navigationView.updateCollectButtonVisibility(View.GONE);
                collectType = 0;
            } else {
                navigationView.updateCollectButtonVisibility(View.VISIBLE);
                collectType = 1;
            }
            mLiveBean.setIsattent(e.getAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThisEvent(ExitChatEvent loginExitEvent) {
        // Leaves the room but keeps the activity; teardown continues in exitSdkRoomSuccess.
        Log.e(TAG, "onExitThisEvent: ");
        LiveGossipAudienceActivity.returnActivityB = false;
        exitLive();
    }

    @Override
    public void finishThis() {
        // Multiple-login callback: it posts a sticky LoginMultipleEvent with this room, so a
        // subscriber registered later still gets it, then leaves.
        Log.e(TAG, "finishThis: ");
        LiveGossipAudienceActivity.returnActivityB = false;
        EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
        exitLive();
    }

    //拉黑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent e) {
        // Blocking tears down at once instead of waiting for exitSdkRoomSuccess. It exits,
        // releases, stops the host frame and finishes.
        Log.e(TAG, "onBlockEvent: ");
        LiveGossipAudienceActivity.returnActivityB = false;
        exitLive();
        release();
        clearSvga();
        finish();
    }

    private void release() {
        // Releases the presenter, each animation holder that exists, the socket and the BGM float.
        // The socket is disconnected and nulled so that onDisConnect does not reconnect. Null
        // checks let this run from any exit path.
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

        if (liveNationalDayViewHolder != null) {
            liveNationalDayViewHolder.release();
        }
        if (playSVGViewHolder != null) {
            playSVGViewHolder.release();
        }
        if (roomNotifyViewHolder != null) {
            roomNotifyViewHolder.release();
        }

        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }

        if (adsorptionView != null) {
            adsorptionView.release();
        }
    }

    private void clearSvga() {
        // Stops and clears the host seat frame animation.
        if (svgaImageView_host != null) {
            svgaImageView_host.stopAnimation(true);
        }
    }


    @Override
    public void finish() {
        // Unregisters from EventBus as soon as finish is called, clears the cached behavior
        // factory, and drops a shared drawable from ResourceUtil.
        super.finish();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
            CacheBehaviorFactory.getCacheBehaviorFactory().clear();
        }
        ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "-----------onDestroy--------");
        // Unregisters again for the case where the activity is destroyed without finish() having
        // run, such as a configuration change.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
