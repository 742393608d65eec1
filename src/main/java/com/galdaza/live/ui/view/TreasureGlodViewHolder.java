/*
 * Shows the gift grid for the gold treasure box and carries out box openings. init registers a
 * TreasureGlodCallBack through OpenBoxDialogFragment's static setter; when it fires with a count,
 * that count is stored in number and openBox runs, so number must be set before the request is
 * built. loadBoxGifts fetches the box's gift list through ImHttpUtil into a GridView adapter.
 * openBox sends the open request, posts a GiftBalanceEvent and a PackNewGiftEvent on EventBus, and
 * opens a single-result or a multi-result dialog depending on number. Both requests take the box
 * id from the static OpenBoxDialogFragment.tc_id.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.BoxGiftAdapter;
import com.galdaza.live.bean.BoxGiftBean;
import com.galdaza.live.bean.LuckDrawResultBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.TreasureGlodCallBack;
import com.galdaza.live.event.GiftBalanceEvent;
import com.galdaza.live.event.PackNewGiftEvent;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxResultDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxSingleResultDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TreasureGlodViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private static final String TAG = "金宝箱";
    private GridView mGridView;
    private List<BoxGiftBean> list = new ArrayList<>();;
    private BoxGiftAdapter adapter;
    /**
     * Box count chosen in the dialog; openBox sends it as a string and uses it to pick the result
     * dialog.
     */
    private int number;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean  mLiveBean;
    OpenBoxResultDialogFragment resultDialogFragment  ;
    OpenBoxSingleResultDialogFragment singleResultDialogFragment  ;
    /**
     * Cleared and refilled on each successful open, then passed to whichever result dialog is
     * shown.
     */
    private List<LuckDrawResultBean> list_result = new ArrayList<>();
    private String  tc_id ;
    /**
     * Passed through unchanged to both result dialogs.
     */
    private String coin ;

    public TreasureGlodViewHolder(Context context, ViewGroup parentView,String tc_id,String coin) {
        super(context, parentView);
        this.tc_id = tc_id;
        this.coin = coin;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_copper_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void init() {
        // The callback writes number first and then calls openBox, because openBox reads number
        // when it builds the request.
        OpenBoxDialogFragment.setOpenBoxGload(new TreasureGlodCallBack() {
            @Override
            public void openBoxGload(int number) {
                TreasureGlodViewHolder.this.number = number;
                openBox();
            }
        });
        mGridView = findViewById(R.id.fragment_box_gridView);
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        // loadData calls this too, so the gift list is fetched again on every load.
        loadBoxGifts();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadBoxGifts();
    }

    public void loadBoxGifts(){
        Log.e(TAG, "loadBoxGifts: "+OpenBoxDialogFragment.tc_id );
        ImHttpUtil.getBoxLiftList(OpenBoxDialogFragment.tc_id, new HttpCallback() {


                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        return;
                    }
                    // The list is cleared before it is refilled, so repeated loads do not
                    // duplicate gifts; an empty info still clears it, and an existing adapter then
                    // shows an empty grid.
                    list.clear();
                    if (info.length > 0) {
                        for (int i = 0; i < info.length; i++) {
                            BoxGiftBean bean = JSON.parseObject(info[i]).toJavaObject(BoxGiftBean.class);
                            list.add(bean);
                        }
                        // The adapter is created once, on the first non-empty response, and is
                        // bound to this same list instance, so later clears and adds appear after
                        // notifyDataSetChanged.
                        if (adapter==null){
                            adapter= new BoxGiftAdapter(list,getActivity());
                            mGridView.setAdapter(adapter);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {

                }
            });

    }
    private void openBox() {
        // The live bean is read fresh for every opening rather than cached from init.
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();
        Log.e(TAG, "openBox: getId:"+CommonAppConfig.getInstance().getUserBean().getId()+",getRoomId:"+mLiveBean.getRoomId()+",:,number:"+number)  ;
        // In a fleet room the request targets the team id and sends room_id as the last id;
        // otherwise it targets the room id and sends "0".
        ImHttpUtil.openBox( CommonAppConfig.getInstance().getUserBean().getId(),   mLiveBean.isFleetRoom() ?  mLiveBean.getTeam_id() :mLiveBean.getRoomId() ,
                OpenBoxDialogFragment. tc_id , number+"",
                mLiveBean.isFleetRoom()? mLiveBean.getRoom_id() : "0",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code shows the server message and changes nothing else.
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        if (info!=null&&info.length>0){
                            Log.e(TAG, "onSuccess: "+info[0] );

                            // Only info[0] supplies the new balance. votes is set only when the
                            // key is present, and a null or empty value becomes "".
                            JSONObject obj = JSON.parseObject(info[0]);
                            GiftBalanceEvent event=new GiftBalanceEvent();
                            event.setCoin(obj.getString("coin"));
                            if(obj.containsKey("votes")){
                                event.setVotes(TextUtils.isEmpty(obj.getString("votes")) ? "" : obj.getString("votes"));
                            }

                            EventBus.getDefault().post(event);


                            list_result.clear();
                            // Every element is parsed as a result, including info[0], which also
                            // supplied the balance.
                            for (int i = 0; i < info.length; i++) {
                                LuckDrawResultBean bean = JSON.parseObject(info[i]).toJavaObject(LuckDrawResultBean.class);
                                list_result.add(bean);
                            }

                            EventBus.getDefault().post(new PackNewGiftEvent());

                            // A count of 1 shows the single-result dialog. Any other count, for
                            // example 10, shows the multi-result dialog with setLuckDrawCount(10).
                            if (number == 1) {
                                singleResultDialogFragment = new OpenBoxSingleResultDialogFragment();
                                singleResultDialogFragment.setList(list_result );
                                singleResultDialogFragment.setCoin(coin );
                                // false is passed to both dialogs here, as opposed to a copper
                                // box.
                                singleResultDialogFragment.setIsCopper(false);
                                // The dialog is shown only when the activity and its fragment
                                // manager are present.
                                if (getActivity() != null && getActivity().getSupportFragmentManager() != null)
                                    singleResultDialogFragment.show(getActivity().getSupportFragmentManager());
                            } else {
                                resultDialogFragment = new OpenBoxResultDialogFragment();
                                resultDialogFragment.setLuckDrawCount(number);
                                resultDialogFragment.setList(list_result );
                                resultDialogFragment.setCoin(coin);
                                resultDialogFragment.setIsCopper(false);
                                if (getActivity() != null && getActivity().getSupportFragmentManager() != null)
                                    resultDialogFragment.show(getActivity().getSupportFragmentManager());
                            }
                        }

                    }
                });
    }
    @Override
    public void onClick(View v) {

    }

    public interface ActionListener {
        void onChargeClick();
    }
}
