/*
 * Shows a single row holding a non-scrolling grid of seats, built once from FleetRecommendInfo and
 * backed by the list_recommend list passed in. The adapter registers itself on the default
 * EventBus when constructed and keeps the seat list in step with join, exit and kick events, each
 * carrying a 1-based seat position; release() must be called to unregister. The grid view and the
 * inner seat adapter are fields of the outer class written by the ViewHolder, so every event
 * handler reaches the one grid that bindView creates. Seat taps are forwarded to the
 * RecommendClickListener.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.ScreenDimenUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.event.CloseFleetsEvent;
import com.galdaza.live.event.FleetListEvent;
import com.galdaza.live.event.RecommendFleetEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 纵向车队列表Item
 */
public class GangUpFleetListAdapter extends RecyclerView.Adapter<GangUpFleetListAdapter.ViewHolder> {
    private static final String TAG = "GangUpFleetListAdapter";
    private Context context;
    private FleetRecommendInfo info;
    /**
     * Shared by reference with the inner seat adapter, so edits made here are what the grid shows
     * after notifyItemChanged.
     */
    private List<FleetRecommendBean> list_recommend;

    //热门推荐item
    private RecyclerView mGridView;
    private TextView mTvDesc;
    /**
     * Created lazily on the first bind; while it is null, joins are not written into the seat list
     * and no handler sends change notifications.
     */
    private FleetRecommendsdapter fleetRecommendsdapter;
    /**
     * Must be set before a seat is tapped, because the grid's click callback calls it directly.
     */
    private RecommendClickListener recommendClickListener;

    public void setRecommendClickListener(RecommendClickListener listener) {
        this.recommendClickListener = listener;
    }

    public interface RecommendClickListener {
        void onRecommendItemClick(int position);
    }

    public GangUpFleetListAdapter(Context context, FleetRecommendInfo info, List<FleetRecommendBean> list_recommend) {
        this.context = context;
        this.info = info;
        this.list_recommend = list_recommend;
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered( this )) {
            EventBus.getDefault().register( this );
        }
    }

    @Override
    public GangUpFleetListAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int i ) {
        //把item_gang_up_fleet_list.xml转化为一个View
        View view = LayoutInflater.from( context ).inflate( R.layout.item_gang_up_fleet_list, parent, false );
        //OnBindViewHolder中传入的ViewHolder,就是这个。
        return new GangUpFleetListAdapter.ViewHolder( view );
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        holder.bindView( position, info );
    }

    @Override
    public int getItemCount() {
        // Always one row; the seats live in the nested grid, not in this adapter.
        return 1;
    }

    /**
     * 上麦
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showJoinFleet(JoinFleetBean bean) {
        // Positions are 1-based seat numbers, so position p maps to index p - 1; negative
        // positions are ignored.
        if (bean.getPosition()<0)return;
        FleetRecommendBean recommendBean = new FleetRecommendBean();
        recommendBean.setHavePeople(true);
        recommendBean.setAvatar(bean.getAvatar());
        recommendBean.setId( bean.getId() );
        recommendBean.setUid( bean.getUid() );
        recommendBean.setMicSvga( bean.getMicSvga() );
        recommendBean.setUser_nickname( bean.getUser_nickname() );
        if (fleetRecommendsdapter != null) {
            list_recommend.set( bean.getPosition() - 1  , recommendBean );
            fleetRecommendsdapter.notifyItemChanged( bean.getPosition() - 1  );
        }
        // The last seat holding the signed-in user decides the reported position; captain stays -1
        // when the user has no seat, so the event then carries 0. Example: the user found at index
        // 2 gives position 3.
        int captain = -1;
        for (int i = 0; i < list_recommend.size(); i++) {
            boolean havePeople = list_recommend.get( i ).isHavePeople();
            if (havePeople) {
                //获取当前用户所在的位置
                String uid = list_recommend.get( i ).getUid();
                String id = CommonAppConfig.getInstance().getUserBean().getId();
                if (uid.equals( id )) {
                    captain = i;
                }
            }
        }

        RecommendFleetEvent recommendEvent = new RecommendFleetEvent();
        // The bean id must be a numeric string for parseInt.
        recommendEvent.setTeam_id( Integer.parseInt(bean.getId() )) ;
        recommendEvent.setNumber( bean.getTeam_number() );
        // 位置
        recommendEvent.setPosition( captain + 1 );
        EventBus.getDefault().post( recommendEvent );

    }

    /**
     * 退出
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitFleet(ExitFleetBean bean) {
        if (bean.getPosition()<0)return;
        FleetRecommendBean recommendBean = new FleetRecommendBean();
        recommendBean.setHavePeople( false );
        // Removing the seat and appending a blank one shifts every later occupant one place left
        // while keeping the list size. Example: an exit at position 2 with max 5 removes index 1,
        // appends a blank at the end and refreshes indexes 1 to 4.
        list_recommend.remove( bean.getPosition() - 1 );
        list_recommend.add( recommendBean );
        if (fleetRecommendsdapter != null) {
            for (int i = bean.getPosition() - 1; i < info.getMax_number(); i++) {
                fleetRecommendsdapter.notifyItemChanged( i );
            }
        }
    }

    /**
     * 踢下
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kickFleet(KickFleetBean bean) {
        if (bean.getPosition()<0)return;
        FleetRecommendBean recommendBean = new FleetRecommendBean();
        recommendBean.setHavePeople( false );
        // Unlike an exit, a kick blanks the seat in place, so other occupants keep their indexes.
        list_recommend.set( bean.getPosition() - 1 , recommendBean );
        if (fleetRecommendsdapter != null)
            fleetRecommendsdapter.notifyItemChanged( bean.getPosition() - 1 );
    }

    /**
     * 解散
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeFleetsEvent(CloseFleetsEvent event) {
    }

    /**
     * 刷新列表
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fleetListEvent(FleetListEvent event) {
    }

    //在不用这个adapter的时候，反注册EventBus
    public void release() {
        Log.e( TAG, "release: " );
        // Once unregistered, later join, exit and kick events no longer reach this adapter.
        if (EventBus.getDefault().isRegistered( this )) {
            EventBus.getDefault().unregister( this );
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public ViewHolder( View itemView) {
            super( itemView );
            // These assignments write the outer adapter's fields, so the views of the most
            // recently created holder are the ones bindView and the event handlers use.
            mGridView = itemView.findViewById( R.id.item_gang_up_fleet_list_gridview );
            mTvDesc= itemView.findViewById( R.id.item_gang_up_fleet_list_desc );
            Log.e( TAG, "\u5c4f\u5e55\u5c3a\u5bf8 ViewHolder: " + ScreenDimenUtil.getInstance().getScreenWdith()
                    + "qqqqqqq"+ScreenDimenUtil.getInstance()
                    .getContentHeight());
        }

        /**
         * Rounds dp times screen density to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5
         * + 0.5, truncated to 5.
         */
        public int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        void bindView(int position, FleetRecommendInfo info) {
            if (info == null)
                return;

            mTvDesc.setText( info.getTag() );
            if (position == 0) {
                // The grid is set up only once; later binds update the description but reuse the
                // existing grid and seat adapter.
                if (fleetRecommendsdapter == null) {

                    // The span count equals the team's max seats, so each grid row holds
                    // max_number seats side by side.
                    GridLayoutManager layoutManager = new GridLayoutManager( context, info.getMax_number()) {
                        @Override
                        public boolean canScrollVertically(){
                            //禁止recyclerview滑动
                            return false;
                        }
                    };

                    layoutManager.setOrientation( GridLayoutManager.VERTICAL );
                    mGridView.setLayoutManager( layoutManager );
                    // The change and move animations started by the event handlers' notifications
                    // last 300 ms.
                    mGridView.getItemAnimator().setChangeDuration( 300 );
                    mGridView.getItemAnimator().setMoveDuration( 300 );
                    // The seat adapter receives the same list_recommend object, so the handlers'
                    // in-place edits are what it renders.
                    fleetRecommendsdapter = new FleetRecommendsdapter( list_recommend, null, context.getApplicationContext(), new FleetRecommendsdapter.onClick() {
                        @Override
                        public void onItemClick(int position, FleetRecommendBean recBean) {
                            recommendClickListener.onRecommendItemClick( position );
                        }
                    } );
                    mGridView.setAdapter( fleetRecommendsdapter );
                    fleetRecommendsdapter.notifyDataSetChanged();

                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
