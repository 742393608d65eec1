/*
 * Binds crystal reward records to ListView rows, showing the crystal name, gift icon, gift name
 * with count, time, and either a recipient or a store-to-backpack hint. getView inflates a row
 * only when no recycled view is offered; otherwise it reuses the ViewHolder kept in the view's
 * tag.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.CrystalRecordBean;

import java.util.List;

public class CrystalRecordAdapter extends BaseAdapter {
    private Context context;
    private List<CrystalRecordBean> list;

    public CrystalRecordAdapter(Context context, List<CrystalRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count is read from the list passed to the constructor, which this adapter holds by
        // reference.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new row inflates the layout and caches its views in a ViewHolder stored as the tag; a
        // recycled row just reads that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_crystal_record, null);
            holder.mImGiftIcon = view.findViewById(R.id.item_crystal_record_gift_icon);
            holder.mTvCrystalName = view.findViewById(R.id.item_crystal_record_crystal_name);
            holder.mTvGiftName = view.findViewById(R.id.item_crystal_record_gift_name);
            holder.mTvName = view.findViewById(R.id.item_crystal_record_name);
            holder.mTvTime = view.findViewById(R.id.item_crystal_record_time);
            holder.mTvHint = view.findViewById(R.id.item_crystal_record_send);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Both branches set the name's visibility, so a recycled row never keeps the state of its
        // previous record.
        if (list.get(position).isMyself()) {
            holder.mTvName.setVisibility(View.GONE);
            holder.mTvHint.setText("存入背包");
        } else {
            holder.mTvName.setVisibility(View.VISIBLE);
            holder.mTvName.setText(list.get(position).getTo_name());
            holder.mTvHint.setText("送给");
        }

        holder.mTvCrystalName.setText(list.get(position).getCrystal_name());
        // Gift name and count are joined with "X": a name Rose with number 3 shows as RoseX3.
        holder.mTvGiftName.setText(list.get(position).getGiftname() + "X" + list.get(position).getNumber());
        ImgLoader.display(context, list.get(position).getGifticon(), holder.mImGiftIcon);
        holder.mTvTime.setText(list.get(position).getAddtime());

        // Names containing "普通" get blue and those containing "高级" get purple, tested in that
        // order, so a name containing both is blue; any other name is reset to white.
        if (list.get(position).getCrystal_name().contains("普通")) {
            holder.mTvCrystalName.setTextColor(context.getResources().getColor(R.color.crystal_blue));
        } else if (list.get(position).getCrystal_name().contains("高级")) {
            holder.mTvCrystalName.setTextColor(context.getResources().getColor(R.color.crystal_purple));
        } else {
            holder.mTvCrystalName.setTextColor(context.getResources().getColor(R.color.white));
        }

        return view;
    }

    class ViewHolder {
        private ImageView mImGiftIcon;
        private TextView mTvCrystalName;
        private TextView mTvGiftName;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvHint;
    }
}
