/*
 * Robolectric test that opens the captcha dialog through NcWebViewFragment.forWord on the platform
 * FragmentManager of a plain Activity. After idling, it takes the first fragment, walks its view
 * tree depth-first with findSystemWebView to find the first android.webkit.WebView, and checks
 * through Robolectric's WebView shadow that the URL passed in is the last one loaded.
 */
package com.tencent.smtt.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galdaza.common.fragment.NcWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The captcha web dialog: NcWebViewFragment opens its page in the served X5 WebView (here on the system WebView). */
@RunWith(RobolectricTestRunner.class)
public class NcWebPageOpensTest {

    private static android.webkit.WebView findSystemWebView(View view) {
        // Returns the first match in depth-first order, or null if the tree holds no WebView.
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findSystemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void dialogLoadsItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NcWebViewFragment.forWord(activity.getFragmentManager(), "http://127.0.0.1:18765/h5/nc.html");
        shadowOf(Looper.getMainLooper()).idle();
        NcWebViewFragment fragment = (NcWebViewFragment) activity.getFragmentManager().getFragments().get(0);
        // The fragment's own view is used when it has one; otherwise the search starts from the
        // dialog window's decor view.
        android.webkit.WebView page = findSystemWebView(fragment.getView() != null ? fragment.getView() : fragment.getDialog().getWindow().getDecorView());
        assertEquals("http://127.0.0.1:18765/h5/nc.html", shadowOf(page).getLastLoadedUrl());
    }
}
