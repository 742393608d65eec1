/*
 * Binds the dialog_gift_view_pager layout to its LinearLayout root and fourteen views, among them
 * a MagicIndicator from the magicindicator library and a NoSlidingViewPager from the app's widet
 * package. inflate builds the view tree from the resource and passes it to bind, which looks up
 * all fourteen IDs in a fixed order. A binding is returned only if every lookup succeeds. The
 * first ID that cannot be found ends the search and raises an exception naming that field.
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
import com.galdaza.live.widet.NoSlidingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftViewPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FrameLayout bottom;

    @NonNull
    public final TextView btnChoose;

    /**
     * Both btn_send IDs are typed as RelativeLayout, while btn_choose and btn_send_hint are
     * TextViews. bind's assignments enforce these types, so changing either view to another class
     * in the layout makes bind fail with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnSend;

    @NonNull
    public final RelativeLayout btnSendGroup;

    @NonNull
    public final TextView btnSendHint;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView coinMiao;

    @NonNull
    public final LinearLayout llMiaoMoney;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlBtnChoose;

    /**
     * Typed as the app's NoSlidingViewPager, so bind rejects a plain ViewPager placed under
     * R.id.viewPager with a ClassCastException.
     */
    @NonNull
    public final NoSlidingViewPager viewPager;

    /**
     * Only stores the references; all checking is done in bind before this is called.
     */
    private DialogGiftViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull FrameLayout bottom, @NonNull TextView btnChoose, @NonNull RelativeLayout btnSend,
            @NonNull RelativeLayout btnSendGroup, @NonNull TextView btnSendHint, @NonNull TextView coin,
            @NonNull TextView coinMiao, @NonNull LinearLayout llMiaoMoney, @NonNull LinearLayout llPay,
            @NonNull LinearLayout llSend, @NonNull MagicIndicator magicIndicator,
            @NonNull RelativeLayout rlBtnChoose, @NonNull NoSlidingViewPager viewPager) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bottom = bottom;
        this.btnChoose = btnChoose;
        this.btnSend = btnSend;
        this.btnSendGroup = btnSendGroup;
        this.btnSendHint = btnSendHint;
        this.coin = coin;
        this.coinMiao = coinMiao;
        this.llMiaoMoney = llMiaoMoney;
        this.llPay = llPay;
        this.llSend = llSend;
        this.magicIndicator = magicIndicator;
        this.rlBtnChoose = rlBtnChoose;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws. The parent is passed to
     * the inflater in both cases, so the root gets layout params of the parent's type.
     */
    @NonNull
    public static DialogGiftViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the fourteen IDs from arrow to viewPager. For a tree lacking ll_pay, the nine lookups
     * before it succeed, name is set to llPay and control breaks out, giving "Missing required
     * view with ID: llPay"; the four views after it are never searched.
     */
    @NonNull
    public static DialogGiftViewPagerBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.arrow;
            name = "arrow";
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bottom;
            name = "bottom";
            FrameLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_choose;
            name = "btnChoose";
            TextView btnChoose = rootView.findViewById(id);
            if (btnChoose == null) {
                break missingId;
            }

            id = R.id.btn_send;
            name = "btnSend";
            RelativeLayout btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_send_group;
            name = "btnSendGroup";
            RelativeLayout btnSendGroup = rootView.findViewById(id);
            if (btnSendGroup == null) {
                break missingId;
            }

            id = R.id.btn_send_hint;
            name = "btnSendHint";
            TextView btnSendHint = rootView.findViewById(id);
            if (btnSendHint == null) {
                break missingId;
            }

            id = R.id.coin;
            name = "coin";
            TextView coin = rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.coin_miao;
            name = "coinMiao";
            TextView coinMiao = rootView.findViewById(id);
            if (coinMiao == null) {
                break missingId;
            }

            id = R.id.ll_miao_money;
            name = "llMiaoMoney";
            LinearLayout llMiaoMoney = rootView.findViewById(id);
            if (llMiaoMoney == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            name = "llPay";
            LinearLayout llPay = rootView.findViewById(id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.ll_send;
            name = "llSend";
            LinearLayout llSend = rootView.findViewById(id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            name = "magicIndicator";
            // Assigned straight from findViewById, like the platform widgets. Nothing here links
            // it to viewPager, so pairing the indicator with the pager is left to the caller.
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rl_btn_choose;
            name = "rlBtnChoose";
            RelativeLayout rlBtnChoose = rootView.findViewById(id);
            if (rlBtnChoose == null) {
                break missingId;
            }

            id = R.id.viewPager;
            name = "viewPager";
            NoSlidingViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Every lookup returned a view, so all fourteen constructor arguments are non-null.
            // Only the LinearLayout cast of the root can still fail.
            return new DialogGiftViewPagerBinding((LinearLayout) rootView, arrow, bottom, btnChoose, btnSend,
                    btnSendGroup, btnSendHint, coin, coinMiao, llMiaoMoney, llPay, llSend, magicIndicator,
                    rlBtnChoose, viewPager);
        }
        // Reached only through a break, with name left at the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
