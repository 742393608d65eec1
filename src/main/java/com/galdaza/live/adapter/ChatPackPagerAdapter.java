/*
 * Splits a backpack's treasure chests, crystals and gifts into pages of ten and gives them to a
 * ViewPager as RecyclerView grids. The constructor builds every page up front. It stamps each item
 * with its page index, wraps the item in its own LivePackBean, and gives each grid a
 * ChatPackAdapter. All those adapters share one inner listener. That listener remembers the page
 * of the last checked item so a cancel can reach the right grid. It also forwards the selection
 * outward or, while no outer listener exists, stores it until setActionListener replays it.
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
import com.galdaza.common.utils.L;
import com.galdaza.im.R;
import com.galdaza.live.bean.LivePackBean;

import java.util.ArrayList;
import java.util.List;

public class ChatPackPagerAdapter extends PagerAdapter {

    /**
     * GIFT_COUNT is the number of items per page; with the five-column grid set in the
     * constructor, a full page fills two rows.
     */
    private  final  static   String TAG = "背包礼物适配器";     private static final int GIFT_COUNT = 10;
    private Context mContext;
    private List<RecyclerView> mViewList;

    private int mChildCount = 0;
    private ActionListener mActionListener;
    private int mPage = -1;
    private LivePackBean mLivePackBean;
    /**
     * One ChatPackAdapter per page, in page order, so setNotify can refresh each grid.
     */
    private List<ChatPackAdapter> list_adpter = new ArrayList<>();
    /**
     * Saved selection for replay, -1 meaning nothing saved; mOldPage stores the size argument,
     * mOldPosition the pagePosition and mOldSize the tabPosition, and setActionListener passes
     * them back in the order that restores the original arguments.
     */
    private int mOldPosition = -1;
    private int mOldPage = -1;
    private int mOldSize = -1;

    /**
     * Refreshes the items of every page grid, then the pager; because getItemPosition returns
     * POSITION_NONE, the pager also rebuilds its attached pages.
     */
    public void setNotify() {
        for (int i = 0; i < list_adpter.size(); i++) {
            if (list_adpter.get(i) != null) {
                list_adpter.get(i).notifyDataSetChanged();
            }
        }
        notifyDataSetChanged();
    }


    public ChatPackPagerAdapter(Context context, LivePackBean LivePackBean, int tabPosition, int pagePosition) {
        mContext = context;
        mViewList = new ArrayList<>();
        // Total items across the three lists, e.g. 2 chests, 3 crystals and 10 gifts give 15.
        int listCount = LivePackBean.getTreasure_chest().size()+LivePackBean.getList().size()+LivePackBean.getCrystals().size();
        // Ceiling division: 15 items give 15 / 10 = 1, plus one for the remainder of 5, so 2
        // pages.
        int pageCount = listCount / GIFT_COUNT;
        if (listCount % GIFT_COUNT > 0) {
            pageCount++;
        }
        list_adpter.clear();

        // Without a context no pages are built, so getCount returns 0.
        if (mContext == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext.getApplicationContext());
        String coinName = CommonAppConfig.getInstance().getCoinName();
        ChatPackAdapter.ActionListener actionListener = new ChatPackAdapter.ActionListener() {
            @Override
            public void onItemChecked(int tabPosition, int size, int pagePosition, LivePackBean livePackBean) {
                // Records the page of the checked item for onCancel; for pagePosition below 2 a
                // non-null gift list overrides the chest's page because it is read second, and for
                // 2 the same holds over crystals.
                if(pagePosition<2){
                    if (livePackBean.getTreasure_chest()!=null){
                        mPage = livePackBean.getTreasure_chest().get(0).getPage();
                        Log.e(TAG, "onItemChecked: 1--->"+ livePackBean.getTreasure_chest().get(0).getName()+mPage );
                    }if (livePackBean.getList()!=null){
                        mPage = livePackBean.getList().get(0).getPage();
                        Log.e(TAG, "onItemChecked: 2----->" + livePackBean.getList().get(0).getGiftname()+mPage);
                    }
                }
               else   if(pagePosition ==2){
                    if (livePackBean.getCrystals()!=null){
                        mPage = livePackBean.getCrystals().get(0).getPage();
                    }if (livePackBean.getList()!=null){
                        mPage = livePackBean.getList().get(0).getPage();
                    }
                }
               else {
                    mPage = livePackBean.getList().get(0).getPage();
                    Log.e(TAG, "onItemChecked: 3---->" + livePackBean.getList().get(0).getGiftname()+mPage);
                }

                Log.e(TAG, "onItemChecked: mActionListener---->"  + (mActionListener == null));
                // Only one pending selection is kept, so a later check made before any listener is
                // set overwrites it.
                if (mActionListener != null) {
                    mActionListener.onItemChecked(tabPosition, size, pagePosition, livePackBean);
                } else {
                    // Keep the selection so it can be replayed once a listener is set
                    mLivePackBean = livePackBean;
                    mOldPage = size;
                    mOldPosition = pagePosition;
                    mOldSize = tabPosition;
                }
            }

            @Override
            public void onCancel() {

                // mPage is -1 until an item is checked, so a cancel before then does nothing; the
                // bound check also ignores a page index past the built pages.
                if (mPage >= 0 && mPage < mViewList.size()) {


                    RecyclerView recyclerView = mViewList.get(mPage);
                    ChatPackAdapter childAdapter = (ChatPackAdapter) recyclerView.getAdapter();
                    if (childAdapter != null) {
                        Log.e(TAG, "cancelChecked:ssss4444444444 "+mPage );
                        childAdapter.cancelChecked();
                    }

                }
            }

        };
        int startPosition = 0;
        // Each pass builds one page over combined indices startPosition up to endPosition, clamped
        // to the item count; with 15 items page 0 covers 0 to 9 and page 1 covers 10 to 14.
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            // Five columns, so ten items form two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
            int length = listCount;
            int endPosition = startPosition + GIFT_COUNT;
            if (endPosition > length) {
                endPosition = length;
            }
            L.e("WMMWMWMWMWM", startPosition + " ### " + endPosition + "---" + length);
            List<LivePackBean> data = new ArrayList<>();
            LivePackBean pageBean = new LivePackBean();
            // Combined index j maps in the order chests, crystals, gifts; with 2 chests and 3
            // crystals, j 0 to 1 pick chests, j 2 to 4 pick crystals 0 to 2 (j minus 2), and j 5
            // onward picks gift j minus 5.
            for (int j = startPosition; j < endPosition; j++) {
                if (startPosition == 0 && j < 2 && LivePackBean.getTreasure_chest() != null
                        && j < LivePackBean.getTreasure_chest().size()) {
                    // Each item gets its own LivePackBean whose list holds exactly one entry,
                    // which is why onItemChecked reads element 0.
                    LivePackBean bean = new LivePackBean();
                    LivePackBean.TreasureChestBean itemBean = LivePackBean.getTreasure_chest().get(j);
                    // setPage stamps the page index on the item itself so onItemChecked can later
                    // tell which grid holds it.
                    itemBean.setPage(i);
                    List<LivePackBean.TreasureChestBean> blist = new ArrayList<>();
                    blist.add(itemBean);
                    bean.treasure_chest = blist;
                    data.add(bean);
                } else if (LivePackBean.getTreasure_chest() != null && LivePackBean.getCrystals() != null
                        && j < LivePackBean.getTreasure_chest().size() + LivePackBean.getCrystals().size()) {
                    LivePackBean bean = new LivePackBean();
                    LivePackBean.Crystal itemBean = LivePackBean.getCrystals().get(j - LivePackBean.getTreasure_chest().size());
                    itemBean.setPage(i);
                    List<LivePackBean.Crystal> blist = new ArrayList<>();
                    blist.add(itemBean);
                    bean.crystal = blist;
                    data.add(bean);
                } else {
                    LivePackBean bean = new LivePackBean();
                    Log.e(TAG, "ChatPackPagerAdapter: j= " +j  );
                    // index is the offset where gifts start in the combined numbering.
                    index = LivePackBean.getCrystals().size()+LivePackBean.getTreasure_chest().size();
                    LivePackBean.ListBean listBean = LivePackBean.getList().get(j- index);
                    listBean.setPage(i);
                    List<LivePackBean.ListBean> blist = new ArrayList<>();
                    blist.add(listBean);
                    bean.list = blist;
                    data.add(bean);
                }
            }
            // pageBean stays empty; the page's items travel in data, and i is passed as the page
            // number.
            adapter = new ChatPackAdapter(mContext, inflater, pageBean, data, coinName, i);
            // All pages share the one inner listener, so mPage and the saved selection are common
            // to the whole pager.
            adapter.setActionListener(actionListener, tabPosition, pagePosition);
            list_adpter.add(adapter);
            recyclerView.setAdapter(adapter);

                mViewList.add(recyclerView);

            // The next page starts where this one ended.
            startPosition = endPosition;
        }
    }

/**
 * index and adapter are scratch fields for the constructor loop; adapter ends up holding the last
 * page's adapter.
 */
int index;
    ChatPackAdapter adapter;
    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view but keeps it in mViewList, so the same page can be attached again
        // later.
        container.removeView(mViewList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged makes the pager destroy and
        // re-instantiate pages instead of keeping them.
        return POSITION_NONE;
    }

    /**
     * Passes release to each page's adapter; the pages themselves stay in mViewList.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView recyclerView : mViewList) {
                ChatPackAdapter childAdapter = (ChatPackAdapter) recyclerView.getAdapter();
                if (childAdapter != null) {
                    childAdapter.release();
                }
            }
        }
    }

    /**
     * Replays a selection saved while no listener was set; the saved values are not cleared, so
     * each later call replays the same selection again.
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
        if (mLivePackBean != null) {
            // Both values start at -1 and change only together in onItemChecked.
            if (mOldPosition != -1 && mOldPage != -1) {
                mActionListener.onItemChecked(mOldSize, mOldPage, mOldPosition, mLivePackBean);
            }
        }
    }

    public interface ActionListener {
        void onItemChecked(int tabPosition, int size, int pagePosition, LivePackBean livePackBean);
    }



}
