/*
 * Binds a list of GreateManBean entries into recycler rows. Each row shows the user's avatar,
 * name, sex and age, plus the skill's stars, level, price, order count and labels, and then either
 * a voice clip or a text description. The constructor builds one set of animation frames and one
 * ValueFrameAnimator, and every row's VoiceView shares them, so each bind of a row with a clip
 * overwrites the animator's repeat count. release() forwards to that shared animator once the list
 * is finished with.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.common.custom.VoiceView;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.dynamic.business.AnimHelper;
import com.galdaza.main.R;
import com.galdaza.main.bean.GreateManBean;

import java.util.List;

public class GreatManAdapter extends BaseRecyclerAdapter<GreateManBean, BaseReclyViewHolder> {

    /**
     * One animator for all rows, built with a 3000 ms duration and handed to every VoiceView that
     * has a clip.
     */
    private ValueFrameAnimator valueFrameAnimator;
    /**
     * Frames are loaded once in the constructor. convert uses the last frame as each VoiceView's
     * resting image, so an empty array would make convert throw.
     */
    private Drawable[] mLikeAnimDrawables;

    public GreatManAdapter(List<GreateManBean> data, Context context) {
        super(data);
        mLikeAnimDrawables = AnimHelper.createDrawableArray(context, AnimHelper.FOLLOW_ANIM_VOICE_LIST);
        valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mLikeAnimDrawables)
                .durcation(3000L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_greate_man;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, GreateManBean item) {
        // User fields are written only when userinfo is present.
        UserBean baseUserBean = item.getUserinfo();
        VoiceView voiceView = helper.getView(R.id.voiceView);
        voiceView.setDefautAnimDrawable(mLikeAnimDrawables[mLikeAnimDrawables.length-1]);
        TextView tvDes = helper.getView(R.id.tv_des);
        if (baseUserBean != null) {
            helper.setImageUrl(baseUserBean.getAvatar(), R.id.img_avatar);
            helper.setText(R.id.tv_name, baseUserBean.getUserNiceName());
            helper.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(baseUserBean.getSex()));
            helper.getView(com.galdaza.dynamic.R.id.ll_sex_group).setBackground(CommonIconUtil.getSexBgDrawable(baseUserBean.getSex()));
            helper.setText(R.id.age, baseUserBean.getAge() + "");
        }
        SkillBean authinfo = item.getAuthinfo();
        if (authinfo != null) {
            helper.setText(R.id.tv_star, authinfo.getStarCount() + "");
            helper.setText(R.id.tv_level, authinfo.getSkillLevel());
            helper.setText(R.id.tv_coin, authinfo.getPirceResult());
            helper.setText(R.id.tv_order_num, WordUtil.getString(R.string.game_order_num_1, authinfo.getOrderNum())+" | ");
            List<SkillBean.Lables> mLabels = authinfo.getmLabels();
            // A null or empty label list clears the label text and hides the icon, so a recycled
            // row shows no labels from its previous item.
            if(mLabels != null && mLabels.size()!= 0){
                helper.setText(R.id.tv_label, getArrayLabelString(mLabels));
                helper.setVisible(R.id.img_label_icon, true);
            }else{
                helper.setText(R.id.tv_label, "");
                helper.setVisible(R.id.img_label_icon, false);
            }
            tvDes.setText(authinfo.getDes());

            int voiceLength = authinfo.getSkillVoiceDuration();
            String playPath = authinfo.getSkillVoice();

            // A clip replaces the description. With a non-empty path the VoiceView is shown and
            // tvDes becomes INVISIBLE, so it keeps its space. Without a path the description shows
            // instead.
            if (!TextUtils.isEmpty(playPath)) {
                voiceView.setVoiceLength(voiceLength);
                voiceView.setPlayPath(playPath);
                voiceView.setValueFrameAnimator(valueFrameAnimator);
                voiceView.setVisibility(View.VISIBLE);
                tvDes.setVisibility(View.INVISIBLE);
                // Integer division: a voiceLength of 10 gives 3 repeats, and anything under 3
                // gives 0. Because the animator is shared, the last bound row with a clip sets the
                // value for all rows.
                valueFrameAnimator.setRepeat(voiceLength / 3);
            } else {
                voiceView.setVisibility(View.INVISIBLE);
                tvDes.setVisibility(View.VISIBLE);
            }
        } else {
            // Without skill info, both the clip and the description are hidden.
            voiceView.setVisibility(View.INVISIBLE);
            tvDes.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds two spaces after every name, the last included, so [A, B] becomes "A  B  ".
     */
    private String getArrayLabelString(List<SkillBean.Lables> list) {
        StringBuilder sring = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sring.append(list.get(i).getName());
            sring.append("  ");
        }
        return sring.toString();
    }

    /**
     * Forwards only when the animator exists; the adapter holds no other resources.
     */
    public void release() {
        if(valueFrameAnimator!=null){
            valueFrameAnimator.release();
        }
    }
}
