/*
 * Shows the result of opening one chest. init reads the first gift from
 * OpenBoxSingleResultDialogFragment's static list and static coin string, shows the gift's icon
 * and name, and picks a background by the gift's type and price. Close and "open again" both
 * report through the DisMissLuckDrawResult callback given to the constructor. Open again first
 * asks OpenBoxDialogFragment for one more copper or gold opening, chosen by the fragment's static
 * isCopper flag. Before init runs, the static list must hold at least one entry and coin must
 * parse as a number.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LuckDrawResultBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxSingleResultDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OpenBoxSingleResultViewHolder extends AbsViewHolder {
    private static final String TAG = "LuckDrawResultViewHolde";
    private TextView mImAgain;
    private ImageView mImClose;
    private ImageView mImGiftIcon;
    private ImageView mImBg;
    private TextView mTvGiftName;

    private LiveActivityLifeModel mLiveActivityLifeModel;

    private DisMissLuckDrawResult disMissLuckDrawResult;

    public interface DisMissLuckDrawResult{
        void onDismissResult();
    }
    public List<LuckDrawResultBean> list=new ArrayList<>();



    public OpenBoxSingleResultViewHolder(Context context, ViewGroup parentView, DisMissLuckDrawResult disMissLuckDrawResult) {
        super(context, parentView);
        this.disMissLuckDrawResult=disMissLuckDrawResult;
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: " );
        super.onCreate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_result_single;
    }

    @Override
    public void init() {

        mImClose=findViewById(R.id.fragment_luck_single_close);
        mImAgain=findViewById(R.id.fragment_luck_single_again);
        mImGiftIcon=findViewById(R.id.fragment_luck_single_gift_icon);
        mTvGiftName=findViewById(R.id.fragment_luck_single_gift_name);
        mImBg=findViewById(R.id.fragment_luck_single_gift_bg);

        Glide.with(getActivity()).load(OpenBoxSingleResultDialogFragment.list.get(0).getGift_icon()).into(mImGiftIcon);
        mTvGiftName.setText(OpenBoxSingleResultDialogFragment.list.get(0).getGift_name());

        // coin is the threshold for the background. With coin "100", a gift whose needcoin is
        // "150" gets the high background, while one of "100" or less gets the normal one.
        // Double.parseDouble throws NumberFormatException on a non-numeric string and
        // NullPointerException on null.
        Double coinValue = Double.parseDouble(OpenBoxSingleResultDialogFragment.coin);

        // The name check runs first, so a gift whose name contains this marker gets the
        // mysterious-item background whatever its price.
        if (OpenBoxSingleResultDialogFragment.list.get(0).getGift_name().contains("神秘宝箱")){
            Glide.with(getActivity()).load(R.mipmap.bg_myserious_item_result).into(mImBg);
        }else if (Double.parseDouble(OpenBoxSingleResultDialogFragment.list.get(0).getGift_needcoin()) > coinValue){
            Glide.with(getActivity()).load(R.mipmap.bg_high_item_luck_reslt).into(mImBg);
        }else{
            Glide.with(getActivity()).load(R.mipmap.bg_normal_item_luck_result).into(mImBg);
        }




        initModel();
        mImClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (disMissLuckDrawResult!=null){
                    disMissLuckDrawResult.onDismissResult();
                }
            }
        });
        // The font comes from the assets path exactly as written and is applied only to the again
        // button.
        Typeface face=Typeface.createFromAsset(getActivity().getAssets(),"fonnts/you_she_biao_ti_hei.ttf");
        mImAgain.setText("再开一次");
        mImAgain.setTypeface(face);

        mImAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next opening is requested with a count of 1 before the result is dismissed.
                // isCopper picks the copper or gold request; TreasureCopperViewHolder.init shows
                // how the copper side registers its opener.
                if (OpenBoxSingleResultDialogFragment.isCopper){
                    OpenBoxDialogFragment.setOpenBoxCopper(1);
                }else{
                    OpenBoxDialogFragment.setOpenBoxGload(1);
                }
                if (disMissLuckDrawResult!=null){
                    disMissLuckDrawResult.onDismissResult();
                }


            }
        });


    }

    private void initModel() {
        // Looks up the LiveActivityLifeModel held for this activity through LifeObjectHolder.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        list=null;
    }




}
