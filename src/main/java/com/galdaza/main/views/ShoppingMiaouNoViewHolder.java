/*
 * Shows a panel whose go action puts the user into a live room and whose other button only
 * notifies a listener. The go action first resumes the room held by the floating window, if one is
 * recorded. Otherwise it reads the cached live-type list, finds the entry with a fixed label and
 * requests page 1 of that type's live list through the observer field. It then picks a random room
 * and passes it to enterRoom. enterRoom saves the returned LiveBean, posts it as a sticky event
 * and opens the audience screen. The listener set through onMiaoUClickListener is always called
 * with (null, 0).
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.OldLiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.bean.LiveTypeBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ShoppingMiaouNoViewHolder extends AbsViewHolder implements View.OnClickListener {

    /**
     * Stays null until onMiaoUClickListener is called, so every call site checks it first.
     */
    private ShoppingConvertViewHolder.ConvertListener mListener;
    private TextView tv_miaou_go;
    private Button btn_miaou;
    /**
     * Shared by the go path: it is shown at the start of the click and dismissed on each exit,
     * including the observer's onError and onComplete.
     */
    private Dialog loadingDialog;

    public ShoppingMiaouNoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_miaou_no_shopping;
    }

    @Override
    public void init() {

        // init must run before any click, because onClick and the observer use the dialog and
        // views created here.
        loadingDialog= DialogUitl.loadingDialog(mContext);
        tv_miaou_go = findViewById(R.id.tv_miaou_go);
        btn_miaou = findViewById(R.id.btn_miaou);

        tv_miaou_go.setOnClickListener(this);
        btn_miaou.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_miaou_go) {
            loadingDialog.show();
            // If a floating window is showing and both the room id and the room type are
            // non-empty, the user goes straight back to that room with no network request.
            if (CommonAppConfig.isShowFloatWindow && !TextUtils.isEmpty(CommonAppConfig.ROOMID)
                    && !TextUtils.isEmpty(CommonAppConfig.ROOMTYPE)) {//处于返回中

                RouteUtil.forwardLiveAudience(false,CommonAppConfig.ROOMTYPE);
                loadingDialog.dismiss();
                if (mListener != null) {
                    mListener.onClickConvertListener(null, 0);
                }

                return ;
            }

            // Cached JSON list stored under "live_type_bean"; the loop returns at the first entry
            // whose content equals the fixed label.
            List<LiveTypeBean> list = JSON.parseArray(SpUtil.getInstance().getStringValue("live_type_bean"), LiveTypeBean.class);

            for (int i = 0; i < list.size(); i++) {

                String content = list.get(i).getContent();
                String type_val = list.get(i).getId();
                if (content.equals("热门")) {
                    Log.e(ShoppingViewHolder.TAG, "----随机进入聊天室--" + type_val);
                    if (!type_val.isEmpty()) {
                        // The entry's id, parsed as an int, is the type for page 1 of the live
                        // list; the observer field receives the result.
                        LiveHttpUtil.getLiveList(1, Integer.parseInt(type_val)).subscribe(observer);

                    } else {
                        ToastUtil.show("进入房间失败");
                        loadingDialog.dismiss();
                    }
                    return;
                }

            }

            // Reached only when no cached entry matched the label.
            ToastUtil.show("进入房间失败");
            loadingDialog.dismiss();
        } else {
            // Any other clicked view, here btn_miaou, only notifies the listener.
            if (mListener != null) {
                mListener.onClickConvertListener(null, 0);
            }
        }
    }

    /**
     * Sends the chosen room id with "0" to the enter-room request; only response code 0 opens the
     * room.
     */
    private void enterRoom(final OldLiveBean bean) {
        final String roomId = bean.getRoomId();
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {


            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0){

                    Log.e(ShoppingViewHolder.TAG, "onSuccess: "+ info[0]);

                    // info[0] is parsed into a LiveBean, and the room id and thumbnail are then
                    // copied from the list entry.
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setRoomId(roomId);
                    liveBean.setThumb(bean.getThumb());
                    SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                    Log.e(ShoppingViewHolder.TAG, "onSucc: " + CommonAppConfig.isShowFloatWindow + " qqqq " + CommonAppConfig.ROOMID+"--->"+bean.getRoomId());
                    // Saved under "live_bean" and posted as a sticky event, so the audience screen
                    // opened next still receives it even though it subscribes after the post.
                    EventBus.getDefault().postSticky(liveBean);
                    // A failure while navigating is shown as a toast, and the listener is still
                    // notified afterwards.
                    try {
                       RouteUtil.forwardLiveAudience(false,liveBean.getRoomType());

                    }catch (Exception e){
                        ToastUtil.show(""+e.toString());
                    }
                    if (mListener != null) {
                        mListener.onClickConvertListener(null, 0);
                    }
                }else {
                    // A non-zero code shows the server message, and the listener is not notified.
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                ToastUtil.show("进入房间失败");
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * One observer instance is reused for every subscription; onSubscribe ignores the Disposable.
     */
    private Observer<List<OldLiveBean>> observer = new Observer<List<OldLiveBean>>() {


        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<OldLiveBean> myfriendBeans) {

            // An empty list only shows a toast; onComplete still dismisses the dialog.
            if (myfriendBeans.size() <= 0) {
                ToastUtil.show("进入房间失败");

            } else {
                Log.e(ShoppingViewHolder.TAG, "----随机进入聊天室--" + myfriendBeans.size());
                Random rand = new Random();
                int min = 0;
                int max = myfriendBeans.size();
                // nextInt(max) returns 0 to max-1, and adding min (0) changes nothing; with 5
                // rooms the index is 0 to 4.
                int RandomNumber = rand.nextInt(max) + min;
                Log.e(ShoppingViewHolder.TAG, "----进入第--" + RandomNumber + "房间");
                final OldLiveBean bean = myfriendBeans.get(RandomNumber);
                enterRoom(bean);

            }

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.show("进入房间失败");
            loadingDialog.dismiss();

        }

        @Override
        public void onComplete() {
               // Dismisses the dialog once the list has been handled; the enter-room request runs
               // with its own dialog.
               loadingDialog.dismiss();
        }
    };

    public void onMiaoUClickListener(ShoppingConvertViewHolder.ConvertListener listener) {
        mListener = listener;
    }


}
