/*
 * Shows a wallet page supplied by a subclass in a WebView. init creates the WebView with
 * JavaScript enabled and adds it to the layout's container. loadData appends the user's uid and
 * token to the URL, but only on the first load. onDestroy releases the WebView.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.main.R;

/**
 * 钱包明细的一页：在网页里显示 getHtmlUrl() 给出的明细，带上当前用户的 uid 和 token
 */
public abstract class AbsWalletDetailViewHolder extends AbsMainViewHolder {

    private WebView mWebView;

    public AbsWalletDetailViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public abstract String getHtmlUrl();

    @Override
    protected int getLayoutId() {
        return R.layout.view_wallet_detail;
    }

    @Override
    protected void init() {
        mWebView = new WebView(mContext);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        ((FrameLayout) findViewById(R.id.container)).addView(mWebView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadData() {
        if (isFirstLoadData()) {
            String url = getHtmlUrl();
            // The separator depends on whether the URL already has a query: "a/b" becomes
            // "a/b?uid=…&token=…", while "a/b?x=1" becomes "a/b?x=1&uid=…&token=…".
            mWebView.loadUrl(url + (url.contains("?") ? "&" : "?") + "uid=" + CommonAppConfig.getInstance().getUid()
                    + "&token=" + CommonAppConfig.getInstance().getToken());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
