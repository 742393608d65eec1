/*
 * Shows a floating background-music control popup beside a draggable anchor, restoring the last
 * track from values kept through SpUtil and sending play, pause, skip and close actions to the
 * LivePresenter. initPop has to run first: it registers with EventBus, builds and positions the
 * popup, loads an SVGA animation and starts a five-second timer that asks the listener to finish
 * the dialog, and each button press restarts that timer. EventBus play, stop and complete events
 * keep the pause icon and the animation in step with playback, and a completed track is either
 * replayed or followed by the next one. dismiss cancels the timer, releases the animation and
 * unregisters, undoing what initPop set up.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.BGMBean;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.event.BGMEventCompleteEvent;
import com.galdaza.live.event.LiveBGMPlayEvent;
import com.galdaza.live.event.LiveBGMStopEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.bgm.BGMActivity;
import com.galdaza.live.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgmPopWindow {
    private static final String TAG = "BgmPopWindow";
    private PopupWindow mPop;
    private View mPopView;
    private CountDownTimer countDownTimer;
    private SVGAImageView svgaImageView;
    /**
     * Play mode read from "bgm_play_model" (default 0); only model == 1 in changeBGM and model % 3
     * == 2 in the completion handler change behaviour.
     */
    private int model;
    /**
     * Defaults to -1 when no track has been saved yet.
     */
    private int music_id;
    private String music_url;
    private String music_name;
    private String music_author_name;
    private TextView tvMusicName;
    private TextView tvName;
    private ImageView ivPause;

    private LivePresenter livePresenter;

    public BgmPopWindow() {
    }

    public void initPop(Context context, RelativeLayout anchorView, ILivePresenter iLivePresenter, boolean isHostMain, OnClickListener onClickListener) {

        // Must be matched by the unregister in dismiss; EventBus throws if the same instance
        // registers twice, so initPop should not run again before dismiss.
        EventBus.getDefault().register(this);
        mPop = new PopupWindow();
        // The cast needs the passed presenter to be a LivePresenter, since its public isPlaying
        // and isHaveBGMInit fields are read directly.
        livePresenter = (LivePresenter) iLivePresenter;
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_bgm, null);
        mPop.setContentView(mPopView);
        mPop.setOutsideTouchable(false);
        mPop.setBackgroundDrawable(new ColorDrawable());
        mPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup rlParent = mPopView.findViewById(R.id.rl_parent);
        svgaImageView = mPopView.findViewById(R.id.svga_view);
        ImageView ivClose = mPopView.findViewById(R.id.iv_close);
        RelativeLayout rlNext = mPopView.findViewById(R.id.rl_next);
        RelativeLayout rlFront = mPopView.findViewById(R.id.rl_front);
        RelativeLayout rlPause = mPopView.findViewById(R.id.rl_pause);
        RelativeLayout rlContent = mPopView.findViewById(R.id.rl_content);
        ivPause = mPopView.findViewById(R.id.iv_pause);
        tvMusicName = mPopView.findViewById(R.id.tv_music_name);
        tvName = mPopView.findViewById(R.id.tv_name);

        // Restores the track that saveMusicInfo stored last, so the popup resumes where the
        // previous one stopped.
        model = SpUtil.getInstance().getIntValue("bgm_play_model",0);
        music_id = SpUtil.getInstance().getIntValue("bgm_id",-1);
        music_url = SpUtil.getInstance().getStringValue("bgm_url");
        music_name = SpUtil.getInstance().getStringValue("bgm_name");
        music_author_name = SpUtil.getInstance().getStringValue("bgm_author_name");


        initMusic();


        // The content is measured here, before the popup is shown, so its height is known when
        // choosing above or below.
        int[] popWindowPos = calculatePopWindowPos(anchorView, rlParent);

        if (livePresenter != null && livePresenter.isPlaying) {
            ivPause.setImageResource(R.drawable.icon_float_pause);
        } else {
            ivPause.setImageResource(R.drawable.icon_float_play);
        }



        //根据screenX 的位置 左右弹窗
        Log.e("calculatePopWindowPos", "initPop: " + popWindowPos[0]);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // An anchor in the left half pins the popup to the screen's left edge, otherwise it lines
        // up with the anchor's left edge; on a 1080-wide screen x = 300 becomes 0, while x = 800
        // stays 800.
        if (popWindowPos[0] < screenWidth / 2) {
            popWindowPos[0] = 0;
        }
        mPop.showAtLocation(anchorView, Gravity.START | Gravity.TOP, popWindowPos[0], popWindowPos[1]);
        //解析SVGA
        SVGAParser svgaParser = new SVGAParser(context);
        // Parsing finishes asynchronously, so release may already have nulled the view; the
        // animation starts only if music is playing, and otherwise LiveBGMPlayEvent starts it
        // later.
        svgaParser.decodeFromAssets("bgm.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView == null) {
                    return;
                }
                svgaImageView.setVideoItem(videoItem);
                if (livePresenter.isPlaying){
                    svgaImageView.startAnimation();
                }
            }

            @Override
            public void onError() {
                ToastUtil.show("播放失败");
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (livePresenter != null) {
                    // Playback is stopped before the listener is told and the popup dismissed.
                    livePresenter.stopPlayBGM();
                }
                onClickListener.onCloseClick();
                dismiss();
            }
        });
        rlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBGM(1);
                // Restarting the countdown keeps the popup open for another five seconds after
                // each interaction.
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
        rlFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBGM(-1);
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
        rlPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (livePresenter != null) {
                    Log.e(TAG, "onClick: " + livePresenter.isHaveBGMInit + "----isPauseBGM->");
                    // With a BGM already initialised the presenter toggles it, and the icon
                    // follows the inverse of isPlaying read before the toggle; otherwise the saved
                    // track is started from scratch.
                    if (livePresenter.isHaveBGMInit) {
                        boolean isPlayBgm = !livePresenter.isPlaying;
                        Log.e(TAG, "onClick:isPlayBGM   " + isPlayBgm + "------------->" + livePresenter.isPlaying);
                        livePresenter.changeMusicStatus(music_id);
                        if (isPlayBgm) {
                            ivPause.setImageResource(R.drawable.icon_float_pause);
                        } else {
                            ivPause.setImageResource(R.drawable.icon_float_play);
                        }
                    } else {
                        playMusic();
                    }

                }

                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BGMActivity.forWord(context, isHostMain);
                dismiss();
            }
        });

        // Runs for 5000 ms in total and ignores the 1000 ms ticks; onFinish only notifies the
        // listener and does not dismiss the popup itself.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onClickListener.onFinishDialog();
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels the timer and nulls it, releases the animation, then unregisters so no further
     * events reach the dismissed views.
     */
    public void dismiss() {
        mPop.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because these handlers update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMPlayEvent event) {
        if (svgaImageView != null) {
            svgaImageView.startAnimation();
        }
        ivPause.setImageResource(R.drawable.icon_float_pause);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveBGMStopEvent event) {
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
        }
        ivPause.setImageResource(R.drawable.icon_float_play);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMEventCompleteEvent event) {
        Log.e(TAG, "BGMEventCompleteEvent onEvent: "+model%3);
        ivPause.setImageResource(R.drawable.icon_float_play);
        // A mode whose remainder by 3 is 2 replays the current track (modes 2 or 5 replay, 0 or 1
        // advance); any other mode asks the server for the next track.
        if (model % 3 == 2) {
            playMusic();
        } else {
            changeBGM(1);
        }
    }

    public interface OnClickListener {
        void onCloseClick();

        void onFinishDialog();
    }

    /**
     * type gives the direction, 1 for next and -1 for previous, and the mode sent is 1 only when
     * model == 1, otherwise 0. Playback stops before the request. On code 0 with non-empty data
     * the first element is parsed into the fields, then the labels are refreshed, the values
     * persisted and the new track played. A parse exception shows a toast and leaves playback
     * stopped, a non-zero code shows the server message, and an empty array does nothing.
     */
    private void changeBGM(int type) {
        int mode = model == 1 ? 1 : 0;
        livePresenter.stopPlayBGM();
        LiveHttpUtil.changePlayBGM(music_id, type, mode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    if (data.length > 0) {
                        Log.e(TAG, "onSuccess: " + data[0]);
                        try {
                            BGMBean bean = JSON.parseObject(data[0], BGMBean.class);
                            music_id = bean.getMusic_id();
                            music_url = bean.getMusic_url();
                            music_name = bean.getMusic_name();
                            music_author_name = bean.getMusic_singer();

                            initMusic();

                            saveMusicInfo();

                            playMusic();
                        } catch (Exception e) {
                            ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
                        }

                    }

                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Selecting the TextViews is what lets a marquee scroll when the layout sets marquee
     * ellipsizing.
     */
    private void initMusic() {
        tvMusicName.setText(music_name);
        // A null or empty author is shown as an empty label.
        tvName.setText(TextUtils.isEmpty(music_author_name) ? "" : music_author_name);
        tvName.setSelected(true);
        tvMusicName.setSelected(true);
    }

    /**
     * Uses the same keys initPop reads, so the next popup opens on this track.
     */
    private void saveMusicInfo() {
        SpUtil.getInstance().setStringValue("bgm_url", music_url);
        SpUtil.getInstance().setStringValue("bgm_name", music_name);
        SpUtil.getInstance().setStringValue("bgm_author_name", music_author_name);
        SpUtil.getInstance().setIntValue("bgm_id", music_id);
    }

    private void playMusic() {
        livePresenter.startPlayBGM(music_id, music_url);
        Log.e(TAG, "playMusic: " + music_id + music_url);
    }

    /**
     * Returns screen x and y for the popup's top-left corner, always using the anchor's left edge
     * for x.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int anchorWidth = anchorView.getWidth();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // A zero spec is UNSPECIFIED in both directions, so the content reports its natural size
        // even though it is not attached yet.
        contentView.measure(0, 0);
        // 计算contentView的高
        int contentHeight = contentView.getMeasuredHeight();
        // 判断需要向上弹出还是向下弹出显示：上方空间不足时向下弹出
        final boolean isNeedShowDown = anchorHeight + contentHeight > anchorLoc[1];
        Log.e("calculatePopWindowPos", "屏幕screenHeight: " + screenHeight);
        Log.e("calculatePopWindowPos", "拖动按钮的坐标: " + anchorLoc[1] + "    " + anchorHeight);
        Log.e("calculatePopWindowPos", "弹出view的高度: " + contentHeight);
        Log.e("calculatePopWindowPos", "isNeedShowDown: " + isNeedShowDown);
        // Example: anchor top 300, height 100, content 250 gives 350 > 300, so it opens below at y
        // = 400; with the anchor top at 1000 it opens above at 1000 − 100 − 250 = 650.
        if (isNeedShowDown) {
            windowPos[0] = anchorLoc[0];
            windowPos[1] = anchorLoc[1] + anchorHeight;
        } else {
            windowPos[0] = anchorLoc[0];
            windowPos[1] = anchorLoc[1] - anchorHeight - contentHeight;
        }

        return windowPos;
    }


    /**
     * Also called by dismiss; nulling the view makes the pending SVGA callback and the event
     * handlers skip the animation.
     */
    public void release() {
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView.clearAnimation();
            svgaImageView = null;
        }
    }

}
