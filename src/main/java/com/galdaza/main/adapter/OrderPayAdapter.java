/*
 * Lists payment methods as a single-choice list over the caller's OrderPayBean list. The row whose
 * id is "0" gets the COIN layout and also shows the balance passed to the constructor. Tapping a
 * row marks only that bean checked, redraws every row, and then reports the bean and its position
 * to the optional listener.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.main.R;
import com.galdaza.main.bean.OrderPayBean;

import java.util.List;

/**
 * 下单的支付方式，单选；余额支付(id 为 "0")一行显示当前余额
 */
public class OrderPayAdapter extends RecyclerView.Adapter<OrderPayAdapter.Vh> {

    /**
     * View type for the balance row; other rows use 0.
     */
    private static final int COIN = 1;
    private final Context mContext;
    /**
     * Not copied: the caller's list is used directly, and setChecked changes its beans, so the
     * caller sees the current selection.
     */
    private final List<OrderPayBean> mList;
    private final String mCoinName;
    /**
     * Fixed at construction; it is not refreshed if the balance changes later.
     */
    private final long mCoin;
    private OnItemClickListener<OrderPayBean> mOnItemClickListener;

    public OrderPayAdapter(Context context, List<OrderPayBean> list, String coinName, long coin) {
        mContext = context;
        mList = list;
        mCoinName = coinName;
        mCoin = coin;
    }

    public void setOnItemClickListener(OnItemClickListener<OrderPayBean> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The "0" literal comes first, so a null id gives the normal type instead of throwing.
        return "0".equals(mList.get(position).getId()) ? COIN : 0;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(viewType == COIN ? R.layout.item_order_pay_coin : R.layout.item_order_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final OrderPayBean bean = mList.get(position);
        vh.mName.setText(bean.getName());
        Glide.with(mContext).load(bean.getThumb()).into(vh.mImg);
        // The selected state drives the check image, while alpha dims unchecked rows to 0.3.
        vh.mCheck.setSelected(bean.isChecked());
        vh.mCheck.setAlpha(bean.isChecked() ? 1f : 0.3f);
        // Only layouts with a coin view have one, for example the item_order_pay_coin rows; with
        // 120 and a coin name of "coins" the text becomes "120coins".
        if (vh.mCoin != null) {
            vh.mCoin.setText(mCoin + mCoinName);
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice is kept by identity: with three rows and the second tapped, the
                // flags become false, true, false.
                for (OrderPayBean b : mList) {
                    b.setChecked(b == bean);
                }
                // A full redraw is needed because the previously checked row must also change its
                // image.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    // The position is read at click time and can be NO_POSITION (-1) if the row is
                    // no longer bound.
                    mOnItemClickListener.onItemClick(bean, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView mName;
        final ImageView mImg;
        final ImageView mCheck;
        final TextView mCoin;

        Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mImg = itemView.findViewById(R.id.img);
            mCheck = itemView.findViewById(R.id.check_img);
            mCoin = itemView.findViewById(R.id.coin);
        }
    }
}
