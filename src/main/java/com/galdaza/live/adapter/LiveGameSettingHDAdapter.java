/*
 * Shows the row of room-setting entries, each with a name and icon, sized so about four and a half
 * fit the screen width. Setting entries use a local image and may show a privilege badge or label.
 * Holders can be reused here, so each bind first restores the icon and badges to the state saved
 * at the holder's first bind.
 */
package com.galdaza.live.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatAdvertBean;

import java.util.List;

public class LiveGameSettingHDAdapter extends BaseRecyclerAdapter<LiveFloatAdvertBean.ListDTO, BaseReclyViewHolder> {
    private int mWidth = 0;

    public LiveGameSettingHDAdapter(List<LiveFloatAdvertBean.ListDTO> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_dialog;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, LiveFloatAdvertBean.ListDTO back) {

        ImageView iv_privilege_top = holder.getView(R.id.iv_privilege_top);
        TextView iv_privilege_label = holder.getView(R.id.iv_privilege_label);
        LinearLayout ll_game = holder.getView(R.id.ll_game);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // The defaults hold the icon's layout drawable, its LayoutParams and the two badge
        // visibilities. They are captured once per holder and kept as a tag on the icon, so a
        // stretched icon or visible badge from one entry does not carry over to the next entry
        // bound into the same holder.
        Object[] defaults = (Object[]) iv_icon.getTag(R.id.iv_icon);
        if (defaults == null) {
            defaults = new Object[]{iv_icon.getDrawable(), iv_icon.getLayoutParams(), iv_privilege_top.getVisibility(), iv_privilege_label.getVisibility()};
            iv_icon.setTag(R.id.iv_icon, defaults);
        }
        iv_icon.setImageDrawable((Drawable) defaults[0]);
        iv_icon.setLayoutParams((ViewGroup.LayoutParams) defaults[1]);
        iv_privilege_top.setVisibility((Integer) defaults[2]);
        iv_privilege_label.setVisibility((Integer) defaults[3]);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        //根据屏幕宽度计算每个item的宽度
        float widthItem = (float) width / 4.5f - DpUtil.dp2px(9f / 2f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) widthItem, LinearLayout.LayoutParams.MATCH_PARENT);
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DpUtil.dp2px(16);
        }
        ll_game.setLayoutParams(layoutParams);
        //赋值
        holder.setText(R.id.tv_name, back.getContent());
        // Only setting entries replace the icon, using a drawable resource. Other entries keep the
        // default drawable restored above.
        if (back.isSetting()) {
            iv_icon.setImageResource(back.getImg());
            // The privilege badge wins over the label. The icon gets a new full-size LayoutParams
            // object rather than an edited one, so the saved default params stay unchanged for the
            // next restore. bringToFront draws the badge above its sibling views.
            if (back.isShowPrivilege()) { //显示特权标签
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                iv_icon.setLayoutParams(iconParams);
                iv_privilege_top.setVisibility(View.VISIBLE);
                iv_privilege_top.bringToFront();
            }else if(back.isShowPrivLabel()){
                iv_privilege_label.setVisibility(View.VISIBLE);
                iv_privilege_label.bringToFront();
            }
        }
    }


}
