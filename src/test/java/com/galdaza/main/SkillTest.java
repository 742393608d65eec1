/*
 * Exercises the skill screens against the test server: choosing a skill, filling in and committing
 * an application, seeing its review state, and listing a skill's users under three sort orders.
 * tile polls the choose-skill list for a named row. applyWith builds on tile to open one skill's
 * application, answer the rank dialog and return a picked file as the album result. served fetches
 * an uploaded key back over HTTP so that tests can compare bytes. Server state is seeded through
 * StubServer.STATE and the MainApi lists before the screens open, and results are read back from
 * the same lists after commit.
 */
package com.galdaza.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.ChooseSkillActivity;
import com.galdaza.main.activity.EditVoiceActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.SkillAuthActivity;
import com.galdaza.main.activity.SkillAuthResultActivity;
import com.galdaza.main.activity.SkillUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.CommonApi;
import stubserver.MainApi;
import stubserver.StubServer;

/** Skill application from the me tab: rank, uploaded screenshot, uploaded voice intro and description go to the server; the skill then opens its result page, under review. A skill's users from the discover tab, in the order that the tapped sort button asks for. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {

    /** The skill tile of that name on the choose-skill screen. */
    private static View tile(ChooseSkillActivity choose, String name) {
        // A one-slot array carries the found row out of the lambda.
        View[] tile = new View[1];
        MainTestSupport.waitFor(() -> {
            RecyclerView list = MainTestSupport.find(choose.getWindow().getDecorView(), v -> v instanceof RecyclerView);
            // Returning false while the list is missing keeps the wait polling until the screen
            // has inflated it.
            if (list == null) {
                return false;
            }
            // The tile[0] == null bound stops the scan at the first matching row.
            for (int i = 0; i < list.getAdapter().getItemCount() && tile[0] == null; i++) {
                View row = MainTestSupport.row(list, i);
                // contentEquals compares directly with the TextView's CharSequence, so the text
                // needs no conversion to a String first.
                if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                    tile[0] = row;
                }
            }
            return tile[0] != null;
        });
        return tile[0];
    }

    /** Opens the application for 王者荣耀 from the me tab, picks rank 青铜 and the screenshot shot from the album. */
    private static SkillAuthActivity applyWith(byte[] shot) throws IOException {
        ChooseSkillActivity choose = MeTabTest.openMenu("技能认证");
        tile(choose, "王者荣耀").performClick();
        SkillAuthActivity apply = MainTestSupport.openNext();

        // The dialog recorded before the tap is kept so that the wait below ends only on a newly
        // shown AlertDialog, not on an older dialog still recorded.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        apply.findViewById(R.id.rl_service_level).performClick();
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the dialog hands its button on through its handler
        // The positive button leaves 青铜 as the chosen rank.
        assertEquals("青铜", ((TextView) apply.findViewById(R.id.tv_service_level)).getText().toString());

        // The bytes are written to a cache file first so its file Uri can be returned as the album
        // pick; the caller later compares them with what the server serves.
        File file = new File(apply.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(shot);
        }
        apply.findViewById(R.id.auth_img).performClick();
        // Idling lets the picture-source dialog show before its 相册 entry is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        MainTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "相册".contentEquals(((TextView) v).getText())).performClick();
        // The album request that the screen started is answered with RESULT_OK and the file's Uri,
        // the same way a picker would answer it.
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return apply;
    }

    /** The file the server serves at the address of an uploaded key. */
    static byte[] served(String key) throws IOException {
        // A plain OkHttp GET on the address the server gives for the key; try-with-resources
        // closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(CommonApi.address(key)).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** The names of the rows that a list shows, top to bottom. */
    private static String names(RecyclerView list) {
        // Rows are joined with single spaces and trim drops the trailing one, so three rows give
        // e.g. "阿青 阿王 阿金" and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(((TextView) MainTestSupport.row(list, i).findViewById(R.id.name)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void aSkillsUsersReloadInTheOrderOfTheTappedSortButton() {
        MainTestSupport.login("13101");
        // Each entry is a user id, a nickname and a rank; their applications get ids 1 to 3 in
        // this order, all for skill 1.
        String[][] gods = {{"13102", "阿青", "青铜"}, {"13103", "阿王", "王者"}, {"13104", "阿金", "黄金"}};
        for (int i = 0; i < gods.length; i++) {
            StubServer.STATE.users.put(gods[i][0], StubServer.obj("id", gods[i][0], "user_nickname", gods[i][1], "avatar", "", "sex", "2"));
            MainApi.list("applies").add(StubServer.obj("id", String.valueOf(i + 1), "uid", gods[i][0], "skillid", "1", "status", 1,
                    "level", gods[i][2], "thumb", "", "des", "", "voice", "", "voice_l", "0"));
        }
        // Both accepted orders go to 13102, so 阿青 has two orders and the other two users have
        // none.
        for (int i = 0; i < 2; i++) {
            MainApi.list("orders").add(StubServer.obj("id", "9" + i, "uid", "13101", "liveuid", "13102", "skillid", "1", "status", 1));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerView_class);
        MainTestSupport.waitFor(() -> tiles.getAdapter().getItemCount() > 0);
        MainTestSupport.row(tiles, 0).performClick();  // 王者荣耀
        SkillUserActivity users = MainTestSupport.openNext();
        RecyclerView list = MainTestSupport.find(users.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        MainTestSupport.waitFor(() -> "阿青 阿王 阿金".equals(names(list)));  // most orders taken first
        // The first row's count label shows 阿青's two orders.
        assertEquals("接单2次", ((TextView) MainTestSupport.row(list, 0).findViewById(R.id.order_num)).getText().toString());

        users.findViewById(R.id.btn_sort_2).performClick();
        MainTestSupport.waitFor(() -> "阿王 阿金 阿青".equals(names(list)));  // highest level first
        // Only the tapped button's sort mark is visible.
        assertEquals(View.VISIBLE, users.findViewById(R.id.img_sort_2).getVisibility());
        assertEquals(View.INVISIBLE, users.findViewById(R.id.img_sort_1).getVisibility());
        // The order expected after this tap is the reverse of the order in which the applications
        // were added.
        users.findViewById(R.id.btn_sort_3).performClick();
        MainTestSupport.waitFor(() -> "阿金 阿王 阿青".equals(names(list)));  // newest first
    }

    @Test
    public void anApplicationWithItsUploadedVoiceIntroGoesToReviewAndShowsAsUnderReview() throws IOException {
        MainTestSupport.login("13001");
        // applyWith puts these bytes in the picked file, and the assertions below compare them
        // with the uploaded screenshot.
        byte[] shot = {(byte) 0x89, 'P', 'N', 'G', 9, 9};
        SkillAuthActivity apply = applyWith(shot);
        // The voice screen is started for a result, so it is built here from the captured intent
        // and its result is handed back by hand further down.
        apply.findViewById(R.id.rl_voice_produce).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(apply).getNextStartedActivityForResult();
        EditVoiceActivity voice = Robolectric.buildActivity(EditVoiceActivity.class, edit.intent).setup().get();
        voice.findViewById(R.id.btn_record).performClick();
        // Three seconds pass on the main looper between start and stop, and the application later
        // carries voice_l "3".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        voice.findViewById(R.id.btn_record).performClick();
        byte[] recording = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        // The file goes under the name that the save step uploads from, so the served voice bytes
        // must equal recording.
        try (FileOutputStream out = new FileOutputStream(new File(voice.getCacheDir(), "voice_skill_1.m4a"))) {
            out.write(recording);  // what the recorder wrote
        }
        voice.findViewById(R.id.btn_save).performClick();
        MainTestSupport.waitFor(voice::isFinishing);
        // Delivers the voice screen's result intent to the application screen as the answer to its
        // request.
        shadowOf(apply).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(voice).getResultIntent());
        ((EditText) apply.findViewById(R.id.edt_text_produce)).setText("带你上分");
        View commit = apply.findViewById(R.id.btn_commit_skill_auth);
        // The commit button only becomes enabled once its requirements are met, so the test waits
        // for it before clicking.
        MainTestSupport.waitFor(commit::isEnabled);
        commit.performClick();
        MainTestSupport.waitFor(apply::isFinishing);
        // The committed application is the first entry in the server's applies list.
        JSONObject application = MainApi.list("applies").get(0);
        assertEquals("青铜", application.getString("level"));
        // Status 0 is the under-review state that the result page shows below.
        assertEquals(0, application.getIntValue("status"));
        assertArrayEquals(shot, served(application.getString("thumb")));  // the screenshot went through Qiniu's form upload
        assertArrayEquals(recording, served(application.getString("voice")));  // and so did the voice intro
        assertEquals("3", application.getString("voice_l"));

        // With an application now stored, the same skill tile opens the result page instead of the
        // form.
        ChooseSkillActivity again = MeTabTest.openMenu("技能认证");
        tile(again, "王者荣耀").performClick();
        SkillAuthResultActivity result = MainTestSupport.openNext();
        MainTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());  // the status has arrived
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_auth_under).getVisibility());
    }

    @Test
    public void anUploadAnsweredWithoutAKeyLeavesTheApplicationUncommitted() throws IOException {
        MainTestSupport.login("13002");
        // the upload host named is no Qiniu host: it answers 404 and no JSON
        StubServer.STATE.group("common").put("qiniuHost", StubServer.baseUrl() + "/upload/nothing");
        SkillAuthActivity apply = applyWith(new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        MainTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());  // the upload has ended
        ((EditText) apply.findViewById(R.id.edt_text_produce)).setText("带你上分");
        // With no key returned from the upload, the commit button stays disabled even though a
        // description was entered.
        assertFalse(apply.findViewById(R.id.btn_commit_skill_auth).isEnabled());
    }

    @Test
    public void aRejectedApplicationShowsTheReviewersReason() {
        MainTestSupport.login("13002");
        // Status 2 with a reasons field for skill 2 is the rejected case, and the result page is
        // expected to show the reason text.
        MainApi.list("applies").add(StubServer.obj("id", "1", "uid", "13002", "skillid", "2", "status", 2, "level", "白银",
                "thumb", "", "reasons", "截图不清晰"));
        tile(MeTabTest.openMenu("技能认证"), "和平精英").performClick();
        SkillAuthResultActivity result = MainTestSupport.openNext();
        TextView reason = result.findViewById(R.id.tv_denied_reason);
        // Waiting rather than asserting at once gives the status request time to answer.
        MainTestSupport.waitFor(() -> "截图不清晰".contentEquals(reason.getText()));
    }
}
