/*
 * Shows a web page as a dialog anchored to the bottom of the screen, with a height of 1.6 times
 * the screen width. forWord puts the URL in the arguments and shows the fragment. onCreateView
 * sizes the window and hides the page behind a progress bar. onActivityCreated then calls init,
 * which configures the WebView, registers the JsNcInteration bridge and loads the URL. When the
 * page picks a file, an activity is started, and onActivityResult uses the request code to hand
 * the result back to the stored callback that asked for it.
 */
package com.galdaza.common.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.utils.StringUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.components.RxDialogFragment;
import com.galdaza.common.R;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.WordUtil;

/**加载web页面
 */
public class NcWebViewFragment extends RxDialogFragment {


    private     View        view;
    private String TAG = "H5";
    private WebView webView;
    private ProgressBar progressbar;
    private String mUrl;

    /**
     * Holds the callback for openFileChooser, which takes a single Uri. mValueCallbackAndroid5 serves
     * onShowFileChooser, which takes Uri[]. Each is cleared after one reply.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mValueCallbackAndroid5;
    private final int CHOOSE = 100; //openFileChooser 选择文件的请求码
    private final int CHOOSE_ANDROID_5 = 200;  //onShowFileChooser 选择文件的请求码

    public void init() {
        mUrl=getArguments().getString("url");
        Log.e(TAG,"H5 ---- >"+mUrl);
        // Returning here skips all WebView setup, so the progress bar stays shown and the page
        // stays hidden.
        if (StringUtils.isNullOrEmpty(mUrl)) return;

        // Gives the WebView focus on each touch down or up so text fields in the page can take
        // keyboard input. Returning false lets the WebView still handle the touch itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                }
                return false;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图
        // Pages are not zoomed out to fit the screen width when they load.
        webSettings.setLoadWithOverviewMode(false);

        //支持存储数据
        webSettings.setDomStorageEnabled(true);

        webSettings.setJavaScriptEnabled(true);
        //支持自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //显示原生的缩放控件
        webSettings.setDisplayZoomControls(true);

        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //关闭地理定位
        webSettings.setGeolocationEnabled(false);

        // The mixed-content setting only exists from Android 5.0, so older versions keep the
        // default. Compatibility mode lets an HTTPS page load some HTTP content, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposes the bridge to page script as window._dsbridge, which script calls as
        // _dsbridge.call(name, args). The bridge gets this fragment's manager so it can show the
        // share dialog.
        webView.addJavascriptInterface(new JsNcInteration(getFragmentManager()),"_dsbridge");
        webView.setWebChromeClient(new WebChromeClientProgress());
        webView.loadUrl(mUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for dialogNc to take effect.
        setStyle(STYLE_NORMAL,R.style.dialogNc);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_nc_webview,null);
        webView =view.findViewById(R.id.webView_nc);
        progressbar=view.findViewById(R.id.progressbar);
        // The page starts hidden behind the progress bar, and WebChromeClientProgress swaps them
        // once loading reaches 100.
        webView.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);


        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        Window win = getDialog().getWindow();
        // Pans the window instead of resizing it when the keyboard opens.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        win.setWindowAnimations(R.style.bottomToTopAnim);//设置窗口弹出动画

        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the dialog to the bottom edge, which matches the bottom-to-top animation.
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);

        //调整显示大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The width is the full screen width, and the height is the width times 1.6 minus one dp.
        // For example, a 1080 px wide screen gives 1728 px minus DpUtil's pixel value for 1 dp.
        win.setLayout(dm.widthPixels, (int) (dm.widthPixels * 1.6) - DpUtil.dp2px(1));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化沉浸式
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .keyboardEnable(true)
                .init();

        // init runs here because it needs the webView from onCreateView and the arguments set by
        // forWord.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
        // The bridge is removed before destroy, because the WebView must not be used once it is
        // destroyed.
        webView.removeJavascriptInterface("_dsbridge");
        webView.destroy();
    }

    /**
     * The URL travels in the arguments bundle, which the framework keeps when the fragment is
     * recreated, and init reads it back from there.
     */
    public static void forWord(FragmentManager fm, String url) {
        NcWebViewFragment ncWebViewFragment = new NcWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ncWebViewFragment.setArguments(bundle);
        ncWebViewFragment.show(fm,"ncWebviewFragment");
    }

    /**
     * 打开系统文件选择列表
     */
    private void openImageChooserActivity(ValueCallback<Uri> uploadMsg) {
        // Stored so that processResult can answer it when the picker returns with request code
        // CHOOSE.
        mValueCallback = uploadMsg;
        Intent i = new Intent();
        // Before Android 4.4 a generic content picker is used; from 4.4 on, the pick action
        // targets external images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_PICK);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with any other request code are ignored.
        if (requestCode == CHOOSE) {
            processResult(resultCode, intent);
        } else if (requestCode == CHOOSE_ANDROID_5) {
            processResultAndroid5(resultCode, intent);
        }
    }

    private void processResult(int resultCode, Intent intent) {
        // Returns quietly when no callback is stored, for example when a result arrives after the
        // reply was already sent.
        if (mValueCallback == null) return;
        getActivity();
        // Both branches reply, and null is passed when the pick was cancelled or returned no
        // intent.
        if (resultCode == Activity.RESULT_OK && intent != null) {

            mValueCallback.onReceiveValue(intent.getData());
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent intent) {
        if (mValueCallbackAndroid5 == null) return;
        getActivity();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // parseResult turns the result intent into the Uri array that the page's callback
            // expects.
            mValueCallbackAndroid5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        } else {
            mValueCallbackAndroid5.onReceiveValue(null);
        }
        mValueCallbackAndroid5 = null;
    }
    /**
     * Reports load progress and handles file inputs. It is only attached in init, so it exists
     * only when a non-empty URL was given.
     */
    private class WebChromeClientProgress extends com.tencent.smtt.sdk.WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
         Log.e(TAG,"H5 ----Progress--->"+newProgress);
            progressbar.setProgress(newProgress);

            // The views switch only when the state actually changes. For example, a reload that
            // reports 10 after a finished load brings the bar back and hides the page.
            if (newProgress>=100){
                if (progressbar.getVisibility()== View.VISIBLE){
                    progressbar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }else {
                if (progressbar.getVisibility()==View.GONE){
                    progressbar.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Kept for processResultAndroid5. The params build the picker intent from the page's
            // file input settings.
            mValueCallbackAndroid5 = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            startActivityForResult(intent, CHOOSE_ANDROID_5);
            // Returning true tells the WebView that the callback will be answered later.
            return true;
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The single-Uri path, which processResult answers under request code CHOOSE.
            openImageChooserActivity(uploadMsg);
        }

    }


}
