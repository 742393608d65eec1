/*
 * Downloads packages over HTTP into a cache file and hands the file on for processing.
 * DownloadEngine.startDownload enqueues an OkHttp call and keeps it in tasks under a fresh id, so
 * cancelTask can stop it. It streams the body to a .part file with progress callbacks and checks
 * an optional md5. It then passes the file to the CacheLoadListener, whose result handler fires
 * onSuccess. verifyPackage checks a cached file without downloading.
 */
package app.sdk.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.sdk.core.download.cache.CacheLoadListener;
import app.sdk.core.download.model.DownloadRequest;
import app.sdk.core.download.model.LoadRequestParams;
import app.sdk.core.download.model.LoadType;
import app.sdk.core.util.CoreFileNamer;
import app.sdk.core.util.CoreFileUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.core.SudMGP;

/**
 * 下载引擎：把请求的地址下载到缓存目录，交给 CacheLoadListener 处理后报告结果。回调在 OkHttp 线程上。
 */
public final class CoreDownloadManager {

    /**
     * Events come in this order: onStart, onTotalSize, onProgress per chunk and
     * onStatus(Downloaded), then onSuccess once the cache listener answers, or onFailure. Failure
     * codes are -1 for a bad URL or I/O, -2 for an md5 mismatch, and otherwise the HTTP status.
     */
    public interface DownloadCallback {
        void onStart();

        void onFailure(int statusCode, Throwable t);

        void onTotalSize(long totalSize);

        void onProgress(long current, long total);

        void onStatus(long current, long total, PkgDownloadStatus status);

        void onSuccess(String path, long lastByte, Object extendInfo);

        LoadType getLoadType();
    }

    private CoreDownloadManager() {
    }

    public static final class DownloadEngine {
        /**
         * One shared instance, so task ids count from 1 across all downloads.
         */
        public static final DownloadEngine instance = new DownloadEngine();
        private final AtomicLong nextId = new AtomicLong();
        private final Map<Long, Call> tasks = new ConcurrentHashMap<>();

        public long startDownload(DownloadRequest request, String cacheDir, String fileName, DownloadCallback callback,
                                  CacheLoadListener cacheListener) {
            long taskId = nextId.incrementAndGet();
            // onStart fires before the URL is checked, so a bad URL gives onStart followed by
            // onFailure.
            callback.onStart();
            Call call;
            try {
                call = SudMGP.HTTP.newCall(new Request.Builder().url(request.url).build());
            } catch (IllegalArgumentException e) {
                // Reported synchronously. The returned id is never stored, so cancelTask on it
                // does nothing.
                callback.onFailure(-1, e);
                return taskId;
            }
            tasks.put(taskId, call);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    tasks.remove(taskId);
                    // A cancelled call ends silently without onFailure.
                    if (!c.isCanceled()) {
                        callback.onFailure(-1, e);
                    }
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try (ResponseBody body = response.body()) {
                        // A non-2xx response reports its HTTP status as the code.
                        if (!response.isSuccessful()) {
                            callback.onFailure(response.code(), new IOException("HTTP " + response.code() + " " + request.url));
                            return;
                        }
                        File file = save(body, new File(cacheDir, fileName), callback);
                        // An empty or null hash skips the check, and the hex comparison ignores
                        // case.
                        if (request.hash != null && !request.hash.isEmpty()
                                && !request.hash.equalsIgnoreCase(CoreFileNamer.md5(file))) {
                            CoreFileUtils.deleteFile(file.getAbsolutePath());
                            callback.onFailure(-2, new IOException("hash mismatch " + request.url));
                            return;
                        }
                        // Success is reported only when the cache listener calls the handler, with
                        // the saved file's path and length.
                        cacheListener.onLoaded(file, file.lastModified(), request.extendInfo, new DownloadResultHandler() {
                            @Override
                            public void onResult(Object result) {
                                callback.onSuccess(file.getAbsolutePath(), file.length(), result);
                            }
                        });
                    } catch (IOException e) {
                        if (!c.isCanceled()) {
                            callback.onFailure(-1, e);
                        }
                    } finally {
                        // Runs on every exit path, including the HTTP and hash failures.
                        tasks.remove(taskId);
                    }
                }
            });
            return taskId;
        }

        private static File save(ResponseBody body, File target, DownloadCallback callback) throws IOException {
            // contentLength is -1 when unknown and is passed on as-is as the total.
            long total = body.contentLength();
            callback.onTotalSize(total);
            target.getParentFile().mkdirs();
            // Writing to .part first means the target path never holds a partial download.
            File part = new File(target.getPath() + ".part");
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; progress fires once per
                // chunk of up to 8192 bytes.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    callback.onProgress(done, total);
                }
            }
            callback.onStatus(done, total, PkgDownloadStatus.Downloaded);
            // An existing target is deleted first. If that delete fails, the IOException is thrown
            // without attempting the rename.
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            return target;
        }

        public void cancelTask(long taskId) {
            Call call = tasks.remove(taskId);
            if (call != null) {
                call.cancel();
            }
        }

        /** 缓存的包文件还在，且版本是请求的版本（没有指定版本时任意版本）。 */
        public boolean verifyPackage(LoadRequestParams params) {
            boolean versionOk = params.version == null || params.version.isEmpty() || params.version.equals(params.packageVersion);
            return versionOk && CoreFileUtils.isValidFile(new File(params.cacheDir, params.fileName).getAbsolutePath());
        }
    }
}
