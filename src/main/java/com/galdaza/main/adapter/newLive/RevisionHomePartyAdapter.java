/*
 * Binds the cards of the horizontal party strip: spacing by position, title, a label and a
 * thumbnail with 8dp rounded corners. The label text depends on the stored "personalRecommend"
 * preference.
 */
package com.galdaza.main.adapter.newLive;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.main.R;

import java.util.List;

public class RevisionHomePartyAdapter extends BaseRecyclerAdapter<LiveNewHomeIndexBean.PartyBean, BaseReclyViewHolder> {

    public RevisionHomePartyAdapter(List<LiveNewHomeIndexBean.PartyBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_revision_home_live_party;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveNewHomeIndexBean.PartyBean item) {
        LinearLayout partyGroup = helper.getView(R.id.party_group);
        //设置间距
        int i = helper.getAdapterPosition();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first card sits flush left with 8dp on its right, and each later card has 8dp on
        // both sides, so two neighbouring cards end up 16dp apart.
        if (i == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DpUtil.dp2px(8);
        } else {
            layoutParams.leftMargin = DpUtil.dp2px(8);
            layoutParams.rightMargin = DpUtil.dp2px(8);
        }
        partyGroup.setLayoutParams(layoutParams);

        ImageView ivPartyThumb = helper.getView(R.id.iv_party_thumb);
        helper.setText(R.id.tv_party_title, item.getTitle());
        // The preference is read on every bind and defaults to true when it is unset. When it is
        // true the item's own label is shown; when it is false a fixed label text replaces it.
        boolean operationSwitch = SpUtil.getInstance().getBooleanValue("personalRecommend", true);
        if(operationSwitch) {
            helper.setText(R.id.tv_party_label, item.getLabel());
        }else {
            helper.setText(R.id.tv_party_label, "猜你喜欢");
        }
        if (mContext != null) {
            // Thumbnails load only while a context is held.
            ImgLoader.setImageCorner(mContext, item.getThumb(), ivPartyThumb, DpUtil.dp2px(8));
        }
    }
}
