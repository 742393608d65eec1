package com.galdaza.live.bean.game;

public class MGCommonKeyWordToHit {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
