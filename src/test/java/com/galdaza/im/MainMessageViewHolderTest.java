package com.galdaza.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.main.views.MainMessageViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The message tab: one user's message reaches the other's list, badge and chat; reading it clears the count. */
public class MainMessageViewHolderTest extends ImTestBase {

    /** Lays the views out as a frame would, so the pager and the lists make their children. */
    private static boolean layout(View root) {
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

        login(BOB);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        TextView redPoint = new TextView(host);
        redPoint.setId(com.galdaza.main.R.id.red_point);
        parent.addView(redPoint);
        host.setContentView(parent);
        MainMessageViewHolder tab = new MainMessageViewHolder(host, parent);
        tab.addToParent();
        tab.loadData();
        layout(parent);
        RecyclerView conversations = tab.getContentView().findViewById(com.galdaza.main.R.id.recyclerView);
        waitFor(() -> layout(parent) && conversations.getChildCount() == 1);
        View item = conversations.getChildAt(0);
        assertEquals("Alice", ((TextView) item.findViewById(com.galdaza.main.R.id.name)).getText().toString());
        assertEquals("hello bob", ((TextView) item.findViewById(com.galdaza.main.R.id.msg)).getText().toString());
        assertEquals("1", ((TextView) item.findViewById(com.galdaza.main.R.id.unread_count)).getText().toString());
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        assertEquals("1", redPoint.getText().toString());

        item.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        ChatRoomActivity bobChat = Robolectric.buildActivity(ChatRoomActivity.class, open).setup().get();
        RecyclerView messages = bobChat.findViewById(R.id.recyclerView);
        waitFor(() -> layout(bobChat.getWindow().getDecorView()) && texts(messages).contains("hello bob"));
        waitFor(() -> layout(parent) && redPoint.getVisibility() != View.VISIBLE && conversations.getChildCount() == 1
                && conversations.getChildAt(0).findViewById(com.galdaza.main.R.id.unread_count).getVisibility() == View.GONE);
    }
}
