/*
 * Plays a remotely hosted SVGA animation once in a full-screen, non-cancelable dialog. It draws
 * the text "x" plus the given count into the animation's "number" slot. Before loading, `init`
 * posts a `MiaoMoneyChangeEvent` on the default `EventBus` when a money count is supplied. It then
 * installs the playback callback and calls `preView`. The dialog closes itself when playback ends,
 * when parsing fails, or when the URL or count rules out playing.
 */
package com.galdaza.live.ui.fragment;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.event.MiaoMoneyChangeEvent;
import com.galdaza.live.R;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class MiaoSvgaFragment extends AbsDialogFragment {

    /**
     * This key and the two below name the arguments read in `init`: the animation URL string, the
     * int count and the money string.
     */
    public static final String KEY_URL = "svga_url";
    private SVGAImageView iv_svga_preview;
    public static final String KEY_NUMBER = "svga_number";
    public static final String KEY_MONEY_COUNT = "money_count";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_svga_miao;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is centred and sized to the full width and height reported by the display
        // metrics.
        window.setLayout(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void init() {
        String url = getArguments().getString(KEY_URL);
        // `Bundle.getInt` yields 0 when the key is absent, which makes `preView` dismiss without
        // playing.
        int number = getArguments().getInt(KEY_NUMBER);
        // 发送钱数
        String moneyCount = getArguments().getString(KEY_MONEY_COUNT);
        // The event is posted before any loading, so listeners receive the money count even if the
        // animation never plays.
        if (!moneyCount.isEmpty()) {
            MiaoMoneyChangeEvent miaoMoneyChangeEvent = new MiaoMoneyChangeEvent();
            miaoMoneyChangeEvent.setMoneyCount(moneyCount);
            EventBus.getDefault().post(miaoMoneyChangeEvent);
        }
        // 播放结束自动关闭页面
        iv_svga_preview = findViewById(R.id.iv_svga_miao);
        // With canCancel false, the dialog closes itself in onFinished, or in preView when
        // nothing can play.
        iv_svga_preview.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Stopping the view before `dismiss` ends playback as soon as the single loop
                // finishes.
                iv_svga_preview.stopAnimation();
                dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        preView(url, number);
    }

    private void preView(String url, int number) {
        if (iv_svga_preview == null) {
            return;
        }
        // Nothing plays for an empty URL or a count of zero or less, so the dialog closes at once.
        if (url.isEmpty()) {
            dismiss();
            return;
        }
        if (number <= 0) {
            dismiss();
            return;
        }
        SVGAParser parser = new com.opensource.svgaplayer.SVGAParser(mContext);

        try {
            // Parsing runs asynchronously, and exactly one of `onComplete` or `onError` decides
            // what happens next.
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(100);
                    textPaint.setFakeBoldText(true);
                    textPaint.setColor(0xFFFFFF00);
                    // `setARGB` replaces the colour set just above, so the text is drawn opaque in
                    // `0xF9D606`, bold, at size 100.
                    textPaint.setARGB(0xFF, 0xF9, 0xD6, 0x06);

                    // For a count of 3 the overlay text is "x3".
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("x" + String.valueOf(number));
                    StaticLayout staticLayout = new StaticLayout(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);
                    // The text layout replaces the content of the slot keyed "number" in the
                    // animation.
                    dynamicEntity.setDynamicText(staticLayout, "number");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    // One loop means `onFinished` fires after a single play, which triggers the
                    // dismiss.
                    iv_svga_preview.setLoops(1);
                    iv_svga_preview.setImageDrawable(drawable);
                    iv_svga_preview.startAnimation();
                }

                @Override
                public void onError() {
                    // Allowing state loss keeps a late parse error from throwing if the host has
                    // already saved its state.
                    dismissAllowingStateLoss();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A URL that cannot be parsed closes the dialog at once.
            dismiss();
        }
    }


}
