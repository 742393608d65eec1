package com.galdaza.live.bean.game;

public class MGCommonKeyWordToHit {

    private String word;

    /** "text" or "number": what kind of word the game asks the players to say. */
    public String wordType;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
