/*
 * Binds a grid of fishing rods where each rod shows either an SVGA animation (bubble or reel) or a
 * static rod icon with a bait count, and drives each rod's state changes. updateUserBait and
 * updateState edit the matching item in mData and call notifyItemChanged with the "state" payload.
 * The partial onBindViewHolder then repaints only the icon, animation and count, from the item's
 * rodState and total_use_bait. A reel-in (state 3) starts a two-second timer that returns the rod
 * to state 2 and then fires AnimationCallBack, with isCountDown true meanwhile. playVga uses one
 * SVGAParser, which convert creates lazily.
 */
package com.galdaza.live.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleFishingBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class AngleFishingAdapter extends BaseRecyclerAdapter<AngleFishingBean.RodListBean, BaseReclyViewHolder> {
    /**
     * Created on the first convert call; playVga uses it without a null check, so a full bind must
     * run before any partial bind plays an animation.
     */
    private SVGAParser parser;
    /**
     * Payload passed to notifyItemChanged; the partial bind repaints only when the first payload
     * equals this string.
     */
    public final String notifyState = "state";

    public AngleFishingAdapter(List<AngleFishingBean.RodListBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_angle_fishing;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleFishingBean.RodListBean bean) {

        if (parser == null) parser = new SVGAParser(mContext);
        holder.addOnClickListener(R.id.view_click);
        int totalUseBait = bean.getTotal_use_bait();
        // The layout below depends on this position, so the pattern covers only the first eight
        // items. From position 8 on, a row gets only the 70dp height, with no alignment or
        // margins.
        int position = holder.getAdapterPosition();
        Log.e("Angle", "-----position:" + position + "----rodId:" + bean.getList_order() + "----rodName:" + bean.getRod_fish_name());
        RelativeLayout rlGroup = holder.getView(R.id.rl_group);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(70));
        //第一列
        if (position == 0 || position == 2 || position == 4) {
            // Positions 0, 2 and 4 hug the left edge and overhang it by 65dp through the negative
            // margin.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.leftMargin = -DpUtil.dp2px(65);
        }
        //第二列
        if (position == 1 || position == 3 || position == 5) {
            // Positions 1, 3 and 5 mirror the left column on the right edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = -DpUtil.dp2px(65);
        }
        // Position 6 breaks the alternation: it sits on the right, and position 7 on the left.
        if (position == 6) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = -DpUtil.dp2px(65);
        }
        if (position == 7) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.leftMargin = -DpUtil.dp2px(65);
        }
        // Rows 2 to 5 get a 4dp gap. For example, position 3 ends right-aligned, with rightMargin
        // of minus 65dp and topMargin of 4dp, both converted to px.
        if (position == 2 || position == 3 || position == 4 || position == 5) {
            layoutParams.topMargin = DpUtil.dp2px(4);
        }
        // Fresh params are set on every bind, so a recycled view never keeps the alignment of its
        // previous position.
        rlGroup.setLayoutParams(layoutParams);

        SVGAImageView vgaView = holder.getView(R.id.vga_view);
        ImageView image = holder.getView(R.id.iv_rod_angling);
        // A full bind picks the view from bait alone and ignores rodState: any bait shows the
        // static icon, and none shows the bubble animation.
        if (totalUseBait > 0) {
            holder.setVisible(R.id.tv_total_use_bait, true);
            holder.setText(R.id.tv_total_use_bait, String.valueOf(totalUseBait));
            vgaView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            if (mContext != null) {
                ImgLoader.display(mContext, bean.getRod_angling_icon(), image);
            }
        } else {
            holder.setVisible(R.id.tv_total_use_bait, false);
            holder.setText(R.id.tv_total_use_bait, "0");
            vgaView.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            playVga(vgaView, bean.getRod_bubble_svga());
        }


    }

    @Override
    public void onBindViewHolder(@NonNull BaseReclyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, as on first display or a plain notify, this falls back to the
        // two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            AngleFishingBean.RodListBean bean = mData.get(position);
            int rodState = bean.getRodState();
            int totalUseBait = bean.getTotal_use_bait();
            // Only the first payload is read, and it must be a String, since it is cast directly;
            // RecyclerView may merge several pending payloads into this list.
            String payloadString = (String) payloads.get(0);
            SVGAImageView vgaView = holder.getView(R.id.vga_view);
            ImageView image = holder.getView(R.id.iv_rod_angling);
            Log.e("Angle", "---onBindViewHolder:" + payloadString);
            switch (payloadString) {
                case notifyState: {
                    if (totalUseBait > 0) {
                        holder.setVisible(R.id.tv_total_use_bait, true);
                        holder.setText(R.id.tv_total_use_bait, String.valueOf(totalUseBait));

                        // This path hides views with INVISIBLE rather than GONE, so the hidden
                        // view keeps its space in the layout.
                        switch (rodState) {
                            case 1: {//默认气泡
                                playVga(vgaView, bean.getRod_bubble_svga());
                                vgaView.setVisibility(View.VISIBLE);
                                image.setVisibility(View.INVISIBLE);
                                break;
                            }
                            case 2: {//鱼竿图片
                                if (mContext != null) {
                                    ImgLoader.display(mContext, bean.getRod_angling_icon(), image);
                                }
                                image.setVisibility(View.VISIBLE);
                                vgaView.setVisibility(View.INVISIBLE);
                                // Stops the bubble or reel animation that sits behind the now
                                // visible icon.
                                vgaView.stopAnimation();
                                break;
                            }
                            case 3: {//收杆动画
                                // Halts any running animation before the reel animation is loaded,
                                // because playVga's decode completes asynchronously.
                                vgaView.stopAnimation();
                                playVga(vgaView, bean.getRod_angling_svga());
                                vgaView.setVisibility(View.VISIBLE);
                                image.setVisibility(View.INVISIBLE);
                                break;
                            }
                        }
                    } else {
                        // Without bait the count is hidden, but the view still follows rodState.
                        holder.setText(R.id.tv_total_use_bait, "0");
                        holder.setVisible(R.id.tv_total_use_bait, false);
                        switch (rodState) {
                            case 1: {//默认气泡
                                playVga(vgaView, bean.getRod_bubble_svga());
                                vgaView.setVisibility(View.VISIBLE);
                                image.setVisibility(View.INVISIBLE);
                                break;
                            }
                            case 2: {//鱼竿图片
                                if (mContext != null) {
                                    ImgLoader.display(mContext, bean.getRod_angling_icon(), image);
                                }
                                image.setVisibility(View.VISIBLE);
                                vgaView.setVisibility(View.INVISIBLE);
                                break;
                            }
                            case 3: {//收杆动画
                                playVga(vgaView, bean.getRod_angling_svga());
                                vgaView.setVisibility(View.VISIBLE);
                                image.setVisibility(View.INVISIBLE);
                                break;
                            }
                        }

                    }
                    break;
                }
                default:

            }
        }

    }

    /**
     * Decodes the SVGA at vgaUrl asynchronously and plays it from frame 0. A malformed URL is only
     * printed, and a decode error leaves the view as it was.
     */
    private void playVga(SVGAImageView animView, String vgaUrl) {
        try {
            // Replaces any callback set by an earlier bind of this recycled view; only onFinished
            // acts, and it just logs.
            animView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Log.e("Angle", "-----adapter(vga):" + "onFinished()");
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });

            parser.decodeFromURL(new URL(vgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (animView != null) {
                        animView.setVideoItem(svgaVideoEntity);
                        // Passing true plays onward from the first frame instead of only showing
                        // it.
                        animView.stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新自己的鱼饵数量
     * @param rodListOrder 鱼竿编号
     * @param addBait      增加的鱼饵
     */
    public void updateUserBait(String rodListOrder, int addBait) {
        // Adds addBait to the first rod whose list order equals rodListOrder. For example, 0 + 3
        // gives 3, which sets state 2, and the partial bind then shows the icon with count 3. A
        // total of 0 or below leaves rodState alone but still repaints.
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            AngleFishingBean.RodListBean data = mData.get(i);
            // Every item checked before a match must have a non-null list order, since equals is
            // called on it.
            if (data.getList_order().equals(rodListOrder)) {
                data.setTotal_use_bait(data.getTotal_use_bait() + addBait);
                if (data.getTotal_use_bait() > 0) {
                    data.setRodState(2);
                }
                notifyItemChanged(i,notifyState);
                break;
            }
        }
    }


    /**
     * Applies a new state to the rod whose list order equals currentReleaseId. State 3 starts the
     * reel animation when the rod has bait. State 1 resets the rod only from state 2. Any other
     * state, or no match, changes nothing and never calls the callback.
     */
    public void updateState(String currentReleaseId, int currentRodState, AnimationCallBack animationCallBack) {

        int size = mData.size();
        for (int i = 0; i < size; i++) {
            AngleFishingBean.RodListBean data = mData.get(i);
            if (data.getList_order().equals(currentReleaseId)) {
                //收杆
                if (currentRodState == 3) {
                    // A rod with no bait skips the animation, so the callback fires at once on the
                    // calling thread.
                    if (data.getTotal_use_bait() > 0) {
                        data.setRodState(currentRodState);
                        notifyItemChanged(i,notifyState);
                        countDown(i,animationCallBack);
                    } else if (animationCallBack != null) {
                        animationCallBack.onAnimationEnd();
                    }
                    //释放,归位
                } else if (currentRodState == 1) {
                    // A rod still in state 3 keeps that state, so a reset arriving mid-reel is
                    // dropped and the timer later sets state 2.
                    if (data.getRodState() == 2) {
                        data.setRodState(currentRodState);
                        notifyItemChanged(i,notifyState);
                    }
                }
                break;
            }
        }
    }

    /**
     * True from countDown's start until its timer finishes.
     */
    private Boolean isCountDown = false;

    public Boolean getIsCountDown() {
        return isCountDown;
    }

    /**
     * Holds the reel animation for a fixed 2000ms; the 1000ms tick does nothing. The timer's
     * callbacks run on the looper of the thread that starts it.
     */
    private void countDown(int position, AnimationCallBack animationCallBack) {
        isCountDown = true;
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // position is the index captured when the timer started, so it must still point at
                // the same rod two seconds later.
                mData.get(position).setRodState(2);
                notifyItemChanged(position, notifyState);
                isCountDown = false;
                if (animationCallBack != null) {
                    animationCallBack.onAnimationEnd();
                }
            }
        };
        timer.start();
    }

    /**
     * Notified when a reel-in ends, either after the timer or right away for a rod without bait.
     */
    public interface AnimationCallBack {
        void onAnimationEnd();
    }

}
