/*
 * BaseAdapter for the gift types in the gift-record filter dialog. Each item_record_gift_dialog
 * row shows the type name, and the bean's isChecked drives both the selected state and the text
 * colour. No click listener is set on the rows here.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdaza.main.R;
import com.galdaza.main.bean.GIftRecordTypeBean;

import java.util.List;

/**
 * 礼物记录筛选框里的礼物类型，选中的一项高亮
 */
public class GiftRecordDialogAdapter extends BaseAdapter {

    private final List<GIftRecordTypeBean> mList;
    private final Context mContext;

    /**
     * The arguments come in the order list, then context, which is the reverse of the other
     * adapters here.
     */
    public GiftRecordDialogAdapter(List<GIftRecordTypeBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GIftRecordTypeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record_gift_dialog, parent, false);
        }
        GIftRecordTypeBean bean = mList.get(position);
        TextView name = convertView.findViewById(R.id.name);
        name.setText(bean.getName());
        name.setSelected(bean.isChecked());
        // Checked rows use opaque pink 0xFFFF5B8A and other rows grey 0xFF666666; both colours are
        // set on every bind because rows are recycled.
        name.setTextColor(bean.isChecked() ? 0xFFFF5B8A : 0xFF666666);
        return convertView;
    }
}
