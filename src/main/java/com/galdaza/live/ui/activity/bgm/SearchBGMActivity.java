/*
 * Searches background music by keyword and lets the user add any result to their collection.
 * onCreate binds the layout and button clicks, sends an empty-keyword search, attaches the adapter
 * over list_all, and installs the text watcher that searches again on each edit. The clear button
 * only empties the field, and the watcher then runs the search. The upload button opens
 * UploadMusicActivity. addBGM hands the row to addBGMToMine, which keeps the bean itself instead
 * of its position, so its reply still finds the row after the list has been rebuilt.
 */
package com.galdaza.live.ui.activity.bgm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.BaseActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.BGMAdapter;
import com.galdaza.live.bean.BGMBean;
import com.galdaza.live.databinding.ActivitySearchBgmBinding;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Music search screen. Each change to the search text sends a new query, and every response
 * for the current text replaces the whole list.
 */
public class SearchBGMActivity extends BaseActivity implements View.OnClickListener, BGMAdapter.OnRecommendBGMClickListener {

    private static final String TAG = "SearchBGMActivity";
    private ActivitySearchBgmBinding mBinding;

    /**
     * Backing list passed to the adapter and rebuilt in place by each accepted search reply.
     */
    private List<BGMBean> list_all = new ArrayList<>();
    private BGMAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =  ActivitySearchBgmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnBack.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.tvUpload.setOnClickListener(this);
        // First search with an empty keyword; its reply is kept only if the field is still empty
        // when it arrives.
        loadData("");

        adapter = new BGMAdapter(this, list_all, false, true);
        adapter.setOnRecommendBGMClickListener(this); //设置监听器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including the clear button setting the text to "". Each
                // response for the current text replaces list_all; responses for an older
                // keyword are dropped.
                loadData(mBinding.etSearch.getText().toString());
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
        if (v.getId() == R.id.iv_clear) {
            // Setting the text fires afterTextChanged, so this also issues the empty-keyword
            // search.
            mBinding.etSearch.setText("");
        }
        if (v.getId() == R.id.tv_upload) {
            startActivity(new Intent(this,UploadMusicActivity.class));
        }
    }

    @Override
    public void addBGM(int position) {
        addBGMToMine(position);
    }

    private void loadData(String keyword) {
        LiveHttpUtil.searchBGM(keyword, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code +"---"+info.length );
                // Example: typing "a" then "ab" sends two requests; if the reply for "a" arrives
                // last, the field reads "ab", so that reply is ignored. The log line above runs
                // before this check, even for ignored replies.
                if (!keyword.equals(mBinding.etSearch.getText().toString())) {
                    return;
                }
                // Cleared before the code is checked, so an error reply for the current text
                // leaves an empty list plus the server message.
                list_all.clear();
                if(code == 0){
                    for (int i = 0; i < info.length; i++) {
                        BGMBean bean  = JSON.parseObject(info[i],BGMBean.class);
                        list_all.add(bean);
                    }
                }else {
                    ToastUtil.show(msg);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 添加到我的列表
     */
    private void addBGMToMine(int position){  // 收藏bgm
        // The bean is captured now because a later search can replace list_all before the reply
        // arrives, which would make the position stale.
        final BGMBean bean = list_all.get(position);
        LiveHttpUtil.addBGM(bean.getMusic_id(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                bean.setLoading(false);
                if (code == 0){

                    bean.setIs_collection(1);
                }else {
                    ToastUtil.show(msg);
                }
                // indexOf finds the bean's current row; if a newer search has removed it, index is
                // -1 and no row is redrawn, though the bean's flags are still updated.
                int index = list_all.indexOf(bean);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }
}
