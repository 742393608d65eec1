/*
 * Builds a 3-column number pad of twelve text keys in code and forwards each tap to a single
 * CallBack. Digit keys pass their label, while the cancel and delete keys (labels 取消 and 删除) call
 * their own methods. The callback can be set at any time after construction, and taps made before
 * it is set are ignored.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 数字键盘：1-9、取消、0、删除，点击后经 CallBack 回调
 */
public class CustomNumKeyView extends GridLayout {

    /**
     * The array order fixes the grid: three columns give rows 1-3, 4-6 and 7-9, then cancel, 0 and
     * delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "取消", "0", "删除"};
    private CallBack mCallBack;

    public CustomNumKeyView(Context context) {
        this(context, null);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (final String key : KEYS) {
            TextView tv = new TextView(context);
            tv.setText(key);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack == null) {
                        return;
                    }
                    // Keys are matched by label text, so these strings must stay identical to the
                    // entries in KEYS.
                    if ("取消".equals(key)) {
                        mCallBack.onCancel();
                    } else if ("删除".equals(key)) {
                        mCallBack.deleteNum();
                    } else {
                        mCallBack.clickNum(key);
                    }
                }
            });
            // Weight 1 on both the row and the column spec shares the available space evenly among
            // the keys.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            addView(tv, lp);
        }
    }

    public void setOnCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void clickNum(String num);

        void deleteNum();

        void onCancel();
    }
}
