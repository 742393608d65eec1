/*
 * Screen that loads the user skill groups from the server and builds one section per group, with a
 * title and a 4-column grid of skill items. Tapping an item opens SkillUserActivity for that
 * skill. Sections are added to the layout's group container in the order the server returns them,
 * once per screen start. A non-zero response code leaves the screen empty.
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
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.main.R;
import com.galdaza.main.adapter.MainHomeClassAdapter;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * 全部技能分类，按组列出；点一项进入该技能的大神列表
 */
public class AllClassActivity extends AbsActivity {

    /**
     * The screen needs no extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, AllClassActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_class;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.all_class_title));
        final ViewGroup group = findViewById(R.id.group);
        MainHttpUtil.getUserSkill(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    return;
                }
                // info holds one JSON string per element. Arrays.toString joins them as "[a, b]",
                // which parses back as a JSON array of group objects.
                JSONArray arr = JSON.parseArray(Arrays.toString(info));
                LayoutInflater inflater = LayoutInflater.from(mContext);
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    View view = inflater.inflate(R.layout.item_class_group, group, false);
                    ((TextView) view.findViewById(R.id.title)).setText(obj.getString("name"));
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    // Four columns per row; each group gets its own RecyclerView and adapter.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    // Each group's list field is itself a JSON array string, parsed into
                    // SkillClassBean items for this group's adapter.
                    MainHomeClassAdapter adapter = new MainHomeClassAdapter(mContext, JSON.parseArray(obj.getString("list"), SkillClassBean.class));
                    adapter.setOnItemClickListener(new OnItemClickListener<SkillClassBean>() {
                        @Override
                        public void onItemClick(SkillClassBean bean, int position) {
                            SkillUserActivity.forward(mContext, bean);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    group.addView(view);
                }
            }
        });
    }
}
