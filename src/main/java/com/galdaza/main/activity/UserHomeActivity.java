/*
 * Profile page for the uid in the "toUid" extra, or for the signed-in user when that extra is
 * empty. main() shows or hides the buttons that depend on whether the page is the user's own and
 * builds a one-page ViewPager holding a vertical LinearLayout for skills. It then requests the
 * profile, whose reply fills mUser, the header views, the follow label and the skill rows.
 * follow() sends the attention request and shows the state the server returns. chat() opens a
 * conversation built from mUser, and each skill's order button passes mUser and that skill to
 * OrderMakeActivity.
 */
package com.galdaza.main.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Collections;
import java.util.List;

/**
 * 个人主页：头像、昵称、签名、粉丝数，关注/取消关注、私信 (自己的主页可改昵称)；下面一页列出 TA 已认证的技能，点“下单”进入下单页
 */
public class UserHomeActivity extends AbsActivity {

    /**
     * Uid of the profile owner; after main() it is the extra or, if that is empty, the current
     * uid.
     */
    private String mToUid;
    /**
     * Null until getUserHome succeeds; the edit, chat and order actions read it.
     */
    private UserBean mUser;
    /**
     * Holder for the skill rows and the ViewPager's only page; showSkills() refills it.
     */
    private LinearLayout mSkills;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void main() {
        mToUid = getIntent().getStringExtra("toUid");
        if (TextUtils.isEmpty(mToUid)) {
            mToUid = CommonAppConfig.getInstance().getUid();
        }
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When self is true, btn_group is hidden and btn_edit is shown; otherwise the reverse.
        boolean self = mToUid.equals(CommonAppConfig.getInstance().getUid());
        findViewById(R.id.btn_group).setVisibility(self ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_edit).setVisibility(self ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the profile loads, the edit screen receives an empty nickname.
                startActivity(new android.content.Intent(mContext, EditNameActivity.class)
                        .putExtra("nickname", mUser == null ? "" : mUser.getUserNiceName()));
            }
        });
        findViewById(R.id.btn_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });
        View.OnClickListener chat = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat();
            }
        };
        findViewById(R.id.btn_chat).setOnClickListener(chat);
        findViewById(R.id.btn_chat_2).setOnClickListener(chat);
        mSkills = new LinearLayout(mContext);
        mSkills.setOrientation(LinearLayout.VERTICAL);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A one-element list gives the ViewPager exactly one page, the skill list.
        viewPager.setAdapter(new ViewPagerAdapter(Collections.singletonList(mSkills)));
        MainHttpUtil.getUserHome(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array shows the server message and leaves the
                // header and skills unfilled.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // The reply is parsed twice: as a raw object for isattent and skills, and as a
                // UserBean for the profile fields.
                JSONObject obj = JSON.parseObject(info[0]);
                mUser = JSON.parseObject(info[0], UserBean.class);
                Glide.with(mContext).load(mUser.getAvatar()).into((ImageView) findViewById(R.id.avatar_1));
                ((TextView) findViewById(R.id.name_1)).setText(mUser.getUserNiceName());
                ((TextView) findViewById(R.id.sign)).setText(mUser.getSignature());
                ((TextView) findViewById(R.id.fans)).setText(getString(R.string.fans_title) + " " + mUser.getFansNum());
                // An isattent of 1 shows the followed label; any other value shows the follow
                // label.
                showFollow(obj.getIntValue("isattent"));
                showSkills(JSON.parseArray(obj.getString("skills"), SkillBean.class));
            }
        });
    }

    private void showFollow(int isAttent) {
        ((TextView) findViewById(R.id.btn_follow)).setText(isAttent == 1 ? R.string.followed : R.string.follow);
    }

    /**
     * Removes earlier rows first so that a repeated call does not duplicate them, then inflates
     * one row per SkillBean in list order. Order buttons are hidden on the user's own page.
     */
    private void showSkills(List<SkillBean> skills) {
        mSkills.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (final SkillBean skill : skills) {
            View item = inflater.inflate(R.layout.item_user_home_skill, mSkills, false);
            Glide.with(mContext).load(skill.getSkillThumb()).into((ImageView) item.findViewById(R.id.thumb));
            ((TextView) item.findViewById(R.id.name)).setText(skill.getSkillName());
            ((TextView) item.findViewById(R.id.price)).setText(skill.getPirceResult());
            TextView order = item.findViewById(R.id.btn_order);
            order.setVisibility(mToUid.equals(CommonAppConfig.getInstance().getUid()) ? View.GONE : View.VISIBLE);
            order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mUser is set here, because rows are only built inside the successful profile
                    // callback after mUser is assigned.
                    OrderMakeActivity.forward(mContext, mUser, skill);
                }
            });
            mSkills.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Opens the chat with this user, as the message tab does. Until getUserHome returns, mUser is
     * null and the chat buttons do nothing.
     */
    private void chat() {
        if (mUser == null) {
            return;
        }
        ImUserBean userBean = new ImUserBean();
        userBean.setId(mUser.getId());
        userBean.setAvatar(mUser.getAvatar());
        userBean.setUserNiceName(mUser.getUserNiceName());
        ChatRoomActivity.forward(mContext, userBean, true, false, true, true);
    }

    /**
     * The request carries only the uid; the label then follows the isattent in the reply, e.g. 1
     * shows followed and 0 shows follow. A failed reply shows the server message and leaves the
     * label as it was.
     */
    private void follow() {
        MainHttpUtil.setAttention(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    showFollow(JSON.parseObject(info[0]).getIntValue("isattent"));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
