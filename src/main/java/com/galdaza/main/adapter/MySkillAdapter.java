/*
 * Binds MySkillBean rows from the inherited mList into item_my_skill, reading the nested SkillBean
 * for thumb, name, price text and level. mInflater, mContext and mList come from RefreshAdapter.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.main.R;
import com.galdaza.main.bean.MySkillBean;

/**
 * 我的技能(item_my_skill)：图片、名称、价格、段位
 */
public class MySkillAdapter extends RefreshAdapter<MySkillBean> {

    public MySkillAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the child views
        // are looked up again on each bind instead of being cached.
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_my_skill, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SkillBean skill = mList.get(position).getSkill();
        View v = vh.itemView;
        // When getSkill() returns null nothing is written, so a recycled row keeps the values of
        // the item it showed before.
        if (skill != null) {
            Glide.with(mContext).load(skill.getSkillThumb()).into((ImageView) v.findViewById(R.id.thumb));
            ((TextView) v.findViewById(R.id.name)).setText(skill.getSkillName());
            ((TextView) v.findViewById(R.id.price)).setText(skill.getPirceResult());
            ((TextView) v.findViewById(R.id.status)).setText(skill.getSkillLevel());
        }
    }
}
