/*
 * Base BaseAdapter for the dress-up grids. Subclasses supply the picture, name, time, in-use and
 * checked values for each item, and getView binds them into a recycled item_wheat_frame cell.
 * Selection state lives in the beans. This class only reads isChecked and reports taps through
 * onItemChecked, so the highlight moves only after the beans change and the grid is redrawn.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.main.R;

import java.util.List;

/**
 * 装扮各个 tab 的格子(item_wheat_frame)：图片、名称、有效期，使用中的标出“使用中”，选中的一格高亮；
 * 点击一格时交给 onItemChecked。
 */
abstract class DressUpGridAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mList;

    DressUpGridAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    protected abstract String getPicture(T bean);

    protected abstract String getName(T bean);

    protected abstract String getTime(T bean);

    protected abstract boolean isUsing(T bean);

    protected abstract boolean isChecked(T bean);

    protected abstract void onItemChecked(int position);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cells are recycled; every view below is reset on each call, so no value from the
        // previous item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wheat_frame, parent, false);
        }
        T bean = mList.get(position);
        ImageView icon = convertView.findViewById(R.id.item_wheat_frame_im_icon);
        Glide.with(mContext).load(getPicture(bean)).into(icon);
        ((TextView) convertView.findViewById(R.id.item_wheat_frame_tv_name)).setText(getName(bean));
        ((TextView) convertView.findViewById(R.id.item_wheat_frame_tv_status)).setText(isUsing(bean) ? "使用中" : getTime(bean));
        convertView.setSelected(isChecked(bean));
        // Checked cells get a pink background at alpha 0x33, about 20% opacity. Unchecked cells
        // are reset to fully transparent, so a recycled cell loses an old highlight.
        convertView.setBackgroundColor(isChecked(bean) ? 0x33FF5B8A : 0x00000000);
        // The listener is replaced on every bind, so it always reports the position just bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChecked(position);
            }
        });
        return convertView;
    }
}
