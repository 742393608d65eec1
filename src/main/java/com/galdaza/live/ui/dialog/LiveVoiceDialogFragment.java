/*
 * Shows a bottom sheet for voice effects: a grid of voice-change types, a voice-volume slider and,
 * for the host mic only, a background-music slider. Each choice is saved in SpUtil under
 * "voice_change", "voice_volume" or "bgm_volume" and, when a presenter is present, sent to it at
 * once. The grid and sliders read the saved values back, so the dialog reopens showing the last
 * choices.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.live.presenter.ILivePresenter;

/**
 * 音效：变声、人声音量；主持麦还能调背景音乐音量
 */
public class LiveVoiceDialogFragment extends AbsDialogFragment {

    /** 变声类型（与 RTC 的变声编号一致） */
    private static final int[] VOICE_TYPES = {0, 1, 2, 3, 4, 11};
    /**
     * Entry i labels VOICE_TYPES[i], so both arrays must keep the same length and order; the grid
     * takes its count from VOICE_TYPES and its labels from here.
     */
    private static final String[] VOICE_NAMES = {"原声", "熊孩子", "萝莉", "大叔", "重金属", "空灵"};

    /**
     * May be null, as with the no-arg constructor; then choices are only partly saved and never
     * applied to the live session.
     */
    private final ILivePresenter mLivePresenter;
    /**
     * Decides in init whether the background-music slider is bound or hidden.
     */
    private final boolean mIsHostMic;

    /**
     * Android recreates fragments through the no-arg constructor, so a restored dialog has no
     * presenter and hides the music slider.
     */
    public LiveVoiceDialogFragment() {
        this(null, false);
    }

    public LiveVoiceDialogFragment(ILivePresenter livePresenter, boolean isHostMic) {
        mLivePresenter = livePresenter;
        mIsHostMic = isHostMic;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Makes the dialog full width and as tall as its content, pinned to the bottom of the screen,
     * and slides it in with bottomToTopAnim.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void init() {
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return VOICE_TYPES.length;
            }

            @Override
            public Object getItem(int position) {
                return VOICE_NAMES[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused as they are; the name and check mark below are always
                // rebound, so stale state from an earlier position is overwritten.
                View view = convertView != null ? convertView : View.inflate(mContext, R.layout.item_voice, null);
                ((TextView) view.findViewById(R.id.name)).setText(VOICE_NAMES[position]);
                // The mark is read from the stored "voice_change" value on every bind, default 0,
                // so the first entry (type 0) shows as checked until the user picks another.
                boolean checked = SpUtil.getInstance().getIntValue("voice_change", 0) == VOICE_TYPES[position];
                view.findViewById(R.id.iv_checked).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order is store, apply, then notify: the notify rebinds every visible cell,
                // and because getView reads the stored value, the mark moves to the tapped entry.
                SpUtil.getInstance().setIntValue("voice_change", VOICE_TYPES[position]);
                if (mLivePresenter != null) {
                    mLivePresenter.setVoiceChange(VOICE_TYPES[position]);
                }
                ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
            }
        });
        // The voice-volume slider is always bound; the music slider is bound only on the host mic,
        // otherwise it and its label are removed from the layout.
        bindVolume(R.id.seek_voice, R.id.tv_voice_volume, "voice_volume", false);
        if (mIsHostMic) {
            bindVolume(R.id.seek_bgm, R.id.tv_bgm_volume, "bgm_volume", true);
        } else {
            findViewById(R.id.seek_bgm).setVisibility(View.GONE);
            findViewById(R.id.tv_bgm_volume).setVisibility(View.GONE);
        }
    }

    /**
     * Binds one 0–100 slider and its label to the SpUtil value under key, default 100 when nothing
     * is stored; bgm selects which presenter method receives changes.
     */
    private void bindVolume(int seekId, int textId, final String key, final boolean bgm) {
        SeekBar seekBar = findViewById(seekId);
        final TextView text = findViewById(textId);
        seekBar.setMax(100);
        int volume = SpUtil.getInstance().getIntValue(key, 100);
        // Progress is restored before the listener is attached, so showing the saved value does
        // not resend it to the presenter.
        seekBar.setProgress(volume);
        text.setText(String.valueOf(volume));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                text.setText(String.valueOf(progress));
                // The label follows every change, but only user drags are saved and applied, and
                // only with a presenter; with a null presenter the slider moves without the value
                // being stored.
                if (!fromUser || mLivePresenter == null) {
                    return;
                }
                SpUtil.getInstance().setIntValue(key, progress);
                // The same listener serves both sliders; bgm routes the value to music volume,
                // otherwise to voice capture volume.
                if (bgm) {
                    mLivePresenter.setAllMusicVolume(progress);
                } else {
                    mLivePresenter.setVoiceCaptureVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
