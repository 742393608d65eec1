/*
 * Shows DynamicBean posts in a RecyclerView with cover, video marker, title, nickname, optional
 * skill price, avatar, like count and like icon. A tap on the like icon reaches the item-child
 * click listener, which sends the like request. On a reply it plays the like animation forward or
 * in reverse on the tapped view, updates the bean's like state and count, and rewrites the count
 * text beside the icon. The like frames and one animator are built in the constructor and shared
 * by every row; the animator is pointed at the tapped view on each tap.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.common.server.observer.DefaultObserver;
import com.galdaza.common.utils.ListUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ViewUtil;
import com.galdaza.dynamic.bean.DynamicBean;
import com.galdaza.dynamic.business.AnimHelper;
import com.galdaza.dynamic.http.DynamicHttpUtil;
import com.galdaza.main.R;

import java.util.List;

public class DynamicAdapter extends BaseRecyclerAdapter<DynamicBean, BaseReclyViewHolder> {
    /**
     * One animator is shared by all rows; toggleFollow points it at the tapped view before each
     * run.
     */
    ValueFrameAnimator valueFrameAnimator;
    /**
     * Frames from AnimHelper.FOLLOW_ANIM_LIST: index 0 is drawn for an unliked post, the last
     * index for a liked one.
     */
    private Drawable[] mLikeAnimDrawables;


    @Override
    public int getLayoutId() {
        return R.layout.item_recly_dynamic;
    }

    /**
     * Only img_zan is registered as a clickable child in convert, so in this adapter every child
     * click is a like toggle.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
            final DynamicBean dynamicBean = mData.get(position);
            dynamicAddLike(view, dynamicBean);

        }
    };

    public DynamicAdapter(List<DynamicBean> data, Context context) {
        super(data);
        mLikeAnimDrawables = AnimHelper.createDrawableArray(context, AnimHelper.FOLLOW_ANIM_LIST);
        // Registered here so that the img_zan clicks added in convert reach this listener.
        setOnItemChildClickListener(onItemChildClickListener);
        // Each run goes through the shared frames over 500 ms with an overshoot curve.
        valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mLikeAnimDrawables)
                .setSingleInterpolator(new OvershootInterpolator())
                .durcation(500);
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, DynamicBean item) {
        ImageView likeView = holder.getView(R.id.img_zan);
        if (item.getType() == 1) {//图文
            // Type 1 posts use their first thumb as cover, read through ListUtil.safeGetData; any
            // other type uses the video thumbnail and shows the type marker.
            holder.setImageUrl(ListUtil.safeGetData(item.getThumbs(), 0), R.id.thumb);//封面
            holder.setVisible(R.id.img_dynamic_type, false);
        } else {//视频
            holder.setImageUrl(item.getVideo_t(), R.id.thumb);
            holder.setVisible(R.id.img_dynamic_type, true);
        }
        ViewUtil.setTextNoContentGone(holder.getView(R.id.tv_title), item.getContent());//标题内容
        holder.setText(R.id.tv_name, item.getUser_nickname());
        SkillBean skillBean = item.getSkillinfo();//接单
        // The skill block is shown only when skill info exists and its getSkillName2 is non-empty;
        // otherwise it is hidden.
        if (skillBean != null && !TextUtils.isEmpty(skillBean.getSkillName2())) {
            holder.setVisible(R.id.ll_skill, true);
            holder.setText(R.id.tv_skill_name, skillBean.getSkillName2());
            holder.setText(R.id.tv_skill_price, StringUtil.contact(skillBean.getPirceResult()));
        } else {
            holder.setVisible(R.id.ll_skill, false);
        }

        holder.setImageGifCorner(item.getAvatar(), R.id.img_avatar, 5);
        holder.setText(R.id.tv_zan_num, item.getLikes() + "");
        // Binding sets the final frame directly without animating, so a recycled row matches its
        // bean's like state.
        if (item.getIslike() == 1) {
            likeView.setImageDrawable(mLikeAnimDrawables[mLikeAnimDrawables.length - 1]);
        } else {
            likeView.setImageDrawable(mLikeAnimDrawables[0]);
        }
        holder.addOnClickListener(R.id.img_zan);
    }

    /**
     * 点赞--点击动画
     */
    private void toggleFollow(View v, boolean isFollow) {

        ImageView view = (ImageView) v;
        // Points the shared animator at this view first; start plays toward the liked frame and
        // reverse plays back to the unliked one.
        valueFrameAnimator.anim(view);
        if (isFollow) {
            valueFrameAnimator.start();
        } else {
            valueFrameAnimator.reverse();
        }
    }

    /**
     * 动态点赞
     */
    private void dynamicAddLike(View view, DynamicBean dynamicBean) {
        // The bean and view are changed only in onNext, so a failed request leaves the like state
        // and count unchanged.
        DynamicHttpUtil.dynamicAddLike(dynamicBean.getId())
                .subscribe(new DefaultObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        addLikeSuccess(view, dynamicBean, integer);
                    }
                });
    }

    private void addLikeSuccess(View view, DynamicBean dynamicBean, int state) {
        // Only state 1 counts as liked; any other value is treated as unliked, e.g. 4 likes become
        // 5 on state 1 and 3 on state 0.
        toggleFollow(view, state == 1);
        dynamicBean.setIslike(state);
        if (state == 1) {
            dynamicBean.setLikes(dynamicBean.getLikes() + 1);
        } else {
            dynamicBean.setLikes(dynamicBean.getLikes() - 1);
        }
        // The count is looked up in the tapped view's direct parent; if tv_zan_num is not found
        // there, the new count appears only on the next bind.
        View parent = (View) view.getParent();
        TextView tvZanNum = parent.findViewById(R.id.tv_zan_num);
        if (tvZanNum != null) {
            tvZanNum.setText(dynamicBean.getLikes() + "");
        }
    }
}
