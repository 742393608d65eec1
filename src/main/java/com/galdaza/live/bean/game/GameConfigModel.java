package com.galdaza.live.bean.game;

/**
 * The game's UI configuration, answered to the game's config request: which parts of the game's own UI
 * are hidden or handled by the app.
 */
public class GameConfigModel {

    public GameUi ui = new GameUi();

    public static class GameUi {
        public Item lobby_players = new Item();
        public Item ping = new Item();
        public Item start_btn = new Item();
    }

    public static class Item {
        public boolean hide;
        /** The app handles the click itself. */
        public boolean custom;
    }
}
