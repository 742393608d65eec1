/*
 * Binds each team entry to a row of item_fleet_list_game: images, nickname, bracketed game title,
 * member count, sex icon and price. It then picks the action button's text, colour and background
 * from three facts: whether the signed-in user's id equals the entry's uid, whether that id
 * appears as a whole token in the entry's player string, and the numeric status. The helper
 * lookups scan mData for the signed-in user's own entry or joined entry. convert and
 * getPlayerGameId share containsId, so changing its matching rule changes both the button state
 * and the joined-team lookup.
 */
package com.galdaza.live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.GangUpFleetBeanGame;

import java.util.List;
import java.util.regex.Pattern;

public class FleetGameAdapter extends BaseRecyclerAdapter<GangUpFleetBeanGame, BaseReclyViewHolder> {

    public FleetGameAdapter( List<GangUpFleetBeanGame> list ) {
        super( list );
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_list_game;
    }

    @Override
    protected void convert( BaseReclyViewHolder holder, GangUpFleetBeanGame bean ) {
        // Image loading needs a context, so the three images are skipped when mContext is null
        // while the text fields below still bind.
        if (mContext!=null){
            ImgLoader.setImageGif(mContext,bean.getGame_icon(),(ImageView)holder.getView(R.id.item_fleet_icon_game));
            ImgLoader.setImageCircleGif(mContext,bean.getAvatar(),(ImageView)holder.getView(R.id.iv_icon));
            ImgLoader.setImageGif(mContext,bean.getLevel_icon(),(ImageView)holder.getView(R.id.gif_level));
        }


        holder.setText( R.id.item_fleet_name, bean.getUser_nickname() );
        // Game name "X" and title "Y" show as "[X]Y".
        holder.setText( R.id.item_fleet_title, "[" + bean.getGame_name() + "]" + bean.getTitle() );
        // Shown as current over max, e.g. 3 and 5 give "3/5".
        holder.setText( R.id.item_fleet_count, bean.getTeam_number() + "/" + bean.getMax_number() );
        // Only the exact string "1" selects the boy icon; any other value falls to the girl icon.
        if (bean.getSex().equals( "1" )) {
            holder.setImageDrawable( R.id.item_fleet_sex, R.mipmap.icon_boy_fleet );
        } else {
            holder.setImageDrawable( R.id.item_fleet_sex, R.mipmap.icon_girl_fleet );
        }

        //判断价格是否显示
        if (Integer.valueOf( bean.getGame_miao_coin()) > 0) {
            holder.setText( R.id.tv_price, bean.getGame_miao_coin() );
            holder.setVisible( R.id.ll_price, true );
            holder.setVisible( R.id.tv_price_no, false );
        } else {
            holder.setVisible( R.id.ll_price, false );
            holder.setVisible( R.id.tv_price_no, true );
        }

        // 根据状态设置按钮文字和样式
        View view_dot = holder.getView( R.id.view_dot );
        FrameLayout btn_group = holder.getView( R.id.btn_group );
        TextView fleet_btn = holder.getView( R.id.fleet_btn );
        int status = bean.getStatus();

        String player = bean.getPlayer();
        String uid = bean.getUid();
        // The signed-in user's id, compared below against the entry's owner uid and its player
        // string.
        String cuid = CommonAppConfig.getInstance().getUserBean().getId();
        //判断是否为车长
        if (uid.equals( cuid )) {
            if (status == 1) {//游戏中
                fleet_btn.setText( "\u6e38\u620f\u4e2d" );
                // Alpha 30 of 255 gives a faint white; every status-1 case uses this same style
                // whatever the user's role.
                fleet_btn.setTextColor( Color.argb( 30, 255, 255, 255 ) );
                btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_two );
                view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_two );

            } else {
                fleet_btn.setText( "\u89e3\u6563" );//解散
                fleet_btn.setTextColor( Color.rgb( 252, 113, 94 ) );
                btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_four );
                view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_four );

            }

        } else {//不是车长
            //判断用户是否上车
            if (containsId( player, cuid )) {//已上车
                // While joined, status 1 takes the in-game style and any other status shows the
                // joined style.
                if (status == 1) {//游戏中
                    fleet_btn.setText( "\u6e38\u620f\u4e2d" );
                    fleet_btn.setTextColor( Color.argb( 30, 255, 255, 255 ) );
                    btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_two );
                    view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_two );

                } else {
                    fleet_btn.setText( "\u5df2\u4e0a\u8f66" );
                    fleet_btn.setTextColor( Color.rgb( 137, 94, 252 ) );
                    btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_three );
                    view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_three );
                }

            } else {//未上车
                // Not joined: statuses 1, 3 and 4 each set the button here, and status 4 reuses
                // the joined style.
                if (status == 1) {
                    fleet_btn.setText( "\u6e38\u620f\u4e2d" );
                    fleet_btn.setTextColor( Color.argb( 30, 255, 255, 255 ) );
                    btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_two );
                    view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_two );
                }
                if (status == 3) {
                    fleet_btn.setText( "\u4e0a\u8f66" );
                    fleet_btn.setTextColor( Color.rgb( 92, 229, 252 ) );
                    btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_one );
                    view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_one );
                }
                if (status == 4) {
                    fleet_btn.setText( "\u5df2\u4e0a\u8f66" );
                    fleet_btn.setTextColor( Color.rgb( 137, 94, 252 ) );
                    btn_group.setBackgroundResource( R.drawable.shape_fleet_btn_stroke_three );
                    view_dot.setBackgroundResource( R.drawable.shape_fleet_dot_three );
                }
            }


        }

        // The button is registered for clicks whatever state was drawn above.
        holder.addOnClickListener( R.id.fleet_btn );


    }

    /**
     * 获取当前用户作为车长的车次id
     *
     * @return teamId
     */
    public String getCaptainGameId() {
        // Scans in list order and returns the id of the first entry whose uid is the signed-in
        // user's, or "" when none matches.
        String textId = "";
        String uid = CommonAppConfig.getInstance().getUserBean().getId();
        for (int i = 0; i < mData.size(); i++) {
            final GangUpFleetBeanGame item = mData.get( i );
            String teamUid = item.getUid();
            if (teamUid.equals( uid)) {
                textId = item.getId();
                return textId;
            }
        }

        return textId;
    }

    /**
     * 获取车长id 所在的位置
     */
    public int getCaptainGamePosition() {
        // With no matching entry the result stays 0, the same value as a match on the first row.
        int postiton = 0;
        String uid = CommonAppConfig.getInstance().getUserBean().getId();
        for (int i = 0; i < mData.size(); i++) {
            final GangUpFleetBeanGame item = mData.get( i );
            String teamUid = item.getUid();
            if (teamUid.equals( uid)) {
                postiton = i;
                break;
            }
        }
        return postiton;
    }


    /**
     * 获取玩家车次ID
     */
    public String getPlayerGameId() {
        // Returns the id of the first entry whose player string holds the signed-in user's id as a
        // whole token, or "" if none does.
        String textId = "";
        String uid = CommonAppConfig.getInstance().getUserBean().getId();
        for (int i = 0; i < mData.size(); i++) {
            final GangUpFleetBeanGame item = mData.get( i );
            String player = item.getPlayer();
            if (containsId( player, uid )) {
                textId = item.getId();
                return textId;
            }
        }

        return textId;

    }

    /**
     * The lookarounds reject a letter, digit or underscore on either side, so the id must stand as
     * a whole token, and Pattern.quote makes any regex characters in it literal. Example: in
     * "12,345" the id "345" matches after the comma, but "34" fails because "5" follows it.
     */
    private static boolean containsId( String player, String id ) {
        return Pattern.compile( "(?<![A-Za-z0-9_])" + Pattern.quote( id ) + "(?![A-Za-z0-9_])" ).matcher( player ).find();
    }


}
