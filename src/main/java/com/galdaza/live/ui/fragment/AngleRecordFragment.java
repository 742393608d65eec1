/*
 * Shows the user's history records in a dialog that slides in from the left, anchored to the
 * bottom and sized from the screen width. init builds a vertical list bound to an adapter over a
 * shared list, then initData fetches the records once and appends them. The back icon dismisses
 * the dialog.
 */
package com.galdaza.live.ui.fragment;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleRecordAdapter;
import com.galdaza.live.bean.AngleRecordBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//历史记录
public class AngleRecordFragment extends AbsDialogFragment implements View.OnClickListener {
    private RecyclerView rv_record;
    /**
     * Shared with the adapter; initData appends to it rather than replacing it.
     */
    private List<AngleRecordBean> list;
    private AngleRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_angle_record;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialogNc;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {

        window.setWindowAnimations(R.style.leftToRightAnim);//设置窗口弹出动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // DisplayMetrics：提供了一种关于显示的通用信息，如显示大小，分辨率和字体。
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDisScreen = dm.heightPixels;
        // Uses the full screen width and a height of 1.25 × width, e.g. 1080 wide gives 1350 high.
        window.setLayout(dm.widthPixels, (int) (dm.widthPixels * 1.25));

    }

    @Override
    public void init() {
        // The list must exist before the adapter is built over it, since initData later adds to
        // this same instance.
        list = new ArrayList<>();
        findViewById(R.id.iv_angle_back).setOnClickListener(this);
        rv_record = findViewById(R.id.rv_record);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_record.setLayoutManager(layoutManager);
        adapter = new AngleRecordAdapter(list);
        rv_record.setAdapter(adapter);
        initData();
    }

    @Override
    public void initData() {

        LiveHttpUtil.getUserRecord(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    //请求成功
                    if (info != null && info.length > 0) {

                        // Arrays.toString joins the elements as "[a, b]", so when each element is
                        // a JSON object string the result parses as a JSON array, e.g. two objects
                        // become "[{...}, {...}]".
                        List<AngleRecordBean> parseArray = JSON.parseArray(Arrays.toString(info), AngleRecordBean.class);
                        // Records are appended without clearing, so each initData call adds
                        // another batch.
                        list.addAll(parseArray);
                        adapter.notifyReclyDataChange();
                    }
                }
            }


        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_angle_back) {
            dismiss();
        }
    }
}
