package com.galdaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galdaza.main.activity.LoginActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.SetProfileActivity;
import com.galdaza.phonelive.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The start (README): starts the stand-in server and runs the app as Android would, under
 * Robolectric: the Application (CommonAppContext), then LauncherActivity and each screen it opens.
 * Each screen's visible text is printed and a PNG of it written under target/start/. Given a phone
 * number (-Dphone=...), it types the number into the login screen, asks for the code, types the
 * code that the stand-in server keeps, presses login (and fills in a new user's profile) and shows
 * the main screen with each of its tabs.
 *
 *   mvn -q -o test -Dtest=StartHarness -Dphone=13800000000
 *
 * Its name matches none of surefire's test patterns, so a plain "mvn test" does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartHarness {

    private final File mOut = new File("target/start");
    private int mShots;

    @Test
    public void start() throws IOException {
        StubServer.start();
        // The native graphics runtime looks up its java.nio classes once, on the first buffer it is
        // handed; done first on a Glide decode thread, that lookup can fail and abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        mOut.mkdirs();
        String phone = System.getProperty("phone", "").trim();
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        while (screen != null) {
            if (screen instanceof LoginActivity && !phone.isEmpty()) {
                login(screen, phone);
            } else if (screen instanceof SetProfileActivity) {
                setProfile(screen);
            } else if (screen instanceof MainActivity) {
                showTabs(screen);
                return;
            }
            Intent next = waitForNextActivity();
            screen = next == null ? null : launch(next);
        }
    }

    private Activity launch(Intent intent) throws IOException {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(1500);
            show(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Agrees to the agreement dialog, types the phone, asks for the code, types it and logs in. */
    private void login(Activity login, String phone) throws IOException {
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            click(agreement.findViewById(com.galdaza.common.R.id.btn_positive));
        }
        type(login.findViewById(com.galdaza.main.R.id.phone_num), phone);
        click(login.findViewById(com.galdaza.main.R.id.btn_get_code));
        waitFor(() -> StubServer.STATE.smsCodes.containsKey(phone));
        String code = StubServer.STATE.smsCodes.get(phone);
        System.out.println("(the stand-in server sent the code " + code + " to " + phone + ")");
        type(login.findViewById(com.galdaza.main.R.id.edit_code), code);
        show(login);
        click(login.findViewById(com.galdaza.main.R.id.btn_login));
    }

    /** A new user: a nickname and a sex, then save. */
    private void setProfile(Activity profile) throws IOException {
        EditText nickname = profile.findViewById(com.galdaza.main.R.id.nickname);
        if (nickname.getText().length() == 0) {
            type(nickname, "新用户");
        }
        click(profile.findViewById(com.galdaza.main.R.id.btn_sex));
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getAdapter().getView(0, null, sexes), 0, 0);
        settle(300);
        show(profile);
        click(profile.findViewById(com.galdaza.main.R.id.btn_save));
    }

    private void showTabs(Activity main) throws IOException {
        ViewGroup tabs = main.findViewById(com.galdaza.main.R.id.tab_group);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            click(tabs.getChildAt(i));
            settle(1500);
            show(main);
        }
    }

    private void type(View view, String text) {
        ((TextView) view).setText(text);
        settle(100);
    }

    private void click(View view) {
        view.performClick();
        settle(1000);
    }

    /** Runs the main looper for a while, so that answers from the server (OkHttp threads) land. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private Intent waitForNextActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Prints the screen's visible text (and that of a dialog over it) and writes its PNG. */
    private void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + " ==");
        View root = activity.getWindow().getDecorView();
        printText(root);
        write(root, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("-- dialog --");
            printText(dialog.getWindow().getDecorView());
            write(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }

    private void write(View view, String name) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(mOut, String.format("%02d-%s.png", ++mShots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (" + file + ")");
    }
}
