/*
 * Shows the rules of a mystery chest and two tables of its drop rates, filled from a single server
 * call. init finds the views, sets fixed titles and hides the two title rows; loadData then calls
 * loadRule, whose callback renders the HTML rule text and builds one rate adapter for each of two
 * chest names found in the response. Results are appended to the holder's list, which is not
 * cleared between loads.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.MySeriousRuleRateAdapter;
import com.galdaza.live.bean.MyserioursRuleRateBean;
import com.galdaza.live.widet.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MyseriousRuleViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private static final String TAG = "MyseriousRuleViewHolder";
    private TextView mTvTitleTop;
    private TextView mTvTitleBottom;
    private LinearLayout mLinearTop;
    private MyListView mListViewGold;
    private LinearLayout mLinearBottom;
    private MyListView mListViewCopper;
    private TextView mTvRule;
    private List<MyserioursRuleRateBean> list = new ArrayList<>();
    private MySeriousRuleRateAdapter goldAdapter;
    private MySeriousRuleRateAdapter cooperAdapter;


    @Override
    public void init() {

        super.onCreate();
        mTvRule = findViewById(R.id.fragment_luck_rule_textView);
        mTvRule.setFocusable(true);
        mTvRule.setFocusableInTouchMode(true);
        mTvRule.requestFocus();


        mTvTitleTop = findViewById(R.id.rule_rate_title_top);
        mTvTitleBottom = findViewById(R.id.rule_rate_title_bottom);

        mLinearTop = findViewById(R.id.rule_rate_linear_top);
        mLinearBottom = findViewById(R.id.rule_rate_linear_bottom);

        mTvTitleTop.setText("神秘宝箱");
        mTvTitleBottom.setText("特别爆率");

        // Both title rows start hidden, and nothing in this class shows them again.
        mLinearTop.setVisibility(View.GONE);
        mLinearBottom.setVisibility(View.GONE);

        mListViewCopper= findViewById(R.id.fragment_luck_rule_copper_listview);
        mListViewGold= findViewById(R.id.fragment_luck_rule_gold_listview);
    }

    public MyseriousRuleViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myserious_rule_view;
    }
    @Override
    public void onCreate() {
        super.onCreate();



    }


    @Override
    public void loadData() {
        super.loadData();
        // The rules are fetched on each loadData call rather than in init, so every call issues a
        // new request.
        loadRule();






    }

    private void loadRule() {
        ImHttpUtil.getMyseriousRule(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a zero code with at least one element is handled; any other response
                // changes nothing on screen and shows no message.
                if (code == 0){
                    if (info.length>0){
                        Log.e(TAG, "onSuccess: qqqqqqqqqq"+info[0] );
                        // info[0] is one JSON object carrying both the HTML "rule" string and the
                        // "chest" array, so it is parsed once for each.
                        String bottomText = JSONObject.parseObject(info[0]).getString("rule");
                        mTvRule.setText(Html.fromHtml(bottomText));

                        // Each chest entry becomes a MyserioursRuleRateBean appended to the list;
                        // since the list is kept across loads, a second load appends the same
                        // chests again.
                        JSONArray jsonArray = JSON.parseObject(info[0]).getJSONArray("chest");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            MyserioursRuleRateBean javaObject = jsonObject.toJavaObject(MyserioursRuleRateBean.class);
                            list.add(javaObject);
                        }
                        // Entries are matched by exact name: the name with the bracketed suffix
                        // fills the copper list and the bare name fills the gold list, and other
                        // names are ignored. When a name occurs more than once, the last match
                        // builds the adapter that stays on the list.
                        for (int i = 0; i < list.size(); i++) {
                            Log.e(TAG, "onSuccess: "+list.get(i).getName()+list.get(i).getGift().size());
                            if (list.get(i).getName().equals("神秘宝箱(暴击)")){
                                Log.e(TAG, "onSuccess: "+list.get(i).getGift().size()+"--"+list.get(i).getGift().toString());
                                cooperAdapter = new MySeriousRuleRateAdapter(getActivity(), list.get(i).getGift());
                                mListViewCopper.setAdapter(cooperAdapter);
                                cooperAdapter.notifyDataSetChanged();
                            }else if (list.get(i).getName().equals("神秘宝箱")){
                                goldAdapter = new MySeriousRuleRateAdapter(getActivity(), list.get(i).getGift());
                                mListViewGold.setAdapter(goldAdapter);
                                goldAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }



        });
    }

    private void loadRecordRuleRate() {


    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void pressButton() {

    }

    public interface ActionListener {
        void onChargeClick();
    }
}
