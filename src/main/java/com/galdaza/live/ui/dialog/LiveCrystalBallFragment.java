/*
 * Bottom-sheet dialog that lets the user buy crystal balls and send them to chosen recipients, or
 * open balls from the backpack, then plays an opening animation for each result. A price tap
 * records the row type, quantity and group, then calls the send or open request for the active
 * tab. A successful reply stops playback, clears the queue, fills it with GiftsDTO entries, starts
 * playback if idle and posts the new balances over EventBus. playCristaBallOpen drains the queue
 * one entry at a time through the SVGA finish callback and falls back to the static ball animation
 * when the queue is empty. The queue and the isPlayAnimation and isDecodeSuccess flags are shared
 * between the HTTP callbacks and the animation callbacks, and closing the dialog reopens the gift
 * pack dialog when isShowGift is set.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.dialog.BoxWarningAlertDialogueListner;
import com.galdaza.common.dialog.HHMWanringAlertDialog;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.CrystalBallPriceAdapter;
import com.galdaza.live.adapter.CrystalBallUserAdapter;
import com.galdaza.live.adapter.GiftUserAdapter;
import com.galdaza.live.bean.CrystalBallPriceBean;
import com.galdaza.live.bean.GiftsDTO;
import com.galdaza.live.bean.OpenCryStalBallBean;
import com.galdaza.live.bean.SendCrystalBallBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.GiftBalanceEvent;
import com.galdaza.live.event.PackNewGiftEvent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

/**
 * 魔法水晶球
 */
public class LiveCrystalBallFragment extends AbsDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, LiveCrystalBallResultFragment.onOpenClickListener {
    private static final String TAG = "魔法水晶球";
    /**
     * Looked up from the host activity in onActivityCreated; its live bean supplies the room and
     * team ids for both requests and decides whether the recipient list is built.
     */
    LiveActivityLifeModel liveActivityLifeModel;
    /**
     * Co-streamers used to build the recipient list and to reopen the gift pack dialog in
     * onDestroy.
     */
    private List<LinkMicBean> linkMicBeans = new ArrayList<>();
    private CrystalBallUserAdapter mGiftUserAdapter;
    private ImageView mBtHigh, mImDouble, mImResult;
    private LinearLayout mLinearUser, mLinearParent;
    private ImageView mImIcon;
    private TextView mTvNickName;
    private ImageView mBtNormal;
    private RecyclerView mReclyUser;
    private ImageView mBtRule;
    private TextView mTvPriceNormal, mTvPriceHigh, mTvTabSend, mTvTabPack;
    /**
     * svgaStatic plays the idle ball and svgaOpen plays one opening per queued entry; each play
     * method shows one of them and hides the other.
     */
    private SVGAImageView svgaStatic, svgaOpen;
    private Animation mAnimation, mAnimation_double;
    private RecyclerView rv_price_normal, rv_price_high;
    /**
     * Group id sent with each request; it stays "0" until a price tap sets it from the gift's
     * crystal group list.
     */
    String group = "0";
    /**
     * Active tab, SEND or PACK; it picks whether a price tap calls sendCrystalBall or
     * openCrystalBall.
     */
    private String tab = "1";
    private static String SEND = "1", PACK = "2";
    private SVGAParser parser;
    /**
     * Results waiting to be animated, filled by the HTTP callbacks and drained one per finished
     * animation in onFinished.
     */
    private ConcurrentLinkedQueue<GiftsDTO> queue = new ConcurrentLinkedQueue<>();
    /**
     * False while the opening asset is being decoded, so playCristaBallOpen ignores calls until
     * that decode completes.
     */
    private boolean isDecodeSuccess = true;
    /**
     * True from the start of an opening animation until its onFinished; a reply starts playback
     * itself only when this is false.
     */
    private boolean isPlayAnimation;
    /**
     * Quantity and row type of the last tapped price item; type 1 is the normal row, 2 the high
     * row.
     */
    private int number = 0;
    private int type = 0;
    private UserBean userBean;
    /**
     * Comma-separated recipient ids such as "12,34"; they preselect list entries and are
     * overwritten with the actual recipients before each send.
     */
    String uidArray;
    private String roomId;
    private ChatGiftBean bean;
    /**
     * When true, onDestroy opens the gift pack dialog again.
     */
    private boolean isShowGift;


    /**
     * No-argument constructor the fragment framework uses to re-create the dialog; onCreate then
     * restores the fields from the arguments.
     */
    public LiveCrystalBallFragment() {
    }

    /**
     * tab is "1" (send) or "2" (pack). A non-null userBean fixes the recipient and hides the
     * recipient list. The values also go into the arguments, from which onCreate restores a
     * fragment the system re-creates.
     */
    public LiveCrystalBallFragment(List<LinkMicBean> linkMicBeans, ChatGiftBean bean, String uidArray, UserBean userBean, String tab, boolean isShowGift) {
        this.linkMicBeans = linkMicBeans;
        this.bean = bean;
        this.uidArray = uidArray;
        this.userBean = userBean;
        this.tab = tab;
        this.isShowGift = isShowGift;
        Bundle args = new Bundle();
        args.putParcelableArrayList("linkMicBeans", linkMicBeans == null ? null : new ArrayList<>(linkMicBeans));
        args.putString("bean", JSONObject.toJSONString(bean));
        args.putString("uidArray", uidArray);
        args.putParcelable("userBean", userBean);
        args.putString("tab", tab);
        args.putBoolean("isShowGift", isShowGift);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bean means the fields were not set by the argument constructor, so each one is
        // read back from the arguments, the gift bean from its fastjson string.
        if (bean == null) {
            linkMicBeans = getArguments().getParcelableArrayList("linkMicBeans");
            bean = JSONObject.parseObject(getArguments().getString("bean"), ChatGiftBean.class);
            uidArray = getArguments().getString("uidArray");
            userBean = getArguments().getParcelable("userBean");
            tab = getArguments().getString("tab");
            isShowGift = getArguments().getBoolean("isShowGift");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_crystal_ball;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width window with content height, pinned to the screen bottom and entering with the
        // bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before initReclyView, which reads the live bean from this model.
        liveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mTvTabSend = findViewById(R.id.crystalBall_tab_send);
        mTvTabPack = findViewById(R.id.crystalBall_tab_pack);
        svgaStatic = findViewById(R.id.crystalBall_svga_static);
        svgaOpen = findViewById(R.id.crystalBall_svga_open);
        mBtHigh = findViewById(R.id.crystalBall_bt_high);
        mLinearUser = findViewById(R.id.dialog_live_gift_linear_paren);
        mImIcon = findViewById(R.id.dialog_live_gift_icon);
        mTvNickName = findViewById(R.id.dialog_live_gift_nickname);
        mBtNormal = findViewById(R.id.crystalBall_bt_normal);
        mBtRule = findViewById(R.id.crystalBall_rule);
        mTvPriceNormal = findViewById(R.id.dialog_crystal_ball_price_normal);
        mTvPriceHigh = findViewById(R.id.dialog_crystal_ball_price_hign);
        mImDouble = findViewById(R.id.crystalBall_img_double);
        mImResult = findViewById(R.id.crystalBall_img_result);
        mLinearParent = findViewById(R.id.crystal_parent);


        mTvTabPack.setOnClickListener(this);
        mTvTabSend.setOnClickListener(this);
        mBtHigh.setOnClickListener(this);
        mBtRule.setOnClickListener(this);
        mBtNormal.setOnClickListener(this);

        initReclyView();

        // On the pack tab the header row replaces the recipient list.
        if (tab.equals(SEND)) {
            mTvTabSend.setSelected(true);
        } else {
            mTvTabPack.setSelected(true);
            mReclyUser.setVisibility(View.GONE);
            mLinearUser.setVisibility(View.VISIBLE);
        }
        // The parser must exist before playCristaBallBg decodes the static asset.
        parser = new SVGAParser(getActivity());
        playCristaBallBg();


        mTvPriceNormal.setText(bean.getCrystal_normal_price());
        mTvPriceHigh.setText(bean.getCrystal_high_price());


        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale);
        mAnimation_double = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_double);

        // 204 of 255 leaves the background about 80% opaque.
        mLinearParent.getBackground().setAlpha(204);  // 数值范围是 0（完全透明）到 255（完全不透明）


        // 延迟检查今日是否已弹出过宝箱警告，未弹出过则弹出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Not once the dialog has closed: without a context the warning cannot be built.
                if (isAdded()) {
                    checkIfTreasureBoxShownToday();
                }
            }
        }, 500);
    }

    /**
     * Shows the warning when no date is stored or the stored date differs from today's, both
     * formatted as dd-MMM-yyyy in the default locale.
     */
    private void checkIfTreasureBoxShownToday() {
        String lastShownDate = SpUtil.getInstance().getStringValue("crystal_box_warning_dialog");
        if (lastShownDate == null || lastShownDate.isEmpty()) {
            showTreasureBoxWarningDialogue();
        } else {
            final Date now = Calendar.getInstance().getTime();
            // The check compares formatted strings, so it only matches a value written with the
            // same pattern and locale.
            final String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(now);
            if(!lastShownDate.equals(currentDateTimeString))
                showTreasureBoxWarningDialogue();
        }

    }

    private void showTreasureBoxWarningDialogue() {
        // Today's date is stored only when the confirm button is pressed; until then each opening
        // of this dialog shows the warning again.
        HHMWanringAlertDialog warningAlertDialog = HHMWanringAlertDialog.newInstance(getContext(), WordUtil.getString(R.string.announcement), WordUtil.getString(R.string.treasure_and_crystal_warning_message), WordUtil.getString(R.string.confirm), false, false, new BoxWarningAlertDialogueListner() {
            @Override
            public void onPositiveClick() {
                final Date now = Calendar.getInstance().getTime();
                final String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(now);
                SpUtil.getInstance().setStringValue("crystal_box_warning_dialog", currentDateTimeString);
            }
        });
        // Skipped when the host activity is gone or finishing.
        if(getActivity() != null && !getActivity().isFinishing())
            warningAlertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // With a fixed recipient, switching tabs only re-renders the header: the recipient on
        // send, the current user on pack.
        if (view.getId() == R.id.crystalBall_tab_send) {
            tab = SEND;
            mTvTabSend.setSelected(true);
            mTvTabPack.setSelected(false);
            // Without a fixed recipient, the send tab shows the selectable list and hides the
            // header.
            if (userBean == null) {
                mReclyUser.setVisibility(View.VISIBLE);
                mLinearUser.setVisibility(View.GONE);
            } else {
                changeHeadView();
            }
        }

        if (view.getId() == R.id.crystalBall_tab_pack) {
            tab = PACK;
            mTvTabPack.setSelected(true);
            mTvTabSend.setSelected(false);
            if (userBean == null) {
                mReclyUser.setVisibility(View.GONE);
                mLinearUser.setVisibility(View.VISIBLE);
            } else {
                changeHeadView();
            }
        }

        if (view.getId() == R.id.crystalBall_rule) {
            // Opens the record dialog for this crystal ball gift, keyed by its id and name.
            new CrystalBallRecordDialogFragment(bean.getId() + "", bean.getName()).show(getActivity().getSupportFragmentManager());
        }

    }


    private void initReclyView() {
        mReclyUser = findViewById(R.id.recly_user);

        rv_price_normal = findViewById(R.id.rv_price_normal);
        rv_price_high = findViewById(R.id.rv_price_high);

        // The recipient list and both price lists scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mReclyUser.setLayoutManager(linearLayoutManager);

        LinearLayoutManager normal = new LinearLayoutManager(getContext());
        normal.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager high = new LinearLayoutManager(getContext());
        high.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_price_normal.setLayoutManager(normal);
        rv_price_high.setLayoutManager(high);
        // Without a live bean neither the recipient list nor the header is filled, and only the
        // price lists are built.
        if (liveActivityLifeModel.getLiveBean() != null) {
            // Hides the list and shows the header; with a fixed recipient it also fills the header
            // for the current tab.
            changeHeadView();
            // No fixed recipient: the list is shown, and the header is pre-filled with the current
            // user for when the pack tab is chosen.
            if (userBean == null) {
                mReclyUser.setVisibility(View.VISIBLE);
                mLinearUser.setVisibility(View.GONE);

                ImgLoader.display(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);


                // GIF avatars go through the GIF-aware circular loader; the extension check
                // ignores case.
                if (CommonAppConfig.getInstance().getUserBean().getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
                }
                mTvNickName.setText(CommonAppConfig.getInstance().getUserBean().getUserNiceName());

                if (linkMicBeans != null) {
                    // Entries are built from the live bean, the co-streamers and
                    // LiveGiftPackDialogFragment.showId.
                    mGiftUserAdapter = new CrystalBallUserAdapter(GiftUserAdapter.createData(liveActivityLifeModel.getLiveBean(), linkMicBeans, LiveGiftPackDialogFragment.showId));
                    // Preselects the incoming ids: "12,34" selects 12 and 34, a single "12"
                    // selects only 12, and an empty string selects none.
                    if (!TextUtils.isEmpty(uidArray) && uidArray.contains(",")) {
                        String[] split = uidArray.split(",");
                        for (int i = 0; i < split.length; i++) {
                            mGiftUserAdapter.select(split[i]);
                        }
                    } else if (!TextUtils.isEmpty(uidArray) && !uidArray.contains(",")) {
                        mGiftUserAdapter.select(uidArray);
                    }

                    // The click callback is empty; the selection lives in the adapter, where
                    // sendCrystalBall reads it through haveSelect and getUids.
                    mGiftUserAdapter.setOnItemClicker(new CrystalBallUserAdapter.OnItemClicker() {
                        @Override
                        public void click() {

                        }
                    });
                    mReclyUser.setAdapter(mGiftUserAdapter);
                }

            }

        }
        initRecyclerViewPrice();


    }

    /**
     * Builds one row of buttons per price, priced by multiplying the unit price: a normal price of
     * "10" gives "10", "50" and "100". Both prices must be integer strings, otherwise
     * Integer.valueOf throws NumberFormatException.
     */
    private void initRecyclerViewPrice() {
        List<CrystalBallPriceBean> normalPrices = new ArrayList<>();
        List<CrystalBallPriceBean> highPrices = new ArrayList<>();
        String normalPrice = bean.getCrystal_normal_price();
        String highPrice = bean.getCrystal_high_price();

        int normalValue = Integer.valueOf(normalPrice);
        int highValue = Integer.valueOf(highPrice);

        // Indexes 0, 1 and 2 map to quantities 1, 5 and 10; the first keeps the server's price
        // string unchanged.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                // The second argument tags the row, 1 for normal and 2 for high, and the third is
                // the quantity; onItemChildClick reads both back as type and number.
                normalPrices.add(new CrystalBallPriceBean(normalPrice, 1, 1));                                   //直接将每项内容放入集合
                highPrices.add(new CrystalBallPriceBean(highPrice, 2, 1));                                   //直接将每项内容放入集合
            }
            if (i == 1) {
                normalPrices.add(new CrystalBallPriceBean(String.valueOf(normalValue * 5), 1, 5));
                highPrices.add(new CrystalBallPriceBean(String.valueOf(highValue * 5), 2, 5));
            }
            if (i == 2) {
                normalPrices.add(new CrystalBallPriceBean(String.valueOf(normalValue * 10), 1, 10));
                highPrices.add(new CrystalBallPriceBean(String.valueOf(highValue * 10), 2, 10));
            }
        }

        CrystalBallPriceAdapter normalAdapter = new CrystalBallPriceAdapter(normalPrices);
        // Both adapters report child clicks to onItemChildClick, which tells the rows apart by the
        // item's type.
        normalAdapter.setOnItemChildClickListener(this);

        rv_price_normal.setAdapter(normalAdapter);

        CrystalBallPriceAdapter highAdapter = new CrystalBallPriceAdapter(highPrices);
        highAdapter.setOnItemChildClickListener(this);

        rv_price_high.setAdapter(highAdapter);
    }

    /**
     * Always swaps the list for the header, but fills the header only when there is a fixed
     * recipient: that user on send, the current user on pack.
     */
    private void changeHeadView() {
        mReclyUser.setVisibility(View.GONE);
        mLinearUser.setVisibility(View.VISIBLE);
        if (userBean != null) {
            if (SEND.equals(tab)) {
                ImgLoader.display(getActivity(),userBean.getAvatar(), mImIcon);
                if (userBean.getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), userBean.getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), userBean.getAvatar(), mImIcon);
                }
                mTvNickName.setText(userBean.getUserNiceName());
            } else {
                ImgLoader.display(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
                if (CommonAppConfig.getInstance().getUserBean().getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
                }
                mTvNickName.setText(CommonAppConfig.getInstance().getUserBean().getUserNiceName());
            }

        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Resets to idle: hides the opening animation and the result icon, shows the static ball and
     * plays its asset.
     */
    private void playCristaBallBg() {
        svgaOpen.clearAnimation();
        svgaOpen.setVisibility(View.GONE);
        svgaStatic.setVisibility(View.VISIBLE);
        mImResult.setVisibility(View.GONE);
        parser.decodeFromAssets("crystal_ball_static.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mImResult.setVisibility(View.GONE);
                svgaStatic.setVideoItem(videoItem);
                svgaStatic.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtil.show("播放失败");
            }
        });

    }

    /**
     * Plays one opening animation for ballBean; its onFinished starts the next queued entry or
     * returns to the static ball, so one call drains the whole queue.
     */
    private void playCristaBallOpen(GiftsDTO ballBean) {
        // A call made while a decode is in flight returns at once; callers check this flag before
        // polling the queue.
        if (!isDecodeSuccess) {
            return;
        }
        isDecodeSuccess = false;
        // One pass only, so onFinished fires once per queued entry.
        svgaOpen.setLoops(1);
        svgaStatic.setVisibility(View.GONE);
        svgaOpen.setVisibility(View.VISIBLE);

        parser.decodeFromAssets("crystal_ball_boom.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                isPlayAnimation = true;
                isDecodeSuccess = true;
                svgaOpen.setVideoItem(videoItem);
                svgaOpen.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtil.show("播放失败");
            }
        });

        // The callback is replaced on every call, so it always refers to the entry now playing.
        svgaOpen.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                Log.e(TAG, "onFinished: svgaOpen");
                isPlayAnimation = false;
                // Only entries with showGift set display an icon, so only those need clearing.
                if (ballBean.getShowGift()) {
                    mImResult.clearAnimation();
                    mImResult.setVisibility(View.GONE);
                    if (mImDouble.isShown()) {
                        mImDouble.clearAnimation();
                        mImDouble.setVisibility(View.GONE);
                    }
                }
                // Chains to the next entry; an empty queue returns to the static ball.
                if (!queue.isEmpty()) {
                    playCristaBallOpen(queue.poll());
                } else {
                    playCristaBallBg();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {
                if (ballBean.getShowGift()) {
                    // The result icon appears from frame 15 on; the isShown check loads it and
                    // starts its scale animation once per pass.
                    if (frame > 14) {
                        if (!mImResult.isShown()) {
                            mImResult.setVisibility(View.VISIBLE);
                            ImgLoader.display(getActivity(), ballBean.getGiftIcon(), mImResult);
                            mImResult.setAnimation(mAnimation);
                            // The count image is optional and is shown only when the entry has
                            // one.
                            if (!TextUtils.isEmpty(ballBean.getCounts_pic())) {
                                mImDouble.setVisibility(View.VISIBLE);
                                ImgLoader.display(getActivity(), ballBean.getCounts_pic(), mImDouble);
                                mImDouble.setAnimation(mAnimation_double);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * number is the quantity; type is not read here, because the row choice reaches the request
     * through group, set in onItemChildClick.
     */
    private void sendCrystalBall(int number, int type) {
        // A recipient list with nothing selected stops the send with a prompt.
        if (mGiftUserAdapter != null && !mGiftUserAdapter.haveSelect()) {
            ToastUtil.show("请选择收礼物的人");
            mBtHigh.setClickable(true);
            mBtNormal.setClickable(true);
            return;
        }
        // Recipients come from the list selection, or from the fixed recipient when one was given.
        if (userBean == null && mGiftUserAdapter != null) {
            uidArray = mGiftUserAdapter.getUids();
        } else if (userBean == null) {
            ToastUtil.show("请选择收礼物的人");
            return;
        } else {
            uidArray = userBean.getId();
        }
        Log.e(TAG, "initReclyView: " + uidArray);
        // The request needs the live bean for its room ids, so without it the send ends here.
        if (liveActivityLifeModel.getLiveBean() == null) {
            mBtHigh.setClickable(true);
            mBtNormal.setClickable(true);
            return;
        }
        // Fleet rooms send the team id as the room and pass their room id separately; other rooms
        // send their room id and "0".
        ImHttpUtil.sendCrystalBall(liveActivityLifeModel.getLiveBean().isFleetRoom() ? liveActivityLifeModel.getLiveBean().getTeam_id() : liveActivityLifeModel.getLiveBean().getRoomId(), bean.getId() + "", uidArray, group, String.valueOf(number), 1, liveActivityLifeModel.getLiveBean().isFleetRoom() ? liveActivityLifeModel.getLiveBean().getRoom_id() : "0",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "赠送魔法水晶：sendCrystalBall--->: " + code + "msg" + msg);
                        if (code == 0) {
                            Log.e(TAG, "赠送魔法水晶：sendCrystalBall--->: " + info[0]);
                            // A new result stops the current animation and drops queued entries
                            // before its own are added.
                            clearSvga();
                            SendCrystalBallBean sendCrystalBallBean = com.alibaba.fastjson.JSONObject.parseObject(info[0], SendCrystalBallBean.class);

                            // A single ball queues every returned gift as is, one animation each.
                            // Several balls queue one summary entry with the first gift's images
                            // and showGift false, so a 10-ball send plays the opening once without
                            // an icon; the reply must then hold at least one gift.
                            if (number == 1) {
                                queue.addAll(sendCrystalBallBean.getGifts());
                            } else if (number > 1) {
                                GiftsDTO giftsDTO = new GiftsDTO();
                                giftsDTO.setCounts_pic(sendCrystalBallBean.getGifts().get(0).getCounts_pic());
                                giftsDTO.setGiftIcon(sendCrystalBallBean.getGifts().get(0).getGiftIcon());
                                giftsDTO.setShowGift(false);
                                queue.add(giftsDTO);

                            }

                            Log.e(TAG, "queue: " + queue.size() + "----》" + sendCrystalBallBean.getGifts().size());

                            // Starts playback only if nothing is playing or decoding. A running
                            // animation picks up the queue from onFinished.
                            if (!queue.isEmpty() && !isPlayAnimation && isDecodeSuccess) {
                                playCristaBallOpen(queue.poll());
                            }
                            // Balances are posted even when no animation started.
                            notifyBalance(sendCrystalBallBean.getCoin(), sendCrystalBallBean.getVotes());
                        } else {
                            ToastUtil.show(msg);
                        }
                        mBtHigh.setClickable(true);
                        mBtNormal.setClickable(true);
                    }
                });
    }

    /**
     * Opens number backpack balls of the row chosen through group; type is only handed to the
     * result dialog so it can repeat the same open.
     */
    private void openCrystalBall(int number, int type) {
        ImHttpUtil.openCrystalBall(liveActivityLifeModel.getLiveBean().isFleetRoom() ? liveActivityLifeModel.getLiveBean().getTeam_id() : liveActivityLifeModel.getLiveBean().getRoomId(), bean.getId() + "", group, number, liveActivityLifeModel.getLiveBean().isFleetRoom() ? liveActivityLifeModel.getLiveBean().getRoom_id() : "0",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "开水晶球包背包：openCrystalBall--->onSuccess: " + code + "msg" + msg);
                        if (code == 0) {
                            clearSvga();
                            Log.e(TAG, "开水晶球包背包：openCrystalBall--->onSuccess: " + info[0]);
                            OpenCryStalBallBean openCryStalBallBean = com.alibaba.fastjson.JSONObject.parseObject(info[0], OpenCryStalBallBean.class);
                            // An empty gift list queues nothing, but balances and the backpack
                            // event are still posted.
                            if (openCryStalBallBean.getGifts().size() > 0) {
                                if (number == 1) {
                                    // Single opens copy only the icon and count image of each
                                    // gift; showGift keeps whatever a new GiftsDTO starts with.
                                    for (int i = 0; i < openCryStalBallBean.getGifts().size(); i++) {
                                        GiftsDTO giftsDTO = new GiftsDTO();
                                        giftsDTO.setCounts_pic(openCryStalBallBean.getGifts().get(i).getCounts_pic());
                                        giftsDTO.setGiftIcon(openCryStalBallBean.getGifts().get(i).getGiftIcon());
                                        queue.add(giftsDTO);
                                    }
                                } else if (number > 1) {
                                    GiftsDTO giftsDTO = new GiftsDTO();
                                    giftsDTO.setCounts_pic(openCryStalBallBean.getGifts().get(0).getCounts_pic());
                                    giftsDTO.setGiftIcon(openCryStalBallBean.getGifts().get(0).getGiftIcon());
                                    giftsDTO.setShowGift(false);
                                    queue.add(giftsDTO);
                                }
                                // More than one gift also opens the result dialog, whose open
                                // action repeats this request through openClick.
                                if (openCryStalBallBean.getGifts().size() > 1) {
                                    showCrystalBallResultFragment(openCryStalBallBean.getGifts(), type, number);
                                }
                            }

                            if (!queue.isEmpty() && !isPlayAnimation && isDecodeSuccess) {
                                playCristaBallOpen(queue.poll());
                            }
                            notifyBalance(openCryStalBallBean.getCoin(), openCryStalBallBean.getVotes());
                            // Posted after every successful open, whether or not any gift came
                            // back.
                            EventBus.getDefault().post(new PackNewGiftEvent());
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }


    /**
     * getFragmentManager returns null once the dialog is detached, and then no result dialog is
     * shown.
     */
    private void showCrystalBallResultFragment(List<GiftsDTO> giftsDTOS, int type, int number) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            LiveCrystalBallResultFragment dialogFragment = new LiveCrystalBallResultFragment(giftsDTOS);
            // Type, quantity and tab go to the result dialog and come back through openClick.
            dialogFragment.setOnOpenClickListener(this, type, number, tab);
            dialogFragment.show(fragmentManager);
        }
    }

    /**
     * stopAnimation halts the opening animation; clearing the queue drops results of earlier
     * requests that had not played yet.
     */
    private void clearSvga() {
        svgaOpen.stopAnimation();
        queue.clear();
    }

    /**
     * Strips trailing zeros from plain numbers: "1200.50" becomes "1200.5" and "100.00" becomes
     * "100", while values containing "w" pass through unchanged. An empty coin is passed on as is,
     * and an empty votes becomes "". A value that is neither numeric nor contains "w" makes
     * BigDecimal throw NumberFormatException.
     */
    private void notifyBalance(String coin, String votes) {
        GiftBalanceEvent giftBalanceEvent = new GiftBalanceEvent();
        if (!TextUtils.isEmpty(coin)) {
            if (!coin.contains("w")) {
                //去除数值后面的多余的 0
                BigDecimal bigDecimal = new BigDecimal(coin);
                giftBalanceEvent.setCoin(bigDecimal.stripTrailingZeros().toPlainString());
            } else {
                giftBalanceEvent.setCoin(coin);
            }
        } else {
            giftBalanceEvent.setCoin(coin);
        }
        if (!TextUtils.isEmpty(votes)) {
            if (!votes.contains("w")) {
                BigDecimal bigDecimal = new BigDecimal(votes);
                giftBalanceEvent.setVotes(bigDecimal.stripTrailingZeros().toPlainString());
            } else {
                giftBalanceEvent.setVotes(votes);
            }
        } else {
            giftBalanceEvent.setVotes("");
        }
        EventBus.getDefault().post(giftBalanceEvent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the base class's context reference once the dialog is destroyed.
        mContext = null;
        // Not once the host has saved its state (it is going away), when show would throw.
        if (isShowGift && !isStateSaved()) {
            // Reopens the gift pack dialog with no selected uid, show id or user.
            LiveGiftPackDialogFragment dialogFragment = new LiveGiftPackDialogFragment(linkMicBeans);
            dialogFragment.setSelcectUid("");
            dialogFragment.setShowId("");
            dialogFragment.setUserbean(null);
            dialogFragment.show(getFragmentManager());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the ll_group child of a price item starts a request; other child views and adapters
        // are ignored.
        if (view.getId() == R.id.ll_group && adapter instanceof CrystalBallPriceAdapter) {
            Object object = adapter.getData().get(position);
            if (object instanceof CrystalBallPriceBean) {
                // This local shadows the bean field, which is reached as this.bean.
                CrystalBallPriceBean bean = (CrystalBallPriceBean) object;
                // type and number are kept in fields as well as passed on.
                type = bean.getType();
                number = bean.getNumber();

                // The normal row uses the first crystal group id and the high row the second, so
                // the list needs at least two entries for high-row taps.
                if (type == 1) {
                    group = "" + String.valueOf(this.bean.getList_crystal_group().get(0));
                }

                if (type == 2) {
                    group = "" + String.valueOf(this.bean.getList_crystal_group().get(1));

                }
                // The tab active at tap time decides between buying and sending, and opening from
                // the backpack.
                if (tab.equals(SEND)) {
                    sendCrystalBall(number, type);
                } else if (tab.equals(PACK)) {

                    openCrystalBall(number, type);
                }

            }
        }
    }

    @Override
    public void openClick(int type, int number, String tab) {

        // Uses the tab handed back by the result dialog rather than the field, so the repeat
        // matches the request that produced the results even if the tab has since changed.
        if (tab.equals(SEND)) {
            sendCrystalBall(number, type);
        } else if (tab.equals(PACK)) {

            openCrystalBall(number, type);
        }
    }
}
