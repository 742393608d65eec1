/*
 * Checks the notification for a message sent while Bob's app is marked as in the background. Each
 * test logs Bob in, posts a send request to the stub server's IM endpoint as Alice, and reads the
 * single notification the shadow NotificationManager then holds.
 */
package com.galdaza.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.im.activity.ChatRoomActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** A message that arrives while the app is in the background. */
public class MessageNotificationTest extends ImTestBase {

    /** Alice sends a message of this element type from her own phone while Bob's app is in the background. */
    private Notification receiveInTheBackground(String elemType, String text) throws Exception {
        login(BOB);
        // The app is marked as not in the foreground so that the message is expected as a
        // notification.
        CommonAppConfig.getInstance().setFrontGround(false);
        FormBody form = new FormBody.Builder().add("service", "ImCloud.send").add("uid", ALICE)
                .add("usersig", "sig-" + ALICE).add("to", BOB).add("elemType", elemType).add("text", text).build();
        // The request goes straight over HTTP as Alice's own client, not through Bob's app; the
        // response is closed at once because only its effect on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url(StubServer.baseUrl() + "/im/").post(form).build()).execute().close();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aVideoIsAnnouncedAsAVideo() throws Exception {
        assertEquals("您收到一份视频", shadowOf(receiveInTheBackground("5", "")).getContentText().toString());
    }

    @Test
    public void postsANotificationWhoseTapOpensTheChat() throws Exception {
        Notification notification = receiveInTheBackground("1", "are you up");
        assertEquals("are you up", shadowOf(notification).getContentText().toString());
        // The saved intents are the stack the PendingIntent was built from; the last one is the
        // activity on top, which is the one the tap shows.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(ChatRoomActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
    }
}
