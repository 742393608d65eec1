/*
 * Typed holder for the view_live_bottom_audience layout, a LinearLayout bar with nine child views.
 * These are a chat text; emoji, gift, recharge, mic and share images; a FrameLayout; a
 * RelativeLayout; and a plain View under v_red_point. inflate builds the bar, and bind resolves
 * every child by ID in field order, failing on the first one that is absent. Callers then reach
 * each control through its field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLiveBottomAudienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final ImageView btnEmoji;

    @NonNull
    public final ImageView btnGift;

    @NonNull
    public final ImageView btnGiftRecharge;

    @NonNull
    public final ImageView btnMike1;

    /**
     * Held as a FrameLayout, so the view under btn_mike_apply must be a FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout btnMikeApply;

    @NonNull
    public final RelativeLayout btnRlMore;

    @NonNull
    public final ImageView btnShare;

    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup; bind checks only
     * that it is present.
     */
    @NonNull
    public final View vRedPoint;

    /**
     * Private; bind is its only caller and passes nine non-null views in the declared order.
     */
    private ViewLiveBottomAudienceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnChat, @NonNull ImageView btnEmoji, @NonNull ImageView btnGift,
            @NonNull ImageView btnGiftRecharge, @NonNull ImageView btnMike1,
            @NonNull FrameLayout btnMikeApply, @NonNull RelativeLayout btnRlMore,
            @NonNull ImageView btnShare, @NonNull View vRedPoint) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnEmoji = btnEmoji;
        this.btnGift = btnGift;
        this.btnGiftRecharge = btnGiftRecharge;
        this.btnMike1 = btnMike1;
        this.btnMikeApply = btnMikeApply;
        this.btnRlMore = btnRlMore;
        this.btnShare = btnShare;
        this.vRedPoint = vRedPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveBottomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveBottomAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; it gets the root as a child
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_bottom_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveBottomAudienceBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // With nine lookups, a miss at btn_mike_apply, the sixth, leaves missingId as
        // btnMikeApply. In that case btn_rl_more, btn_share and v_red_point are never searched.
        missingId: {
            missingId = "btnChat";
            TextView btnChat = rootView.findViewById(R.id.btn_chat);
            if (btnChat == null) {
                break missingId;
            }

            missingId = "btnEmoji";
            ImageView btnEmoji = rootView.findViewById(R.id.btn_emoji);
            if (btnEmoji == null) {
                break missingId;
            }

            missingId = "btnGift";
            ImageView btnGift = rootView.findViewById(R.id.btn_gift);
            if (btnGift == null) {
                break missingId;
            }

            missingId = "btnGiftRecharge";
            ImageView btnGiftRecharge = rootView.findViewById(R.id.btn_gift_recharge);
            if (btnGiftRecharge == null) {
                break missingId;
            }

            missingId = "btnMike1";
            ImageView btnMike1 = rootView.findViewById(R.id.btn_mike_1);
            if (btnMike1 == null) {
                break missingId;
            }

            missingId = "btnMikeApply";
            FrameLayout btnMikeApply = rootView.findViewById(R.id.btn_mike_apply);
            if (btnMikeApply == null) {
                break missingId;
            }

            missingId = "btnRlMore";
            RelativeLayout btnRlMore = rootView.findViewById(R.id.btn_rl_more);
            if (btnRlMore == null) {
                break missingId;
            }

            missingId = "btnShare";
            ImageView btnShare = rootView.findViewById(R.id.btn_share);
            if (btnShare == null) {
                break missingId;
            }

            missingId = "vRedPoint";
            View vRedPoint = rootView.findViewById(R.id.v_red_point);
            if (vRedPoint == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ViewLiveBottomAudienceBinding((LinearLayout) rootView, btnChat, btnEmoji,
                    btnGift, btnGiftRecharge, btnMike1, btnMikeApply, btnRlMore, btnShare,
                    vRedPoint);
        }
        // The message uses the field name, not the resource name. A missing btn_share, for
        // example, gives "Missing required view with ID: btnShare".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
