/*
 * Runs the bottom-sheet panel of a timed fishing round. It loads the rods and the round's phase
 * end times from the server, shows the rods in a two-column grid, and drives a once-per-second
 * countdown through the waiting, bait, fishing and landing phases. MyHandler carries each tick as
 * a message whose what value is the phase number, and countDow both draws that phase and posts the
 * next tick, so handler, handlerState and the three end timestamps are the shared state. Socket
 * pushes enter through onAngleState. Result fetches go through getAngleResult and end in
 * AngleResultViewHolder, which is only asked to show a catch while it reports none added.
 */
package com.galdaza.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleFishingAdapter;
import com.galdaza.live.bean.AngleFishingBean;
import com.galdaza.live.bean.AngleResultBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.view.angle.AngleResultViewHolder;
import com.galdaza.live.widet.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 钓鱼界面
 */
public class AngleFragment extends AbsDialogFragment implements BaseQuickAdapter.OnItemChildClickListener, AnglePutInFragment.onPutInListener {

    private String TAG = "Angle";

    private FrameLayout rl_angle_result;
    private ImageView iv_more, iv_pb_bar;
    private RecyclerView rv_angle_fishing;

    private List<AngleFishingBean.RodListBean> fishingList;
    private RelativeLayout rl_loading_group, rl_pb_group;
    private SVGAParser parser;
    private AngleFishingAdapter angleAdapter;
    private AnglePutInFragment putInFragment;
    private AngleFishingBean rodBean;
    private TextView tv_pb_hint;
    private SVGAImageView vga_angle;
    private ProgressBar pb_angle_time;
    /**
     * Also the key onAngleState compares socket pushes against, and the value getAngleResult sends
     * to fetch this round's catch.
     */
    private int round_time_begin;//本局id

    /**
     * All three end times are whole seconds, compared in countDow against
     * System.currentTimeMillis() / 1000.
     */
    private long payTimeEnd;//投喂倒计时结束时间戳
    private long fishingTimeEnd;//钓鱼倒计时结束时间戳
    private long getFishTimeEnd;//出鱼倒计时结束时间戳

    /**
     * Kept locally: getUserBait overwrites it from the server, onPutinSuccess subtracts spent
     * bait, and onItemChildClick decides between the put-in and buy dialogs by it.
     */
    private int mUserBait;//用户鱼饵数量
    private AngleResultViewHolder resultViewHolder;

    /**
     * Set to null by removeHandler; countDow builds a new one whenever it needs to post and finds
     * none.
     */
    private MyHandler handler;
    /**
     * Phase last handled by countDow or pushed by the socket: 0 waiting, 1 bait, 2 fishing, 3
     * landing; 4 is a one-shot result fetch message.
     */
    private int handlerState = 0;
    /**
     * Set in onDismiss; once true, countDow draws and schedules nothing and result callbacks are
     * dropped.
     */
    private boolean mDismissed;
    /**
     * Latches the near-end result fetch in phase 3 so the tick loop sends it once per round; phase
     * 0 clears it for the next round.
     */
    private boolean mResultRequested;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_angle;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNc;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Anchors the dialog to the bottom of the screen with a bottom-to-top window animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int height = (int) (metrics.heightPixels * 0.5);
        Log.e(TAG, "-----height:" + height);
        // Size comes from the screen width only: a 1080 px wide display gives a 1080 × 1350
        // window.
        window.setLayout(metrics.widthPixels, (int) (metrics.widthPixels * 1.25));
    }

    @Override
    public void init() {
        // The same instance is shown again after a dismiss, so its round starts afresh.
        mDismissed = false;
        // Without this reset the phase-3 fetch in countDow would stay blocked after a reopen.
        mResultRequested = false;
        fishingList = new ArrayList<>();
        rl_loading_group = findViewById(R.id.rl_loading_group);
        vga_angle = findViewById(R.id.vga_angle);
        rl_pb_group = findViewById(R.id.rl_pb_group);
        iv_more = findViewById(R.id.iv_more);
        tv_pb_hint = findViewById(R.id.tv_pb_hint);
        pb_angle_time = findViewById(R.id.pb_angle_time);
        rl_angle_result = findViewById(R.id.rl_angle_result);
        iv_pb_bar = findViewById(R.id.iv_pb_bar);

        initHandler();
        initRecyclerView();
        initResultViewHolder();
        // The parser has to exist before playAngleBg, which decodes the background with it.
        parser = new SVGAParser(mContext);
        playAngleBg(vga_angle);
        initData();

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPopWindow(view);
            }
        });
    }

    @Override
    public void initData() {
        // Two independent requests: the rod list starts the countdown, while the bait count only
        // matters once a rod is tapped.
        getRodList();
        getUserBait();
    }

    private void initHandler() {
        handler = new MyHandler(this);
    }

    private void initRecyclerView() {
        rv_angle_fishing = findViewById(R.id.rv_angle_fishing);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rv_angle_fishing.setLayoutManager(manager);
        angleAdapter = new AngleFishingAdapter(fishingList);
        rv_angle_fishing.setAdapter(angleAdapter);
        angleAdapter.setOnItemChildClickListener(this);
    }

    //结果管理
    private void initResultViewHolder() {
        // Guards against a second holder on re-init; onDismiss nulls it, so each new showing
        // builds a fresh one.
        if (resultViewHolder == null) {
            resultViewHolder = new AngleResultViewHolder(getContext(), rl_angle_result);
            resultViewHolder.subscribeActivityLifeCycle();
        }
    }

    //播放背景
    private void playAngleBg(final SVGAImageView giftSvga) {
        giftSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
                // onStep runs on every animation frame, so these checks make it change the views
                // only once, when the background first draws.
                if (rl_pb_group.getVisibility() == View.INVISIBLE) {
                    rl_pb_group.setVisibility(View.VISIBLE);
                }
                if (iv_more.getVisibility() == View.INVISIBLE) {
                    iv_more.setVisibility(View.VISIBLE);
                }

                if (rl_loading_group.getVisibility() == View.VISIBLE) {
                    rl_loading_group.setVisibility(View.GONE);
                }

                if (rv_angle_fishing.getVisibility() == View.INVISIBLE) {
                    rv_angle_fishing.setVisibility(View.VISIBLE);
                }
            }
        });
        // If decoding fails, onError does nothing and onStep never runs, so these views keep their
        // layout visibility.
        parser.decodeFromAssets("angle_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                giftSvga.setVideoItem(svgaVideoEntity);
                giftSvga.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    private void getRodList() {
        LiveHttpUtil.getRodList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or empty info leaves the list empty and the countdown unstarted.
                if (code == 0 && info != null && info.length > 0) {
                    rodBean = JSON.parseObject(info[0], AngleFishingBean.class);
                    List<AngleFishingBean.RodListBean> rodBeanListBeans = rodBean.getRod_list();
                    //顺序调整
                    Collections.swap(rodBeanListBeans, 2, 1);
                    Collections.swap(rodBeanListBeans, 5, 4);
                    Collections.swap(rodBeanListBeans, 7, 6);
                    handlerState = rodBean.getRound_state().getRound_state();
                    String round_pay_fish_time = rodBean.getRound_state().getRound_pay_fish_time();
                    // Integer.valueOf throws NumberFormatException on a non-numeric string; the
                    // max is the bait phase length that phase 1 measures its seconds-left progress
                    // against.
                    pb_angle_time.setMax(Integer.valueOf(round_pay_fish_time));
                    round_time_begin = rodBean.getRound_state().getRound_time_begin();
                    payTimeEnd = rodBean.getRound_state().getRound_pay_fish_time_end();
                    fishingTimeEnd = rodBean.getRound_state().getRound_fishing_time_end();
                    getFishTimeEnd = rodBean.getRound_state().getRound_get_fish_time_end();
                    // Starts the tick loop from whichever phase the server reports.
                    countDow(handlerState);
                    Log.e(TAG, "------投放:" + payTimeEnd + "-----垂钓:" + fishingTimeEnd + "------出鱼:" + getFishTimeEnd + "---state:" + handlerState);
                    fishingList.addAll(rodBeanListBeans);
                    if (angleAdapter != null) angleAdapter.notifyReclyDataChange();
                    // When the panel opens mid-landing, a phase-4 message 300 ms later fetches the
                    // catch at once instead of waiting for the last five seconds.
                    if (handlerState == 3 && handler != null) handler.sendEmptyMessageDelayed(4, 300);
                }
            }
        });
    }

    /**
     * Called from phase 0 to load the next round; it parses like getRodList but keeps the existing
     * rod objects when the count is unchanged.
     */
    private void getUserUserBait() {
        LiveHttpUtil.getUserUserBait(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    rodBean = JSON.parseObject(info[0], AngleFishingBean.class);
                    List<AngleFishingBean.RodListBean> rodBeanListBeans = rodBean.getRod_list();
                    //顺序调整
                    Collections.swap(rodBeanListBeans, 2, 1);
                    Collections.swap(rodBeanListBeans, 5, 4);
                    Collections.swap(rodBeanListBeans, 7, 6);
                    handlerState = rodBean.getRound_state().getRound_state();
                    String round_pay_fish_time = rodBean.getRound_state().getRound_pay_fish_time();
                    pb_angle_time.setMax(Integer.valueOf(round_pay_fish_time));
                    round_time_begin = rodBean.getRound_state().getRound_time_begin();
                    payTimeEnd = rodBean.getRound_state().getRound_pay_fish_time_end();
                    fishingTimeEnd = rodBean.getRound_state().getRound_fishing_time_end();
                    getFishTimeEnd = rodBean.getRound_state().getRound_get_fish_time_end();
                    countDow(handlerState);
                    Log.e(TAG, "------投放:" + payTimeEnd + "-----垂钓:" + fishingTimeEnd + "------出鱼:" + getFishTimeEnd + "---state:" + handlerState);

                    // Same count: each rod is updated in place at its position and reset to state
                    // 1, with only id, fish name and total bait copied; other fields keep their
                    // old values.
                    if (rodBeanListBeans.size() == fishingList.size()) {
                        for (int i = 0; i < rodBeanListBeans.size(); i++) {
                            AngleFishingBean.RodListBean newRodBean = rodBeanListBeans.get(i);
                            AngleFishingBean.RodListBean rodListBean = fishingList.get(i);
                            rodListBean.setId(newRodBean.getId());
                            rodListBean.setRodState(1);
                            rodListBean.setRod_fish_name(newRodBean.getRod_fish_name());
                            rodListBean.setTotal_use_bait(newRodBean.getTotal_use_bait());
                            fishingList.set(i, rodListBean);
                            if (angleAdapter != null) angleAdapter.notifyItemChanged(i);
                        }
                        // Clears the previous round's catch from the screen.
                        removeAngleResult();
                    } else {
                        // Different count: the whole list is replaced and the grid fully
                        // refreshed.
                        fishingList.clear();
                        fishingList.addAll(rodBeanListBeans);
                        if (angleAdapter != null) angleAdapter.notifyReclyDataChange();
                        removeAngleResult();
                    }


                }
            }
        });
    }

    /**
     * Draws one phase and keeps the loop going: it either posts the same state one second later,
     * advances and recurses straight into the next phase, or, in phase 0, stops and waits for
     * getUserUserBait's callback to restart it.
     */
    private void countDow(int state) {
        if (mDismissed) return;
        // removeHandler leaves this null, so a phase change or new round rebuilds it here before
        // posting.
        if (handler == null) initHandler();

        long nowTime = System.currentTimeMillis() / 1000;
        switch (state) {
            case 0://等待
                iv_pb_bar.setVisibility(View.VISIBLE);
                pb_angle_time.setVisibility(View.GONE);
                Log.e(TAG, "countDow1----state:" + state);
                // Ticking stops in phase 0; the new round's countDow call from getUserUserBait
                // restarts it.
                removeHandler();
                mResultRequested = false;
                pb_angle_time.setProgress(0);
                tv_pb_hint.setText("正在获取");
                getUserUserBait();
                getUserBait();
                break;
            case 1://投喂饲料
                iv_pb_bar.setVisibility(View.GONE);
                pb_angle_time.setVisibility(View.VISIBLE);
                // Example: payTimeEnd 1000 and now 988 give 12, so the hint reads 增加鱼饵12s and
                // progress shows 12.
                int paySecondsLeft = (int) (payTimeEnd - nowTime);
                tv_pb_hint.setText("增加鱼饵" + paySecondsLeft + "s");
                pb_angle_time.setProgress(paySecondsLeft);
                Log.e(TAG, "countDow1----state:" + state + "-----date:" + paySecondsLeft);
                if (paySecondsLeft <= 0) {
                    removeHandler();
                    // Writing the next phase into rodBean makes onItemChildClick reject rod taps;
                    // phase 2 then runs at once in this same call.
                    state++;
                    rodBean.getRound_state().setRound_state(state);
                    countDow(state);
                } else {
                    // Message what 1 comes back through MyHandler as countDow(1) a second later.
                    handler.sendEmptyMessageDelayed(state, 1000);
                }
                break;
            case 2://垂钓中
                iv_pb_bar.setVisibility(View.GONE);
                pb_angle_time.setVisibility(View.VISIBLE);
                pb_angle_time.setProgress(0);
                // Fishing shows no seconds; it only polls until its end time passes.
                int fishingSecondsLeft = (int) (fishingTimeEnd - nowTime);
                tv_pb_hint.setText("垂钓中");
                Log.e(TAG, "countDow2----state:" + state + "-----date:" + fishingSecondsLeft);
                if (fishingSecondsLeft <= 0) {
                    removeHandler();
                    state++;
                    rodBean.getRound_state().setRound_state(state);
                    countDow(state);
                } else {
                    handler.sendEmptyMessageDelayed(state, 1000);
                }
                break;
            case 3://出鱼
                iv_pb_bar.setVisibility(View.VISIBLE);
                pb_angle_time.setVisibility(View.GONE);
                pb_angle_time.setProgress(0);
                int landingSecondsLeft = (int) (getFishTimeEnd - nowTime);
                tv_pb_hint.setText("出鱼中");
                Log.e(TAG, "countDow3----state:" + state + "-----date:" + landingSecondsLeft);
                if (landingSecondsLeft <= 0) {
                    // Landing is over: phase 0 runs on the next tick one second later, and
                    // handlerState becomes 0 below.
                    state = 0;
                    handler.sendEmptyMessageDelayed(state, 1000);
                } else {
                    // Fetches the catch once, on the first tick with 5 seconds or less left,
                    // while no item countdown is running and no result is already shown.
                    if (landingSecondsLeft <= 5 && !mResultRequested && !angleAdapter.getIsCountDown() && resultViewHolder != null && !resultViewHolder.isAddView()) {
                        mResultRequested = true;
                        getAngleResult();
                    }
                    // Phase 3 keeps ticking after the fetch until its end time passes.
                    handler.sendEmptyMessageDelayed(state, 1000);
                }
                break;
            case 4:
                // handlerState still holds the previous phase here, because it is only overwritten
                // at the end of this method.
                if (handlerState == 3) {
                    getAngleResult();
                }
                break;
        }
        // After a phase-4 message handlerState reads 4 until the pending phase-3 tick sets it back
        // to 3.
        handlerState = state;
    }

    private static class MyHandler extends Handler {
        /**
         * Weak reference so pending delayed ticks do not keep a closed fragment reachable; if it
         * is gone, the message is dropped.
         */
        private final WeakReference<AngleFragment> mActivity;

        public MyHandler(AngleFragment fragment) {
            mActivity = new WeakReference<AngleFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AngleFragment angleFragment = mActivity.get();
            if (angleFragment != null) {
                // msg.what is the phase number to draw.
                angleFragment.countDow(msg.what);
            }
        }
    }


    private void dismissDialogFragment() {
        if (putInFragment != null) {
            Dialog dialog = putInFragment.getDialog();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Socket pushes for another round id are ignored; for this round only the phase is recorded,
     * as the tick loop keeps following its own timestamps.
     */
    public void onAngleState(AngleSocketResultBean angleSocketResultBean) {
        if (angleSocketResultBean == null) return;
        AngleSocketResultBean.InfoBean info = angleSocketResultBean.getInfo();
        if (info == null) return;
        Log.e(TAG, "--------onAngleState-------round_time_begin:" + round_time_begin);
        Log.e(TAG, "--------onAngleState-------" + JSON.toJSON(angleSocketResultBean));
        int state = info.getState();
        int round_time_begin_socket = info.getRound_time_begin();
        int rod_id = info.getRod_id();
        if (round_time_begin_socket == round_time_begin) {

            if (handlerState != state) {
                handlerState = state;
            }
            // A landing push while no catch is shown animates the landed rod first, then fetches
            // the result.
            if (state == 3 && !resultViewHolder.isAddView()) {
                getAngleResult(rod_id, true);
            }
        }

    }

    /**
     * With animation, the fetch only happens when the adapter's animation ends; a missing adapter
     * or rod_id 0 means no fetch at all.
     */
    private void getAngleResult(int rod_id, boolean isFurtherAnim) {
        if (isFurtherAnim) {
            if (angleAdapter != null && rod_id != 0) {
                angleAdapter.updateState(String.valueOf(rod_id), 3, new AngleFishingAdapter.AnimationCallBack() {
                    @Override
                    public void onAnimationEnd() {
                        getAngleResult();
                    }
                });
            }
        } else {
            getAngleResult();
        }
    }

    private void getAngleResult() {
        // Tick, phase-4 message and socket push can all call this; the isAddView check below keeps
        // a second response from replacing a shown catch.
        LiveHttpUtil.getAngleResult(round_time_begin, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A panel closed (or its room left) while the catch was on its way shows nothing.
                if (mDismissed) {
                    return;
                }
                if (code == 0 && info != null && info.length > 0) {
                    Log.e(TAG, "-----鱼获结果:" + JSON.toJSON(info[0]));
                    AngleResultBean bean = JSON.parseObject(info[0], AngleResultBean.class);
                    // onDismiss nulls the holder, so it is rebuilt on demand.
                    if (resultViewHolder == null) initResultViewHolder();
                    if (!resultViewHolder.isAddView()) {
                        resultViewHolder.showResult(bean);
                    }
                }
            }
        });
    }

    private void getUserBait() {
        LiveHttpUtil.getUserBait(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // A reply without user_bait keeps the previous count.
                    if(obj.containsKey("user_bait")){
                        String bait = obj.getString("user_bait");
                        // Throws NumberFormatException if the value is not a whole number.
                        mUserBait = Integer.valueOf(bait);
                    }
                }
            }
        });
    }

    private void initPopWindow(View view) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mContext);
        builder.setContentView(R.layout.item_popup_angle_more)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation);

        final CustomPopupWindow customPopupWindow = new CustomPopupWindow(builder);

        // Anchored to the more button, offset by -10 dp horizontally and 5 dp vertically.
        customPopupWindow.showAsLaction(view, -DpUtil.dp2px(10), DpUtil.dp2px(5));

        TextView tv_angle_record = (TextView) customPopupWindow.getItemView(R.id.tv_angle_record);
        TextView tv_angle_details = (TextView) customPopupWindow.getItemView(R.id.tv_angle_details);
        TextView tv_angle_explain = (TextView) customPopupWindow.getItemView(R.id.tv_angle_explain);

        // Each entry closes the popup first, then opens its own dialog on the activity's fragment
        // manager.
        tv_angle_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                AngleRecordFragment recordFragment = new AngleRecordFragment();
                recordFragment.show(getActivity().getSupportFragmentManager());
            }
        });


        tv_angle_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                AngleDetailsFragment explainFragment = new AngleDetailsFragment();
                explainFragment.show(getActivity().getSupportFragmentManager());
            }
        });

        tv_angle_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                AngleExplainFragment explainFragment = new AngleExplainFragment();
                explainFragment.show(getActivity().getSupportFragmentManager());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the background animation and releases its frames.
        vga_angle.stopAnimation();
        vga_angle.clear();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.view_click) {
            // The grid stays empty until getRodList sets rodBean, so rodBean is loaded by the time
            // a rod can be tapped.
            AngleFishingBean.RodListBean rodListBean = fishingList.get(position);
            // Read from rodBean because countDow writes phase changes there when the bait phase
            // runs out.
            int state = rodBean.getRound_state().getRound_state();
            if (state == 1) {

                // Uses the local count, which may lag until a getUserBait reply arrives.
                if (mUserBait > 0) {
                    putInFragment = new AnglePutInFragment();
                    putInFragment.setAngleFishingBean(rodListBean);
                    // Passing this routes a successful drop to onPutinSuccess.
                    putInFragment.setOnPutInListener(this);
                    putInFragment.show(getFragmentManager());
                } else {
                    AngleBuyBaitFragment buyBaitFragment = new AngleBuyBaitFragment();
                    buyBaitFragment.onBayBaitListener(new AngleBuyBaitFragment.BayBaitListener() {
                        @Override
                        public void onBayBaitSuccess() {
                            // Refreshes the count from the server after a purchase so the next tap
                            // sees it.
                            getUserBait();
                        }
                    });
                    buyBaitFragment.show(getFragmentManager());
                }
            } else {
                ToastUtil.show("本轮下竿时间已结束");
            }
        }
    }


    @Override
    public void onPutinSuccess(String rodId, int bait) {
        if (angleAdapter != null) {
            angleAdapter.updateUserBait(rodId, bait);
            angleAdapter.updateState(rodId, 2, null);
        }
        mUserBait -= bait;
    }

    @Override
    public void onPutinError() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Set first so countDow and any in-flight result callback stop at once.
        mDismissed = true;
        removeHandler();
        removeAngleResult();

        if (resultViewHolder != null) {
            resultViewHolder.unSubscribeActivityLifeCycle();
            // Nulling lets the next init create a new holder and subscription.
            resultViewHolder = null;
        }

        ImmersionBar.destroy(this);
    }

    private void removeHandler() {
        if (handler != null) {
            // A null token removes every pending tick; nulling the handler makes countDow build a
            // new one when it next posts.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void removeAngleResult() {
        // Safe to call before init or after dismiss, since it checks for a holder.
        if (resultViewHolder != null) resultViewHolder.removeResult();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
