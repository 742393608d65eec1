/*
 * Shows a contribution ranking list that can be switched between a "day" and a "week" period, and
 * loads "day" when its view is created. Each tab click restyles both tabs through clearStatus and
 * requests the chosen period from MainHttpUtil. On success, every string in info is parsed as a
 * ContributionBoardBean and replaces the rows in the list the adapter reads. Tapping an avatar in
 * a row calls back into onIconClick, which opens that user's home page.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.ContributionBoardAdapter;
import com.galdaza.main.bean.ContributionBoardBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献榜
 */
public class ContributionBoardFragment extends Fragment implements View.OnClickListener, ContributionBoardAdapter.OnClickListener {


    private ListView mListView;
    private TextView mEmpty;
    private TextView mTvDay;
    private TextView mTvWeek;
    /**
     * The same instance is handed to the adapter, so it is always changed in place (clear, add)
     * and followed by notifyDataSetChanged; reassigning it would disconnect the adapter.
     */
    private List<ContributionBoardBean> list = new ArrayList<>();
    private ContributionBoardAdapter adapter;
    private static final String TAG = "贡献榜";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charm_board, container, false);
        mListView = view.findViewById(R.id.framgent_charm_listview);
        mEmpty = view.findViewById(R.id.framgent_charm_empty);
        mTvWeek = view.findViewById(R.id.framgent_charm_week);
        mTvDay = view.findViewById(R.id.framgent_charm_tv_today);
        mTvDay.setOnClickListener(this);
        mTvWeek.setOnClickListener(this);
        // The ListView shows mEmpty on its own whenever the adapter reports no rows, e.g. after a
        // code-0 reply with an empty info array.
        mListView.setEmptyView(mEmpty);
        adapter = new ContributionBoardAdapter(getContext(), list);
        adapter.setOnClickListener(this);
        mListView.setAdapter(adapter);
        // The initial load uses "day", matching the period that is first requested, but no tab
        // styling is applied here.
        getInfoList("day");
        return view;
    }

    /**
     * 获取列表
     */
    private void getInfoList(String date_type) {

        MainHttpUtil.getContributionList(date_type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                // Old rows stay unless code is 0; an empty board with code 0 clears them. Unless info
                // has at least one entry the server message is toasted, so an empty board also
                // produces a toast.
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    list.clear();
                    for (int i = 0; i < info.length; i++) {
                        // Each array element is a separate JSON object string; for info of length
                        // 3, three beans are appended in server order.
                        ContributionBoardBean bean = JSON.parseObject(info[i], ContributionBoardBean.class);
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (code == 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtil.show(msg);
                }
            }


        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent ifs, but a view has only one id, so a click triggers at
        // most one request.
        if (v.getId() == R.id.framgent_charm_tv_today) {
            clearStatus(mTvDay);
            getInfoList("day");
        }
        if (v.getId() == R.id.framgent_charm_week) {
            clearStatus(mTvWeek);
            getInfoList("week");
        }
    }

    /**
     * Greys both tabs and clears their backgrounds, then highlights only the passed tab, so it
     * must be mTvDay or mTvWeek for exactly one tab to stay selected.
     */
    private void clearStatus(TextView textView) {
        mTvDay.setTextColor(getContext().getResources().getColor(R.color.gray));
        mTvWeek.setTextColor(getContext().getResources().getColor(R.color.gray));
        mTvDay.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        mTvWeek.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        textView.setTextColor(getContext().getResources().getColor(R.color.c3));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.board_charm_select_bg));
    }

    @Override
    public void onIconClick(String uid) {
        // uid comes from the row the adapter reports as tapped.
        RouteUtil.forwardUserHome(uid);//跳转到个人主页
    }
}
