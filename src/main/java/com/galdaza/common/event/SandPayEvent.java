/*
 * An event type constructed from a WeChat mini-program launch response object.
 */
package com.galdaza.common.event;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class SandPayEvent {

    public SandPayEvent(WXLaunchMiniProgram.Resp resp){
    }
}
