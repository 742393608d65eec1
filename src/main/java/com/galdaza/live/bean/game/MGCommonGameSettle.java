/*
 * Settlement data for one round: round id, game mode, and a list of per-player results holding
 * uid, rank, score, award, isEscaped and killerId.
 */
package com.galdaza.live.bean.game;

import java.util.List;

/**
 * 游戏结算
 */
public class MGCommonGameSettle {

    public String gameRoundId;
    public int gameMode;
    public List<PlayerResult> results;

    public static class PlayerResult {

        public String uid;
        public int rank;
        public int score;
        public int award;
        public int isEscaped;
        public String killerId;
    }
}
