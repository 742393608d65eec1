/*
 * Binds one child live-room card: title, feature text, heat, a rounded thumbnail and a horizontal
 * row of overlapping seat avatars. The seat row shows at most four avatars plus a "more" marker,
 * and the vacancy image takes its place when the room has no seats.
 */
package com.galdaza.main.adapter.newLive;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.bean.LiveHomeChildBean;
import com.galdaza.main.R;

import java.util.ArrayList;
import java.util.List;

public class RevisionHomeLiveChildAdapter extends BaseRecyclerAdapter<LiveHomeChildBean, BaseReclyViewHolder> {

    public RevisionHomeLiveChildAdapter(List<LiveHomeChildBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_revision_home_live_child;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveHomeChildBean item) {
        helper.setIsRecyclable(false);// 关闭缓存
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_feature, item.getFeature());
        // Heat is shown with a degree sign, so 120 becomes "120°".
        helper.setText(R.id.tv_heat, item.getHeat() + "\u00b0");
        ImageView ivRecommendVacancy = helper.getView(R.id.iv_recommend_vacancy);
        RecyclerView rvSeat = helper.getView(R.id.rv_seat);
        RevisionHomeLiveChildSeatAdapter mSeatAdapter = null;
        List<LiveHomeChildBean.ListBean> list = item.getList();//麦上数据
        if (mContext != null) {
            // The check ignores case, so a thumb ending in ".GIF" also goes to the animated
            // loader; both paths round the corners by 6dp.
            if (item.getThumb().toLowerCase().endsWith(".gif")) {
                helper.setImageGifCorner(item.getThumb(), R.id.iv_recommend_thumb, DpUtil.dp2px(6));
            } else {
                helper.setImageCorner(item.getThumb(), R.id.iv_recommend_thumb, DpUtil.dp2px(6));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Overlaps seats by 6dp. With more than 4 seats the "more" entry at position 4 is
            // not shifted.
            while (rvSeat.getItemDecorationCount() > 0) {
                // Old decorations are cleared first, because the offsets of several decorations
                // add up and would deepen the overlap on each rebind.
                rvSeat.removeItemDecorationAt(0);
            }
            rvSeat.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // For 6 seats, positions 1 to 3 move 6dp left and the "more" entry at 4 stays.
                    // For 2 seats, only position 1 moves.
                    if(list.size() > 4) {
                        if (childAdapterPosition != 4 && childAdapterPosition != 0) {
                            outRect.left = -DpUtil.dp2px(6);
                        }
                    }else {
                        if (childAdapterPosition != 0) {
                            outRect.left = -DpUtil.dp2px(6);
                        }
                    }
                }
            });
            rvSeat.setLayoutManager(layoutManager);
        }
        // An empty seat list shows only the vacancy image and leaves the seat adapter unset.
        ivRecommendVacancy.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        rvSeat.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() > 0) {
            if (list.size() > 4) {
                // 当麦位列表数据大于4个，取前4位插入正常数据，再插入一个更多麦位
                List<LiveHomeChildBean.ListBean> data = new ArrayList<>(list.subList(0, 4));
                LiveHomeChildBean.ListBean mMoreBean = new LiveHomeChildBean.ListBean();
                mMoreBean.setMore(true);
                data.add(mMoreBean);
                mSeatAdapter = new RevisionHomeLiveChildSeatAdapter(data);
            }
            if (list.size() <= 4) {
                mSeatAdapter = new RevisionHomeLiveChildSeatAdapter(list);
            }
            if (mSeatAdapter != null) {
                rvSeat.setAdapter(mSeatAdapter);
            }
        }
    }
}
