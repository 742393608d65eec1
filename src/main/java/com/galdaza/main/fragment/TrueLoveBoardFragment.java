/*
 * Shows a ranked list that is fetched from the server each time the view is created, parsing each
 * returned JSON string into a TrueLoveBoardBean. onCreateView wires a ListView to a
 * TrueLoveBoardAdapter built over the fragment's list, sets an empty-view label and starts the
 * request. The callback refills the list and tells the adapter to redraw. Clicks on either icon of
 * a row arrive through the adapter's listener, and both open the tapped user's home page.
 */
package com.galdaza.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.adapter.TrueLoveBoardAdapter;
import com.galdaza.common.bean.TrueLoveBoardBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 真爱榜
 */
public class TrueLoveBoardFragment extends Fragment implements TrueLoveBoardAdapter.OnClickListener {

    private static final String TAG ="真爱榜";
    private TextView mEmpty;
    private ListView mListView;
    private TrueLoveBoardAdapter adapter;
    private List<TrueLoveBoardBean> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ListView shows the empty label while the adapter has no rows, which covers both the
        // wait for the response and a failed load.
        View v = inflater.inflate(R.layout.fragment_lucky, container, false);
        mListView = v.findViewById(R.id.fragment_lucky_listview);
        mEmpty = v.findViewById(R.id.fragment_lucky_empty);
        adapter = new TrueLoveBoardAdapter(getContext(), list);
        adapter.setOnClickListener(this);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(mEmpty);
        getInfoList();
        return v;
    }

    private void getInfoList() {
        MainHttpUtil.getTrueLoveList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] obj) {
                Log.e(TAG, "onSuccess: "+code+msg);
                // Only a zero code with at least one item replaces the rows. A zero code with an
                // empty array falls to the else branch, which toasts the server message and keeps
                // the old rows.
                if (code==0 && obj.length>0){
                    Log.e(TAG, "onSuccess: "+obj[0]);
                    // Clearing first makes a repeated load replace the rows instead of appending
                    // duplicates.
                    list.clear();
                    for (int i=0;i<obj.length;i++){
                        TrueLoveBoardBean bean = JSON.parseObject(obj[i], TrueLoveBoardBean.class);
                        Log.e(TAG, "礼物名称: "+bean.getGiftname());
                        list.add(bean);
                        adapter.notifyDataSetChanged();
                    }
                }else {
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
    public void onLeftIconClick(String toUid) {
        RouteUtil.forwardUserHome(toUid);
    }

    @Override
    public void onRightIconClick(String toUid) {
        RouteUtil.forwardUserHome(toUid);
    }
}
