/*
 * A single daemon worker thread runs cache jobs one at a time, in submission order, and does not
 * keep the process alive.
 */
package app.sdk.core.download.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 缓存处理（解压、记录、清理）的单线程执行器。
 */
public final class CacheExecutor {
    public static final ExecutorService instance = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SudMGP-cache");
            t.setDaemon(true);
            return t;
        }
    });

    private CacheExecutor() {
    }
}
