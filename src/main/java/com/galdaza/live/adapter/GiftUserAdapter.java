/*
 * Reuses the receiver selection of CrystalBallUserAdapter and registers the gift row layout for
 * both item types, 1 and 2. getNames maps the selected uid list to nicknames, keeping the same
 * order.
 */
package com.galdaza.live.adapter;

import com.galdaza.live.R;
import com.galdaza.live.bean.GiftUser;

import java.util.List;

/**
 * 送礼物时选择收礼人（麦上的人），可全选：与水晶球的收礼人列表 (CrystalBallUserAdapter) 相同，只是行布局不同；
 * 另给出选中用户的昵称，冠名 (sendNaming) 要用 getNames。
 */
public class GiftUserAdapter extends CrystalBallUserAdapter {

    public GiftUserAdapter(List<GiftUser> datas) {
        super(datas);
        addItemType(1, R.layout.item_recly_gift_reward_user);
        addItemType(2, R.layout.item_recly_gift_reward_user);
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
        // Each uid is matched against mData in turn, and a uid with no match leaves an empty slot.
        // The trailing comma is removed at the end. Example: uids "7,9" where only 7 is named
        // "Ann" gives "Ann,".
        for (String uid : uids.split(",")) {
            String name = null;
            for (GiftUser user : mData) {
                if (uid.equals(user.getUid())) {
                    name = user.getName();
                    break;
                }
            }
            sb.append(name == null ? "" : name).append(",");
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }
}
