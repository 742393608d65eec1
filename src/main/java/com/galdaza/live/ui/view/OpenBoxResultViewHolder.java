/*
 * Shows the results of a chest opening in a grid, with close and open-again buttons. init reads
 * the results, count, coin value and chest kind from static fields of OpenBoxResultDialogFragment,
 * so those must be set before this holder is built; it reorders the results, then starts a
 * cell-by-cell animation that onScaleFinish advances. Both buttons end by calling the
 * DisMissLuckDrawResult callback passed to the constructor, and onDestroy posts an
 * OpenBoxClearNumEvent.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LuckDrawResultAdapter;
import com.galdaza.live.bean.LuckDrawResultBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.OpenBoxClearNumEvent;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxResultDialogFragment;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenBoxResultViewHolder extends AbsViewHolder implements LuckDrawResultAdapter.ScaleFinishCallBack {
    private static final String TAG = "LuckDrawResultViewHolde";

    private ImageView mImClose;
    private TextView mImAgain;

    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LuckDrawResultAdapter adapter;
    private GridView mGridView;
    private List<LuckDrawResultBean> list;

    public OpenBoxResultViewHolder(Context context, ViewGroup parentView,DisMissLuckDrawResult disMissLuckDrawResult) {
        super(context, parentView);
        // The click handlers read this field only when clicked, after the constructor has
        // finished.
        this.disMissLuckDrawResult = disMissLuckDrawResult;

    }
    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: ");
        super.onCreate();


    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_draw_result;
    }

    @Override
    public void init() {
        // The list is the same object as the static field, so the swap below reorders it there
        // too.
        list = OpenBoxResultDialogFragment.list;
        Log.e(TAG, "宝箱结果数量:"+list.size()+"--"+"Gson:"+new Gson().toJson(list));
        // Index of the first entry that paid coins; it stays -1 if none did.
        int copper=-1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUser_get_coin()>0){
                copper = i;
                break;
            }
        }
        // Index just before the first placeholder cell, which is the last real result; it stays
        // the last entry if there is no placeholder.
        int gift=list.size()-1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isNullView()){
                gift = i-1;
                break;
            }
        }
        // Moves the first coin-paying result into the last real slot. With [A, B(coin 5), C,
        // placeholder, placeholder], copper is 1 and gift is 2, giving [A, C, B, placeholder,
        // placeholder]; an empty list or one starting with a placeholder leaves gift at -1 and
        // nothing moves.
        if (copper>=0 && gift>=0){
            Collections.swap(list,copper,gift);
        }
        mImClose = findViewById(R.id.fargment_luck_draw_result_close);
        mImAgain = findViewById(R.id.fargment_luck_draw_result_again);
        mGridView = findViewById(R.id.fargment_luck_draw_result_gridview);
                adapter = new LuckDrawResultAdapter(getActivity(), list,OpenBoxResultDialogFragment.coin);
                adapter.setScaleCallBack(this);
                // The animation starts at the first cell; each finished cell reports back through
                // onScaleFinish, which moves it to the next.
                adapter.setAnimPosition(0);
                mGridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
        initModel();
        mImClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (disMissLuckDrawResult!=null){
                    disMissLuckDrawResult.onDismissResult();

                }
            }
        });
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"fonnts/you_she_biao_ti_hei.ttf");
        // The counts 1 and 10 get fixed labels; any other count is written into the label as a
        // number.
        if (OpenBoxResultDialogFragment.luckDrawCount==1){
            mImAgain.setText("再开一次");
        }else if (OpenBoxResultDialogFragment.luckDrawCount==10){
            mImAgain.setText("再开十次");
        }else {
            mImAgain.setText("再开"+OpenBoxResultDialogFragment.luckDrawCount+"次");
        }
        mImAgain.setTypeface(typeFace);
        mImAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chest kind picks which static setter on OpenBoxDialogFragment gets the same
                // count, and the count is set before the dismiss callback runs.
                if (OpenBoxResultDialogFragment.isCopper){
                    OpenBoxDialogFragment.setOpenBoxCopper(OpenBoxResultDialogFragment.luckDrawCount);

                }else {
                    OpenBoxDialogFragment.setOpenBoxGload(OpenBoxResultDialogFragment.luckDrawCount);

                }
                if (disMissLuckDrawResult!=null){
                    disMissLuckDrawResult.onDismissResult();
                }
            }
        });
    }

    private DisMissLuckDrawResult disMissLuckDrawResult;

    private void initModel() {
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // Posted on the default EventBus each time the holder is destroyed, whichever button led
        // there.
        EventBus.getDefault().post(new OpenBoxClearNumEvent());
    }

    @Override
    public void onScaleFinish(final int position) {
        if (list == null){
            return;
        }
        // Advances only while a next cell exists: with 5 results, a finish at 3 sets 4, and a
        // finish at 4 ends the chain.
        if ((position+1)<list.size()){
            if (adapter==null){
                return;
            }
            adapter.setAnimPosition(position+1);
            Log.e("fzw", "onScaleFinishaaaa: =====>"+(position+1));
            adapter.notifyDataSetChanged();
        }
        }

    public interface DisMissLuckDrawResult{
        void onDismissResult();

    }
}
