/*
 * Bottom-sheet chat input. On send it trims the text, rejects empty input, and posts it through
 * LiveHttpUtil.sendChat with the room id and the hall id from sendBigRoomId. On a zero code it
 * notifies the optional listener, clears the field and closes. Any other code shows the server's
 * message and keeps the dialog open.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.http.LiveHttpUtil;

/**
 * 房间聊天输入框：发出的文字经服务器推给房间里的人。
 * roomId 是所在的房间（车队房间里是车队 id），bigRoomId 是车队所在的大厅，否则为 "0"
 */
public class LiveInputDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /** 聊天消息的类型：1 文字，2 表情 */
    public static final int TYPE_TEXT = 1;

    /**
     * Both ids are fixed at construction and used for every send from this dialog.
     */
    protected final String mRoomId;
    protected final String mBigRoomId;
    protected EditText mInput;
    private onInputSendListener mOnInputSendListener;

    public LiveInputDialogFragment(String roomId, String bigRoomId) {
        mRoomId = roomId;
        mBigRoomId = bigRoomId;
    }

    public void setOnInputSendMsgListener(onInputSendListener listener) {
        mOnInputSendListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_chat_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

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
        mInput = findViewById(R.id.input);
        findViewById(R.id.btn_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so input made only of spaces counts as empty and is never sent.
        final String text = mInput.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.show(R.string.content_empty);
            return;
        }
        // Calls sendBigRoomId() rather than reading mBigRoomId, so subclasses can change the hall
        // id that is sent without touching this flow.
        LiveHttpUtil.sendChat(mRoomId, TYPE_TEXT, text, sendBigRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code the typed text stays in the field, so the user can edit it
                // and resend.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                if (mOnInputSendListener != null) {
                    // The listener receives the trimmed text and mRoomId, which arrives as its
                    // teamId parameter.
                    mOnInputSendListener.onMsgListener(text, mRoomId);
                }
                // Guarded because the reply can come back after the view has been torn down.
                if (mInput != null) {
                    mInput.setText("");
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * The default sends the bigRoomId given at construction. Subclasses override this to send
     * another value.
     */
    protected String sendBigRoomId() {
        return mBigRoomId;
    }

    public interface onInputSendListener {
        void onMsgListener(String text, String teamId);
    }
}
