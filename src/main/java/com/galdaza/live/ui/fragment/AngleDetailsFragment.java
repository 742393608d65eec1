/*
 * Bottom-anchored dialog that shows draw records in two views: a paged vertical list of the latest
 * records (type "1"), fed by pull-to-refresh and load-more, and a ten-column grid of fish records
 * (type "2"), fetched in one request each time the checkbox is checked. The page field is shared
 * state: refresh resets it to 1, load-more increments it before the request, and showNoData rolls
 * it back when a later page comes back empty. The checkbox also switches between the grid panel
 * and a transparent outside-click view that dismisses the dialog.
 */
package com.galdaza.live.ui.fragment;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleDetailsOneAdapter;
import com.galdaza.live.adapter.AngleDetailsTwoAdapter;
import com.galdaza.live.bean.AngleDetailsBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AngleDetailsFragment extends AbsDialogFragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    private AngleDetailsOneAdapter oneAdapter;//数据最新开奖
    private AngleDetailsTwoAdapter twoAdapter;//开奖鱼类

    private CheckBox checkbox;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout smart_angle;
    /**
     * Read by both canCancel and the outside-click listener, so the system cancel behaviour and
     * the custom outside view follow the same flag.
     */
    private Boolean isCancel = true;
    private RelativeLayout fl_details_group;
    private RecyclerView rv_details,rv_angle_fish;
    private View view_click;

    /**
     * 1-based page number, sent as a string with each latest-record request.
     */
    private int page = 1;
    private int pageSize = 20;
    private String typeDataOne = "1";
    private String typeDataTwo = "2";
    /**
     * Handed to oneAdapter at construction and again through setData after each append; listFish
     * plays the same role for twoAdapter.
     */
    private List<AngleDetailsBean> list;
    private List<AngleDetailsBean> listFish;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_angle_details;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNc;
    }

    @Override
    protected boolean canCancel() {
        return isCancel;
    }

    /**
     * 自定义宽高
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.leftToRightAnim);  //添加动画效果
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;   //在底部
        window.setAttributes(params);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogHeight = metrics.heightPixels;
        // Height is the screen width times 1.25 plus 192 dp in pixels, so a 1080 px wide screen
        // gives 1350 px plus that dp amount, whatever the screen height.
        window.setLayout(metrics.widthPixels, (int) (metrics.widthPixels * 1.25+DpUtil.dp2px(192)));
    }

    @Override
    public void init() {
        list = new ArrayList<>();
        listFish = new ArrayList<>();
        smart_angle = findViewById(R.id.smart_angle);
        ll_no_data = findViewById(R.id.ll_no_data);
        rv_details = findViewById(R.id.rv_details);//最新开奖
        rv_angle_fish = findViewById(R.id.rv_angle_fish);//鱼类
        fl_details_group = findViewById(R.id.fl_details_group);
        view_click = findViewById(R.id.view_click);//点击外部消失
        findViewById(R.id.iv_angle_back).setOnClickListener(this);
        checkbox = findViewById(R.id.checkbox);
        checkbox.setOnCheckedChangeListener(this);

        // Runs with the checkbox unchecked, so the grid panel starts hidden and the outside-click
        // view visible; no fish request is made until the box is checked.
        checkedState(false);

        view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCancel){
                    dismiss();
                }
            }
        });
        initSmartRefreshLayout();
        //最新开奖
        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(mContext);
        rv_details.setLayoutManager(layoutManagerOne);
        oneAdapter = new AngleDetailsOneAdapter(list);
        rv_details.setAdapter(oneAdapter);
        //开奖鱼类
        GridLayoutManager layoutManagerTwo = new GridLayoutManager(mContext,10);
        rv_angle_fish.setLayoutManager(layoutManagerTwo);
        twoAdapter = new AngleDetailsTwoAdapter(listFish);
        rv_angle_fish.setAdapter(twoAdapter);

        // Loads only the first page of latest records; fish records are fetched lazily by
        // checkedState.
        initData();
    }
    private void initSmartRefreshLayout() {
        if(smart_angle != null){
            // Load-more stays off while the list does not fill the view, so a short first page
            // cannot trigger page 2.
            smart_angle.setEnableLoadMoreWhenContentNotFull(false);
            smart_angle.setEnableOverScrollBounce(false);
            smart_angle.setEnableRefresh(true);
            smart_angle.setEnableLoadMore(true);
            smart_angle.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting to 1 makes onSuccess clear the old items before adding the new
                    // page.
                    page = 1;
                    getRoundRecord(String.valueOf(pageSize));
                }
            });
            smart_angle.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Incremented before the request; if that page comes back empty, showNoData
                    // decrements it again.
                    page = page+1;
                    getRoundRecord(String.valueOf(pageSize));
                }
            });
        }
    }
    private void finishRefresh(){
        if(smart_angle != null) smart_angle.finishRefresh();
    }
    private void finishLoadMore(){
        if (smart_angle != null) smart_angle.finishLoadMore();
    }

    @Override
    public void initData() {
        getRoundRecord(String.valueOf(pageSize));

    }

    /**
     * 获取最新开奖记录
     */
    private void getRoundRecord(String limit) {
        LiveHttpUtil.getRoundRecord(typeDataOne,String.valueOf(page), limit, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){
                    if(info!=null){
                        if(info.length > 0){
                            // Clearing happens only after a non-empty first page arrives, so an
                            // empty or failed refresh leaves the earlier items in list.
                            if(page == 1){
                                if(list.size()>0){
                                    list.clear();
                                    oneAdapter.notifyReclyDataChange();
                                }
                                finishRefresh();
                            }else{
                                finishLoadMore();
                            }
                            ll_no_data.setVisibility(View.GONE);
                            // Arrays.toString joins the elements as "[a, b]", which parses as a
                            // JSON array when each element is a JSON object string, e.g.
                            // {"{\"x\":1}", "{\"x\":2}"} becomes [{"x":1}, {"x":2}].
                            List<AngleDetailsBean> dataList = JSON.parseArray(Arrays.toString(info), AngleDetailsBean.class);
                            list.addAll(dataList);
                            oneAdapter.setData(list);
                        }else{
                            showNoData();
                        }
                    }else{
                        showNoData();
                    }
                }else{
                    // A non-zero code is handled the same way as an empty result.
                    showNoData();
                }
            }
        });
    }
    /**
     * 获取开奖鱼类记录
     */
    private void getRoundRecordFish(){
        // Always asks for page "1" with limit "100"; a non-empty result replaces listFish
        // entirely, while an empty or non-zero response leaves the previous fish list as it was.
        LiveHttpUtil.getRoundRecord(typeDataTwo,"1", "100", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){
                    if(info!=null && info.length > 0) {
                        if(listFish.size()>0){
                            listFish.clear();
                            twoAdapter.notifyReclyDataChange();
                        }
                        List<AngleDetailsBean> dataList = JSON.parseArray(Arrays.toString(info), AngleDetailsBean.class);
                        listFish.addAll(dataList);
                        if(twoAdapter != null) twoAdapter.setData(listFish);
                    }
                }
            }
        });
    }
    /**
     * Only an empty first page shows the no-data view. An empty later page just stops load-more
     * and rolls page back, so the next pull asks for the same page again.
     */
    private void showNoData(){
        if(page == 1){
            finishRefresh();
            ll_no_data.setVisibility(View.VISIBLE);
        }else{
            page --;
            finishLoadMore();
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_angle_back) {
            // Unchecking fires onCheckedChanged, which hides the grid panel and restores the
            // outside-click view before the dialog closes.
            checkbox.setChecked(false);
            dismiss();
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resets the checkbox however the dialog closes, including back key or outside touch; if
        // it is already unchecked, no change event fires and no request is made.
        checkbox.setChecked(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkedState(isChecked);
    }
    //全部与开奖鱼类
    private void checkedState(boolean isChecked){
        // The grid panel and the outside-click view are never visible together, so while the grid
        // is shown, a tap on that area does not dismiss the dialog.
        fl_details_group.setVisibility(isChecked?View.VISIBLE:View.GONE);
        view_click.setVisibility(isChecked?View.GONE:View.VISIBLE);
        if(isChecked ){
            // Every check triggers a fresh fish request, so re-opening the panel shows current
            // data.
            getRoundRecordFish();
        }
    }
}
