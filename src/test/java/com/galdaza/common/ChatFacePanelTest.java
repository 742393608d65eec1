/*
 * Asks the face pager adapter for its first page, then creates and binds a view holder for each of
 * the first twenty positions directly, without any layout pass. The check is that the twenty
 * drawables come from twenty different resources.
 */
package com.galdaza.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.ImChatFacePagerAdapter;
import com.galdaza.common.interfaces.OnFaceClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The chat's emoji panel: its first page shows the twenty faces, each with a picture of its own. */
@RunWith(RobolectricTestRunner.class)
public class ChatFacePanelTest {

    @Test
    public void eachFaceHasItsOwnPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImChatFacePagerAdapter panel = new ImChatFacePagerAdapter(activity, new OnFaceClickListener() {
            @Override
            public void onFaceClick(String faceName, int faceNameIndex) {
            }

            @Override
            public void onFaceDeleteClick() {
            }
        });
        // Page 0 is expected to come back as the RecyclerView itself.
        RecyclerView page = (RecyclerView) panel.instantiateItem(new FrameLayout(activity), 0);
        // The unchecked cast lets createViewHolder and bindViewHolder be called with plain
        // ViewHolder types.
        RecyclerView.Adapter<RecyclerView.ViewHolder> faces = (RecyclerView.Adapter<RecyclerView.ViewHolder>) page.getAdapter();
        Set<Integer> pictures = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            RecyclerView.ViewHolder face = faces.createViewHolder(page, faces.getItemViewType(i));
            faces.bindViewHolder(face, i);
            // The Robolectric shadow gives the resource id that the drawable was loaded from, so
            // twenty ids in the set means no two faces share a picture.
            pictures.add(shadowOf(((ImageView) face.itemView).getDrawable()).getCreatedFromResId());
        }
        assertEquals(20, pictures.size());
    }
}
