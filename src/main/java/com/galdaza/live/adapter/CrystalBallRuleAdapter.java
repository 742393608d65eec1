/*
 * Lists crystal ball rule groups. Each row shows a group name above a nested MyListView, filled
 * with that group's gift entries through CrystalBallRuleDetailAdapter.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdaza.live.R;
import com.galdaza.live.bean.CrystalBallRuleBean;
import com.galdaza.live.widet.MyListView;

import java.math.BigDecimal;
import java.util.List;

public class CrystalBallRuleAdapter extends BaseAdapter {
    private   static   final String TAG = "CrystalBallRuleAdapter";
    private Context context;
    private List<CrystalBallRuleBean.GiftsDTO> list;

    public CrystalBallRuleAdapter(Context conext, List<CrystalBallRuleBean.GiftsDTO> list) {
        this.context = conext;
        this.list = list;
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
        ViewHolder1 holder;
        // Inflates only when no view is passed in; recycled rows reuse the holder stored in the
        // tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_crystal_ball_title, null);
            holder = new ViewHolder1();
            holder.mTitle = view.findViewById(R.id.cryrstall_rule);
            holder.myListView= view.findViewById(R.id.crystal_listview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder1) view.getTag();
        }
        holder.mTitle.setText(list.get(position).getName());

        // A new detail adapter is made on every bind, so a recycled row always shows its current
        // group's entries rather than the previous group's.
        CrystalBallRuleDetailAdapter adapter = new CrystalBallRuleDetailAdapter(context,list.get(position).getList());
        holder.myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }

    class  ViewHolder1{
        private TextView mTitle;
        private MyListView myListView;

    }
    /**
     * Formats a decimal string without trailing zeros or exponent, so "12.50" becomes "12.5" and
     * "100.00" becomes "100"; text that is not a number makes new BigDecimal throw
     * NumberFormatException.
     */
    public static String  gettResult(String rate) {
        BigDecimal b = new BigDecimal(rate);
        return b.stripTrailingZeros().toPlainString();

    }
}
