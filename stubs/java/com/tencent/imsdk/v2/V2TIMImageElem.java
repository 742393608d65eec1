/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the picture of an image message. As with the
 * SDK, the local path is the sender's own file (empty on the receiver's side); the picture itself is
 * in the cloud, listed by getImageList() and fetched with V2TIMImage.downloadImage. The stand-in
 * cloud keeps the original only (no thumbnails).
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** The picture as the cloud keeps it, once the message has been sent. */
    V2TIMImageElem(String path, String msgID, String ext, int size) {
        this(path);
        imageList.add(new V2TIMImage(msgID, ext, size));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public class V2TIMImage {
        private final String msgID;
        private final String uuid;
        private final int size;

        V2TIMImage(String msgID, String ext, int size) {
            this.msgID = msgID;
            this.uuid = msgID + ext;
            this.size = size;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return V2TIM_IMAGE_TYPE_ORIGIN;
        }

        public int getSize() {
            return size;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(msgID, path, callback);
        }
    }
}
