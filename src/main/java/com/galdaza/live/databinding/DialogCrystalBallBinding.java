/*
 * Turns the dialog_crystal_ball layout into one object that holds typed references to nineteen of
 * its views plus the LinearLayout root. Callers either call inflate, which builds the view tree
 * from the layout resource and hands it to bind, or call bind directly on a tree they already
 * have. bind looks up every required view by ID inside that tree and throws as soon as one is
 * missing, so any binding that exists has no null field. The fields are final, and the views they
 * point to are the live ones in the tree.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class DialogCrystalBallBinding implements ViewBinding {
    /**
     * The top of the tree passed to bind, kept private and exposed through getRoot. bind casts it
     * to LinearLayout, so a tree with a different root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crystalBallBtHigh;

    @NonNull
    public final ImageView crystalBallBtNormal;

    @NonNull
    public final ImageView crystalBallImgDouble;

    @NonNull
    public final ImageView crystalBallImgResult;

    @NonNull
    public final ImageView crystalBallRule;

    /**
     * The lookup assigns the found view to this type, so a view of another class under the same ID
     * raises a ClassCastException in bind rather than taking the null-check path.
     */
    @NonNull
    public final SVGAImageView crystalBallSvgaOpen;

    @NonNull
    public final SVGAImageView crystalBallSvgaStatic;

    @NonNull
    public final TextView crystalBallTabPack;

    @NonNull
    public final TextView crystalBallTabSend;

    @NonNull
    public final LinearLayout crystalParent;

    @NonNull
    public final TextView dialogCrystalBallPriceHign;

    @NonNull
    public final TextView dialogCrystalBallPriceNormal;

    @NonNull
    public final ImageView dialogLiveGiftIcon;

    @NonNull
    public final LinearLayout dialogLiveGiftLinearParen;

    @NonNull
    public final TextView dialogLiveGiftNickname;

    @NonNull
    public final LinearLayout dialogLiveGiftUserParent;

    @NonNull
    public final RecyclerView reclyUser;

    @NonNull
    public final RecyclerView rvPriceHigh;

    @NonNull
    public final RecyclerView rvPriceNormal;

    /**
     * Private, so instances come only from bind, and bind calls it only after every view has been
     * found. The constructor just stores the references and checks nothing itself.
     */
    private DialogCrystalBallBinding(@NonNull LinearLayout rootView, @NonNull ImageView crystalBallBtHigh,
            @NonNull ImageView crystalBallBtNormal, @NonNull ImageView crystalBallImgDouble,
            @NonNull ImageView crystalBallImgResult, @NonNull ImageView crystalBallRule,
            @NonNull SVGAImageView crystalBallSvgaOpen, @NonNull SVGAImageView crystalBallSvgaStatic,
            @NonNull TextView crystalBallTabPack, @NonNull TextView crystalBallTabSend,
            @NonNull LinearLayout crystalParent, @NonNull TextView dialogCrystalBallPriceHign,
            @NonNull TextView dialogCrystalBallPriceNormal, @NonNull ImageView dialogLiveGiftIcon,
            @NonNull LinearLayout dialogLiveGiftLinearParen, @NonNull TextView dialogLiveGiftNickname,
            @NonNull LinearLayout dialogLiveGiftUserParent, @NonNull RecyclerView reclyUser,
            @NonNull RecyclerView rvPriceHigh, @NonNull RecyclerView rvPriceNormal) {
        this.rootView = rootView;
        this.crystalBallBtHigh = crystalBallBtHigh;
        this.crystalBallBtNormal = crystalBallBtNormal;
        this.crystalBallImgDouble = crystalBallImgDouble;
        this.crystalBallImgResult = crystalBallImgResult;
        this.crystalBallRule = crystalBallRule;
        this.crystalBallSvgaOpen = crystalBallSvgaOpen;
        this.crystalBallSvgaStatic = crystalBallSvgaStatic;
        this.crystalBallTabPack = crystalBallTabPack;
        this.crystalBallTabSend = crystalBallTabSend;
        this.crystalParent = crystalParent;
        this.dialogCrystalBallPriceHign = dialogCrystalBallPriceHign;
        this.dialogCrystalBallPriceNormal = dialogCrystalBallPriceNormal;
        this.dialogLiveGiftIcon = dialogLiveGiftIcon;
        this.dialogLiveGiftLinearParen = dialogLiveGiftLinearParen;
        this.dialogLiveGiftNickname = dialogLiveGiftNickname;
        this.dialogLiveGiftUserParent = dialogLiveGiftUserParent;
        this.reclyUser = reclyUser;
        this.rvPriceHigh = rvPriceHigh;
        this.rvPriceNormal = rvPriceNormal;
    }

    /**
     * Returns the same root on every call: the object that was passed to bind, which is the view
     * to show in a dialog or add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. Without a parent, LayoutInflater
     * gives the root no layout params from its XML width and height, so the caller has to supply
     * them when adding the view somewhere.
     */
    @NonNull
    public static DialogCrystalBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_crystal_ball and binds it. parent may be null only when attachToParent is
     * false; with attachToParent true and a null parent, the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static DialogCrystalBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given, so the parent is used
        // only to build layout params of its own type. Attaching, if requested, happens in the
        // next step, before bind runs.
        View root = inflater.inflate(R.layout.dialog_crystal_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all nineteen views in a fixed order and returns a binding only if every lookup
     * succeeds. Example: if crystalBall_tab_pack is absent, the first seven lookups succeed, the
     * eighth sets name to crystalBallTabPack and breaks, and the method throws "Missing required
     * view with ID: crystalBallTabPack". The views after it are never searched.
     */
    @NonNull
    public static DialogCrystalBallBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // Inside this block, every path either returns or breaks. The only way to reach the code
        // after its closing brace is a break, which is why the throw there needs no condition.
        missingId: {
            id = R.id.crystalBall_bt_high;
            // name is set before each lookup so that it still holds this field's name if the
            // lookup returns null and control leaves the block.
            name = "crystalBallBtHigh";
            // findViewById searches rootView and all its descendants, so the view may sit at any
            // depth. If two views share an ID, the first match found by the search is used.
            ImageView crystalBallBtHigh = rootView.findViewById(id);
            if (crystalBallBtHigh == null) {
                break missingId;
            }

            id = R.id.crystalBall_bt_normal;
            name = "crystalBallBtNormal";
            ImageView crystalBallBtNormal = rootView.findViewById(id);
            if (crystalBallBtNormal == null) {
                break missingId;
            }

            id = R.id.crystalBall_img_double;
            name = "crystalBallImgDouble";
            ImageView crystalBallImgDouble = rootView.findViewById(id);
            if (crystalBallImgDouble == null) {
                break missingId;
            }

            id = R.id.crystalBall_img_result;
            name = "crystalBallImgResult";
            ImageView crystalBallImgResult = rootView.findViewById(id);
            if (crystalBallImgResult == null) {
                break missingId;
            }

            id = R.id.crystalBall_rule;
            name = "crystalBallRule";
            ImageView crystalBallRule = rootView.findViewById(id);
            if (crystalBallRule == null) {
                break missingId;
            }

            id = R.id.crystalBall_svga_open;
            name = "crystalBallSvgaOpen";
            SVGAImageView crystalBallSvgaOpen = rootView.findViewById(id);
            if (crystalBallSvgaOpen == null) {
                break missingId;
            }

            id = R.id.crystalBall_svga_static;
            name = "crystalBallSvgaStatic";
            SVGAImageView crystalBallSvgaStatic = rootView.findViewById(id);
            if (crystalBallSvgaStatic == null) {
                break missingId;
            }

            id = R.id.crystalBall_tab_pack;
            name = "crystalBallTabPack";
            TextView crystalBallTabPack = rootView.findViewById(id);
            if (crystalBallTabPack == null) {
                break missingId;
            }

            id = R.id.crystalBall_tab_send;
            name = "crystalBallTabSend";
            TextView crystalBallTabSend = rootView.findViewById(id);
            if (crystalBallTabSend == null) {
                break missingId;
            }

            id = R.id.crystal_parent;
            name = "crystalParent";
            LinearLayout crystalParent = rootView.findViewById(id);
            if (crystalParent == null) {
                break missingId;
            }

            id = R.id.dialog_crystal_ball_price_hign;
            name = "dialogCrystalBallPriceHign";
            TextView dialogCrystalBallPriceHign = rootView.findViewById(id);
            if (dialogCrystalBallPriceHign == null) {
                break missingId;
            }

            id = R.id.dialog_crystal_ball_price_normal;
            name = "dialogCrystalBallPriceNormal";
            TextView dialogCrystalBallPriceNormal = rootView.findViewById(id);
            if (dialogCrystalBallPriceNormal == null) {
                break missingId;
            }

            id = R.id.dialog_live_gift_icon;
            name = "dialogLiveGiftIcon";
            ImageView dialogLiveGiftIcon = rootView.findViewById(id);
            if (dialogLiveGiftIcon == null) {
                break missingId;
            }

            id = R.id.dialog_live_gift_linear_paren;
            name = "dialogLiveGiftLinearParen";
            LinearLayout dialogLiveGiftLinearParen = rootView.findViewById(id);
            if (dialogLiveGiftLinearParen == null) {
                break missingId;
            }

            id = R.id.dialog_live_gift_nickname;
            name = "dialogLiveGiftNickname";
            TextView dialogLiveGiftNickname = rootView.findViewById(id);
            if (dialogLiveGiftNickname == null) {
                break missingId;
            }

            id = R.id.dialog_live_gift_user_parent;
            name = "dialogLiveGiftUserParent";
            LinearLayout dialogLiveGiftUserParent = rootView.findViewById(id);
            if (dialogLiveGiftUserParent == null) {
                break missingId;
            }

            id = R.id.recly_user;
            name = "reclyUser";
            RecyclerView reclyUser = rootView.findViewById(id);
            if (reclyUser == null) {
                break missingId;
            }

            id = R.id.rv_price_high;
            name = "rvPriceHigh";
            RecyclerView rvPriceHigh = rootView.findViewById(id);
            if (rvPriceHigh == null) {
                break missingId;
            }

            id = R.id.rv_price_normal;
            name = "rvPriceNormal";
            RecyclerView rvPriceNormal = rootView.findViewById(id);
            if (rvPriceNormal == null) {
                break missingId;
            }

            // All lookups passed, so every constructor argument is non-null. The root cast is the
            // last step that can still fail.
            return new DialogCrystalBallBinding((LinearLayout) rootView, crystalBallBtHigh, crystalBallBtNormal,
                    crystalBallImgDouble, crystalBallImgResult, crystalBallRule, crystalBallSvgaOpen,
                    crystalBallSvgaStatic, crystalBallTabPack, crystalBallTabSend, crystalParent,
                    dialogCrystalBallPriceHign, dialogCrystalBallPriceNormal, dialogLiveGiftIcon,
                    dialogLiveGiftLinearParen, dialogLiveGiftNickname, dialogLiveGiftUserParent, reclyUser,
                    rvPriceHigh, rvPriceNormal);
        }
        // Reached only by a break. The message carries the field name recorded before the failed
        // lookup, not the numeric ID. Throwing here makes a missing view fail at bind time rather
        // than when code first uses the field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
