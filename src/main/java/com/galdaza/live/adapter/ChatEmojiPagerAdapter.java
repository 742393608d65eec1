/*
 * Splits an emoji list into pages of 15 for a ViewPager. Each page is a 5-column grid RecyclerView
 * with its own ChatEmojiAdapter, and all pages are built up front in the constructor. Every page
 * adapter shares one inner listener. onItemChecked records which page the chosen bean is on and
 * forwards it. onCancel, fired when the tapped page had no selection of its own, clears the
 * selection on the recorded page, so only one item across all pages stays checked.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.im.R;
import com.galdaza.live.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情列表，viewpager的Adapter
 */
public class ChatEmojiPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    private int mChildCount = 0;
    /**
     * Page of the last checked bean, or -1 when none; onCancel uses it to find which page adapter
     * to clear.
     */
    private int mPage = -1;

    /**
     * After the constructor this holds the adapter of the last page built, which is the only one
     * setNotify refreshes.
     */
    ChatEmojiAdapter adapter;


    private static final int GIFT_COUNT = 15;//每页的表情个数

    private static final String TAG = "表情";
    public ChatEmojiPagerAdapter(Context context, List<EmojiBean> list) {
        mContext = context;
        mViewList=new ArrayList<>();
        int count=list.size();
        // Ceiling division: 32 items give 2 full pages plus a remainder of 2, so 3 pages.
        int pageSize= count / GIFT_COUNT;
        int remainder= count % GIFT_COUNT;
        if(remainder>0){
            pageSize++;
        }
        // With a null context no pages are built, so getCount returns 0.
        if (mContext == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        String coinName = CommonAppConfig.getInstance().getCoinName();
        ChatEmojiAdapter.ActionListener actionListener = new ChatEmojiAdapter.ActionListener() {
            @Override
            public void onItemChecked(EmojiBean chatGiftBean) {
                mPage = chatGiftBean.getPage();
                Log.e(TAG, "onItemChecked: 1--->" + chatGiftBean.getExTitle() + "=====" + mPage);
                if (mActionListener != null) {
                    mActionListener.onItemChecked(chatGiftBean);
                }
            }

            @Override
            public void onCancel() {
                // The range check skips the case where nothing has been checked yet (mPage is -1).
                if (mPage >= 0 && mPage < mViewList.size()) {
                    RecyclerView recyclerView = mViewList.get(mPage);
                    ChatEmojiAdapter adapter = (ChatEmojiAdapter) recyclerView.getAdapter();
                    if (adapter != null) {
                        Log.e(TAG, "cancelChecked:sssssss " + mPage);
                        adapter.cancelChecked();
                        Log.e(TAG, "onCancel: ");
                    }
                }
            }
        };
        // For 32 items the pages cover indices [0,15), [15,30) and [30,32); endIndex is clamped to
        // count on the last page.
        for(int i=0, startIndex=0, endIndex=0;i<pageSize;i++){
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            view.setHasFixedSize(true);
            view.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
            startIndex=endIndex;
            endIndex=startIndex+ GIFT_COUNT;
            if(endIndex>count){
                endIndex=count;
            }

            List<EmojiBean> giftBeanList=new ArrayList<>();
            for(int j=startIndex;j<endIndex;j++){
                EmojiBean bean = list.get(j);
                // Writes the page number onto the caller's bean so onItemChecked can tell which
                // page a selection came from.
                bean.setPage(i);
                giftBeanList.add(bean);
            }

            // Each page gets its own new sub-list, so when a page adapter's release clears its
            // list, the caller's full list is untouched.
            adapter = new ChatEmojiAdapter(mContext, inflater, giftBeanList, coinName);
            adapter.setActionListener(actionListener);
            view.setAdapter(adapter);
            mViewList.add(view);
        }
    }

    /**
     * 刷新最后创建的一页
     */
    public void setNotify() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed and rebuild it after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are pre-built, so the same RecyclerView is attached here and only detached in
        // destroyItem, which keeps its adapter state.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    /**
     * Passes the release on to every page's adapter, which stops any animation and empties that
     * page's list.
     */
    public void release(){
        if(mViewList!=null){
            for(RecyclerView v:mViewList){
                ChatEmojiAdapter adapter=(ChatEmojiAdapter)v.getAdapter();
                if(adapter!=null){
                    adapter.release();
                }
            }
        }
    }

    public interface ActionListener {
        void onItemChecked(EmojiBean giftBean);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }
}
