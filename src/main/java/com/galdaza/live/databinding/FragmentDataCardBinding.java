/*
 * Wraps a single inflated card layout whose root is a LinearLayout and hands out typed references
 * to 37 of its descendant views. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up every required child by resource id, stops at the first
 * one that is absent, and otherwise hands all references to the private constructor. The resulting
 * object only holds final fields, so callers reach views through the fields and the tree through
 * getRoot, and a fresh binding is needed for each inflated or bound tree.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every instance
 * has passed bind's presence check for all of its public views.
 */
public final class FragmentDataCardBinding implements ViewBinding {

    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that class. It is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is assigned once, from bind's lookup of the matching resource
     * id, and is non-null for the life of the binding because bind throws rather than construct
     * with a missing view.
     */
    @NonNull
    public final TextView age;

    @NonNull
    public final RelativeLayout giftPavilionGroup;

    @NonNull
    public final ImageView ivAvatarCp;

    @NonNull
    public final ImageView ivAvatarCpBg;

    @NonNull
    public final ImageView ivAvatarCpTo;

    @NonNull
    public final ImageView ivCpBg;

    @NonNull
    public final ImageView ivGifNaming;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivId;

    @NonNull
    public final ImageView ivLead;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivToCpBg;

    @NonNull
    public final ImageView ivXin;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llMeNo;

    @NonNull
    public final LinearLayout llMeYes;

    @NonNull
    public final LinearLayout llTeam;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlChat;

    @NonNull
    public final RelativeLayout rlGift;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RelativeLayout rlGz;

    @NonNull
    public final RelativeLayout rlToCp;

    @NonNull
    public final RelativeLayout rlZy;

    /**
     * The only list-type view here; nothing in this class sets an adapter or layout manager on it,
     * so whoever uses the binding must supply them before items appear.
     */
    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final LinearLayout sexGroup;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvGiftHint;

    @NonNull
    public final TextView tvGz;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvNameNaming;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Plain field-by-field storage with no checks of its own; the non-null guarantee on every
     * argument comes entirely from bind, which is its only caller.
     */
    private FragmentDataCardBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
            @NonNull RelativeLayout giftPavilionGroup, @NonNull ImageView ivAvatarCp,
            @NonNull ImageView ivAvatarCpBg, @NonNull ImageView ivAvatarCpTo,
            @NonNull ImageView ivCpBg, @NonNull ImageView ivGifNaming, @NonNull ImageView ivIcon,
            @NonNull ImageView ivId, @NonNull ImageView ivLead, @NonNull ImageView ivLevel,
            @NonNull ImageView ivMore, @NonNull ImageView ivToCpBg, @NonNull ImageView ivXin,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llMeNo,
            @NonNull LinearLayout llMeYes, @NonNull LinearLayout llTeam,
            @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlChat,
            @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGroup,
            @NonNull RelativeLayout rlGz, @NonNull RelativeLayout rlToCp,
            @NonNull RelativeLayout rlZy, @NonNull RecyclerView rvGift, @NonNull ImageView sex,
            @NonNull LinearLayout sexGroup, @NonNull TextView tvContent, @NonNull TextView tvFans,
            @NonNull TextView tvGiftHint, @NonNull TextView tvGz, @NonNull TextView tvId,
            @NonNull TextView tvMe, @NonNull TextView tvNameNaming, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName) {
        // Assignments copy the view references without touching the views, so constructing the
        // binding does not change layout, visibility or content.
        this.rootView = rootView;
        this.age = age;
        this.giftPavilionGroup = giftPavilionGroup;
        this.ivAvatarCp = ivAvatarCp;
        this.ivAvatarCpBg = ivAvatarCpBg;
        this.ivAvatarCpTo = ivAvatarCpTo;
        this.ivCpBg = ivCpBg;
        this.ivGifNaming = ivGifNaming;
        this.ivIcon = ivIcon;
        this.ivId = ivId;
        this.ivLead = ivLead;
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.ivToCpBg = ivToCpBg;
        this.ivXin = ivXin;
        this.llContent = llContent;
        this.llMeNo = llMeNo;
        this.llMeYes = llMeYes;
        this.llTeam = llTeam;
        this.rlAvatar = rlAvatar;
        this.rlChat = rlChat;
        this.rlGift = rlGift;
        this.rlGroup = rlGroup;
        this.rlGz = rlGz;
        this.rlToCp = rlToCp;
        this.rlZy = rlZy;
        this.rvGift = rvGift;
        this.sex = sex;
        this.sexGroup = sexGroup;
        this.tvContent = tvContent;
        this.tvFans = tvFans;
        this.tvGiftHint = tvGiftHint;
        this.tvGz = tvGz;
        this.tvId = tvId;
        this.tvMe = tvMe;
        this.tvNameNaming = tvNameNaming;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Satisfies the ViewBinding contract, letting generic code get the top of the tree, for
     * example to pass to setContentView or to return from a fragment's view creation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance that bind was given, not a copy, so changes made
        // through it show in the live tree.
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet: the tree is inflated detached.
     */
    @NonNull
    public static FragmentDataCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout_* attributes are not turned into LayoutParams until the view is later
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the card layout and binds it, optionally adding the new root to parent. When
     * attachToParent is true parent must be non-null, since parent.addView is then called on it
     * directly.
     */
    @NonNull
    public static FragmentDataCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when attaching is requested: the parent is
        // still passed so the root gets matching LayoutParams, and the inflater returns the new
        // root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_data_card, parent, false);
        // Attaching after inflation gives the same result as letting the inflater attach, but
        // keeps root pointing at the card's own LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child missing from the inflated layout makes this throw before the caller
        // receives a binding.
        return bind(root);
    }

    /**
     * Resolves every required child of an already inflated tree; rootView must itself be a
     * LinearLayout, or the final cast throws ClassCastException. Each lookup is cast to the
     * expected widget class, so a view with the right id but a different class also ends in
     * ClassCastException, not in the NullPointerException below.
     */
    @NonNull
    public static FragmentDataCardBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found, used in the exception message.
        String name;
        // The labelled block is the only way to reach the throw: it either returns a finished
        // binding or is left early by a break, and name always holds the field whose lookup just
        // failed.
        missingId: {
            // name is set before each lookup so that, whichever break fires, the message names the
            // view that was looked up last.
            name = "age";
            // findViewById searches rootView and all of its descendants and returns the first
            // match, so a duplicate id deeper in the tree would bind whichever view it meets
            // first.
            TextView age = (TextView) rootView.findViewById(R.id.age);
            if (age == null) {
                // Breaks out at the first miss instead of collecting all misses, so only one name
                // is reported even when several views are absent.
                break missingId;
            }

            name = "giftPavilionGroup";
            // Field names and resource ids differ in spelling: this field is looked up as
            // gift_pavilion_group but reported as giftPavilionGroup, so the message carries the
            // field name, not the resource name.
            RelativeLayout giftPavilionGroup = (RelativeLayout) rootView.findViewById(R.id.gift_pavilion_group);
            if (giftPavilionGroup == null) {
                break missingId;
            }

            name = "ivAvatarCp";
            ImageView ivAvatarCp = (ImageView) rootView.findViewById(R.id.iv_avatar_cp);
            if (ivAvatarCp == null) {
                break missingId;
            }

            name = "ivAvatarCpBg";
            ImageView ivAvatarCpBg = (ImageView) rootView.findViewById(R.id.iv_avatar_cp_bg);
            if (ivAvatarCpBg == null) {
                break missingId;
            }

            name = "ivAvatarCpTo";
            ImageView ivAvatarCpTo = (ImageView) rootView.findViewById(R.id.iv_avatar_cp_to);
            if (ivAvatarCpTo == null) {
                break missingId;
            }

            name = "ivCpBg";
            ImageView ivCpBg = (ImageView) rootView.findViewById(R.id.iv_cp_bg);
            if (ivCpBg == null) {
                break missingId;
            }

            name = "ivGifNaming";
            ImageView ivGifNaming = (ImageView) rootView.findViewById(R.id.iv_gif_naming);
            if (ivGifNaming == null) {
                break missingId;
            }

            name = "ivIcon";
            ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            name = "ivId";
            ImageView ivId = (ImageView) rootView.findViewById(R.id.iv_id);
            if (ivId == null) {
                break missingId;
            }

            name = "ivLead";
            ImageView ivLead = (ImageView) rootView.findViewById(R.id.iv_lead);
            if (ivLead == null) {
                break missingId;
            }

            name = "ivLevel";
            ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
            if (ivLevel == null) {
                break missingId;
            }

            name = "ivMore";
            ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            name = "ivToCpBg";
            ImageView ivToCpBg = (ImageView) rootView.findViewById(R.id.iv_to_cp_bg);
            if (ivToCpBg == null) {
                break missingId;
            }

            name = "ivXin";
            ImageView ivXin = (ImageView) rootView.findViewById(R.id.iv_xin);
            if (ivXin == null) {
                break missingId;
            }

            name = "llContent";
            LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            name = "llMeNo";
            LinearLayout llMeNo = (LinearLayout) rootView.findViewById(R.id.ll_me_no);
            if (llMeNo == null) {
                break missingId;
            }

            name = "llMeYes";
            LinearLayout llMeYes = (LinearLayout) rootView.findViewById(R.id.ll_me_yes);
            if (llMeYes == null) {
                break missingId;
            }

            name = "llTeam";
            LinearLayout llTeam = (LinearLayout) rootView.findViewById(R.id.ll_team);
            if (llTeam == null) {
                break missingId;
            }

            name = "rlAvatar";
            RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(R.id.rl_avatar);
            if (rlAvatar == null) {
                break missingId;
            }

            name = "rlChat";
            RelativeLayout rlChat = (RelativeLayout) rootView.findViewById(R.id.rl_chat);
            if (rlChat == null) {
                break missingId;
            }

            name = "rlGift";
            RelativeLayout rlGift = (RelativeLayout) rootView.findViewById(R.id.rl_gift);
            if (rlGift == null) {
                break missingId;
            }

            name = "rlGroup";
            RelativeLayout rlGroup = (RelativeLayout) rootView.findViewById(R.id.rl_group);
            if (rlGroup == null) {
                break missingId;
            }

            name = "rlGz";
            RelativeLayout rlGz = (RelativeLayout) rootView.findViewById(R.id.rl_gz);
            if (rlGz == null) {
                break missingId;
            }

            name = "rlToCp";
            RelativeLayout rlToCp = (RelativeLayout) rootView.findViewById(R.id.rl_to_cp);
            if (rlToCp == null) {
                break missingId;
            }

            name = "rlZy";
            RelativeLayout rlZy = (RelativeLayout) rootView.findViewById(R.id.rl_zy);
            if (rlZy == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor parameters; the order only decides
            // which name is reported. For example, if both rvGift and tvTitle were absent, the
            // message would name rvGift, since it is checked first.
            name = "rvGift";
            RecyclerView rvGift = (RecyclerView) rootView.findViewById(R.id.rv_gift);
            if (rvGift == null) {
                break missingId;
            }

            name = "sex";
            ImageView sex = (ImageView) rootView.findViewById(R.id.sex);
            if (sex == null) {
                break missingId;
            }

            name = "sexGroup";
            LinearLayout sexGroup = (LinearLayout) rootView.findViewById(R.id.sex_group);
            if (sexGroup == null) {
                break missingId;
            }

            name = "tvContent";
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            name = "tvFans";
            TextView tvFans = (TextView) rootView.findViewById(R.id.tv_fans);
            if (tvFans == null) {
                break missingId;
            }

            name = "tvGiftHint";
            TextView tvGiftHint = (TextView) rootView.findViewById(R.id.tv_gift_hint);
            if (tvGiftHint == null) {
                break missingId;
            }

            name = "tvGz";
            TextView tvGz = (TextView) rootView.findViewById(R.id.tv_gz);
            if (tvGz == null) {
                break missingId;
            }

            name = "tvId";
            TextView tvId = (TextView) rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            name = "tvMe";
            TextView tvMe = (TextView) rootView.findViewById(R.id.tv_me);
            if (tvMe == null) {
                break missingId;
            }

            name = "tvNameNaming";
            TextView tvNameNaming = (TextView) rootView.findViewById(R.id.tv_name_naming);
            if (tvNameNaming == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Last check: reaching the return means all 37 lookups succeeded, and the root is
            // checked only by the cast that follows.
            name = "tvUserName";
            TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order; most share a type, so
            // swapping two of the same class would compile and silently bind the wrong views.
            return new FragmentDataCardBinding((LinearLayout) rootView, age, giftPavilionGroup,
                    ivAvatarCp, ivAvatarCpBg, ivAvatarCpTo, ivCpBg, ivGifNaming, ivIcon, ivId,
                    ivLead, ivLevel, ivMore, ivToCpBg, ivXin, llContent, llMeNo, llMeYes, llTeam,
                    rlAvatar, rlChat, rlGift, rlGroup, rlGz, rlToCp, rlZy, rvGift, sex, sexGroup,
                    tvContent, tvFans, tvGiftHint, tvGz, tvId, tvMe, tvNameNaming, tvTitle,
                    tvUserName);
        }
        // Reached only through a break, so name is always set. With a missing iv_more view, for
        // instance, the text is "Missing required view with ID: ivMore".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
