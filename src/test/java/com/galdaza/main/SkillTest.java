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
import com.galdaza.main.activity.SkillAuthActivity;
import com.galdaza.main.activity.SkillAuthResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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

/** Skill application from the me tab: rank, uploaded screenshot and description go to the server; the skill then opens its result page, under review. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {

    /** The skill tile of that name on the choose-skill screen. */
    private static View tile(ChooseSkillActivity choose, String name) {
        View[] tile = new View[1];
        MainTestSupport.waitFor(() -> {
            RecyclerView list = MainTestSupport.find(choose.getWindow().getDecorView(), v -> v instanceof RecyclerView);
            if (list == null) {
                return false;
            }
            for (int i = 0; i < list.getAdapter().getItemCount() && tile[0] == null; i++) {
                View row = MainTestSupport.row(list, i);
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

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        apply.findViewById(R.id.rl_service_level).performClick();
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the dialog hands its button on through its handler
        assertEquals("青铜", ((TextView) apply.findViewById(R.id.tv_service_level)).getText().toString());

        File file = new File(apply.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(shot);
        }
        apply.findViewById(R.id.auth_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "相册".contentEquals(((TextView) v).getText())).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return apply;
    }

    /** The file the server serves at the address of an uploaded key. */
    static byte[] served(String key) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(CommonApi.address(key)).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void anApplicationGoesToReviewAndShowsAsUnderReview() throws IOException {
        MainTestSupport.login("13001");
        byte[] shot = {(byte) 0x89, 'P', 'N', 'G', 9, 9};
        SkillAuthActivity apply = applyWith(shot);
        ((EditText) apply.findViewById(R.id.edt_text_produce)).setText("带你上分");
        View commit = apply.findViewById(R.id.btn_commit_skill_auth);
        MainTestSupport.waitFor(commit::isEnabled);
        commit.performClick();
        MainTestSupport.waitFor(apply::isFinishing);
        JSONObject application = MainApi.list("applies").get(0);
        assertEquals("青铜", application.getString("level"));
        assertEquals(0, application.getIntValue("status"));
        assertArrayEquals(shot, served(application.getString("thumb")));  // the screenshot went through Qiniu's form upload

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
        assertFalse(apply.findViewById(R.id.btn_commit_skill_auth).isEnabled());
    }

    @Test
    public void aRejectedApplicationShowsTheReviewersReason() {
        MainTestSupport.login("13002");
        MainApi.list("applies").add(StubServer.obj("id", "1", "uid", "13002", "skillid", "2", "status", 2, "level", "白银",
                "thumb", "", "reasons", "截图不清晰"));
        tile(MeTabTest.openMenu("技能认证"), "和平精英").performClick();
        SkillAuthResultActivity result = MainTestSupport.openNext();
        TextView reason = result.findViewById(R.id.tv_denied_reason);
        MainTestSupport.waitFor(() -> "截图不清晰".contentEquals(reason.getText()));
    }
}
