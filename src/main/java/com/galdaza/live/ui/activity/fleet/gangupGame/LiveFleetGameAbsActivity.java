/*
 * Runs a voice room for one fleet (team) game session. The room data comes from a sticky
 * FleetLiveBeanEvent. That event builds the views, connects the room socket and enters the SDK
 * audio room through LivePresenter. Socket callbacks then feed the chat list, the seat holder from
 * getMwViewHolder(), gift, box and naming popups, and the game view holder. Every way out goes
 * through exitLive, which asks the presenter to leave the SDK room. exitSdkRoomSuccess then either
 * finishes outright or reloads the previous big-room data and routes back to it, using the goBack
 * flag kept on mOldLiveBean. Subclasses supply the socket listener, the socket proxy, the behavior
 * factory and the role.
 */
package com.galdaza.live.ui.activity.fleet.gangupGame;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloudDef;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.LiveTopUserBean;
import com.galdaza.common.bean.NamingUserBean;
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
import com.galdaza.common.utils.SystemUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.widget.TopFadingEdgeRecyclerView;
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
import com.galdaza.live.databinding.ActivityLiveFleetGameBinding;
import com.galdaza.live.event.AudioChangeEvent;
import com.galdaza.live.event.BlockEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.FinishFleetEvent;
import com.galdaza.live.event.FleetDisposeEvent;
import com.galdaza.live.event.FleetExiteEvent;
import com.galdaza.live.event.FleetLiveBeanEvent;
import com.galdaza.live.event.GiftNameClickEvent;
import com.galdaza.live.event.LiveFloatAdvertClickEvent;
import com.galdaza.live.event.LiveOnMicEvent;
import com.galdaza.live.event.LoginMultipleEvent;
import com.galdaza.live.event.MuteEvent;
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
import com.galdaza.live.ui.view.CrystalGIftViewHolder;
import com.galdaza.live.ui.view.EnterRoomViewHolder;
import com.galdaza.live.ui.view.InputNamingViewHolder;
import com.galdaza.live.ui.view.LiveAllRoomNotifyViewHolder;
import com.galdaza.live.ui.view.LiveFixActiveViewHolder;
import com.galdaza.live.ui.view.LiveFunctionAdvertViewHolder;
import com.galdaza.live.ui.view.LiveGameFleetMwViewHolder;
import com.galdaza.live.ui.view.active.LiveActiveFloatTopViewHolder;
import com.galdaza.live.ui.view.active.LiveActivePlaySVGViewHolder;
import com.galdaza.live.ui.view.active.LiveDoubleDenierViewHolder;
import com.galdaza.live.utils.DoubleClickUtils;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.BubbleLayout;
import com.galdaza.live.widet.CustomPopupWindow;
import com.galdaza.live.widet.LiveTopNavigationView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播抽象类 继承 {@link LiveGameAbsActivity} 实现通用的socket 直播间 礼物发送
 */
public abstract class LiveFleetGameAbsActivity<T extends BaseSocketMessageLisnerImpl, E extends SocketProxy> extends LiveGameAbsActivity implements ILiveView,
        View.OnClickListener, BaseSocketMessageListner, WatchApplyBehavior.WatchApplyListner,
        GossipWheatLisnter, WheatControllListner, OpenDownMaiDialogBehavior.DownOwnMaiCallBacks, OpenCopyDialogBehavior.CopyMessageCallBacks, RouteUtil.LoginMultipleAbs, onFleetGameStateListener, LiveGameFleetMwViewHolder.GameFleetMwDataChangeListener {
    private static final String TAG = "顶部麦位";

    private View mRootView;
    /**
     * Built by the subclass in initSocketMessageBride and handed to onCreateSocketProxy, so socket
     * messages reach the callbacks this class implements.
     */
    protected T mSocketMessageBrider;
    /**
     * Set in initAndConnectSocket or recovered from the life model in onRestoreInstanceState.
     * release disconnects it and sets it to null, after which onDisConnect stops reconnecting.
     */
    protected E mSocketProxy;    //socket对象
    /**
     * Holds naming gifts sent by the current user that still wait for their naming popup.
     * showMingDialog polls one entry at a time, so each entry is shown once, in arrival order.
     */
    private ConcurrentLinkedQueue<ChatReceiveGiftBean> list_naming = new ConcurrentLinkedQueue<>();
    /**
     * Team room data from FleetLiveBeanEvent. Most handlers read it without a null check, so they
     * rely on onMsgEvent having run first.
     */
    protected LiveBean mLiveBean;
    /**
     * Data for the big room the user came from. Its goBack flag and goback_team_id go with it when
     * goBack posts it as a sticky event for the next screen.
     */
    protected LiveBean mOldLiveBean;
    /**
     * Per-context model from LifeObjectHolder. It shares the live bean and the socket proxy, and
     * it carries the speak-state observer that forwards mic changes to the presenter.
     */
    protected LiveActivityLifeModel mLiveActivityLifeModel;

    private FrameLayout mVpGiftContainer; //gift容器

    private LiveTopNavigationView navigationView;

    private ImageView mImgRoomCover;    //背景
    private ImageView mBtEmoji;    //表情按钮

    private LinearLayout mRlDispose;        //解散车队
    private LinearLayout mRlExitFleet;      //退出车队

    private GiftAnimViewHolder mGiftAnimViewHolder; //普通 礼物动画
    private CrystalGIftViewHolder crystalGIftViewHolder; //生成水晶礼物
    private EnterRoomViewHolder enterRoomViewHolder; //进场
    private LiveAllRoomNotifyViewHolder roomNotifyViewHolder; // 全服房间礼物通知
    private LiveActiveFloatTopViewHolder liveActiveFloatTopViewHolder; //活动悬浮框
    private LiveActivePlaySVGViewHolder playSVGViewHolder; //播放Svga容器

    private InputNamingViewHolder inputNamingViewHolder; //冠名弹窗
    /**
     * True after the user closes their own mic. It suppresses the user's own speaking animation in
     * onSpeakerEvent and is passed to the user info and bottom dialogs.
     */
    private boolean isCloseMic;
    /**
     * Set only by onConnectFailesEvent. It makes exitSdkRoomSuccess finish the screen instead of
     * returning to the big room.
     */
    private boolean isConnectFailesEvent;//socket 连接失败
    private boolean isHostPlaying;
    /**
     * Flipped to true on the first onResume. The sticky room event is delivered when onStart
     * registers with EventBus, which is before that flip, so only a delivery that arrives before
     * the first resume builds the room.
     */
    boolean isAweakMic;

    protected TextView mTvNewMsg;//收到新消息的提示
    protected TextView mBtnChat;//聊天布局
    private ImageView mBtnShare;//直播分享
    private ImageView mBtnGift, mGiftRecharge;//礼物、充值
    private View mVRedPoint;
    private FrameLayout mBtnMikeApply;
    private ImageView mBtnMike1;  //麦克风按钮
    private RelativeLayout mBtnMore;  //底部更多弹窗
    protected LivePresenter mLivePresenter;//直播的控制器
    protected LiveChatAdapter mLiveChatAdapter;//聊天适配器
    private LiveDoubleDenierViewHolder doubleDenierViewHolder; //双亿
    protected TopFadingEdgeRecyclerView mReclyChat;//聊天列表
    private Context mContext;
    /**
     * Chat list height. It is measured after the first layout in initView, halved by onChangeRv,
     * and used when the enlarged chat list is collapsed again.
     */
    private int rvChatHeight; //聊天列表高度
    /**
     * First height that onChangeRv sees. It stays fixed afterwards, so repeated halving always
     * starts from the same base.
     */
    private int rvChatBaseHeight; //聊天列表初始高度
    /**
     * Created in initView. It opens when a chat line of type 3014 is tapped and is passed to the
     * bottom dialog. onAngleResult feeds it only while its dialog is visible.
     */
    private AngleFragment angleFragment;    //对局器
    /**
     * Registers this activity as the callback that receives the result of closing one's own mic
     * seat.
     */
    OpenDownMaiDialogBehavior openCloseDialogBehavior;
    private OpenCopyDialogBehavior openCopyDialogBehavior; //长按 复制
    private LiveFunctionAdvertViewHolder liveFunctionAdvertViewHolder; //浮窗
    private LiveFixActiveViewHolder liveFixActiveViewHolder; //活动提示框
    private AdsorptionView adsorptionView;
    private Snackbar snackbar;

    private Dialog dialogGameExit; //退出确认弹窗
    /**
     * Written by showGameExitDialog just before the dialog shows. The confirm button reads it to
     * choose between exitFleet and exitLive.
     */
    private int gameExitDialogType;//退出确认弹窗 类型 1 退出游戏 2 暂时离开

    private ActivityLiveFleetGameBinding mBinding;

    int newMsgCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and requestWindowFeature come before super.onCreate and setContentView
        // because a window feature cannot be requested once content exists. Room setup does not
        // happen here; it waits for the sticky FleetLiveBeanEvent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mContext = this;
        // Process-wide flag shared with other screens; this class does not reset it.
        CommonAppConfig.isLiving = true;
        mBinding = ActivityLiveFleetGameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mRootView = findViewById(R.id.rootView);
        setImmersionBar(mBinding.viewTag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume changes the flag. Later resumes leave it true, so onMsgEvent stays
        // closed.
        if (isAweakMic) {
            return;
        }
        isAweakMic = true;
    }

    // 接收车队房间数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FleetLiveBeanEvent event) {
        // Ignores any FleetLiveBeanEvent that arrives after the first resume, so the sockets and
        // views are built once.
        if (isAweakMic) {
            return;
        }
        mLiveBean = event.getNewLiveBean();
        mOldLiveBean = event.getOldLiveBean();

        // Shared game flag; exitLive sets it back to false.
        CommonAppConfig.isFleetingGame = true;


        // Copies room_id into roomId because getRoomTop, dissolutionFleet, the bottom dialog and
        // the user info dialog all read getRoomId.
        mLiveBean.setRoomId(mLiveBean.getRoom_id());
        // With no usable previous room, its data is fetched from the server. Otherwise the
        // existing bean is marked for return, together with the team id to return to.
        if (mOldLiveBean == null || TextUtils.isEmpty(mOldLiveBean.getRoomId())) {
            getOldLiveBean();
        } else {
            mOldLiveBean.setGoBack(true);
            mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());
        }


        // Registers for multiple-login notices (finishThis) and publishes the team bean through
        // RouteUtil's static field.
        RouteUtil.setOnLoginMultipleListener(this);
        RouteUtil.mLiveBean = mLiveBean;

        Log.e(TAG, "onMsgEvent: " + mLiveBean.getRoomName() + " 房间id：" + mLiveBean.getTeam_id());
        Gson gson = new Gson();
        Log.e(TAG, "onMsgEvent: " + gson.toJson(mLiveBean));
        // initMain must come first, because main in the parent class starts from the views and
        // connections it creates. main receives the team's maximum member count.
        initMain();
        Log.e(TAG, "onMsgEvent:getMax_number()---- " + mLiveBean.getMax_number());
        main(this, mLiveBean.getMax_number());

    }

    private void getOldLiveBean() {
        // Asynchronous. Until the callback runs, mOldLiveBean keeps whatever the event carried,
        // possibly null. A nonzero code only shows a toast and leaves it unchanged.
        LiveHttpUtil.enterRoom(mLiveBean.getRoom_id(), "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                Log.e("房间详情", "onSuccess: " + info[0]);
                // The parsed bean gets the team's room_id as roomId, the return flag and the team
                // id, matching what onMsgEvent sets on a bean that came with the event.
                mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                mOldLiveBean.setGoBack(true);
                mOldLiveBean.setRoomId(mLiveBean.getRoom_id());

                mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());

            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioChangeEvent(AudioChangeEvent event) {
        Log.e(TAG, "房间麦上人开启或者关闭麦克风回调---->  onAudioChangeEvent: " + event.toString());
        // Only a mic closing is handled here, by stopping that seat's speaking animation. Turning
        // it on is left to the volume reports in onSpeakerEvent.
        if (!event.isOpen()) {
            getMwViewHolder().voiceVga(event.getUid(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNameEvent(GiftNameClickEvent event) {
        // Taps on a gift sender's name open their profile, except for an empty uid or the current
        // user.
        if (!TextUtils.isEmpty(event.getUid())
                && !event.getUid().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            openUserInfoDialog(event.getUid());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamingEvent(ShowNamingDialogEvent event) {
        Log.e(TAG, "onNamingEvent: " + event.getList().get(0).getUid());
        boolean self = event.getList().get(0).getUid().equals(CommonAppConfig.getInstance().getUserBean().getId());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFleetExiteEvent(FleetExiteEvent event) {
        // The game is torn down before the server exit request. exitLive follows only when
        // exitFleet gets code 0.
        getGameFleetViewHolder().destroyGame();
        exitFleet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFleetDisposeEvent(FleetDisposeEvent event) {
        // Only sends the dissolve request. A failure code shows a toast and nothing else happens
        // in this method.
        dissolutionFleet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectFailesEvent(ConnectFailesEvent event) {
        // Clears the gang-up return flag and marks the failure before leaving, so
        // exitSdkRoomSuccess takes its finish-only branch.
        isConnectFailesEvent = true;
        LiveGangUpAudienceActivity.returnActivityB =false;
        exitLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAdvertClickEvent(LiveFloatAdvertClickEvent event) {
        // Republishes the current seat list as a LiveOnMicEvent for whichever subscriber handles
        // the float advert.
        List<LinkMicBean> peopleList = getMwViewHolder().getPeopleList();
        LiveOnMicEvent micEvent = new LiveOnMicEvent();
        micEvent.setLinkMicBeans(peopleList);
        EventBus.getDefault().post(micEvent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeakerEvent(ArrayList<TRTCCloudDef.TRTCVolumeInfo> event) {
        // TRTC reports volume from 0 to 100, and only seated users above 25 light their seat. For
        // example, the user's own uid at 40 lights only while isCloseMic is false, and another
        // user at 20 is ignored. Nothing here turns the animation off; onAudioChangeEvent and
        // setOpenWheat do that.
        if (event.size() > 0) {
            String uid = CommonAppConfig.getInstance().getUserBean().getId();
            for (int i = 0; i < event.size(); i++) {
                TRTCCloudDef.TRTCVolumeInfo item = event.get(i);
                String userId = item.userId;
                int volume = item.volume;
                Boolean havePeople = getMwViewHolder().isHavePeople(userId);
                Log.e(TAG, "---有人说话--" + userId + "---音量---" + volume + "---是否在麦上:" + havePeople);
                if (havePeople) {
                    Boolean self = userId.equals(uid);
                    Log.e(TAG, "---是否是自己:" + self + "---麦状态:" + !isCloseMic);
                    if (self) {
                        if (volume > 25 && !isCloseMic) {
                            getMwViewHolder().voiceVga(userId, true);
                        }
                    } else {
                        if (volume > 25) {
                            getMwViewHolder().voiceVga(userId, true);
                        }

                    }
                }


            }
        }
    }

    private void initMain() {
        // The behavior factory is cached globally before any view or behavior asks for it.
        CacheBehaviorFactory.getInstance().setAbsBehaviorFactory(onCreateBehaviorFactory());
        if (mLiveBean == null) {
            this.finish();
        }

        this.openCloseDialogBehavior = new OpenDownMaiDialogBehavior();
        this.openCloseDialogBehavior.setDownOwnMaiCallBacks(this);
        this.openCopyDialogBehavior = new OpenCopyDialogBehavior();
        this.openCopyDialogBehavior.setCopyMessageCallBacks(this);

        // The bean is stored in the shared model so that onRestoreInstanceState can read it back.
        this.mLiveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        this.mLiveActivityLifeModel.setLiveBean(this.mLiveBean);
        // Speak-state changes from setOpenWheat, onDownWheat and onMicHeadPhone reach the SDK
        // through this observer. Any that arrive before initAndEnterSdkRoom creates the presenter
        // are dropped.
        this.mLiveActivityLifeModel.getSpeakStateObsever().addObsever(new DataChangeListner<Boolean>() {
            @Override
            public void change(@NonNull Boolean newData) {
                if (mLivePresenter != null) {
                    mLivePresenter.openSpeak(newData);
                }
            }
        });

        this.mLiveActivityLifeModel.getLiveUpWheatDataObsever().addObsever(new DataChangeListner<Integer>() {
            @Override
            public void change(@NonNull Integer newData) {
                if (newData != 0) {
                    Log.e(TAG, "change: 我再这里请求的111 ");

                }

            }
        });

        // The exit dialog must exist before the back key or the top bar back button can show it.
        createExitDialog(); //游戏暂则退出 确认弹窗

        // Views come before the socket and SDK connections because their callbacks write into the
        // chat list, the seats and the mic button. updateStater then puts the mic button into its
        // closeWheat state.
        initView();

        initAndConnectSocket();

        initAndEnterSdkRoom();
        getRoomTop();
        setData();
        updateStater();

        // energyType 1 builds the floating holder with the energy value and image URL. Any other
        // value builds it empty. Both are added to the gift container.
        if (mLiveBean != null && mLiveBean.getEnergyType() == 1 && liveActiveFloatTopViewHolder == null) {
            Log.e(TAG, "11111111onSuccess: " + mLiveBean.getEnergy());
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer, mLiveBean.getEnergy(), mLiveBean.getEnergyUrl());
            // 不判断 直接就是显示
            liveActiveFloatTopViewHolder.addToParent();
        } else {
            liveActiveFloatTopViewHolder = new LiveActiveFloatTopViewHolder(this, mVpGiftContainer);
            // 不判断 直接就是显示
            liveActiveFloatTopViewHolder.addToParent();
        }

        // The naming popup is tied to the team id and created once. onSendGift later attaches its
        // dismiss listener.
        if (inputNamingViewHolder == null) {
            //冠名弹窗
            inputNamingViewHolder = new InputNamingViewHolder(this, mVpGiftContainer, mLiveBean.getTeam_id());
            inputNamingViewHolder.addToParent();
        }

        if (doubleDenierViewHolder == null) {
            doubleDenierViewHolder = new LiveDoubleDenierViewHolder(this, mBinding.frameDoubleDenier, mLiveBean);
        }

        if (this.playSVGViewHolder == null) {
            playSVGViewHolder = new LiveActivePlaySVGViewHolder(this, mBinding.vpActiveSvgaContainer);
            playSVGViewHolder.addToParent();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The check matters because onStart runs on every return to the foreground. Registering is
        // also what delivers the sticky room event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    protected void initAndConnectSocket() {
        // The bridge must exist before the proxy that wraps it. The proxy connects to the URL from
        // getS() and is put into the life model for later recovery.
        mSocketMessageBrider = initSocketMessageBride();
        Log.e(TAG, "initAndConnectSocket: " + mLiveBean.getS());
        mSocketProxy = onCreateSocketProxy(mLiveBean.getS(), mSocketMessageBrider, mLiveBean);
        mLiveActivityLifeModel.setSocketProxy(mSocketProxy);
        mSocketProxy.connect();

    }

    protected void initAndEnterSdkRoom() {
        Log.e(TAG, "initAndEnterSdkRoom() : " + mLiveBean.getTeam_id());
        // Creates the presenter with role 22, the same value setWheat uses, and enters the SDK
        // room keyed by the numeric team id. Integer.parseInt throws on a team id that is not a
        // number. Success arrives as enterSdkRoomSuccess.
        mLivePresenter = new LivePresenter(this, this, 22);
        this.mLivePresenter.init();
        mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getTeam_id()));


    }

    private void createExitDialog() {
        // One dialog is built and reused. showGameExitDialog rewrites its title, body and button
        // text for each type.
        dialogGameExit = new Dialog(getContext(), com.galdaza.common.R.style.dialog);
        dialogGameExit.setContentView(R.layout.dialog_game_exit);
        dialogGameExit.setCancelable(true);
        dialogGameExit.setCanceledOnTouchOutside(true);
        TextView tv_exit = dialogGameExit.findViewById(R.id.tv_exit);
        String confirm = tv_exit.getText().toString().trim();
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissGameExitDialog();
                // The loading dialog stays up until exitLive finds no presenter or onDestroy
                // dismisses it.
                DialogUitl.loadingDialog(LiveFleetGameAbsActivity.this).show();
                if (getGameFleetViewHolder() != null) {
                    getGameFleetViewHolder().destroyGame();
                }
                // Type 1 asks the server to leave the team first and calls exitLive only on
                // success, clearing the return flag there. Type 2 leaves the SDK room at once, so
                // the return flag set in onMsgEvent still holds.
                if (gameExitDialogType == 1) {
                    exitFleet();
                }
                if (gameExitDialogType == 2) {
                    exitLive();
                }
            }
        });

        TextView tv_cancel = dialogGameExit.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissGameExitDialog();
            }
        });

    }

    private void showGameExitDialog(int type) {
        // A type other than 1 or 2 keeps the previous texts but still records the type, and
        // confirming then only destroys the game.
        if (dialogGameExit != null && !dialogGameExit.isShowing()) { //避免重复弹窗
            TextView tv_exit = dialogGameExit.findViewById(R.id.tv_exit);
            TextView tv_content = dialogGameExit.findViewById(R.id.tv_content);
            TextView tv_title = dialogGameExit.findViewById(R.id.tv_title);
            if (type == 1) {
                tv_title.setText("是否退出游戏");
                tv_content.setText("中途退出游戏,门票不予退回。对局结束将根据排名进行喵币返还");
                tv_exit.setText("确认退出");
            }

            if (type == 2) {
                tv_title.setText("是否暂时离开");
                tv_content.setText("请在本局游戏前返回房间,否则视为自动退出游戏");
                tv_exit.setText("暂时离开");

            }
            gameExitDialogType = type;
            dialogGameExit.show();
        }

    }

    private void dismissGameExitDialog() {
        if (dialogGameExit != null && dialogGameExit.isShowing()) {
            dialogGameExit.dismiss();

        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, down and up alike, is consumed here. The isShowing check in
        // showGameExitDialog stops a second event from opening the dialog again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showGameExitDialog(1);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    protected void initView() {
        this.mRlDispose = this.findViewById(R.id.live_gang_up_rl_dispose_fleet);
        this.mRlExitFleet = this.findViewById(R.id.live_gang_up_rl_down_fleet);


        this.mTvNewMsg = this.findViewById(R.id.tv_new_msg);
        this.mReclyChat = this.findViewById(R.id.recly_chat);
        this.mVpGiftContainer = this.findViewById(R.id.vp_gift_container);
        this.mBtEmoji = this.findViewById(R.id.btn_emoji);
        this.mImgRoomCover = this.findViewById(R.id.img_room_cover);

        // The panel button toggles the chat list between its normal and enlarged size in onClick.
        this.setOnClickListener(R.id.btn_change_rv, this);
        this.mRlDispose.setOnClickListener(this);
        this.mRlExitFleet.setOnClickListener(this);
        this.mTvNewMsg.setOnClickListener(this);

        this.mGiftRecharge = this.findViewById(R.id.btn_gift_recharge);
        // The recharge button is hidden when the previous room's initial_charge_status is "1". If
        // that room's data is still loading, the visibility is left as in the layout.
        if (mOldLiveBean != null) {
            mGiftRecharge.setVisibility(mOldLiveBean.getInitial_charge_status().equals("1") ? View.GONE : View.VISIBLE);
        }

        this.mLiveChatAdapter = new LiveChatAdapter(null, this.getApplicationContext());
        this.mLiveChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 1000 ms of the previous one are ignored, so one profile or copy
                // dialog opens per tap.
                if (DoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }

                LiveChatBean chatUser = LiveFleetGameAbsActivity.this.mLiveChatAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tv_username || id == R.id.tv_wheat_content || id == R.id.tv_name_normal) {
                    LiveFleetGameAbsActivity.this.openUserInfoDialog(chatUser.getId());
                }

                if (id == R.id.tv_game_content) {
                    // Type 3014 is the type onAngleResult gives to game results, so tapping a
                    // result reopens the match dialog.
                    if (chatUser.getType() == 3014) { //对局器结果消息
                        if (LiveFleetGameAbsActivity.this.angleFragment != null) {
                            LiveFleetGameAbsActivity.this.angleFragment.show(LiveFleetGameAbsActivity.this.getSupportFragmentManager());
                        }
                    }
                }
                // Only messages with contentType 1 offer copying, on tap here and on long press
                // below.
                if (id == R.id.tv_content_normal) {
                    if (chatUser.getContentType() == 1) {
                        LiveFleetGameAbsActivity.this.openCopyDialogBehavior.openCopyFleetDialog(LiveFleetGameAbsActivity.this, chatUser.getContent());
                    }

                }

            }
        });
        this.mLiveChatAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LiveChatBean chatUser = LiveFleetGameAbsActivity.this.mLiveChatAdapter.getItem(position);

                if (chatUser.getContentType() == 1) {
                    LiveFleetGameAbsActivity.this.openCopyDialogBehavior.openCopyFleetDialog(LiveFleetGameAbsActivity.this, chatUser.getContent());
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        this.mReclyChat.setClipToPadding(false);
        this.mReclyChat.setPadding(0, 0, 0, 0);
        this.mReclyChat.setVerticalFadingEdgeEnabled(true);
        this.mReclyChat.setFadingEdgeLength(DpUtil.dp2px(30));
        this.mReclyChat.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
        this.mReclyChat.setAdapter(this.mLiveChatAdapter);

        // Gives the list a LinearLayoutManager. The scroll listener in showChatMsg casts to that
        // class.
        RxRefreshView.ReclyViewSetting.createLinearSetting(this).settingRecyclerView(this.mReclyChat);
        // The height is known only after layout, so it is read in a posted runnable instead of
        // right away.
        this.mReclyChat.post(new Runnable() {
            public void run() {
                LiveFleetGameAbsActivity.this.rvChatHeight = LiveFleetGameAbsActivity.this.mReclyChat.getHeight();
            }
        });
        this.mBtnMike1 = this.findViewById(R.id.btn_mike_1);
        this.mBtnMikeApply = this.findViewById(R.id.btn_mike_apply);


        this.mBtnGift = this.findViewById(R.id.btn_gift);
        this.mBtnChat = this.findViewById(R.id.btn_chat);
        this.mBtnShare = this.findViewById(R.id.btn_share);
        this.mVRedPoint = this.findViewById(R.id.v_red_point);
        this.mBtnGift.setOnClickListener(this);
        this.mBtnChat.setOnClickListener(this);
        this.mBtnShare.setOnClickListener(this);
        this.mBtEmoji.setOnClickListener(this);

        this.mBtnMore = findViewById(R.id.btn_rl_more);
        this.mBtnMore.setOnClickListener(this);

        this.adsorptionView = this.findViewById(R.id.adsortview);
        this.adsorptionView.setVisibility(View.GONE);

        this.angleFragment = new AngleFragment();

        this.navigationView = this.findViewById(R.id.navigation_view);
        this.navigationView.updateCollectButtonVisibility(View.GONE);
        this.navigationView.setClicListner(new LiveTopNavigationView.clickOnListner() {
            @Override
            public void onClickBack() {
                // The top bar back button offers a temporary leave (type 2), while the hardware
                // back key and the exit button offer quitting the game (type 1).
                showGameExitDialog(2);
            }

            @Override
            public void onClickInformation() {
                LiveFleetGameAbsActivity.this.openLiveRoomDialog();
            }

            @Override
            public void clickOnTopUser(int position) {
                LiveFleetGameAbsActivity.this.openLiveBillboardDialog(position);
            }

            @Override
            public void onClickCollect(boolean isCollect) {

            }


        });


    }

    private void openLiveBillboardDialog(int position) {
        // The position picked in the top-user strip selects the billboard page.
        LiveBillboardDialogFragment fragment = LiveBillboardDialogFragment.newInstance(position);
        fragment.setLiveBean(mLiveBean);
        fragment.show(getSupportFragmentManager());
    }

    @Override
    public void onCopyMessageCallBacks(String message) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The text goes to the system clipboard as plain text with no label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, message));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuterEvent(MuteEvent event) {
        // The flag is stored on the bean so that the bottom dialog shows the current mute state,
        // then applied to the SDK through the presenter.
        mLiveBean.setMute(event.isMute());
        mLivePresenter.mute(event.isMute());
        ToastUtil.show(event.isMute() ? "静音成功" : "取消静音");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore the socket proxy and the bean come from the shared life model rather
        // than the bundle. The cast to E is unchecked.
        LiveActivityLifeModel liveActivityLifeModel = LifeObjectHolder.getByContext(this, LiveActivityLifeModel.class);
        this.mSocketProxy = (E) liveActivityLifeModel.getSocketProxy();
        this.mLiveBean = liveActivityLifeModel.getLiveBean();
    }


    protected void setData() {
        if (mLiveBean != null) {
            // The room background is loaded as a possibly animated image into the cover view.
            ImgLoader.setImageGif(getApplicationContext(), mLiveBean.getGroundUrl(), mImgRoomCover);

            int gameCoin = Integer.valueOf(mLiveBean.getGame_miao_coin());

            // The top bar takes name, heat and related fields from the team bean.
            navigationView.setBean(mLiveBean);


        }
    }


    @Override
    public void exitSdkRoomSuccess() {
        Log.e(TAG, "exitSdkRoomSuccess: 是否正在展示最小话窗口：" + CommonAppConfig.isShowFloatWindow + " 房间id是否为空：" + TextUtils.isEmpty(CommonAppConfig.ROOMID));
        // clear releases the presenter, the view holders and the socket whatever branch follows.
        clear();
        // After a socket connection failure the team globals and behavior caches are reset and the
        // screen closes without returning to the big room.
        if (isConnectFailesEvent) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            CommonAppConfig.isCaptainGame = false;
            CommonAppConfig.TEAMIDGame = 0;
            if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
                CacheBehaviorFactory.getCacheBehaviorFactory().clear();
            }

            ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
            this.finish();
            return;
        }
        // Normal exit reloads the previous room's data, then routes back to it. After finishThis
        // has marked a multiple login, the screen just finishes.
        if (!isMultipleLogin) {
            LiveHttpUtil.enterRoom(mLiveBean.getRoom_id(), "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        ToastUtil.show(msg);
                        finish();
                    } else {
                        Log.e(TAG, "onSuccess: enterRoom()" + info[0]);
                        // The fresh bean inherits the return flag from the old one. A temporary
                        // leave keeps it true. exitFleet, dissolveFleet, kickFleet and a self
                        // exitFleet message set it to false first, so those paths return with
                        // false.
                        if (mOldLiveBean != null && mOldLiveBean.isGoBack()) {
                            mOldLiveBean = null;
                            mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                            mOldLiveBean.setGoBack(true);
                        } else {
                            mOldLiveBean = null;
                            mOldLiveBean = JSONObject.parseObject(info[0], LiveBean.class);
                            mOldLiveBean.setGoBack(false);
                        }

                        // roomId and the team to return to are set again on every fresh bean,
                        // whichever branch built it.
                        mOldLiveBean.setRoomId(mLiveBean.getRoom_id());

                        mOldLiveBean.setGoback_team_id(mLiveBean.getTeam_id());

                        goBack();


                    }
                }
            });
        }else {
            finish();
        }
    }

    private void clear() {
        release();
        clearSvga();
    }

    private void goBack() {
        Log.e(TAG, "goBack---->跳转大房间.");
        // The previous room's bean is posted as a sticky event before this screen unregisters and
        // finishes, so the screen opened by forwardLiveAudience can pick it up.
        EventBus.getDefault().postSticky(mOldLiveBean);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (CacheBehaviorFactory.getCacheBehaviorFactory() != null) {
            CacheBehaviorFactory.getCacheBehaviorFactory().clear();
        }
        ResourceUtil.clearDrawable(R.drawable.bg_color_global_radiu_2);
        finish();
        RouteUtil.forwardLiveAudience(false, mOldLiveBean.getRoomType());

    }

    /**
     * Updated by onMicHeadPhone. It decides whether enterSdkRoomSuccess runs setWheat and whether
     * the open-mic button acts or shows a toast.
     */
    private Boolean isMicPhone = true; //麦克风当前是否可操作

    @Override
    public void enterSdkRoomSuccess() {
        Log.e(TAG, "enterSdkRoomSuccess: ");
        // When ClickUtil.canClick returns false, this success report is ignored and setWheat is
        // not run.
        if (!ClickUtil.canClick()) {
            return;
        }
        if (isMicPhone) {
            setWheat();
        }
    }

    protected abstract int getRole();

    private void exitLive() {
        // Resets the shared game flag and room globals. The real teardown waits for
        // exitSdkRoomSuccess. With no presenter, for example after release, only the loading
        // dialog is dismissed and the screen stays open.
        CommonAppConfig.isFleetingGame = false;
        Log.e(TAG, "exitLive: ");
        if (mLivePresenter != null) {
            mLivePresenter.exitRoom();
        } else {
            DialogUitl.loadingDialog(this).dismiss();
        }
        CommonAppConfig.ROOMID = "";
        CommonAppConfig.ROOMTYPE = "";
    }

    /**
     * True while the chat list can still scroll down, meaning the user has scrolled away from the
     * newest message. While it is true, new messages show the hint instead of jumping to the end.
     */
    boolean isScrollUp;
    private boolean isChatScrollListenerAdded;
    /**
     * False means the chat list has its normal height, true means the enlarged 356dp height.
     */
    private Boolean isChangeSize = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_change_rv) {

            // Enlarging sets a fixed 356dp height with a background. Collapsing returns to
            // rvChatHeight, which onChangeRv may have halved. Both keep the 80dp right and 50dp
            // bottom margins.
            if (!isChangeSize) {
                int height = DpUtil.dp2px(356);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.gravity = Gravity.BOTTOM;
                params.rightMargin = DpUtil.dp2px(80);
                params.bottomMargin = DpUtil.dp2px(50);
                mReclyChat.setBackgroundResource(R.drawable.shape_chagede_rv_bg);
                mReclyChat.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvChatHeight);
                params.gravity = Gravity.BOTTOM;
                params.rightMargin = DpUtil.dp2px(80);
                params.bottomMargin = DpUtil.dp2px(50);
                mReclyChat.setBackgroundColor(getResources().getColor(R.color.transparent));
                mReclyChat.setLayoutParams(params);
            }
            // Scrolls to the last index, or to 0 for an empty list. For example, 12 messages
            // scroll to position 11.
            int size = mLiveChatAdapter.size();
            if (size != 0) {
                size = size - 1;
            }
            mReclyChat.scrollToPosition(size);
            isChangeSize = !isChangeSize;

        } else if (id == R.id.btn_gift) {
            openGiftDialog();
        } else if (id == R.id.btn_chat) {
            openInputDialog();
        } else if (id == R.id.btn_share) {
            share();
        } else if (id == R.id.btn_emoji) {
            // The emoji dialog gets the team id and the previous room's id, or the team's room_id
            // when no previous room is known.
            new LiveEmojiDialogFragment(mLiveBean.getTeam_id(), mOldLiveBean != null ? mOldLiveBean.getRoomId() : mLiveBean.getRoom_id()).show(getSupportFragmentManager());
        } else if (id == R.id.live_gang_up_rl_dispose_fleet) {
            DialogUitl.showSimpleDialog(getContext(), "是否解散当前车队?", new DialogUitl.SimpleCallback() {

                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dissolutionFleet();
                }
            });

        } else if (id == R.id.live_gang_up_rl_down_fleet) {
            Log.e(TAG, "-----roomid:" + mLiveBean.getRoom_id() + "-----Team_id:" + mLiveBean.getTeam_id());
            showGameExitDialog(1);
        } else if (id == R.id.tv_new_msg) {
            mTvNewMsg.setVisibility(View.GONE);

            int size = mLiveChatAdapter.size();
            if (size != 0) {
                size = size - 1;
            }
            mReclyChat.scrollToPosition(size);
        } else if (id == R.id.btn_rl_more) {
            // Passes 0 when the user holds a seat and -1 otherwise. The manager flag is true for
            // userType 2 or 3. The mic, mute, room, presenter and match dialog state also go to
            // the dialog.
            Boolean isUpWheat = getMwViewHolder().isHavePeople((CommonAppConfig.getInstance().getUserBean()).getId());

            OpenBottomDialogBehavior openBottomDialogBehavior = new OpenBottomDialogBehavior();
            openBottomDialogBehavior.openFleetDialogGame(this, isCloseMic, isUpWheat ? 0 : -1, mLiveBean.getUserType() == 3 || mLiveBean.getUserType() == 2, mLiveBean.isMute(), mLiveBean.getRoomId(), mLivePresenter, angleFragment, getMwViewHolder().isCaption());

        }

    }

    private void getRoomTop() {
        // Uses the roomId that onMsgEvent copied from room_id. A nonzero code only shows the
        // message.
        LiveHttpUtil.getTopUserInfo(mLiveBean.getRoomId(), new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code == 0) {
                    LiveTopUserBean parse = JSON.parseObject(info[0], LiveTopUserBean.class);
                    navigationView.updateTopUser(parse);
                } else {
                    ToastUtil.show(msg);
                }

            }
        });
    }

    private void dissolutionFleet() {
        // A failure code shows a toast. Success leaves no trace in this callback.
        LiveHttpUtil.dissolutionFleetGame(mLiveBean.getRoomId(), mLiveBean.getTeam_id(), new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void exitFleet() {
        // The team id fills both of the first two parameters. Only code 0 clears the return flag
        // and leaves, so a failed exit keeps the user in the room behind the loading dialog.
        LiveHttpUtil.exitUserFleetGame(mLiveBean.getTeam_id(), mLiveBean.getTeam_id(), mLiveBean.getRoom_id(), new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "exitFleet  onSuccess: " + code + "---" + msg);

                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    if (mOldLiveBean != null) {
                        mOldLiveBean.setGoBack(false);
                    }
                    //退出车队成功后
                    exitLive();
                }

            }
        });
    }

    @Override
    public void onDownOwnMaiCallBacks(String micPosition, String uid) {
        Log.e(TAG, "onDownOwnMaiCallBacks: ");
        micPosition.equals("0");
    }


    /**
     * 礼物
     */
    private void openGiftDialog() {
        // Seated users from the seat holder become the gift recipients, with no recipient
        // preselected.
        List<LinkMicBean> linkMicList = getMwViewHolder().getLwList();

        LiveGiftPackDialogFragment fragment = new LiveGiftPackDialogFragment(linkMicList);
        fragment.setSelcectUid("");
        fragment.setShowId("");
        fragment.setUserbean(null);
        fragment.show(getSupportFragmentManager());


    }

    /**
     * 分享
     */
    private void share() {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.show(getSupportFragmentManager());
    }

    /**
     * 聊天发言
     */
    private void openInputDialog() {

        // Jumps to the newest message only when the user has not scrolled away from it.
        if (!isScrollUp) {
            int size = mLiveChatAdapter.size();
            if (size != 0) {
                size = size - 1;
            }
            mReclyChat.scrollToPosition(size);
        }
        LiveInputDialogFragment fragment = new LiveInputDialogFragment(mLiveBean.getTeam_id(), mOldLiveBean != null ? mOldLiveBean.getRoomId() : mLiveBean.getRoom_id());
        fragment.setOnInputSendMsgListener(new LiveInputDialogFragment.onInputSendListener() {
            @Override
            public void onMsgListener(String text, String teamId) {
                // After sending, the text also goes to the game view holder together with the
                // user's own uid.
                getGameFleetViewHolder().sendMsgCompleted(CommonAppConfig.getInstance().getUid(), text);
            }
        });
        fragment.show(getSupportFragmentManager());
    }

    /**
     * 房间信息
     */
    protected void openLiveRoomDialog() {

        LiveRoomDialogFragment fragment = new LiveRoomDialogFragment(mLiveBean, new LiveRoomDialogFragment.onViewClickListener() {
            @Override
            public void onClickReportButton() {
                // Reporting goes through the presenter with the team bean's roomId.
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
        fragment.show(getSupportFragmentManager());
    }


    private LiveUserInfoDialogFragment userInfoDialogFragment;

    /**
     * 用户信息
     */
    protected void openUserInfoDialog(String uid) {
        // Only one profile dialog at a time. While a previous one is still added, a new request is
        // ignored, even for another uid.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            this.userInfoDialogFragment = new LiveUserInfoDialogFragment();

            this.userInfoDialogFragment.setToUid(uid);
            this.userInfoDialogFragment.setIsCloseMic(isCloseMic);
            this.userInfoDialogFragment.setRoomId(mLiveBean.getRoomId());

            this.userInfoDialogFragment.setOnViewClickListener(new LiveUserInfoDialogFragment.onViewClickListener() {
                @Override
                public void onMicChange(boolean isOpen) {
                    // A mic toggle in the profile dialog goes through the same path as the mic
                    // button.
                    setOpenWheat(isOpen);
                }

                @Override
                public void onMore(PopNewUserInfoBean popUserInfoBean, WheatManagerBean wheatManagerBean) {

                }
            });
            this.userInfoDialogFragment.show(getSupportFragmentManager());
        }


    }

    /**
     * 公告
     */
    protected void openNotice(View view) {
        // Nothing is shown before the room data has arrived.
        if (mLiveBean == null) {
            return;
        }
        showNoticeWindow(view);
    }

    @SuppressLint("MissingInflatedId")
    private void showNoticeWindow(View parent) {
        int width = SystemUtil.getWindowsPixelWidth(this);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(getContext());
        builder.setContentView(R.layout.item_pop_notice)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(width)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);
        CustomPopupWindow popupWindow = new CustomPopupWindow(builder);
        popupWindow.showAsLaction(parent, Gravity.BOTTOM, 0, 0);

        TextView tvContent = (TextView) popupWindow.getItemView(R.id.tv_content);
        BubbleLayout bubbleLayout = (BubbleLayout) popupWindow.getItemView(R.id.bubbleLayout);
        // Places the bubble's triangle at half the usable width minus 63dp. For example, a width
        // of 1080px, left padding 0 and density 3 give 540 - 189 = 351px.
        bubbleLayout.setTriangleOffset((int) (((float) (width - bubbleLayout.getPaddingLeft())) / 2) - DpUtil.dp2px(14 + 49));
        tvContent.setText(mLiveBean.getDes());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the entry for the permission currently being asked. Only a result with that
        // entry's request code moves the chain on.
        PermissionInstructionDictionaryEntry detailPermissionInfo = PermissionConstants.permissions.get(requiredPermissionsList[currentPermissionIndex]);
        Log.d(LiveGangUpAbsActivity.class.getName(), "requestCode " + requestCode);
        if (detailPermissionInfo.getRequestCode() == requestCode) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            canGoNextPermissionRequest();
        }
    }

    private void canGoNextPermissionRequest() {
        // Steps through requiredPermissionsList one entry per result. With two entries, index 0
        // moves to 1 and asks again, and at index 1 the index resets to 0. A toast follows if any
        // permission is still missing.
        if (currentPermissionIndex < requiredPermissionsList.length - 1) {
            currentPermissionIndex += 1;
            makePermissionRequest();
        } else {
            currentPermissionIndex = 0;
            if (!PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) {
                ToastUtil.show("为不影响您使用，请到设置中开启麦克风权限");
            }
        }
    }

    // PermissionConstants.permissions 中的键
    String[] requiredPermissionsList = {
            "RECORD_AUDIO",
            "READ_WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Index into requiredPermissionsList for the request in flight. Reset to 0 after the last one.
     */
    private int currentPermissionIndex = 0;

    /**
     * 批量进行申请
     */
    private void makePermissionRequest() {
        // Runtime requests exist from API 23 on. On older devices nothing is asked and the chain
        // does not advance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String permission = requiredPermissionsList[currentPermissionIndex];
            PermissionInstructionDictionaryEntry detailPermissionInfo = PermissionConstants.permissions.get(permission);
            String[] permissions = detailPermissionInfo.getPermissions();
            int requestCode = detailPermissionInfo.getRequestCode();
            // 展示 请求权限的 原因
            snackbar = PermissionSnackBar.showPermissionInfoSnackBarNotification(mContext, mRootView, permission, detailPermissionInfo);
            if (snackbar != null) {
                snackbar.show();
            }
            // The result comes back to onRequestPermissionsResult, which dismisses the snackbar
            // and moves to the next entry.
            requestPermissions(permissions, requestCode);
        }
    }


    @Override
    public void onJoinRoom(LiveChatBean bean) {
        // 初始化 聊天框内容
        Log.e(TAG, "onJoinRoom: " + bean.getContent());
        showChatMsg(bean);

        // The permission chain starts only after the join message, and only when some required
        // permission is still missing.
        if (!PermissionUtils.checkPermissions(mContext, requiredPermissionsList)) makePermissionRequest();
    }


    @Override
    public void onLinkMicHost(LinkMicBean bean) {
        Log.e(TAG, "onLinkMicHost-----麦位信息");
        // When the host seat belongs to the user, the dissolve button appears; otherwise the exit
        // button appears. Neither is hidden again here.
        getMwViewHolder().showLinkMic(bean);
        if (CommonAppConfig.getInstance().isSelf(bean.getUid())) {
            mRlDispose.setVisibility(View.VISIBLE);
        } else {
            mRlExitFleet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLinkMicNormal(List<LinkMicBean> list) {
        Log.e(TAG, "onLinkMicNormal-----麦位信息:" + list.size());
        getMwViewHolder().showLinkMic(list);
    }

    @Override
    public void onUpWheat(LinkMicBean bean, LiveChatBean chatBean) {
        Log.e(TAG, "onUpWheat: " + "有人上麦了： " + chatBean.getUserNiceName() + "----" + bean.getUid() + "---micPosition---" + bean.getMicPosition());
        // Fills the seat first, then posts the join line to the chat.
        getMwViewHolder().upWheat(bean);
        //发布公屏 消息
        showChatMsg(chatBean);
    }

    @Override
    public void onDownWheat(final DownWheatBean bean) {
        Log.e(TAG, "onDownWheat---->： " + bean.getName() + "下麦了 麦位： " + bean.getMicPosition() + " ID： " + bean.getUid());
        // When the user leaves their own seat, speaking stops and the mic button switches to its
        // open state. The seat itself is cleared for every user.
        if (CommonAppConfig.getInstance().isSelf(bean.getUid())) {
            if (mLiveActivityLifeModel != null) {
                mLiveActivityLifeModel.changeSpeakState(false);

                openWheat();
            }



        }
        getMwViewHolder().downWheat(bean.getUid());
    }

    @Override
    public void sendBox(List<BoxContentBean> list, List<ChatReceiveGiftBean> chatReceiveGiftBeanList) {
        LiveChatBean chatBean = new LiveChatBean();
        // Type 3005 marks box results in the chat. The gift animation holder is created on the
        // first box and kept.
        chatBean.setType(3005);
        chatBean.setBoxContentBean(list);
        showChatMsg(chatBean);

        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, mVpGiftContainer);
            mGiftAnimViewHolder.addToParent();
        }

    }


    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean) {
        Log.e("yuqi", "onOpenBoxMessage: ");
        LiveChatBean chatBean = new LiveChatBean();
        // Type 3007 marks a box-opening line in the chat.
        chatBean.setType(3007);
        chatBean.setOpenBoxMessageBean(openBoxMessageBean);
        showChatMsg(chatBean);
    }


    @Override
    public void onSendGift(List<ChatReceiveGiftBean> list, LiveChatBean giftBean) {

        // A site-wide gift line is shown only if its room id equals the numeric team id, for
        // example 1024 for team "1024". A normal gift line is always shown.
        if (giftBean.isTotalStation()) {
            //全站广播消息操作
            Log.e(TAG, "----roomId:" + Integer.valueOf(mLiveBean.getTeam_id()) + "-----msgRoomId:" + giftBean.getRoomId());
            if ((giftBean.getRoomId() == Integer.valueOf(mLiveBean.getTeam_id()))) {
                showChatMsg(giftBean);
            }
        } else {
            showChatMsg(giftBean);
            //普通消息操作
        }
        Log.e(TAG, "------sendGifListSize:" + list.size());
        if (list.size() <= 0) {
            return;
        }
        // Only the user's own gifts with one of the listed naming names and a non-empty naming
        // list are queued.
        for (ChatReceiveGiftBean chatReceiveGiftBean : list) {
            String name = chatReceiveGiftBean.getGiftName();

            if (CommonAppConfig.getInstance().isSelf(chatReceiveGiftBean.getUid())) {
                // 冠名类礼物
                if (name.equals("日冠") || name.equals("周冠") || name.equals("月冠")
                        || name.equals("年冠") || name.equals("原谅冠") || name.equals("一生一世")) {
                    if (chatReceiveGiftBean.getNamingLists() == null || chatReceiveGiftBean.getNamingLists().size() <= 0) {
                        // null 不处理

                    } else {
                        list_naming.add(chatReceiveGiftBean);
                    }
                }
            }
        }
        if (inputNamingViewHolder != null) {
            // The dismiss listener chains the queue, so closing one naming popup opens the next
            // queued entry.
            inputNamingViewHolder.setOnDismissListener(new InputNamingViewHolder.onDismissListener() {
                @Override
                public void onDismiss() {
                    showMingDialog();
                }
            });
        }
        showMingDialog();
    }

    private void showMingDialog() {

        // Does nothing on an empty queue. poll removes the head, so each entry is shown once.
        if (list_naming.size() <= 0) {
            return;
        }
        List<NamingUserBean> namingList = list_naming.poll().getNamingLists();
        if (inputNamingViewHolder != null) {
            inputNamingViewHolder.showDialog(namingList);
        }

    }


    @Override
    public void onLiftBan() {
        ToastUtil.show("您已被解禁");
    }

    @Override
    public void onMute(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onSelfControlMic(boolean isCouldAudio) {
        // Being forbidden closes the user's mic through setOpenWheat. Being allowed only makes the
        // button clickable again, and the mic stays closed until tapped.
        if (isCouldAudio) {
            ToastUtil.show("您已被允许开麦");
        } else {
            ToastUtil.show("您已被闭麦");
            setOpenWheat(false);
        }
        this.mBtnMike1.setClickable(isCouldAudio);

    }

    @Override
    public void onCharmHot(List<ChatCharmBean> beanList) {
        if (beanList.size() < 1) {
            return;
        }
        // Updates the charm value shown on each listed user's seat.
        for (int i = 0; i < beanList.size(); i++) {
            ChatCharmBean bean = beanList.get(i);
            String toUid = bean.getUid();
            String charm = bean.getCharm();
            getMwViewHolder().updateCharm(toUid, charm);
        }
    }

    @Override
    public void onNormalChat(LiveChatBean bean) {
        // The emoji animation runs on the sender's seat before the message is added to the chat.
        showHostEmoji(bean);
        showChatMsg(bean);
        //聊天消息
    }

    @Override
    public void onAngleResult(AngleSocketResultBean bean) {
        // Reads the stored charge state. The log text treats "1" as first recharge.
        String userChargeState = SpUtil.getInstance().getStringValue(SpUtil.USER_CHARGE_STATE);//获取用户是否有过充值操作
        Log.e(TAG, "--------" + bean.getInfo().getMsg() + "------+++++++-----是否是首冲:"
                + "1 是 0 不是----" + userChargeState);
        // The match dialog gets the result only while it is showing.
        if (angleFragment != null) {
            if (angleFragment.getDialog() != null) {
                if (angleFragment.getDialog().isShowing()) {
                    angleFragment.onAngleState(bean);
                }
            }
        }
        List<AngleSocketResultBean.InfoBean.MsgBean> msg = bean.getInfo().getMsg();

        // A chat line appears only when the stored state is "1" and there is at least one message.
        // Only the first message is used, under type 3014 so that tapping it opens the match
        // dialog.
        if (userChargeState.equals("1")) {
            if (msg != null && msg.size() > 0) {
                AngleSocketResultBean.InfoBean.MsgBean msgBean = msg.get(0);
                LiveChatBean liveChatBean = new LiveChatBean();
                liveChatBean.setType(3014);
                liveChatBean.setAngleBean(msgBean);
                showChatMsg(liveChatBean);
            }
        }

        //对局服务器 结果信息
    }

    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> list) {
        Log.e(TAG, "onNamingYear: " + list.size());
    }

    @Override
    public void onAllRoomBox(JSONObject info) {
        //全服通知
        if (roomNotifyViewHolder == null) {
            roomNotifyViewHolder = new LiveAllRoomNotifyViewHolder(this, mVpGiftContainer);
            roomNotifyViewHolder.addToParent();
        }
        roomNotifyViewHolder.showRoomNotify(info);
    }

    @Override
    public void onEnterRoom(LiveChatBean msgbean) {
        showChatMsg(msgbean);

    }

    @Override
    public void onApplyMic() {
        // The red point on the apply button marks a pending mic request.
        if (mVRedPoint.getVisibility() == View.GONE) {
            mVRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApplyMicRefuse(String msg) {
        ToastUtil.show(msg);
        // Resets the shared applying flag after a refusal.
        CacheBehaviorFactory.setApplying(false);

    }

    @Override
    public void onLoginStatusFail() {
        Log.e(TAG, "onLoginStatusFail: ");
        // A login failure leaves the room through the normal exit path with the gang-up return
        // flag cleared.
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
        clearSvga();
        //登陆状态失效
    }

    @Override
    public void onOpenCryStallBall(LiveChatBean liveChatBean) {
        //打开水晶球
        showChatMsg(liveChatBean);

    }

    @Override
    public void onSendCryStallBall(LiveChatBean liveChatBean, List<GiftAnimCrystalBean> ballDataList) {
        showChatMsg(liveChatBean);
    }

    @Override
    public void onRoomHeatChange(String content) {
        navigationView.updateHeat(content);

        //更新车队对局人气热度值
    }

    @Override
    public void dissolveFleet(FleetDissolveBean fleetDissolveBean) {
        Log.e(TAG, "车队解散 dissolveFleet: ");
        // The return flag is cleared before leaving, so exitSdkRoomSuccess rebuilds the previous
        // room's bean with goBack false. The game is destroyed first.
        if (mOldLiveBean != null) {
            mOldLiveBean.setGoBack(false);
        }
        getGameFleetViewHolder().destroyGame();
        exitLive(); //车队 解散
    }

    @Override
    public void exitFleet(ExitFleetBean fleetExitBean) {
        Log.e(TAG, "退出车队  exitFleet: " + fleetExitBean.toString());
        // The game view is destroyed and the seat cleared when any member leaves. Only the user's
        // own exit leaves the room.
        getGameFleetViewHolder().destroyGame();
        getMwViewHolder().downWheat(fleetExitBean.getUid());
        if (CommonAppConfig.getInstance().isSelf(fleetExitBean.getUid())) {
            if (mOldLiveBean != null) {
                mOldLiveBean.setGoBack(false);
            }
            exitLive();
        }
    }

    @Override
    public void kickFleet(KickFleetBean kickFleetBean) {
        Log.e(TAG, "被踢出车队  kickFleet: " + kickFleetBean.toString());
        // Unlike exitFleet, a kick clears the seat without destroying the game. Only the kicked
        // user leaves the room.
        getMwViewHolder().downWheat(kickFleetBean.getUid());
        if (CommonAppConfig.getInstance().isSelf(kickFleetBean.getUid())) {
            if (mOldLiveBean != null) {
                mOldLiveBean.setGoBack(false);
            }
            exitLive();
        }

    }

    @Override
    public void gameReportList(List<GameReportBean> list, List<GameReportUserBean> gameReportUserList) {
        // The labeled break stops at the first entry for the current user, so at most one coin
        // result toast appears.
        if (gameReportUserList != null) {
            findUser:
            for (GameReportUserBean gameReportUserBean : gameReportUserList) {
                if (CommonAppConfig.getInstance().isSelf(gameReportUserBean.getUid())) {
                    ToastUtil.showGameResult(String.valueOf(gameReportUserBean.getMiao_coin()));
                    break findUser;
                }
            }
        }
        // Each report becomes a type 3013 chat line.
        if (list != null) {
            for (GameReportBean gameReportBean : list) {
                LiveChatBean chatBean = new LiveChatBean();
                chatBean.setType(3013);
                chatBean.setGameReportBean(gameReportBean);
                showChatMsg(chatBean);
            }
        }


    }

    @Override
    public void onDataChange(List<LinkMicBean> list) {

        //开始对局
        Log.e(TAG, "onDataChange-----" + list.size());
        // Returns early on an empty list, since there is no captain or seat to read.
        if (list.size() <= 0) {
            return;
        }
        String uid = SpUtil.getInstance().getStringValue("uid");
        Boolean isStart = false;
        String captainUid = "";
        // Seat 0 is the captain and is recorded only if occupied. At the user's own seat, the game
        // id is third_game_id trimmed with every "L" removed. For example, " L123 " gives 123, and
        // the user at seat 2 with "u1" at seat 0 gives loadGame(false, "u1", 123, coin). The
        // method returns after the first match.
        for (int i = 0; i < list.size(); i++) {
            LinkMicBean bean = list.get(i);
            if (bean != null) {
                Log.e(TAG, "onDataChange-----isHavePeople:" + bean.isHavePeople() + "----position:" + i + "------uid:" + bean.getUid());
                if (bean.isHavePeople()) {
                    if (i == 0) {
                        captainUid = bean.getUid();
                        Log.e(TAG, "-----captainUid:" + captainUid);
                    }
                    Log.e(TAG, "onDataChange-----localUid:" + uid + "---position:" + i);
                    if (bean.getUid().equals(uid)) {
                        String id = mLiveBean.getThird_game_id();
                        id = id.trim();
                        id = id.replace("L", "");
                        long gameId = Long.valueOf(id);
                        isStart = i == 0;

                        loadGame(isStart, captainUid, gameId, Integer.valueOf(mLiveBean.getGame_miao_coin()));
                        Log.e(TAG, "onDataChange-----loadGame");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onGameState(String state, int checkNum) {
        // Passes game state and the check count to the seats.
        getMwViewHolder().updateState(state, checkNum);
    }

    @Override
    public void onGameAsrState(Boolean isStart) {
        Log.d(TAG, "-----语音识别:onGameAsrState---" + isStart);
        // Turns the captured audio frame callback on or off through the presenter. Each frame goes
        // to the game view holder.
        mLivePresenter.setTRTCAudioFrameListener(isStart,new onCaptureAudioData() {

            @Override
            public void onAudioData(ByteBuffer buffer, int size) {
                getGameFleetViewHolder().onCapturedAudioData(buffer, size);
            }
        });
    }

    @Override
    public void onMicHeadPhone(Boolean isMicPhone) {

        //根据变更 变化显示信息
        //麦位 开麦 true  闭麦 false
        this.isMicPhone = isMicPhone;
        // True opens speaking and shows the closeWheat button, whose tap closes the mic. False
        // stops speaking and shows the openWheat button, whose tap then only shows the "cannot
        // operate" toast because isMicPhone is false.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(isMicPhone);
        }
        if (isMicPhone) { //开麦
            closeWheat();
        } else {
            openWheat();
        }

    }

    @Override
    public void onHeadPhone(Boolean isOpenHeadPhone) {
        if (mLivePresenter != null) {
            // The flag is handed straight to the presenter's mute.
            mLivePresenter.mute(isOpenHeadPhone);
        }

    }

    //游戏 socket 消息
    @Override
    public void onGameMessage(LiveChatBean bean) {
        showChatMsg(bean);
    }


    @Override
    protected onFleetGameStateListener getGameStateListener() {
        // The parent class sends game state callbacks to this activity.
        return this;
    }

    @Override
    public void onChangeRv() {
        // If no height was measured, 100dp is assumed.
        if (rvChatHeight <= 0) {
            rvChatHeight = DpUtil.dp2px(100);
        }
        if (rvChatBaseHeight <= 0) {
            rvChatBaseHeight = rvChatHeight;
        }
        // Every call halves the first height seen here and stores the result, so repeated calls
        // keep the same height. For example, a measured 300px gives 150px each time. An unmeasured
        // height falls back to 100dp, which gives 50dp. The collapse branch of btn_change_rv
        // reuses the halved value.
        int size = rvChatBaseHeight / 2;
        // Unlike the panel toggle, which uses MATCH_PARENT, the width here is WRAP_CONTENT.
        // Gravity and margins match.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size);
        params.gravity = Gravity.BOTTOM;
        params.rightMargin = DpUtil.dp2px(80);
        params.bottomMargin = DpUtil.dp2px(50);
        mReclyChat.setLayoutParams(params);
        rvChatHeight = size;
        // After resizing, the list scrolls to the newest message, or to 0 when empty.
        size = mLiveChatAdapter.size();
        if (size != 0) {
            size = size - 1;
        }
        mReclyChat.scrollToPosition(size);

    }

    /**
     * 显示表情，显示在主播头像的下面
     */
    private void showHostEmoji(LiveChatBean bean) {
        // Every normal chat message passes its sender, svga, result and duration to the seat
        // holder, which decides what to show.
        String expSvga = bean.getExpSvga();


        String uid = bean.getId();
        getMwViewHolder().emojiVga(uid, expSvga, bean.getExResult(), bean.getExpSvgaTime());

    }

    /**
     * 显示聊天消息
     */
    private void showChatMsg(LiveChatBean bean) {

        // Appends the message and computes the last index, which is 0 for one message.
        this.mLiveChatAdapter.addData(bean);
        int size = this.mLiveChatAdapter.size();
        if (size == 0) {
            size = 0;
        } else {
            size = size - 1;
        }

        // Follows new messages only while the user is at the bottom. Otherwise the new-message
        // hint appears.
        if (!this.isScrollUp) {
            this.mReclyChat.scrollToPosition(size);
        } else {
            this.mTvNewMsg.setVisibility(View.VISIBLE);
        }

        // The scroll listener is attached once, on the first message, so isScrollUp stays false
        // until then.
        if (!isChatScrollListenerAdded) {
            isChatScrollListenerAdded = true;
        this.mReclyChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当状态为停止滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断当前是否到了最后一个可见的item位置
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Reaching the last item while idle hides the new-message hint.
                    if (manager.findLastVisibleItemPosition() == recyclerView.getLayoutManager().getItemCount() - 1) {
                        mTvNewMsg.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("顶部麦位", "CHECK_SCROLL_UP: " + recyclerView.canScrollVertically(5));
                // A positive direction checks whether there is more content below, so true means
                // the user has scrolled up from the newest message.
                isScrollUp = recyclerView.canScrollVertically(5);
            }
        });
        }
    }

    /**
     * Called once, in initAndConnectSocket, before the socket proxy is created.
     */
    protected abstract T initSocketMessageBride();

    private void updateStater() {

        // The apply button stays hidden, and the mic button starts in the closeWheat state.
        mBtnMikeApply.setVisibility(View.GONE);

        closeWheat();

    }

    /**
     * 开麦
     */
    private void openWheat() {
        // Shows the mic-off icon. A tap opens the mic only while isMicPhone is true. Each call
        // replaces the earlier listener.
        mBtnMike1.setVisibility(View.VISIBLE);
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMicPhone) {
                    L.e("麦位开麦");
                    isCloseMic = false;
                    setOpenWheat(true);
                } else {
                    ToastUtil.show("当前无法操作");
                }

            }
        });
    }

    private void closeWheat() {
        mBtnMike1.setVisibility(View.VISIBLE);
        // Shows the mic-on icon. A tap closes the mic unconditionally and replaces the earlier
        // listener.
        mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
        mBtnMike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCloseMic = true;
                Log.e(TAG, "closeWheat : 麦位闭麦");
                setOpenWheat(false);
            }
        });
    }

    @Override
    public void watch(boolean isAudience) {
        // The toast shows on every call. The red point follows the isAudience flag.
        ToastUtil.show("有上麦申请了");
        if (isAudience) {
            this.mVRedPoint.setVisibility(View.VISIBLE);
        } else {
            this.mVRedPoint.setVisibility(View.GONE);
        }

    }

    private void setWheat() {
        // Sets role 22 and opens speaking directly on the presenter, without going through the
        // life model, so the mic button is not updated here.
        mLivePresenter.changeRole(22);
        mLivePresenter.openSpeak(true);
    }

    private void setOpenWheat(boolean isOpenWheat) {

        // The life model passes the state to the presenter through the observer from initMain. The
        // button is then swapped, so its icon and tap action match the new state.
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.changeSpeakState(isOpenWheat);
        }
        if (isOpenWheat) {  //开麦
            isCloseMic = false;
            closeWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_on);
            Log.e(TAG, "setOpenWheat: 开麦成功");
        } else {
            isCloseMic = true;
            openWheat();
            mBtnMike1.setBackgroundResource(R.drawable.icon_room_mic_off);
            Log.e(TAG, "setOpenWheat: 闭麦成功");

            String uid = (CommonAppConfig.getInstance().getUserBean()).getId();
            // Closing also stops the user's own speaking animation at once instead of waiting for
            // a volume report.
            getMwViewHolder().voiceVga(uid, false);

        }
    }

    @Override
    public void openSpeak(UserBean bean, final boolean speak) {
        // Only notices about the current user change the mic button and the audience speak state.
        if (!CommonAppConfig.getInstance().isSelf(bean)) {
            return;
        }
        if (speak) {
            closeWheat();
        } else {
            openWheat();
        }

        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.setAudienceCanSpeakState(!speak);
        }
    }

    // socket
    @Override
    public void onConnect(boolean successConn) {
        Log.e(TAG, "-----socket连接成功");
    }

    /**
     * socket 断开连接
     */
    @Override
    public void onDisConnect() {
        Log.e(TAG, "-----socket断开连接");
        // Reconnects at once and re-enters the SDK room by team id. Nothing limits retries here.
        // Once release has set the proxy to null, a disconnect is ignored.
        if (mSocketProxy != null) {
            mSocketProxy.connect(); //进行连接
            if (mLivePresenter != null) {
                if (mLiveBean != null)
                    mLivePresenter.enterRoom(Integer.parseInt(mLiveBean.getTeam_id()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitThisEvent(ExitChatEvent event) {
        Log.e(TAG, "onExitThisEvent: ");
        // Leaves through exitLive, so returning to the big room still depends on
        // exitSdkRoomSuccess.
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent event) {
        Log.e(TAG, "onBlockEvent: ");
        // Resets the team globals, then releases and finishes directly instead of waiting for
        // exitSdkRoomSuccess. exitLive runs before release, which sets the presenter to null.
        LiveGangUpAudienceActivity.returnActivityB = false;
        CommonAppConfig.isCaptainGame = false;
        CommonAppConfig.TEAMIDGame = 0;
        exitLive();
        release();
        clearSvga();
        finish();
    }

    @Override
    public void finishThis() {
        Log.e(TAG, "finishThis: ");
        // Marks the multiple login before leaving, so exitSdkRoomSuccess finishes instead of
        // returning. The team bean is posted as a sticky event for the next screen.
        isMultipleLogin = true;
        EventBus.getDefault().postSticky(new LoginMultipleEvent(mLiveBean));
        LiveGangUpAudienceActivity.returnActivityB = false;
        exitLive();
    }


    private void release() {
        if (mLivePresenter != null) {
            // The presenter and the socket proxy are set to null after release, so a second call
            // skips them. The view holders are released but kept.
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
        if (roomNotifyViewHolder != null) {
            roomNotifyViewHolder.release();
        }

        if (mSocketProxy != null) {
            mSocketProxy.disConnect();
            mSocketProxy = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // release runs here only when a presenter or proxy is still held.
        DialogUitl.loadingDialog(this).dismiss();
        if (mLivePresenter != null || mSocketProxy != null) {
            release();
        }
        super.onDestroy();
    }

    private void clearSvga() {
    }

    /**
     * Set only by finishThis and read in exitSdkRoomSuccess.
     */
    private boolean isMultipleLogin = false;

    /**
     * 创建行为工厂
     *
     * @return AbsBehaviorFactory
     */
    protected abstract AbsBehaviorFactory onCreateBehaviorFactory();


    /**
     * 创建 socket proxy
     *
     * @param socketUrl
     * @param socketMessageListner
     * @param liveBean
     */
    protected abstract E onCreateSocketProxy(String socketUrl,
                                             T socketMessageListner, LiveBean liveBean);

    /**
     * The interface callbacks from here to the end have empty or log-only bodies in this class;
     * subclasses can override them.
     */
    @Override
    public void showRightView(boolean show) {

    }

    @Override
    public void showClearNotifyPerson() {

    }

    @Override
    public void showNotifyPerson(NotifyPersonBean bean) {

    }

    @Override
    public void onAccompanyBalance(String balance) {

    }

    @Override
    public void userAudioOpen(String uid, boolean isOpen) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnthorEvent(LinkMicBean linkMicListBean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveFloatEvent(FinishFleetEvent event) {
        Log.e(TAG, "测试退出房间qqq");
    }

    @Override
    public void onRightCamp(CampBean liveRightCampRoomBean) {

    }

    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean seekBarBean, boolean isShow) {

    }

    @Override
    public void onActiveNotifyAllSeekBarHide() {

    }

    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean doubleDenier) {

    }

    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean groupAllBean) {

    }


    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean activeBean) {

    }

    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean bean) {

    }

    @Override
    public void onKickRoom(LiveChatBean bean) {

    }

    @Override
    public void onNewLoveShow(List<LoveShowBean> list) {
    }
}
