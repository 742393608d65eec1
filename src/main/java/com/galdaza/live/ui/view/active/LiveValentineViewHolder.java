/*
 * Shows a two-stage activity widget: a progress bar, progress texts, a stage background and a
 * countdown. updateData copies the pushed numbers into a group bean, sets the bar for the chosen
 * stage, then calls updateGroupAllData to set the texts and background. In stage 2, countDownDate
 * and mHandle tick once per second; at zero they reset the widget to stage 1 defaults of 0/20.
 * Tapping the widget opens webUrl with the room id, user id and token appended. onDestroy drops
 * pending ticks and clears the handler.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 描述：七夕
 */
public class LiveValentineViewHolder extends AbsViewHolder {
    private TextView tv_all_progress, tv_date, tv_progress;

    /**
     * Seconds left in the countdown. A non-zero value tells updateData that a tick chain is
     * already running.
     */
    private int mCountDownDate = 0;

    private String mRoomId;

    private SeekBar valentine_seekbar;

    private String webUrl = "";
    private ImageView iv_valentine_bg;
    private int max;
    /**
     * Set to 1 or 2 by updateData, and set back to 1 when the countdown ends.
     */
    private int mValentineStage = 1;

    public LiveValentineViewHolder(Context context , ViewGroup parentView , String RoomId) {
        super(context, parentView);
        mRoomId = RoomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_valentine;
    }

    @Override
    public void init() {
        RelativeLayout relativeLayout = findViewById(R.id.rl_valentine);
        iv_valentine_bg = findViewById(R.id.iv_valentine_bg);
        tv_date = findViewById(R.id.tv_date);
        tv_progress = findViewById(R.id.tv_progress);
        tv_all_progress = findViewById(R.id.tv_all_progress);
        tv_date.setVisibility(View.GONE);
        tv_all_progress.setVisibility(View.GONE);
        valentine_seekbar = findViewById(R.id.valentine_seekbar);
        ImgLoader.display(mContext, R.mipmap.icon_valentine_bg_one, iv_valentine_bg);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // webUrl starts empty, so taps do nothing until updateData supplies a URL.
                if (!webUrl.isEmpty()) {
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", webUrl + (webUrl.contains("?") ? "&" : "?") + "roomId=" + mRoomId + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    public void updateData(ActiveNotifyAllBean mLiveActiveNotifyAllBean , boolean isFirstStage) {

        if (mLiveActiveNotifyAllBean != null) {
            if (!webUrl.equals(mLiveActiveNotifyAllBean.getAppUrl())) {
                webUrl = mLiveActiveNotifyAllBean.getAppUrl();
            }
           if (isFirstStage){
               mValentineStage = 1;
           }else {
               mValentineStage = 2;

           }
            AvtiveNotifyGroupAllBean mLiveAvtiveNotifyGroupAllBean = new AvtiveNotifyGroupAllBean();
            // The numbers are kept as strings for display. For example, max 20, number 5 and
            // percent 25 show "已完成:5/20" in stage 1.
            mLiveAvtiveNotifyGroupAllBean.setSheavesMax(String.valueOf(mLiveActiveNotifyAllBean.getMax()));
            mLiveAvtiveNotifyGroupAllBean.setSheaves(String.valueOf(mLiveActiveNotifyAllBean.getNumber()));
            mLiveAvtiveNotifyGroupAllBean.setSheavesPercent(String.valueOf(mLiveActiveNotifyAllBean.getPercent()));
            switch (mValentineStage){
                case 1:
                    // If a countdown is running, passing 0 removes the pending tick and resets the
                    // defaults. The lines below then overwrite those defaults with the pushed
                    // values.
                    if (mCountDownDate != 0) {
                        mCountDownDate = 0;
                        countDownDate(mCountDownDate);
						 }
                    max = mLiveActiveNotifyAllBean.getMax();
                    int number = mLiveActiveNotifyAllBean.getNumber();
                    int percent = mLiveActiveNotifyAllBean.getPercent();
                    valentine_seekbar.setMax(max);
                    valentine_seekbar.setProgress(number);
                    tv_progress.setText(percent + "%");
                    break;
                case 2:
                    // While a countdown runs, only the remaining seconds change, so the next tick
                    // continues from the new value and no second message chain starts. Otherwise a
                    // countdown is started. A non-positive value instead resets the widget, which
                    // also sets the stage to 1.
                    if (mCountDownDate != 0) {
                        mCountDownDate = mLiveActiveNotifyAllBean.getCountDown();
                    } else {
                        countDownDate(mLiveActiveNotifyAllBean.getCountDown());
                    }
                    valentine_seekbar.setMax(mLiveActiveNotifyAllBean.getMax());
                    valentine_seekbar.setProgress(mLiveActiveNotifyAllBean.getNumber());
                    break;
            }
            updateGroupAllData(mLiveAvtiveNotifyGroupAllBean);
        }
    }

    /**
     * Stage 1 shows "已完成:n/max", hides the date and uses the first background. Stage 2 shows the
     * date, "n/max" and the percent, and uses the second background.
     */
    public void updateGroupAllData(AvtiveNotifyGroupAllBean mLiveAvtiveNotifyGroupAllBean) {
        if (mLiveAvtiveNotifyGroupAllBean != null) {
            tv_all_progress.setVisibility(View.VISIBLE);
            switch (mValentineStage){
                case 1:
                    tv_all_progress.setText("已完成:" + mLiveAvtiveNotifyGroupAllBean.getSheaves() + "/" + mLiveAvtiveNotifyGroupAllBean.getSheavesMax());
                    if (tv_date.getVisibility() == View.VISIBLE) {
                        tv_date.setVisibility(View.GONE);
                    }
                    if (mContext != null) {
                        ImgLoader.display(mContext, R.mipmap.icon_valentine_bg_one, iv_valentine_bg);
                    }
                    break;
                case 2:
                    if (tv_date.getVisibility() == View.GONE) {
                        tv_date.setVisibility(View.VISIBLE);
                    }
                    String mSheaves = mLiveAvtiveNotifyGroupAllBean.getSheaves();
                    String mSheavesMax = mLiveAvtiveNotifyGroupAllBean.getSheavesMax();
                    String mSheavesPercent = mLiveAvtiveNotifyGroupAllBean.getSheavesPercent();
                    tv_all_progress.setText(mSheaves + "/" + mSheavesMax);
                    tv_progress.setText(mSheavesPercent + "%");
                    if (mContext != null) {
                        ImgLoader.display(mContext, R.mipmap.icon_valentine_bg_two, iv_valentine_bg);
                    }
                    break;
            }
        }
    }

    /**
     * Each positive value shows the formatted time and schedules one tick a second later. The
     * handler decrements the value and calls back here, so a single chain runs until the value
     * reaches 0. Once mHandle has been cleared, nothing is scheduled.
     */
    private void countDownDate(int countDown) {
        if (countDown <= 0) {
            if (mHandle != null) {
                mHandle.removeMessages(1);
            }
            valentine_seekbar.setProgress(0);
            valentine_seekbar.setMax(20);
            tv_progress.setText("0%");
            tv_all_progress.setText("已完成:0/20");
            mValentineStage = 1;
            // The first background is restored only when the date was visible, meaning stage 2 had
            // been shown.
            if (tv_date.getVisibility() == View.VISIBLE) {
                tv_date.setVisibility(View.GONE);
                if (mContext != null) {
                    ImgLoader.display(mContext, R.mipmap.icon_valentine_bg_one, iv_valentine_bg);
                }
            }
        } else {
            if (mHandle != null) {
                tv_date.setVisibility(View.VISIBLE);
                mCountDownDate = countDown;
                tv_date.setText(formatTime(mCountDownDate));
                mHandle.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Bound to the looper of the constructing thread, so ticks update views on that thread.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mCountDownDate--;
                    countDownDate(mCountDownDate);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        if (mHandle != null) {
            mHandle.removeMessages(1);
        }
        // Clearing the handler makes later countDownDate calls skip scheduling.
        mHandle = null;
        super.onDestroy();
    }

    /**
     * For example, 3725 seconds gives h=1, a remainder of 125, m=2 and s=5, so "01:02:05". Under
     * an hour, 125 gives "00:02:05". Hours of 100 or more print more than two digits.
     */
    private String formatTime(int second) {
        int h = 0;
        int m = 0;
        int s = 0;
        int secondsOfHour = second % 3600;
        if (second >= 3600) {
            h = second / 3600;
            if (secondsOfHour != 0) {
                if (secondsOfHour >= 60) {
                    m = secondsOfHour / 60;
                    if (secondsOfHour % 60 != 0) {
                        s = secondsOfHour % 60;
                    }
                } else {
                    s = secondsOfHour;
                }
            }
        } else {
            m = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }
        }
        return intToStringDate(h) + ":" + intToStringDate(m) + ":" + intToStringDate(s);
    }

    private String intToStringDate(int b) {
        // Pads single digits with a leading zero, so 7 becomes "07".
        return b >= 10 ? b + "" : "0" + b;
    }

}
