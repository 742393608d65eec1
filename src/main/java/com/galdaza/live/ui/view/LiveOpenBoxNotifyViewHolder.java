/*
 * Shows box-opening notifications one at a time in a sliding banner, fed by repeated HTTP fetches.
 * init binds the views and starts the first fetch. Each response parses its JSON strings into
 * beans, adds them to a queue and schedules the next fetch 22 seconds later. showNotify slides a
 * banner in, holds it for 2 seconds, slides it out, then takes the next bean from the queue. The
 * isNotify flag keeps one banner on screen at a time, and release empties the queue and cancels
 * both timers.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.OpenBoxNotifyBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 开宝箱通知
 */
public class LiveOpenBoxNotifyViewHolder extends AbsViewHolder {
    /**
     * Log tag used when a response arrives.
     */
    private String TAG = "LiveOpenBoxNotify";
    private LinearLayout mOpenBoxNotify;
    private ImageView iv_user;
    private ImageView iv_gif;
    private TextView tv_user_name;
    private TextView tv_gif_name;
    private TextView tv_box;

    /**
     * Set to true once the slide-in starts and back to false only when the slide-out ends, so it
     * covers the whole show-hold-hide cycle.
     */
    private boolean isNotify;// 是否正在展示
    //开宝箱消息队列
    private ConcurrentLinkedQueue<OpenBoxNotifyBean> linkedQueue = new ConcurrentLinkedQueue<>();
    /**
     * A non-null value means a fetch is already scheduled, which lets countDown skip creating a
     * second timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept in a field so release can cancel a hold that is still running.
     */
    private CountDownTimer mHoldTimer;
    /**
     * Sent with every request; the code here never changes it from 1.
     */
    private int page = 1;
    private RelativeLayout notify_group;//开宝箱通知

    public LiveOpenBoxNotifyViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_open_box_notify;
    }


    @Override
    public void init() {
        // The views must be bound before loadHttpData, because its callback can call showNotify,
        // which writes to them.
        mOpenBoxNotify = findViewById(R.id.open_box_notify_group);
        notify_group = findViewById(R.id.rl_notify_group);
        mOpenBoxNotify.setVisibility(View.GONE);
        iv_user = findViewById(R.id.iv_user);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_box = findViewById(R.id.tv_box);
        iv_gif = findViewById(R.id.iv_gif);
        tv_gif_name = findViewById(R.id.tv_gif_name);
        loadHttpData();
    }

    /**
     * 显示一条开宝箱通知，进场动画后停留2秒再出场，然后显示队列中的下一条
     */
    private void showNotify(OpenBoxNotifyBean openBoxNotifyBean) {

        // A null bean hides the outer group. When a banner is already showing, the call returns
        // without touching the views.
        if (isNotify || openBoxNotifyBean == null) {
            if (openBoxNotifyBean == null) {
                notify_group.setVisibility(View.GONE);
            }
            return;
        } else {
            notify_group.setVisibility(View.VISIBLE);
        }

        if (mOpenBoxNotify != null) {
            mOpenBoxNotify.setVisibility(View.VISIBLE);
            // The views are filled before the slide-in starts, so the new content is already in
            // place as the banner moves in.
            loadData(openBoxNotifyBean);
            final Animation slideIn = AnimationUtils.loadAnimation(mContext, R.anim.view_in_anim_open_box);
            slideIn.setInterpolator(new DecelerateInterpolator());
            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only onFinish matters here, so the banner stays still for 2000 ms after the
                    // slide-in ends.
                    mHoldTimer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            final Animation slideOut = AnimationUtils.loadAnimation(mContext, R.anim.view_in_anim_open_box_out);
                            slideOut.setInterpolator(new DecelerateInterpolator());
                            slideOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // The flag is cleared before the next item is taken, so the
                                    // recursive showNotify call passes its isNotify check.
                                    isNotify = false;
                                    mOpenBoxNotify.setVisibility(View.GONE);

                                    // Chaining from the end of each slide-out empties the queue
                                    // one item per cycle: slide-in, a 2-second hold, then
                                    // slide-out.
                                    if (!linkedQueue.isEmpty()) {
                                        showNotify(linkedQueue.poll());
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // Clearing the view's current animation first means the slide-out
                            // starts from a clean state.
                            mOpenBoxNotify.clearAnimation();
                            mOpenBoxNotify.startAnimation(slideOut);
                        }
                    }.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mOpenBoxNotify.clearAnimation();
            mOpenBoxNotify.startAnimation(slideIn);
            // The flag is set here, so a fetch that arrives while this banner is animating only
            // adds to the queue.
            isNotify = true;
        }
    }

    /**
     * 加载显示数据
     *
     * @param openBoxNotifyBean
     */
    private void loadData(OpenBoxNotifyBean openBoxNotifyBean) {
        // Images load only when the context and the avatar view exist; the text fields are set
        // either way.
        if (mContext != null && iv_user != null) {
            ImgLoader.setImageCircleGif(mContext, openBoxNotifyBean.getAvatar(), iv_user);
            ImgLoader.setImageCircleGif(mContext, openBoxNotifyBean.getGift_icon(), iv_gif);
        }
        tv_user_name.setText(openBoxNotifyBean.getUser_nickname()+" 开启 ");
        tv_box.setText(openBoxNotifyBean.getName());
        tv_gif_name.setText(openBoxNotifyBean.getGift_name());
    }

    /**
     * 拉取开宝箱通知数据
     */
    private void loadHttpData() {
        LiveHttpUtil.openBoxNotify(
                page,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A null or empty response queues nothing, but the poll timer still starts.
                        if (info != null && info.length > 0) {
                            // Logs only the first string of the response.
                            Log.e(TAG, "--notify--" + info[0]);
                            for (int i = 0; i < info.length; i++) {
                                // Each string is parsed on its own; for example, a response with
                                // three strings adds three beans in the order received.
                                OpenBoxNotifyBean openBoxNotifyBean = JSONObject.parseObject(info[i], OpenBoxNotifyBean.class);
                                linkedQueue.add(openBoxNotifyBean);
                            }
                            // Starts the display only if nothing is on screen. A null from parsing
                            // is passed through and hides the group.
                            if (!isNotify) {
                                showNotify(linkedQueue.poll());
                            }
                        }
                        countDown();
                    }
                });
    }


    /**
     * 倒计时计数器
     */
    private void countDown() {
        // onFinish sets the field to null before it fetches, so the next response can schedule a
        // new timer. For example, a response at 0 s leads to a fetch at 22 s, and the one after
        // that comes about 22 s after its reply.
        if (countDownTimer == null) {
            // Fetches again 22 seconds after each response. The ticks are unused.
            countDownTimer = new CountDownTimer(22000, 1000) {
                @Override
                public void onTick(long i) {
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                    loadHttpData();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Resources are released before the base class's cleanup runs.
        release();
        super.onDestroy();
    }

    @Override
    public void release() {
        // Emptying the queue first means the chain in onAnimationEnd has nothing left to show.
        linkedQueue.clear();
        if (mOpenBoxNotify != null) {
            mOpenBoxNotify.clearAnimation();
            mOpenBoxNotify.setVisibility(View.GONE);
        }
        // Cancelling stops a pending hold from starting a slide-out after release.
        if (mHoldTimer != null) {
            mHoldTimer.cancel();
            mHoldTimer = null;
        }
        // Cancelling and setting the field to null stops the repeating fetch cycle.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
