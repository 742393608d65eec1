/*
 * Holds a single boolean host flag that defaults to false.
 */
package com.galdaza.live.event;

public class IsHostPermissionEvent {

    private boolean isHost;

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }
}
