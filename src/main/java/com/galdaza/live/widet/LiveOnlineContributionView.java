/*
 * Compound view that shows a room's online-user count and contribution value, and forwards taps on
 * either section to a clickOnListner. setBean stores the LiveBean, fills both labels and starts a
 * CountDownTimer that flips the scroll area between bottom and top every four seconds.
 * updateOnlineUsers writes through the stored bean, so setBean must come first. The timer is
 * cancelled on detach and restarted on reattach, but only once a bean has been set.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.R;

public class LiveOnlineContributionView extends ConstraintLayout implements View.OnClickListener {

    private ImageView imageOnline;
    private ImageView imageContribution;
    private TextView valueOnline;
    private TextView valueContribution;

    private ScrollView informationScroll;
    private ConstraintLayout viewOnline;
    private ConstraintLayout viewContribution;
    private LiveBean liveBean;
    /**
     * Holds the single running timer; startTimer cancels any previous one before replacing it, so
     * ticks never stack.
     */
    CountDownTimer cTimer = null;
    /**
     * 0 means the next tick scrolls to the bottom, 1 means it scrolls back to the top.
     */
    int dir = 0;

    public LiveOnlineContributionView(Context context) {
        this(context, null);
    }

    public LiveOnlineContributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveOnlineContributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, which must happen before initView so that findViewById can find
        // the children.
        inflate(context, R.layout.view_live_online_contribution, this);
        initView();
    }

    void initView() {
        imageOnline = findViewById(R.id.image_online);
        imageContribution = findViewById(R.id.image_contribution);
        valueOnline = findViewById(R.id.value_online);
        valueContribution = findViewById(R.id.value_contribution);
        informationScroll = findViewById(R.id.information_scroll);
        viewOnline = findViewById(R.id.view_online_user);
        viewContribution = findViewById(R.id.view_contribution);
        viewContribution.setOnClickListener(this);
        viewOnline.setOnClickListener(this);
    }

    public void setBean(LiveBean liveBean) {
        this.liveBean = liveBean;
        valueOnline.setText("在线 " + liveBean.getOnlineNumber());
        valueContribution.setText("贡献榜 "+liveBean.getCharm());
        startTimer();
    }

    public void updateOnlineUsers(String onlineUsers) {
        // Keeps the stored bean in sync with the label; a NullPointerException follows if setBean
        // has not been called yet.
        liveBean.setOnlineNumber(onlineUsers);
        valueOnline.setText("在线 " + liveBean.getOnlineNumber());
    }

    public void updateContribution(String contribution) {
        // Unlike updateOnlineUsers, this changes only the label and leaves the bean's charm value
        // as it was.
        valueContribution.setText("贡献榜 "+contribution);
    }

    @Override
    public void onClick(View view) {
        // Both checks run on every tap, but a view's id can match at most one of them.
        if (view.getId() == R.id.view_online_user&&listner!=null) {
            listner.clickOnlineUsers();
        }
        if (view.getId() == R.id.view_contribution&&listner!=null) {
            listner.clickContribution();
        }
    }

    clickOnListner listner;
    public void setClicListner(clickOnListner listner){
        this.listner = listner;
    }
    public interface clickOnListner{
        void clickOnlineUsers();
        void clickContribution();
    }

    void startTimer(){
        cancelTimer();
        // Alternately scrolls the info area to the bottom and back to the top on each tick
        cTimer = new CountDownTimer(Long.MAX_VALUE, 4000) {

            public void onTick(long millisUntilFinished) {

                if(dir==0){
                    dir= 1;
                    // ScrollView clamps scrollTo to its scroll range, so passing the view's bottom
                    // edge lands at the end of the content.
                    informationScroll.scrollTo(0, informationScroll.getBottom());
                }else{
                    dir= 0;
                    int top = informationScroll.getTop();
                    informationScroll.scrollTo(0, 0);
                }

            }

            public void onFinish() {
                cancelTimer();
            }
        };
        cTimer.start();
    }
    void cancelTimer() {
        // cancel keeps the reference, so a later startTimer cancels again harmlessly before
        // replacing it.
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only once setBean has run, matching the timer started there.
        if (liveBean != null) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so the timer no longer scrolls the view after it leaves the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
