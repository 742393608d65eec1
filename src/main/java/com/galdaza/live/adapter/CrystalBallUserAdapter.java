/*
 * Backs a selectable list of gift recipients in which a type 1 head row acts as a select-all
 * toggle over the type 2 user rows. createData builds the list from mic users: either a head row
 * followed by every user, or only the one user named by toUid. Clicks flip check flags on the
 * shared GiftUser objects, keep the head's flag in step with the user rows, and then call the
 * optional OnItemClicker. haveSelect and getUids read those flags back and skip rows whose uid is
 * "all"; getUids joins the checked ids into one comma-separated string.
 */
package com.galdaza.live.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.adapter.base.BaseMutiRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.utils.ListUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftUser;

import java.util.ArrayList;
import java.util.List;

public class CrystalBallUserAdapter extends BaseMutiRecyclerAdapter<GiftUser, BaseReclyViewHolder> {

    private OnItemClicker mOnItemClicker;
    private int selTextColor;// 选中字体颜色
    private int normalTextColor;// 正常字体颜色

    public CrystalBallUserAdapter(List<GiftUser> datas) {
        super(datas);
        // Both view types inflate the same layout and differ only in the convert method that binds
        // them: convertHead for type 1, convertNormal for type 2.
        addItemType(1, R.layout.item_recly_crystal_ball_reward_user);
        addItemType(2, R.layout.item_recly_crystal_ball_reward_user);
        // 字体颜色
        selTextColor = CommonAppContext.sInstance.getResourceColor(R.color.white);
        normalTextColor = CommonAppContext.sInstance.getResourceColor(R.color.white);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GiftUser data = mData.get(position);
                boolean check = data.isCheck();
                boolean allChecked;
                int checkedCount = 0;
                switch (data.getItemType()) {
                    case 1:
                        // 总体数据
                        for (GiftUser giftUser : mData) {
                            giftUser.setCheck(!check);
                        }
                        notifyReclyDataChange();
                        break;
                    default:
                        data.setCheck(!check);
                        notifyItemChanged(position);
                        // Counts only checked non-head rows, and does so after the clicked row has
                        // already been toggled.
                        for (GiftUser datum : mData) {
                            if (datum.getItemType() != 1 && datum.isCheck()) {
                                checkedCount++;
                            }
                        }
                        GiftUser headUser = ListUtil.safeGetData(mData, 0);
                        // With no head row at index 0, as in a list built for a single toUid,
                        // there is nothing to keep in sync.
                        if (headUser == null || headUser.getItemType() != 1) {
                            break;
                        }
                        // The head counts as checked only when every other row is, assuming size()
                        // includes the head: with a head and three users, checking the last user
                        // gives checkedCount 3, which equals 4 - 1, so the head turns on;
                        // unchecking any user turns it off again.
                        allChecked = checkedCount == size() - 1;

                        if (headUser.isCheck() != allChecked) {
                            headUser.setCheck(allChecked);
                            notifyItemChanged(0);
                        }
                        break;
                }

                // Runs after a click on either row type, once the flags are updated.
                if (mOnItemClicker != null) {
                    mOnItemClicker.click();
                }
            }
        });
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, GiftUser item) {
        switch (helper.getItemViewType()) {
            case 1:
                convertHead(helper, item);
                break;
            case 2:
                convertNormal(helper, item);
                break;
        }
    }

    /**
     * Rows whose uid is "all" are ignored, so only a checked row with another uid makes this true;
     * it returns false when there is no data.
     */
    public boolean haveSelect() {
        if (!ListUtil.haveData(mData)) {
            return false;
        }
        for (GiftUser user : mData) {
            if (!(StringUtil.equals(user.getUid(), "all"))) {
                if (user.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 选中 给定id的人
     */
    public void select(String uid) {
        // Only the first row with a matching uid is checked; other rows keep their flags.
        int size = this.size();
        if (size == 0 || uid == null || uid.isEmpty()) {
            return;
        }
        for (int i = 0; i < size; i++) {
            GiftUser giftUser = mData.get(i);
            if (StringUtil.equals(uid, giftUser.getUid())) {
                giftUser.setCheck(true);
                //找到就选中
                notifyItemChanged(i);
                return;
            }
        }
    }

    public static List<GiftUser> createData(LiveBean bean, List<LinkMicBean> users, String toUid) {
        List<GiftUser> giftUsers = new ArrayList<>();
        //指定了用户时只创建该用户 否则创建头部和全部用户
        if (TextUtils.isEmpty(toUid)) {
            giftUsers.add(GiftUser.createHeadUser());
        } else {
            // If no user has toUid, or users is null, the returned list is empty.
            for (int i = 0; users != null && i < users.size(); i++) {
                if (toUid.equals(users.get(i).getUid())) {
                    giftUsers.add(GiftUser.createNormalUser(users.get(i).getMicPosition(), users.get(i)));
                    break;
                }
            }
            return giftUsers;
        }
        if (users == null) {
            return giftUsers;
        }

        // Users follow the head in their input order, each built with its mic position.
        for (int i = 0, j = users.size(); i < j; i++) {
            LinkMicBean user = users.get(i);
            Log.e(TAG, "createData: " + user.getMicPosition());
            giftUsers.add(GiftUser.createNormalUser(user.getMicPosition(), user));
        }
        return giftUsers;
    }

    /**
     * 获取选中用户的id字符串
     * uid,uid2,..
     */
    public String getUids() {
        // Returns null both when there is no data and when nothing is checked, never an empty
        // string.
        if (!ListUtil.haveData(mData)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (GiftUser user : mData) {
            String uid = user.getUid();
            // Rows with an empty uid or the uid "all" never reach the result, even when checked.
            if (uid.isEmpty() || StringUtil.equals(uid, "all")) {
                continue;
            }
            if (user.isCheck()) {
                // Each id is followed by a comma: checked ids 7 and 9 build "7,9,", and deleting
                // the last character turns that into "7,9".
                sb.append(uid);
                sb.append(",");
            }
        }
        int length = sb.length();
        if (length > 0) {
            //去掉最后一个逗号
            return sb.deleteCharAt(length - 1).toString();
        }
        return null;
    }

    private void convertNormal(BaseReclyViewHolder helper, GiftUser data) {

        helper.setImageGif(data.getAvator(), R.id.img_avator);
        // A row whose MaiXu text is exactly "主持" uses tv_tag1 and the first icon set; every other
        // row uses tv_tag2 and the "2" icons.
        if (data.getMaiXu().equals("主持")) {
            // Both tags' visibility is set on every bind because holders are reused, so a recycled
            // row cannot keep the other tag showing.
            helper.setVisible(R.id.tv_tag1, true);
            helper.setVisible(R.id.tv_tag2, false);
            helper.setText(R.id.tv_tag1, data.getMaiXu());
            if (data.isCheck()) {
                helper.setImageResouceId(data.getSelectBackGround(), R.id.img_bg);
                helper.setTextColor(R.id.tv_tag1, selTextColor);
                helper.setBackgroundRes(R.id.tv_tag1, R.mipmap.icon_reword_select);
            } else {
                helper.setImageResouceId(data.getNormalBackGround(), R.id.img_bg);
                helper.setTextColor(R.id.tv_tag1, normalTextColor);
                helper.setBackgroundRes(R.id.tv_tag1, R.mipmap.icon_reward_default);
            }
        } else {
            helper.setVisible(R.id.tv_tag1, false);
            helper.setVisible(R.id.tv_tag2, true);
            helper.setText(R.id.tv_tag2, data.getMaiXu());
            if (data.isCheck()) {
                helper.setImageResouceId(data.getSelectBackGround(), R.id.img_bg);
                helper.setTextColor(R.id.tv_tag2, selTextColor);
                helper.setBackgroundRes(R.id.tv_tag2, R.mipmap.icon_reword_select2);
            } else {
                helper.setImageResouceId(data.getNormalBackGround(), R.id.img_bg);
                helper.setTextColor(R.id.tv_tag2, normalTextColor);
                helper.setBackgroundRes(R.id.tv_tag2, R.mipmap.icon_reward_default2);
            }
        }

    }

    /**
     * The head row is always drawn with tv_tag1 and the first icon set, the same styling a "主持"
     * user row gets.
     */
    private void convertHead(BaseReclyViewHolder helper, GiftUser data) {
        helper.setVisible(R.id.tv_tag1, true);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setText(R.id.tv_tag1, data.getMaiXu());
        if (data.isCheck()) {
            helper.setImageResouceId(data.getSelectBackGround(), R.id.img_bg);
            helper.setBackgroundRes(R.id.tv_tag1, R.mipmap.icon_reword_select);
            helper.setTextColor(R.id.tv_tag1, selTextColor);
        } else {
            helper.setImageResouceId(data.getNormalBackGround(), R.id.img_bg);
            helper.setBackgroundRes(R.id.tv_tag1, R.mipmap.icon_reward_default);
            helper.setTextColor(R.id.tv_tag1, normalTextColor);
        }
    }

    /**
     * Optional; when it is unset, clicks still update the check flags.
     */
    public void setOnItemClicker(OnItemClicker onItemClicker) {
        mOnItemClicker = onItemClicker;
    }

    public interface OnItemClicker {
        void click();
    }
}
