/*
 * Publishes a dynamic end to end. The main screen's publish button opens the editor, and a small
 * file in the cache directory is returned as the album pick. Publishing must finish the editor.
 * The server's stored dynamic must then carry a thumb URL under its upload path, and the feed
 * under my dynamics must show that same URL. Together these tie the upload, the stored record and
 * the list to one another.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galdaza.dynamic.ui.activity.MyDynamicActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.PublishDynamicsActivity;
import com.galdaza.main.adapter.DynamicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.MainApi;
import stubserver.StubServer;

/** Publishing a dynamic from the discover tab with a picture from the album: the picture is uploaded and my dynamics show it. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {

    @Test
    public void aPublishedPictureIsUploadedAndShowsInMyDynamics() throws IOException {
        MainTestSupport.login("16001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_publish).performClick();
        PublishDynamicsActivity publish = MainTestSupport.openNext();
        ((EditText) publish.findViewById(R.id.et_input)).setText("今天上分了");

        File picture = new File(publish.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A few bytes are enough, because only the upload and the URL built from it are
            // checked, not the picture itself.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 7});
        }
        publish.findViewById(R.id.btn_photo).performClick();
        // Idles so the chooser dialog is shown before its album entry is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        MainTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "相册".contentEquals(((TextView) v).getText())).performClick();
        // Answers the album request in place of a gallery: the pending request gets RESULT_OK and
        // the file's URI.
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView photos = publish.findViewById(R.id.recly_source_container);
        // One item means the returned URI was accepted into the photo list.
        assertEquals(1, photos.getAdapter().getItemCount());

        publish.findViewById(R.id.tv_right_title).performClick();
        // The test uses the editor finishing as the sign that the publish request is done.
        MainTestSupport.waitFor(publish::isFinishing);
        JSONArray thumbs = MainApi.list("dynamics").get(0).getJSONArray("thumbs");
        assertEquals(1, thumbs.size());
        // The message argument reports the actual URL when it is not under the server's upload
        // path.
        assertTrue(thumbs.getString(0), thumbs.getString(0).startsWith(StubServer.baseUrl() + "/upload/"));

        MyDynamicActivity mine = MeTabTest.openMenu("我的动态");
        // The feed is found by its adapter type rather than by an id.
        RecyclerView feed = MainTestSupport.find(mine.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof DynamicAdapter);
        MainTestSupport.waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals(thumbs.getString(0), ((DynamicAdapter) feed.getAdapter()).getData().get(0).getThumbs().get(0));
    }
}
