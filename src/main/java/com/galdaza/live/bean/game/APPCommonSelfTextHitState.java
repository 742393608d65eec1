/*
 * Plain fields: hit state, number list, word type, keyword list, single keyword and text.
 */
package com.galdaza.live.bean.game;

import java.util.List;

/**
 * 广播自身语音命中词信令
 */
public class APPCommonSelfTextHitState {
    public boolean isHit;
    public List<Integer> numberList;
    public String wordType;
    public List<String> keyWordList;
    public String keyWord;
    public String text;
}
