/*
 * BaseAdapter over the search-history strings. getView reuses or inflates an item_flowlayouts
 * TextView and shows the word. A tap hands that word, not its position, to the optional
 * onHistoryClickListener.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdaza.main.R;

import java.util.List;

/**
 * 搜索历史的词条，点击一条交给 onHistoryClickListener
 */
public class FlowAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;
    private onHistoryClickListener mListener;

    public FlowAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setOnHistoryClickListener(onHistoryClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires item_flowlayouts' root to be a TextView; a recycled view is reused as
        // it is.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_flowlayouts, parent, false));
        // The word is captured for the click handler, and the handler is reset on every bind, so a
        // recycled view always reports the word it currently shows.
        final String word = mList.get(position);
        view.setText(word);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (mListener != null) {
                    mListener.onHistoryClick(word);
                }
            }
        });
        return view;
    }

    public interface onHistoryClickListener {
        void onHistoryClick(String item);
    }
}
