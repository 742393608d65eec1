/*
 * Feeds a list of text labels whose checked state lives in a parallel list of booleans, styling
 * each label as checked or normal when it is bound.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdaza.live.R;

import java.util.List;

public class CreateFleetAdapter extends BaseAdapter {
    private List<String> list ;
    private List<Boolean> list_checked;
    private Context context;
    /**
     * Both lists are kept by reference, so changes the caller makes to them show on the next bind;
     * list_checked needs at least as many entries as list.
     */
    public CreateFleetAdapter(Context conext, List<String>list,List<Boolean> list_checked){
        this.context = conext;
        this.list = list;
        this.list_checked = list_checked;
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // Views are reused through the ViewHolder tag, so only a fresh view pays for the inflate
        // and lookup.
        if(view == null){
            view = View.inflate(context, R.layout.item_create_fleet_gride,null);
            holder = new ViewHolder();
            holder.mTv = view.findViewById(R.id.item_create_fleet_text);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTv.setText(list.get(position));
        // Both branches set the background and text colour because a recycled view still carries
        // the previous row's style.
        if (list_checked.get(position)){
            holder.mTv.setBackground(context.getResources().getDrawable(R.drawable.bg_create_fleet_checked));
            holder.mTv.setTextColor(context.getResources().getColor(R.color.text_create_fleet_checked));
        }else{
            holder.mTv.setBackground(context.getResources().getDrawable(R.drawable.bg_create_fleet_normal));
            holder.mTv.setTextColor(context.getResources().getColor(R.color.text_create_fleet_normal));
        }
        return view;
    }

    class ViewHolder{
        private  TextView mTv;
    }
}
