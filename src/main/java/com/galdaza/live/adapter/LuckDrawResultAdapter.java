/*
 * Shows draw results as cards that start under a cover image and flip to reveal the gift through
 * two inflated animators. The reveal runs one card at a time. setAnimPosition marks an index,
 * getView starts the flip when it binds that index, and when the cover animation ends
 * ScaleFinishCallBack gets the position so the caller can move on. The chain ends when
 * animPosition + 1 equals OpenBoxResultDialogFragment.lastGiftCount. The gift card background
 * comes from comparing each gift's price with the coins value given to the constructor.
 */
package com.galdaza.live.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.LuckDrawResultBean;
import com.galdaza.live.ui.dialog.OpenBoxResultDialogFragment;

import java.util.List;

public class LuckDrawResultAdapter extends BaseAdapter {
    private static final String TAG = "LuckDrawResultViewHolde";
    private Context context;
    private List<LuckDrawResultBean> list;
    /**
     * Holds the holder from the latest getView call, and startAnim animates through this field.
     * startAnim therefore acts on whichever row was bound most recently.
     */
    ViewHolder mHolder = null;
    /**
     * Starts at -1, meaning no card is marked. Gift content is filled in only while this is 0; at
     * any other value, binding a row only makes its cover visible.
     */
    private int animPosition = -1;
    /**
     * Stays 0 when the coins string is empty, so every priced gift then meets the high-value
     * threshold. A non-numeric string makes the constructor throw.
     */
    public double  coins;
    private ScaleFinishCallBack callBack;

    public LuckDrawResultAdapter(Context context,  List<LuckDrawResultBean> list, String coins) {
        this.context = context;
        this.list = list;
        if (!TextUtils.isEmpty(coins)){
            this.coins = Double.parseDouble(coins);
        }
    }

    public void setScaleCallBack(ScaleFinishCallBack callBack){
        this.callBack = callBack;
    }

    public void setAnimPosition(int position){
        animPosition = position;
    }

    public interface ScaleFinishCallBack{
        void onScaleFinish(int position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_luck_draw_result, null);
            mHolder = new ViewHolder();
            mHolder.mImBg = convertView.findViewById(R.id.item_luck_result_bg);
            mHolder.mImGift = convertView.findViewById(R.id.item_luck_result_im_gift);
            mHolder.mTvGiftName = convertView.findViewById(R.id.item_luck_result_tv_name);
            mHolder.mImNoneBg = convertView.findViewById(R.id.item_none_luck_result_bg);
            mHolder.mRlParent = convertView.findViewById(R.id.item_luck_result_parent);
            mHolder.mRlView = convertView.findViewById(R.id.item_luck_result);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (position < list.size()){
            list.get(position).isNullView();
            // With animPosition at 0, each bound row gets its name, icon and background. This
            // happens beneath the cover, which the flip later removes.
            if (animPosition == 0){
                // The label joins the name and count with a multiplication sign, for example a
                // name "Rose" with count 3 gives "Rose×3".
                mHolder.mTvGiftName.setText( list.get(position).getGift_name() + "×" + list.get(position).getCounts());
                ImgLoader.display(context, list.get(position).getGift_icon(), mHolder.mImGift);
                // A gift name containing the fixed marker text gets its own background, and the
                // price comparison is then skipped.
                if (!TextUtils.isEmpty(list.get(position).getGift_name()) && list.get(position).getGift_name().contains("神秘宝箱")){
                    Glide.with(context).load(context.getResources().getDrawable(R.mipmap.bg_myserious_item_result)).into(mHolder.mImBg);
                    mHolder.mTvGiftName.setBackground(context.getResources().getDrawable(R.drawable.bg_item_myserious_result));
                }else {
                    // A price at or above coins gets the high background. For example, with coins
                    // 100, a gift_needcoin of "100" is high, while "99.5" or an empty value is
                    // normal.
                    if (!TextUtils.isEmpty(list.get(position).getGift_needcoin()) && Double.parseDouble(list.get(position).getGift_needcoin()) >= coins){
                        Glide.with(context).load(context.getResources().getDrawable(R.mipmap.bg_high_item_luck_reslt)).into(mHolder.mImBg);
                        mHolder.mTvGiftName.setBackground(context.getResources().getDrawable(R.drawable.bg_item_high_luck_result));
                    }else {
                        Glide.with(context).load(context.getResources().getDrawable(R.mipmap.bg_normal_item_luck_result)).into(mHolder.mImBg);
                        mHolder.mTvGiftName.setBackground(context.getResources().getDrawable(R.drawable.bg_item_normal_luck_result));
                    }
                }
            }else {
                mHolder.mImNoneBg.setVisibility(View.VISIBLE) ;
            }


            // The flip starts only when the row being bound is the marked index, so each
            // setAnimPosition followed by a rebind animates one card.
            if (animPosition >= 0 && animPosition == position && animPosition < list.size()){
                Log.e(TAG, "getView: 通知 ");
                startAnim(animPosition);
            }
        }
        return convertView;
    }
    public void startAnim(int position){
        // Items that report a null view are not animated, so no callback fires and the reveal
        // chain stops there.
        if (!list.get(position).isNullView()){
            final ViewHolder holder = mHolder;
            AnimatorSet inSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.rotate_in_anim);
            AnimatorSet outSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.rotate_out_anim);

            // Pushes the camera far back so the Y-axis flip does not look distorted; for example,
            // a density of 3 gives 27000.
            float scale = context.getResources().getDisplayMetrics().density * 9000;
            mHolder.mRlParent.setCameraDistance(scale);
            mHolder.mImNoneBg.setCameraDistance(scale);

            // The out animation hides the cover while the in animation turns the content card into
            // view. The end listener is added just after start, and it still fires because the
            // animation ends later.
            outSet.setTarget(mHolder.mImNoneBg);
            inSet.setTarget(mHolder.mRlParent);
            outSet.start();
            inSet.start();
            outSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // animPosition is read when the animation ends. For example, with
                    // lastGiftCount 5, ends at animPosition 0 through 3 pass the turn on, and the
                    // end at 4 stops. The cover's visibility, alpha and rotation are reset before
                    // the callback runs.
                    if (animPosition + 1 != OpenBoxResultDialogFragment.lastGiftCount){

                        Log.e(TAG, "onScaleFinishaaaa: "+ animPosition+ "---->" + position);
                        holder.mImNoneBg.setVisibility(View.GONE);
                        holder.mImNoneBg.setAlpha(1.0f);
                        holder.mImNoneBg.setRotationY(0);
                        // callBack must have been set through setScaleCallBack before any flip
                        // finishes.
                        callBack.onScaleFinish(position);

                    }else   {
                        Log.e(TAG, "onAnimationEnd 我停止传递了: " + animPosition);
                    }



                }
            });
        }
    }

    class ViewHolder {
        private ImageView mImBg ;
        private ImageView mImGift ;
        private ImageView mImNoneBg ;
        private TextView mTvGiftName;
        private RelativeLayout mRlView ;
        private RelativeLayout mRlParent ;
    }
}
