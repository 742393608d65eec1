/*
 * Stand-in for the realtime speech-recognition SDK's result (com.ishumei.smrtasr, vendor AAR not served
 * here): the recognised text, whether a keyword was hit, the hits and the numbers heard.
 */
package com.ishumei.smrtasr;

import org.json.JSONArray;

public class SmAsrResponse {
    private final String text;
    private final boolean hit;
    private final JSONArray matchResults;
    private final JSONArray numbers;

    SmAsrResponse(String text, boolean hit, JSONArray matchResults, JSONArray numbers) {
        this.text = text;
        this.hit = hit;
        this.matchResults = matchResults;
        this.numbers = numbers;
    }

    public String getText() {
        return text;
    }

    public boolean isHit() {
        return hit;
    }

    /** [{"hitItemContent": keyword}, ...] */
    public JSONArray getMatchResults() {
        return matchResults;
    }

    /** [{"number": n}, ...] */
    public JSONArray getNumbers() {
        return numbers;
    }
}
