/*
 * Shows the rules for opening chests: loadData fetches the rule data over HTTP, parses the first
 * info string with fastjson into a LuckDrawRuleBean, and fills an HTML rule text, the iv_miao
 * picture with its caption, and two gift lists. init looks up every view, so it must run before
 * the request callback writes to them. Chest entries are sorted into the copper or gold list by a
 * character in their name, and each list gets its own LuckDrawRuleAdapter.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LuckDrawRuleAdapter;
import com.galdaza.live.bean.LuckDrawRuleBean;
import com.galdaza.live.widet.MyListView;

public class OpenBoxRuleViewHolder extends AbsMainViewHolder implements View.OnClickListener{
    private static final String TAG = "LuckDrawRuleViewHolder";


    private ImageView         iv_miao;
    private TextView          iv_miao_content;
    private TextView          mTvRule;
    private MyListView        mListViewCopper;
    private LuckDrawRuleAdapter cooperAdapter;
    private MyListView          mListViewGold;
    private LuckDrawRuleAdapter goldAdapter;


    public OpenBoxRuleViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {


        return R.layout.fragment_luck_draw_rule_view;
    }


    @Override
    public void onCreate() {


        super.onCreate();
    }

    @Override
    public void init() {
        super.onCreate();
        mTvRule=findViewById(R.id.fragment_luck_rule_textView);
        mTvRule.setFocusable(true);
        mTvRule.setFocusableInTouchMode(true);
        mTvRule.requestFocus();
        mListViewCopper=findViewById(R.id.fragment_luck_rule_copper_listview);
        mListViewGold=findViewById(R.id.fragment_luck_rule_gold_listview);
        iv_miao=findViewById(R.id.iv_miao);
        iv_miao_content=findViewById(R.id.iv_miao_content);
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void loadData() {
        super.loadData();
        loadRecordRule();
    }


    private void loadRecordRule(){

        ImHttpUtil.getLuckDrawRule(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // The views change only when the code is zero and there is at least one info
                // entry. Any other response leaves them as they were, and onFinish does nothing.
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: "+info[0] );

                    // Only info[0] is read. Its rule field holds HTML, which Html.fromHtml
                    // renders.
                    LuckDrawRuleBean bean= JSONObject.parseObject(info[0]).toJavaObject(LuckDrawRuleBean.class);
                    mTvRule.setText(Html.fromHtml(bean.getRule()));

                    LuckDrawRuleBean.MiaowBean miaoBean = bean.getMiaow();
                    String content = miaoBean.getContent();
                    String picture = miaoBean.getPicture();

                     // The picture loads only if the image view is already visible, so a layout
                     // that hides it skips the Glide request. The caption text is set either way.
                     if (iv_miao.getVisibility() == View.VISIBLE){

                         Glide.with(mContext).load(picture).into(iv_miao);

                    }

                    iv_miao_content.setText(Html.fromHtml(content));

                    // A chest whose name contains the copper character feeds the copper list, and
                    // one with the gold character feeds the gold list. A name with both goes to
                    // copper, and a name with neither is ignored. If two chests match the same
                    // kind, the later one replaces the earlier adapter.
                    for (int i=0;i<bean.getChest().size();i++){
                        Log.e(TAG, "onSuccess: "+bean.getChest().get(i).getName() );
                        if (bean.getChest().get(i).getName().contains("铜")){
                            cooperAdapter = new LuckDrawRuleAdapter(getActivity(),bean.getChest().get(i).getGift());
                            mListViewCopper.setAdapter(cooperAdapter);
                            cooperAdapter.notifyDataSetChanged();
                        }else if (bean.getChest().get(i).getName().contains("金")){
                            goldAdapter = new LuckDrawRuleAdapter(getActivity(),bean.getChest().get(i).getGift());
                            mListViewGold.setAdapter(goldAdapter) ;
                            goldAdapter.notifyDataSetChanged();
                        }

                    }

                }
            }

            @Override
            public void onFinish() {
            }


        });
    }

    public  interface ActionListener{
        void onChargeClick();
    }




}
