/*
 * Opens a web page screen by building an Intent that carries the url under the "url" extra and
 * starting WebViewActivity with it. The url can first be extended with the current uid and token
 * from CommonAppConfig.
 */
package com.galdaza.common.activity;

import android.content.Context;
import android.content.Intent;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.StringUtil;

public class WebViewActivity extends AbsWebViewActivity {
    public static void forward(Context context, String url, boolean addCommonParams) {
        // When true, the url is passed to StringUtil.contact together with "&uid=" and "&token="
        // pieces and the values read from CommonAppConfig.
        if (addCommonParams) {
            url = StringUtil.contact(
                    url,
                    "&uid=", CommonAppConfig.getInstance().getUid(),
                    "&token=", CommonAppConfig.getInstance().getToken()
            );
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an Activity,
        // such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Shorthand that always adds the uid and token parameters.
     */
    public static void forward(Context context, String url) {
        forward(context, url, true);
    }
    public static void forwards(Context context, String url,boolean isFromLauncher) {
        // The static flag is assigned before forward runs, so it is already set when the activity
        // starts.
        WebViewActivity.isFromLauncher= isFromLauncher;
        forward(context, url, true);
    }

}
