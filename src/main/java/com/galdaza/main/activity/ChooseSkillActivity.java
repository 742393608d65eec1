/*
 * Shows the skills the user can choose, grouped into categories, and opens the next screen that
 * fits each skill's status. On start it requests the user's skills and, for each category in the
 * reply, inflates a titled block holding a three-column grid of skills. Every grid's adapter
 * reports clicks back to this activity, which sends an unauthenticated skill to the authentication
 * form and any other known status to the result page. The pending request is cancelled when the
 * activity is destroyed.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.custom.ItemDecoration;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.AuthGameAdapter;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 可供选择的技能页面
 */

public class ChooseSkillActivity extends AbsActivity implements OnItemClickListener<SkillClassBean> {
    private ViewGroup mGroup;
    private final int UN_AUTH = -1;//未认证
    private final int UNDER_AUTH = 0;//审核中
    private final int SUCCESS_AUTH = 1;//已认证
    private final int FAILED_AUTH = 2;//失败

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChooseSkillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_choose;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.skill_choose));
        mGroup = findViewById(R.id.group);
        // The groups are built only in this callback, so the page stays empty until the request
        // succeeds with code 0.
        MainHttpUtil.getUserSkill(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0 && mGroup != null) {
                    // Each element of data is the text of one JSON object, and Arrays.toString
                    // joins them into array syntax: two elements {"name":"A",...} and
                    // {"name":"B",...} become "[{...}, {...}]", which parses as a two-item
                    // JSONArray.
                    JSONArray arr = JSON.parseArray(Arrays.toString(data));
                    System.out.println("技能信息" + arr.toJSONString());
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    int length = arr.size();
                    for (int i = 0; i < length; i++) {
                        // Inflating with mGroup as parent but attachToRoot false gives the item
                        // mGroup's layout params; it is attached only by the addView at the end of
                        // the loop.
                        View view = inflater.inflate(R.layout.item_class_group, mGroup, false);
                        TextView title = view.findViewById(R.id.title);
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                        // Each grid gets its own decoration instance, because every pass of the
                        // loop creates a new RecyclerView.
                        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 15, 15);
                        // With this flag the decoration only spaces the cells and paints nothing.
                        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
                        recyclerView.addItemDecoration(itemDecoration);
                        JSONObject obj = arr.getJSONObject(i);
                        title.setText(obj.getString("name"));
                        // Each category object must carry a "name" string and a "list" array;
                        // every "list" entry becomes a SkillClassBean, and its status later
                        // decides the target screen in onItemClick.
                        List<SkillClassBean> list = JSON.parseArray(obj.getString("list"), SkillClassBean.class);
                        AuthGameAdapter adapter = new AuthGameAdapter(mContext, list);
                        // All category adapters share this activity as their listener, so one
                        // handler serves every grid.
                        adapter.setOnItemClickListener(ChooseSkillActivity.this);
                        recyclerView.setAdapter(adapter);
                        mGroup.addView(view);
                    }
                }
            }
        });
    }


    @Override
    public void onItemClick(SkillClassBean bean, int position) {
        StringUtil.contact(HtmlConfig.SKILL_AUTH, bean.getId());
        if (bean.getStatus() == UN_AUTH) {
            System.out.println("认证资料信息：" + bean.getDemoThumb());
            SkillAuthActivity.forward(this, bean);//可以去认证
        } else if (bean.getStatus() == UNDER_AUTH || bean.getStatus() == SUCCESS_AUTH || bean.getStatus() == FAILED_AUTH) {
            SkillAuthResultActivity.forward(this, bean);//技能信息展示页面
        }
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled by its tag before super.onDestroy.
        MainHttpUtil.cancel("getUserSkill");
        super.onDestroy();
    }

}
