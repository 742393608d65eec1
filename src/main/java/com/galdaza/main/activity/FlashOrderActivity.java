package com.galdaza.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 快速下单(抢单)：选技能、数量，写下要求后发出，等接单的大神来抢
 */
public class FlashOrderActivity extends AbsActivity implements View.OnClickListener {

    private List<SkillClassBean> mSkills;
    private SkillClassBean mSkill;
    private int mCount = 1;
    private TextView mCategory;
    private TextView mNum;
    private EditText mDes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_order;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.flash_order_title));
        mCategory = findViewById(R.id.tv_category);
        mNum = findViewById(R.id.order_num_1);
        mDes = findViewById(R.id.tv_des);
        for (int id : new int[]{R.id.ll_category, R.id.btn_decrease, R.id.btn_increase, R.id.btn_order}) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : new int[]{R.id.ll_sex, R.id.ll_level, R.id.ll_order_time}) {
            findViewById(id).setVisibility(View.GONE);
        }
        mNum.setText(String.valueOf(mCount));
        MainHttpUtil.getUserSkill(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONArray groups = JSON.parseArray(Arrays.toString(info));
                    mSkills = new java.util.ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        mSkills.addAll(JSON.parseArray(groups.getJSONObject(i).getString("list"), SkillClassBean.class));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_category && mSkills != null && !mSkills.isEmpty()) {
            String[] names = new String[mSkills.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = mSkills.get(i).getName();
            }
            new android.app.AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                mSkill = mSkills.get(which);
                mCategory.setText(mSkill.getName());
            }).show();
        } else if (id == R.id.btn_decrease && mCount > 1) {
            mNum.setText(String.valueOf(--mCount));
        } else if (id == R.id.btn_increase) {
            mNum.setText(String.valueOf(++mCount));
        } else if (id == R.id.btn_order) {
            if (mSkill == null) {
                ToastUtil.show(R.string.flash_order_choose);
                return;
            }
            MainHttpUtil.setFlashOrder(mSkill.getId(), mCount, mDes.getText().toString().trim(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                    if (code == 0) {
                        finish();
                    }
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }

                @Override
                public android.app.Dialog createLoadingDialog() {
                    return DialogUitl.loadingDialog(mContext);
                }
            });
        }
    }
}
