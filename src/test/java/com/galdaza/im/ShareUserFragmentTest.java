/*
 * Drives the share dialog that the JS bridge command for the farm button opens. Alice picks the
 * single listed friend and commits, and the stub server's message count must reach one. Bob then
 * logs in and opens his chat with Alice, where a row must show the farm message-type string.
 */
package com.galdaza.im;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.fragment.JsNcInteration;
import com.galdaza.common.fragment.ShareUserFragment;
import com.galdaza.im.activity.ChatRoomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sharing the farm to a friend from the farm page: the friend's chat gets the farm card. */
public class ShareUserFragmentTest extends ImTestBase {

    private static boolean layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    @Test
    public void farmCardReachesTheChosenFriend() {
        login(ALICE);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new JsNcInteration(page.getFragmentManager()).call("bridge.farm_button_clicked", "{}");
        // Fragment transactions run later by default; executing them now lets findFragmentByTag
        // find the dialog fragment on the next line.
        page.getFragmentManager().executePendingTransactions();
        Fragment fragment = page.getFragmentManager().findFragmentByTag(ShareUserFragment.class.getSimpleName());
        View root = ((ShareUserFragment) fragment).getDialog().getWindow().getDecorView();
        RecyclerView friends = root.findViewById(com.galdaza.common.R.id.rv_share);
        // Layout is forced on every poll so the friend list creates its one row.
        waitFor(() -> layout(root) && friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();
        View commit = root.findViewById(com.galdaza.common.R.id.btn_commit);
        // Picking a friend must enable commit before commit is clicked.
        assertTrue(commit.isEnabled());
        commit.performClick();
        waitFor(() -> messageCount() == 1);

        login(BOB);
        ChatRoomActivity chat = openChat(ALICE, "Alice").get();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        waitFor(() -> texts(messages).contains(chat.getString(R.string.im_type_farm)));
    }
}
