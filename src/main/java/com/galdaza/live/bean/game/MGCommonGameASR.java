/*
 * Plain fields: word type, language and list, plus the isOpen, enableIsHit, enableIsReturnText and
 * isCloseConnHitted switches.
 */
package com.galdaza.live.bean.game;

import java.util.List;

/**
 * 游戏词库信令
 */
public class MGCommonGameASR {
    public String wordType;
    public String wordLanguage;
    public List<String> wordList;
    public boolean isOpen;
    public boolean enableIsHit;
    public boolean enableIsReturnText;
    public boolean isCloseConnHitted;
}
