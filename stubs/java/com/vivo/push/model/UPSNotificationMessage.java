// Stand-in for the vivo push SDK (model.UPSNotificationMessage), which vivo ships only as its own jar: a pushed
// notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String title;
    private final String content;

    public UPSNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
