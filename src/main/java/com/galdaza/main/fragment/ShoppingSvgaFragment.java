/*
 * Shows a full-screen bottom dialog that downloads an SVGA animation from a URL in its arguments
 * and plays it with the current user's nickname and avatar filled in. init reads the arguments,
 * binds the views, shows the loading layer and installs the player callback before calling
 * preView, so the callback is already in place when playback starts. preView parses the URL
 * asynchronously. On completion it wraps the parsed video and a dynamic entity in one drawable and
 * starts it, and the first frame step hides the loading layer. Tapping the close icon or the
 * rl_vga container dismisses the dialog.
 */
package com.galdaza.main.fragment;

import android.graphics.Color;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.main.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ShoppingSvgaFragment extends AbsDialogFragment {
    /**
     * Both argument keys are read in init without a default, so the caller puts the URL and name
     * into the arguments bundle before showing the dialog.
     */
    public static final String KEY = "svga_url";
    public static final String KEY_NAME = "svga_name";
    private SVGAImageView iv_svga_preview;
    private RelativeLayout rl_loading;
    private ImageView iv_close;
    private RelativeLayout rl_vga;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_svga_preview;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The dialog slides in from the bottom and is anchored to the bottom edge. Its size is the
        // full width and height of the activity's default display, so it covers the screen.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        window.setLayout(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void init() {
        //获取数据
        String svag_url = getArguments().getString(KEY);
        String svag_name = getArguments().getString(KEY_NAME);

        //获取组件
        iv_svga_preview = findViewById(R.id.iv_svga_preview);
        rl_loading = findViewById(R.id.rl_loading);
        iv_close = findViewById(R.id.iv_close);
        rl_vga = findViewById(R.id.rl_vga);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_vga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //默认显示加载视图
        rl_loading.setVisibility(View.VISIBLE);
        //设置监听
        iv_svga_preview.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {

            }

            // onStep fires for every rendered frame. The visibility check means only the first
            // step hides the loading layer, so it stays until real frames are drawn.
            @Override
            public void onStep(int i, double v) {
                //开始播放后隐藏加载视图
                if (rl_loading.getVisibility() == View.VISIBLE) {
                    rl_loading.setVisibility(View.GONE);
                }
            }
        });
        preView(svag_url, svag_name);
    }

    private void preView(String dress_time_url, String svgaName) {
        // An empty URL or an unbound view returns early, which leaves the loading layer visible
        // because onStep never fires.
        if (dress_time_url.isEmpty()) {
            return;
        }
        if (iv_svga_preview == null) {
            return;
        }
        SVGAParser parser = new SVGAParser(mContext);
        //添加动画
        try {
            // Parsing runs asynchronously and onComplete receives the parsed video. A malformed
            // URL is caught before any request, and only a stack trace is printed.
            parser.parse(new URL(dress_time_url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();

                    // Text is drawn at a size of 28 pixels in fake bold.
                    textPaint.setTextSize(28);
                    textPaint.setFakeBoldText(true);
                    if (svgaName.equals("月下兔")) {
                        textPaint.setColor(Color.parseColor("#EC63A0"));
                    } else {
                        textPaint.setColor(Color.WHITE);
                    }
                    textPaint.setColor(Color.WHITE);
                    // The layer keyed "zi" gets a greeting built around the current user's
                    // nickname, and the layer keyed "touxiang" gets the image at the user's avatar
                    // URL.
                    dynamicEntity.setDynamicText("欢迎" + CommonAppConfig.getInstance().getUserBean().getUserNiceName() + "驾临", textPaint, "zi");
                    dynamicEntity.setDynamicImage(CommonAppConfig.getInstance().getUserBean().getAvatar(), "touxiang");
                    // Putting the video and the entity in one drawable applies the substitutions
                    // at draw time. startAnimation then drives the onStep callback installed in
                    // init.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    iv_svga_preview.setImageDrawable(drawable);
                    iv_svga_preview.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

}
