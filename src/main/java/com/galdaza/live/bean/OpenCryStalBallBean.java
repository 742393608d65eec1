package com.galdaza.live.bean;

import java.util.List;

public class OpenCryStalBallBean {

    private String coin;
    private String votes;
    private List<GiftsDTO> gifts;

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

    public List<GiftsDTO> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftsDTO> gifts) {
        this.gifts = gifts;
    }
}
