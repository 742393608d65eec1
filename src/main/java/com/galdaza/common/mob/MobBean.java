package com.galdaza.common.mob;

import com.galdaza.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A third-party sign-in the login screen offers: its type key (as MobConst names it), name and
 * icon.
 */
public class MobBean {

    private String type;
    private String name;
    private int icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** The sign-ins of the configured types (qq, wx, twitter), in the order given; unknown types are left out. */
    public static List<MobBean> getLoginTypeList(String[] types) {
        List<MobBean> list = new ArrayList<>();
        if (types == null) {
            return list;
        }
        for (String type : types) {
            MobBean bean = new MobBean();
            bean.setType(type);
            if ("qq".equalsIgnoreCase(type)) {
                bean.setName("QQ");
                bean.setIcon(R.drawable.common_login_qq);
            } else if ("wx".equals(type)) {
                bean.setName("微信");
                bean.setIcon(R.drawable.common_login_wx);
            } else if ("twitter".equals(type)) {
                bean.setName("Twitter");
                bean.setIcon(R.drawable.common_login_twitter);
            } else {
                continue;
            }
            list.add(bean);
        }
        return list;
    }
}
