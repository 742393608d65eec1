/*
 * Builds a quick order request: the user picks one of their skills, optionally a wanted sex and
 * rank, a service time and a count, and sends it with a description. The skill list loads once in
 * main, the ranks load each time a skill is chosen, and the time list is built on first use and
 * cached. order() checks that a skill and a time are set, then posts everything through
 * setFlashOrder and closes the screen when the server answers with code 0.
 */
package com.galdaza.main.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.custom.FlowRadioDataGroup;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.utils.CityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 快速下单(抢单)：选技能、想要的性别和段位、服务时间、数量，写下要求后发出，等接单的大神来抢
 */
public class FlashOrderActivity extends AbsActivity implements View.OnClickListener {

    /**
     * All of the user's skills across every group, flattened; it stays null until getUserSkill
     * succeeds, so the category row ignores taps before then.
     */
    private List<SkillClassBean> mSkills;
    /**
     * Skill last picked; chooseSkill also compares against it to drop rank responses for an
     * earlier choice.
     */
    private SkillClassBean mSkill;
    /**
     * Order count, kept at 1 or more by onClick.
     */
    private int mCount = 1;
    private TextView mCategory;
    private TextView mNum;
    private EditText mDes;
    private FlowRadioDataGroup mSex;
    private FlowRadioDataGroup mLevel;
    /** 技能的段位，第一项"不限" */
    private String[] mLevels;
    /**
     * Date and hour options for the time dialog, built on the first chooseTime call and reused
     * afterwards.
     */
    private ArrayList<Province> mTimeList;
    /** 日期序号(0 今天 1 明天 2 后天)和时间(如 18:00)，同 OrderMakeActivity */
    private String mTimeType;
    private String mTimeVal;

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
        mSex = findViewById(R.id.fr_sex);
        mLevel = findViewById(R.id.fr_level);
        for (int id : new int[]{R.id.ll_category, R.id.ll_order_time, R.id.btn_decrease, R.id.btn_increase, R.id.btn_order}) {
            findViewById(id).setOnClickListener(this);
        }
        // 性别：0 不限 1 男 2 女
        fill(mSex, new String[]{getString(R.string.flash_order_any), getString(R.string.start_male), getString(R.string.start_female)});
        // The rank row stays hidden until a chosen skill's ranks arrive.
        findViewById(R.id.ll_level).setVisibility(View.GONE);
        mNum.setText(String.valueOf(mCount));
        MainHttpUtil.getUserSkill(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info holds one JSON object per skill group; Arrays.toString joins them into
                    // a JSON array, and each group's list field is parsed and appended in order.
                    JSONArray groups = JSON.parseArray(Arrays.toString(info));
                    mSkills = new java.util.ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        mSkills.addAll(JSON.parseArray(groups.getJSONObject(i).getString("list"), SkillClassBean.class));
                    }
                }
            }
        });
    }

    /**
     * 每个选项一个单选按钮，选中第一项
     */
    private void fill(FlowRadioDataGroup group, String[] names) {
        // Clearing first lets the rank group be refilled whenever another skill's ranks arrive;
        // checking index 0 afterwards makes the first entry the default selection.
        group.removeAllViews();
        for (String name : names) {
            RadioButton button = new RadioButton(mContext);
            button.setText(name);
            button.setTextColor(getResources().getColor(R.color.textColor));
            button.setMinHeight(DpUtil.dp2px(40));
            button.setPadding(0, 0, DpUtil.dp2px(16), 0);
            group.addView(button);
        }
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The skill picker opens only once skills have loaded and at least one exists; otherwise
        // the tap does nothing.
        if (id == R.id.ll_category && mSkills != null && !mSkills.isEmpty()) {
            String[] names = new String[mSkills.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = mSkills.get(i).getName();
            }
            new android.app.AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    chooseSkill(mSkills.get(which));
                }
            }).show();
        } else if (id == R.id.ll_order_time) {
            chooseTime();
        } else if (id == R.id.btn_decrease && mCount > 1) {
            mNum.setText(String.valueOf(--mCount));
        } else if (id == R.id.btn_increase) {
            mNum.setText(String.valueOf(++mCount));
        } else if (id == R.id.btn_order) {
            order();
        }
    }

    /**
     * 选了技能后列出它的段位
     */
    private void chooseSkill(final SkillClassBean skill) {
        // mLevels is cleared and the row hidden right away, so an order sent before the new ranks
        // arrive carries no rank.
        mSkill = skill;
        mLevels = null;
        mCategory.setText(skill.getName());
        findViewById(R.id.ll_level).setVisibility(View.GONE);
        MainHttpUtil.getSkillGrade(skill.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The identity check drops a late response for a skill that has since been
                // replaced. mLevels gets the any entry at index 0 followed by the server's ranks,
                // so three ranks give a four-entry array.
                if (code == 0 && skill == mSkill) {
                    mLevels = new String[info.length + 1];
                    mLevels[0] = getString(R.string.flash_order_any);
                    System.arraycopy(info, 0, mLevels, 1, info.length);
                    fill(mLevel, mLevels);
                    findViewById(R.id.ll_level).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 选服务时间，默认停在此刻的整点
     */
    private void chooseTime() {
        if (mTimeList == null) {
            mTimeList = CityUtil.getInstance().getTimeList(
                    WordUtil.getString(R.string.today),
                    WordUtil.getString(R.string.tomorrow),
                    WordUtil.getString(R.string.tomorrow2));
        }
        DialogUitl.showOrderTimeDialog(this, mTimeList, 0, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0, new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The picked date entry's area id is sent as the date index, and the hour and
                // minute names are joined with a colon into mTimeVal; the label shows the date
                // name, a space, then that time.
                mTimeType = province.getAreaId();
                mTimeVal = StringUtil.contact(city.getAreaName(), ":", county.getAreaName());
                ((TextView) findViewById(R.id.tv_order_time)).setText(StringUtil.contact(province.getAreaName(), " ", mTimeVal));
            }
        });
    }

    private void order() {
        if (mSkill == null) {
            ToastUtil.show(R.string.flash_order_choose);
            return;
        }
        if (mTimeVal == null) {
            ToastUtil.show(R.string.order_service_time_2);
            return;
        }
        // With no ranks loaded the rank index counts as 0. Index 0 is the any entry and is sent as
        // an empty string; any other index sends that rank's name, so index 2 sends mLevels[2].
        // Sex is sent as the checked index of the sex group, 0 to 2.
        int level = mLevels == null ? 0 : mLevel.getCheckedIndex();
        MainHttpUtil.setFlashOrder(mSkill.getId(), mCount, mDes.getText().toString().trim(), mSex.getCheckedIndex(),
                level > 0 ? mLevels[level] : "", mTimeType, mTimeVal, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown on every answer; only code 0 closes the
                        // screen.
                        ToastUtil.show(msg);
                        if (code == 0) {
                            finish();
                        }
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        // A loading dialog is shown while the order request runs.
                        return true;
                    }

                    @Override
                    public android.app.Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }
                });
    }
}
