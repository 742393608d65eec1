package com.galdaza.live.adapter;

import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 送礼物时选择收礼人（麦上的人），可全选：与水晶球的收礼人列表 (CrystalBallUserAdapter) 相同，只是行布局不同；
 * 另记下麦上用户的昵称，冠名 (sendNaming) 要用 getNames。
 */
public class GiftUserAdapter extends CrystalBallUserAdapter {

    /** uid -> nickname of the mic users createData was given (sendNaming needs the names). */
    private static final Map<String, String> NAMES = new HashMap<>();

    public GiftUserAdapter(List<GiftUser> datas) {
        super(datas);
        addItemType(1, R.layout.item_recly_gift_reward_user);
        addItemType(2, R.layout.item_recly_gift_reward_user);
    }

    /**
     * The same rows as CrystalBallUserAdapter.createData, remembering each mic user's nickname.
     */
    public static List<GiftUser> createData(LiveBean bean, List<LinkMicBean> users, String toUid) {
        if (users != null) {
            for (LinkMicBean user : users) {
                NAMES.put(user.getUid(), user.getName());
            }
        }
        return CrystalBallUserAdapter.createData(bean, users, toUid);
    }

    /**
     * 获取选中用户的昵称字符串 name,name2,..（与 getUids 的顺序一致）
     */
    public String getNames() {
        String uids = getUids();
        if (uids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String uid : uids.split(",")) {
            String name = NAMES.get(uid);
            sb.append(name == null ? "" : name).append(",");
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }
}
