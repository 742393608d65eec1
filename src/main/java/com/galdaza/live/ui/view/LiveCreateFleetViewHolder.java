/*
 * Runs a create-team form in a dialog that fetches its options from the server for the current
 * live room. The user picks one grade, one tag and one zone in three grids, and a remote call
 * fills the title field with random text. Each category keeps its chosen string plus a Boolean
 * list that has true only at the chosen index. The adapters read these lists to draw the
 * selection. Confirm sends the title and the three choices, and closing or a successful create
 * posts a dismiss event on EventBus.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.MyGridView;
import com.galdaza.common.bean.LiveAnthorBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.CreateFleetAdapter;
import com.galdaza.live.bean.CreateFleetListNormalBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.DisMissCreateFleetEvent;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建车队
 */
public class LiveCreateFleetViewHolder extends AbsViewHolder implements DataChangeListner<List<LiveAnthorBean>>, View.OnClickListener {
    private static final String TAG = "LiveCreateFleetViewHold";
    /**
     * Found through the current activity; supplies the room id for every request and the seat-data
     * observable this holder joins.
     */
    private LiveActivityLifeModel mLiveActivityLifeModel;

    private EditText mEtTitle;
    private MyGridView mGridGrade;
    private MyGridView mGridTag;
    private MyGridView mGridZone;
    private TextView mTvZone;
    private TextView mTvTag;
    private TextView mTvGrade;

    private ImageView mImClose;
    private TextView mTvRefresh;
    private TextView mTvConfirm;

    private CreateFleetAdapter adapter_grade;
    private CreateFleetAdapter adapter_tag;
    private CreateFleetAdapter adapter_zone;

    /**
     * Null until the option list arrives; the grid click handlers check it and do nothing before
     * then.
     */
    private CreateFleetListNormalBean bean;//创建车队数据
    /**
     * Each flag list runs parallel to the matching option list in bean, one entry per option, and
     * the adapter of that grid is given the same list object.
     */
    private List<Boolean> list_grade;
    private List<Boolean> list_tag;
    private List<Boolean> list_zone;

    /**
     * The chosen value for each category starts empty and becomes the first option once the option
     * list loads.
     */
    private String zone = "";//区域
    private String grade = "";//牌局
    private String tag = "";//标签

    public LiveCreateFleetViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_fleet;
    }

    /**
     * Order matters: the model must be found before getCopyWritinng and initModel, because both
     * read the room id from it.
     */
    @Override
    public void init() {
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mEtTitle = findViewById(R.id.create_fleet_et_title); //车队要求
        mGridGrade = findViewById(R.id.create_fleet_gridview_grade); //牌局
        mGridTag = findViewById(R.id.create_fleet_gridview_tag); //标签
        mGridZone = findViewById(R.id.create_fleet_gridview_zone); //区域
        mTvConfirm = findViewById(R.id.create_fleet_tv_confirm); //立即创建
        mImClose = findViewById(R.id.create_fleet_im_close);
        mTvRefresh = findViewById(R.id.create_fleet_tv_refresh);//换一条

        mTvZone = findViewById(R.id.create_fleet_tv_zone);//区域标题
        mTvTag = findViewById(R.id.create_fleet_tv_tag);//标签标题
        mTvGrade = findViewById(R.id.create_fleet_tv_grade);//牌局标题


        mImClose.setOnClickListener(this);
        mTvRefresh.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        getCopyWritinng(); //获取随机文案

        list_grade = new ArrayList<>();
        list_tag = new ArrayList<>();
        list_zone = new ArrayList<>();

        initModel();

        mTvConfirm.setOnClickListener(this);

        // The same click handling serves all three grids: it records the tapped option's string
        // and moves the single true flag to its position, then redraws.
        mGridZone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bean != null) {
                    if (bean.getZone() != null && bean.getZone().size() > 0) {
                        zone = bean.getZone().get(position);
                        // Clearing every flag before setting one keeps exactly one item marked,
                        // for example [true, false, false] becomes [false, false, true] after
                        // tapping position 2.
                        clearChecked(list_zone);
                        list_zone.set(position, true);

                        adapter_zone.notifyDataSetChanged();
                    }
                }
            }
        });

        mGridTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bean != null) {
                    if (bean.getTag() != null && bean.getTag().size() > 0) {
                        tag = bean.getTag().get(position);
                        clearChecked(list_tag);
                        list_tag.set(position, true);
                        adapter_tag.notifyDataSetChanged();
                    }
                }
            }
        });

        mGridGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bean != null) {
                    if (bean.getGrade() != null && bean.getGrade().size() > 0) {
                        grade = bean.getGrade().get(position);
                        clearChecked(list_grade);
                        list_grade.set(position, true);

                        adapter_grade.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Resets flags in place rather than replacing the list, because the adapter holds this same
     * list object.
     */
    private void clearChecked(List<Boolean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, false);
        }
    }

    /**
     * Only runs when a live room with a non-empty id exists; otherwise no observer is registered
     * and the grids stay empty.
     */
    private void initModel() {
        if (mLiveActivityLifeModel != null && mLiveActivityLifeModel.getLiveBean() != null &&
                !TextUtils.isEmpty(mLiveActivityLifeModel.getLiveBean().getRoomId())) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().addObsever(this); //数据更新监听器添加观察者
            LiveHttpUtil.getCreateFleetListNormal(mLiveActivityLifeModel.getLiveBean().getRoomId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e(TAG, "普通模式创建车队列表 onSuccess: " + code + "  " + msg);
                    if (code == 0) {
                        Log.e(TAG, "普通模式创建车队列表 onSuccess: " + info.length);
                        if (info.length < 1) {
                            return;
                        }

                        // Only the first info entry is parsed; an empty info array returns early
                        // and leaves bean null, so grid clicks stay inert.
                        bean = JSON.parseObject(info[0], CreateFleetListNormalBean.class);
                        if (bean.getGrade() != null && bean.getGrade().size() > 0) { //牌局
                            // Defaults to the first option: with three grades, grade becomes the
                            // first one and list_grade becomes [true, false, false].
                            for (int i = 0; i < bean.getGrade().size(); i++) {
                                grade = bean.getGrade().get(0);
                                list_grade.add(i == 0);
                            }
                        } else {
                            // A category the server does not send hides both its grid and its
                            // title, so the form shows only the categories that have options.
                            mGridGrade.setVisibility(View.GONE);
                            mTvGrade.setVisibility(View.GONE);
                        }

                        if (bean.getTag() != null && bean.getTag().size() > 0) { //标签
                            for (int i = 0; i < bean.getTag().size(); i++) {
                                tag = bean.getTag().get(0);
                                list_tag.add(i == 0);
                            }
                        } else {
                            mGridTag.setVisibility(View.GONE);
                            mTvTag.setVisibility(View.GONE);
                        }

                        if (bean.getZone() != null && bean.getZone().size() > 0) { //区域
                            for (int i = 0; i < bean.getZone().size(); i++) {
                                zone = bean.getZone().get(0);
                                list_zone.add(i == 0);
                            }
                        } else {
                            mGridZone.setVisibility(View.GONE);
                            mTvZone.setVisibility(View.GONE);
                        }
                        // Each adapter gets the bean's option list and the matching flag list, so
                        // the two must stay the same length for positions to line up.
                        adapter_grade = new CreateFleetAdapter(getActivity(), bean.getGrade(), list_grade);
                        adapter_tag = new CreateFleetAdapter(getActivity(), bean.getTag(), list_tag);
                        adapter_zone = new CreateFleetAdapter(getActivity(), bean.getZone(), list_zone);

                        mGridGrade.setAdapter(adapter_grade);
                        mGridTag.setAdapter(adapter_tag);
                        mGridZone.setAdapter(adapter_zone);

                        adapter_grade.notifyDataSetChanged();
                        adapter_zone.notifyDataSetChanged();
                        adapter_tag.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    public void change(List<LiveAnthorBean> data) {

    }

    /**
     * Removes the seat-data observer that initModel added, so the model does not hold this holder
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().removeObsever(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm sends the current title, zone, grade and tag once the title is not empty.
        if (v.getId() == R.id.create_fleet_tv_confirm) {
            submitCreateFleet();
        } else if (v.getId() == R.id.create_fleet_im_close) { //关闭弹窗
            // Dismissal is done by posting an event; some subscriber has to close the dialog.
            EventBus.getDefault().post(new DisMissCreateFleetEvent());
        } else if (v.getId() == R.id.create_fleet_tv_confirm) { //立即创建
            submitCreateFleet();
        } else if (v.getId() == R.id.create_fleet_tv_refresh) { //换一条
            getCopyWritinng();
        }
    }

    /**
     * An empty title shows a warning and stops; zone, grade and tag may still be empty if their
     * categories were not sent.
     */
    private void submitCreateFleet() {
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtil.show("要求不能为空~");
            return;
        }
        createFleet();
    }

    /**
     * Sends the room id, the title text and the three chosen strings; on success the same dismiss
     * event as the close button is posted.
     */
    private void createFleet() {
        LiveHttpUtil.createFleetNormal(mLiveActivityLifeModel.getLiveBean().getRoomId(), mEtTitle.getText().toString(), zone, grade, tag, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "创建车队 onSuccess: " + code + "  " + msg);
                if (code == 0) {
                    Log.e(TAG, "创建车队 onSuccess:  " + info[0]);
                    EventBus.getDefault().post(new DisMissCreateFleetEvent());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Asks the server for random text and puts the first info entry's "name" field into the title
     * box, replacing whatever the user typed.
     */
    private void getCopyWritinng() {
        LiveHttpUtil.refreshCopyWriting(mLiveActivityLifeModel.getLiveBean().getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) { //获取随机文案
                Log.e(TAG, "获取随机文案 onSuccess: " + code + "  " + msg);
                if (code == 0) {
                    Log.e(TAG, "获取随机文案 onSuccess: " + info[0]);
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    mEtTitle.setText(jsonObject.getString("name"));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
