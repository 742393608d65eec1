/*
 * Wallet income detail page: hands the base wallet detail holder the HtmlConfig.WALLET_INCOME
 * address to load, with all other behaviour inherited.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.galdaza.common.HtmlConfig;

/**
 * 钱包收入
 */
public class WalletIncomeViewHolder extends AbsWalletDetailViewHolder {

    public WalletIncomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public String getHtmlUrl() {
        return HtmlConfig.WALLET_INCOME;
    }
}
