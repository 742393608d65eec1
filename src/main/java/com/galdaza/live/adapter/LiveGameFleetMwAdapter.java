/*
 * Binds the seat grid of a game room, where each LinkMicBean is a seat that is either occupied
 * (avatar, name, charm, game-state badge) or empty. A full bind runs through convert. A partial
 * refresh arrives as a payload string ("wheat", "voice", "emoji", "state" or "charm") and redraws
 * only that part of the seat. Voice and emoji effects are SVGA animations decoded by one shared
 * SVGAParser. voiceState stops a repeated voice refresh from restarting a running animation. An
 * emoji plays once, then its result image shows for a set time under a CountDownTimer kept as a
 * tag on that seat's image.
 */
package com.galdaza.live.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间游戏房 麦位
 */
public class LiveGameFleetMwAdapter extends BaseRecyclerAdapter<LinkMicBean, BaseReclyViewHolder> {
    private static final String TAG = "车队游戏小房间";
    /**
     * Created lazily in convert or in an occupied-seat "wheat" refresh, then reused. The "voice"
     * and "emoji" refreshes pass it on without creating it, so they depend on one of those having
     * run first.
     */
    private SVGAParser svgaParser;
    /**
     * Holds the most recently started emoji timer. Each seat's own timer is also kept as a tag on
     * its result image, and starting a new emoji on a seat cancels only that seat's countdown.
     */
    private CountDownTimer emoji_timer;
    /**
     * One flag per adapter position, 16 in all, indexed directly by startVoiceVga, so voice
     * refreshes only work for positions 0 to 15. A flag is true from the start of a voice
     * animation until it finishes or is hidden.
     */
    private Boolean[] voiceState = new Boolean[]{
            false, false, false, false,
            false, false, false, false,
            false, false, false, false,
            false, false, false, false
    };
    /**
     * Shared by all seats. It is set when an emoji animation starts. Each seat's own flag, kept as a
     * tag on its emoji view, is read when that animation finishes to decide whether the result
     * image is shown.
     */
    private boolean isPlay = false;
    public LiveGameFleetMwAdapter(List<LinkMicBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_game_fleet_mw;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, LinkMicBean linkMicBean) {
        // Because the holder stays with its seat, the timer tag on iv_emoji, the flag tag on
        // vga_emoji and any running animation stay tied to that seat and are not handed to another
        // position.
        holder.setIsRecyclable(false); //取消recyclerView的复用
        if(svgaParser == null){
            svgaParser = new SVGAParser(mContext);
        }

        //设置每个item的尺寸和间距
        int width = mContext.getResources().getDisplayMetrics().widthPixels - DpUtil.dp2px(17);
        RelativeLayout rl_game = holder.getView(R.id.rl_game);
        // Fits about six and a half seats across the screen width, after a 17dp inset and 9.2dp
        // less per seat. For example, if dp2px(17) gives 51 and dp2px(9.2f) gives 28 on a 1080px
        // screen, each seat is (1029 / 6.5) - 28 ≈ 130px wide and 62dp tall.
        float widthItem = (float) width / 6.5f - DpUtil.dp2px(9.2f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) widthItem, DpUtil.dp2px(62));
        // Only the first seat gets the 17dp left margin that matches the inset; every seat gets a
        // 10dp right margin.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DpUtil.dp2px(17);
        }
        layoutParams.rightMargin = DpUtil.dp2px(10);
        rl_game.setLayoutParams(layoutParams);

        if(linkMicBean.isHavePeople()){
            //头像设置
            ImageView iv_captain = holder.getView(R.id.iv_captain);
            ImgLoader.setImageCircleGif(mContext,linkMicBean.getAvatar(), (ImageView) holder.getView(R.id.iv_head_portrait));
            holder.setText(R.id.tv_mw_name,linkMicBean.getName());
            holder.setText(R.id.tv_charm,linkMicBean.getCharm());

            //房间座位赋值
            int position = holder.getAdapterPosition();
            int state = linkMicBean.getGameState();
            FrameLayout fl_state = holder.getView(R.id.fl_state);
            TextView tv_game_state = holder.getView(R.id.tv_game_state);
            ImageView iv_playing = holder.getView(R.id.iv_game_playing);
            // The captain icon marks position 0 only; every other occupied seat hides it.
            iv_captain.setVisibility(position == 0?View.VISIBLE:View.GONE);

            //魅力值
            String charm = linkMicBean.getCharm();
            // A value that is empty or starts with "0" hides the whole charm group, so "0" and
            // "0.8" are hidden while "120" is shown. A null charm would throw here.
            if(charm.isEmpty()){
                holder.setVisible(R.id.ll_charm_group,false);
            }else if (charm.startsWith("0")) {
                holder.setVisible(R.id.ll_charm_group, false);
            }else {
                holder.setVisible(R.id.ll_charm_group,true);
                holder.setText(R.id.tv_charm,charm);
            }

            // The state codes are: 1 shows the green "ready" badge, 2 shows the "not ready" badge,
            // 3 hides the badge and shows the playing icon, and 4 hides both. Any other value
            // leaves these views as an earlier bind set them.
            if(state == 1){
                fl_state.setVisibility(View.VISIBLE);
                iv_playing.setVisibility(View.GONE);
                fl_state.setBackgroundResource(R.drawable.shape_game_state_plan_ok);
                tv_game_state.setText("已准备");
            }
            if(state == 2){
                fl_state.setVisibility(View.VISIBLE);
                iv_playing.setVisibility(View.GONE);
                fl_state.setBackgroundResource(R.drawable.shape_game_state_plan_no);
                tv_game_state.setText("未准备");

            }
            if(state == 3){
                fl_state.setVisibility(View.GONE);
                iv_playing.setVisibility(View.VISIBLE);
                // Clearing the composing text and then setting an empty string leaves the hidden
                // badge with no stale label.
                tv_game_state.clearComposingText();
                tv_game_state.setText("");
            }
            if(state == 4){
                fl_state.setVisibility(View.GONE);
                iv_playing.setVisibility(View.GONE);
                tv_game_state.clearComposingText();
                tv_game_state.setText("");

            }
        }else {
            //房间无人座位赋值
            holder.setVisible(R.id.ll_charm_group,false);
            holder.setVisible(R.id.fl_state,false);
        }
    }
    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument overload. Otherwise,
        // only the first payload is read, and its string form chooses which part of the seat to
        // redraw. An unknown tag changes nothing.
        super.onBindViewHolder(holder, position, payloads);
        //局部刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // If several notifications for this position are merged into one bind, only the first
            // payload's refresh is applied.
            Object tag = payloads.get(0);
            if (tag != null) {
                ImageView iv_captain = holder.getView(R.id.iv_captain);
                SVGAImageView vga_voice_none = holder.getView(R.id.vga_voice);
                SVGAImageView vga_emoji = holder.getView(R.id.vga_emoji);
                ImageView iv_emoji = holder.getView(R.id.iv_emoji);
                FrameLayout fl_state = holder.getView(R.id.fl_state);
                TextView tv_game_state = holder.getView(R.id.tv_game_state);
                ImageView iv_playing = holder.getView(R.id.iv_game_playing);
                switch (tag.toString()){
                    case "wheat": //麦位刷新

                        LinkMicBean linkMicBean = mData.get(position);
                        // An empty seat is reset to the placeholder: the voice animation is
                        // stopped and hidden, the "add mic" icon and the placeholder name are
                        // shown, and the captain icon, state badge and charm group are hidden.
                        if (!linkMicBean.isHavePeople()) {
                            fl_state.setVisibility(View.GONE);
                            iv_playing.setVisibility(View.GONE);
                            vga_voice_none.stopAnimation();
                            vga_voice_none.clear();
                            vga_voice_none.setVisibility(View.GONE);
                            //房间无人座位赋值
                            holder.setImageDrawable(R.mipmap.icon_live_add_mike,R.id.iv_head_portrait);
                            holder.setText(R.id.tv_mw_name, "虚位以待");
                            iv_captain.setVisibility(View.GONE);
                            holder.setVisible(R.id.ll_charm_group,false);
                        } else {
                            if(svgaParser == null){
                                svgaParser = new SVGAParser(mContext);
                            }
                            // An occupied seat refreshes only its captain icon, avatar and name
                            // here. Charm and game state have their own payloads.
                            iv_captain.setVisibility(position == 0?View.VISIBLE:View.GONE);
                            //头像设置
                            ImgLoader.setImageCircleGif(mContext,linkMicBean.getAvatar(), (ImageView) holder.getView(R.id.iv_head_portrait));
                            holder.setText(R.id.tv_mw_name,linkMicBean.getName());
                        }
                        break;
                    case "voice":
                       LinkMicBean mic = mData.get(position);
                            String voice = mic.getVoiceSvga();
                            // The bean's flag tells startVoiceVga whether the seat should now show
                            // its speaking animation or stop it.
                            Boolean visivble = mic.isVoiceVisible();         //是否要开启svga 效果
                           startVoiceVga(voice,vga_voice_none,svgaParser,visivble,position );

                        break;
                    case "emoji":
                        // The seat's own views are passed in, so the emoji timer and tags stay on
                        // this seat.
                        startEmoji(mData.get(position),vga_emoji,iv_emoji,svgaParser);
                        break;

                    case "state": //游戏状态刷新
                        // Uses the same state-code mapping as convert, so a "state" refresh and a
                        // full bind draw the badge the same way.
                        int state = mData.get(position).getGameState();
                        //点击准备，显示用户为准备状态
                        if(state == 1){
                            fl_state.setVisibility(View.VISIBLE);
                            iv_playing.setVisibility(View.GONE);
                            fl_state.setBackgroundResource(R.drawable.shape_game_state_plan_ok);
                            tv_game_state.setText("已准备");
                        }
                        if(state == 2){
                            fl_state.setVisibility(View.VISIBLE);
                            iv_playing.setVisibility(View.GONE);
                            fl_state.setBackgroundResource(R.drawable.shape_game_state_plan_no);
                            tv_game_state.setText("未准备");

                        }
                        //赛车开始，显示PK状态
                        if(state == 3){
                            fl_state.setVisibility(View.GONE);
                            iv_playing.setVisibility(View.VISIBLE);
                            tv_game_state.clearComposingText();
                            tv_game_state.setText("");
                        }
                        //游戏结束，重置state状态
                        if(state == 4){
                            fl_state.setVisibility(View.GONE);
                            iv_playing.setVisibility(View.GONE);
                            tv_game_state.clearComposingText();
                            tv_game_state.setText("");

                        }
                        break;
                    case "charm": //魅力值刷新
                        LinkMicBean linkBean = mData.get(position);
                        // An empty seat is skipped, so its charm group keeps whatever visibility
                        // it already had.
                        if(linkBean.isHavePeople()){
                            String charm = linkBean.getCharm();
                            if(charm.isEmpty()){
                                holder.setVisible(R.id.ll_charm_group,false);
                            }else if(charm.startsWith("0")){
                                holder.setVisible(R.id.ll_charm_group,false);
                            }else {
                                holder.setVisible(R.id.ll_charm_group,true);
                                holder.setText(R.id.tv_charm,charm);
                            }
                        }

                        break;
                }
            }
        }
    }

    /**
     * 设置每个item的 svga播放显示
     */
    private void startVoiceVga(String url, SVGAImageView view, SVGAParser parser, Boolean isVisible, int position) {
        // Works as a per-seat state machine on voiceState[position]. While a seat is marked
        // running, a visible request is ignored so the current animation can play out, and a
        // hidden request stops it. While the seat is idle, a visible request starts one loop and a
        // hidden request clears the view.
        Log.e(TAG, "startVoiceVga---" + isVisible);

        // For example, a first "voice" refresh with visible=true for seat 3 sets the flag and
        // starts playback. A second one arriving before the loop ends is ignored. After onFinished
        // resets the flag, the next visible refresh plays again.
        if (voiceState[position]) {
            if (!isVisible) {
                voiceState[position] = false;
                view.stopAnimation();
                view.clear();
                view.setVisibility(View.GONE);
            }


        } else {
            voiceState[position] = isVisible;
            if (isVisible) {
                if(view.getVisibility() == View.GONE){
                    view.setVisibility(View.VISIBLE);
                }
                // Stopping and clearing first drops the previous video, and a single loop makes
                // onFinished fire after one pass, which returns the seat to idle.
                view.stopAnimation();
                view.clear();
                view.setLoops(1);
                // An empty URL falls back to the bundled head_icon_bg.svga asset. A null URL would
                // throw at isEmpty.
                if (!url.isEmpty()) {
                    try {
                        // A malformed URL throws in the URL constructor and is only logged. Parse
                        // errors are reported to onError, which does nothing.
                        parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                view.setVideoItem(svgaVideoEntity);
                                view.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "-----error:" + e.toString());
                    }
                } else { //默认加载本地资源
                    parser.decodeFromAssets("head_icon_bg.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            view.setVideoItem(svgaVideoEntity);
                            view.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

                // The callback is set again on every start, replacing the previous one on this
                // view. Its onFinished is the path that clears the running flag after a normal
                // play.
                view.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        voiceState[position] = false;
                        view.stopAnimation();
                        view.clear();
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            } else {
                // This runs only when the seat is idle and the request is to hide: the flag is
                // already false from the assignment above, and the view is cleared and hidden.
                voiceState[position] = false;
                view.stopAnimation();
                view.clear();
                view.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 设置每个item的 svga播放显示
     */
    public void startEmoji(LinkMicBean linkMicBean, SVGAImageView view, ImageView iv_emoji,SVGAParser parser) {
        // Each emoji carries an animation URL, a result image and a display time in seconds. For
        // example, getExpSvgaTime() of 2.5 gives a 2500 ms countdown. A null URL returns before
        // anything changes, including the callback.
        String url = linkMicBean.getEmojiSvga();
        String result = linkMicBean.getExResult();
        long time = (long) (linkMicBean.getExpSvgaTime() * 1000.0);
        if (url == null) {
            return;
        }
        // Only URLs ending in ".svga" are played. For any other non-null URL, playback is skipped
        // but the finish callback below is still installed.
        if (!url.isEmpty() && url.endsWith(".svga")) {
            view.stopAnimation();
            view.clear();
            view.setLoops(1);
            if(view.getVisibility() == View.GONE){
                view.setVisibility(View.VISIBLE);
            }
            // Hiding the result image of an earlier emoji first means the new animation does not
            // play over it.
            if(iv_emoji.getVisibility() == View.VISIBLE){
                iv_emoji.setVisibility(View.GONE);
            }
            if(isPlay){
                isPlay = false;
            }
            // Only this seat's pending result image from an earlier emoji loses its countdown here.
            CountDownTimer seatTimer = (CountDownTimer) iv_emoji.getTag(R.id.iv_emoji);
            if(seatTimer != null){
                seatTimer.cancel();
                iv_emoji.setTag(R.id.iv_emoji, null);
            }
            try {
                isPlay = true;
                // This per-view tag, not the shared isPlay field, decides at finish time whether
                // the result image appears. The countdown's onFinish sets it back to FALSE.
                view.setTag(R.id.vga_emoji, Boolean.TRUE);
                parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        view.setVideoItem(svgaVideoEntity);
                        view.startAnimation();
                        isPlay = true;
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "-----error:" + e.toString());
            }
        }
        // The result and time captured here belong to this call, so the result image shown when
        // the animation ends is the one for the most recent emoji on this seat.
        view.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                view.setVisibility(View.GONE);
                //表情播放完毕后的时间
                if(Boolean.TRUE.equals(view.getTag(R.id.vga_emoji))){
                    iv_emoji.setVisibility(View.VISIBLE);
                    //头像设置表情
                    ImgLoader.setImageGif(mContext,result, iv_emoji);
                    // The timer ticks once a second, but onTick is empty and only onFinish
                    // matters. After `time` milliseconds it hides the result image and clears the
                    // seat's flag. The field keeps only the latest timer across all seats.
                    emoji_timer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                        @Override
                        public void onFinish() {
                            iv_emoji.setVisibility(View.GONE);//在倒数结束时回调
                            isPlay = false;
                            view.setTag(R.id.vga_emoji, Boolean.FALSE);
                        }
                    }.start();
                    // Storing the timer on this seat's image lets the next emoji on the same seat
                    // cancel it.
                    iv_emoji.setTag(R.id.iv_emoji, emoji_timer);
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
     * 判断自己的id是否在队列上
     */
    public Boolean isHavePeople(String uid) {
        // A linear scan that compares only occupied seats against uid and returns at the first
        // match, or false when none matches. A null uid never matches, but an occupied seat with a
        // null uid would throw.
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            LinkMicBean data = mData.get(i);
            boolean isHavePeople = data.isHavePeople();
            if (isHavePeople) {
                if (data.getUid().equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }
    public List<LinkMicBean> getPeopleList(){
        // Builds a new list of the occupied seats' beans in seat order. Changing this list does
        // not change the adapter's data, but the beans themselves are shared.
        List<LinkMicBean> peopleList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            LinkMicBean linkMicBean = mData.get(i);
            if(linkMicBean.isHavePeople()){
                peopleList.add(linkMicBean);
            }
        }
        return peopleList;
    }
}
