/*
 * Reuses the paged user list of FollowActivity with its own page and row layouts, loads the fans
 * of the user given by the touid extra, and gives each row a follow toggle. The toggle calls
 * setAttention and sets the button text from the returned isattent flag.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.UserListAdapter;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 某个用户的粉丝，每行可以关注或取消关注
 */
public class FansActivity extends FollowActivity {

    /**
     * The touid extra is read back into mToUid by FollowActivity.main before the first page loads.
     */
    public static void forward(Context context, String touid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("touid", touid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_fans;
    }

    @Override
    protected void loadPage(int p, HttpCallback callback) {
        MainHttpUtil.getFansList(mToUid, p, callback);
    }

    @Override
    protected UserListAdapter.FollowClick getFollowClick() {
        return new UserListAdapter.FollowClick() {
            @Override
            public void onFollowClick(UserBean bean, TextView button) {
                MainHttpUtil.setAttention(bean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // info[0] carries isattent: 1 shows the followed label and any other value
                        // shows the follow label. A nonzero code or an empty info shows the server
                        // message and leaves the button text unchanged.
                        if (code == 0 && info.length > 0) {
                            button.setText(JSON.parseObject(info[0]).getIntValue("isattent") == 1 ? R.string.followed : R.string.follow);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        };
    }
}
