package com.galdaza.main;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.DressUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dress-up: wearing the first mic frame makes the server keep it worn, and the list shows it as in use. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

    @Test
    public void aWornItemShowsAsWorn() {
        JSONObject user = MainTestSupport.login("3001");
        DressUpActivity activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        TextView commit = activity.findViewById(R.id.dress_up_tv_commit);
        MainTestSupport.waitFor(() -> "立即装扮".contentEquals(commit.getText()));
        GridView grid = activity.findViewById(R.id.wheat_frame_gridview);
        String firstId = ((com.galdaza.main.bean.WheatFrameBean) grid.getAdapter().getItem(0)).getStr_id();

        commit.performClick();
        MainTestSupport.waitFor(() -> "卸下装扮".contentEquals(commit.getText()));

        assertEquals(firstId, user.getJSONObject("dress_worn").getString("1"));
        TextView status = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_wheat_frame_tv_status);
        assertEquals("使用中", status.getText().toString());
    }
}
