/*
 * Shows searched game categories in a RecyclerView list, each row with a thumbnail and a name. The
 * constructor builds one click listener that every view holder shares. Binding stores the row's
 * bean in the item view's tag, and that listener reads the tag to find which bean was clicked.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillClassBean;

public class SearchGameAdapter extends RefreshAdapter<SkillClassBean> {

    /**
     * One instance serves every row, so it finds the clicked item from the view tag rather than
     * from a captured position.
     */
    private View.OnClickListener mOnClickListener;

    public SearchGameAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the base adapter's canClick() refuses the click.
                if (!canClick()) {
                    return;
                }
                // The tag is the bean stored by setData. A row that has not been bound yet has a
                // null tag and is ignored. The position passed on is always 0.
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((SkillClassBean) tag, 0);
                }
            }
        };
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_search_game, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            // Attached once per holder. Rebinding only swaps the tag, so no new listener is made
            // per row.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(SkillClassBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
        }
    }
}
