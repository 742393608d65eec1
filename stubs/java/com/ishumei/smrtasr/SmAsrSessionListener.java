/*
 * Stand-in for the realtime speech-recognition SDK's session listener (com.ishumei.smrtasr, a vendor
 * AAR and cloud service not served here): results and errors of one recognition session.
 */
package com.ishumei.smrtasr;

public interface SmAsrSessionListener {
    void onError(String sessionId, String traceId, int errCode, String errMessage);

    void onReceived(String sessionId, String traceId, SmAsrResponse response);
}
