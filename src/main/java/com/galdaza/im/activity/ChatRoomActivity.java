/*
 * Runs a one-to-one chat: it loads the conversation from ImMessageUtil into ChatRoomAdapter, sends
 * text, picked images and press-to-record voice clips, plays voice messages on tap, and toggles
 * the IM blacklist for the other user. Outgoing messages appear at once with a loading flag and
 * are redrawn when the send finishes. Each ImMsgEvent makes it reload the whole conversation.
 * mBlack starts from the intent extra, is replaced by the IM block lookup, and gates every send.
 */
package com.galdaza.im.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.event.BlackEvent;
import com.galdaza.common.event.ImMsgEvent;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.MessageInfo;
import com.galdaza.im.R;
import com.galdaza.im.adapter.ChatRoomAdapter;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.im.interfaces.SendMsgResultCallback;
import com.galdaza.im.utils.ImMessageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 和一个用户的私信：文字、图片、语音，礼物和分享消息，拉黑和取消拉黑
 */
public class ChatRoomActivity extends AbsActivity implements View.OnClickListener, ChatRoomAdapter.OnMessageClickListener {

    /**
     * Request code that ties the content picker's answer back to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 101;

    private UserBean mToUser;
    /**
     * True while the user has blocked the other side; send refuses while it is set, and the block
     * button label follows it.
     */
    private boolean mBlack;
    private TextView mBtnBlack;
    private EditText mEdit;
    private ChatRoomAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Non-null only between a successful startRecord and the next stopRecord; mVoiceFile and
     * mVoiceStart describe that same recording.
     */
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mVoiceStart;
    /**
     * At most one player is held; a new tap releases the previous one before creating another.
     */
    private MediaPlayer mPlayer;

    /**
     * @param follow         是否已关注对方
     * @param black          是否已拉黑对方（打开后以 IM 的黑名单为准）
     * @param authStatus     对方是否已认证
     * @param imFromUserHome 是否从对方主页进入
     */
    public static void forward(Context context, ImUserBean userBean, boolean follow, boolean black, boolean authStatus, boolean imFromUserHome) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("follow", follow);
        intent.putExtra("black", black);
        intent.putExtra("authStatus", authStatus);
        intent.putExtra("imFromUserHome", imFromUserHome);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added
        // only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void main() {
        // The other user's id from this extra keys every IM call made by this screen.
        mToUser = (UserBean) getIntent().getExtras().get("userBean");
        mBlack = getIntent().getBooleanExtra("black", false);
        setTitle(mToUser.getUserNiceName());
        mBtnBlack = findViewById(R.id.btn_black);
        mEdit = findViewById(R.id.edit);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChatRoomAdapter(mContext, this);
        mRecyclerView.setAdapter(mAdapter);
        mBtnBlack.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.btn_image).setOnClickListener(this);
        // Press starts recording, and lift or cancel stops it; returning true consumes the
        // gesture, so the button never gets a normal click.
        findViewById(R.id.btn_voice).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecord();
                }
                return true;
            }
        });
        // The label first shows the state from the intent, then the asynchronous IM block lookup
        // overwrites mBlack and the label when it answers.
        showBlack();
        ImMessageUtil.getInstance().isBlock(mToUser.getId(), new ImMessageUtil.BlockCallBack() {
            @Override
            public void isBlock(Boolean isBlock) {
                mBlack = isBlock;
                showBlack();
            }
        });
        // Registered before the first load, so a message event arriving during loading still
        // triggers a reload; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true only between onResume and onPause, telling ImMessageUtil that this chat
        // is in the foreground.
        ImMessageUtil.getInstance().setOpenChatActivity(true);
    }

    @Override
    protected void onPause() {
        ImMessageUtil.getInstance().setOpenChatActivity(false);
        super.onPause();
    }

    private void showBlack() {
        mBtnBlack.setText(mBlack ? R.string.im_unblock : R.string.im_block);
    }

    /** 读出和对方的消息并把会话标为已读 */
    private void loadMessages() {
        // Marks the conversation read, then replaces the adapter's whole list with the result and
        // scrolls to the last row; an empty list skips the scroll because position -1 is invalid.
        ImMessageUtil.getInstance().markAllMessagesAsRead(mToUser.getId(), false);
        ImMessageUtil.getInstance().getChatMessageList(mToUser.getId(), null, new CommonCallback<List<MessageInfo>>() {
            @Override
            public void callback(List<MessageInfo> list) {
                mAdapter.setList(list);
                if (list.size() > 0) {
                    mRecyclerView.scrollToPosition(list.size() - 1);
                }
            }
        });
    }

    /**
     * Any IM message event reloads this conversation from scratch on the main thread; the event's
     * contents are not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgEvent(ImMsgEvent e) {
        loadMessages();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            // Whitespace-only input trims to empty and is ignored; the field is cleared whenever
            // the text was non-empty.
            String text = mEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                send(ImMessageUtil.getInstance().createTextMessage(text, mToUser.getId()));
                mEdit.setText("");
            }
        } else if (id == R.id.btn_image) {
            // Opens the system picker for any image type; the choice returns through
            // onActivityResult under REQUEST_IMAGE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE);
        } else if (id == R.id.btn_black) {
            toggleBlack();
        }
    }

    /** 自己拉黑了对方时不发送 */
    private void send(MessageInfo info) {
        // A null message is dropped without notice.
        if (info == null) {
            return;
        }
        if (mBlack) {
            ToastUtil.show(R.string.im_blocked_tip);
            return;
        }
        // The row is added with loading set and scrolled into view before the network send, so it
        // shows at once; the callback clears loading and redraws all rows.
        info.setLoading(true);
        mAdapter.add(info);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        ImMessageUtil.getInstance().sendMessage(mToUser.getId(), info, new SendMsgResultCallback() {
            @Override
            public void onSendFinish(boolean success) {
                info.setLoading(false);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void toggleBlack() {
        // The target state is captured before the asynchronous call, and mBlack changes only on
        // success, so a failed request leaves the button and sending as they were and shows the
        // SDK's error text.
        boolean black = !mBlack;
        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback = new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                mBlack = black;
                showBlack();
                // Broadcasts the new state for this user as 1 blocked or 0 unblocked.
                EventBus.getDefault().post(new BlackEvent(mToUser.getId(), black ? 1 : 0));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.show(desc);
            }
        };
        if (black) {
            ImMessageUtil.getInstance().addBlock(mToUser.getId(), callback);
        } else {
            ImMessageUtil.getInstance().deleteBlock(mToUser.getId(), callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked Uri is copied into a fresh cache file named with the current millisecond
        // time, and an image message is sent only when the copy finishes without an exception.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "im_image_" + System.currentTimeMillis() + ".jpg");
            if (copy(data.getData(), file)) {
                send(ImMessageUtil.getInstance().createImageMessage(file.getAbsolutePath(), mToUser.getId()));
            }
        }
    }

    /**
     * Streams the Uri into the file in 8 KB chunks, and try-with-resources closes both streams;
     * any exception, including a null stream from the resolver, makes it return false.
     */
    private boolean copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void startRecord() {
        // Each recording gets a new timestamped cache file, written as AAC audio in an MPEG-4
        // container.
        mVoiceFile = new File(getCacheDir(), "im_voice_" + System.currentTimeMillis() + ".m4a");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // Taken only after start succeeds, so the duration counts from the real start of
            // recording.
            mVoiceStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            // On any setup failure the recorder is released and nulled, which makes the matching
            // stopRecord return at once.
            if (mRecorder != null) {
                mRecorder.release();
            }
            mRecorder = null;
        }
    }

    private void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // Whole seconds, truncated: a 1.9 s press gives 1 and is sent, a 0.8 s press gives 0 and
        // is dropped.
        long seconds = (SystemClock.elapsedRealtime() - mVoiceStart) / 1000;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured; the
            // clip is then treated as zero length and not sent.
            mRecorder.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        }
        // Released and nulled on every path, so the next press always starts a new recorder.
        mRecorder.release();
        mRecorder = null;
        if (seconds > 0 && mVoiceFile.exists()) {
            send(ImMessageUtil.getInstance().createVoiceMessage(mToUser.getId(), mVoiceFile, seconds));
        }
    }

    /** 点语音消息播放 */
    @Override
    public void onMessageClick(MessageInfo info) {
        // Only audio rows react to a tap.
        if (info.getMsgType() != MessageInfo.MSG_TYPE_AUDIO) {
            return;
        }
        // ImMessageUtil supplies the local file for the clip; the previous player is released
        // first so only one clip plays, and once playback starts the message is marked as heard
        // and the list redrawn.
        ImMessageUtil.getInstance().getVoiceFile(info, new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                try {
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(file.getAbsolutePath());
                    mPlayer.prepare();
                    mPlayer.start();
                    ImMessageUtil.getInstance().setVoiceMsgHasRead(info, new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    // A failure to set up or start playback is shown as a toast with the exception
                    // message.
                    ToastUtil.show(e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees any player or recorder still held when the screen closes mid-playback or
        // mid-recording.
        EventBus.getDefault().unregister(this);
        if (mPlayer != null) {
            mPlayer.release();
        }
        if (mRecorder != null) {
            mRecorder.release();
        }
        super.onDestroy();
    }
}
