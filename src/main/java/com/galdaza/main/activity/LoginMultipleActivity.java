/*
 * Shows a prompt that cannot be dismissed with back when the account is logged in elsewhere, and
 * lets the user either close it or re-enter the live room they were watching. On start it raises
 * RouteUtil.isLoginMultiple, posts LoginInvalidEvent and registers for a sticky LoginMultipleEvent
 * that supplies the room to rejoin. Confirm calls enterRoom for that room, stores and sticky-posts
 * the returned LiveBean, then forwards to the audience screen. Cancel, a successful rejoin and
 * onDestroy each clear the flag again.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.ExitActivityEvent;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.event.LoginInvalidEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.event.LoginMultipleEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号冲突或同账号多端登录dialog页面
 */
public class LoginMultipleActivity extends AbsActivity implements View.OnClickListener {
    /**
     * Room to rejoin. It is set only by onLoginMultipleEvent on an EventBus background thread and
     * read when confirm is clicked. Because that subscriber is sticky, an event posted before this
     * activity registered is still delivered. Null makes confirm show the failure toast instead.
     */
    private LiveBean mLiveBean;
    /**
     * Created only when confirm is pressed with a room. It is dismissed on both the success and
     * the error branch of enterRoom.
     */
    private Dialog mLoadingDialog;

    public LoginMultipleActivity() {
        mLiveBean = null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_multiple;
    }

    @Override
    protected void main() {
        //冲突状态置位
        EventBus.getDefault().register(this);
        // The flag stays true until cancel, a successful rejoin or onDestroy resets it.
        RouteUtil.isLoginMultiple = true;

        TextView mTvContent = findViewById(R.id.content);
        TextView mTvCancel = findViewById(R.id.btn_cancel);
        TextView mTvConfirm = findViewById(R.id.btn_confirm);
        // The message shown is whatever the starter passed in the "tip" extra.
        String content = getIntent().getStringExtra("tip");
        mTvContent.setText(content);

        //退出登录
        EventBus.getDefault().post(new LoginInvalidEvent());

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        // When the float window is showing, ExitActivityEvent is posted as well as the logout
        // event.
        if (CommonAppConfig.isShowFloatWindow) {
            EventBus.getDefault().post(new ExitActivityEvent());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            //动作取消 冲突状态置回
            RouteUtil.isLoginMultiple = false;
            finish();
        }
        // The two checks are separate ifs, but the ids differ, so a click runs at most one branch.
        if (v.getId() == R.id.btn_confirm) {
            if (mLiveBean != null) {
                //进入直播间
                mLoadingDialog = DialogUitl.loadingDialog(this);
                mLoadingDialog.show();
                multiple();
            } else {
                //数据错误
                ToastUtil.show("重连失败～");
            }
        }
    }

    /**
     * 多端登录时重新进入直播间
     */
    private void multiple() {
        // Reuses the room id held in mLiveBean, so mLiveBean must still be non-null when the
        // callback copies from it.
        LiveHttpUtil.enterRoom(mLiveBean.getRoomId(), "0", new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    LiveBean bean = JSONObject.parseObject(info[0], LiveBean.class);
                    // Room id and thumb on the parsed bean are overwritten from the event bean, so
                    // the stored copy keeps the room that was originally joined.
                    bean.setRoomId(mLiveBean.getRoomId());
                    bean.setThumb(mLiveBean.getThumb());
                    // Saved as JSON under "live_bean" and posted sticky, so a subscriber that
                    // registers later still receives it.
                    SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(bean));
                    EventBus.getDefault().postSticky(bean);
                    // If forwarding throws, the error is only toasted; the dialog is still
                    // dismissed and the activity still finishes.
                    try {
                        RouteUtil.forwardLiveAudience(false, bean.getRoomType());
                    } catch (Exception e) {
                        ToastUtil.show(e.toString() + "");
                    }

                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    //冲突状态置回
                    RouteUtil.isLoginMultiple = false;
                    finish();
                } else {
                    // On a non-zero code the prompt stays open, so the user can press confirm
                    // again or cancel.
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * 保存需要重连的直播间信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onLoginMultipleEvent(LoginMultipleEvent event) {
        if (event != null && event.getBean() != null) {
            Log.e("ChatMannger", "多端重连 dialog: roomType" + event.getBean().getRoomType());
            mLiveBean = event.getBean();
        }
    }

    /**
     * The empty body swallows the back key, so only the two buttons close this screen.
     */
    @Override
    public void onBackPressed() {
        // 多端登录询问框页面，阻断返回退出行为
    }

    @Override
    public void finish() {
        Log.e("ChatMannger", "finish()");
        super.finish();
    }

    @Override
    protected void onDestroy() {
        Log.e("ChatMannger", "onDestroy()");
        // Unregisters and clears the flag so that any way the activity is torn down leaves the
        // conflict state off.
        EventBus.getDefault().unregister(this);
        RouteUtil.isLoginMultiple = false;
        super.onDestroy();
    }
}
