/*
 * Shows short, centered toasts with custom layouts through the context in
 * CommonAppContext.sInstance. Each public method inflates its own layout, sets the text of one
 * TextView, and builds a new Toast on every call. Only show(String) filters repeats, using
 * sLastTime and sLastString, which are shared across calls. show(int) resolves the resource string
 * and then goes through that same filter.
 */
package com.galdaza.common.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdaza.common.CommonAppContext;
import com.galdaza.common.R;

public class ToastUtil {

    /**
     * Built when the class is initialized, so CommonAppContext.sInstance must already be set
     * before ToastUtil is first used.
     */
    private static Toast sToast = makeToast();
    private static long sLastTime;
    private static String sLastString;


    private static Toast makeToast() {
        Toast toast = new Toast(CommonAppContext.sInstance);
        // 设置Toast的显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        // 调整Toast的显示位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 获取自定义Toast的布局文件
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast, null);
        // 设置自定义Toast的布局
        toast.setView(view);
        return toast;
    }

    public static void showSuccess(String msg) {
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast_center, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(msg);
        Toast toast = new Toast(CommonAppContext.sInstance);
        // No repeat filtering here, so every call shows a toast, offset 20 vertically from the
        // center.
        toast.setGravity(Gravity.CENTER, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void show(int resId) {
        show(WordUtil.getString(resId));
    }

    public static void show(String msg) {
        // Null or empty text is dropped without changing the repeat-filter state.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // 获取自定义Toast的布局文件
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast, null);
        // 修改原来的文本内容
        TextView textView = view.findViewById(R.id.message);
        textView.setText(msg);

        Toast toast = new Toast(CommonAppContext.sInstance);
        // 设置Toast的显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        // 调整Toast的显示位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 设置自定义Toast的布局
        toast.setView(view);

        // A toast shows if more than 2000 ms have passed since the last shown toast, or if the
        // text differs. For example, "a" at 0 shows, "a" at 1500 is skipped, "b" at 1600 shows and
        // resets the clock, and "a" at 3700 shows. Skipped calls leave sLastTime unchanged.
        long now = System.currentTimeMillis();
        //2秒内不重复显示相同内容的Toast
        if (now - sLastTime > 2000) {
            sLastTime = now;
            sLastString = msg;
            toast.show();
        } else {
            if (!msg.equals(sLastString)) {
                sLastTime = now;
                sLastString = msg;
                toast.show();
            }
        }
    }

    public static void showGameResult(String miao) {
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast_game_center, null);
        TextView tvMiaoNumber = view.findViewById(R.id.tv_miao_number);
        // The given text goes into tv_miao_number as it is. As in showSuccess, this path has no
        // repeat filtering.
        tvMiaoNumber.setText(miao);
        Toast toast = new Toast(CommonAppContext.sInstance);
        toast.setGravity(Gravity.CENTER, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
