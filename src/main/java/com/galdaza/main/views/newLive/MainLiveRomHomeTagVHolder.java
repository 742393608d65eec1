/*
 * Renders one page of speed-entry tiles: the first SpeedBean fills a large image on the left and
 * any remaining beans go into a two-column grid. Each tap is turned into a flat index across pages
 * and passed to a ViewOnItemListener. The owner supplies the page number through setPage and the
 * listener through setOnItemListener, and taps are dropped until both are set.
 */
package com.galdaza.main.views.newLive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.main.R;
import com.galdaza.main.adapter.newLive.RevisionHomeTagAdapter;

import java.util.List;

public class MainLiveRomHomeTagVHolder extends AbsViewHolder implements BaseQuickAdapter.OnItemClickListener {

    private List<LiveNewHomeIndexBean.SpeedBean> list;
    private RelativeLayout rl_left;
    private ImageView iv_speed;
    private RecyclerView rv_right;
    public MainLiveRomHomeTagVHolder(Context context, ViewGroup parentView, List<LiveNewHomeIndexBean.SpeedBean> list) {
        super(context, parentView, list);
    }

    @Override
    protected void processArguments(Object... args) {
        list = (List<LiveNewHomeIndexBean.SpeedBean>) args[0];
    }

    /**
     * -1 means no page has been given yet, and both click handlers ignore taps while it holds.
     */
    private int currentPage = -1;

    public void setPage(int currentPage) {
        this.currentPage = currentPage;
    }


    private ViewOnItemListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_live_revision_home_tag;
    }
    public void setOnItemListener(ViewOnItemListener mListener){
        this.mListener=mListener;
    }
    @Override
    public void init() {
        rl_left=findViewById(R.id.rl_left);
        iv_speed=findViewById(R.id.iv_speed);
        rv_right=findViewById(R.id.rv_right);
        // A null or empty list hides both the left tile and the grid.
        if (list!=null&&list.size()>0){
            rl_left.setVisibility(View.VISIBLE);
            rl_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null&&currentPage!=-1){
                        // The left tile is the first item of its page, so its flat index is the
                        // page times five; page 2 gives 10.
                        mListener.onItemListener(currentPage*5);
                    }

                }
            });
            if (mContext!=null){
                // Only the first bean's picture is drawn here, with corners rounded to 8dp.
                ImgLoader.setImageCorner(mContext,list.get(0).getPicture(),iv_speed,DpUtil.dp2px(8));
            }


            // With exactly one bean the grid stays hidden and only the left tile shows.
            if (list.size()>1){
                rv_right.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
                rv_right.setLayoutManager(gridLayoutManager);
                // subList is a view over the same list that starts after the element already shown
                // on the left.
                List<LiveNewHomeIndexBean.SpeedBean> speedList=list.subList(1,list.size());
                RevisionHomeTagAdapter revisionHomeTagAdapter = new RevisionHomeTagAdapter(speedList);
                rv_right.setAdapter(revisionHomeTagAdapter);
                revisionHomeTagAdapter.setOnItemClickListener(this);
                revisionHomeTagAdapter.notifyReclyDataChange();
            }else {
                rv_right.setVisibility(View.GONE);
            }

        }else {
            rl_left.setVisibility(View.GONE);
            rv_right.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mListener!=null&&currentPage!=-1){
            // The grid position is shifted by one to account for the left tile: on page 2, grid
            // position 0 gives 2*5+1 = 11.
            mListener.onItemListener(currentPage*5+(position+1));
        }
    }


    /**
     * The owner implements this to receive the flat index built from the page and the tapped
     * position.
     */
    public interface ViewOnItemListener {
        void onItemListener(int position);
    }

}
