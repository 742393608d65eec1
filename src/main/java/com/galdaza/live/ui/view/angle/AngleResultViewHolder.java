/*
 * Shows a result panel. showResult makes the parent visible, attaches the layout, plays an SVGA
 * animation from assets, and fills in the caught fish, the bait total and a horizontal row of
 * returned gifts from an AngleResultBean. removeResult detaches the panel and hides the parent,
 * and isAddView records which of the two ran last. giftList is shared with the adapter built in
 * init, so each new result refills that same list and notifies the adapter instead of replacing
 * the list. onDestroy stops and clears the animation view.
 */
package com.galdaza.live.ui.view.angle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleResultAdapter;
import com.galdaza.live.bean.AngleResultBean;

import java.util.ArrayList;
import java.util.List;

public class AngleResultViewHolder extends AbsViewHolder {
    private LinearLayout ll_result;
    private TextView tv_total_use_bait;
    private TextView tv_gift_no;
    private RecyclerView rv_result;
    private SVGAParser parser;
    private ImageView iv_rod_fish;
    private TextView tv_rod_fish_name;
    private AngleResultAdapter resultAdapter;
    /**
     * The adapter gets this list object once, in initRecyclerView, so the list must be changed in
     * place. Assigning a new list would leave the adapter holding the old one.
     */
    private List<AngleResultBean.ReturnGiftListBean> giftList;
    private SVGAImageView vga_result;
    /**
     * True between showResult and removeResult, and false before either has run.
     */
    private boolean isAddView = false;

    public AngleResultViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_angle_result;
    }

    @Override
    public void init() {
        // Created before initRecyclerView runs, because the adapter keeps this reference.
        giftList = new ArrayList<>();
        parser = new SVGAParser(mContext);
        vga_result = findViewById(R.id.vga_result);
        ll_result = findViewById(R.id.ll_result);
        tv_total_use_bait = findViewById(R.id.tv_total_use_bait);
        tv_gift_no = findViewById(R.id.tv_gift_no);
        iv_rod_fish = findViewById(R.id.iv_rod_fish);
        tv_rod_fish_name = findViewById(R.id.tv_rod_fish_name);
        rv_result = findViewById(R.id.rv_result);
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the returned gifts sit in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_result.setLayoutManager(layoutManager);
        resultAdapter = new AngleResultAdapter(giftList);
        rv_result.setAdapter(resultAdapter);

    }

    private void playResultVga() {
        // The asset is decoded again on every showResult call. On success the decoded entity is
        // set on vga_result and started. On error nothing happens, so the view keeps whatever it
        // showed before.
        parser.decodeFromAssets("angle_result.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                vga_result.setVideoItem(svgaVideoEntity);
                vga_result.startAnimation();
            }

            @Override
            public void onError() {

            }
        });


    }


    public boolean isAddView() {
        return isAddView;
    }

    /**
     * The panel is shown and attached before any field is filled. With a null result only the
     * animation plays, and the text and list views keep the values from the previous call.
     */
    public void showResult(AngleResultBean result) {
        if (mParentView != null) {
            mParentView.setVisibility(View.VISIBLE);
        }
        addToParent();
        isAddView = true;
        playResultVga();
        if (result != null) {
            AngleResultBean.GetFishBean getFishInfo = result.getGet_fish();
            if (getFishInfo != null) {
                String fishIcon = getFishInfo.getRod_fish_icon();
                String fishName = getFishInfo.getRod_fish_name();
                if (mContext != null) {
                    ImgLoader.display(mContext, fishIcon, iv_rod_fish);
                }
                // Appending "" turns a null name into the text "null" instead of passing null to
                // setText.
                tv_rod_fish_name.setText(fishName + "");

            }
            int joinGame = result.getIs_join_game();
            int isReturn = result.getIs_return();
            // Only the value 1 counts. Any other value, such as 0 or 2, hides the bait row.
            if (joinGame == 1) {
                ll_result.setVisibility(View.VISIBLE);
                tv_total_use_bait.setText(String.valueOf(result.getTotal_bait()));
            } else {
                ll_result.setVisibility(View.GONE);
            }
            if (isReturn == 1) {
                rv_result.setVisibility(View.VISIBLE);
                tv_gift_no.setVisibility(View.GONE);
                List<AngleResultBean.ReturnGiftListBean> returnGiftListBean = result.getReturn_gift_list();
                // Clearing and then adding replaces the previous result's gifts. For example, 3
                // old gifts followed by 2 new ones leave 2 entries. returnGiftListBean must be
                // non-null here, because addAll throws on null.
                if (giftList.size() > 0) {
                    giftList.clear();
                }
                giftList.addAll(returnGiftListBean);
                if (resultAdapter != null) {
                    resultAdapter.notifyReclyDataChange();
                }

            } else {
                rv_result.setVisibility(View.GONE);
                tv_gift_no.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Undoes showResult in reverse order: detach, clear the flag, then hide the parent.
     */
    public void removeResult() {
        removeFromParent();
        isAddView = false;
        if(mParentView!=null){
            mParentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation and releases what the view holds once the holder is destroyed.
        vga_result.stopAnimation();
        vga_result.clear();
    }
}
