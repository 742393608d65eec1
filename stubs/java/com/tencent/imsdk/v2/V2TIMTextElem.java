/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the text of a text message.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
