package com.galdaza.live.ui.activity.fleet;

/**
 * A voice fleet's room as its members see it (route /live/LiveFleetAudienceActivity, opened by
 * RouteUtil.forwardFleet after the hall posted the sticky FleetLiveBeanEvent).
 */
public class LiveFleetAudienceActivity extends LiveFleetActivity {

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
