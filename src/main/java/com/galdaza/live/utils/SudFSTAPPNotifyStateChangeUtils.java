/*
 * Reports app-side state to a game through ISudFSTAPP.notifyStateChange. Each method returns
 * without doing anything when app is null. Otherwise it builds a state object, serialises it with
 * Gson (or with org.json for the number case), and passes it under a fixed state key with a null
 * third argument.
 */
package com.galdaza.live.utils;

import com.google.gson.Gson;
import com.galdaza.live.bean.game.APPCommonSelfCaptain;
import com.galdaza.live.bean.game.APPCommonSelfIn;
import com.galdaza.live.bean.game.APPCommonSelfPlaying;
import com.galdaza.live.bean.game.APPCommonSelfTextHitState;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.renlefen.mgp.core.ISudFSTAPP;

public class SudFSTAPPNotifyStateChangeUtils {

    /**
     * Every argument is copied into the state as given, and Gson writes the lists exactly as they
     * are passed in.
     */
    public static void notifyAPPCommonSelfTextHitState(ISudFSTAPP app, boolean isHit, String keyWord, String text, String wordType, List<String> keyWordList, List<Integer> numberList) {
        if (app != null) {
            APPCommonSelfTextHitState state = new APPCommonSelfTextHitState();
            state.isHit = isHit;
            state.keyWord = keyWord;
            state.text = text;
            state.wordType = wordType;
            state.keyWordList = keyWordList;
            state.numberList = numberList;
            app.notifyStateChange("app_common_self_text_hit", new Gson().toJson(state), null);
        }
    }

    /**
     * Uses the same app_common_self_text_hit key as the full hit-state method, but sends only
     * wordType "number", text and a one-element numberList; for example, number 7 gives numberList
     * [7].
     */
    public static void notifyAPPNumber(ISudFSTAPP app, int number, String text) {
        if (app != null) {
            try {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(number);
                JSONObject obj = new JSONObject();
                obj.put("wordType", "number");
                obj.put("text", text);
                obj.put("numberList", jsonArray);
                app.notifyStateChange("app_common_self_text_hit", obj.toString(), null);
            } catch (JSONException e) {
                // A JSONException is only printed, so nothing is sent in that case.
                e.printStackTrace();
            }

        }
    }


    public static void notifyAPPCommonSelfPlaying(ISudFSTAPP app, boolean isPlaying, String reportGameInfoExtras) {
        if (app != null) {
            APPCommonSelfPlaying state = new APPCommonSelfPlaying();
            state.isPlaying = isPlaying;
            state.reportGameInfoExtras = reportGameInfoExtras;
            app.notifyStateChange("app_common_self_playing", new Gson().toJson(state), null);
        }
    }

    /**
     * 通知游戏库自己是否在游戏内
     */
    public static void notifyAPPCommonSelfIn(ISudFSTAPP app, boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) {
        // The seat index, random-seat flag and team id are sent unchanged together with the
        // in-game flag.
        if (app != null) {
            APPCommonSelfIn state = new APPCommonSelfIn();
            state.isIn = isIn;
            state.seatIndex = seatIndex;
            state.isSeatRandom = isSeatRandom;
            state.teamId = teamId;
            app.notifyStateChange("app_common_self_in", new Gson().toJson(state), null);
        }
    }

    /**
     * 将队长ID传给游戏库
     */
    public static void notifyAPPCommonSelfCaptain(ISudFSTAPP app, String curCaptainUID) {
        // The captain uid is sent as given under the app_common_self_captain key.
        if (app != null) {
            APPCommonSelfCaptain state = new APPCommonSelfCaptain();
            state.curCaptainUID = curCaptainUID;
            app.notifyStateChange("app_common_self_captain", new Gson().toJson(state), null);
        }
    }

}
