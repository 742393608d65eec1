/*
 * Fills one rule group's nested list with gift rows, loading each icon through Glide and showing
 * the chance and coin values as trimmed decimals.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.live.R;
import com.galdaza.live.bean.CrystalBallRuleBean;

import java.math.BigDecimal;
import java.util.List;

public class CrystalBallRuleDetailAdapter extends BaseAdapter {
    private Context context;
    private List<CrystalBallRuleBean.GiftsDTO. ListDTO > list;

    /**
     * The list is kept as given and getCount reads its size, so it must not be null.
     */
    public CrystalBallRuleDetailAdapter(Context conext, List<CrystalBallRuleBean.GiftsDTO. ListDTO > list) {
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

        ViewHolder2 holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_crystal_ball_rule, null);
            holder = new ViewHolder2();
            holder.mImIcon = view.findViewById(R.id.item_luck_rule_gift_icon);
            holder.mTvChance = view.findViewById(R.id.item_luck_rule_rate); //百分比
            holder.mTvName = view.findViewById(R.id.gift_name);
            holder.mTvCoin = view.findViewById(R.id.gift_coin); //币数
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not keep the previous gift's icon.
        Glide.with(context).load(list.get(position).getGiftIcon()).into(holder.mImIcon);

        // The rate is trimmed and suffixed, e.g. "0.50" shows as "0.5%" and "5.00" as "5%".
        holder.mTvChance.setText(gettResult(list.get(position).getRate())+"%");
        // The coin value is trimmed the same way but gets no suffix.
        holder.mTvCoin.setText(gettResult(list.get(position).getCoin()));
        holder.mTvName.setText(list.get(position).getGiftName());

        return view;
    }

    class ViewHolder2 {
        private ImageView mImIcon; //礼物图标
        private TextView mTvChance; //百分比
        private TextView mTvCoin; //币数
        private TextView mTvName; //礼物名称

    }
    /**
     * stripTrailingZeros drops zeros after the point, and toPlainString writes a result like 1E+2
     * as "100" rather than in exponent form.
     */
    public static String  gettResult(String rate) {
        BigDecimal b = new BigDecimal(rate);
        return b.stripTrailingZeros().toPlainString();

    }
}
