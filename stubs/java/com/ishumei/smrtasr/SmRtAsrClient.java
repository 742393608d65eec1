/*
 * Stand-in for the realtime speech-recognition SDK's client (com.ishumei.smrtasr, a vendor AAR talking
 * to a cloud service; neither is available here). It holds no acoustic model and opens no connection:
 * it takes each posted audio frame's bytes as UTF-8 text (trailing silence, i.e. zero bytes, dropped),
 * so whatever was "spoken" into the frame is what it hears, then matches the session's keywords and
 * numbers against that text and reports the result to the session listener on the main thread.
 */
package com.ishumei.smrtasr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmRtAsrClient {

    public static class AsrOption {
        String organization;
        String accessKey;
        String appId;
        String wsUrl;
        String httpUrl;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAccessKey(String accessKey) {
            this.accessKey = accessKey;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setWsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private SessionConfig session;
    private String sessionId;

    private SmRtAsrClient() {
    }

    /** Needs organization, access key and both service addresses. */
    public static SmRtAsrClient create(Context context, AsrOption option) {
        if (isEmpty(option.organization) || isEmpty(option.accessKey) || isEmpty(option.wsUrl) || isEmpty(option.httpUrl)) {
            throw new IllegalArgumentException("organization, accessKey, wsUrl and httpUrl are required");
        }
        return new SmRtAsrClient();
    }

    public void startSession(SessionConfig config) {
        session = config;
        sessionId = UUID.randomUUID().toString();
    }

    public void postAudio(byte[] audio) {
        SessionConfig config = session;
        if (config == null || config.listener == null) {
            return;
        }
        int end = audio.length;
        while (end > 0 && audio[end - 1] == 0) {
            end--;
        }
        String text = new String(audio, 0, end, StandardCharsets.UTF_8).trim();
        JSONArray matches = new JSONArray();
        JSONArray numbers = new JSONArray();
        try {
            if (config.enableMatch) {
                for (String keyword : config.keywords) {
                    if (!keyword.isEmpty() && text.contains(keyword)) {
                        matches.put(new JSONObject().put("hitItemContent", keyword));
                    }
                }
            }
            if (config.returnNumbers) {
                Matcher m = Pattern.compile("-?\\d+").matcher(text);
                while (m.find()) {
                    numbers.put(new JSONObject().put("number", Integer.parseInt(m.group())));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            String id = sessionId;
            main.post(() -> config.listener.onError(id, id, -1, e.toString()));
            return;
        }
        SmAsrResponse response = new SmAsrResponse(config.returnText ? text : "", matches.length() > 0, matches, numbers);
        String id = sessionId;
        main.post(() -> config.listener.onReceived(id, id, response));
    }

    public void stopSession() {
        session = null;
    }

    public void destroy() {
        session = null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
