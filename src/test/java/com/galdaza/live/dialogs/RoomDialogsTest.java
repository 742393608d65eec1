package com.galdaza.live.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.bgm.UploadMusicActivity;
import com.galdaza.live.ui.dialog.LiveBillboardDialogFragment;
import com.galdaza.live.ui.dialog.LiveCreateFleetDialogFragment;
import com.galdaza.live.ui.dialog.LiveInputDialogFragment;
import com.galdaza.live.ui.dialog.LiveRoomDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxRecordDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The room's dialogs, each opened from a chat room (1001) by the button or event the room handles. */
public class RoomDialogsTest extends LiveDialogsTestBase {


    /** Typing in the room's chat box: an empty message is refused, a text reaches the room's chat. */
    @Test
    public void chatMessageThroughTheInputDialog() {
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.btn_chat).performClick();
        Dialog dialog = awaitShown(room, LiveInputDialogFragment.class).getDialog();
        EditText input = dialog.findViewById(R.id.input);
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("内容不能为空", lastToast());
        input.setText("大家好");
        dialog.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat(room).contains("大家好"));
    }

    /** The top bar's room information: the online button opens the billboard listing who is in the room. */
    @Test
    public void roomInformationAndTheOnlineList() {
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.view_room_information).performClick();
        LiveRoomDialogFragment info = awaitShown(room, LiveRoomDialogFragment.class);
        assertNotNull(findText(info.getDialog().getWindow().getDecorView(), "闲聊小屋"));
        info.getDialog().findViewById(R.id.button_online).performClick();
        LiveBillboardDialogFragment board = awaitShown(room, LiveBillboardDialogFragment.class);
        waitFor(() -> findText(board.getDialog().getWindow().getDecorView(), "Mia") != null);
    }

    /** A room page (the BGM upload page the room opens) hosting the dialogs the room hands its LiveBean to. */
    private FragmentActivity enter(String roomId) {
        AtomicReference<String[]> info = new AtomicReference<>();
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] i) {
                assertEquals(msg, 0, code);
                info.set(i);
            }
        });
        waitFor(() -> info.get() != null);
        LiveBean bean = JSON.parseObject(info.get()[0], LiveBean.class);
        bean.setRoomId(roomId);
        FragmentActivity host = Robolectric.buildActivity(UploadMusicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadMusicActivity.class)).setup().get();
        LiveActivityLifeModel.getByContext(host, LiveActivityLifeModel.class).setLiveBean(bean);
        return host;
    }

    /** Opening a box needs a key (a box the user holds): without one the server refuses; the record dialog opens. */
    @Test
    public void aBoxWithNoKeyAndItsRecords() {
        FragmentActivity host = enter("1001");
        AtomicReference<LivePackBean> pack = new AtomicReference<>();
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                pack.set(JSON.parseObject(info[0], LivePackBean.class));
            }
        });
        waitFor(() -> pack.get() != null);
        OpenBoxDialogFragment fragment = new OpenBoxDialogFragment();
        fragment.setTc_id("1");
        fragment.setName("铜箱子");
        fragment.setPackBean(pack.get());
        fragment.show(host.getSupportFragmentManager());
        idle();
        fragment.getDialog().findViewById(R.id.lucky_draw_bt_one).performClick();
        waitFor(() -> lastToast() != null && lastToast().startsWith("没有钥匙"));

        fragment.getDialog().findViewById(R.id.fragment_luck_draw_record).performClick();
        OpenBoxRecordDialogFragment records = shown(host, OpenBoxRecordDialogFragment.class);
        assertNotNull(records.getDialog().findViewById(R.id.luck_draw_record_listview));
    }

    /** The gang-up hall's "create fleet": options from the server, then the fleet exists in the hall. */
    @Test
    public void creatingAFleet() {
        FragmentActivity host = enter("1002");
        LiveCreateFleetDialogFragment fragment = new LiveCreateFleetDialogFragment();
        fragment.setArguments(new Bundle());
        fragment.show(host.getSupportFragmentManager());
        idle();
        EditText title = fragment.getDialog().findViewById(R.id.create_fleet_et_title);
        waitFor(() -> title.getText().length() > 0);
        fragment.getDialog().findViewById(R.id.create_fleet_tv_confirm).performClick();
        waitFor(() -> shown(host, LiveCreateFleetDialogFragment.class) == null);
        assertTrue(JSON.toJSONString(StubServer.STATE.group("live").get("fleets")).contains(ME));
    }
}
