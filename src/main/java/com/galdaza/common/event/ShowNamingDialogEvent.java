/*
 * Carries a list of NamingUserBean entries. The reference is stored as given and is null until
 * setList is called.
 */
package com.galdaza.common.event;

import com.galdaza.common.bean.NamingUserBean;

import java.util.List;

public class ShowNamingDialogEvent {

    public List<NamingUserBean> getList() {
        return list;
    }

    public void setList(List<NamingUserBean> list) {
        this.list = list;
    }

    private List<NamingUserBean> list;

}
