/*
 * Shows a bottom-anchored dialog listing actions that can be taken on one chat-room user, and
 * carries out the one the user taps. The caller fills the items with setData (or setList) before
 * the dialog is shown, because init builds the adapter from the list only once. init also reads
 * the room's LiveBean from the activity's LiveActivityLifeModel. A tap dismisses the dialog, hands
 * the item to the optional listener, and then acts on its type code: it sends an unmute,
 * drop-from-mic or mic-toggle request, opens the report screen, or opens a duration dialog whose
 * callback sends the mute request.
 */
package com.galdaza.live.ui.fragment;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.R;
import com.galdaza.common.adapter.BottomAdapter;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.custom.ItemDecoration;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.activity.DynamicReportActivity;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.OpenMuteMaiDialogBehavior;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室里底部弹窗
 * */
public class BottomFragment extends AbsDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OpenMuteMaiDialogBehavior.DownMuteMaiCallBacks {

    /**
     * Backing list for the adapter; it has to be filled before init runs, since changes made after
     * that are never passed on to a new adapter.
     */
    private List<BottomDialogItemBean> list = new ArrayList<>();
    private onItemClickListener mListener;
    /**
     * Copied from the lifecycle model in init; it stays null when no model is found, and then both
     * the mute and unmute requests are skipped.
     */
    private LiveBean mLiveBean;
    /**
     * 当前用户信息
     * */
    private PopNewUserInfoBean infoBean;
    //当前处理的麦位
    private WheatManagerBean micBean;
    //生命周期
    private LiveActivityLifeModel mLiveActivityLifeModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Makes the dialog a full-width sheet as tall as its content, pinned to the bottom of the
     * screen and sliding in with the bottomToTopAnim style.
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
    public void init() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
        }
        // With an empty list no layout manager or adapter is attached, so only the cancel button
        // is usable.
        if (list.size() > 0) {
            RecyclerView recyclerView = findViewById(R.id.rv_bottom);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            ItemDecoration itemDecoration = new ItemDecoration(mContext, R.drawable.shape_item_line);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(manager);
            BottomAdapter adapter = new BottomAdapter(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

    }


    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * list.get in onItemClick.
     */
    public void setList(List<BottomDialogItemBean> list) {
        this.list = list;
    }

    /**
     * 构造数据
     */
    public void setData(LiveBean liveBean,PopNewUserInfoBean popNewUserInfoBean,WheatManagerBean bean,int type, BottomDialogItemBean itemBean) {
        // Items are always built in a fixed order: mic actions, then report, then mute or unmute,
        // then the extra item. Example: bean null, liveBean user type 3, target permission 2,
        // itemBean null gives [举报 999, 禁言 998].
        List<BottomDialogItemBean> list = new ArrayList<>();
        infoBean = popNewUserInfoBean;
        //可操作他人麦位时，添加下麦、闭麦
        if (bean!=null && bean.getUserType()!=3 && CommonAppConfig.getInstance().getUid()!=bean.getUid()) {
            micBean = bean;
            list.add(new BottomDialogItemBean("下麦", 111));
            list.add(new BottomDialogItemBean("闭麦", 112));
        }
        list.add(new BottomDialogItemBean("举报", 999));
        // A room user type of 3 always adds mute or unmute. Type 2 with type == 0 adds it unless
        // the target role is 3. Type 2 with any other type adds it unless the target role is 2 or
        // 3. In every branch, permission 2 picks mute (998) and any other value picks unmute
        // (100).
        if (liveBean.getUserType() == 3) {
            if (popNewUserInfoBean.getUser_permission() == 2) {
                list.add(new BottomDialogItemBean("禁言", 998));
            } else {
                list.add(new BottomDialogItemBean("解除禁言", 100));
            }
        } else if (liveBean.getUserType() == 2 && type == 0) {
            if (popNewUserInfoBean.getUserRoleType() != 3){
                if (popNewUserInfoBean.getUser_permission() == 2) {
                    list.add(new BottomDialogItemBean("禁言", 998));
                } else {
                    list.add(new BottomDialogItemBean("解除禁言", 100));
                }
            }
        } else if (liveBean.getUserType() == 2 && popNewUserInfoBean.getUserRoleType() != 2 && popNewUserInfoBean.getUserRoleType() != 3){
            if (popNewUserInfoBean.getUser_permission() == 2) {
                list.add(new BottomDialogItemBean("禁言", 998));
            } else {
                list.add(new BottomDialogItemBean("解除禁言", 100));
            }
        }
        // A caller-supplied item is appended last; its type reaches the listener but falls through
        // to default in the switch.
        if (itemBean != null) {
            list.add(itemBean);
        }
        setList(list);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog is dismissed before the action runs, so every action starts from a closed
        // dialog and any dialog it opens appears on its own.
        dismiss();
        //100是解除禁言 998是禁言 999是举报 112是闭麦 111是下麦
        BottomDialogItemBean bean = list.get(position);
        if (mListener != null) {
            mListener.onItemClick(bean);
        }
        switch (bean.getType()) {
            case 100:
                //解除禁言
                if (mLiveBean != null && infoBean!=null) {
                    // Team room id is sent only for fleet rooms, otherwise "0". The mute call in
                    // onDownOwnMaiCallBacks passes the chosen seconds and 1 in the last two
                    // positions; this unmute call passes 1 and 2.
                    LiveHttpUtil.addRoomMuteList(mLiveActivityLifeModel.getLiveBean().getRoomId(),mLiveBean.isFleetRoom()?infoBean.getTeam().getRoom_id():"0",infoBean.getId(),1,2, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtil.show(msg);
                        }
                    });
                }
                break;
            case 998:
                //禁言
                OpenMuteMaiDialogBehavior openMuteMaiDialogBehavior = new OpenMuteMaiDialogBehavior();
                openMuteMaiDialogBehavior.setDownMuteMaiCallBacks(this);
                openMuteMaiDialogBehavior.openCloseDialog(getActivity());
                break;
            case 999:
                //举报
                DynamicReportActivity.forward(getContext(), "1");
                break;
            case 111:
                //下麦
                LiveHttpUtil.controlDownUpMic(mLiveActivityLifeModel.getLiveBean().getRoomId(), micBean.getUid(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                    }
                });
                break;
            case 112:
                if (micBean != null) {
                    //切换麦位状态
                    int micStatus;
                // Toggles the seat state: 0 becomes 1 and any other value becomes 0.
                if (micBean!=null && micBean.getMicState() == 0) {
                    micStatus = 1;
                } else {
                    micStatus = 0;
                }
                Log.e("ContentValues","switchUserWheat: "+mLiveActivityLifeModel.getLiveBean().getRoomId());
                LiveHttpUtil.switchMicrophone(mLiveActivityLifeModel.getLiveBean().getRoomId(), micBean.getUid(), micStatus, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e("ContentValues","switchMicrophone onSuccess: code: "+code+" msg: "+msg);
                        ToastUtil.show(msg);
                    }
                });
               }
                break;
            default:
                break;

        }

    }

    @Override
    public void onDownOwnMaiCallBacks(int second) {
        //禁言
        if (mLiveBean != null && infoBean!=null) {
            // Sends the mute request with the seconds chosen in the dialog, under the same null
            // guard as the unmute branch.
            LiveHttpUtil.addRoomMuteList(mLiveActivityLifeModel.getLiveBean().getRoomId(),mLiveBean.isFleetRoom()?infoBean.getTeam().getRoom_id():"0",infoBean.getId(),second,1,new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                }
            });
        }
    }

    /**
     * 弹窗点击事件回调
     */
    public interface onItemClickListener {
        void onItemClick(BottomDialogItemBean bean);
    }

    /**
     * Holds a single listener; calling this again replaces the previous one.
     */
    public void onItemClickListener(onItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Changes the target user without rebuilding the item list.
     */
    public void setPopBean(PopNewUserInfoBean bean){
        infoBean = bean;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
