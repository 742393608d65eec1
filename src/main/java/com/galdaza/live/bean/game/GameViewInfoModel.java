package com.galdaza.live.bean.game;

/**
 * The game view's size and the part of it the game may draw in, answered to the game's view-info request.
 */
public class GameViewInfoModel {

    public int ret_code;
    public ViewSize view_size = new ViewSize();
    public ViewGameRect view_game_rect = new ViewGameRect();

    public static class ViewSize {
        public int width;
        public int height;
    }

    /** Margins (px) kept free of game content on each side. */
    public static class ViewGameRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
