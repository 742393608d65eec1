/*
 * Drives GossipSocketProxy without a real screen. Each test enters room 1001 over HTTP, builds a
 * LiveBean from the answer and connects to the socket address bean.getS(). A dynamic proxy of
 * BaseSocketMessageListner is wrapped in GossipSmsListnerImpl, so every callback the impl makes
 * lands in calls, keyed by method name. Tests wait for a name to appear, with onLinkMicNormal, the
 * seat list, marking a finished join. Server events come from HTTP calls or LiveApi.push, and
 * tearDown disconnects the socket.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.gossip.GossipSocketProxy;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;
import com.galdaza.live.http.LiveHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.LiveApi;
import stubserver.StubServer;

/**
 * The room socket: a chat room's socket (the address enterRoom gives) gets the seats on joining, and
 * a chat line or a seat taken through HTTP reaches every member through it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSocketTest {

    /**
     * Written on the socket's thread and read by the test thread; a later call of the same method
     * overwrites the earlier arguments.
     */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    /**
     * Null when a test fails before building the proxy, which tearDown checks.
     */
    private GossipSocketProxy socket;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn("20001", "小明", 100);
    }

    @After
    public void tearDown() {
        if (socket != null) {
            socket.disConnect();
        }
    }

    /** The screen's side of the socket, recording each callback's arguments by name. */
    private BaseSocketMessageListner screen() {
        // Every interface method is routed to this one handler, which records it and returns null.
        return (BaseSocketMessageListner) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BaseSocketMessageListner.class}, (proxy, method, args) -> {
                    // Methods without arguments are stored as an empty array, so no entry is ever
                    // null.
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    return null;
                });
    }

    @Test
    public void chatAndSeatsReachTheRoomThroughItsSocket() {
        // The first element of the answer is expected to be "0", as for the later HTTP calls.
        String[] entered = LiveTestSupport.answer(cb -> LiveHttpUtil.enterRoom("1001", "0", cb));
        assertEquals("0", entered[0]);
        LiveBean bean = LiveTestSupport.liveBean(entered);
        socket = new GossipSocketProxy(bean.getS(), new GossipSmsListnerImpl(screen()), bean);
        socket.connect();
        // The seat list arrives once the join is done; only then is onConnect checked, with true
        // as its first argument.
        LiveTestSupport.await(() -> calls.containsKey("onLinkMicNormal"));
        assertEquals(true, calls.get("onConnect")[0]);

        // The chat goes to the server over HTTP and comes back to the member through the socket as
        // onNormalChat, carrying the signed-in nickname.
        assertEquals("0", LiveTestSupport.answer(cb -> LiveHttpUtil.sendChat("1001", 1, "大家好", "0", cb))[0]);
        LiveTestSupport.await(() -> calls.containsKey("onNormalChat"));
        LiveChatBean line = (LiveChatBean) calls.get("onNormalChat")[0];
        assertEquals("大家好", line.getContent());
        assertEquals("小明", line.getUserNiceName());

        // Asking for seat 3 over HTTP comes back as onUpWheat with this uid and mic position 3.
        assertEquals("0", LiveTestSupport.answer(cb -> LiveHttpUtil.requestUpWheat("1001", 3, cb))[0]);
        LiveTestSupport.await(() -> calls.containsKey("onUpWheat"));
        LinkMicBean seat = (LinkMicBean) calls.get("onUpWheat")[0];
        assertEquals("20001", seat.getUid());
        assertEquals(3, seat.getMicPosition());
        // The seat list given on joining holds eight seats.
        assertTrue(((List<?>) calls.get("onLinkMicNormal")[0]).size() == 8);
    }

    @Test
    public void aChatLineWithoutATypeReachesTheRoomAsText() {
        LiveBean bean = LiveTestSupport.liveBean(LiveTestSupport.answer(cb -> LiveHttpUtil.enterRoom("1001", "0", cb)));
        socket = new GossipSocketProxy(bean.getS(), new GossipSmsListnerImpl(screen()), bean);
        socket.connect();
        LiveTestSupport.await(() -> calls.containsKey("onLinkMicNormal"));

        // push sends a sendMsg event straight to the room's sockets with no type field and an
        // empty colour list.
        LiveApi.push("1001", "sendMsg", StubServer.obj("uid", "20002", "name", "小红", "content", "晚上好",
                "nameColorList", new com.alibaba.fastjson.JSONArray()));
        LiveTestSupport.await(() -> calls.containsKey("onNormalChat"));
        LiveChatBean line = (LiveChatBean) calls.get("onNormalChat")[0];
        assertEquals("晚上好", line.getContent());
        // With no type given, GossipSmsListnerImpl treats the line as text, content type 1.
        assertEquals(1, line.getContentType());
    }

    @Test
    public void aFailedLoginStatusReachesTheScreen() {
        LiveBean bean = LiveTestSupport.liveBean(LiveTestSupport.answer(cb -> LiveHttpUtil.enterRoom("1001", "0", cb)));
        socket = new GossipSocketProxy(bean.getS(), new GossipSmsListnerImpl(screen()), bean);
        socket.connect();
        LiveTestSupport.await(() -> calls.containsKey("onLinkMicNormal"));

        // A loginStatus event with value 1 is turned into onLoginStatusFail.
        LiveApi.push("1001", "loginStatus", 1);
        LiveTestSupport.await(() -> calls.containsKey("onLoginStatusFail"));
    }

    @Test
    public void theScreenHearsWhenTheServerClosesTheRoomsSocket() {
        LiveBean bean = LiveTestSupport.liveBean(LiveTestSupport.answer(cb -> LiveHttpUtil.enterRoom("1001", "0", cb)));
        // the room is gone from the server when its socket joins, so the server closes the socket
        ((Map<?, ?>) StubServer.STATE.group("live").get("rooms")).remove("1001");
        socket = new GossipSocketProxy(bean.getS(), new GossipSmsListnerImpl(screen()), bean);
        socket.connect();
        LiveTestSupport.await(() -> calls.containsKey("onDisConnect"));
        // onConnect was still true: the socket opened before the server closed it.
        assertEquals(true, calls.get("onConnect")[0]);
    }
}
