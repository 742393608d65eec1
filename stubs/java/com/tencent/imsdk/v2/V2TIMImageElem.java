/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the picture of an image message, as a local
 * file (the sender's own file, or the receiver's copy written when the message arrived).
 */
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
