/*
 * Paged list of users for one skill, which forward() passes in as a SkillClassBean extra. main()
 * sets the title from the skill and hooks the three sort buttons. It also gives CommonRefreshView
 * a DataHelper that creates SkillUserAdapter lazily, fetches page p with the current mSort and
 * parses the reply into GreateManBean objects. Tapping a different sort button updates mSort,
 * moves the selection mark and reloads through initData().
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.SkillUserAdapter;
import com.galdaza.main.bean.GreateManBean;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 某项技能下已认证的大神，可按综合(接单数)、段位、最新排序
 */
public class SkillUserActivity extends AbsActivity implements View.OnClickListener {

    /**
     * SORT_BUTTONS and SORT_MARKS are parallel arrays: index i in both belongs to sort value i +
     * 1.
     */
    private static final int[] SORT_BUTTONS = {R.id.btn_sort_1, R.id.btn_sort_2, R.id.btn_sort_3};
    private static final int[] SORT_MARKS = {R.id.img_sort_1, R.id.img_sort_2, R.id.img_sort_3};
    private SkillUserAdapter mAdapter;
    private CommonRefreshView mRefreshView;
    /** 排序：1 综合 2 段位 3 最新 */
    private int mSort = 1;

    /**
     * The bean travels as a Parcelable under the "skillBean" key, which main() reads back.
     */
    public static void forward(Context context, SkillClassBean bean) {
        context.startActivity(new Intent(context, SkillUserActivity.class).putExtra("skillBean", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_user;
    }

    @Override
    protected void main() {
        // Without the extra the title is empty and every request uses an empty skill id.
        final SkillClassBean skill = getIntent().getParcelableExtra("skillBean");
        setTitle(skill == null ? "" : skill.getName());
        for (int id : SORT_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        showSort();
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GreateManBean>() {
            @Override
            public RefreshAdapter<GreateManBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new SkillUserAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // mSort is read when each page is requested, so pages loaded after a sort change
                // use the new order.
                MainHttpUtil.getSkillUsers(skill == null ? "" : skill.getId(), mSort, p, callback);
            }

            @Override
            public List<GreateManBean> processData(String[] info) {
                // Arrays.toString joins the info strings as "[a, b]", which fastjson reads as one
                // JSON array when each element is a JSON object, e.g. {"id":1} and {"id":2} become
                // [{"id":1}, {"id":2}].
                return JSON.parseArray(Arrays.toString(info), GreateManBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GreateManBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GreateManBean> list, int listCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        mRefreshView.initData();
    }

    @Override
    public void onClick(View v) {
        // Tapping the sort already in use does nothing. With mSort 1, tapping btn_sort_2 sets
        // mSort to 2, moves the mark and reloads, while tapping btn_sort_1 is ignored.
        for (int i = 0; i < SORT_BUTTONS.length; i++) {
            if (v.getId() == SORT_BUTTONS[i] && mSort != i + 1) {
                mSort = i + 1;
                showSort();
                mRefreshView.initData();
            }
        }
    }

    /**
     * 选中的排序按钮下显示标记
     */
    private void showSort() {
        // INVISIBLE keeps each mark's layout space, so switching the mark does not shift the
        // buttons.
        for (int i = 0; i < SORT_MARKS.length; i++) {
            findViewById(SORT_MARKS[i]).setVisibility(mSort == i + 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
