/*
 * Shows a live-room activity widget with two entries. The left entry has an icon and a progress
 * bar. The right entry has an icon and a power value. Both icons open a web page with the room id,
 * user id and token appended. The constructor fills the views from the room's energy map, and
 * showSeekBarEntry and showRightEntry apply later pushes. Forward progress changes are animated
 * one step at a time: a Timer posts ticks to the main-thread Handler, and isPlay blocks new
 * animations until the handler receives the finish message. The handler then catches up to the
 * newest percent kept in entry. release stops the timer.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpObjCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.RankBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.utils.LiveDialogUtil;
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 描述：国庆联盟
 *
 */
public class LiveUnionViewHolder extends AbsViewHolder {
    private static final String TAG = "联盟活动";
    private TextView mTvRight;
    private ImageView mImRight;
    private ImageView mImLeft;
    private String leftUrl;
    private String rightUrl;
    private TextView mTvSeek;
    private SeekBarAndTextNoThumbSmall seekBarAndText;
    private ImageView mImBottomBg;
    private String leftIconUrl;

    Timer timers;
    TimerTask task;
    /**
     * True from the start of playProgress until the handler gets message 2. While it is set,
     * setIsPlayProgress ignores new targets.
     */
    private boolean isPlay;
    /**
     * Target percent of the current animation. It is zeroed only on a direct jump, so after an
     * animation it still holds the value just reached.
     */
    private int needProgress;
    /**
     * Ticks already posted by the running task. It is reset to 0 when the task finishes so the
     * next run counts from zero.
     */
    int count;
    /**
     * Latest percent pushed through showSeekBarEntry, stored even while an animation is running.
     */
    private int entry;
    private LiveBean liveBean;
    private RelativeLayout mLnLeft;
    private RelativeLayout mLnRight;
    /**
     * The bean and its energy map are dereferenced without checks, so both must be non-null. A
     * missing camp hides the right column as INVISIBLE, which is the state showRightEntry checks
     * before loading its icons.
     */
    public LiveUnionViewHolder(Context context, ViewGroup parentView, LiveBean bean) {
        super(context, parentView);
        this.liveBean = bean;
        if (bean.getEnergyMap().getCamp()!=null){
            mTvRight.setText("战力值:"+bean.getEnergyMap().getCamp().getNumber());
            ImgLoader.display(getActivity(),bean.getEnergyMap().getCamp().getAppProgress(),mImBottomBg);
            ImgLoader.setImageCircleGif(getActivity(),bean.getEnergyMap().getCamp().getAppIcon(),mImRight);
            rightUrl = bean.getEnergyMap().getCamp().getAppUrl();
        }else {
            mLnRight.setVisibility(View.INVISIBLE);
        }

        if (bean.getEnergyMap().getGroup()!=null){
            ImgLoader.setImageCircleGif(getActivity(),bean.getEnergyMap().getGroup().getAppIcon(),mImLeft);
            // The initial percent is set directly, without the step animation.
            seekBarAndText.setProgress(bean.getEnergyMap().getGroup().getPercent());
            leftUrl = bean.getEnergyMap().getGroup().getAppUrl();
            leftIconUrl = bean.getEnergyMap().getGroup().getAppIcon();
            mTvSeek.setVisibility(View.VISIBLE);
            seekBarAndText.setShowPre(false);
            // For example, number 30 and max 100 show "30/100" beside the bar, and the bar hides
            // its own percent text.
            mTvSeek.setText(bean.getEnergyMap().getGroup().getNumber()+"/"+bean.getEnergyMap().getGroup().getMax());
        }
        // When both group and all are present, this block runs second, so its icon, URL and
        // percent win and the number text is hidden.
        if (bean.getEnergyMap().getAll()!=null){
            ImgLoader.setImageCircleGif(getActivity(),bean.getEnergyMap().getAll().getAppIcon(),mImLeft);
            seekBarAndText.setProgress(bean.getEnergyMap().getAll().getPercent());

            leftUrl = bean.getEnergyMap().getAll().getAppUrl();
            leftIconUrl = bean.getEnergyMap().getAll().getAppIcon();
            seekBarAndText.setShowPre(true);
            mTvSeek.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_national_day;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void init() {
        mTvRight = findViewById(R.id.tv_step);
        mImRight = findViewById(R.id.iv_right);
        mImLeft = findViewById(R.id.iv_left);
        mLnRight = findViewById(R.id.ln_right);
        mLnLeft = findViewById(R.id.ln_left);
        mImBottomBg = findViewById(R.id.iv_bottom_bg);
        mTvSeek = findViewById(R.id.tv_active_seekbar_normal);
        seekBarAndText = findViewById(R.id.active_seekbar);
        // The bar draws its current integer progress as its label, for example "45".
        seekBarAndText.setSongTimeCallBack(new SeekBarAndTextNoThumbSmall.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                return seekBarAndText.getProgress()+"";
            }

            @Override
            public String getSongTime(int position) {
                return null;
            }
        });
       //跳转界面

        mImLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the right icon, an empty left URL makes the click do nothing.
                if (!TextUtils.isEmpty(leftUrl)){
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", leftUrl + (leftUrl.contains("?") ? "&" : "?") + "roomId=" + liveBean.getRoomId() + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);
                }
            }
        });
        mImRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //有连接直接打开
                if (!TextUtils.isEmpty(rightUrl)){
                    //开启连接，直接关闭小窗
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", rightUrl + (rightUrl.contains("?") ? "&" : "?") + "roomId=" + liveBean.getRoomId() + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);
                }else {
                    //没连接，弹框展示
                    getUnionDialog();
                }

            }
        });
    }

    /**
     * 右边展示
     * @param campBean
     */
    public void showRightEntry(CampBean campBean) {
        // Icons are reloaded only when the column was hidden, for example by the constructor or
        // showRightView. When it is already visible, only the URL and the power text change.
        if (mLnRight.getVisibility()==View.INVISIBLE){
            mLnRight.setVisibility(View.VISIBLE);
            ImgLoader.setImageCircleGif(getActivity(),campBean.getAppIcon(),mImRight);
            ImgLoader.display(getActivity(),campBean.getAppProgress(),mImBottomBg);
        }
        Log.e("联盟活动", "notifyGroup: onRightCampsss"+ campBean.getNumber());
        rightUrl = campBean.getAppUrl();
        mTvRight.setText("战力值:"+campBean.getNumber());
    }

    /**
     * 左边展示
     */

    public void showSeekBarEntry( ActiveNotifyAllBean notifyGroupBean,boolean isUnion) {
        // The incoming icon must be non-null because equals is called on it. The circular GIF is
        // reloaded only when the icon address changed.
        if (!notifyGroupBean.getAppIcon().equals(leftIconUrl)){
            ImgLoader.setImageCircleGif(getActivity(),notifyGroupBean.getAppIcon(),mImLeft);
        }
        leftIconUrl = notifyGroupBean.getAppIcon();

        Log.e("联盟活动", "activityNotifiAll: "+isUnion);
        leftUrl = notifyGroupBean.getAppUrl();
        // In union mode, "number/max" is shown as text and the bar hides its percent. Otherwise
        // the bar shows the percent and the text view is removed from the layout.
        if (isUnion){
            mTvSeek.setVisibility(View.VISIBLE);
            seekBarAndText.setShowPre(false);
            mTvSeek.setText(notifyGroupBean.getNumber()+"/"+notifyGroupBean.getMax());
        }else {
            seekBarAndText.setShowPre(true);
            mTvSeek.setVisibility(View.GONE);
        }
        entry = notifyGroupBean.getPercent();
        Log.e("联盟活动", "activityNotifiAll: "+entry);
        setIsPlayProgress(entry);
    }

    public void showRightView(boolean isUnion) {

        mLnRight.setVisibility(isUnion?View.VISIBLE:View.INVISIBLE);
    }

    public void getUnionDialog(){
        Log.e(TAG, "getUnionDialog: "+liveBean.getRoomId()+"----"+liveBean.getRoom_id());
        // A code of 0 parses info into a RankBean and shows it in a dialog. Any other code shows
        // msg as a toast.
        LiveHttpUtil.getUnionDialog(liveBean.getRoomId(), new HttpObjCallback() {
            @Override
            public void onSuccess(int code, String msg, String info) {
                if (code==0){
                    Log.e(TAG, "onSuccess: "+info );
                    RankBean rankBean = JSON.parseObject(info, RankBean.class);
                    LiveDialogUtil.showUnionDialog(getActivity(),rankBean);

                }else {
                    ToastUtil.show(msg);
                }

            }
        });
    }

    /**
     * 设置播放的进度，判断是否到达目标位置
     * @param progress
     */
    private void setIsPlayProgress(int progress){
        // Calls made during an animation are dropped here. The handler replays entry once the run
        // ends.
        if (!isPlay){
            needProgress = progress;
            Log.e(TAG, "playProgress: 当前进度："+seekBarAndText.getProgress()+"   needProgress-->"+needProgress );
            // A target at or below the current value is set at once, with no backward animation.
            // For example, current 60 and target 40 jumps to 40, while current 40 and target 70
            // animates 30 steps.
            if (needProgress<=seekBarAndText.getProgress()){
                seekBarAndText.setProgress(progress);
                needProgress = 0;
            }else {
                playProgress(needProgress-seekBarAndText.getProgress());
            }
        }
    }

    /**
     * 进度条的动画
     * @param progress
     */
    private void playProgress(final int progress){
        Log.e(TAG, "playProgress: progress--->"+ progress+"---》"+seekBarAndText.getProgress());
        isPlay = true;
        if (timers==null){
            timers = new Timer();
        }
        if (task==null){
            task = new TimerTask() {
                @Override
                public void run() {
                   if (count<progress){
                       Message message = new Message();
                       message.what = 1;
                       handler.sendMessage(message);
                       count++;
                   }else {
                       count = 0;
                       // Stops further runs of this task. The Timer itself is cancelled on the
                       // main thread when message 2 arrives.
                       cancel();
                       handler.sendEmptyMessage(2);
                   }
                }
            };
        }
        if (timers!=null&&task!=null){
            timers.schedule(task,0,10);
        }
    }

    private void stopTimer(){
        if (timers!=null){
            timers.cancel();
            timers=null;
        }
        if (task!=null){
            task.cancel();
            task=null;
        }
    }
    @Override
    public void release() {
        // Cancels the Timer and task and clears both references so no further ticks are scheduled.
        stopTimer();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the holder. The
     * TimerTask runs on the Timer's own thread, so view changes go through these messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                    seekBarAndText.setProgress(seekBarAndText.getProgress() + 1);
                // A value that reaches a multiple of 100 wraps to 0. For example, 99 plus one step
                // becomes 100 and is then set to 0.
                if (seekBarAndText.getProgress()%100==0){
                    seekBarAndText.setProgress(0);
                }
            }
            if (msg.what == 2) {
                stopTimer();
                isPlay = false;
                // needProgress still holds the target just reached. If a higher percent arrived
                // during the animation, another animation starts toward it.
                if (needProgress<entry){
                    setIsPlayProgress(entry);
                }
            }
            super.handleMessage(msg);
        }
    };
}
