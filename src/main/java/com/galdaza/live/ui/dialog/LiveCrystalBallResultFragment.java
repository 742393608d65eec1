/*
 * Shows the result of opening a crystal ball in a dialog. The gifts given to the constructor are
 * regrouped into rows of up to three and listed in a RecyclerView. The header, colours and images
 * follow the type passed to setOnOpenClickListener. That setter must run before onActivityCreated,
 * which reads type, number and sendOrPack once to build the view. The open button hands those same
 * three values back to the listener and then closes the dialog.
 */
package com.galdaza.live.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.views.SpacesItemDecoration;
import com.galdaza.live.R;
import com.galdaza.live.adapter.OpenCrystalResultMultiAdapter;
import com.galdaza.live.bean.GiftsDTO;
import com.galdaza.live.bean.OpenCrystalResultBean;

import java.util.ArrayList;
import java.util.List;

public class LiveCrystalBallResultFragment extends AbsDialogFragment {




    /**
     * Gifts to display. This stays null when the no-argument constructor is used, in which case
     * calculateRow adds nothing and the list shows no rows.
     */
    private List<GiftsDTO> resultList;


    private LinearLayoutManager layoutManager;
    private RecyclerView rv_result;
    private OpenCrystalResultMultiAdapter adapter;
    /**
     * Row beans given to the adapter, one entry per displayed row; only calculateRow fills it.
     */
    private List<OpenCrystalResultBean> mList = new ArrayList<>();
    /**
     * Row width used by calculateRow. The hard-coded item type 3 for full rows and the leftover
     * cases for 1 and 2 only line up while this value is 3.
     */
    private int mSpanSize = 3;

    public LiveCrystalBallResultFragment(List<GiftsDTO> giftsDTOS) {
        resultList = giftsDTOS;
    }

    public LiveCrystalBallResultFragment() {
    }


    private int type;

    private int number;

    private String sendOrPack;

    private onOpenClickListener mListener;

    /**
     * Stores the listener together with the values the dialog shows and later returns. If this is
     * never called, type and number stay 0 and sendOrPack stays null.
     */
    public void setOnOpenClickListener(onOpenClickListener listener, int type, int number, String sendOrPack) {
        mListener = listener;
        this.type = type;
        this.number = number;
        this.sendOrPack = sendOrPack;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_crystal_ball_result;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, content-height window, centred on screen and entering with the bottom-to-top
        // animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImageView iv_diamond_one = findViewById(R.id.iv_diamond_one);
        ImageView iv_diamond_two = findViewById(R.id.iv_diamond_two);


        TextView tv_top = findViewById(R.id.tv_top);
        TextView tv_open = findViewById(R.id.tv_open);
        ImageView iv_close = findViewById(R.id.iv_close);



        // The button label embeds number, the same count the open button later passes back to the
        // listener.
        tv_open.setText("再开"+number+"次");

        // Only types 1 and 2 restyle the header, the button and both diamond images; any other
        // type keeps the layout's defaults.
        if(type==1){
            tv_top.setText("普通水晶");
            tv_top.setTextColor(Color.rgb(67, 197, 245));
            tv_open.setBackgroundResource(R.mipmap.icon_crystal_open_common_btn);
            iv_diamond_one.setImageResource(R.mipmap.icon_crystal_ball_diamond_normal);
            iv_diamond_two.setImageResource(R.mipmap.icon_crystal_ball_diamond_normal);

        }

        if(type==2){
            tv_top.setText("高级水晶");
            tv_top.setTextColor(Color.rgb(255, 170, 0));
            tv_open.setBackgroundResource(R.mipmap.icon_crystal_open_advanced_btn);
            iv_diamond_one.setImageResource(R.mipmap.icon_crystal_ball_diamond_high);
            iv_diamond_two.setImageResource(R.mipmap.icon_crystal_ball_diamond_high);


        }


        rv_result = findViewById(R.id.rv_crystal_result);
        // calculateRow fills mList before the adapter wraps it, so the first notifyDataSetChanged
        // already sees every row.
        calculateRow();
        layoutManager = new LinearLayoutManager(mContext);
        rv_result.setLayoutManager(layoutManager);
        rv_result.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(13)));
        adapter = new OpenCrystalResultMultiAdapter(mList);
        rv_result.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        tv_open.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a listener the button only closes the dialog.
                if(mListener!=null){
                    mListener.openClick(type, number, sendOrPack);

                }
                LiveCrystalBallResultFragment.this.dismiss();

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCrystalBallResultFragment.this.dismiss();
            }
        });


    }

    /**
     * Receives the type, number and sendOrPack given to setOnOpenClickListener, unchanged.
     */
    public interface onOpenClickListener{
        void openClick(int type,int number,String sendOrPack);
    }

    // Splits the result list into rows of mSpanSize items; leftover items form a last, shorter row
    public void calculateRow(){
        // Each row's item type equals its gift count (1, 2 or 3). Example with 8 gifts: fullRows = 2 and
        // leftover = 2, giving rows [0,1,2] and [3,4,5], then a last row [7,6].
        if (resultList!=null&&resultList.size()>0){
            int size = resultList.size();
            int fullRows = resultList.size()/mSpanSize;
            // Fewer gifts than one row: a single bean holds the whole list, typed by its size of 1
            // or 2.
            if (fullRows==0){
                OpenCrystalResultBean bean = new OpenCrystalResultBean();
                if (size==1){
                    bean.setItemType(1);
                }
                if (size==2){
                    bean.setItemType(2);
                }
                bean.setList(resultList);
                mList.add(bean);
            }else {
                // Gifts left after the full rows: 0, 1 or 2 while mSpanSize is 3. A value of 0
                // adds no extra row.
                int leftover = resultList.size()%mSpanSize;
                Log.e("Adapter", "----余数:" + leftover);
                for (int i = 1; i<=fullRows; i++){
                    // k is the exclusive end index of row i, so row i covers indices k - mSpanSize
                    // to k - 1. For i = 2 that is 3 to 5.
                    int k = mSpanSize*i;
                    List list = new ArrayList(3);
                    for (int j = k-mSpanSize; j<k;j++){
                        Log.e("Adapter", "----第"+i+"行"+"----第"+j+"个"+"j == s-1 "+(j==k-1));
                        list.add(resultList.get(j));
                        // The bean is added only at the row's last index, once the list holds all
                        // mSpanSize gifts.
                        if (j==k-1){
                            OpenCrystalResultBean bean = new OpenCrystalResultBean();
                            bean.setItemType(3);
                            bean.setList(list);
                            mList.add(bean);
                            Log.e("Adapter", "----size:" + list.size());
                        }
                    }
                }
                if (leftover==1){
                    List list = new ArrayList(1);
                    // A single leftover is the last gift, at size - 1.
                    list.add(0, resultList.get(size - 1));
                    OpenCrystalResultBean bean = new OpenCrystalResultBean();
                    bean.setItemType(1);
                    bean.setList(list);
                    mList.add(bean);
                }
                if (leftover==2){
                    List list = new ArrayList(2);
                    // A leftover pair is taken from the end backwards, so the last gift comes
                    // first in the row.
                    list.add(0, resultList.get(size-1));
                    list.add(1, resultList.get(size-2));
                    OpenCrystalResultBean bean = new OpenCrystalResultBean();
                    bean.setItemType(2);
                    bean.setList(list);
                    mList.add(bean);
                }
                for (OpenCrystalResultBean b : mList ){
                    Log.e("Adapter", "一行有"+b.getList().size()+"个" );
                }
            }
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


}
