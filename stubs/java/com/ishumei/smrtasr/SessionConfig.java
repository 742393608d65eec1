/*
 * Stand-in for the realtime speech-recognition SDK's session settings (com.ishumei.smrtasr, vendor AAR
 * not served here).
 */
package com.ishumei.smrtasr;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    String language;
    boolean enableMatch;
    String matchMode;
    List<String> keywords = new ArrayList<>();
    boolean returnText;
    boolean returnNumbers;
    JSONObject extra;
    SmAsrSessionListener listener;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEnableMatch(boolean enableMatch) {
        this.enableMatch = enableMatch;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = new ArrayList<>(keywords);
    }

    public void setReturnText(boolean returnText) {
        this.returnText = returnText;
    }

    public void setReturnNumbers(boolean returnNumbers) {
        this.returnNumbers = returnNumbers;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setListener(SmAsrSessionListener listener) {
        this.listener = listener;
    }
}
