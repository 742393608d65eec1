package com.galdaza.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/** Shared steps of the main package's tests: a logged-in user on the stand-in server, and waiting for its answers. */
final class MainTestSupport {

    private MainTestSupport() {
    }

    /** Starts the stand-in server afresh and logs in a user whose server record holds the given fields. */
    static JSONObject login(String uid, Object... fields) {
        StubServer.start();
        StubServer.reset();
        forgetClicks();
        JSONObject user = StubServer.obj("id", uid, "token", "token" + uid, "user_nickname", "用户" + uid,
                "avatar", StubServer.baseUrl() + "/img/a.png", "sex", 1, "age", "20");
        user.putAll(StubServer.obj(fields));
        StubServer.STATE.users.put(uid, user);
        CommonAppConfig.getInstance().setLoginInfo("", uid, "token" + uid, false);
        CommonAppConfig.getInstance().setUserBean(user.toJavaObject(com.galdaza.common.bean.UserBean.class));
        // the launcher loads the app's config before any screen
        boolean[] config = new boolean[1];
        com.galdaza.common.http.CommonHttpUtil.getConfig(new com.galdaza.common.interfaces.CommonCallback<com.galdaza.common.bean.ConfigBean>() {
            @Override
            public void callback(com.galdaza.common.bean.ConfigBean bean) {
                config[0] = true;
            }
        });
        waitFor(() -> config[0]);
        return user;
    }

    /** The click guard is static while each test's clock starts afresh: an earlier test's last click may lie ahead. */
    private static void forgetClicks() {
        try {
            java.lang.reflect.Field last = com.galdaza.common.utils.ClickUtil.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, -500);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast that ToastUtil showed. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.galdaza.common.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on OkHttp threads first). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting for the stand-in server's answer");
    }

    /** The phone has the Alipay app (the payment itself is the SDK stand-in's, which answers unpaid). */
    static void installAlipay() {
        android.content.pm.ResolveInfo alipay = new android.content.pm.ResolveInfo();
        alipay.activityInfo = new android.content.pm.ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    /** Lets answers that arrive on other threads, and show nothing, reach the main looper. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The main screen with its last tab ("me") shown, as after login. */
    static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The next screen the program started (its Intent), waiting for a server answer if need be. */
    static Intent nextActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The page that a web screen's Intent names, fetched as its WebView would. */
    static String page(Intent web) {
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(web.getStringExtra("url")).build()).execute()) {
            return page.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that an Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the program started. */
    static <T extends Activity> T openNext() {
        return open(nextActivity());
    }

    /** All visible text under a view, one line per TextView. */
    static String text(View view) {
        return view.isShown() ? visibleText(view) : "";
    }

    /** The text of a shown view; lists give the text of all their rows, laid out or not. */
    private static String visibleText(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && (view.getVisibility() == View.VISIBLE)) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) view).getAdapter() != null) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                sb.append(visibleText(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            for (int i = 0; i < ((RecyclerView) view).getAdapter().getItemCount(); i++) {
                sb.append(visibleText(row((RecyclerView) view, i)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    sb.append(visibleText(child));
                }
            }
        }
        return sb.toString();
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The first view under root that matches. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** Binds row i of a list as the RecyclerView would, and returns the row's view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Lays a list out on a phone-sized screen and returns row i as shown, with its position known to click handlers. */
    static View shownRow(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
