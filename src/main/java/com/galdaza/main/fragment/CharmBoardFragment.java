/*
 * Shows a charm ranking in a ListView with day and week switches. The list is fetched with
 * date_type "day" when the view is created, and again each time a switch is tapped. Each
 * successful reply replaces all rows in the list object that the adapter also holds. Tapping a
 * row's avatar opens that user's home page.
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
import com.galdaza.main.adapter.CharmBoardAdapter;
import com.galdaza.main.bean.CharmBoardBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 魅力榜
 */
public class CharmBoardFragment extends Fragment implements View.OnClickListener, CharmBoardAdapter.OnClickListener {


    private ListView mListView;
    private TextView mEmpty;
    private TextView mTvDay;
    private TextView mTvWeek;
    /**
     * The same object is handed to the adapter, so it is refilled in place and never reassigned.
     */
    private List<CharmBoardBean> list = new ArrayList<>();
    private CharmBoardAdapter adapter;
    private static final String TAG = "魅力榜";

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
        // The empty text shows whenever the adapter has no rows, including before the first reply
        // arrives.
        mListView.setEmptyView(mEmpty);
        adapter = new CharmBoardAdapter(getContext(), list);
        adapter.setOnClickListener(this);
        mListView.setAdapter(adapter);
        // The first load shows the daily board.
        getInfoList("day");
        return view;
    }

    /**
     * 获取列表
     */
    private void getInfoList(String date_type) {

        // Only onSuccess is handled here. Any other outcome from the HTTP client leaves the
        // current rows untouched.
        MainHttpUtil.getCharmList(date_type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                // A non-zero code keeps the current rows and only shows the server's message.
                if (code == 0) {
                    if (info.length > 0) {
                        Log.e(TAG, "onSuccess: " + info[0]);
                    }
                    // Clearing first stops replies from piling up. If a day request and a week
                    // request overlap, whichever reply arrives last fills the list.
                    list.clear();
                    for (int i = 0; i < info.length; i++) {
                        // Each info element is one JSON object text, parsed into one bean.
                        CharmBoardBean bean = JSON.parseObject(info[i], CharmBoardBean.class);
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                } else {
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
        if (v.getId() == R.id.framgent_charm_tv_today) {
            // The highlight changes before the request, so the tab looks selected even if the
            // request then fails.
            clearStatus(mTvDay);
            getInfoList("day");
        }
        // This is a separate check, and a view can match at most one of the two ids.
        if (v.getId() == R.id.framgent_charm_week) {
            clearStatus(mTvWeek);
            getInfoList("week");
        }
    }

    /**
     * Resets both tabs to gray text on a transparent background, then highlights the given one.
     * Needs an attached context.
     */
    private void clearStatus(TextView textView) {
        mTvDay.setTextColor(getContext().getResources().getColor(R.color.gray));
        mTvWeek.setTextColor(getContext().getResources().getColor(R.color.gray));
        mTvDay.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        mTvWeek.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        textView.setTextColor(getContext().getResources().getColor(R.color.c3));
        textView.setBackground(getContext().getResources().getDrawable(R.drawable.board_charm_select_bg));
    }

    /**
     * Called from the adapter with the uid of the tapped row.
     */
    @Override
    public void onIconClick(String uid) {
        RouteUtil.forwardUserHome(uid);//跳转到个人主页
    }
}
