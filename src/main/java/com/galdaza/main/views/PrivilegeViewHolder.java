/*
 * Shows the user's privilege level and progress toward the next level. init binds the progress
 * bar, the two level-name labels, the progress label and the level image, then requests the
 * privilege data once. The callback fills those views from the first element of the response. The
 * bar's max is the contribution needed for the next level and its progress is the current
 * contribution. Each view is updated only when its field in the response is present.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.bean.PrivilegeBean;
import com.galdaza.main.http.MainHttpUtil;

public class PrivilegeViewHolder extends AbsViewHolder {

    private ProgressBar grade_progressbar;
    private TextView tv_current_level_name;
    private TextView tv_next_level_name;
    private TextView tv_progress;
    private ImageView iv_gradle;

    public PrivilegeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_privilege;
    }

    @Override
    public void init() {
        grade_progressbar = findViewById(R.id.grade_progressbar);
        tv_current_level_name = findViewById(R.id.tv_current_level_name);
        tv_progress = findViewById(R.id.tv_progress);
        tv_next_level_name = findViewById(R.id.tv_next_level_name);
        iv_gradle = findViewById(R.id.giv_title);
        // The request starts only after every view is bound, because the callback writes to all of
        // them.
        getPrivilegeData();
    }

    private void getPrivilegeData() {
        MainHttpUtil.privilegeUser(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Views change only for code 0 with at least one info entry. Any other code, or a
                // null or empty info, leaves the layout as inflated.
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        PrivilegeBean bean = JSONObject.parseObject(info[0],PrivilegeBean.class);

                        // NextContributeValue 表示下一等级需要的贡献值
                        int nextValue = 0;
                        if (bean.getNextContributeValue() != null) {
                            if (!bean.getNextContributeValue().isEmpty()) {
                                // Integer.valueOf only accepts a plain decimal string, so the
                                // value must be numeric text such as "500".
                                nextValue = Integer.valueOf(bean.getNextContributeValue());
                                // The max is set before the progress below because ProgressBar
                                // clamps progress to the current max. For example, next "500" and
                                // current "120" give a bar at 120 of 500.
                                grade_progressbar.setMax(nextValue);
                            }
                        }
                        // currentValue表示 我当前获得的贡献值
                        int currentValue = 0;
                        if (bean.getCurrentContributeValue() != null) {
                            if (!bean.getCurrentContributeValue().isEmpty()) {
                                currentValue = Integer.valueOf(bean.getCurrentContributeValue());
                                grade_progressbar.setProgress(currentValue);
                            }
                        }
                        // CurrentLevelName 表示我当前等级
                        if (bean.getCurrentLevelName() !=null) {
                            tv_current_level_name.setText(bean.getCurrentLevelName());
                        }
                        // NextLevelName 表示下一等级
                        if (bean.getNextLevelName() != null) {
                            tv_next_level_name.setText(bean.getNextLevelName());
                        }
                        // The label uses the raw strings rather than the parsed ints, so "120" and
                        // "500" show as "120/500". Two empty strings pass this check and show as
                        // "/".
                        if(bean.getCurrentContributeValue() !=null && bean.getNextContributeValue() != null) {
                            tv_progress.setText(bean.getCurrentContributeValue() + "/" + bean.getNextContributeValue());
                        }
                        // The level picture is loaded as a GIF only while a context is available.
                        if(mContext != null){

                            ImgLoader.setImageGif(mContext, bean.getCurrentLevelPicture(), iv_gradle);

                        }

                    }
                }

            }
        });
    }
}
