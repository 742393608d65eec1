package com.galdaza.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The chat screen: blocking and unblocking, and IM following the app's login and logout. */
public class ChatRoomActivityTest extends ImTestBase {

    @Test
    public void blockedUsersMessageIsRefused() {
        login(BOB);
        ActivityController<ChatRoomActivity> bobChat = openChat(ALICE, "Alice");
        TextView block = bobChat.get().findViewById(R.id.btn_black);
        block.performClick();
        waitFor(() -> block.getText().toString().equals(bobChat.get().getString(R.string.im_unblock)));
        // Bob has blocked Alice: his own chat refuses to send to her
        send(bobChat.get(), "bye");
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.galdaza.common.R.id.message);
        assertEquals(bobChat.get().getString(R.string.im_blocked_tip), toast.getText().toString());
        assertEquals(0, messageCount());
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
        block.performClick();
        waitFor(() -> block.getText().toString().equals(bobChat.getString(R.string.im_block)));
        send(bobChat, "hi again");
        waitFor(() -> messageCount() == 1);
    }

    @Test
    public void imFollowsTheAppsLoginAndLogout() {
        login(ALICE);
        assertEquals(ALICE, V2TIMManager.getInstance().getLoginUser());
        ImMessageUtil.getInstance().logoutImClient();
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null);
        assertFalse(CommonAppConfig.getInstance().isLoginIM());
    }
}
