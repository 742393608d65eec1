/*
 * Shows an event progress bar in a live room and fills it from a server request. init binds the
 * views, makes a tap open the event page in WebViewActivity, and tells a registered
 * InterProgressListener when the bar's progress reaches its maximum, then runs the fetch. The
 * fetch's is_show flag goes through setStart, which attaches or detaches the view and sets
 * isAddView. isAddView is the shared gate that decides whether later updateProgress calls are
 * applied.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.L;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.DoubleDenier;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

import org.greenrobot.eventbus.EventBus;

//双旦节
public class LiveDoubleDenierViewHolder extends AbsViewHolder {

    private SeekBarAndTextNoThumbSmall seekBar;
    private TextView tv_double_denier_normal;
    /**
     * Only setStart changes this; while it is false, updateProgress drops every update.
     */
    private Boolean isAddView = false;
    private LiveBean liveBean;
    /**
     * Stays null until the fetch succeeds, so taps before then do nothing.
     */
    private String webviewUrl;
    private final String TAG = "DoubleDenier";

    public LiveDoubleDenierViewHolder(Context context, ViewGroup parentView, LiveBean bean) {
        super(context, parentView);
        liveBean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_double_denier;
    }

    public void setOnProgressListener(InterProgressListener mListener) {
        this.mListener = mListener;
    }

    /**
     * May stay null, so the progress callback checks it before calling.
     */
    private InterProgressListener mListener;

    //设置总进度
    private void setMaxPro(int maxPro) {
        if (seekBar != null) {
            // Returns early when the maximum is unchanged, so repeated pushes with the same max
            // skip setMax.
            if (seekBar.getMax() == maxPro) return;
            seekBar.setMax(maxPro);
        }
    }

    //设置当前进度
    private void setProgress(int norPro) {
        Log.e(TAG, "---设置进度---" + norPro);
        if (seekBar != null) {
            seekBar.setProgress(norPro);
            seekBar.setShowPre(false);
        }
    }

    //设置百分比
    private void setTextProgress(int norPro) {
        // Needs init to have bound the label first; the percent is shown as the server sends it
        // and is not derived from max and number, e.g. 45 becomes "45%".
        tv_double_denier_normal.setText(norPro + "%");
        Log.e(TAG, "---百分比---" + norPro);
    }

    public void updateProgress(DoubleDenier.ProgressBean progressBean) {
        // A hidden view (event not active) is not refreshed.
        if (!isAddView) return;
        if (progressBean == null) {
            return;
        }

        // The maximum is applied before the progress, so the new number is set against the new
        // range.
        setMaxPro(progressBean.getMax());
        setProgress(Integer.valueOf(progressBean.getNumber()));
        setTextProgress(progressBean.getPercent());

    }

    public int getProgress() {
        if (seekBar != null) {
           return seekBar.getProgress();
        }else {
            // Before init binds the bar there is no progress, so 0 is reported.
            return 0;
        }
    }

    //设置是否显示
    public void setStart(Boolean isStart) {
        L.e(TAG, "是否在活动中:" + (isStart ? "是" : "否"));
        // The flag is stored before attaching or detaching, so updateProgress follows the same
        // visibility state.
        isAddView = isStart;
        if (isStart) {
            addToParent();
        } else {
            removeFromParent();
        }
    }

    @Override
    public void init() {
        tv_double_denier_normal = findViewById(R.id.tv_double_denier_normal);

        findViewById(R.id.linear_dobule_denier).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the fetch has supplied a non-empty page URL.
                if(webviewUrl == null || webviewUrl.isEmpty()) return;
                // The event is posted before the page is opened.
                EventBus.getDefault().post(new LiveFloatEvent());
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", webviewUrl);
                getActivity().startActivity(intent);
            }
        });

        seekBar = findViewById(R.id.double_denier_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBarAndTextNoThumbSmall.OnSeekBarAndtextChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on any change that lands at or beyond the max, from the user or from
                // setProgress; e.g. max 1000 with number 1000 triggers onProgressfinish.
                if (progress >= seekBar.getMax()) {
                    if (mListener != null) {
                        mListener.onProgressfinish();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, float percent) {

            }
        });

        // The fetch runs once for each init; later values arrive through updateProgress.
        getPro();
    }

    private void getPro() {
        LiveHttpUtil.getPro(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty response leaves the view and the URL as they were.
                if (info.length > 0) {
                    L.e(TAG, info[0]);
                    DoubleDenier.ProgressBean progressBean = JSON.parseObject(info[0], DoubleDenier.ProgressBean.class);
                    int show = progressBean.getIs_show();
                    // Only is_show 1 shows the view; any other value removes it and blocks
                    // updateProgress.
                    setStart(show == 1 ? true : false);
                    webviewUrl=progressBean.getAppUrl();
                    L.e(TAG, "最大进度值:" + progressBean.getMax() + "---当前进度:" + progressBean.getNumber() + "---百分比:" + progressBean.getPercent());
                    // Same order as updateProgress, but without the isAddView gate, so the bar is
                    // filled even when is_show hid it.
                    setMaxPro(progressBean.getMax());
                    setProgress(Integer.valueOf(progressBean.getNumber()));
                    setTextProgress(progressBean.getPercent());
                }
            }
        });
    }

    public interface InterProgressListener {
        void onProgressfinish();
    }
}
