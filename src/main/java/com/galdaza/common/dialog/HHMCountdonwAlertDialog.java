/*
 * Modal dialog that shows a web page under a title with two buttons, and keeps the positive button
 * disabled until a countdown ends. initViews loads the URL with JavaScript on, and the
 * WebViewClient starts the countdown once the page finishes loading. A main-thread Handler then
 * reruns the timer Runnable every second, updating the button label and finally enabling the
 * button. Cancelling the dialog or pressing the negative button removes any pending tick, and
 * either button reports to the optional ConfirmDialogListener before dismissing.
 */
package com.galdaza.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdaza.common.R;

public class HHMCountdonwAlertDialog extends Dialog {

    private TextView tvTitle;
    private WebView wbDescription;
    private TextView btnPositive;
    private TextView btnNegative;
    private ProgressBar mProgressBar;

    private final String url;
    private String title;
    private final String positiveButtonTitle;
    private final String negativeButtonTitle;
    private final boolean isCancelable;
    private final boolean isCancelableWhenTouchOutSide;
    private final ConfirmDialogListener confirmDialogListener;

    /**
     * Counts down in place and is never reset, so a later startTimer resumes from the seconds left
     * rather than from the value passed in.
     */
    private int activeTimeInSeconds;
    /**
     * Bound to the main looper so the Runnable can touch views; stopTimer depends on this same
     * Handler and Runnable pair.
     */
    private final Handler timerRunner = new Handler(Looper.getMainLooper());
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            // With a title "OK" and 3 seconds, the label reads "OK (3s)", "OK (2s)" and "OK (1s)"
            // one second apart. The next tick, about 3 seconds after the start, restores "OK" and
            // enables the button. A value of 0 or less enables it on the first tick.
            if (activeTimeInSeconds > 0) {
                btnPositive.setText(positiveButtonTitle + " (" + (activeTimeInSeconds) + "s" + ")");
                timerRunner.postDelayed(this, 1000);
                activeTimeInSeconds--;
            } else {
                btnPositive.setText(positiveButtonTitle);
                btnPositive.setEnabled(true);
                timerRunner.removeCallbacks(this);
            }
        }
    };

    /**
     * The only way to build the dialog, since the constructor is private; the listener may be
     * null.
     */
    public static HHMCountdonwAlertDialog newInstance(Context context,
                                                      String title,
                                                      String url,
                                                      int activeTimeInSeconds,
                                                      String positiveButtonTitle,
                                                      String negativeButtonTitle,
                                                      boolean isCancelable,
                                                      boolean isCancelableWhenTouchOutSide,
                                                      ConfirmDialogListener confirmDialogListener) {
        return new HHMCountdonwAlertDialog(context,
                title,
                url,
                activeTimeInSeconds,
                positiveButtonTitle,
                negativeButtonTitle,
                isCancelable,
                isCancelableWhenTouchOutSide,
                confirmDialogListener);
    }

    private HHMCountdonwAlertDialog(Context context,
                                    String title,
                                    String url,
                                    int activeTimeInSeconds,
                                    String positiveButtonTitle,
                                    String negativeButtonTitle,
                                    boolean isCancelable,
                                    boolean isCancelableWhenTouchOutSide,
                                    ConfirmDialogListener confirmDialogListener) {
        super(context);
        this.title = title;
        this.url = url;
        this.activeTimeInSeconds = activeTimeInSeconds;
        this.positiveButtonTitle = positiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
        this.isCancelable = isCancelable;
        this.isCancelableWhenTouchOutSide = isCancelableWhenTouchOutSide;
        this.confirmDialogListener = confirmDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_confirm_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setEventListener();
    }

    /**
     * Applies the cancel flags and fills the views; an empty title or button title keeps the
     * layout's default text.
     */
    private void initViews() {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelableWhenTouchOutSide);

        tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        wbDescription = findViewById(R.id.wb_description);
        btnPositive = findViewById(R.id.btn_positive);
        // Starts disabled, and only the timer's final tick enables it. The timer starts only when
        // a page finishes loading, so with an empty url the button stays disabled.
        btnPositive.setEnabled(false);
        btnNegative = findViewById(R.id.btn_negative);
        mProgressBar = findViewById(R.id.progressbar);

        if (!TextUtils.isEmpty(url)) {
            wbDescription.getSettings().setJavaScriptEnabled(true);
            wbDescription.loadUrl(url);
            // onPageFinished can fire more than once for one load, for example across redirects;
            // startTimer clears any pending tick first, so only one countdown chain runs.
            wbDescription.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    startTimer();
                    // When no title was given, the page's own title fills the header.
                    if (TextUtils.isEmpty(title)) {
                        tvTitle.setText(view.getTitle());
                    }
                }
            });

            wbDescription.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (mProgressBar != null) {
                        // At 100 the bar is hidden instead of filled, and nothing here shows it
                        // again on later loads.
                        if (newProgress == 100) {
                            mProgressBar.setVisibility(View.GONE);
                        } else {
                            mProgressBar.setProgress(newProgress);
                        }
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(positiveButtonTitle)) {
            btnPositive.setText(positiveButtonTitle);
        }
        if (!TextUtils.isEmpty(negativeButtonTitle)) {
            btnNegative.setText(negativeButtonTitle);
        }
    }

    private void setEventListener() {
        // A back press or outside touch cancels through here, removing the pending tick so no tick
        // keeps updating the button after the dialog closes.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stopTimer();
            }
        });
        // The button is clickable only after the countdown ends, when no tick is pending, so it
        // dismisses without stopping the timer.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onPositiveClick();
                }
                dismiss();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onNegativeClick();
                }
                stopTimer();
                dismiss();
            }
        });
    }

    private void startTimer() {
        Log.d("TIMER", "" + activeTimeInSeconds);
        // Removing first keeps a repeat call from queuing a second Runnable that would tick twice
        // per second.
        stopTimer();
        timerRunner.post(timer);
    }

    private void stopTimer() {
        timerRunner.removeCallbacks(timer);
    }

    public interface ConfirmDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
