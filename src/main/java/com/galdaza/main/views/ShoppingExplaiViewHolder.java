/*
 * Shows the shop rules in a dialog. Building the view starts a request whose first result supplies
 * a title and an HTML body. The OK button, a null response and a failed request each report
 * through the shared ConvertListener with a null bean and type 0. The listener is set from outside
 * by onExplaiClickListener.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.http.ShoppingHttpUtil;

public class ShoppingExplaiViewHolder extends AbsViewHolder {

    private TextView tv_explai_title;
    private TextView tv_explai_content;
    private Button btn_explai;
    /**
     * May be null; each callback checks it, so a response that arrives before it is set notifies
     * no one.
     */
    private ShoppingConvertViewHolder.ConvertListener mListener;

    public ShoppingExplaiViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_explai_shopping;
    }

    @Override
    public void init() {
        tv_explai_title = findViewById(R.id.tv_explai_title);
        tv_explai_content = findViewById(R.id.tv_explai_content);
        btn_explai = findViewById(R.id.btn_explai_ok);
        btn_explai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickConvertListener(null, 0);
                }
            }
        });
        // The rules are requested as soon as the views are found, with a loading dialog while the
        // request runs.
        loadExplaiData();
    }

    private void loadExplaiData() {
        ShoppingHttpUtil.getInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A null info array shows a "no rules" toast and notifies the listener; an empty
                // array leaves the text views unchanged.
                if (info != null) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        if (obj != null) {
                            Log.e(ShoppingViewHolder.TAG, obj.toJSONString());
                            String title = obj.getString("rule_title");
                            String content = obj.getString("rule_detail");
                            // The title is plain text. The body is trimmed and rendered through
                            // Html.fromHtml, so its markup shows as styled text.
                            tv_explai_title.setText(title);
                            // 规则内容为HTML
                            tv_explai_content.setText(Html.fromHtml(content.trim()));
                        }
                    }
                } else {
                    ToastUtil.show("暂无规则~");
                    if (mListener != null) {
                        mListener.onClickConvertListener(null, 0);
                    }
                }
            }

            @Override
            public void onError() {
                // Runs the base handling first, then notifies the listener and shows a failure
                // toast.
                super.onError();
                if (mListener != null) {
                    mListener.onClickConvertListener(null, 0);
                }
                ToastUtil.show("获取数据失败~");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }

    public void onExplaiClickListener(ShoppingConvertViewHolder.ConvertListener listener) {
        this.mListener = listener;
    }

}
