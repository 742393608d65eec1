/*
 * Lists gifts with their name, icon and win rate for an equipment lottery rule screen. getView
 * reuses recycled rows through a ViewHolder kept in the view tag. It loads the icon with Glide and
 * prints the rate as a plain decimal with trailing zeros removed and a percent sign.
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
import com.galdaza.live.bean.MyserioursRuleRateBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describe:我的装备的礼物中奖几率数据处理
 */
public class MySeriousRuleRateAdapter extends BaseAdapter {

    private Context context;
    private List<MyserioursRuleRateBean.GiftListBean> list;

    public MySeriousRuleRateAdapter(Context context, List<MyserioursRuleRateBean.GiftListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means a new row, which is inflated and gets its holder stored as the tag.
        // Otherwise the holder is read back from the tag, so every recycled row must have come
        // from this branch.
        if (view == null) {
            view = View.inflate(context, R.layout.item_luck_draw_rule, null);
            viewHolder = new ViewHolder();
            viewHolder.mImIcon = view.findViewById(R.id.item_luck_rule_gift_icon);
            viewHolder.mTvGiftName = view.findViewById(R.id.item_luck_rule_giftname);
            viewHolder.mTvChance = view.findViewById(R.id.item_luck_rule_chance);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mTvGiftName.setText(list.get(i).getGift_name());
        // Glide is bound to the adapter's Context rather than to the row view.
        Glide.with(context).load(list.get(i).getGift_icon()).into(viewHolder.mImIcon);

        try{
            // Example: a rate whose decimal value is 12.50 gives "12.5%", and 3.000 gives "3%".
            // toPlainString prevents output such as 1E+1 for 10.
            BigDecimal bigDecimalRule = new BigDecimal(list.get(i).getRate());
            String value = bigDecimalRule.stripTrailingZeros().toPlainString();
            viewHolder.mTvChance.setText(value + "%");
        }catch (Exception e){
            viewHolder.mTvChance.setText("暂未获取");
        }
        return view;
    }

    class ViewHolder {
        private ImageView mImIcon;
        private TextView mTvGiftName;
        private TextView mTvChance;
    }
}
