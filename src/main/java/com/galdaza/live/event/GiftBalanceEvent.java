/*
 * Holds coin and votes as strings that pass through unchanged, with no parsing or formatting; both
 * read null until set.
 */
package com.galdaza.live.event;

public class GiftBalanceEvent {

    private String coin;
    private String votes;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
