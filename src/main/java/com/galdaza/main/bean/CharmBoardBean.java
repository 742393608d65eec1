package com.galdaza.main.bean;

/**
 * 魅力榜：与贡献榜的行相同
 */
public class CharmBoardBean extends ContributionBoardBean {
}
