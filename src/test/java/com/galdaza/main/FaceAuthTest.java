/*
 * Covers real-name verification reached from the settings screen. open() accepts the agreement and
 * returns the verification screen. tap() clicks a text entry in the latest dialog, idling the
 * looper before the search so the dialog is shown, and again after so the click's work has run.
 * The result screen's Intent is checked for realNameStatus 2 on the face path and 1 on the
 * ID-photo path. For the ID-photo path the server's user record is also checked for the name and
 * the three uploaded photos. One test drives the method dialog's behaviour class on its own and
 * records what its callback reports.
 */
package com.galdaza.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.FaceAuthActivity;
import com.galdaza.main.activity.NameAuthActivity;
import com.galdaza.main.activity.NameAuthResultActivity;
import com.galdaza.main.activity.SettingActivity;
import com.galdaza.main.business.NameAuthDialogBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Real-name verification from the settings: the face check is not passed (the result screen says so); the ID-photo path uploads the three photos for review. */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {

    private static FaceAuthActivity open() {
        SettingActivity setting = MeTabTest.openMenu("设置");
        setting.findViewById(R.id.btn_authface).performClick();
        FaceAuthActivity auth = MainTestSupport.openNext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));  // the agreement counts down before it can be accepted
        // Clicks the agreement's positive button, which leaves the verification screen ready for
        // input. The last test reads this same dialog's title.
        ShadowDialog.getLatestDialog().findViewById(com.galdaza.common.R.id.btn_positive).performClick();
        return auth;
    }

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The text must match exactly. If no view matches, find returns null and the click throws,
        // failing the test.
        MainTestSupport.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFaceCheckIsNotPassedAndTheResultSaysSo() {
        MainTestSupport.login("12001");
        FaceAuthActivity auth = open();
        ((EditText) auth.findViewById(R.id.face_auth_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.face_auth_cardno)).setText("110101199001011234");
        auth.findViewById(R.id.face_auth_button).performClick();
        // Waits until the server's answer has started the result screen; its Intent is checked
        // before the screen is built.
        Intent result = MainTestSupport.nextActivity();
        assertEquals(NameAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("realNameStatus", 0));
        // Building the result screen from that Intent fails the test if the screen cannot start
        // with it.
        MainTestSupport.open(result);
    }

    @Test
    public void idPhotosAreUploadedForReview() throws IOException {
        JSONObject user = MainTestSupport.login("12002");
        FaceAuthActivity auth = open();
        // Opens the method dialog so the ID-photo option can be chosen.
        auth.findViewById(R.id.face_auth_methord).performClick();
        tap("身份证认证（含港澳台通行证）");
        ((EditText) auth.findViewById(R.id.face_auth_name)).setText("陈大文");
        ((EditText) auth.findViewById(R.id.face_auth_cardno)).setText("H1234567");
        File photo = new File(auth.getCacheDir(), "id.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        // The front, back and hand-held views each open the same chooser and all get the same
        // file, so one byte array checks all three.
        for (int id : new int[]{R.id.face_auth_front, R.id.face_auth_back, R.id.face_auth_hold}) {
            auth.findViewById(id).performClick();
            tap("相册");
            ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
            shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();  // the three album picks
        auth.findViewById(R.id.face_auth_button).performClick();
        Intent result = MainTestSupport.nextActivity();
        assertEquals(NameAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("realNameStatus", 0));  // under review
        // The server record's auth_status stays 0 after the submission.
        assertEquals(0, user.getIntValue("auth_status"));
        assertEquals("陈大文", user.getJSONObject("auth").getString("real_name"));
        for (String view : new String[]{"front_view", "back_view", "handset_view"}) {  // each photo went through Qiniu's form upload
            // Each stored view's URL must serve back exactly the bytes written to the file.
            assertArrayEquals(bytes, SkillTest.served(user.getJSONObject("auth").getString(view)));
        }
    }

    @Test
    public void theNameAuthMethodDialogReportsTheChosenMethod() {
        MainTestSupport.login("12004");
        NameAuthActivity auth = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        NameAuthDialogBehavior behavior = new NameAuthDialogBehavior();
        List<String> chosen = new ArrayList<>();
        // Collects every method the dialog reports, in order.
        behavior.setCopyMessageCallBacks(chosen::add);
        behavior.openDialog(auth, "ceshi");
        tap("支付宝快捷认证");
        behavior.openDialog(auth, "ceshi");
        tap("身份证认证（含港澳台通行证）");
        // Two dialogs opened in turn must give two reports, in the order their entries were
        // tapped.
        assertEquals(Arrays.asList("支付宝快捷认证", "身份证认证（含港澳台通行证）"), chosen);
    }

    @Test
    public void theAgreementShowsItsTitle() {
        MainTestSupport.login("12003");
        open();
        // open() has already accepted the agreement; the title is read from the latest dialog.
        assertEquals("大神认证协议", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.galdaza.common.R.id.tv_title)).getText().toString());
    }
}
