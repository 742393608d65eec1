/*
 * Checks the follow and fans lists reached from the me tab, and the user home pages they open,
 * against user records kept on the test server. list finds the screen's RecyclerView and waits for
 * its adapter to hold the expected count, so rows are only read after loading. Follow state is
 * read back from the logged-in user's follows array, which changes when the buttons are tapped.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.main.activity.EditNameActivity;
import com.galdaza.main.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MainApi;
import stubserver.StubServer;

/** Follow and fans lists from the me tab, and the user home page that a row opens, whose chat button opens the chat with that user. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

    /**
     * Only the first RecyclerView in the view tree is used; the wait also covers an adapter that
     * is not attached yet.
     */
    private static RecyclerView list(Activity activity, int count) {
        RecyclerView list = MainTestSupport.find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        MainTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void followListOpensTheUsersHomeWhereFollowingToggles() {
        JSONObject me = MainTestSupport.login("6001");
        // The logged-in user already follows 6002, so the list shows one row and the home page
        // opens in the followed state.
        me.put("follows", new JSONArray().fluentAdd("6002"));
        StubServer.STATE.users.put("6002", StubServer.obj("id", "6002", "user_nickname", "小红", "signature", "你好", "avatar", ""));
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.btn_follow).performClick();
        View row = MainTestSupport.row(list(MainTestSupport.openNext(), 1), 0);
        assertEquals("小红", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.performClick();
        UserHomeActivity home = MainTestSupport.openNext();
        TextView follow = home.findViewById(R.id.btn_follow);
        MainTestSupport.waitFor(() -> "你好".contentEquals(((TextView) home.findViewById(R.id.sign)).getText()));
        // Tapping the followed button unfollows: the label turns back to follow and 6002 leaves
        // the server's follows array.
        assertEquals(home.getString(R.string.followed), follow.getText().toString());
        follow.performClick();
        MainTestSupport.waitFor(() -> home.getString(R.string.follow).contentEquals(follow.getText()));
        assertFalse(me.getJSONArray("follows").contains("6002"));
        // Opening the home page recorded exactly one visit.
        assertEquals(1, MainApi.list("visits").size());

        home.findViewById(R.id.btn_chat).performClick();
        ChatRoomActivity chat = MainTestSupport.openNext();
        // The chat screen's title is the other user's nickname.
        assertEquals("小红", ((TextView) chat.findViewById(com.galdaza.common.R.id.titleView)).getText().toString());
    }

    @Test
    public void fansListFollowsBack() {
        JSONObject me = MainTestSupport.login("6003");
        // 6004 follows 6003 but 6003 does not follow back, so 6003's fans list has one row
        // offering to follow.
        StubServer.STATE.users.put("6004", StubServer.obj("id", "6004", "user_nickname", "小蓝", "follows", new JSONArray().fluentAdd("6003")));
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.btn_fans).performClick();
        Activity fans = MainTestSupport.openNext();
        TextView button = MainTestSupport.row(list(fans, 1), 0).findViewById(R.id.btn_follow);
        button.performClick();
        MainTestSupport.waitFor(() -> fans.getString(R.string.followed).contentEquals(button.getText()));
        // Following back adds 6004 to the logged-in user's follows.
        assertTrue(me.getJSONArray("follows").contains("6004"));
    }

    @Test
    public void ownHomeEditsTheNicknameWhichTheMeTabThenShows() {
        JSONObject me = MainTestSupport.login("6005");
        View tab = MeTabTest.meTab(MainTestSupport.openMeTab());
        tab.findViewById(R.id.btn_edit).performClick();
        UserHomeActivity home = MainTestSupport.openNext();
        // A user with no nickname set shows 用户 followed by the id.
        MainTestSupport.waitFor(() -> "用户6005".contentEquals(((TextView) home.findViewById(R.id.name_1)).getText()));
        home.findViewById(R.id.btn_edit).performClick();
        EditNameActivity edit = MainTestSupport.openNext();
        // The rename screen shows the number of renames left, here 2.
        MainTestSupport.waitFor(() -> "2次".contentEquals(((TextView) edit.findViewById(R.id.tv_count_ci)).getText()));
        edit.findViewById(R.id.btn_save).performClick();
        // Saving the name unchanged is refused with a toast.
        assertEquals("请修改昵称", MainTestSupport.lastToast());

        ((EditText) edit.findViewById(R.id.edit)).setText("新名字");
        edit.findViewById(R.id.btn_save).performClick();
        MainTestSupport.waitFor(edit::isFinishing);
        // The new name reaches the server record, and the me-tab view kept from before refreshes
        // to show it.
        assertEquals("新名字", me.getString("user_nickname"));
        TextView name = tab.findViewById(R.id.name);
        MainTestSupport.waitFor(() -> "新名字".contentEquals(name.getText()));
    }
}
