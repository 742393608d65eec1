/*
 * Records a voice clip with MediaRecorder into an AAC file in the cache directory. The user can
 * play the clip back or clear it, and the screen returns the clip's address and length in seconds
 * as its result. The record button toggles between starting and stopping, depending on whether a
 * recorder exists. On save, an unchanged incoming address is returned as it is, while a new
 * recording is uploaded first and its remote name is returned. The recorder, player and upload are
 * released or cancelled in onDestroy.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.upload.UploadBean;
import com.galdaza.common.upload.UploadCallback;
import com.galdaza.common.upload.UploadQnImpl;
import com.galdaza.common.upload.UploadStrategy;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录制技能的语音介绍：按录音键开始/停止，可试听、清除；保存时先上传新录的语音，把它的地址(voice)和秒数(voiceDuration)交回。
 * voice_from 为 1 时是技能(skillId)的语音介绍，录音按技能命名
 */
public class EditVoiceActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Non-null only while recording; the record button relies on this to choose between start and
     * stop.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    /**
     * The current clip: the voice extra at first, a local file path after recording, or null once
     * cleared or after a failed stop.
     */
    private String mVoice;
    private int mDuration;
    /**
     * The elapsed-realtime value at the start of recording, used to compute mDuration.
     */
    private long mStart;
    private TextView mRecordTime;
    /**
     * Part of the recording file name and fixed for the screen's life, so each new recording
     * overwrites the previous file.
     */
    private String mName;
    private UploadStrategy mUploadStrategy;
    private Dialog mLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_voice;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.edit_voice_title));
        mVoice = getIntent().getStringExtra("voice");
        mDuration = getIntent().getIntExtra("voiceDuration", 0);
        mRecordTime = findViewById(R.id.record_time);
        boolean skill = getIntent().getIntExtra("voice_from", 0) == 1;
        // Skill recordings are named after the skillId extra; all others are named after the time
        // the screen opened.
        mName = skill ? "skill_" + getIntent().getStringExtra("skillId") : String.valueOf(System.currentTimeMillis());
        if (skill) {
            ((TextView) findViewById(R.id.tip)).setText(R.string.edit_voice_tip_skill);
        }
        for (int id : new int[]{R.id.btn_back, R.id.btn_record, R.id.btn_play, R.id.btn_clear, R.id.btn_save}) {
            findViewById(id).setOnClickListener(this);
        }
        showVoice();
    }

    private void showVoice() {
        boolean has = !TextUtils.isEmpty(mVoice);
        findViewById(R.id.play_group).setVisibility(has ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.play_time)).setText(mDuration + "\"");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_record) {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        } else if (id == R.id.btn_play && !TextUtils.isEmpty(mVoice)) {
            play();
        } else if (id == R.id.btn_clear) {
            mVoice = null;
            mDuration = 0;
            showVoice();
        } else if (id == R.id.btn_save) {
            // Saving in the middle of a recording stops it first, so the file is finalized and
            // mDuration is set.
            if (mRecorder != null) {
                stopRecord();
            }
            if (TextUtils.isEmpty(mVoice)) {
                ToastUtil.show(R.string.edit_voice_empty);
                return;
            }
            // A value equal to the incoming voice extra means nothing new was recorded, so it is
            // returned straight away without an upload.
            if (mVoice.equals(getIntent().getStringExtra("voice"))) {
                saved(mVoice);
            } else {
                upload();
            }
        }
    }

    /**
     * 上传新录的语音，成功后交回它的地址
     */
    private void upload() {
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        // The upload strategy is created once and reused, which lets onDestroy cancel an upload
        // that is still running.
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        list.add(new UploadBean(new File(mVoice)));
        mUploadStrategy.upload(list, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean success) {
                mLoading.dismiss();
                if (success) {
                    // Only one file is uploaded, so the first entry carries the remote name that
                    // is returned as voice.
                    saved(list.get(0).getRemoteFileName());
                } else {
                    ToastUtil.show(R.string.edit_voice_upload_failed);
                }
            }
        });
    }

    private void saved(String voice) {
        setResult(RESULT_OK, new Intent().putExtra("voice", voice).putExtra("voiceDuration", mDuration));
        finish();
    }

    private void startRecord() {
        // Written to the app cache directory as MPEG-4/AAC under the fixed per-screen name.
        File file = new File(getCacheDir(), "voice_" + mName + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(file.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // The start time and path are set only after start succeeds, so a failed start keeps
            // the previous clip.
            mStart = SystemClock.elapsedRealtime();
            mVoice = file.getAbsolutePath();
            mRecordTime.setText(R.string.edit_voice_recording);
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
            ToastUtil.show(R.string.edit_voice_failed);
        }
    }

    private void stopRecord() {
        try {
            // stop throws when no valid audio was captured; the clip is then dropped and its
            // duration becomes 0.
            mRecorder.stop();
        } catch (RuntimeException ignored) {
            // nothing was recorded
            mVoice = null;
            ToastUtil.show(R.string.edit_voice_failed);
        }
        mRecorder.release();
        mRecorder = null;
        // Counts whole seconds from start to stop, so 4.7 s of recording gives 4.
        mDuration = mVoice == null ? 0 : (int) ((SystemClock.elapsedRealtime() - mStart) / 1000);
        mRecordTime.setText(mDuration + "\"");
        showVoice();
    }

    private void play() {
        // Each play starts a new player from the beginning of the clip and releases any earlier
        // player first.
        releasePlayer();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mVoice);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            ToastUtil.show(R.string.edit_voice_failed);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        // A recording that is still running is released here without stop being called.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        releasePlayer();
        super.onDestroy();
    }
}
