package com.galdaza.main.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;

import java.io.File;
import java.io.IOException;

/**
 * 录制技能的语音介绍：按录音键开始/停止，可试听、清除，保存时把文件路径(voice)和秒数(voiceDuration)交回
 */
public class EditVoiceActivity extends AbsActivity implements View.OnClickListener {

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private String mVoice;
    private int mDuration;
    private long mStart;
    private TextView mRecordTime;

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
        for (int id : new int[]{R.id.btn_record, R.id.btn_play, R.id.btn_clear, R.id.btn_save}) {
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
        if (id == R.id.btn_record) {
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
            if (TextUtils.isEmpty(mVoice)) {
                ToastUtil.show(R.string.edit_voice_empty);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("voice", mVoice).putExtra("voiceDuration", mDuration));
            finish();
        }
    }

    private void startRecord() {
        File file = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(file.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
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
            mRecorder.stop();
        } catch (RuntimeException ignored) {
            // nothing was recorded
        }
        mRecorder.release();
        mRecorder = null;
        mDuration = (int) ((SystemClock.elapsedRealtime() - mStart) / 1000);
        mRecordTime.setText(mDuration + "\"");
        showVoice();
    }

    private void play() {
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
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        releasePlayer();
        super.onDestroy();
    }
}
