/*
 * Copper chest page: lists the chest's possible gifts in a grid and opens chests on request. init
 * registers a TreasureCopperCallBack with OpenBoxDialogFragment; when that fragment asks for count
 * openings, the count is stored in number and openBox sends the request. On success, openBox posts
 * the new coin and votes balance and a PackNewGiftEvent over EventBus, turns each returned entry
 * into a LuckDrawResultBean, and shows the single-result dialog for one opening or the
 * multi-result dialog for more. Both requests use OpenBoxDialogFragment's static tc_id, not the
 * tc_id passed to the constructor.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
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
import com.galdaza.live.callback.TreasureCopperCallBack;
import com.galdaza.live.event.GiftBalanceEvent;
import com.galdaza.live.event.PackNewGiftEvent;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxResultDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxSingleResultDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class TreasureCopperViewHolder extends AbsMainViewHolder implements View.OnClickListener{
    private static final String TAG = "铜宝箱";
    private GridView mGridView;
    /**
     * The number of chests to open. The registered callback sets it just before openBox, and it is
     * read both when the request is built and when the response picks a dialog.
     */
    private int number;
    private List<BoxGiftBean> list = new ArrayList<>();
    private List<LuckDrawResultBean> list_result = new ArrayList<>();
    private BoxGiftAdapter adapter ;
    private LiveBean mLiveBean;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    OpenBoxResultDialogFragment resultDialogFragment ;
    OpenBoxSingleResultDialogFragment singleResultDialogFragment;
    /**
     * coin is passed to the result dialogs, where the single result uses it as the price threshold
     * for the background.
     */
    private String tc_id,coin;

    public TreasureCopperViewHolder(Context context, ViewGroup parentView, String tc_id, String coin) {
        super(context, parentView);
        this.tc_id=tc_id;
        this.coin=coin;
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
        // Each call stores count in number before starting openBox, so the request and its later
        // response see the same count.
        OpenBoxDialogFragment.setOpenBoxCopper(new TreasureCopperCallBack() {
            @Override
            public void openBoxCopper(int count) {
                number=count;
                openBox();
            }
        });

        mGridView=findViewById(R.id.fragment_box_gridView);
        // init and loadData both call loadBoxGifts, so the gift list can be requested twice.
        mLiveActivityLifeModel=LiveActivityLifeModel.getByContext(getActivity(),LiveActivityLifeModel.class);
        loadBoxGifts();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadData() {
        super.loadData();
        loadBoxGifts();
    }

    public void loadBoxGifts() {
        Log.e(TAG, "loadBoxGifts: "+OpenBoxDialogFragment.tc_id);
        ImHttpUtil.getBoxLiftList(OpenBoxDialogFragment.tc_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The same list object is cleared and refilled each time. The adapter, created
                // once on the first success, therefore keeps showing the current data after
                // notifyDataSetChanged.
                list.clear();
                if (code == 0 && info.length > 0) {
                    for (int i = 0; i < info.length; i++) {
                        BoxGiftBean bean= JSON.parseObject(info[i]).toJavaObject(BoxGiftBean.class);
                        list.add(bean);
                       }

                        if (adapter==null){
                        adapter=new BoxGiftAdapter(list,getActivity());
                            mGridView.setAdapter(adapter);
                        }

                    adapter.notifyDataSetChanged();

                }


            }

            @Override
            public void onFinish() {
            }
        });



    }


    public  interface ActionListener{
        void onChargeClick();
    }

    private void openBox()
    {
        // The live model is fetched again for each opening so that the current room is read.
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(),LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();

        // In a fleet room, the team id goes where the room id would go and the room id goes in the
        // last argument. Otherwise the room id is sent and the last argument is "0". number is
        // sent as a string.
        ImHttpUtil.openBox(CommonAppConfig.getInstance().getUserBean().getId(), mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(), OpenBoxDialogFragment.tc_id, number + "", mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                Log.e(TAG, "onSuccess: "+code+msg+info.length);
                // A non-zero code shows the server message and stops, so no events or dialogs
                // follow.
                if (code!=0){
                    ToastUtil.show(msg);
                    return;
                }
                // info[0] carries the new coin balance and may carry votes. A missing votes key
                // leaves the event's votes unset, while an empty or null value sets it to an empty
                // string.
                JSON json = JSON.parseObject(info[0]);
                GiftBalanceEvent event=new GiftBalanceEvent();
                event.setCoin(((com.alibaba.fastjson.JSONObject) json).getString("coin"));

                if(((com.alibaba.fastjson.JSONObject) json).containsKey("votes")) {
                    event.setVotes(TextUtils.isEmpty(((com.alibaba.fastjson.JSONObject) json).getString("votes")) ? "" : ((com.alibaba.fastjson.JSONObject) json).getString("votes"));
                }
                EventBus.getDefault().post(event);
                list_result.clear();
                // A JSONException while building this object ends the loop early, so list_result
                // can hold fewer results than info has entries.
                org.json.JSONObject box_json=new org.json.JSONObject();

                try {
                    box_json.put("boxName", OpenBoxDialogFragment.name);
                    box_json.put("boxNumber",number+"");
                    box_json.put("userName",CommonAppConfig.getInstance().getUserBean().getUserNiceName());
                    JSONArray array = new JSONArray();

                    // Every entry, including info[0], which also carried the balance, is parsed
                    // twice: once into the org.json array and once into a LuckDrawResultBean.
                    for (int i=0;i<info.length;i++) {

                      Log.e(TAG, "onSuccess: "+info[i]);
                        JSON jsonObject = JSON.parseObject(info[i]);
                        array.put(new org.json.JSONObject(info[i]));

                        LuckDrawResultBean bean= ((com.alibaba.fastjson.JSONObject) jsonObject).toJavaObject(LuckDrawResultBean.class);

                        list_result.add(bean);
                    }
                    box_json.put("info",array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                EventBus.getDefault().post(new PackNewGiftEvent());
                // Exactly one opening uses the single-result dialog. Any other count, such as 10,
                // uses the multi-result dialog, which also receives the count. Both are marked
                // copper, so their again action reopens this chest type.
                if(number ==1)
                {
                    singleResultDialogFragment=new OpenBoxSingleResultDialogFragment();
                    singleResultDialogFragment.setList(list_result);
                    singleResultDialogFragment.setCoin(coin);
                    singleResultDialogFragment.setIsCopper(true);
                    // The dialog is shown only while an activity and its fragment manager are
                    // available.
                    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                        singleResultDialogFragment.show(getActivity().getSupportFragmentManager());
                    }


                }else {
                    resultDialogFragment=new OpenBoxResultDialogFragment();
                    resultDialogFragment.setLuckDrawCount(number);
                    resultDialogFragment.setList(list_result);
                    resultDialogFragment.setCoin(coin);
                    resultDialogFragment.setIsCopper(true);
                    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                        resultDialogFragment.show(getActivity().getSupportFragmentManager());
                    }
                }


            }
        });
    }
}
