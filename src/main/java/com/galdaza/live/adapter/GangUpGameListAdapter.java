/*
 * Lays out a horizontal row of seat tiles, sized so about four and a half fit in the screen width
 * minus 146 dp. For occupied seats it shows avatar, nickname and mic animation, plus a captain
 * badge on the first tile. A partial refresh with the payload "wheat" redraws only the seat
 * content, and turns a seat with nobody in it back to a placeholder image and label. One
 * SVGAParser, created on the first bind, is shared by all tiles. The two lookups scan mData for
 * whether a user is seated and for the first free seat.
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.utils.SvgaPlayUtils;

import java.util.List;

public class GangUpGameListAdapter extends BaseRecyclerAdapter<FleetRecommendGameInfo.DataBean, BaseReclyViewHolder> {
    /**
     * Created lazily in convert from mContext; the payload path reuses it, so it is set once any
     * row has had a full bind.
     */
    private SVGAParser svgaParser;

    public GangUpGameListAdapter( List<FleetRecommendGameInfo.DataBean> list ) {
        super( list );
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gang_up_fleet_game_list;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, FleetRecommendGameInfo.DataBean bean) {
        holder.setIsRecyclable( false );
        if (svgaParser == null) {
            svgaParser = new SVGAParser( mContext );
        }
        //可用宽度，每个item占其 1/4.5
        int width = mContext.getResources().getDisplayMetrics().widthPixels - DpUtil.dp2px( 146);

        RelativeLayout rl_game = holder.getView( R.id.rl_game );
        int position = holder.getAdapterPosition();

        // Example: a 1080 px screen at density 3 leaves 1080 - 438 = 642 px, so each tile is about
        // 142 px wide and 72 dp tall.
        RelativeLayout.LayoutParams itemParams=new RelativeLayout.LayoutParams( (int)(width/4.5f), DpUtil.dp2px( 72 ) );
        itemParams.rightMargin=DpUtil.dp2px( 5 );
        // The first tile gets a wider left margin, 10 dp against 5 dp, to inset the row.
        if (position==0){
            itemParams.leftMargin=DpUtil.dp2px( 10 );
        }else {
            itemParams.leftMargin=DpUtil.dp2px( 5 );
        }

        rl_game.setLayoutParams( itemParams );



        ImageView iv_level = holder.getView( R.id.iv_level );
        // Only occupied seats are filled here; empty seats keep the layout's defaults.
        if (bean.getSomebody()) {
            // Index 0 is treated as the captain's seat.
            if (position == 0) {
                holder.setVisible( R.id.iv_captain, true );
            } else {
                holder.setVisible( R.id.iv_captain, false );
            }
            ImgLoader.setImageCircleGif(mContext, bean.getAvatar(), iv_level);
            holder.setText( R.id.tv_name, bean.getUser_nickname() );

            SVGAImageView vga_mic = holder.getView( R.id.vga_mic );
            SvgaPlayUtils.playSvgaURL( vga_mic, svgaParser, bean.getMicSvga() );

        }
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder( holder, position, payloads );
        // With no payload the full bind runs; otherwise only the first payload is read, and only
        // "wheat" is acted on.
        if (payloads.isEmpty()) {
            onBindViewHolder( holder, position );
        } else {
            Object payload = payloads.get( 0 );
            if (payload!=null){
                switch (payload.toString())
                {
                    case "wheat":
                        ImageView iv_level=holder.getView( R.id.iv_level );
                        SVGAImageView vga_mic=holder.getView( R.id.vga_mic );
                        FleetRecommendGameInfo.DataBean bean = mData.get( position );
                        if (bean.getSomebody()) {
                            if (position == 0) {
                                holder.setVisible( R.id.iv_captain, true );
                            } else {
                                holder.setVisible( R.id.iv_captain, false );
                            }
                            if (mContext!=null){
                                // The partial path loads the avatar with setImageCircle rather
                                // than the GIF variant used in convert.
                                ImgLoader.setImageCircle(mContext, bean.getAvatar(), iv_level);
                            }

                            SvgaPlayUtils.playSvgaURL( vga_mic, svgaParser, bean.getMicSvga() );

                        }else {
                            holder.setVisible( R.id.iv_captain, false );
                            iv_level.setImageResource( R.mipmap.icon_fleet_placeholder );
                            // Stopping and clearing removes the previous occupant's animation from
                            // the now-empty seat.
                            vga_mic.stopAnimation();
                            vga_mic.clear();
                            holder.setText(R.id.tv_name,"\u70b9\u51fb\u4e0a\u8f66");
                        }
                        break;

                }

            }

        }
    }

    /**
     * 判断用户是否不在车上
     */
    public Boolean getUserIsUpFleet(String uid){
        // Returns true when no occupied seat has this uid, so false means the user is already
        // seated.
        boolean flag=true;
        for (int i = 0; i < mData.size(); i++) {
            FleetRecommendGameInfo.DataBean bean = mData.get( i );
            if (bean.getSomebody()){
                String bean_uid = bean.getUid();
                if (uid.equals( bean_uid )){
                    flag=false;
                    break;
                }
            }

        }

        return flag;

    }

    /**
     * 获取空位置
     * @return position
     */
    public int getNoSomebodyPosition(){
        // Gives the first empty seat index in list order; with every seat taken the result stays
        // 0, the same as a free first seat.
        int  position=0;
        for (int i = 0; i < mData.size(); i++) {
            FleetRecommendGameInfo.DataBean bean = mData.get( i );
            if (!bean.getSomebody()){
                position=i;
                break;
            }

        }

        return position;

    }


}
