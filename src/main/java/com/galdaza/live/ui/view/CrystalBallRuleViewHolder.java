/*
 * Shows the rules of a crystal ball: the crystal name passed in becomes the title, and the gift
 * list comes from the crystal-rule endpoint. init binds the views and loadData fills the list, so
 * loadData needs init to have run first.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.CrystalBallRuleAdapter;
import com.galdaza.live.bean.CrystalBallRuleBean;

/**
 * 水晶球规则：每种水晶球能开出的礼物和概率
 */
public class CrystalBallRuleViewHolder extends AbsMainViewHolder {

    private String mCrystalName;
    private ListView mListView;

    public CrystalBallRuleViewHolder(Context context, ViewGroup parentView, String crystalName) {
        super(context, parentView, crystalName);
    }

    @Override
    protected void processArguments(Object... args) {
        // The first extra argument passed to the base constructor is the name shown as the title.
        mCrystalName = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crystal_ball_rule_view;
    }

    @Override
    public void init() {
        mListView = findViewById(R.id.crystal_rule_listview);
        ((TextView) findViewById(R.id.fragment_luck_rule_textView)).setText(mCrystalName);
    }

    @Override
    public void loadData() {
        // The request sends only uid and token, not the crystal name. Only the first info entry is
        // parsed, and its gift list gets a new adapter on each load, replacing the old one.
        HttpClient.getInstance().post("App.Crystal.getCrystalRule", "getCrystalRule")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            CrystalBallRuleBean bean = JSON.parseObject(info[0], CrystalBallRuleBean.class);
                            mListView.setAdapter(new CrystalBallRuleAdapter(mContext, bean.getGifts()));
                        }
                    }
                });
    }
}
