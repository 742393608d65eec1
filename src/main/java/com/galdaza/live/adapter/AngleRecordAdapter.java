/*
 * Binds one fishing-round record per row: the date, the caught fish's icon and name, and the bait
 * icon with its count. Each row also holds two horizontal nested lists, one of returned gifts and
 * one of rods, and both get a fresh adapter on every bind.
 */
package com.galdaza.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleRecordBean;

import java.util.List;

public class AngleRecordAdapter extends BaseRecyclerAdapter<AngleRecordBean, BaseReclyViewHolder> {
    public AngleRecordAdapter(List<AngleRecordBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_angle_record;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleRecordBean bean) {
        RecyclerView rvGiftList = holder.getView(R.id.rv_gift_list);
        RecyclerView rodList = holder.getView(R.id.rv_rod);
        holder.setText(R.id.tv_date, bean.getRound_time_str());
        if (mContext != null) {
            // get_fish must be non-null, since both its icon and its name are read.
            ImgLoader.display(mContext, bean.getGet_fish().getRod_fish_icon(), (ImageView) holder.getView(R.id.iv_fishing));
            ImgLoader.display(mContext, bean.getBait_icon(), ((ImageView) holder.getView(R.id.iv_fishing_rod)));
        }
        holder.setText(R.id.tv_fishing_name, bean.getGet_fish().getRod_fish_name());
        // Shows the bait used with an "x" prefix, e.g. 5 becomes "x5".
        holder.setText(R.id.tv_fishing_rod_number, "x" + bean.getUse_bait());
        List<AngleRecordBean.GiftListBean> return_gift_list = bean.getReturn_gift_list();
        List<AngleRecordBean.RodListBean> rod_list = bean.getRod_list();

        // Both lists are read with size(), so the bean must supply non-null lists. An empty gift
        // list swaps the list for the tv_gift_no text.
        if (return_gift_list.size() > 0) {
            holder.setVisible(R.id.tv_gift_no, false);
            rvGiftList.setVisibility(View.VISIBLE);
            // A new horizontal manager and adapter are built on each bind instead of reusing the
            // ones on a recycled row.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvGiftList.setLayoutManager(manager);
            AngleRecordGiftAdapter angleRecordGiftAdapter = new AngleRecordGiftAdapter(return_gift_list);
            rvGiftList.setAdapter(angleRecordGiftAdapter);
        } else {//礼物没了
            holder.setVisible(R.id.tv_gift_no, true);
            rvGiftList.setVisibility(View.GONE);
        }
        if (rod_list.size() > 0) {
            LinearLayoutManager rodManager = new LinearLayoutManager(mContext);
            rodManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rodList.setLayoutManager(rodManager);
            AngleRecordRodAdapter angleRecordRodAdapter = new AngleRecordRodAdapter(rod_list);
            rodList.setAdapter(angleRecordRodAdapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous record's
            // rods.
            rodList.setAdapter(null);
        }

    }
}
