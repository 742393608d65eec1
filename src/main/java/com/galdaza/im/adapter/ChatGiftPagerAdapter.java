/*
 * Splits a gift list into pages of eight, each page a four-column grid RecyclerView. All pages
 * share one selection, mChecked: tapping a different gift makes it the selection, rebinds every
 * page so only it looks selected and reports onItemChecked, while tapping the gift that is already
 * selected reports onItemClick and leaves the selection as it is. Taps are ignored entirely until
 * a listener is set.
 */
package com.galdaza.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表，每页 8 个；点一个礼物选中它，再点一次是点击
 */
public class ChatGiftPagerAdapter extends ViewPagerAdapter {

    /**
     * Page size: 20 gifts give pages of 8, 8 and 4; an empty list gives no pages.
     */
    private static final int GIFT_COUNT = 8;

    public interface ActionListener {
        void onItemChecked(ChatGiftBean bean);

        void onItemClick(ChatGiftBean bean);
    }

    private final Context mContext;
    /**
     * The same list object handed to the superclass constructor; this class walks it to rebind the
     * pages on a new selection.
     */
    private final List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * Compared by reference, so a gift counts as selected only if it is the same object from the
     * list.
     */
    private ChatGiftBean mChecked;

    public ChatGiftPagerAdapter(Context context, List<ChatGiftBean> list) {
        this(context, list, new ArrayList<RecyclerView>());
    }

    /** The pages are shown by ViewPagerAdapter; this keeps them too, to refresh them on a pick. */
    private ChatGiftPagerAdapter(Context context, List<ChatGiftBean> list, List<RecyclerView> pages) {
        super(pages);
        mViewList = pages;
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int start = 0; start < list.size(); start += GIFT_COUNT) {
            // Each page is inflated with no parent, and its grid gets a subList view of the
            // original list covering indices start to start+8, capped at the list size.
            RecyclerView page = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            page.setLayoutManager(new GridLayoutManager(context, 4));
            page.setAdapter(new GiftAdapter(list.subList(start, Math.min(start + GIFT_COUNT, list.size()))));
            mViewList.add(page);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Drops the listener and the page list; later taps do nothing, and mChecked keeps its value.
     */
    public void release() {
        mActionListener = null;
        mViewList.clear();
    }

    private void onGiftClick(ChatGiftBean bean) {
        // With no listener the tap does not change the selection either.
        if (mActionListener == null) {
            return;
        }
        // A second tap on the selected gift counts as a click and does not rebind any page.
        if (bean == mChecked) {
            mActionListener.onItemClick(bean);
            return;
        }
        mChecked = bean;
        // Every page rebinds so the old selection, possibly on another page, loses its selected
        // look.
        for (RecyclerView page : mViewList) {
            page.getAdapter().notifyDataSetChanged();
        }
        mActionListener.onItemChecked(bean);
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {
        private final List<ChatGiftBean> mList;

        GiftAdapter(List<ChatGiftBean> list) {
            mList = list;
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_chat_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh vh, int position) {
            ChatGiftBean bean = mList.get(position);
            ImgLoader.display(mContext, bean.getIcon(), vh.mIcon);
            vh.mName.setText(bean.getName());
            vh.mPrice.setText(bean.getPrice());
            // The selection is shown through the row's selected state, which the item layout can
            // style.
            vh.itemView.setSelected(bean == mChecked);
            // Set on every bind so a reused row always reports the gift it currently shows.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGiftClick(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            final ImageView mIcon;
            final TextView mName;
            final TextView mPrice;

            Vh(View itemView) {
                super(itemView);
                mIcon = itemView.findViewById(R.id.icon);
                mName = itemView.findViewById(R.id.name);
                mPrice = itemView.findViewById(R.id.price);
            }
        }
    }
}
