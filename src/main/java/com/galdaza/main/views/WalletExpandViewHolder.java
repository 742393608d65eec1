/*
 * Wallet expense detail page: hands the base wallet detail holder the HtmlConfig.WALLET_EXPAND
 * address to load, with all other behaviour inherited.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.galdaza.common.HtmlConfig;

/**
 * 钱包支出
 */
public class WalletExpandViewHolder extends AbsWalletDetailViewHolder {

    public WalletExpandViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public String getHtmlUrl() {
        return HtmlConfig.WALLET_EXPAND;
    }
}
