/*
 * Shows a filter dialog at the top of the screen for gift-sending records, collecting a date and
 * at most one gift type, then posting the choice as a GiftRecordEvent on the default EventBus. The
 * constructor seeds year, month, day and the checked index from the caller. onActivityCreated
 * falls back to today's date when no year was given, then builds the type grid, whose click
 * handler keeps oldId, gift_type and the checked flags in step. Confirm posts the current
 * selection, reset posts an empty date with type "1" and index -1, and both close the dialog.
 */
package com.galdaza.main.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galdaza.common.MyGridView;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.DateFormatUtil;
import com.galdaza.live.R;
import com.galdaza.main.adapter.GiftRecordDialogAdapter;
import com.galdaza.main.bean.GIftRecordTypeBean;
import com.galdaza.main.event.GiftRecordEvent;
import com.galdaza.main.widget.CustomDatePicker;
import com.galdaza.main.widget.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物 赠送记录 筛选
 */

public class GiftRecordDialogFragment extends AbsDialogFragment implements View.OnClickListener,OnItemClickListener<String> {
    private static final String TAG = "GiftRecordDialogFragmen";
    private TextView mTvTime;
    private TextView mTvConfirm;
    private TextView mTvReset;
    GiftRecordDialogAdapter adapter;
    private int type;
    private String year;
    private String month;
    private String day;
    public long timestamp ;
    private String gift_type;
    private MyGridView listView;
    /**
     * These arrays are parallel: name[i] labels the grid item whose id is ids[i]. initTypeData
     * walks name and indexes ids, so both arrays must have the same length.
     */
    private String[] name = {"铜宝箱", "金宝箱", "神秘宝箱", "魔法水晶", "礼物"};
    private int[] ids = {2,3,4,5,6};
    final List<GIftRecordTypeBean> list = new ArrayList<>();
    /**
     * This is the position in list of the checked type, or -1 when none is checked. It is sent as
     * event.index, so a caller can pass it back to the constructor to restore the check.
     */
    int oldId = -1;
    /**
     * When the system re-creates the fragment through this constructor, year stays null, so
     * onActivityCreated falls back to today and no type is checked.
     */
    public GiftRecordDialogFragment() {
    }
    public GiftRecordDialogFragment(int typeMoney, String pYear,String pmonth,String pday,int index) {
        type = typeMoney;
        year = pYear;
        month = pmonth;
        day = pday;
        oldId = index;
        Log.e(TAG, "GiftRecordDialogFragment:oldId "+oldId );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_record;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = findViewById(R.id.listview);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTvTime = findViewById(R.id.time);
        mTvConfirm = findViewById(R.id.btn_confirm);
        mTvReset=findViewById(R.id.btn_add);
        // The fields are parsed back from the label, which must have the spaced shape "YYYY 年 MM 月
        // DD 日" that the else branch builds. The first four characters give the year. For month
        // and day, each substring skips the marker and the space after it, then takes two
        // characters.
        if (TextUtils.isEmpty(year)) {
            mTvTime.setText(DateFormatUtil.getCurTimeStringYMDChar());
            String timeText = mTvTime.getText().toString();
            year = mTvTime.getText().toString().substring(0,4);
            month = timeText.substring(timeText.indexOf("年") + 2, timeText.indexOf("年")+4);
            day = timeText.substring(timeText.indexOf("月") + 2, timeText.indexOf("月")+4);
            Log.e(TAG, "onTimeSelected: "+timestamp+"----"+year+"年"+month+"月"+day+"日");
        } else {
            mTvTime.setText(year+" 年 "+month+" 月 "+day+" 日 ");
        }
        mTvTime.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        initTypeData();
    }
    private void initTypeData() {
        for (int i = 0; i < name.length; i++)  {
            GIftRecordTypeBean recordBean = new GIftRecordTypeBean();
            recordBean.setChecked(false);
            recordBean.setId(ids[i]);
            recordBean.setName(name[i]);
            list.add(recordBean);
        }
        // oldId must be a valid index into list (0 to 4 here), otherwise list.get throws.
        if (oldId >= 0) {
            gift_type = ""+list.get(oldId).getId();
            list.get(oldId).setChecked(true);
        }
        Log.e(TAG, "GiftRecordDialogFragment111:oldId "+oldId );
        adapter = new GiftRecordDialogAdapter(list, getActivity());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the checked item again clears the choice and sends type "1". Tapping
                // another item moves the single check. For example, with oldId 2, tapping position
                // 4 unchecks item 2, checks item 4 and sets gift_type to "6".
                if (oldId >= 0) {
                    list.get(oldId).setChecked(false);
                }
                if (oldId == i) {
                    oldId = -1;
                    gift_type = "1";
                    list.get(i).setChecked(false);
                }else {
                    oldId = i;
                    list.get(i).setChecked(true);
                    gift_type = ""+list.get(i).getId();
                }
                Log.e(TAG, "GiftRecordDialogFragment1111111:oldId "+oldId );
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void initDatePicker() {
        // The picker only offers dates from the fixed start string up to the current time.
        long beginTimestamp = DateFormatUtils.str2Long("1900-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // This updates the fields and the label but posts nothing, so a new date takes
                // effect only when Confirm is pressed.
                year = DateFormatUtil.getYear(timestamp);
                month = DateFormatUtil.getMonth(timestamp);
                day = DateFormatUtil.getDay(timestamp);
                mTvTime.setText(year+" 年 "+month+" 月 "+day+" 日 ");
                Log.e(TAG, "onTimeSelected: "+timestamp+"----"+year+" 年 "+month+" 月 "+day+" 日 ");
            }

        }, beginTimestamp, endTimestamp);
        customDatePicker.setCancelable(false);
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        // The picker opens on the current selection written with dashes, or on today when no year
        // is set.
        if (TextUtils.isEmpty(year)) {
            customDatePicker.show(DateFormatUtil.getCurTimeStringYMD());
        } else{
            customDatePicker.show(year+"-"+month+"-"+day);
        }

    }


    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.time) {
            initDatePicker();
        }
        // The dialog is dismissed right after posting, so listeners receive the event while the
        // dialog is closing.
        if (id == R.id.btn_confirm) {
            setEventConfirm();

                dismiss();
        }
        // Every check and the label are cleared, but year, month, day, gift_type and oldId keep
        // their values. The reset event carries its own empty values instead.
        if (id == R.id.btn_add) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mTvTime.setText(DateFormatUtil.getCurTimeStringYMDChar());
            setEventReset();
            dismiss();
        }
    }

    /**
     * Taps on the grid are handled by the AdapterView listener set in initTypeData, not by this
     * method.
     */
    @Override
    public void onItemClick(String bean, int position) {
    }

    /**
     * gift_type stays null here if the dialog opened with index -1 and no item was tapped.
     */
    private void setEventConfirm() {
        GiftRecordEvent event = new GiftRecordEvent();
        event.day = day;
        event.month = month;
        event.gift_type = gift_type;
        event.year = year;
        event.index = oldId;
        EventBus.getDefault().post(event);
    }
    private void setEventReset() {
        GiftRecordEvent event = new GiftRecordEvent();
        event.day = "";
        event.month = "";
        event.gift_type = "1";
        event.year = "";
        event.index = -1;
        EventBus.getDefault().post(event);
    }
}
