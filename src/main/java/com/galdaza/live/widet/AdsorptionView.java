/*
 * A draggable floating music panel: the inner panel follows the finger inside this layout, is
 * clamped to the layout's bounds, and on release slides to whichever side it is nearer. The
 * constructor inflates the layout, loads the saved track through initMusic and starts decoding the
 * bgm.svga asset into the animation view. It also wires the buttons: close and play/pause go to
 * the DragImageClickListener, while previous and next post a BGMEventCompleteEvent on the default
 * EventBus. A gesture whose every move step stays within 10 pixels counts as a tap and calls
 * onClick; release() nulls the animation view, so startAnim and stopAnim only work before it.
 */
package com.galdaza.live.widet;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.event.BGMEventCompleteEvent;

import org.greenrobot.eventbus.EventBus;

public class AdsorptionView extends RelativeLayout {
    private final static String TAG = "AdsorptionView";
    /**
     * The inner panel that touch moves and animSlide positions; the rest of this layout is only
     * its bounding area.
     */
    private ViewGroup dragView;
    /**
     * Raw screen coordinates of the previous touch event, so each MOVE shifts the panel by the
     * delta since that event rather than since DOWN.
     */
    private int lastX;
    private int lastY;
    /**
     * Set on DOWN and cleared once a single move step is longer than 10 pixels; UP reads it to
     * tell a tap from a drag.
     */
    private boolean isClickDrag = false;
    /**
     * Loaded by initMusic, -1 when no track id is saved; the close, play and skip handlers send
     * whatever value it holds at click time.
     */
    private int music_id;
    private String music_url;
    private String music_name;
    private String music_author_name;
    private TextView tvName;
    private TextView tvMusicName;
    private ImageView ivPause;
    private int model;
    private SVGAImageView svgaImageView;
    private LivePresenter livePresenter;

    private class CheckClick implements Runnable {
        @Override
        public void run() {
            isClickDrag = false;
            Log.i("drag", "=====checkTap====");
        }
    }

    public AdsorptionView(Context context) {
        this(context, null);
    }

    public interface DragImageClickListener {
        /**
         * Click on the floating view
         */
        void onClick();

        /**
         * Close
         *
         * @param music_id
         */
        void onClose(int music_id);

        /**
         * Play / pause
         *
         * @param music_id
         * @param music_url
         */
        void onPlay(int music_id, String music_url);
    }

    private DragImageClickListener dragImageListener;

    public DragImageClickListener getDragImageListener() {
        return dragImageListener;
    }

    public void setDragImageListener(DragImageClickListener dragImageListener) {
        this.dragImageListener = dragImageListener;
    }

    public AdsorptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * True shows the pause icon and false the play icon; the play button's click handler does not
     * switch it, so callers set it after playback changes.
     */
    public void changePlayButton(boolean play) {
        if (play) {
            ivPause.setImageResource(R.drawable.icon_float_pause);

        } else {
            ivPause.setImageResource(R.drawable.icon_float_play);
        }
    }


    public void startAnim() {
        svgaImageView.startAnimation();
    }

    public void stopAnim() {
        svgaImageView.stopAnimation();
    }

    public AdsorptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_drap_view, this);
        dragView = findViewById(R.id.drap_parent);
        svgaImageView = findViewById(R.id.svga_view);
        // Field initializers run before this body, so hideSize is still 0 here and converts to 0
        // px; the panel then stops exactly at the side edges.
        hideSize = dip2px(context, hideSize);
        ImageView ivClose = findViewById(R.id.iv_close);
        RelativeLayout rlNext = findViewById(R.id.rl_next);
        RelativeLayout rlFront = findViewById(R.id.rl_front);
        RelativeLayout rlPause = findViewById(R.id.rl_pause);
        RelativeLayout rlContent = findViewById(R.id.rl_content);
        ivPause = findViewById(R.id.iv_pause);
        tvMusicName = findViewById(R.id.tv_music_name);
        tvName = findViewById(R.id.tv_name);
        // Must follow the TextView lookups because initMusic writes the track name and author into
        // them.
        initMusic();
        SVGAParser parser = new SVGAParser(context);

        // Decoding finishes asynchronously, so the null check in onComplete skips the result if
        // release() has already cleared the view.
        parser.decodeFromAssets("bgm.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                }
            }

            @Override
            public void onError() {
                ToastUtil.show("\u64ad\u653e\u5931\u8d25");
            }
        });


        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dragImageListener != null) {
                    dragImageListener.onClose(music_id);
                }
            }
        });
        rlNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next and previous differ only in current, 1 here and -1 below; both carry the id
                // and url from the latest initMusic.
                BGMEventCompleteEvent bgmEventCompleteEvent = new BGMEventCompleteEvent();
                bgmEventCompleteEvent.setMusic_id(music_id);
                bgmEventCompleteEvent.setMusic_url(music_url);
                bgmEventCompleteEvent.setCurrent(1);
                EventBus.getDefault().post(bgmEventCompleteEvent);
            }
        });
        rlFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BGMEventCompleteEvent bgmEventCompleteEvent = new BGMEventCompleteEvent();
                bgmEventCompleteEvent.setMusic_id(music_id);
                bgmEventCompleteEvent.setMusic_url(music_url);
                bgmEventCompleteEvent.setCurrent(-1);
                EventBus.getDefault().post(bgmEventCompleteEvent);
            }
        });
        rlPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dragImageListener != null) {
                    dragImageListener.onPlay(music_id, music_url);
                }
            }
        });

        // Touch handling is installed last, after every child view it reads has been found.
        initView();
    }

    /**
     * Public so callers can refresh the panel after the saved track changes; with nothing saved,
     * the id is -1 and the play model 0.
     */
    public void initMusic() {
        model = SpUtil.getInstance().getIntValue("bgm_play_model", 0);
        music_id = SpUtil.getInstance().getIntValue("bgm_id", -1);
        music_url = SpUtil.getInstance().getStringValue("bgm_url");
        music_name = SpUtil.getInstance().getStringValue("bgm_name");
        music_author_name = SpUtil.getInstance().getStringValue("bgm_author_name");
        tvMusicName.setText(music_name);
        tvName.setText(TextUtils.isEmpty(music_author_name) ? "" : music_author_name);
        // The selected state lets the TextViews scroll as a marquee when the layout enables it.
        tvName.setSelected(true);
        tvMusicName.setSelected(true);
    }

    private void initView() {
        dragView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        isClickDrag = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The panel's bounds before this step; the clamps below adjust them, and
                        // the step offset is added afterwards.
                        int top = dragView.getTop();
                        int left = dragView.getLeft();
                        int bottom = dragView.getBottom();
                        int right = dragView.getRight();

                        // offset of the finger since the last event
                        int offX = (int) (event.getRawX() - lastX);
                        int offY = (int) (event.getRawY() - lastY);

                        // Length of this step only, not of the whole gesture: offX 6 and offY 8
                        // give exactly 10, which is not over 10, so the gesture can still count as
                        // a tap.
                        float distance = (float) Math.sqrt(offX * offX + offY * offY);
                        if (distance > 10) {
                            isClickDrag = false;
                        }


                        // keep the view inside the parent's bounds
                        if (top < 0) {
                            top = 0;
                            bottom = dragView.getHeight();
                        }
                        int height = getHeight();
                        int width = getWidth();
                        if (bottom > height) {
                            top = height - dragView.getHeight();
                            bottom = height;
                        }


                        // Horizontally the panel may extend hideSize pixels past either side,
                        // matching the snap targets used on UP.
                        if (left < -hideSize) {
                            left = -hideSize;
                            right = dragView.getWidth() - hideSize;
                        }
                        if (right > width + hideSize) {
                            right = width + hideSize;
                            left = right - dragView.getWidth();
                        }
                        // layout() moves the panel directly without changing its layout params;
                        // animSlide stores the final position as margins afterwards.
                        dragView.layout(left + offX, top + offY, right + offX, bottom + offY);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // snap to the nearer side edge
                        int originLeft = (getWidth() - dragView.getWidth()) / 2;
                        if (dragView.getLeft() < originLeft) {
                            // Duration scales with distance, up to 500 ms from the centre: with
                            // hideSize 0 and left 220, 220 * 500 / 440 = 250 ms.
                            int duration = (dragView.getLeft() + hideSize) * 500 / (originLeft + hideSize);
                            animSlide(dragView, dragView.getLeft(), -hideSize, duration);
                        } else {
                            int duration = (getWidth() + hideSize - dragView.getRight()) * 500 / (originLeft + hideSize);
                            // Right-hand target: the panel's right edge lands hideSize pixels past
                            // this layout's right edge.
                            animSlide(dragView, dragView.getLeft(), getWidth() - dragView.getWidth() + hideSize, duration);
                        }

                        // The tap callback fires after the snap animation starts, so a tap also
                        // settles the panel at the nearer edge.
                        if (isClickDrag) {
                            if (dragImageListener != null) {
                                dragImageListener.onClick();
                            }
                        }
                        break;
                }
                // Consuming every event keeps MOVE and UP coming to this listener after DOWN.
                return true;
            }
        });
    }

    private void animSlide(final View view, int start, int end, int duration) {
        // A negative duration happens when the panel is already beyond its target; it is treated
        // as an immediate jump.
        if (duration < 0) {
            duration = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int l = (int) animation.getAnimatedValue();
                // Only the left edge animates; top and size come from the panel's current bounds.
                view.layout(l, view.getTop(), l + view.getWidth(), view.getBottom());

                int width = dragView.getWidth();
                int height = dragView.getHeight();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                // Copying the animated position into margins keeps it when the parent runs its
                // next layout pass, which would otherwise restore the old params position.
                layoutParams.leftMargin = dragView.getLeft();
                layoutParams.topMargin = dragView.getTop();
                dragView.setLayoutParams(layoutParams);
            }
        });

        animator.setDuration(duration);

        animator.start();
    }

    /**
     * Pixels the panel may overhang the left and right edges; the constructor converts it from dp.
     */
    private int hideSize = 0;

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: 10 dp at density 2.75 gives 27.5, stored as 27.
        return (int) (dpValue * scale);
    }

    public void release() {
        // The null check makes repeated calls harmless, since the first one clears the field.
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView.clearAnimation();
            svgaImageView = null;
        }
    }
}
