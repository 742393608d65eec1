/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the logged-in user's block list, kept by the
 * stand-in cloud (see V2TIMManager); the cloud refuses messages from a blocked user.
 */
package com.tencent.imsdk.v2;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change("ImCloud.addBlack", userIDList, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change("ImCloud.deleteBlack", userIDList, callback);
    }

    private void change(String service, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("ids", String.join(",", userIDList));
            manager.call(service, args);
            List<V2TIMFriendOperationResult> results = new ArrayList<>();
            for (String id : userIDList) {
                // Every user gets result code 0 once the call returns, unlike the SDK, which
                // reports each user's own outcome.
                results.add(new V2TIMFriendOperationResult(id, 0));
            }
            return results;
        }, callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (Object id : manager.call("ImCloud.getBlackList", new JSONObject()).getJSONArray("list")) {
                list.add(new V2TIMFriendInfo((String) id));
            }
            return list;
        }, callback);
    }
}
