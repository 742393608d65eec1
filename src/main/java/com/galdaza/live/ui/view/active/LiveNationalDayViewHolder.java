/*
 * Shows two optional entries over a live room: on the right, a per-person step count with an
 * avatar; on the left, an icon with a progress bar. Tapping either opens its page in
 * WebViewActivity with the room id, user id and token appended. Initial data comes from the
 * LiveBean energy map, and later updates arrive through showStepEntry and showSeekBarEntry.
 * Progress rises one point at a time: a Timer thread posts messages every 10 ms to the Handler,
 * which bumps the bar, while isPlay, needProgress, entry and count coordinate targets that arrive
 * mid-animation.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.ActiveNotifyAllBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LiveNationalDayViewHolder extends AbsViewHolder {

    //主播个人信息
    private ImageView mImRight;
    private TextView mTvRight;
    private LinearLayout mLnRight;

    //人数统计
    private ImageView mImLeft;
    private LinearLayout mLnLeft;

    //进度信息
    private SeekBarAndTextNoThumbSmall seekBarAndText;
    /**
     * Steps already posted by the running task; it is reset to 0 when an animation ends so the
     * next one counts from zero.
     */
    int count;
    /**
     * Created lazily by playProgress and nulled by stopTimer, because a cancelled Timer cannot be
     * scheduled again.
     */
    Timer timers;
    TimerTask task;
    //主播个人信息  人数统计  对应的H5地址
    private String rightUrl;
    private String leftUrl;

    //播放进度控制
    private int needProgress;
    /**
     * isPlay stops a second animation from starting. needProgress is the target being animated
     * toward, and entry is the newest percent received, which can run ahead of needProgress while
     * isPlay is true.
     */
    private boolean isPlay;
    private int entry;
    private LiveBean liveBean;

    private final static String TAG="国庆活动";

    /**
     * Runs on the thread that created this holder, so the timer thread never touches the bar
     * directly. Each what==1 message adds 1 and wraps any multiple of 100 to 0; for example, 99
     * becomes 100 and then 0.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                seekBarAndText.setProgress(seekBarAndText.getProgress()+1);
                if(seekBarAndText.getProgress()%100==0){
                    seekBarAndText.setProgress(0);}}super.handleMessage(msg);
        }
    };

    /**
     * The view fields are used right after super returns, so they must already be bound by then. A
     * missing person or all entry in the energy map hides that side instead of filling it.
     */
    public LiveNationalDayViewHolder(Context context, ViewGroup parentView,LiveBean liveBean) {
        super(context, parentView);
        this.liveBean=liveBean;
        if(liveBean.getEnergyMap().getPerson()!=null){
            mTvRight.setText(liveBean.getEnergyMap().getPerson().getNumber()+"步");
            ImgLoader.setImageCircleGif(getActivity(),liveBean.getEnergyMap().getPerson().getAvatar(),mImRight);
            rightUrl=liveBean.getEnergyMap().getPerson().getAppUrl();
        }
        else
          mLnRight.setVisibility(View.INVISIBLE);

        if(liveBean.getEnergyMap().getAll()!=null){
            ImgLoader.setImageCircleGif(getActivity(),liveBean.getEnergyMap().getAll().getAppIcon(),mImLeft);
            seekBarAndText.setProgress(liveBean.getEnergyMap().getAll().getPercent());
            // Color.parseColor throws on an unparsable value. The empty catch then keeps the
            // earlier tint and text color, and the setters after the failing one are skipped.
            try {
                seekBarAndText.setProgressTintList(ColorStateList.valueOf(Color.parseColor(liveBean.getEnergyMap().getAll().getProspectColor())));
                seekBarAndText.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor(liveBean.getEnergyMap().getAll().getBackgroundColor())));
                seekBarAndText.setTextColor(liveBean.getEnergyMap().getAll().getTextColor());
            }catch (Exception e){}
            leftUrl=liveBean.getEnergyMap().getAll().getAppUrl();
        } else
           mLnLeft.setVisibility(View.INVISIBLE);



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
        mTvRight=findViewById(R.id.tv_step);
        mImRight=findViewById(R.id.iv_right);
        mImLeft=findViewById(R.id.iv_left);
        mLnRight=findViewById(R.id.ln_right);
        mLnLeft=findViewById(R.id.ln_left);
        seekBarAndText=findViewById(R.id.active_seekbar);
        seekBarAndText.setSongTimeCallBack(new SeekBarAndTextNoThumbSmall.SongTimeCallBack() {
            @Override
            public String getSongTime(int progress) {
                return null;
            }

            @Override
            public String getDrawText() {
                return seekBarAndText.getProgress()+"";
            }
        });

        mImLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(leftUrl)){
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent=new Intent(getActivity(), WebViewActivity.class);
                    // Joins the query with & when the URL already contains ? and otherwise starts
                    // one with ?: a/b becomes a/b?roomId=…, and a/b?x=1 becomes a/b?x=1&roomId=….
                    // LiveFloatEvent is posted before the page opens.
                    intent.putExtra("url",leftUrl+(leftUrl.contains("?")?"&":"?")+"roomId=" +liveBean.getRoomId()+"&uid="+ CommonAppConfig.getInstance().getUserBean().getId()+
                            "&token="+CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);}
            }
        });
        mImRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(rightUrl)){
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent=new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url",rightUrl+(rightUrl.contains("?")?"&":"?")+"roomId=" +liveBean.getRoomId()+"&uid="+ CommonAppConfig.getInstance().getUserBean().getId()+
                            "&token="+CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);
                }
            }
        });

    }


    /**
     * 步数入口展示
     */
    public void showStepEntry(NotifyPersonBean list_person) {
        Log.e(TAG, "activityNotifiPerson: "+list_person.getPerson().getNumber());
        // The avatar loads only when the row was hidden, so later updates refresh the URL and
        // count but keep the first avatar until clearRightEntry hides the row again.
        if(mLnRight.getVisibility()==View.INVISIBLE){
            mLnRight.setVisibility(View.VISIBLE);
            ImgLoader.setImageCircleGif(getActivity(),list_person.getPerson().getAvatar(),mImRight);
        }
        rightUrl=list_person.getPerson().getAppUrl();
        mTvRight.setText(list_person.getPerson().getNumber() + "步");

    }


    /**
     * 进度统计
     *
     * @param list_all
     */
    public void showSeekBarEntry(ActiveNotifyAllBean list_all) {

        // Icon and colors are applied only when a hidden entry is shown again; the URL and percent
        // are taken on every call.
        if(mLnLeft.getVisibility()==View.INVISIBLE){
            mLnLeft.setVisibility(View.VISIBLE);
            ImgLoader.setImageCircleGif(getActivity(),list_all.getAppIcon(),mImLeft);
            try {
                seekBarAndText.setProgressTintList(ColorStateList.valueOf(Color.parseColor(list_all.getProspectColor())));
                seekBarAndText.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor(list_all.getBackgroundColor())));
                seekBarAndText.setTextColor(list_all.getTextColor());
            }catch (Exception e){}
        }
        leftUrl=list_all.getAppUrl();
        entry=list_all.getPercent();
        Log.e(TAG, "activityNotifiAll: "+entry);
        // If an animation is already running, this returns at once, and the new entry is picked up
        // when that animation ends.
        setIsPlayProgress(entry);
    }

    /**
     * 人数统计入口去掉
     */
    public void clearLeftEntry() {
          mLnLeft.setVisibility(View.INVISIBLE);
    }

    /**
     * 主播个人统计入口去掉
     */
    public void clearRightEntry() {
        mLnRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts only when no animation runs. A higher target animates by the difference, so a bar at 30
     * with target 50 starts playProgress(20). A lower or equal target jumps at once, so 80 to 40
     * sets 40 and resets needProgress to 0.
     */
    private void setIsPlayProgress(int needProgress){
        if (!isPlay){
            // 如果播放结束
            this.needProgress=needProgress;
            Log.e(TAG, "playProgress: 当前进度："+seekBarAndText.getProgress()+"   needProgress-->"+this.needProgress);
            if(this.needProgress > seekBarAndText.getProgress()){
                // 当前进度小
                // 从当前进度开始滚动到needProgress
                playProgress(this.needProgress-seekBarAndText.getProgress());}else{
                // 当前进度大的情况下
                seekBarAndText.setProgress(this.needProgress);
                this.needProgress = 0;
            }
        }
    }

    /**
     * progress is a step count, not a target: the task posts that many +1 messages 10 ms apart, so
     * 20 steps take about 200 ms. The task captures this value, which is why stopTimer must null
     * it after each run.
     */
    private void playProgress(int progress) {
        Log.e(TAG, "playProgress: progress--->"+(progress)+"---》"+seekBarAndText.getProgress());
        isPlay = true;
        if(timers == null){
            timers = new Timer();}
        if(task == null){
            task = new TimerTask() {
            @Override
            public void run() {
                if(count < progress){
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    count++;}else {
                    // After the last step the timer stops from its own thread and isPlay is
                    // released. If a newer percent arrived meanwhile (needProgress 50 but entry
                    // now 70), animation continues from the bar's current value toward entry.
                    count = 0;
                    stopTimer();
                    isPlay = false;
                    if (needProgress < entry)
                        setIsPlayProgress(entry);}
            }
        };}
        if (timers!=null && task!=null){
            // Runs first immediately, then every 10 ms until stopTimer cancels it.
            timers.schedule(task,0, 10);}

    }

    private void stopTimer() {
        if(timers != null){
            timers.cancel();
            timers = null;
        }
        if(task != null){
            task.cancel();
            task = null;
        }
    }

    @Override
    public void release() {
        // Stops any running animation so the timer posts no further messages to the handler after
        // release.
        stopTimer();
    }
}
