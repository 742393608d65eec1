/*
 * Page script calls the call method on this bridge. The method name is trimmed and split at its
 * last dot. Only the short name "farm_button_clicked" has an effect: it shows a ShareUserFragment
 * on the fragment manager given at construction. Every call returns an empty string.
 */
package com.galdaza.common.fragment;

import android.app.FragmentManager;
import android.webkit.JavascriptInterface;

/**
 * 网页 JS 交互
 *
 */
public class JsNcInteration {

    private FragmentManager mFragmentManager;

    public JsNcInteration(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    @JavascriptInterface
    public String call(String methodName, String argsJson) {

        String methodNameString = methodName.trim();
        String[] ret = parseNamespace(methodNameString);

        String shortName = ret[1];  // 截取后面部分

        if (shortName.equals("farm_button_clicked")){

            //分享个人主页
            ShareUserFragment shareFragment = new ShareUserFragment();
            shareFragment.show(mFragmentManager, shareFragment.getClass().getSimpleName());

        }

        return "";
    }

    private String[] parseNamespace(String methodNameString) {
        // Splits at the last dot, so "app.farm_button_clicked" gives ["app",
        // "farm_button_clicked"]. With no dot, the namespace is empty and the whole name becomes
        // the short name.
        int pos = methodNameString.lastIndexOf('.');
        String[] ret = new String[2];
        if (pos != -1) {
            ret[0] = methodNameString.substring(0, pos);
            methodNameString = methodNameString.substring(pos + 1);
        } else {
            ret[0] = "";
        }
        ret[1] = methodNameString;
        return ret;
    }

}
