/*
 * Shows a bottom dialog that lists the fleets of one room, fetched from the server using the
 * "roomId" argument. FleetAdapter shares list_fleet by reference; each change made here is
 * followed by notifyDataSetChanged. Adapter clicks either dissolve a fleet or start a join. A join
 * first fetches the user's own status and may ask for confirmation. A successful join clears the
 * list, sets page to 1 and closes the dialog.
 */
package com.galdaza.live.ui.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.FleetAdapter;
import com.galdaza.live.bean.GangUpFleetBean;
import com.galdaza.live.bean.GangUpUserStatusBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队列表
 * */
public class LiveGangUpFleetFragment extends AbsDialogFragment implements FleetAdapter.OnClickListener {

    private List<GangUpFleetBean> list_fleet;
    private FleetAdapter adapter;
    private ListView mListView;
    private FrameLayout emptyView;
    private String roomId;
    /**
     * Sent to getFleetList as a string; it starts at the int default of 0 and is set to 1 only
     * after a successful join.
     */
    private int page;
    private String TAG="fleet";

    public LiveGangUpFleetFragment() {
        list_fleet = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_fleet_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNcT;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.bottomToTopAnim2;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        // The dialog height is the real screen height in pixels, capped at 520, and that number is
        // then converted with DpUtil.dp2px. For example, a 2340-pixel screen gives dp2px(520).
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics); // 获取真实的屏幕宽高
        int height = metrics.heightPixels;
        if(height > 520) height = 520;
        window.setLayout(metrics.widthPixels, DpUtil.dp2px(height));
    }

    @Override
    public void init() {

        // Requires an arguments bundle holding "roomId"; all requests in this class use that room.
        roomId = getArguments().getString("roomId");
        mListView = findViewById(R.id.item_gang_up_fleet_list_listview);
        emptyView = findViewById(R.id.empty_data);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new FleetAdapter(mContext, list_fleet, this);
        mListView.setAdapter(adapter);
        // The empty frame is shown whenever the list is empty, including while the first request
        // is still pending.
        mListView.setEmptyView(emptyView);
        getFleetList();
    }

    @Override
    public void onClick(int position, int _type, GangUpFleetBean bean) {
        // Type 1 dissolves the fleet and type 2 starts a join; any other value is ignored.
        switch (_type) {
            case 1:
                dissolveFleet(position, bean.getId());
                break;
            case 2:
                checkInFleet(position, bean.getId());
                break;
        }
    }

    private void getFleetList(){
        LiveHttpUtil.getFleetList(roomId,page+"",new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG,"车队列表 onSuccess: "+code+msg+"----"+roomId+"===="+page+"---size:"+info.length);
                // Fetched items are added to what is already in the list, never replacing it. A
                // non-zero code or an empty result only shows the server message.
                if (code==0 && info.length>0){
                    for (int i = 0; i < info.length; i++) {
                        Log.e(TAG,"车队列表 onSuccess: "+info[i]);
                        GangUpFleetBean bean=JSON.parseObject(info[i],GangUpFleetBean.class);
                        list_fleet.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 解散车队
     * */
    private void dissolveFleet(int position,String fleetId){
        LiveHttpUtil.dissolutionFleet(roomId, fleetId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG,"解散车队  onSuccess: "+code+msg);
                if (code == 0){
                    // Removes by the position captured when the item was clicked, then refreshes
                    // the list.
                    list_fleet.remove(position);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 加入车队
     * */
    private void checkInFleet(int position,String fleetId){
        LiveHttpUtil.getUserStatus(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){
                    Log.e(TAG,"获取用户状态 onSuccess: "+info[0]);
                    // The status check reads only the first element of info.
                    GangUpUserStatusBean bean=JSON.parseObject(info[0],GangUpUserStatusBean.class);
                    // Status 0 or 1 with user type 10 asks before joining. Status 1 with any other
                    // user type asks with different text. Every other case joins at once. A
                    // confirm dialog joins only when the confirm button is clicked.
                    if (bean.getStatus()==0 || bean.getStatus()==1){
                        if (bean.getUser_type()==10){
                            DialogUitl.showSimpleDialog(getActivity(), "是否解散当前车队，加入新的车队?",new DialogUitl.SimpleCallback(){
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    joinFleet(position,fleetId);
                                }
                            });
                        }else if (bean.getStatus()==1){
                            DialogUitl.showSimpleDialog(getActivity(), "是否退出当前车队，加入新的车队?",new DialogUitl.SimpleCallback(){
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    joinFleet(position,fleetId);
                                }
                            });
                        }else {
                            joinFleet(position,fleetId);
                        }
                    }else{
                        joinFleet(position,fleetId);
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void joinFleet(int position,String fleetId){
        // Passes -1 as the third argument. On success the dialog closes instead of reloading, so
        // the cleared list is never shown.
        LiveHttpUtil.joinFleet(roomId, fleetId, -1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){
                    list_fleet.clear();
                    page=1;
                    dismiss();
                    ToastUtil.show("加入车队成功");
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

}
