/*
 * Lists the games offered when a fleet is created. Selection lives in each bean's checked flag.
 * convert mirrors that flag into the selected state of rl_game, and the two helpers clear it or
 * search for it across all data.
 */
package com.galdaza.live.adapter;

import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.GameFleetBean;

import java.util.List;

/**
 * 创建游戏车队时可选的游戏，选中的游戏高亮
 */
public class LiveGameFleetAdapter extends BaseRecyclerAdapter<GameFleetBean.GameDataBean, BaseReclyViewHolder> {

    public LiveGameFleetAdapter(List<GameFleetBean.GameDataBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_grame_fleet;
    }

    /**
     * Only the flags are cleared. Rows already bound keep their highlight until the adapter is
     * notified.
     */
    public void setUnCheckedAll() {
        for (GameFleetBean.GameDataBean bean : getData()) {
            bean.setChecked(false);
        }
    }

    /** The chosen game, or null when none is chosen. */
    public GameFleetBean.GameDataBean getCheckGame() {
        // Returns the first checked bean in list order, so if several are checked only the
        // earliest is returned.
        for (GameFleetBean.GameDataBean bean : getData()) {
            if (bean.getChecked()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, GameFleetBean.GameDataBean item) {
        holder.setImageUrl(item.getIcon(), R.id.iv_game);
        holder.setText(R.id.tv_game_name, item.getName());
        holder.getView(R.id.rl_game).setSelected(item.getChecked());
    }
}
