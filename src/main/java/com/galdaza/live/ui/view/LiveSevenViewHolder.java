/*
 * Drives a live-room event panel: an energy progress bar, a stage icon that switches between a
 * bird look and a countdown-with-count look, and a queue of SVGA banner animations played one at a
 * time. New percents arrive through showSheavesEntry and showMomentEntry and go through
 * setIsPlayProgress. That method either sets the bar at once or starts a Timer whose task posts
 * step messages to the handler, which moves the bar. Banner requests from showSvga are queued and
 * chained through playSvga and the player's finish callback. The views are bound in init(), and
 * release() stops the timer, the countdown, the queue and the handler.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.SevenMomentBean;
import com.galdaza.live.bean.SevenSheavesBean;
import com.galdaza.live.bean.SnowActiveBean;
import com.galdaza.live.widet.CountDownUtil;
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

/**
 * 七夕活动
 */
public class LiveSevenViewHolder extends AbsViewHolder {

    private final static String TAG = "七夕活动";
    /**
     * Pending banner plays, one entry per play; showSvga adds swfNumber copies of a request, and
     * each finish or failure polls the next one.
     */
    private ConcurrentLinkedQueue<SnowActiveBean> linkedQueue_svga = new ConcurrentLinkedQueue<>();
    private SVGAImageView svgaImageView;
    private SVGAParser svgaParser;
    /**
     * True from playSvga until a finish or failure finds the queue empty; while it is true,
     * showSvga only enqueues.
     */
    private boolean isPlaySvga;
    /**
     * The request now playing, read in onFinished to decide whether to post the naming dialog
     * event.
     */
    private SnowActiveBean bean;
    /**
     * Set while a Timer animation runs; setIsPlayProgress ignores new targets meanwhile, and the
     * finish step clears it and catches up to the latest entry.
     */
    private boolean isPlay;
    /**
     * Target of the current animation; it is kept after a run so the finish step can compare it
     * with a newer entry.
     */
    private int needProgress;
    private SeekBarAndTextNoThumbSmall seekBarAndText;
    private ImageView mImIcon;
    private TextView mTvPoint;
    private TextView mTvTime;
    private CountDownUtil countDownUtil;
    private View view;
    /**
     * Latest percent received, from the constructor or from the show methods.
     */
    private int entry;
    private String energyUrl;
    private LiveBean liveBean;

    public LiveSevenViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Stores the entry, the page URL and the room data, then sets the bar and the stage look from
     * the room's energy map.
     */
    public LiveSevenViewHolder(Context context, ViewGroup parentView,
                               int entry, String energyUrl,
                               LiveBean liveBean) {
        super(context, parentView);
        this.entry = entry;
        this.energyUrl = energyUrl;
        this.liveBean = liveBean;
        Log.e(TAG, "默认进度值: " + entry);
        // seekBarAndText is assigned only in init(), so init() has to have run by this point or
        // this call throws.
        seekBarAndText.setProgress(entry);
        int type = liveBean.getEnergyMap().getType();
        // Type 1 is the sheaves stage: bird icon, with the timer and the count hidden. Type 2 is
        // the moment stage: a countdown plus "number/max". Any other type keeps the progress
        // set from entry above.
        if (type == 1) {
            seekBarAndText.setProgress(liveBean.getEnergyMap().getSheaves().getPercent());
            initBirdUI();
        } else if (type == 2) {
            seekBarAndText.setProgress(liveBean.getEnergyMap().getMoment().getPercent());
            initMomentUi(liveBean.getEnergyMap().getMoment().getEndTime(),
                    liveBean.getEnergyMap().getMoment().getNumber() + "/" + liveBean.getEnergyMap().getMoment().getMax());
        }
        isActive = true;
        Log.e(TAG, "LiveSevenViewHolder: " + liveBean.getEnergyMap().getMoment().getEndTime());
    }


    /**
     * Hides the empty placeholder view when isFleet is true and shows it otherwise.
     */
    public void setFleet(boolean isFleet) {
        Log.e(TAG, "init:isFleet " + isFleet);
        if (isFleet && view != null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private boolean isActive = false;

    /**
     * Sheaves-stage look: hides the countdown and the count text and shows the bird icon; the
     * caller sets the progress.
     */
    private void initBirdUI() {
        mTvTime.setVisibility(View.GONE);
        mTvPoint.setVisibility(View.GONE);
        mImIcon.setImageDrawable(
                getActivity().getResources().getDrawable(R.mipmap.icon_seven_bird)
        );

    }

    /**
     * Moment-stage look: shows the count text, built by the callers as number + "/" + max such as
     * "3/10", and restarts the countdown to endTime.
     */
    private void initMomentUi(long endTime, String percent) {

        mTvPoint.setVisibility(View.VISIBLE);
        mTvTime.setVisibility(View.VISIBLE);
        mImIcon.setImageDrawable(
                getActivity().getResources().getDrawable(R.mipmap.icon_seven_moment)
        );
        mTvPoint.setText(percent);

        // Destroy any earlier countdown first, so two countdowns do not both write into mTvTime
        // when the stage is refreshed.
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
        }
        countDownUtil = new CountDownUtil();
        countDownUtil.start(endTime, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(final int process, final int hour, final int minute, final int second) {
                Log.e(TAG, "onProcess: " + process + "  " + hour + "  " + minute + "  " + second);
                // Views may only be changed on the UI thread, so the callback's values are applied
                // there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each field is zero-padded to two digits: hour 5, minute 3, second 9
                        // gives "05:03:09"; values of 10 and above print as they are.
                        mTvTime.setText(((hour < 10) ? ("0" + hour) : (hour + "")) + ":" +
                                ((minute < 10) ? ("0" + minute) : (minute + "")) + ":" +
                                ((second < 10) ? ("0" + second) : (second + "")));

                    }
                });
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seven;
    }

    @Override
    public void init() {
        svgaParser = new SVGAParser(getActivity());
        svgaImageView = findViewById(R.id.live_seven_svga);
        view = findViewById(R.id.view_empty);
        mImIcon = findViewById(R.id.view_love_show_energy_icon);
        mTvPoint = findViewById(R.id.live_seven_point);
        mTvTime = findViewById(R.id.live_seven_time);

        // 循环播放1次
        svgaImageView.setLoops(1);
        seekBarAndText = findViewById(R.id.progress_sound_correct);
        seekBarAndText.setProgress(entry);
        // The bar draws its own progress number as its label; the song-time text is not used.
        seekBarAndText.setSongTimeCallBack(new SeekBarAndTextNoThumbSmall.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                return "" + seekBarAndText.getProgress();
            }

            @Override
            public String getSongTime(int time) {
                return null;
            }
        });

        // Tapping the icon opens the event page only when energyUrl is set; the LiveFloatEvent is
        // posted before the activity starts.
        mImIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(energyUrl)) {
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // The query string carries the room id, the user id and the login token,
                    // appended after a "?".
                    intent.putExtra("url", energyUrl + "?roomId=" + liveBean.getRoomId()
                            + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId()
                            + "&token=" + CommonAppConfig.getInstance().getToken());
                    getActivity().startActivity(intent);
                }
            }
        });


        // With one loop set above, onFinished fires after each single play and drives the queue
        // forward.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {


                // Uses the bean field, which playSvga set to the request that is now finishing.
                if (bean.getNamingLists() != null && bean.getNamingLists().size() > 0) {
                    ShowNamingDialogEvent showNamingDialogEvent = new ShowNamingDialogEvent();
                    showNamingDialogEvent.setList(bean.getNamingLists());
                    EventBus.getDefault().post(showNamingDialogEvent);
                }

                // Chain to the next queued play; the player is marked idle only when the queue is
                // empty, so that showSvga can start it again.
                if (!linkedQueue_svga.isEmpty()) {
                    playSvga(linkedQueue_svga.poll());
                } else {
                    isPlaySvga = false;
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

    /**
     * Sheaves update: stores the new percent, moves the bar toward it, then switches to the bird
     * look.
     */
    public void showSheavesEntry(SevenSheavesBean bean) {
        Log.e(TAG, "showEntry: " + entry);
        entry = bean.getPercent();
        setIsPlayProgress(entry);
        initBirdUI();
    }

    /**
     * Moment update: stores the new percent, refreshes the count and countdown, then moves the bar
     * toward it.
     */
    public void showMomentEntry(SevenMomentBean bean) {
        Log.e(TAG, "showEntry: " + entry);
        entry = bean.getPercent();
        initMomentUi(bean.getEndTime(), bean.getNumber() + "/" + bean.getMax());
        setIsPlayProgress(entry);
    }

    /**
     * Enqueues swfNumber copies, so a count of 3 plays the same banner three times in a row and a
     * count of 0 adds nothing. Playback starts here only if the player is idle.
     */
    public void showSvga(SnowActiveBean bean) {
        Log.e(TAG, "showSvga: " + bean.toString());
        for (int i = 0; i < bean.getSwfNumber(); i++) {
            linkedQueue_svga.add(bean);
        }

        if (!isPlaySvga && !linkedQueue_svga.isEmpty()) {
            playSvga(linkedQueue_svga.poll());
        }
    }

    /**
     * A target at or below the bar is set at once, e.g. 30 while the bar shows 50; a higher one is
     * animated by the difference, e.g. 65 from 40 starts playProgress(25). Calls made during an
     * animation are dropped, and the finish step picks up entry afterwards.
     */
    private void setIsPlayProgress(int entry) {
        if (!isPlay) {
            needProgress = entry;
            Log.e(TAG, "playProgress: 当前进度：" + seekBarAndText.getProgress() + "   needProgress-->" + needProgress);
            if (needProgress <= seekBarAndText.getProgress()) {
                seekBarAndText.setProgress(needProgress);
                // Cleared because no animation is heading toward this target.
                needProgress = 0;
            } else {
                playProgress(needProgress - seekBarAndText.getProgress());
            }
        }
    }


    /**
     * Steps sent by the running task; it is changed on the Timer thread and reset to 0 when a run
     * ends.
     */
    int count;//计数器
    Timer timers;
    TimerTask task;

    /**
     * 播放进度条
     */
    private void playProgress(int progress) {
        // Sends one step message every 10 ms, starting at once, until count reaches progress, so
        // progress 25 takes about 250 ms. It then stops the timer and, on the handler's thread,
        // clears isPlay and continues if entry has moved past the target.
        Log.e(TAG, "playProgress: progress--->" + progress + "---》" + seekBarAndText.getProgress());
        isPlay = true;
        // Both objects are created only when absent, and stopTimer nulls both, so each run gets a
        // fresh pair; a cancelled Timer cannot be scheduled again.
        if (timers == null)
            timers = new Timer();
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {

                    if (count < progress) {
                        Message message = new Message();
                        message.what = 1;
                        // The bar is changed through the handler and not from this Timer thread.
                        handler.sendMessage(message);
                        count++;
                    } else {
                        count = 0;
                        stopTimer();
                        // Posted on the same queue as the step messages, so isPlay is cleared only
                        // after every queued step has been applied.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                isPlay = false;
                                // Catch up if entry rose during this run: with a target of 65 and
                                // entry now 80, a further 15 steps run.
                                if (needProgress < entry) {
                                    setIsPlayProgress(entry);
                                }
                            }
                        });
                    }

                }
            };
        }

        if (timers != null && task != null) {
            timers.schedule(task, 0, 10);
        }

    }


    /**
     * Cancels and drops both the Timer and its task, so the next playProgress builds new ones.
     */
    private void stopTimer() {
        if (timers != null) {
            timers.cancel();
            timers = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Marks the player busy, remembers the request, then loads the animation from the request's
     * URL. A bad URL or a parse error skips to the next queued play, so one broken request does
     * not stall the queue.
     */
    private void playSvga(SnowActiveBean bean) {
        isPlaySvga = true;
        this.bean = bean;
        try {
            svgaParser.parse(new URL(bean.getSwf()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Fill the animation's named layers with the request's texts and avatars
                    // before the drawable is built.
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(20);
                    textPaint.setColor(0xffffffff);

                    // The room name is drawn bold; the other texts use plain white paints of size
                    // 20.
                    TextPaint textPaint_room = new TextPaint();
                    textPaint_room.setTextSize(20);
                    textPaint_room.setFakeBoldText(true);
                    textPaint_room.setColor(0xffffffff);


                    TextPaint change_text = new TextPaint();
                    change_text.setColor(0xffffffff);
                    change_text.setTextSize(20);

                    dynamicEntity.setDynamicText(bean.getCententMap().getC_1(), change_text, "welcome01");
                    dynamicEntity.setDynamicText(bean.getCententMap().getC_2(), change_text, "welcome02");
                    dynamicEntity.setDynamicText(bean.getCententMap().getC_3(), change_text, "welcome03");

                    dynamicEntity.setDynamicText(bean.getRoomName(), textPaint_room, "fangjian");
                    dynamicEntity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                    dynamicEntity.setDynamicImage(bean.getRightAvatar(), "touxiang02");

                    dynamicEntity.setDynamicText(bean.getLeftName(), textPaint, "mingzi01");
                    dynamicEntity.setDynamicText(bean.getRightName(), textPaint, "mingzi02");

                    // Wrap the parsed animation with the filled layers and play it; completion
                    // comes back through the callback set in init().
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    if (!linkedQueue_svga.isEmpty()) {
                        playSvga(linkedQueue_svga.poll());
                    } else {
                        isPlaySvga = false;
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            if (!linkedQueue_svga.isEmpty()) {
                playSvga(linkedQueue_svga.poll());
            } else {
                isPlaySvga = false;
            }
        }
    }

    /**
     * Applies one step per message: the bar goes up by 1 and is set back to 0 whenever it lands on
     * a multiple of 100, so 99 becomes 100 and then 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                seekBarAndText.setProgress(seekBarAndText.getProgress() + 1);
                if (seekBarAndText.getProgress() % 100 == 0) {
                    seekBarAndText.setProgress(0);
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Stops the progress timer and the countdown, drops queued banners and pending handler
     * messages, then nulls the handler.
     */
    @Override
    public void release() {
        stopTimer();
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
            countDownUtil = null;
        }
        if (linkedQueue_svga != null) {
            linkedQueue_svga.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
