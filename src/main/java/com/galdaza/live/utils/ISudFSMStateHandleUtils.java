/*
 * Answers a game-state callback with a success result, sending a MGStateResponse serialised to
 * JSON with Gson.
 */
package com.galdaza.live.utils;

import com.google.gson.Gson;
import com.galdaza.live.bean.game.state.MGStateResponse;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class ISudFSMStateHandleUtils {

    public static void handleSuccess(ISudFSMStateHandle handle) {
        MGStateResponse mgStateResponse = new MGStateResponse();
        mgStateResponse.ret_code = MGStateResponse.SUCCESS;
        mgStateResponse.ret_msg = "success";
        handle.success(new Gson().toJson(mgStateResponse));
    }
}
