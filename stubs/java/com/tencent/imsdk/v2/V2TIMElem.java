/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the base of a message's elements, and the
 * progress of a file's download.
 */
package com.tencent.imsdk.v2;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

public class V2TIMElem {

    public class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** Fetches the file of message msgID from the cloud into path, then reports the progress and the end. */
    void download(String msgID, String path, V2TIMDownloadCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("msgID", msgID);
            byte[] bytes = android.util.Base64.decode(manager.call("ImCloud.download", args).getString("file"), android.util.Base64.NO_WRAP);
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            if (callback != null) {
                V2TIMManager.main(() -> callback.onProgress(new V2ProgressInfo(bytes.length, bytes.length)));
            }
            return null;
        }, V2TIMManager.valueCallback(callback));
    }
}
