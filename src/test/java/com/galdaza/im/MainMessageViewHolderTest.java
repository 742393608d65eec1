/*
 * Runs a two-user message flow against the stub server: Alice logs in, sends one message to Bob
 * from a chat room, and the test waits until the server counts one message. Bob's main activity is
 * then started with the same extra a notification tap carries. After each forced layout the test
 * reads the conversation list in the pager's current page, the tab's red point and the row's
 * unread count. Tapping the row starts the chat activity, and once that chat shows the message
 * both counts must clear.
 */
package com.galdaza.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The message tab: one user's message reaches the other's list (on his main screen), badge and chat; reading it clears the count. */
public class MainMessageViewHolderTest extends ImTestBase {

    /** Lays the views out as a frame would, so the pager and the lists make their children. */
    private static boolean layout(View root) {
        // Returning true lets this call sit first in a waitFor condition joined with &&, so every
        // poll lays the views out again before children are counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    @Test
    public void messageReachesTheOtherUserAndReadingClearsTheCount() {
        login(ALICE);
        ActivityController<ChatRoomActivity> chat = openChat(BOB, "Bob");
        send(chat.get(), "hello bob");
        waitFor(() -> messageCount() == 1);
        chat.pause().stop().destroy();
        // Seeds the stub server's record of Alice with a follows list holding Bob before Bob's
        // screen loads its data.
        StubServer.STATE.users.get(ALICE).put("follows", new JSONArray().fluentAdd(BOB));

        // Bob's main screen opened as the notification's tap opens it: it logs Bob in to IM and shows the message tab
        ImMessageUtil.getInstance().logoutImClient();
        CommonAppConfig.getInstance().setLoginInfo(BOB, BOB, "token-" + BOB, true);
        SpUtil.getInstance().setStringValue("txImUserSign", "sig-" + BOB);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("action", "loadData2")).setup();
        MainActivity host = main.get();
        ViewPager pager = host.findViewById(com.galdaza.main.R.id.viewPager);
        // Index 2 is the page selected after starting with the loadData2 action; the conversation
        // list is read from that page.
        assertEquals(2, pager.getCurrentItem());
        View parent = host.getWindow().getDecorView();
        View tab = (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TextView redPoint = host.findViewById(com.galdaza.main.R.id.red_point);
        RecyclerView conversations = tab.findViewById(com.galdaza.main.R.id.recyclerView);
        // Exactly one row is expected because Alice is the only sender.
        waitFor(() -> layout(parent) && conversations.getChildCount() == 1);
        View item = conversations.getChildAt(0);
        assertEquals("Alice", ((TextView) item.findViewById(com.galdaza.main.R.id.name)).getText().toString());
        assertEquals("hello bob", ((TextView) item.findViewById(com.galdaza.main.R.id.msg)).getText().toString());
        assertEquals("1", ((TextView) item.findViewById(com.galdaza.main.R.id.unread_count)).getText().toString());
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        assertEquals("1", redPoint.getText().toString());

        item.performClick();
        // Robolectric records the started intent without launching it, so the chat activity is
        // built from that intent by hand.
        Intent open = shadowOf(host).getNextStartedActivity();
        ChatRoomActivity bobChat = Robolectric.buildActivity(ChatRoomActivity.class, open).setup().get();
        RecyclerView messages = bobChat.findViewById(R.id.recyclerView);
        waitFor(() -> layout(bobChat.getWindow().getDecorView()) && texts(messages).contains("hello bob"));
        // Once Bob's chat shows the message, the main screen must hide the red point and the row's
        // unread count while still listing one conversation.
        waitFor(() -> layout(parent) && redPoint.getVisibility() != View.VISIBLE && conversations.getChildCount() == 1
                && conversations.getChildAt(0).findViewById(com.galdaza.main.R.id.unread_count).getVisibility() == View.GONE);
        main.pause().stop().destroy();
    }
}
