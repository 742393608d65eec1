/*
 * Carries one filter bean fixed at construction. The getter returns that same object, so receivers
 * see any later changes the sender makes to it.
 */
package com.galdaza.main.event;

import com.galdaza.main.bean.commit.DressingCommitBean;

/**
 * 打开首页的筛选抽屉，带上当前页的筛选条件
 */
public class OpenDrawEvent {
    private final DressingCommitBean dressingCommitBean;

    public OpenDrawEvent(DressingCommitBean dressingCommitBean) {
        this.dressingCommitBean = dressingCommitBean;
    }

    public DressingCommitBean getDressingCommitBean() {
        return dressingCommitBean;
    }
}
