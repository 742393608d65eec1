/*
 * Draws a fixed row of eight mic seats from LinkMicBean items and then animates each seat in
 * response to EventBus events. convert caches each seat's views in per-seat fields and resets its
 * gift state, and for refreshed items it draws the avatar, name, seat number, frame animation and
 * charm badge. Main-thread subscribers then use those cached views directly: showCharm sets the
 * badge, showSvga starts or stops the voice background loop, showMicGift queues one-shot gift
 * animations, and showEmojiSvga plays an emoji followed by a timed result image. On a seat, a gift
 * event clears the emoji and an emoji event clears the gift queue. Events for a seat assume
 * convert has already bound it, since the views and the shared parser come from there; release
 * unregisters and stops everything.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.SvgaNameUtils;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.MicGiftEvent;
import com.galdaza.live.event.CharmEvent;
import com.galdaza.live.event.FrameEmojiSvgaEvent;
import com.galdaza.live.event.SvgaPlayEvent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Per-seat state is kept in parallel fields suffixed 0 to 7, except the CountDownTimer fields,
 * which are suffixed 1 to 8, so timer_gif1 belongs to seat 0 and timer_gif8 to seat 7. Keep that
 * offset in mind when adding per-seat logic. Every subscriber here is declared with
 * ThreadMode.MAIN, so event handling and view changes happen on the main thread.
 */
public class LiveGangUpAnthorAdapter extends BaseLiveAnthorAdapter<LinkMicBean> {
    private static final String TAG = "LiveGangUpAnthorAdapter";
    /**
     * Kept from the constructor and used to build the SVGA parser and to load emoji images through
     * ImgLoader.
     */
    private Context context;

    /**
     * Registers with the default EventBus at once. The seat handlers read view fields that only
     * convert fills, so events for a seat are expected after that seat has been bound at least
     * once.
     */
    public LiveGangUpAnthorAdapter(List data, ValueFrameAnimator animator, Context context) {
        super(data, animator);
        this.context = context;
        init();
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice; release performs the matching unregister.
     */
    private void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Charm badge container and text for each seat. They are captured in convert and written
     * directly by showCharm, which updates the badge without a rebind.
     */
    LinearLayout charmGroup0, charmGroup1, charmGroup2, charmGroup3, charmGroup4, charmGroup5, charmGroup6, charmGroup7;
    TextView tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7;
    /**
     * Created anew in convert on every refreshed bind and shared by all playback methods, so it
     * stays null until the first item with the refresh flag has been bound.
     */
    SVGAParser parser;
    /**
     * Voice background animation view of each seat, that is, the vp_avator_bg_apertures view.
     * showSvga plays and stops it, and release stops it and clears the field.
     */
    SVGAImageView iv0, iv1, iv2, iv3, iv4, iv5, iv6, iv7;

    @Override
    public int getLayoutId() {
        // All eight seats inflate this same layout, so only the holder position tells the seats
        // apart.
        return R.layout.widet_state_view_gang_up;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, LinkMicBean item) {
        // Runs on every bind, before the refresh check below, so the event handlers always point
        // at the views of the latest bind. Each case also empties that seat's gift queue and
        // clears its playing flag, which drops gifts still waiting even when the item is not
        // redrawn. Positions above 7 capture nothing.
        switch (holder.getPosition()) {
            case 0:
                iv0 = holder.getView(R.id.vp_avator_bg_apertures);
                tv0 = holder.getView(R.id.tv_charm);
                charmGroup0 = holder.getView(R.id.ll_charm);
                svga_eomji0 = holder.getView(R.id.img_svga_emoji);
                iv_emoji0 = holder.getView(R.id.img_emoji);
                // Occupancy is cached because the emoji finish callbacks read the isOnLine field
                // later, when the animation ends, not when it starts.
                isOnLine0 = item.isHavePeople();
                svgaGift0 = holder.getView(R.id.img_svga_gift);
                linkGift_0.clear();
                isPlayGift0 = false;
                break;
            // Seats 1 to 7 repeat the same capture into their own fields. Every seat uses the same
            // view ids, so holder position alone decides which field set is written.
            case 1:
                iv1 = holder.getView(R.id.vp_avator_bg_apertures);
                tv1 = holder.getView(R.id.tv_charm);
                charmGroup1 = holder.getView(R.id.ll_charm);
                svga_eomji1 = holder.getView(R.id.img_svga_emoji);
                iv_emoji1 = holder.getView(R.id.img_emoji);
                isOnLine1 = item.isHavePeople();
                svgaGift1 = holder.getView(R.id.img_svga_gift);
                linkGift_1.clear();
                isPlayGift1 = false;
                break;
            case 2:
                iv2 = holder.getView(R.id.vp_avator_bg_apertures);
                tv2 = holder.getView(R.id.tv_charm);
                charmGroup2 = holder.getView(R.id.ll_charm);
                svga_eomji2 = holder.getView(R.id.img_svga_emoji);
                iv_emoji2 = holder.getView(R.id.img_emoji);
                isOnLine2 = item.isHavePeople();
                svgaGift2 = holder.getView(R.id.img_svga_gift);
                linkGift_2.clear();
                isPlayGift2 = false;
                break;
            case 3:
                iv3 = holder.getView(R.id.vp_avator_bg_apertures);
                tv3 = holder.getView(R.id.tv_charm);
                charmGroup3 = holder.getView(R.id.ll_charm);
                svga_eomji3 = holder.getView(R.id.img_svga_emoji);
                iv_emoji3 = holder.getView(R.id.img_emoji);
                isOnLine3 = item.isHavePeople();
                svgaGift3 = holder.getView(R.id.img_svga_gift);
                linkGift_3.clear();
                isPlayGift3 = false;
                break;
            case 4:
                iv4 = holder.getView(R.id.vp_avator_bg_apertures);
                tv4 = holder.getView(R.id.tv_charm);
                charmGroup4 = holder.getView(R.id.ll_charm);
                svga_eomji4 = holder.getView(R.id.img_svga_emoji);
                iv_emoji4 = holder.getView(R.id.img_emoji);
                isOnLine4 = item.isHavePeople();
                svgaGift4 = holder.getView(R.id.img_svga_gift);
                linkGift_4.clear();
                isPlayGift4 = false;
                break;
            case 5:
                iv5 = holder.getView(R.id.vp_avator_bg_apertures);
                tv5 = holder.getView(R.id.tv_charm);
                charmGroup5 = holder.getView(R.id.ll_charm);
                svga_eomji5 = holder.getView(R.id.img_svga_emoji);
                iv_emoji5 = holder.getView(R.id.img_emoji);
                isOnLine5 = item.isHavePeople();
                svgaGift5 = holder.getView(R.id.img_svga_gift);
                linkGift_5.clear();
                isPlayGift5 = false;
                break;
            case 6:
                iv6 = holder.getView(R.id.vp_avator_bg_apertures);
                tv6 = holder.getView(R.id.tv_charm);
                charmGroup6 = holder.getView(R.id.ll_charm);
                svga_eomji6 = holder.getView(R.id.img_svga_emoji);
                iv_emoji6 = holder.getView(R.id.img_emoji);
                isOnLine6 = item.isHavePeople();
                svgaGift6 = holder.getView(R.id.img_svga_gift);
                linkGift_6.clear();
                isPlayGift6 = false;
                break;
            case 7:
                iv7 = holder.getView(R.id.vp_avator_bg_apertures);
                tv7 = holder.getView(R.id.tv_charm);
                charmGroup7 = holder.getView(R.id.ll_charm);
                svga_eomji7 = holder.getView(R.id.img_svga_emoji);
                iv_emoji7 = holder.getView(R.id.img_emoji);
                isOnLine7 = item.isHavePeople();
                svgaGift7 = holder.getView(R.id.img_svga_gift);
                linkGift_7.clear();
                isPlayGift7 = false;
                break;
        }
        Log.e(TAG, "convert: isOnLine4-->" + item.isHavePeople() + "----》" + item.getMicPosition() + "---》" + item.getUid() + holder.getPosition());
        int position = holder.getPosition();
        // For items without the refresh flag the seat keeps what it already shows; only the field
        // capture and gift reset above have run.
        if (!item.isRefreshItem()) return;
        // A fresh parser is made for each refreshed bind, and the handlers use whichever one was
        // created last.
        parser = new SVGAParser(context);
        TextView tv_state_name = holder.getView(R.id.tv_state_name);
        TextView tv_number = holder.getView(R.id.tv_number);
        // The add-to-seat icon is set on every refreshed bind, occupied or not; only the
        // empty-seat branch explicitly makes it visible.
        holder.setImageResouceId(R.mipmap.icon_live_add_mike, R.id.img_avatar_bg);
        SVGAImageView img_svga = holder.getView(R.id.img_svga);
        // Both emoji overlays are hidden on each refreshed bind. A running emoji animation or
        // result timer is not stopped here; for an empty seat, the result timer is ended further
        // down.
        holder.setVisible(R.id.img_svga_emoji, false);
        holder.setVisible(R.id.img_emoji, false);

        // Seat labels run from 1 to 8: adapter position 0 shows "1" and position 7 shows "8".
        tv_number.setText(String.valueOf(holder.getAdapterPosition() + 1));
        // Occupied seat: the avatar is loaded with a GIF-capable loader, the name is shown, and
        // the mic frame animation starts when the item carries one.
        if (item.isHavePeople()) {
            holder.setVisible(R.id.img_avatar, true);
            holder.setImageGif(item.getAvatar(), R.id.img_avatar);
            tv_state_name.setText("");
            tv_state_name.setText(item.getName());

            img_svga.setVisibility(View.VISIBLE);
            // An empty mic frame url leaves img_svga visible, but no new animation is started on
            // it.
            if (!TextUtils.isEmpty(item.getMicSvga())) {
                img_svga.clearAnimation();
                playFrameSvga(img_svga, item.getMicSvga());
            }

            // The badge appears only for a non-empty value other than "0". For example, "0" hides
            // it and "125" shows 125.
            if (!TextUtils.isEmpty(item.getCharm()) && !item.getCharm().equals("0")) {
                holder.setVisible(R.id.ll_charm, true);
                holder.setText(R.id.tv_charm, item.getCharm());
            } else {
                holder.setVisible(R.id.ll_charm, false);
            }
            Log.e(TAG, "convert: isStopEmoji" + item.isStopEmoji());
            Log.e(TAG, "convert: isStopGift" + item.isStopGift());
        } else {
            holder.setVisible(R.id.ll_charm, false);
            holder.setVisible(R.id.img_avatar, false);
            holder.setVisible(R.id.img_avatar_bg, true);
            SVGAImageView svga = holder.getView(R.id.vp_avator_bg_apertures);
            // This is the same view that the seat's iv field was set to at the top of convert.
            svga.stopAnimation(true);

            tv_state_name.clearComposingText();

            holder.setVisible(R.id.img_svga_emoji, false);

            holder.setVisible(R.id.img_svga_gift, false);
            holder.setVisible(R.id.img_emoji, false);

            tv_state_name.setText("虚位以待");
            holder.setBackgroundRes(R.id.vp_avator_bg, 0);
            img_svga.setVisibility(View.GONE);
            // The frame view is stopped only when the item still names a mic frame; with no frame
            // url, it is only hidden.
            if (!TextUtils.isEmpty(item.getMicSvga())) {
                img_svga.stopAnimation(true);
            }
            //清除空麦位点赞结果
            clearEmojiResultSwitch(holder.getPosition());
        }

    }

    @Override
    public int getItemCount() {
        // Always eight seats, whatever mData's size. The payload path reads mData.get(position),
        // so mData needs an entry for each of the positions 0 to 7.
        return 8;
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        // The base class handles the payload bind first, and then this override reacts to the
        // payloads itself.
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind through the two-argument overload, which reaches
        // convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The item comes from mData at this position, so the bean must already hold the new
            // charm when the tag is delivered.
            LinkMicBean item = mData.get(position);
            // Only the first payload is read, and it is cast to String, so any other payload type
            // fails the cast. Later payloads in the list are ignored, and a tag other than
            // "updateCharm" changes nothing.
            String type = (String) payloads.get(0);
            switch (type) {
                case "updateCharm":
                    String charm = item.getCharm();
                    // Same visibility rule as convert: hidden for empty or "0". The text is
                    // written even when the badge ends up hidden.
                    holder.setVisible(R.id.ll_charm, !TextUtils.isEmpty(charm) && !charm.equals("0"));
                    holder.setText(R.id.tv_charm, charm);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMicGift(MicGiftEvent event) {
        int position = event.getPosition();
        switch (position) {
            case 0:
                clearEmoji(svga_eomji0, timer_gif1, iv_emoji0);
                isPlayingEmoji0 = false;
                linkGift_0.add(1);
                // When no gift is playing, the marker just added is taken straight off and played.
                // For example, three events in a row on an idle seat: the first plays and leaves
                // the queue empty, and the next two leave two markers. Each onFinished takes one
                // marker and replays, and the third finish finds the queue empty and clears
                // isPlayGift0, so the animation plays three times.
                if (!isPlayGift0 && !linkGift_0.isEmpty()) {
                    isPlayGift0 = true;
                    linkGift_0.poll();
                    playMicGift(svgaGift0);
                }
                // The callback is replaced on every event with an equivalent one, so a single
                // finish handler drives the queue. clearGift removes it, which ends the replay
                // chain.
                svgaGift0.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_0.isEmpty()) {
                            linkGift_0.poll();
                            playMicGift(svgaGift0);
                        } else {
                            isPlayGift0 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 1:
                // Seat 1 pairs with timer_gif2 because the timer fields are numbered from 1.
                clearEmoji(svga_eomji1, timer_gif2, iv_emoji1);
                isPlayingEmoji1 = false;
                linkGift_1.add(1);
                if (!isPlayGift1 && !linkGift_1.isEmpty()) {
                    isPlayGift1 = true;
                    linkGift_1.poll();
                    playMicGift(svgaGift1);
                }
                svgaGift1.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_1.isEmpty()) {
                            linkGift_1.poll();
                            playMicGift(svgaGift1);
                        } else {
                            isPlayGift1 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 2:
                // The same queue steps as seat 0, using seat 2's queue, flag and gift view, with
                // timer_gif3 for its emoji result.
                clearEmoji(svga_eomji2, timer_gif3, iv_emoji2);
                isPlayingEmoji2 = false;
                linkGift_2.add(1);
                if (!isPlayGift2 && !linkGift_2.isEmpty()) {
                    isPlayGift2 = true;
                    linkGift_2.poll();
                    playMicGift(svgaGift2);
                }
                svgaGift2.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_2.isEmpty()) {
                            linkGift_2.poll();
                            playMicGift(svgaGift2);
                        } else {
                            isPlayGift2 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;

            case 3:
                clearEmoji(svga_eomji3, timer_gif4, iv_emoji3);
                isPlayingEmoji3 = false;
                linkGift_3.add(1);
                if (!isPlayGift3 && !linkGift_3.isEmpty()) {
                    isPlayGift3 = true;
                    linkGift_3.poll();
                    playMicGift(svgaGift3);
                }
                svgaGift3.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_3.isEmpty()) {
                            linkGift_3.poll();
                            playMicGift(svgaGift3);
                        } else {
                            isPlayGift3 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 4:
                clearEmoji(svga_eomji4, timer_gif5, iv_emoji4);
                isPlayingEmoji4 = false;
                linkGift_4.add(1);
                if (!isPlayGift4 && !linkGift_4.isEmpty()) {
                    isPlayGift4 = true;
                    linkGift_4.poll();
                    playMicGift(svgaGift4);
                }
                svgaGift4.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_4.isEmpty()) {
                            linkGift_4.poll();
                            playMicGift(svgaGift4);
                        } else {
                            isPlayGift4 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 5:
                clearEmoji(svga_eomji5, timer_gif6, iv_emoji5);
                isPlayingEmoji5 = false;
                linkGift_5.add(1);
                if (!isPlayGift5 && !linkGift_5.isEmpty()) {
                    isPlayGift5 = true;
                    linkGift_5.poll();
                    playMicGift(svgaGift5);
                }
                svgaGift5.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_5.isEmpty()) {
                            linkGift_5.poll();
                            playMicGift(svgaGift5);
                        } else {
                            isPlayGift5 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 6:
                clearEmoji(svga_eomji6, timer_gif7, iv_emoji6);
                isPlayingEmoji6 = false;
                linkGift_6.add(1);
                if (!isPlayGift6 && !linkGift_6.isEmpty()) {
                    isPlayGift6 = true;
                    linkGift_6.poll();
                    playMicGift(svgaGift6);
                }
                svgaGift6.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_6.isEmpty()) {
                            linkGift_6.poll();
                            playMicGift(svgaGift6);
                        } else {
                            isPlayGift6 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
            case 7:
                // The last seat pairs with timer_gif8, the last timer field.
                clearEmoji(svga_eomji7, timer_gif8, iv_emoji7);
                isPlayingEmoji7 = false;
                linkGift_7.add(1);
                if (!isPlayGift7 && !linkGift_7.isEmpty()) {
                    isPlayGift7 = true;
                    linkGift_7.poll();
                    playMicGift(svgaGift7);
                }
                svgaGift7.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (!linkGift_7.isEmpty()) {
                            linkGift_7.poll();
                            playMicGift(svgaGift7);
                        } else {
                            isPlayGift7 = false;
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                break;
        }


    }

    /**
     * Every gift plays the same bundled throw_snow.svga asset once, whichever gift was sent. The
     * result is delivered through the parse completion, and a decode error only shows a toast.
     * This relies on parser having been created by convert.
     */
    private void playMicGift(SVGAImageView giftSvga) {
        giftSvga.setVisibility(View.VISIBLE);
        giftSvga.setLoops(1);
        parser.decodeFromAssets("throw_snow.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                giftSvga.setVideoItem(videoItem);
                giftSvga.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtil.show("播放失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCharm(CharmEvent event) {
        // 魅力值事件
        Log.e(TAG, "showCharm: "+event.toString()+"-----dataSize:"+mData.size());
        switch (event.getIndex()) {
            case 0:
                charmGroup0.setVisibility(View.VISIBLE);
                tv0.setText(event.getCharm());
                break;
            case 1:
                charmGroup1.setVisibility(View.VISIBLE);
                tv1.setText(event.getCharm());
                break;
            case 2:
                charmGroup2.setVisibility(View.VISIBLE);
                tv2.setText(event.getCharm());
                break;
            case 3:
                charmGroup3.setVisibility(View.VISIBLE);
                tv3.setText(event.getCharm());
                break;
            case 4:
                charmGroup4.setVisibility(View.VISIBLE);
                tv4.setText(event.getCharm());
                break;
            case 5:
                charmGroup5.setVisibility(View.VISIBLE);
                tv5.setText(event.getCharm());
                break;
            case 6:
                charmGroup6.setVisibility(View.VISIBLE);
                tv6.setText(event.getCharm());
                break;
            case 7:
                charmGroup7.setVisibility(View.VISIBLE);
                tv7.setText(event.getCharm());
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSvga(SvgaPlayEvent event) {
        Log.e(TAG, "showSvga: "+event.toString() );
        switch (event.getIndex()) {
            case 0:
                if (event.isVisible()) {
                    playBg(iv0, event.getVoiceSvga());
                } else {
                    iv0.stopAnimation(true);

                }
                break;
            case 1:
                if (event.isVisible()) {
                    playBg(iv1, event.getVoiceSvga());
                } else {
                    iv1.stopAnimation(true);

                }
                break;
            case 2:
                if (event.isVisible()) {
                    playBg(iv2, event.getVoiceSvga());
                } else {
                    iv2.stopAnimation(true);
                }
                break;
            case 3:
                if (event.isVisible()) {
                    playBg(iv3, event.getVoiceSvga());
                } else {
                    iv3.stopAnimation(true);
                }
                break;
            case 4:
                if (event.isVisible()) {
                    playBg(iv4, event.getVoiceSvga());
                } else {
                    iv4.stopAnimation(true);
                }
                break;
            case 5:
                if (event.isVisible()) {
                    playBg(iv5, event.getVoiceSvga());
                } else {
                    iv5.stopAnimation(true);
                }
                break;
            case 6:
                if (event.isVisible()) {
                    playBg(iv6, event.getVoiceSvga());
                } else {
                    iv6.stopAnimation(true);
                }
                break;
            case 7:
                if (event.isVisible()) {
                    playBg(iv7, event.getVoiceSvga());
                } else {
                    iv7.stopAnimation(true);
                }
                break;
        }
    }

    /**
     * Display time in milliseconds for a plain GIF emoji. The timers tick every 1000 ms, but their
     * onTick is empty, so only the end at 3000 ms has an effect.
     */
    private int gif_time = 3000;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEmojiSvga(FrameEmojiSvgaEvent event) {
        //播放点赞时间
        event.setEmojiTime(3);
        // Because the emoji time is overwritten with 3 just above, each result image later stays
        // (long) (3 * 1000) = 3000 ms, whatever the event carried.
        int position = event.getMicPosition();
        switch (position) {
            case 1:
                clearGift(svgaGift0, linkGift_0);
                isPlayGift0 = false;
                showFrame1(event);
                break;
            case 2:
                clearGift(svgaGift1, linkGift_1);
                isPlayGift1 = false;
                showFrame2(event);
                break;
            case 3:
                clearGift(svgaGift2, linkGift_2);
                isPlayGift2 = false;
                showFrame3(event);
                break;
            case 4:
                clearGift(svgaGift3, linkGift_3);
                isPlayGift3 = false;
                showFrame4(event);
                break;
            case 5:
                clearGift(svgaGift4, linkGift_4);
                isPlayGift4 = false;
                showFrame5(event);
                break;
            case 6:
                clearGift(svgaGift5, linkGift_5);
                isPlayGift5 = false;
                showFrame6(event);
                break;
            case 7:
                clearGift(svgaGift6, linkGift_6);
                isPlayGift6 = false;
                showFrame7(event);
                break;
            case 8:
                clearGift(svgaGift7, linkGift_7);
                isPlayGift7 = false;
                showFrame8(event);
                break;
        }
    }

    /**
     * Stops the emoji animation and drops its callback so that its onFinished cannot show a result
     * afterwards. It then ends the result timer through clearEomjiResult, which also hides the
     * result image and clears the timer field. Only showMicGift calls it.
     */
    private void clearEmoji(SVGAImageView svga, CountDownTimer timer, ImageView imageView) {
        svga.stopAnimation(true);
        svga.setCallback(null);
        clearEomjiResult(timer);
        svga.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    /**
     * Dropping the callback means the onFinished set in showMicGift no longer fires for this view,
     * so emptying the queue ends the replay chain. The caller resets the matching isPlayGift flag
     * itself.
     */
    private void clearGift(SVGAImageView svga, ConcurrentLinkedQueue concurrentLinkedQueue) {
        svga.stopAnimation(true);
        svga.setCallback(null);
        concurrentLinkedQueue.clear();
        svga.setVisibility(View.GONE);
    }


    //礼物动画
    private ConcurrentLinkedQueue<Integer> linkGift_0 = new ConcurrentLinkedQueue<>();
    /**
     * Each seat's queue holds one marker per gift still waiting to play. The stored value is never
     * read; only whether the queue is empty matters. convert and clearGift empty it.
     */
    private ConcurrentLinkedQueue<Integer> linkGift_1 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_2 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_3 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_4 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_5 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_6 = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> linkGift_7 = new ConcurrentLinkedQueue<>();

    //礼物
    private boolean isPlayGift0, isPlayGift1, isPlayGift2, isPlayGift3, isPlayGift4,
            isPlayGift5, isPlayGift6, isPlayGift7;
    /**
     * Gift overlay view of each seat, captured in convert; playMicGift plays on it and clearGift
     * stops and hides it.
     */
    SVGAImageView svgaGift0;
    SVGAImageView svgaGift1;
    SVGAImageView svgaGift2;
    SVGAImageView svgaGift3;
    SVGAImageView svgaGift4;
    SVGAImageView svgaGift5;
    SVGAImageView svgaGift6;
    SVGAImageView svgaGift7;

    //判断用户是否在麦位
    private boolean isOnLine0, isOnLine1, isOnLine2, isOnLine3, isOnLine4,
            isOnLine5, isOnLine6, isOnLine7;

    //判断麦位表情是否播放
    private boolean isPlayingEmoji0, isPlayingEmoji1, isPlayingEmoji2, isPlayingEmoji3, isPlayingEmoji4,
            isPlayingEmoji5, isPlayingEmoji6, isPlayingEmoji7;

    //麦位emoji动画
    SVGAImageView svga_eomji0, svga_eomji1, svga_eomji2, svga_eomji3,
            svga_eomji4, svga_eomji5, svga_eomji6, svga_eomji7;
    /**
     * Static image per seat, used both for plain GIF emojis and for the result picture shown after
     * an emoji animation ends.
     */
    ImageView iv_emoji0, iv_emoji1, iv_emoji2, iv_emoji3, iv_emoji4, iv_emoji5, iv_emoji6, iv_emoji7;

    /**
     * The view is made visible before parsing starts, so it stays visible when the URL is
     * malformed or parsing fails; both cases only log. On success the entity is wrapped in an
     * SVGADrawable and started.
     */
    private void playFrameSvga(SVGAImageView svga, String url) {
        svga.setVisibility(View.VISIBLE);
        try {
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svga.setImageDrawable(drawable);
                    svga.startAnimation();
                }

                @Override
                public void onError() {
                    Log.e(TAG, "onError: ");
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void playBg(SVGAImageView vpAvatarBgApertures, String url) {
        // The field is null when the seat has never been bound or after release has cleared it; in
        // that case nothing happens.
        if (vpAvatarBgApertures == null) return;
        // A loop count of 0 makes the SVGA view repeat without end, so the background runs until
        // showSvga or release stops it.
        vpAvatarBgApertures.setLoops(0);
        // 每次播放先停止一次播放
        vpAvatarBgApertures.stopAnimation(true);

        // A non-empty url is parsed from the network, and an empty one falls back to the bundled
        // head_icon_bg.svga asset.
        if (!TextUtils.isEmpty(url)) {
            try {
                parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        vpAvatarBgApertures.setImageDrawable(drawable);
                        vpAvatarBgApertures.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "onError: ");
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed url leaves the view stopped, because it was already stopped above.
                e.printStackTrace();
                Log.e(TAG, "playSvga: ");
            }
        } else {
            parser.decodeFromAssets("head_icon_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    vpAvatarBgApertures.setVideoItem(videoItem);
                    vpAvatarBgApertures.startAnimation();
                }

                @Override
                public void onError() {
                    ToastUtil.show("播放失败");
                }
            });
        }

    }

    /**
     * Prepares the view for a single run and then chooses the source. An empty url returns right
     * after the view is made visible, so nothing plays and the seat's playing flag stays false,
     * even when svgaName would map to an asset.
     */
    private void playEmojiSvga(SVGAImageView svga, String url, int position, String svgaName) {
        svga.stopAnimation(true);
        svga.setVisibility(View.VISIBLE);
        svga.setLoops(1);
        if (TextUtils.isEmpty(url)) return;
        String svga_name = "";
        if (!TextUtils.isEmpty(svgaName)) {
            // A null or empty svgaName skips the lookup. An empty name from the lookup also sends
            // playback to the url.
            svga_name = SvgaNameUtils.getSvgaName(svgaName);
        }
        Log.e(TAG, "yuqi onComplete: svga---> " + svga_name + "    svgaName:   " + svgaName);
        // 有本地资源名时从assets播放，否则按url加载
        if (!TextUtils.isEmpty(svga_name)) {
            parser.decodeFromAssets(svga_name, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Assets are shown through setVideoItem, while the url path wraps the entity
                    // in an SVGADrawable; both paths then start the animation and mark the seat as
                    // playing.
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                    // 设置正在播放动画
                    setPlayingEmojiStatus(position);
                }

                @Override
                public void onError() {
                    // On a failed asset decode the playing flag is never set; the url path's error
                    // only logs.
                    ToastUtil.show("播放失败");
                }
            });
        } else {
            try {
                parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svga.setImageDrawable(drawable);
                        svga.startAnimation();
                        // 设置正在播放动画
                        setPlayingEmojiStatus(position);
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "onError: ");
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e(TAG, "playSvga: ");
            }
        }

    }

    /**
     * 设置麦位表情正在播放状态
     */
    private void setPlayingEmojiStatus(int position) {
        // Called only from a successful decode, so a flag is set only once an animation has
        // actually started. Positions outside 0 to 7 are ignored.
        switch (position) {
            case 0:
                isPlayingEmoji0 = true;
                break;
            case 1:
                isPlayingEmoji1 = true;
                break;
            case 2:
                isPlayingEmoji2 = true;
                break;
            case 3:
                isPlayingEmoji3 = true;
                break;
            case 4:
                isPlayingEmoji4 = true;
                break;
            case 5:
                isPlayingEmoji5 = true;
                break;
            case 6:
                isPlayingEmoji6 = true;
                break;
            case 7:
                isPlayingEmoji7 = true;
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseReclyViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(BaseReclyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * 点赞相关1
     */
    private void showFrame1(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji0) {
            // A newer emoji arrived while the previous one on this slot was still playing. Its
            // callback is dropped below, so the slot is simply marked idle.
            isPlayingEmoji0 = false;
        }
        // Resets the seat before anything new plays. Both overlays are hidden, the old animation
        // is stopped and its callback dropped so it cannot show a stale result, and the old result
        // timer is cancelled. cancel() does not run onFinish, so the field is cleared here by
        // hand.
        svga_eomji0.setVisibility(View.GONE);
        iv_emoji0.setVisibility(View.GONE);
        svga_eomji0.stopAnimation(true);
        svga_eomji0.setCallback(null);
        if (timer_gif1 != null) {
            timer_gif1.cancel();
            timer_gif1 = null;
        }

        // With no SVGA url the emoji is a plain GIF. getContent is loaded into the image view and
        // hidden again after gif_time, and no result image follows.
        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji0);
            iv_emoji0.setVisibility(View.VISIBLE);
            // Kept in timer_gif1 so that the next emoji, a gift or an empty-seat bind can end it
            // early.
            timer_gif1 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji0.setVisibility(View.GONE);
                    timer_gif1 = null;
                }
            }.start();

        } else {
            // The callback is attached right after the decode starts. It captures this event, so
            // the result it shows belongs to this emoji; a newer emoji removes the callback in the
            // reset above.
            playEmojiSvga(svga_eomji0, event.getEmojiSvga(), 0, event.getSvgaName());
            svga_eomji0.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                    // release clears svga_eomji0, so this check keeps the cleanup from touching a
                    // cleared field.
                    if (svga_eomji0 != null) {
                        svga_eomji0.stopAnimation(true);
                        svga_eomji0.setCallback(null);
                        svga_eomji0.setVisibility(View.GONE);
                    }
                    isPlayingEmoji0 = false;
                    //在麦位且没有新的点赞播放
                    if (isOnLine0 && !isHavaNew0) {
                        // An empty result skips the image, and because of the return, the else
                        // branch below does not run either.
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji0);
                        iv_emoji0.setVisibility(View.VISIBLE);
                        // The duration comes from the event: an emojiTime of 3 gives (long) (3 *
                        // 1000) = 3000 ms, after which the image is hidden and the timer field is
                        // cleared.
                        timer_gif1 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji0.setVisibility(View.GONE);
                                timer_gif1 = null;
                            }
                        }.start();
                    } else {
                        // Reached when the seat is empty at finish time or isHavaNew0 is set. It
                        // consumes the flag, so at most one result is skipped per setting.
                        isHavaNew0 = false;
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
    }

    /**
     * Checked by onFinished on that slot. An interrupted emoji's callback is removed, so a new
     * emoji does not set it.
     */
    private boolean isHavaNew0;
    /**
     * Same role as isHavaNew0 for seats 1 to 7; each is read and cleared only by its own seat's
     * onFinished.
     */
    private boolean isHavaNew1;
    private boolean isHavaNew2;
    private boolean isHavaNew3;
    private boolean isHavaNew4;
    private boolean isHavaNew5;
    private boolean isHavaNew6;
    private boolean isHavaNew7;

    /**
     * Result and GIF timers, one per seat, numbered from 1: timer_gif1 serves seat 0. A non-null
     * field means an image is still scheduled to hide.
     */
    CountDownTimer timer_gif1, timer_gif2, timer_gif3, timer_gif4, timer_gif5, timer_gif6, timer_gif7, timer_gif8;

    /**
     * 点赞相关2
     */
    private void showFrame2(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji1) {
            isPlayingEmoji1 = false;
        }
        // Same reset as seat 0, using seat 1's views and timer_gif2.
        svga_eomji1.setVisibility(View.GONE);
        iv_emoji1.setVisibility(View.GONE);
        svga_eomji1.stopAnimation(true);
        svga_eomji1.setCallback(null);
        if (timer_gif2 != null) {
            timer_gif2.cancel();
            timer_gif2 = null;
        }

        // The GIF path leaves isPlayingEmoji1 false, since only an SVGA decode sets it.
        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji1);
            iv_emoji1.setVisibility(View.VISIBLE);
            timer_gif2 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji1.setVisibility(View.GONE);
                    timer_gif2 = null;
                }
            }.start();
        } else {
            playEmojiSvga(svga_eomji1, event.getEmojiSvga(), 1, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji1.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    if (svga_eomji1 != null) {
                        svga_eomji1.stopAnimation(true);
                        svga_eomji1.setCallback(null);
                        svga_eomji1.setVisibility(View.GONE);
                    }
                    isPlayingEmoji1 = false;
                    // isOnLine1 reflects the latest bind when the animation ends, so a user who
                    // left the seat during the animation gets no result image.
                    if (isOnLine1 && !isHavaNew1) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji1);
                        iv_emoji1.setVisibility(View.VISIBLE);
                        // Stored back into timer_gif2 so that clearEmojiResultSwitch(1) can hide
                        // the result if the seat becomes empty while it shows.
                        timer_gif2 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji1.setVisibility(View.GONE);
                                timer_gif2 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew1 = false;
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
    }

    /**
     * 点赞相关3
     */
    private void showFrame3(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji2) {
            isPlayingEmoji2 = false;
        }
        svga_eomji2.setVisibility(View.GONE);
        iv_emoji2.setVisibility(View.GONE);
        svga_eomji2.stopAnimation(true);
        svga_eomji2.setCallback(null);
        if (timer_gif3 != null) {
            timer_gif3.cancel();
            timer_gif3 = null;
        }
        // The branch depends only on getEmojiSvga; getSvgaName matters only inside playEmojiSvga,
        // where it may select a bundled asset.
        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji2);
            iv_emoji2.setVisibility(View.VISIBLE);
            timer_gif3 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji2.setVisibility(View.GONE);
                    timer_gif3 = null;
                }
            }.start();
        } else {
            // Seat index 2 is passed so that a successful decode sets isPlayingEmoji2.
            playEmojiSvga(svga_eomji2, event.getEmojiSvga(), 2, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji2.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    if (svga_eomji2 != null) {
                        svga_eomji2.stopAnimation(true);
                        svga_eomji2.setCallback(null);
                        svga_eomji2.setVisibility(View.GONE);
                    }

                    isPlayingEmoji2 = false;
                    if (isOnLine2 && !isHavaNew2) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji2);
                        iv_emoji2.setVisibility(View.VISIBLE);
                        // Seat 2's result timer; a gift on this seat ends it early through
                        // clearEmoji with timer_gif3.
                        timer_gif3 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji2.setVisibility(View.GONE);
                                timer_gif3 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew2 = false;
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
    }

    /**
     * 点赞相关4
     */
    private void showFrame4(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji3) {
            isPlayingEmoji3 = false;
        }
        svga_eomji3.setVisibility(View.GONE);
        iv_emoji3.setVisibility(View.GONE);
        svga_eomji3.stopAnimation(true);
        svga_eomji3.setCallback(null);
        if (timer_gif4 != null) {
            timer_gif4.cancel();
            timer_gif4 = null;
        }

        // Seat 3 follows the same path as seat 0, with timer_gif4 as its timer.
        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji3);
            iv_emoji3.setVisibility(View.VISIBLE);
            timer_gif4 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji3.setVisibility(View.GONE);
                    timer_gif4 = null;
                }
            }.start();
        } else {
            // playEmojiSvga stops the view again and sets a single loop, so onFinished fires once
            // after one run.
            playEmojiSvga(svga_eomji3, event.getEmojiSvga(), 3, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji3.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e(TAG, "lllllll onFinished: ");
                    if (svga_eomji3 != null) {
                        svga_eomji3.stopAnimation(true);
                        svga_eomji3.setCallback(null);
                        svga_eomji3.setVisibility(View.GONE);
                    }
                    isPlayingEmoji3 = false;
                    if (isOnLine3 && !isHavaNew3) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji3);
                        iv_emoji3.setVisibility(View.VISIBLE);
                        // Seat 3's result timer, which clearEmojiResultSwitch(3) ends when the
                        // seat is bound as empty.
                        timer_gif4 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji3.setVisibility(View.GONE);
                                timer_gif4 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew3 = false;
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
    }

    /**
     * 点赞相关5
     */
    private void showFrame5(FrameEmojiSvgaEvent event) {
        // Combined with the success-only set in playEmojiSvga, this keeps isPlayingEmoji4 true
        // only between a decode that succeeded and its finish or the next reset.
        if (isPlayingEmoji4) {
            isPlayingEmoji4 = false;
        }
        svga_eomji4.setVisibility(View.GONE);
        iv_emoji4.setVisibility(View.GONE);
        svga_eomji4.stopAnimation(true);
        svga_eomji4.setCallback(null);
        if (timer_gif5 != null) {
            timer_gif5.cancel();
            timer_gif5 = null;
        }
        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji4);
            iv_emoji4.setVisibility(View.VISIBLE);
            // The GIF timer uses the shared gif_time of 3000 ms, not the event's emoji time.
            timer_gif5 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji4.setVisibility(View.GONE);
                    timer_gif5 = null;

                }
            }.start();
        } else {
            playEmojiSvga(svga_eomji4, event.getEmojiSvga(), 4, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji4.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e(TAG, "lllllll onFinished: ");
                    if (svga_eomji4 != null) {
                        svga_eomji4.stopAnimation(true);
                        svga_eomji4.setCallback(null);
                        svga_eomji4.setVisibility(View.GONE);
                    }
                    isPlayingEmoji4 = false;
                    // With the seat still occupied and no skip flag, the result image appears only
                    // after the animation, never alongside it.
                    if (isOnLine4 && !isHavaNew4) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji4);
                        iv_emoji4.setVisibility(View.VISIBLE);
                        timer_gif5 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji4.setVisibility(View.GONE);
                                timer_gif5 = null;

                            }
                        }.start();
                    } else {
                        isHavaNew4 = false;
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
    }

    /**
     * 点赞相关6
     */
    private void showFrame6(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji5) {
            isPlayingEmoji5 = false;
        }
        // Seat 5 follows the same reset as the other seats, with timer_gif6.
        svga_eomji5.setVisibility(View.GONE);
        iv_emoji5.setVisibility(View.GONE);
        svga_eomji5.stopAnimation(true);
        svga_eomji5.setCallback(null);
        if (timer_gif6 != null) {
            timer_gif6.cancel();
            timer_gif6 = null;
        }

        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji5);
            iv_emoji5.setVisibility(View.VISIBLE);
            timer_gif6 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji5.setVisibility(View.GONE);
                    timer_gif6 = null;
                }
            }.start();
        } else {
            // If the url is empty, playEmojiSvga returns early and the callback set below never
            // fires, because nothing plays.
            playEmojiSvga(svga_eomji5, event.getEmojiSvga(), 5, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji5.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e(TAG, "lllllll onFinished: ");
                    if (svga_eomji5 != null) {
                        svga_eomji5.stopAnimation(true);
                        svga_eomji5.setCallback(null);
                        svga_eomji5.setVisibility(View.GONE);
                    }
                    isPlayingEmoji5 = false;
                    if (isOnLine5 && !isHavaNew5) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji5);
                        iv_emoji5.setVisibility(View.VISIBLE);
                        // Seat 5's result timer; showMicGift on seat 5 cancels it and hides the
                        // image through clearEmoji.
                        timer_gif6 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji5.setVisibility(View.GONE);
                                timer_gif6 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew5 = false;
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
    }

    /**
     * 点赞相关7
     */
    private void showFrame7(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji6) {
            isPlayingEmoji6 = false;
        }
        // Seat 6 is selected by micPosition 7 in showEmojiSvga, because positions are one-based
        // there.
        svga_eomji6.setVisibility(View.GONE);
        iv_emoji6.setVisibility(View.GONE);
        svga_eomji6.stopAnimation(true);
        svga_eomji6.setCallback(null);
        if (timer_gif7 != null) {
            timer_gif7.cancel();
            timer_gif7 = null;
        }

        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji6);
            iv_emoji6.setVisibility(View.VISIBLE);
            timer_gif7 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji6.setVisibility(View.GONE);
                    timer_gif7 = null;
                }
            }.start();
        } else {
            // The callback below replaces any earlier one, and the reset above has already removed
            // the previous one.
            playEmojiSvga(svga_eomji6, event.getEmojiSvga(), 6, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji6.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e(TAG, "lllllll onFinished: ");
                    if (svga_eomji6 != null) {
                        svga_eomji6.stopAnimation(true);
                        svga_eomji6.setCallback(null);
                        svga_eomji6.setVisibility(View.GONE);
                    }
                    isPlayingEmoji6 = false;
                    if (isOnLine6 && !isHavaNew6) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji6);
                        iv_emoji6.setVisibility(View.VISIBLE);
                        // Seat 6's result timer, stored in timer_gif7 so that later resets and
                        // release can cancel it.
                        timer_gif7 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji6.setVisibility(View.GONE);
                                timer_gif7 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew6 = false;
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
    }

    /**
     * 点赞相关8
     */
    private void showFrame8(FrameEmojiSvgaEvent event) {
        // 麦位点赞重置处理
        if (isPlayingEmoji7) {
            isPlayingEmoji7 = false;
        }
        // Seat 7, the last seat, is selected by micPosition 8 and uses timer_gif8.
        svga_eomji7.setVisibility(View.GONE);
        iv_emoji7.setVisibility(View.GONE);
        svga_eomji7.stopAnimation(true);
        svga_eomji7.setCallback(null);
        if (timer_gif8 != null) {
            timer_gif8.cancel();
            timer_gif8 = null;
        }

        if (TextUtils.isEmpty(event.getEmojiSvga())) {
            //播放gif时间
            ImgLoader.setImageGif(context, event.getContent(), iv_emoji7);
            iv_emoji7.setVisibility(View.VISIBLE);
            timer_gif8 = new CountDownTimer(gif_time, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    iv_emoji7.setVisibility(View.GONE);
                    timer_gif8 = null;
                }
            }.start();
        } else {
            // Seat index 7 is passed so that a successful decode sets isPlayingEmoji7.
            playEmojiSvga(svga_eomji7, event.getEmojiSvga(), 7, event.getSvgaName());
            //在麦位且没有新的点赞播放
            svga_eomji7.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e(TAG, "lllllll onFinished: ");
                    if (svga_eomji7 != null) {
                        svga_eomji7.stopAnimation(true);
                        svga_eomji7.setCallback(null);
                        svga_eomji7.setVisibility(View.GONE);
                    }
                    isPlayingEmoji7 = false;
                    if (isOnLine7 && !isHavaNew7) {
                        if (TextUtils.isEmpty(event.getEmojiResult())) return;
                        ImgLoader.display(context, event.getEmojiResult(), iv_emoji7);
                        iv_emoji7.setVisibility(View.VISIBLE);
                        // Seat 7's result timer, cleared by clearEmojiResultSwitch(7) when the
                        // seat is bound as empty.
                        timer_gif8 = new CountDownTimer((long) (event.getEmojiTime() * 1000), 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                iv_emoji7.setVisibility(View.GONE);
                                timer_gif8 = null;
                            }
                        }.start();
                    } else {
                        isHavaNew7 = false;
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
    }

    @Override
    public void release() {
        Log.e(TAG, "release: ");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Emoji views are stopped before their fields are cleared; the finish callbacks check
        // svga_eomji for null, which covers this.
        if (svga_eomji0 != null) {
            svga_eomji0.stopAnimation(true);
            svga_eomji0 = null;
        }

        if (svga_eomji1 != null) {
            svga_eomji1.stopAnimation(true);
            svga_eomji1 = null;
        }
        if (svga_eomji2 != null) {
            svga_eomji2.stopAnimation(true);
            svga_eomji2 = null;
        }
        if (svga_eomji3 != null) {
            svga_eomji3.stopAnimation(true);
            svga_eomji3 = null;
        }
        if (svga_eomji4 != null) {
            svga_eomji4.stopAnimation(true);
            svga_eomji4 = null;
        }
        if (svga_eomji5 != null) {
            svga_eomji5.stopAnimation(true);
            svga_eomji5 = null;
        }
        if (svga_eomji6 != null) {
            svga_eomji6.stopAnimation(true);
            svga_eomji6 = null;
        }
        if (svga_eomji7 != null) {
            svga_eomji7.stopAnimation(true);
            svga_eomji7 = null;
        }

        // Background views get the same stop-and-clear step; playBg returns early for a cleared
        // field.
        if (iv0 != null) {
            iv0.stopAnimation(true);
            iv0 = null;
        }

        if (iv1 != null) {
            iv1.stopAnimation(true);
            iv1 = null;
        }
        if (iv2 != null) {
            iv2.stopAnimation(true);
            iv2 = null;
        }
        if (iv3 != null) {
            iv3.stopAnimation(true);
            iv3 = null;
        }
        if (iv4 != null) {
            iv4.stopAnimation(true);
            iv4 = null;
        }
        if (iv5 != null) {
            iv5.stopAnimation(true);
            iv5 = null;
        }
        if (iv6 != null) {
            iv6.stopAnimation(true);
            iv6 = null;
        }
        if (iv7 != null) {
            iv7.stopAnimation(true);
            iv7 = null;
        }

        // Timers are only cancelled here, without the manual onFinish that clearEomjiResult adds,
        // so result images keep their current visibility.
        if (timer_gif1 != null) {
            timer_gif1.cancel();
            timer_gif1 = null;
        }
        if (timer_gif2 != null) {
            timer_gif2.cancel();
            timer_gif2 = null;
        }
        if (timer_gif3 != null) {
            timer_gif3.cancel();
            timer_gif3 = null;
        }
        if (timer_gif4 != null) {
            timer_gif4.cancel();
            timer_gif4 = null;
        }
        if (timer_gif5 != null) {
            timer_gif5.cancel();
            timer_gif5 = null;
        }
        if (timer_gif6 != null) {
            timer_gif6.cancel();
            timer_gif6 = null;
        }
        if (timer_gif7 != null) {
            timer_gif7.cancel();
            timer_gif7 = null;
        }
        if (timer_gif8 != null) {
            timer_gif8.cancel();
            timer_gif8 = null;
        }
    }

    /**
     * Maps a zero-based seat to its one-based timer field: seat 0 to timer_gif1 and seat 7 to
     * timer_gif8. convert calls it for an empty seat; other positions do nothing.
     */
    private void clearEmojiResultSwitch(int position) {
        switch (position) {
            case 0:
                clearEomjiResult(timer_gif1);
                break;
            case 1:
                clearEomjiResult(timer_gif2);
                break;
            case 2:
                clearEomjiResult(timer_gif3);
                break;
            case 3:
                clearEomjiResult(timer_gif4);
                break;
            case 4:
                clearEomjiResult(timer_gif5);

                break;
            case 5:
                clearEomjiResult(timer_gif6);
                break;
            case 6:
                clearEomjiResult(timer_gif7);
                break;
            case 7:
                clearEomjiResult(timer_gif8);
                break;
        }
    }

    /**
     * Cancels first so the scheduled finish cannot fire later, then runs onFinish by hand so the
     * seat's image is hidden and its timer field is cleared at once. Each anonymous timer writes
     * its own field in onFinish, so passing the field's value is enough to clear the field. A null
     * timer means nothing is showing, and nothing is done.
     */
    private void clearEomjiResult(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }
}
