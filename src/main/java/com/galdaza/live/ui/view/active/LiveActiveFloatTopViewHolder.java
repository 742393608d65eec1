/*
 * Shows a progress bar that counts up toward a target value, and an SVGA banner that plays queued
 * effects one at a time. showEntry passes a new target to setIsPlayProgress, which either sets the
 * bar at once or starts playProgress. playProgress runs a Timer thread that posts one tick every
 * 10 ms to the handler, and the handler moves the bar and, when a run ends, starts another if the
 * target rose in the meantime. showSvga queues effects and playSvga loads one; the view's
 * onFinished callback or a failed load then pulls the next. release stops the timer, empties the
 * queue and drops the handler.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.widet.SeekBarAndText;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public class LiveActiveFloatTopViewHolder extends AbsViewHolder {
    private static final String TAG = "冰天雪地魄罗";
    /**
     * Holds pending effects. A bean is added once per getSwfNumber, so one bean with a count of 3
     * plays three times in a row.
     */
    private ConcurrentLinkedQueue<AllScreenSvgaActiveBean> linkedQueue_svga = new ConcurrentLinkedQueue<>();
    /**
     * True from playSvga until a finish or a failure finds the queue empty; while it is true,
     * showSvga only enqueues.
     */
    private boolean isPlaySvga;
    /**
     * Set only by the four-argument constructor; when it is false, init hides the icon and the
     * progress bar.
     */
    private boolean isActive;
    private String energyUrl;
    private SVGAImageView svgaImageView;
    private SVGAParser svgaParser;
    Timer timers;
    TimerTask task;
    /**
     * Target of the current or last count-up. It is reset to 0 only when the bar is set directly,
     * and it is compared with entry at the end of a run to see whether the target moved on.
     */
    private int needProgress;
    /**
     * True while a timer run is counting. setIsPlayProgress does nothing during that time, so a
     * new target waits for the end-of-run check.
     */
    private boolean isPlay;
    private int entry;
    private SeekBarAndText seekBarAndText;
    /**
     * Ticks posted in the current run; it is changed on the Timer thread and reset to 0 when the
     * run ends.
     */
    int count;
    /**
     * The effect now playing, read by onFinished to decide whether to post the naming dialog
     * event.
     */
    private AllScreenSvgaActiveBean bean;

    public LiveActiveFloatTopViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        isActive = false;
    }

    public LiveActiveFloatTopViewHolder(Context context, ViewGroup parentView, int entry, String energyUrl) {
        super(context, parentView);
        this.entry = entry;
        this.energyUrl = energyUrl;
        Log.e(TAG, "默认进度值: " + entry);
        if (seekBarAndText != null) {
            seekBarAndText.setProgress(entry % 100);
        }
        isActive = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_float_top;
    }

    @Override
    public void init() {
        svgaParser = new SVGAParser(getActivity());
        svgaImageView = findViewById(R.id.live_float_svga);
        // One loop per effect, so onFinished fires after each single pass and drives the queue.
        svgaImageView.setLoops(1);
        seekBarAndText = findViewById(R.id.progress_sound_correct);
        seekBarAndText.setProgress(entry);
        ImageView iv = findViewById(R.id.live_float_icon);
        if (!isActive) {
            iv.setVisibility(View.GONE);
            seekBarAndText.setVisibility(View.GONE);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing without a URL; otherwise LiveFloatEvent is posted before
                // WebViewActivity opens with the URL in the "url" extra.
                if (!TextUtils.isEmpty(energyUrl)) {
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", energyUrl);
                    getActivity().startActivity(intent);
                }
            }
        });
        seekBarAndText.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getSongTime(int maxTime) {
                return null;
            }

            @Override
            public String getDrawText() {
                // The bar draws its current progress as its label text.
                return seekBarAndText.getProgress() + "";
            }
        });
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // 显示命名弹窗
                if (bean.getNamingLists() != null && bean.getNamingLists().size() > 0) {
                    ShowNamingDialogEvent showNamingDialogEvent = new ShowNamingDialogEvent();
                    showNamingDialogEvent.setList(bean.getNamingLists());
                    EventBus.getDefault().post(showNamingDialogEvent);
                }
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
            public void onStep(int frame, double percentage) {

            }
        });
    }

    public void showEntry(int entry) {
        Log.e(TAG, "showEntry: " + entry);
        this.entry = entry;
        setIsPlayProgress(entry);
    }

    public void showSvga(AllScreenSvgaActiveBean bean) {
        Log.e(TAG, "showSvga: " + bean.toString());
        // A getSwfNumber of 0 or less adds nothing.
        for (int i = 0; i < bean.getSwfNumber(); i++) {
            linkedQueue_svga.add(bean);
        }
        if (!isPlaySvga && !linkedQueue_svga.isEmpty()) {
            playSvga(linkedQueue_svga.poll());
        }
    }

    /**
     * Example: with the bar at 60 and a target of 20, the bar is set to 20 at once; with the bar
     * at 40 and a target of 45, a run of 5 ticks starts.
     */
    private void setIsPlayProgress(int progress) {
        if (!isPlay) {
            needProgress = progress;
            Log.e(TAG, "playProgress: 当前进度：" + seekBarAndText.getProgress() + "   needProgress-->" + needProgress);
            if (needProgress <= seekBarAndText.getProgress()) {
                seekBarAndText.setProgress(needProgress);
                needProgress = 0;
            } else {
                playProgress(needProgress - seekBarAndText.getProgress());
            }
        }
    }

    /**
     * progress is the number of ticks for this run, captured by the task when it is created; a new
     * task is made only after stopTimer has cleared the old one. Example: at 98 with a target of
     * 102, the run has 4 ticks and the bar shows 99, 0, 1, 2.
     */
    private void playProgress(int progress) {
        Log.e(TAG, "playProgress: progress--->" + progress + "---》" + seekBarAndText.getProgress());
        isPlay = true;
        if (timers == null) {
            timers = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Read into a local once, so a handler that release sets to null between the
                    // check and the send is not used.
                    Handler h = handler;
                    if (count < progress) {
                        if (h != null) {
                            Message msg = new Message();
                            msg.what = 1;
                            h.sendMessage(msg);
                        }
                        count++;
                    } else {
                        count = 0;
                        cancel();
                        // The end of the run is handled on the handler's thread, after the
                        // ticks already posted.
                        if (h != null) {
                            h.sendEmptyMessage(2);
                        }
                    }
                }
            };
        }
        if (timers != null && task != null) {
            // Zero delay and a 10 ms period: the first tick is immediate, and each later run of
            // the task adds one tick until count reaches progress.
            timers.schedule(task, 0, 10);
        }
    }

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

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Each tick adds one. When the result is a multiple of 100 it is replaced by 0, so
                // the bar shows the value modulo 100.
                seekBarAndText.setProgress(seekBarAndText.getProgress() + 1);
                if (seekBarAndText.getProgress() % 100 == 0) {
                    seekBarAndText.setProgress(0);
                }
            } else if (msg.what == 2) {
                stopTimer();
                isPlay = false;
                // If showEntry raised entry during the run, a new run counts up to it. Example: a
                // run to 45 ends while entry is 50, so a run of 5 more ticks starts.
                if (needProgress < entry) {
                    //有未播放的进度
                    setIsPlayProgress(entry);
                }
            }
            super.handleMessage(msg);
        }
    };

    private void playSvga(AllScreenSvgaActiveBean bean) {
        isPlaySvga = true;
        this.bean = bean;
        try {
            // Loading is asynchronous; isPlaySvga stays true until onFinished or a failure moves
            // the queue on.
            svgaParser.parse(new URL(bean.getSwf()),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(19);
                            textPaint.setFakeBoldText(true);
                            textPaint.setColor(Color.WHITE);
                            TextPaint textPaint1 = new TextPaint();
                            textPaint1.setTextSize(19);
                            textPaint1.setColor(Color.WHITE);
                            TextPaint textPaint2 = new TextPaint();
                            textPaint2.setTextSize(19);
                            textPaint2.setFakeBoldText(true);
                            textPaint2.setColor(Color.WHITE);
                            // The three content texts and the room name use bold paint and the two
                            // names use plain paint, each bound to the layer key given as the last
                            // argument.
                            dynamicEntity.setDynamicText(bean.getCententMap().getC_1(), textPaint, "welcome01");
                            dynamicEntity.setDynamicText(bean.getCententMap().getC_2(), textPaint, "welcome02");
                            dynamicEntity.setDynamicText(bean.getCententMap().getC_3(), textPaint, "welcome03");
                            dynamicEntity.setDynamicText(bean.getRoomName(), textPaint2, "fangjian");
                            dynamicEntity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                            dynamicEntity.setDynamicImage(bean.getRightAvatar(), "touxiang02");
                            dynamicEntity.setDynamicText(bean.getLeftName(), textPaint1, "mingzi01");
                            dynamicEntity.setDynamicText(bean.getRightName(), textPaint1, "mingzi02");
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            // A failed load skips to the next queued effect, so one bad file does
                            // not stop the queue.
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

    @Override
    public void release() {
        stopTimer();
        if (linkedQueue_svga != null) {
            linkedQueue_svga.clear();
        }
        if (handler != null) {
            // Pending ticks and end-of-run messages are dropped, and the null handler makes a
            // timer task that is still running skip its posts.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
