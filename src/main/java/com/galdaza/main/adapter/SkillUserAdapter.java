/*
 * Lists the experts for one skill in item_game: the avatar and nickname from the nested user info,
 * and the level, price text and order count from the nested skill info. Tapping a row opens that
 * user's home page. The user part is reset when the user is missing, and the skill part is written
 * only when the skill is present.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.GreateManBean;

/**
 * 某项技能的大神(item_game)：头像、昵称、段位、价格、接单数，点一行进入其主页
 */
public class SkillUserAdapter extends RefreshAdapter<GreateManBean> {

    public SkillUserAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_game, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        GreateManBean bean = mList.get(position);
        // Either nested object may be null; the two halves of the row are handled independently.
        final UserBean user = bean.getUserinfo();
        SkillBean skill = bean.getAuthinfo();
        View v = vh.itemView;
        if (user != null) {
            Glide.with(mContext).load(user.getAvatar()).into((ImageView) v.findViewById(R.id.avatar));
            ((TextView) v.findViewById(R.id.name)).setText(user.getUserNiceName());
            // user is captured per bind, so the click goes to the user this row currently shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.forwardUserHome(user.getId());
                }
            });
        } else {
            // Clears a recycled row's avatar, name and click action, so it neither shows nor opens
            // the previous user.
            Glide.with(mContext).clear((View) v.findViewById(R.id.avatar));
            ((TextView) v.findViewById(R.id.name)).setText(null);
            v.setOnClickListener(null);
        }
        // With no skill info, the level, price and order-count views keep whatever a recycled row
        // showed before; the count is formatted through the game_order_num_1 string resource with
        // getOrderNum() as its argument.
        if (skill != null) {
            ((TextView) v.findViewById(R.id.game_level)).setText(skill.getSkillLevel());
            ((TextView) v.findViewById(R.id.price)).setText(skill.getPirceResult());
            ((TextView) v.findViewById(R.id.order_num)).setText(WordUtil.getString(R.string.game_order_num_1, skill.getOrderNum()));
        }
    }
}
