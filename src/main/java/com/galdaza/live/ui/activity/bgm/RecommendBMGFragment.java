/*
 * Shows a paged list of recommended background music with pull-to-refresh and load-more, and lets
 * the user add any row to their own collection. onCreateView binds the layout, starts the first
 * page request, and wires the adapter and refresh layout to the shared list_all. loadData fetches
 * the page held in `page` and appends the parsed beans to list_all. Refresh resets the page to 1
 * and empties the list before reloading, while load-more increments the page first. The adapter
 * calls addBGM with a row position; that marks the row as loading and sends a collect request, and
 * the reply clears the flag.
 */
package com.galdaza.live.ui.activity.bgm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.adapter.BGMAdapter;
import com.galdaza.live.bean.BGMBean;
import com.galdaza.live.databinding.FragmentRecommendBgmBinding;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendBMGFragment extends Fragment implements BGMAdapter.OnRecommendBGMClickListener {

    private static final String TAG = "RecommendBMGFragment";

    private FragmentRecommendBgmBinding mBinding;

    /**
     * Page number sent with each request, starting at 1; on an error reply it is stepped back, so
     * a failed load-more asks for the same page next time (page 3 fails, so page becomes 2, and
     * the next load-more asks for 3 again).
     */
    private int page = 1;
    /**
     * The adapter is built over this same list, so it is changed in place and followed by a notify
     * call for the rows to update.
     */
    private List<BGMBean> list_all = new ArrayList<>();
    private BGMAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRecommendBgmBinding.inflate(inflater, container, false);
        loadData();

        adapter = new BGMAdapter(getActivity(), list_all, false, true);
        adapter.setOnRecommendBGMClickListener(this); //设置监听器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.refreshLayout.setEnableRefresh(true);

        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onSuccess undoes this if the server returns an
                // error code.
                page++;
                loadData();
            }
        });


        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Emptied and redrawn before reloading, so page 1 does not get appended after the
                // rows already shown.
                list_all.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        return mBinding.getRoot();
    }

    private void loadData() {
        LiveHttpUtil.getBGM("",page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both indicators are stopped on every reply, whether refresh or load-more started
                // it and whether it succeeded.
                mBinding.refreshLayout.finishRefresh ();
                mBinding.refreshLayout.finishLoadMore ();
                if (code!= 0){
                    ToastUtil.show(msg);
                    // Only decremented above 1, so an error on the first page leaves page at 1
                    // rather than 0.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                Log.e(TAG, "onSuccess: "+code +"---"+info.length );
                // An empty page appends nothing and leaves the list as it was.
                if (info.length > 0){
                    Log.e(TAG, "onSuccess: "+info[0] );
                    List<BGMBean> bmglist = new ArrayList<>();
                    for (int i = 0; i < info.length; i++) {
                        // Each element of info is a separate JSON string parsed into one BGMBean.
                        BGMBean bean  = JSON.parseObject(info[i],BGMBean.class);
                        bmglist.add(bean);
                    }
                    list_all.addAll(bmglist);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void addBGM(int position) {
        // The row is flagged and redrawn before the request goes out, so the adapter can show
        // progress for it while the reply is pending.
        list_all.get(position).setLoading(true);
        adapter.notifyItemChanged(position);
        addBGMToMine(position);
    }

    /**
     * 添加到我的列表
     */
    private void addBGMToMine(int position){  // 收藏bgm
        // The callback looks the row up again by the same position when the reply arrives; code 0
        // marks it collected, any other code shows the server message, and either way loading is
        // cleared and the row redrawn.
        LiveHttpUtil.addBGM(list_all.get(position).getMusic_id(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                list_all.get(position).setLoading(false);
                if (code == 0){

                    list_all.get(position).setIs_collection(1);
                }else {
                    ToastUtil.show(msg);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }
}
