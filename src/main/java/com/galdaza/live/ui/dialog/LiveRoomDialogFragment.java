/*
 * Bottom-sheet room info card built from a LiveBean: name, id, collection count, notice and four
 * buttons. Copy acts in place; every other button closes the card and then reports the click to
 * the listener. Users of type 2 or 3 also get the forbidden-words list, whose holder is destroyed
 * with the dialog. Every dismissal, from a button or otherwise, is passed on to the listener's
 * onDismiss.
 */
package com.galdaza.live.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.LiveForbiddenWordsViewHolder;

/**
 * 房间信息：房间名、ID（可复制）、公告、在线用户和贡献榜入口、举报；房主和管理员还能看到禁言列表并解除禁言
 */
public class LiveRoomDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Both are fixed at construction. The listener may be null; every call site checks it.
     */
    private final LiveBean mLiveBean;
    private final onViewClickListener mListener;
    private LiveForbiddenWordsViewHolder mForbiddenWordsViewHolder;

    public LiveRoomDialogFragment(LiveBean liveBean, onViewClickListener listener) {
        mLiveBean = liveBean;
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_room_info;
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
        ViewGroup container = findViewById(R.id.container);
        // Inflated with attachToParent false and then added by hand, so the detail view comes
        // first and sits above the optional forbidden-words holder.
        View detail = LayoutInflater.from(mContext).inflate(R.layout.view_room_detail, container, false);
        container.addView(detail);
        ImgLoader.display(mContext, mLiveBean.getThumb(), (ImageView) detail.findViewById(R.id.avatar));
        ((TextView) detail.findViewById(R.id.room_name)).setText(mLiveBean.getRoomName());
        ((TextView) detail.findViewById(R.id.room_id)).setText("ID:" + mLiveBean.getRoomId());
        ((TextView) detail.findViewById(R.id.room_collection)).setText(mLiveBean.getCollectNumber());
        TextView notice = detail.findViewById(R.id.tv_content);
        notice.setText(mLiveBean.getDes());
        // The notice is disabled, which makes it read-only on this card.
        notice.setEnabled(false);
        detail.findViewById(R.id.button_online).setOnClickListener(this);
        detail.findViewById(R.id.button_strength).setOnClickListener(this);
        detail.findViewById(R.id.report_button).setOnClickListener(this);
        detail.findViewById(R.id.copy_button).setOnClickListener(this);
        // 房主(3)和管理员(2)管理禁言列表
        if (mLiveBean.getUserType() == 2 || mLiveBean.getUserType() == 3) {
            // Created only for user types 2 and 3. For everyone else the field stays null, which
            // onDestroy checks.
            mForbiddenWordsViewHolder = new LiveForbiddenWordsViewHolder(mContext, container);
            mForbiddenWordsViewHolder.addToParent();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Copy keeps the card open and returns before the listener is consulted.
        if (id == R.id.copy_button) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the bare room id, without the "ID:" prefix shown on screen.
            cm.setPrimaryClip(ClipData.newPlainText("roomId", mLiveBean.getRoomId()));
            ToastUtil.show("复制成功");
            return;
        }
        // Every other button closes the card first, even when no listener is set.
        dismissAllowingStateLoss();
        if (mListener == null) {
            return;
        }
        // Only the three ids below reach the listener; copy has already returned above.
        if (id == R.id.button_online) {
            mListener.onClickOnlineUser();
        } else if (id == R.id.button_strength) {
            mListener.onClickStrength();
        } else if (id == R.id.report_button) {
            mListener.onClickReportButton();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also runs for dismissals started by onClick, so the listener's onDismiss sees every way
        // the card closes.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (mForbiddenWordsViewHolder != null) {
            mForbiddenWordsViewHolder.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The host is told which entry was chosen and opens the matching screen itself.
     */
    public interface onViewClickListener {
        void onClickOnlineUser();

        void onClickStrength();

        void onClickReportButton();

        void onDismiss();
    }
}
