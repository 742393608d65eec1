/*
 * Drives the home tab's search against the stub server. Typing 聊 must bring two result rows: a
 * head row holding matching skills and rooms, and a row for the matching user. The word must be
 * stored as search history, and the user row, a room row and the history entry must each act.
 * Results come through a RecyclerView with a SearchAdapter whose row 0 nests a skill RecyclerView
 * and a room ListView.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.SearchActivity;
import com.galdaza.main.activity.UserHomeActivity;
import com.galdaza.main.adapter.SearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** Search from the home tab: one word finds skills, rooms and users; a user or room opens; the word is kept in the history, which searches it again. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFindsSkillsRoomsAndUsersAndKeepsTheWord() {
        MainTestSupport.login("8001");
        // A user whose nickname contains 聊, so the search finds them as the one user result.
        StubServer.STATE.users.put("8002", StubServer.obj("id", "8002", "user_nickname", "爱聊天的小明", "age", "22"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_search).performClick();
        SearchActivity search = MainTestSupport.openNext();
        ((EditText) search.findViewById(R.id.edit)).setText("聊");
        // Moves the main looper's clock 600 ms past the typing, so any delayed work posted by the
        // text change can run before results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = MainTestSupport.find(search.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof SearchAdapter);
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        View head = MainTestSupport.row(list, 0);
        RecyclerView skills = head.findViewById(R.id.recyclerView_game);
        assertEquals("声优聊天", ((TextView) MainTestSupport.row(skills, 0).findViewById(R.id.name)).getText().toString());
        ListView rooms = head.findViewById(R.id.recyclerView_room);
        assertEquals(1, rooms.getAdapter().getCount());
        View user = MainTestSupport.row(list, 1);
        assertEquals("爱聊天的小明", ((TextView) user.findViewById(R.id.name)).getText().toString());
        // The typed word is already saved under search_History in SpUtil once the results are
        // shown.
        assertEquals("聊", SpUtil.getInstance().getStringValue("search_History"));

        user.performClick();
        Intent home = MainTestSupport.nextActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("8002", home.getStringExtra(RouteUtil.TO_UID));

        // The room row is built from the ListView's adapter and clicked directly; it must open the
        // gossip audience screen named by that class string.
        rooms.getAdapter().getView(0, null, rooms).performClick();
        assertEquals("com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity", MainTestSupport.nextActivity().getComponent().getClassName());

        // Clearing empties the results but keeps the one history entry.
        search.findViewById(R.id.btn_clear).performClick();
        FlowLayout history = search.findViewById(R.id.search_view);
        assertEquals(1, history.getChildCount());
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        history.getChildAt(0).performClick();  // the kept word searches again
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
