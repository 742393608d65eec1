package com.galdaza.live.ui.activity.fleet.gangupGame;

/**
 * A game fleet's room (route /live/LiveFleetGameActivity, opened by RouteUtil.forwardFleetGame after
 * the game hall posted the sticky FleetLiveBeanEvent).
 */
public class LiveFleetGameActivity extends LiveFleetGameImplActivity {

    /** 20 host / anchor, 21 audience (the default). */
    @Override
    protected int getRole() {
        return getIntent().getIntExtra("role", 21);
    }

    /** The fleet room's top bar shows the heat only (onRoomHeatChange); the online count is not shown. */
    @Override
    public void onOnlineUserChange(String onlineUser) {
    }
}
