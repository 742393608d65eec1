/*
 * Fills a ranking list in which each entry shows an avatar, a rank badge, a name and a "战力值"
 * value. The entry whose id equals selectedId is highlighted. Rows are recycled with a ViewHolder
 * stored as the view's tag, so every bind has to set each visual property in both branches. The
 * badge is a cup image for sort values 1 to 3 and the sort number as text for any other value.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.RankBean;

import java.util.List;

public class UnionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Compared with equals() on each bind, so it must be non-null. An id that matches no entry
     * highlights nothing.
     */
    private String selectedId;
    private List<RankBean.RankDTO.ListDTO> listDTO;
    
    public UnionAdapter(Context context, String selectedId, List<RankBean.RankDTO.ListDTO> listDTO) {
        this.context = context;
        this.selectedId = selectedId;
        this.listDTO = listDTO;
    }
    
    @Override
    public int getCount() {
        return listDTO.size();
    }
    
    @Override
    public Object getItem(int position) {
        return listDTO.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and looks up the child views only for a new row; a recycled row brings its
        // holder back through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_union, null);
            holder = new ViewHolder();
            holder.mIvIcon = convertView.findViewById(R.id.iv_icon);
            holder.mIvLevel = convertView.findViewById(R.id.iv_level);
            holder.mRlParent = convertView.findViewById(R.id.bg_parent);
            holder.mTvName = convertView.findViewById(R.id.tv_room_name);
            holder.mTvTotal = convertView.findViewById(R.id.tv_total);
            holder.mTvLevel = convertView.findViewById(R.id.tv_level);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImgLoader.setImageCircle(context, listDTO.get(position).getAvatar(), holder.mIvIcon);
        // Loads a cup by list position for the first three rows. The sort-based branch below then
        // sets or hides the same image, so the badge finally shown follows getSort(). For example,
        // a row at position 0 with sort 5 shows the text "5" and hides the image.
        switch (position) {
            case 2:
                ImgLoader.display(context, R.drawable.icon_union_cup_3, holder.mIvLevel);
                break;
            case 1:
                ImgLoader.display(context, R.drawable.icon_union_cup_2, holder.mIvLevel);
                break;
            case 0:
                ImgLoader.display(context, R.drawable.icon_union_cup_1, holder.mIvLevel);
                break;
            default:
                break;
        }
        // Resets to image mode because a recycled row may still be in number mode.
        holder.mTvLevel.setVisibility(View.GONE);
        holder.mIvLevel.setVisibility(View.VISIBLE);
        if (listDTO.get(position).getSort() == 1) {
            ImgLoader.display(context, R.drawable.icon_union_cup_1, holder.mIvLevel);
        } else if (listDTO.get(position).getSort() == 2) {
            ImgLoader.display(context, R.drawable.icon_union_cup_2, holder.mIvLevel);
        } else if (listDTO.get(position).getSort() == 3) {
            ImgLoader.display(context, R.drawable.icon_union_cup_3, holder.mIvLevel);
        } else {
            holder.mTvLevel.setVisibility(View.VISIBLE);
            holder.mIvLevel.setVisibility(View.GONE);
            // Appending "" makes a String, because an int passed to setText would be read as a
            // string resource id.
            holder.mTvLevel.setText(listDTO.get(position).getSort() + "");
            // The number color follows the same selection rule as the name and value below.
            if (selectedId.equals(listDTO.get(position).getId())) {
                holder.mTvLevel.setTextColor(context.getResources().getColor(R.color.tv_union_select));
            } else {
                holder.mTvLevel.setTextColor(context.getResources().getColor(R.color.tv_union_normal));
            }
        }
        holder.mTvName.setText(listDTO.get(position).getName());
        holder.mTvTotal.setText("战力值：" + listDTO.get(position).getValue());
        // Both branches set the background and both text colors, so a recycled row never keeps
        // another row's highlight.
        if (selectedId.equals(listDTO.get(position).getId())) {
            holder.mRlParent.setBackground(context.getResources().getDrawable(R.drawable.bg_item_union_select));
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.tv_union_select));
            holder.mTvTotal.setTextColor(context.getResources().getColor(R.color.tv_union_select));
        } else {
            holder.mRlParent.setBackground(context.getResources().getDrawable(R.drawable.bg_item_union_normal));
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.tv_union_normal));
            holder.mTvTotal.setTextColor(context.getResources().getColor(R.color.tv_union_normal));
        }
        
        return convertView;
    }
    
    class ViewHolder {
        ImageView mIvIcon;
        ImageView mIvLevel;
        TextView mTvName;
        TextView mTvTotal;
        TextView mTvLevel;
        RelativeLayout mRlParent;
    }
}
