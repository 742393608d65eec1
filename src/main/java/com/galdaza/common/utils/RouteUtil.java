/*
 * Opens pages by ARouter path and keeps the shared state routing needs: a public LiveBean slot, a
 * flag for the multiple-login page, and one listener a live room registers so it can be closed.
 * Every forward method goes through build, which runs init lazily with CommonAppContext.sInstance,
 * so route tables are registered before the first navigation even if nothing called init earlier.
 * init copies each module's generated root table into LogisticsCenter, then calls ARouter.init,
 * once per process. The two login routes finish the registered room before opening their page.
 */
package com.galdaza.common.utils;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.bean.LiveBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面路由：按生成的路由表 (com.alibaba.android.arouter.routes) 里的路径，经 ARouter 打开页面。
 */
public class RouteUtil {

    //路由路径
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";
    public static final String PATH_MAIN = "/main/MainActivity";
    public static final String PATH_LOGIN_INVALID = "/main/LoginInvalidActivity";
    public static final String PATH_MULTIPLE_LOGIN = "/main/MutipleLoginActivity";
    public static final String PATH_USER_HOME = "/main/UserHomeActivity";
    public static final String PATH_MY_COIN = "/main/MyCoinActivity";
    public static final String PATH_MY_CAT_FOOD = "/main/MyCatFoodActivity";
    public static final String PATH_SHOPPING = "/mian/ShoppingActivity";
    public static final String PATH_PUB_DYNAMICS = "/dynamics/PublishDynamicsActivity";
    public static final String PATH_GOSSIP_AUDIENCE = "/live/LiveGossipAudienceActivity";
    public static final String PATH_GANG_UP_AUDIENCE = "/live/LiveGangUpAudienceActivity";
    public static final String PATH_GANG_UP_GAME_AUDIENCE = "/live/LiveGangUpAudienceActivityGame";
    public static final String PATH_FLEET = "/live/LiveFleetAudienceActivity";
    public static final String PATH_FLEET_GAME = "/live/LiveFleetGameActivity";

    //开黑厅、游戏开黑厅的房间类型，其他类型都是聊天室
    public static final String ROOM_TYPE_GANG_UP = "4";
    public static final String ROOM_TYPE_GANG_UP_GAME = "5";
    //直播间页面的角色：主播 20，观众 21
    public static final int ROLE_ANCHOR = 20;
    public static final int ROLE_AUDIENCE = 21;

    /**
     * These are extra keys put on the postcard: TO_UID by forwardUserHome, TIP by both login
     * forwards.
     */
    public static final String TO_UID = "toUid";
    public static final String TIP = "tip";

    /**
     * 多端登录询问页面是否正在显示
     */
    public static boolean isLoginMultiple;
    /**
     * 当前所在的直播间
     */
    public static LiveBean mLiveBean;
    /**
     * Only one room listener is held; setting another replaces it without calling it, and
     * leaveRoom clears it after one call.
     */
    private static LoginMultipleAbs sLoginMultipleListener;

    /**
     * 各模块生成的路由表 ARouter$$Root$$模块名 (arouterapi 是 ARouter 自带的服务)
     */
    private static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$";
    /**
     * Module suffixes are tried in order, and a missing class is skipped, so a build without some
     * module still starts.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app", "main", "im", "live"};
    /**
     * The flag is read and written only inside the synchronized init, so concurrent first calls
     * register the tables once.
     */
    private static boolean sInit;

    /**
     * 多端登录时，所在的直播间收到通知后退出
     */
    public interface LoginMultipleAbs {
        void finishThis();
    }

    /**
     * 初始化 ARouter。ARouter 靠扫描 apk 的 dex 找路由表，没有 dex 可扫时找不到，
     * 所以先把程序带的路由表登记进去，再 init。
     */
    public static synchronized void init(Application application) {
        if (sInit) {
            return;
        }
        try {
            for (String module : ROUTE_MODULES) {
                Class<?> root;
                try {
                    root = Class.forName(ROUTE_ROOT + module);
                } catch (ClassNotFoundException notBuilt) {
                    continue;//该模块的路由表未编入
                }
                // loadInto fills groups with group name to group class, e.g. "main" for paths
                // under /main/; each group is built through its no-arg constructor and added
                // dynamically.
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) root.getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException e) {
            // A failure to instantiate a table stops with IllegalStateException, and sInit stays
            // false, so a later call tries again.
            throw new IllegalStateException("route tables", e);
        }
        ARouter.init(application);
        // The flag is set only after both steps succeed.
        sInit = true;
    }

    private static Postcard build(String path) {
        // Because init runs lazily here, a route built before the Application called init still
        // works, provided CommonAppContext.sInstance is set.
        init(CommonAppContext.sInstance);
        return ARouter.getInstance().build(path);
    }

    private static void navigation(Postcard postcard) {
        // Navigation uses the application context, not an activity.
        postcard.navigation(CommonAppContext.sInstance);
    }

    /**
     * 打开直播间：开黑厅 "4"、游戏开黑厅 "5"，其他类型为聊天室。直播间数据由调用方先以粘性事件发出。
     */
    public static void forwardLiveAudience(boolean isAnchor, String roomType) {
        // For example, roomType "5" opens PATH_GANG_UP_GAME_AUDIENCE, while null or "1" falls to
        // the gossip page, because equals is called on the constants.
        String path = ROOM_TYPE_GANG_UP.equals(roomType) ? PATH_GANG_UP_AUDIENCE
                : ROOM_TYPE_GANG_UP_GAME.equals(roomType) ? PATH_GANG_UP_GAME_AUDIENCE
                : PATH_GOSSIP_AUDIENCE;
        // The same page serves anchor and audience; only the role extra differs.
        navigation(build(path).withInt("role", isAnchor ? ROLE_ANCHOR : ROLE_AUDIENCE));
    }

    /**
     * 进入车队 (语音)
     */
    public static void forwardFleet() {
        navigation(build(PATH_FLEET));
    }

    /**
     * 进入车队 (游戏)
     */
    public static void forwardFleetGame() {
        navigation(build(PATH_FLEET_GAME));
    }

    /**
     * 个人主页
     */
    public static void forwardUserHome(String toUid) {
        navigation(build(PATH_USER_HOME).withString(TO_UID, toUid));
    }

    /**
     * 充值
     */
    public static void forwardMyCoin() {
        navigation(build(PATH_MY_COIN));
    }

    /**
     * 发布动态
     */
    public static void forwardPubDynamics() {
        navigation(build(PATH_PUB_DYNAMICS));
    }

    /**
     * 喵币商城
     */
    public static void forWordMiao() {
        navigation(build(PATH_SHOPPING));
    }

    /**
     * 我的猫粮
     */
    public static void forWordMeoCatFood() {
        navigation(build(PATH_MY_CAT_FOOD));
    }

    /**
     * 登录失效：所在的直播间先退出，再打开登录失效页面
     */
    public static void forwardLoginInvalid(String tip) {
        leaveRoom();
        navigation(build(PATH_LOGIN_INVALID).withString(TIP, tip));
    }

    /**
     * 同一账号在别处登录：所在的直播间先退出，再打开询问页面 (已在显示则不再打开)
     */
    public static void forwardMultipleLogin(String tip) {
        // isLoginMultiple is not set in this class, so this guard only holds once other code sets
        // it.
        if (isLoginMultiple) {
            return;
        }
        leaveRoom();
        navigation(build(PATH_MULTIPLE_LOGIN).withString(TIP, tip));
    }

    /**
     * 所在的直播间退出 (关闭页面和它的长连接)
     */
    private static void leaveRoom() {
        if (sLoginMultipleListener != null) {
            sLoginMultipleListener.finishThis();
            // The listener is cleared after the call so a second login event does not finish the
            // same room twice.
            sLoginMultipleListener = null;
        }
    }

    public static void setOnLoginMultipleListener(LoginMultipleAbs listener) {
        // Passing null clears the registration, and leaving a room on login events then does
        // nothing.
        sLoginMultipleListener = listener;
    }
}
