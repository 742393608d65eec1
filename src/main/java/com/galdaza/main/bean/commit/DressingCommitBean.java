/*
 * Holds the orderBy filter. It starts as an empty string rather than null, but setOrderBy still
 * accepts null.
 */
package com.galdaza.main.bean.commit;

/**
 * 首页动态的筛选条件(筛选抽屉提交的内容)，作为 orderBy 等参数随动态列表请求发出
 */
public class DressingCommitBean {
    private String orderBy = "";

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
