/*
 * Binds the home list's two row kinds. Type 0 builds a horizontal party strip inside the row, and
 * type 1 fills a recommend card with thumbnail, label, title, heat and an overlapping row of seat
 * avatars. Clicks in the party strip come back through this adapter's onItemClick, which looks the
 * party up in the last bound party list and passes it to the listener set by onPartyItemListener.
 * isItemHeader and getGroupName tell callers where the rows' group name changes.
 */
package com.galdaza.main.adapter.newLive;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.adapter.base.BaseMutiRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.main.R;

import java.util.ArrayList;
import java.util.List;

public class RevisionHomeLiveAdapter extends BaseMutiRecyclerAdapter<LiveNewHomeIndexBean.RecommendBean, BaseReclyViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Both fields refer to the most recently bound type-0 row, and notifyPartyChanged and onItemClick act on
     * them.
     */
    private RevisionHomePartyAdapter partyAdapter;
    private List<LiveNewHomeIndexBean.PartyBean> partyList;
    /**
     * Null until onPartyItemListener is called; party clicks are dropped while it is null.
     */
    private OnPartyItemListener mOnPartyItemListener;

    /**
     * Redraws the party strip of the last bound type-0 row, and does nothing until such a row has
     * been bound.
     */
    public void notifyPartyChanged() {
        if (partyAdapter != null) {
            partyAdapter.notifyDataSetChanged();
        }
    }

    public RevisionHomeLiveAdapter(List<LiveNewHomeIndexBean.RecommendBean> items) {
        super(items);
        // convert branches on item.getTypes() using these same two values, 0 and 1; any other
        // value binds nothing.
        addItemType(0, R.layout.view_party_revision_home_live);
        addItemType(1, R.layout.view_recommend_revision_home_live);
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveNewHomeIndexBean.RecommendBean item) {
        // The holder is kept out of the recycled view pool, so its views are not handed to another
        // row.
        helper.setIsRecyclable(false);
        int types = item.getTypes();
        switch (types) {
            case 0:
                // The field is overwritten before the null check, so a null party list leaves
                // partyList null and onItemClick ignores clicks until another type-0 row binds.
                partyList = item.getPartyList();
                if (partyList == null) {
                    return;
                }
                RecyclerView rvParty = helper.getView(R.id.rv_party);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvParty.setLayoutManager(linearLayoutManager);
                // A new party adapter is created on every bind and replaces the field.
                partyAdapter = new RevisionHomePartyAdapter(partyList);
                partyAdapter.setOnItemClickListener(this);
                rvParty.setAdapter(partyAdapter);
                break;
            case 1:
                int i = helper.getAdapterPosition();
                int size = getData().size();
                // Only the last row of the whole list gets the 10dp bottom margin.
                if (i == size - 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = DpUtil.dp2px(10);
                    helper.getView(R.id.ll_group).setLayoutParams(layoutParams);
                }
                String colors = item.getColors();
                RevisionHomeLiveItemSeatAdapter mSeatAdapter = null;
                ImageView ivRecommendThumb = helper.getView(R.id.iv_recommend_thumb);
                ImageView ivLabel = helper.getView(R.id.iv_label);
                ImageView ivRecommendVacancy = helper.getView(R.id.iv_recommend_vacancy);
                RecyclerView rvSeat = helper.getView(R.id.rv_seat);
                List<LiveNewHomeIndexBean.RecommendListBean> list = item.getList();//麦上数据
                if (mContext != null) {
                    ImgLoader.setImageCircle(mContext, item.getThumb(), ivRecommendThumb);
                    ImgLoader.display(mContext, item.getIcon(), ivLabel);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // Shifts seats 6dp left so the avatars overlap. With more than 4 seats the
                    // "more" entry at position 4 keeps its place.
                    while (rvSeat.getItemDecorationCount() > 0) {
                        // RecyclerView adds up the offsets of all its decorations, so a rebind
                        // without this removal would stack them: two decorations shift each seat
                        // by -12dp instead of -6dp.
                        rvSeat.removeItemDecorationAt(0);
                    }
                    rvSeat.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int childAdapterPosition = parent.getChildAdapterPosition(view);
                            // The count comes from the captured list, not the seat adapter. With 7
                            // seats the adapter holds 5 entries: positions 1 to 3 get -6dp, while
                            // 0 and the "more" entry at 4 get nothing. With 3 seats, positions 1
                            // and 2 are shifted.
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
                helper.setText(R.id.tv_label, item.getType());
                // An empty string keeps the label color from the layout.
                if (!colors.isEmpty()) {
                    helper.setTextColor(R.id.tv_label, Color.parseColor(colors));
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_heat, item.getHeat() + "\u00b0");
                // With no seats the vacancy image takes the seat row's place and no seat adapter
                // is set.
                ivRecommendVacancy.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                rvSeat.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                if (list.size() > 0) {
                    if (list.size() > 4) {
                        // 当麦位列表数据大于4个，取前4位插入正常数据，再插入一个更多麦位
                        List<LiveNewHomeIndexBean.RecommendListBean> data = new ArrayList<>(list.subList(0, 4));
                        LiveNewHomeIndexBean.RecommendListBean mMoreBean = new LiveNewHomeIndexBean.RecommendListBean();
                        mMoreBean.setMore(true);
                        data.add(mMoreBean);
                        mSeatAdapter = new RevisionHomeLiveItemSeatAdapter(data);
                    }
                    if (list.size() <= 4) {
                        mSeatAdapter = new RevisionHomeLiveItemSeatAdapter(list);
                    }
                    if (mSeatAdapter != null) {
                        rvSeat.setAdapter(mSeatAdapter);
                    }
                }
                break;
        }
    }

    public boolean isItemHeader(int position) {
        // Worked example: group names A, A, B give headers at 0 and 2. A position at or past the
        // data size returns false.
        if (position == 0) {
            return true;
        } else {
            if (position >= mData.size()) {
                return false;
            }
            return !mData.get(position - 1).getGroupName().equals(mData.get(position).getGroupName());
        }
    }

    public String getGroupName(int position) {
        if (position >= mData.size()) {
            return "";
        }
        return mData.get(position).getGroupName();
    }

    public void onPartyItemListener(OnPartyItemListener listener) {
        this.mOnPartyItemListener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the party adapter built from partyList, so it indexes that same
        // list.
        if (mOnPartyItemListener != null && partyList != null) {
            LiveNewHomeIndexBean.PartyBean partyBean = partyList.get(position);
            mOnPartyItemListener.onItemClick(partyBean, position);
        }
    }

    public interface OnPartyItemListener {
        void onItemClick(LiveNewHomeIndexBean.PartyBean bean, int position);
    }
}
