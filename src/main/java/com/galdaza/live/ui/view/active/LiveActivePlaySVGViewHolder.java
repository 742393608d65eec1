/*
 * Plays full-screen SVGA effects on two independent channels, each with its own queue, busy flag,
 * parser and view. addSvga routes a bean by comparing its name with one literal: a match goes to
 * the total-station channel on svga_view_two, and any other name goes to the regular channel on
 * svgaImageView. Each channel plays one effect at a time and fills the animation's text and image
 * layers from the bean. Its view's onFinished, or a failed load, then starts the next queued
 * effect or clears the busy flag. The channels share no state, so an effect on one never waits for
 * the other.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.Log;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LiveActivePlaySVGViewHolder extends AbsViewHolder {
    private static final String TAG = "活动全屏svga";
    /**
     * Queue for the regular channel, drained only by playSvga and its callbacks.
     */
    private ConcurrentLinkedQueue<AllScreenSvgaActiveBean> linkedQueue_svga = new ConcurrentLinkedQueue<>();
    /**
     * Queue for the total-station channel, drained only by playSvgaTotalStation and its callbacks.
     */
    private ConcurrentLinkedQueue<AllScreenSvgaActiveBean> linkedQueueTotalStation = new ConcurrentLinkedQueue<>();
    /**
     * Set when playSvgaTotalStation starts. It is cleared by svga_view_two's onFinished, or by a
     * failed load, when its queue is empty, and while it is set, addSvga only enqueues.
     */
    private boolean isPlaySvgaTotalStation;
    /**
     * Same rule for the regular channel: set in playSvga and cleared when svgaImageView
     * finishes, or a load fails, with an empty queue.
     */
    private boolean isPlaySvga;
    private SVGAImageView svgaImageView;
    private SVGAImageView svga_view_two;
    private SVGAParser svgaParser;
    /**
     * Each channel has its own parser instance, so neither channel's loads go through the other's
     * parser.
     */
    private SVGAParser svgaParserTotalStation;

    public LiveActivePlaySVGViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_svga_view;
    }

    /**
     * Enqueues the bean once per getSwfNumber on the channel chosen by its name, and starts that
     * channel only if it is idle; a count of 0 or less adds nothing. Example: a bean with a count
     * of 2 that arrives while the regular channel is playing stays queued twice and plays after
     * the entries already waiting.
     */
    public void addSvga(AllScreenSvgaActiveBean bean) {
        Log.e(TAG, "showSvga: " + bean.toString());
        // Names equal to this literal go to the total-station channel; every other name goes to
        // the regular one.
        if (bean.getName().equals("浪漫约会")) {
            for (int i = 0; i < bean.getSwfNumber(); i++) {
                linkedQueueTotalStation.add(bean);
            }
            if (!isPlaySvgaTotalStation && !linkedQueueTotalStation.isEmpty()) {
                playSvgaTotalStation(linkedQueueTotalStation.poll());
            }
        } else {
            for (int i = 0; i < bean.getSwfNumber(); i++) {
                linkedQueue_svga.add(bean);
            }
            if (!isPlaySvga && !linkedQueue_svga.isEmpty()) {
                playSvga(linkedQueue_svga.poll());
            }
        }
    }

    @Override
    public void init() {
        Log.e(TAG, "init: ");
        svgaParser = new SVGAParser(getActivity());
        svgaParserTotalStation = new SVGAParser(getActivity());
        svgaImageView = findViewById(R.id.svga_view);
        svga_view_two = findViewById(R.id.svga_view_two);
        // Each view plays once per effect, so onFinished fires once per queued entry and advances
        // its own queue.
        svgaImageView.setLoops(1);
        svga_view_two.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Only the regular queue is checked here; the total-station channel is advanced by
                // its own callback below.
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
        svga_view_two.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                Log.e(TAG, "播放特效:playSvgaTotalStation() --> onFinished()");
                // Same hand-off as the regular channel, applied to the total-station queue and
                // flag.
                if (!linkedQueueTotalStation.isEmpty()) {
                    playSvgaTotalStation(linkedQueueTotalStation.poll());
                } else {
                    isPlaySvgaTotalStation = false;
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


    private void playSvga(AllScreenSvgaActiveBean bean) {
        // Marks the channel busy before the asynchronous load, so an addSvga that arrives
        // meanwhile only enqueues.
        isPlaySvga = true;
        try {
            Log.e(TAG, "播放特效:playSvga() --> " + bean.getName());
            // A getSwf value that is not a valid URL is logged, no animation starts from it, and
            // the next queued effect is tried.
            svgaParser.parse(new URL(bean.getSwf()),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            // There are three paints, all white at size 20: textPaint, plain, for
                            // the two names and for the special name's content; textPaint1, bold,
                            // for the room name; and textPaint2, plain, for the c_ content texts.
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(20);
                            textPaint.setColor(Color.WHITE);
                            TextPaint textPaint1 = new TextPaint();
                            textPaint1.setTextSize(20);
                            textPaint1.setFakeBoldText(true);
                            textPaint1.setColor(Color.WHITE);
                            TextPaint textPaint2 = new TextPaint();
                            textPaint2.setColor(Color.WHITE);
                            textPaint2.setTextSize(20);
                            // For this name only the single content string is used. If it is null
                            // or empty, no dynamic text or image is set at all; otherwise the room
                            // name (when non-empty), both avatars and the content on welcome01 are
                            // set.
                            if (bean.getName().equals("圣诞老人")){
                                String centent = bean.getCentent();
                                if (centent != null && !centent.isEmpty()){
                                    String roomName = bean.getRoomName();
                                    if (roomName != null &&!roomName.isEmpty()){
                                        dynamicEntity.setDynamicText(roomName, textPaint1, "fangjian");
                                    }
                                    dynamicEntity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                                    dynamicEntity.setDynamicImage(bean.getRightAvatar(), "touxiang02");
                                    dynamicEntity.setDynamicText(centent, textPaint, "welcome01");
                                }
                            }else {
                                // Other names use the content map. Each text layer is set only
                                // when its value is non-empty, so empty fields are left unset,
                                // while both avatars are always set.
                                String c_1 = bean.getCententMap().getC_1();
                                String c_2 = bean.getCententMap().getC_2();
                                String c_3 = bean.getCententMap().getC_3();
                                String roomName = bean.getRoomName();
                                String leftName = bean.getLeftName();
                                String rightName = bean.getRightName();
                                if (c_1 != null && !c_1.isEmpty()){
                                    dynamicEntity.setDynamicText(c_1, textPaint2, "welcome01");
                                }
                                if (c_2 != null&&!c_2.isEmpty()){
                                    dynamicEntity.setDynamicText(c_2, textPaint2, "welcome02");
                                }
                                if (c_3 != null&&!c_3.isEmpty()){
                                    dynamicEntity.setDynamicText(c_3, textPaint2, "welcome03");
                                }
                                if (roomName != null&&!roomName.isEmpty()){
                                    dynamicEntity.setDynamicText(roomName, textPaint1, "fangjian");
                                }
                                dynamicEntity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                                dynamicEntity.setDynamicImage(bean.getRightAvatar(), "touxiang02");
                                if (leftName != null &&!leftName.isEmpty()){
                                    dynamicEntity.setDynamicText(leftName, textPaint, "mingzi01");
                                }
                                if (rightName != null &&!rightName.isEmpty()){
                                    dynamicEntity.setDynamicText(rightName, textPaint, "mingzi02");
                                }
                            }
                            // The drawable combines the parsed file with the filled layers;
                            // startAnimation then plays one loop, which ends in onFinished.
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            // A failed load advances the queue the same way a finished effect
                            // does, so a bad file is skipped instead of blocking the channel.
                            if (!linkedQueue_svga.isEmpty()) {
                                playSvga(linkedQueue_svga.poll());
                            } else {
                                isPlaySvga = false;
                            }
                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Moves on to the next entry synchronously, so a run of malformed URLs is drained
            // within this one call.
            if (!linkedQueue_svga.isEmpty()) {
                playSvga(linkedQueue_svga.poll());
            } else {
                isPlaySvga = false;
            }
        }
    }


    //全站活动播放特效
    private void playSvgaTotalStation(AllScreenSvgaActiveBean bean) {
        // Same busy rule as playSvga, applied to the total-station flag.
        isPlaySvgaTotalStation = true;
        try {
            Log.e(TAG, "播放特效:playSvga() --> " + bean.getName());
            svgaParserTotalStation.parse(new URL(bean.getSwf()),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // bringToFront raises svga_view_two within its parent, so it draws
                            // above its sibling views while its effect plays.
                            svga_view_two.bringToFront();
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(20);
                            textPaint.setColor(Color.WHITE);
                            TextPaint textPaint1 = new TextPaint();
                            textPaint1.setTextSize(20);
                            textPaint1.setFakeBoldText(true);
                            textPaint1.setColor(Color.WHITE);
                            TextPaint textPaint2 = new TextPaint();
                            textPaint2.setColor(Color.WHITE);
                            textPaint2.setTextSize(20);
                            // Filled the same way as the regular channel's non-special branch:
                            // empty texts are skipped and both avatars are always set.
                            String c_1 = bean.getCententMap().getC_1();
                            String c_2 = bean.getCententMap().getC_2();
                            String c_3 = bean.getCententMap().getC_3();
                            String roomName = bean.getRoomName();
                            String leftName = bean.getLeftName();
                            String rightName = bean.getRightName();
                            if (c_1 != null && !c_1.isEmpty()){
                                dynamicEntity.setDynamicText(c_1, textPaint2, "welcome01");
                            }
                            if (c_2 != null&&!c_2.isEmpty()){
                                dynamicEntity.setDynamicText(c_2, textPaint2, "welcome02");
                            }
                            if (c_3 != null&&!c_3.isEmpty()){
                                dynamicEntity.setDynamicText(c_3, textPaint2, "welcome03");
                            }
                            if (roomName != null&&!roomName.isEmpty()){
                                dynamicEntity.setDynamicText(roomName, textPaint1, "fangjian");
                            }
                            dynamicEntity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                            dynamicEntity.setDynamicImage(bean.getRightAvatar(), "touxiang02");
                            if (leftName != null &&!leftName.isEmpty()){
                                dynamicEntity.setDynamicText(leftName, textPaint, "mingzi01");
                            }
                            if (rightName != null &&!rightName.isEmpty()){
                                dynamicEntity.setDynamicText(rightName, textPaint, "mingzi02");
                            }
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                            svga_view_two.setImageDrawable(drawable);
                            svga_view_two.startAnimation();
                        }

                        @Override
                        public void onError() {
                            Log.e(TAG, "播放特效:playSvgaTotalStation() --> onError");
                            // On a failed load the total-station queue moves on, or the channel
                            // goes idle when nothing is waiting.
                            if (!linkedQueueTotalStation.isEmpty()) {
                                playSvgaTotalStation(linkedQueueTotalStation.poll());
                            } else {
                                isPlaySvgaTotalStation = false;
                            }
                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.e(TAG, "播放特效:playSvgaTotalStation() --> " + e.toString());
            // Synchronous move to the next entry, as in playSvga, so consecutive malformed URLs
            // are all drained here.
            if (!linkedQueueTotalStation.isEmpty()) {
                playSvgaTotalStation(linkedQueueTotalStation.poll());
            } else {
                isPlaySvgaTotalStation = false;
            }
        }
    }

    @Override
    public void release() {
        // Empties only the regular queue, so no further regular effect starts from its onFinished;
        // the total-station queue and both busy flags are left as they are.
        if (linkedQueue_svga != null) {
            linkedQueue_svga.clear();
        }
    }
}
