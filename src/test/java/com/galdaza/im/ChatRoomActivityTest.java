package com.galdaza.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The chat screen: pictures and voice between two users, blocking and unblocking, and IM following the app's login and logout. */
public class ChatRoomActivityTest extends ImTestBase {

    @Test
    public void aPictureAndAVoiceMessageSentByOneShowAndPlayForTheOther() throws Exception {
        login(ALICE);
        ChatRoomActivity aliceChat = openChat(BOB, "Bob").get();
        // A 4x4 PNG is written to the cache so there is a real file whose bytes can be compared
        // later.
        File picture = new File(aliceChat.getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        aliceChat.findViewById(R.id.btn_image).performClick();
        // The image button starts a picker for a result; the test answers that request with the
        // picture's file Uri, as a chosen image would arrive.
        shadowOf(aliceChat).receiveResult(shadowOf(aliceChat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> messageCount() == 1);
        // a recording, sent as the chat sends the one its voice button made
        File voice = new File(aliceChat.getCacheDir(), "hello.m4a");
        // These bytes are kept so they can be compared with the file Bob's side later plays.
        byte[] recording = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
        Files.write(voice.toPath(), recording);
        // The voice message is built and sent through ImMessageUtil directly, with a null
        // callback.
        ImMessageUtil.getInstance().sendMessage(BOB, ImMessageUtil.getInstance().createVoiceMessage(BOB, voice, 3), null);
        waitFor(() -> messageCount() == 2);

        login(BOB);
        ChatRoomActivity bobChat = openChat(ALICE, "Alice").get();
        RecyclerView messages = bobChat.findViewById(R.id.recyclerView);
        // Waiting for the image's drawable and not just the row makes sure the picture file has
        // been received before the cache is listed.
        waitFor(() -> messages.getChildCount() == 2
                && ((ImageView) messages.getChildAt(0).findViewById(R.id.msg_image)).getDrawable() != null);
        File shown = received(bobChat, null);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(shown.toPath()));

        // A one-element array lets the create listener hand the player's shadow out to the test.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Every source is reported with a 3000 ms duration and no preparation delay, so playback
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        messages.getChildAt(1).performClick();
        waitFor(() -> player[0] != null && player[0].isReallyPlaying());
        // The voice file is the one new received file besides the picture found before.
        File played = received(bobChat, shown);
        assertEquals(DataSource.toDataSource(played.getAbsolutePath()), player[0].getDataSource());
        assertArrayEquals(recording, Files.readAllBytes(played.toPath()));
    }

    /** The one file received into the cache besides the one seen before. */
    private static File received(Activity activity, File before) {
        File[] files = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("im_received_") && (before == null || !name.equals(before.getName())));
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void blockedUsersMessageIsRefused() {
        login(BOB);
        ActivityController<ChatRoomActivity> bobChat = openChat(ALICE, "Alice");
        TextView block = bobChat.get().findViewById(R.id.btn_black);
        block.performClick();
        // The label turning to im_unblock shows the block call has come back.
        waitFor(() -> block.getText().toString().equals(bobChat.get().getString(R.string.im_unblock)));
        // Bob has blocked Alice: his own chat refuses to send to her
        send(bobChat.get(), "bye");
        idle();
        // The toast uses a custom view, so its text is read from that view's message TextView.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.galdaza.common.R.id.message);
        assertEquals(bobChat.get().getString(R.string.im_blocked_tip), toast.getText().toString());
        assertEquals(0, messageCount());
        // Bob's chat is closed before switching user so it stops listening; the After step skips
        // it because it is already destroyed.
        bobChat.pause().stop().destroy();

        // and the cloud refuses Alice's message to Bob
        login(ALICE);
        ChatRoomActivity aliceChat = openChat(BOB, "Bob").get();
        send(aliceChat, "are you there");
        RecyclerView messages = aliceChat.findViewById(R.id.recyclerView);
        waitFor(() -> messages.getChildCount() == 1
                && messages.getChildAt(0).findViewById(R.id.msg_fail).getVisibility() == View.VISIBLE);
        assertEquals(0, messageCount());
    }

    @Test
    public void unblockingLetsMessagesThrough() {
        login(BOB);
        ChatRoomActivity bobChat = openChat(ALICE, "Alice").get();
        TextView block = bobChat.findViewById(R.id.btn_black);
        block.performClick();
        waitFor(() -> block.getText().toString().equals(bobChat.getString(R.string.im_unblock)));
        // The second click lifts the block, and the label turns back to im_block.
        block.performClick();
        waitFor(() -> block.getText().toString().equals(bobChat.getString(R.string.im_block)));
        send(bobChat, "hi again");
        waitFor(() -> messageCount() == 1);
    }

    @Test
    public void imFollowsTheAppsLoginAndLogout() {
        login(ALICE);
        assertEquals(ALICE, V2TIMManager.getInstance().getLoginUser());
        // Logout is asynchronous, so the test waits for the SDK's login user to clear before
        // checking the app flag.
        ImMessageUtil.getInstance().logoutImClient();
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null);
        assertFalse(CommonAppConfig.getInstance().isLoginIM());
    }
}
