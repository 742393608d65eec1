/*
 * Binds withdrawal records into rows of item_cash_record through the shared base recycler adapter,
 * which calls convert once per item with its bean.
 */
package com.galdaza.main.adapter;

import android.widget.TextView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.bean.CashRecordBean;

import java.util.List;

public class CashRecordAdapter extends BaseRecyclerAdapter<CashRecordBean, BaseReclyViewHolder> {
    public CashRecordAdapter(List<CashRecordBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cash_record;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, CashRecordBean data) {
        TextView tvCashPriceOne = holder.getView(R.id.tv_cash_price_one);
        TextView tvCashPriceTwo = holder.getView(R.id.tv_cash_price_two);
        TextView tvPriceProcedure = holder.getView(R.id.tv_price_procedure);
        TextView mTvState = holder.getView(R.id.tv_state);
        TextView mTvDate = holder.getView(R.id.tv_date);

        // Both amounts are prefixed with a yuan sign, and the rate is shown as a percentage inside
        // a parenthesised handling-fee label, so a rate of 2 ends in "2%)".
        tvCashPriceOne.setText("¥" + data.getCash_amount());
        tvCashPriceTwo.setText("¥" + data.getMoney());
        tvPriceProcedure.setText("(手续费:" + data.getCash_rate() + "%)");
        mTvState.setText(data.getStatus());
        mTvDate.setText(data.getAddtime());
    }
}
