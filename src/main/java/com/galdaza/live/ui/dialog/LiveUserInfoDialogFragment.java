/*
 * Bottom-sheet user profile card. It holds either the new or the old view holder, chosen by the
 * "userType" argument. Who is viewed and the mic and game flags live in public static fields, set
 * through setters before showing. Clicks on more and mic in the new card are forwarded to an
 * optional listener. A CloseUserInfoDialogEvent closes the card while it is registered between
 * init and onDestroy.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.event.CloseUserInfoDialogEvent;
import com.galdaza.live.ui.view.LiveNewUserInfoViewHolder;
import com.galdaza.live.ui.view.LiveUserInfoViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间里的用户资料卡：参数 "userType" 为 1 时是新版资料卡（LiveNewUserInfoViewHolder），否则是旧版。
 * 卡片从静态字段读取被查看的用户和状态，所以一次只显示一张。
 */
public class LiveUserInfoDialogFragment extends AbsDialogFragment {

    /**
     * These fields are static, so every instance and any class reading them sees the last values
     * written. Two cards showing at once would share one user and one room.
     */
    public static String toUid;
    public static String roomId;
    public static boolean isWheat;
    public static boolean isGame;
    public static boolean isCloseMic;
    public static int kickPosition;

    private onViewClickListener mOnViewClickListener;
    private AbsViewHolder mViewHolder;

    /**
     * Static, so it can be set without an instance.
     */
    public static void setKickPosition(int position) {
        kickPosition = position;
    }

    /**
     * An instance setter that writes the shared static field.
     */
    public void setToUid(String uid) {
        toUid = uid;
    }

    public void setRoomId(String id) {
        roomId = id;
    }

    public void setIsWheat(Boolean wheat) {
        // A null Boolean is stored as false.
        isWheat = wheat != null && wheat;
    }

    public void setIsGame(Boolean game) {
        // A null Boolean is stored as false.
        isGame = game != null && game;
    }

    public void setIsCloseMic(boolean closeMic) {
        isCloseMic = closeMic;
    }

    public void setOnViewClickListener(onViewClickListener listener) {
        mOnViewClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_card;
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
        ViewGroup container = findViewById(R.id.ll_content);
        // With no arguments, or no "userType" key, the new card is used. Only an explicit value
        // other than 1 picks the old one.
        int userType = getArguments() == null ? 1 : getArguments().getInt("userType", 1);
        if (userType == 1) {
            // The holder's own close request dismisses the card. Its other callbacks are forwarded
            // to the host.
            mViewHolder = new LiveNewUserInfoViewHolder(mContext, container, new LiveNewUserInfoViewHolder.onViewClickListener() {
                @Override
                public void onDismiss() {
                    dismissAllowingStateLoss();
                }

                @Override
                public void onMores(PopNewUserInfoBean bean, WheatManagerBean micControlModel) {
                    // Dropped silently when no host listener has been set.
                    if (mOnViewClickListener != null) {
                        mOnViewClickListener.onMore(bean, micControlModel);
                    }
                }

                @Override
                public void onMicChange(boolean closeMic) {
                    if (mOnViewClickListener != null) {
                        mOnViewClickListener.onMicChange(closeMic);
                    }
                }
            });
        } else {
            mViewHolder = new LiveUserInfoViewHolder(mContext, container);
        }
        mViewHolder.addToParent();
        // Registered after the holder is attached and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseUserInfoDialogEvent(CloseUserInfoDialogEvent event) {
        // Uses the state-loss variant because the event may arrive after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Unregisters before releasing the holder, so no close event reaches a card that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        if (mViewHolder != null) {
            mViewHolder.release();
        }
        super.onDestroy();
    }

    /**
     * onMore: 资料卡的“更多”（举报、禁言、抱下麦等）；onMicChange: 自己开关麦，参数是切换前的状态
     */
    public interface onViewClickListener {
        void onMore(PopNewUserInfoBean popBean, WheatManagerBean managerBean);

        void onMicChange(boolean isOpen);
    }
}
