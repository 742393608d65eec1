/*
 * Keeps one main-looper Handler, made when the class loads. checkUIThread compares looper
 * identity, so a thread without a looper counts as off the main thread.
 */
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程工具：SDK 的回调和会话状态都在主线程上处理。
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** 投递到主线程（总是排队，不在当前调用栈里执行）。 */
    public static void postUITask(Runnable task) {
        MAIN.post(task);
    }

    public static boolean checkUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
