/*
 * Lists the gifts of a draw rule, each with its icon, name and chance as a percentage, reusing row
 * views through a ViewHolder stored in the view tag.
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
import com.galdaza.live.bean.LuckDrawRuleBean;

import java.math.BigDecimal;
import java.util.List;

public class LuckDrawRuleAdapter extends BaseAdapter {

    private Context context;
    private List<LuckDrawRuleBean.ChestBean.GiftBean> list;

    public LuckDrawRuleAdapter(Context context, List<LuckDrawRuleBean.ChestBean.GiftBean> list) {
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_luck_draw_rule, null);
            mHolder = new ViewHolder();
            mHolder.mImIcon = convertView.findViewById(R.id.item_luck_rule_gift_icon);
            mHolder.mTvGiftName = convertView.findViewById(R.id.item_luck_rule_giftname);
            mHolder.mTvChance = convertView.findViewById(R.id.item_luck_rule_chance);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.mTvGiftName.setText(list.get(position).getGift_name());
        // The icon is loaded again on every bind into the reused ImageView, replacing whatever an
        // earlier row put there.
        Glide.with(context).load(list.get(position).getGift_icon()).into(mHolder.mImIcon);

        // stripTrailingZeros removes padding zeros, and toPlainString keeps the result out of
        // exponent form. For example, 12.50 shows as "12.5%", and 10.0 shows as "10%" rather than
        // "1E+1%".
        BigDecimal bigDecimal = new BigDecimal(list.get(position).getRate());
        String rate = bigDecimal.stripTrailingZeros().toPlainString();
        mHolder.mTvChance.setText(rate + "%");
        return convertView;
    }


    /**
     * Caches the three child views of one row.
     */
    class ViewHolder {
        private ImageView mImIcon;
        private TextView mTvChance;
        private TextView mTvGiftName;
    }
}
