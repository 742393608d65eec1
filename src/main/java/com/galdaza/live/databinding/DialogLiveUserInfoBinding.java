/*
 * Holds typed references to the views of the dialog_live_user_info layout, so callers can reach
 * them without looking each one up again. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up 24 child views by ID in a fixed order and passes
 * them, with the root cast to RelativeLayout, to the private constructor. Calling bind directly
 * works on a tree inflated elsewhere. Every field is final and set once, so an instance never
 * changes which views it points to, and a failed lookup stops construction instead of producing a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;

public final class DialogLiveUserInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot; it is the same view bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogLiveUserInfoBeautifulId;

  @NonNull
  public final ImageView dialogLiveUserInfoBeautifulIdBg;

  @NonNull
  public final RelativeLayout dialogLiveUserInfoBeautifulIdParent;

  @NonNull
  public final ImageView dialogLiveUserInfoBoy;

  @NonNull
  public final TextView dialogLiveUserInfoChant;

  @NonNull
  public final TextView dialogLiveUserInfoFans;

  @NonNull
  public final TextView dialogLiveUserInfoGift;

  @NonNull
  public final ImageView dialogLiveUserInfoGirl;

  @NonNull
  public final TextView dialogLiveUserInfoHint;

  @NonNull
  public final TextView dialogLiveUserInfoId;

  @NonNull
  public final ImageView dialogLiveUserInfoImFocus;

  @NonNull
  public final ImageView dialogLiveUserInfoImNaming;

  @NonNull
  public final TextView dialogLiveUserInfoKickOutFleet;

  @NonNull
  public final RatioGifImageView dialogLiveUserInfoLevel;

  @NonNull
  public final LinearLayout dialogLiveUserInfoLinear;

  @NonNull
  public final LinearLayout dialogLiveUserInfoLinearFleet;

  @NonNull
  public final LinearLayout dialogLiveUserInfoLinearFocus;

  @NonNull
  public final TextView dialogLiveUserInfoNaming;

  @NonNull
  public final TextView dialogLiveUserInfoNickname;

  @NonNull
  public final LinearLayout dialogLiveUserInfoNicknameLinear;

  @NonNull
  public final TextView dialogLiveUserInfoReport;

  @NonNull
  public final ImageView dialogLiveUserInfoTopBg;

  @NonNull
  public final TextView dialogLiveUserInfoTvFocus;

  @NonNull
  public final RatioGifImageView imgHostAvator;

  /**
   * Private, so instances come only from bind or the inflate overloads. The parameter order must
   * match the argument list in bind: many parameters share a type, so a swapped pair such as
   * dialogLiveUserInfoBoy and dialogLiveUserInfoGirl would still compile and wire the wrong views.
   */
  private DialogLiveUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogLiveUserInfoBeautifulId,
      @NonNull ImageView dialogLiveUserInfoBeautifulIdBg,
      @NonNull RelativeLayout dialogLiveUserInfoBeautifulIdParent,
      @NonNull ImageView dialogLiveUserInfoBoy, @NonNull TextView dialogLiveUserInfoChant,
      @NonNull TextView dialogLiveUserInfoFans, @NonNull TextView dialogLiveUserInfoGift,
      @NonNull ImageView dialogLiveUserInfoGirl, @NonNull TextView dialogLiveUserInfoHint,
      @NonNull TextView dialogLiveUserInfoId, @NonNull ImageView dialogLiveUserInfoImFocus,
      @NonNull ImageView dialogLiveUserInfoImNaming,
      @NonNull TextView dialogLiveUserInfoKickOutFleet,
      @NonNull RatioGifImageView dialogLiveUserInfoLevel,
      @NonNull LinearLayout dialogLiveUserInfoLinear,
      @NonNull LinearLayout dialogLiveUserInfoLinearFleet,
      @NonNull LinearLayout dialogLiveUserInfoLinearFocus,
      @NonNull TextView dialogLiveUserInfoNaming, @NonNull TextView dialogLiveUserInfoNickname,
      @NonNull LinearLayout dialogLiveUserInfoNicknameLinear,
      @NonNull TextView dialogLiveUserInfoReport, @NonNull ImageView dialogLiveUserInfoTopBg,
      @NonNull TextView dialogLiveUserInfoTvFocus, @NonNull RatioGifImageView imgHostAvator) {
    this.rootView = rootView;
    this.dialogLiveUserInfoBeautifulId = dialogLiveUserInfoBeautifulId;
    this.dialogLiveUserInfoBeautifulIdBg = dialogLiveUserInfoBeautifulIdBg;
    this.dialogLiveUserInfoBeautifulIdParent = dialogLiveUserInfoBeautifulIdParent;
    this.dialogLiveUserInfoBoy = dialogLiveUserInfoBoy;
    this.dialogLiveUserInfoChant = dialogLiveUserInfoChant;
    this.dialogLiveUserInfoFans = dialogLiveUserInfoFans;
    this.dialogLiveUserInfoGift = dialogLiveUserInfoGift;
    this.dialogLiveUserInfoGirl = dialogLiveUserInfoGirl;
    this.dialogLiveUserInfoHint = dialogLiveUserInfoHint;
    this.dialogLiveUserInfoId = dialogLiveUserInfoId;
    this.dialogLiveUserInfoImFocus = dialogLiveUserInfoImFocus;
    this.dialogLiveUserInfoImNaming = dialogLiveUserInfoImNaming;
    this.dialogLiveUserInfoKickOutFleet = dialogLiveUserInfoKickOutFleet;
    this.dialogLiveUserInfoLevel = dialogLiveUserInfoLevel;
    this.dialogLiveUserInfoLinear = dialogLiveUserInfoLinear;
    this.dialogLiveUserInfoLinearFleet = dialogLiveUserInfoLinearFleet;
    this.dialogLiveUserInfoLinearFocus = dialogLiveUserInfoLinearFocus;
    this.dialogLiveUserInfoNaming = dialogLiveUserInfoNaming;
    this.dialogLiveUserInfoNickname = dialogLiveUserInfoNickname;
    this.dialogLiveUserInfoNicknameLinear = dialogLiveUserInfoNicknameLinear;
    this.dialogLiveUserInfoReport = dialogLiveUserInfoReport;
    this.dialogLiveUserInfoTopBg = dialogLiveUserInfoTopBg;
    this.dialogLiveUserInfoTvFocus = dialogLiveUserInfoTvFocus;
    this.imgHostAvator = imgHostAvator;
  }

  /**
   * Returns the view passed to bind, which is the top of the tree holding every other field's
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // that container; false keeps the inflater from attaching it, leaving that to the check below.
    View root = inflater.inflate(R.layout.dialog_live_user_info, parent, false);
    // Attaching here instead of in the inflate call matters because inflate with attach true
    // returns the parent, not the layout root. bind casts what it receives to RelativeLayout, so
    // it must get the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with findViewById, which searches rootView and its descendants, and
   * builds the binding only when all 24 are found. rootView itself must be a RelativeLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static DialogLiveUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw after it. For example, if the first three lookups succeed and
    // dialog_live_user_info_boy is absent, the block breaks at the fourth check and the message
    // ends in dialogLiveUserInfoBoy, even if later views are also missing.
    missingId: {
      id = R.id.dialog_live_user_info_beautifulId;
      missingName = "dialogLiveUserInfoBeautifulId";
      TextView dialogLiveUserInfoBeautifulId = rootView.findViewById(id);
      if (dialogLiveUserInfoBeautifulId == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_beautifulId_bg;
      missingName = "dialogLiveUserInfoBeautifulIdBg";
      ImageView dialogLiveUserInfoBeautifulIdBg = rootView.findViewById(id);
      if (dialogLiveUserInfoBeautifulIdBg == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_beautifulId_parent;
      missingName = "dialogLiveUserInfoBeautifulIdParent";
      RelativeLayout dialogLiveUserInfoBeautifulIdParent = rootView.findViewById(id);
      if (dialogLiveUserInfoBeautifulIdParent == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_boy;
      missingName = "dialogLiveUserInfoBoy";
      ImageView dialogLiveUserInfoBoy = rootView.findViewById(id);
      if (dialogLiveUserInfoBoy == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_chant;
      missingName = "dialogLiveUserInfoChant";
      TextView dialogLiveUserInfoChant = rootView.findViewById(id);
      if (dialogLiveUserInfoChant == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_fans;
      missingName = "dialogLiveUserInfoFans";
      TextView dialogLiveUserInfoFans = rootView.findViewById(id);
      if (dialogLiveUserInfoFans == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_gift;
      missingName = "dialogLiveUserInfoGift";
      TextView dialogLiveUserInfoGift = rootView.findViewById(id);
      if (dialogLiveUserInfoGift == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_girl;
      missingName = "dialogLiveUserInfoGirl";
      ImageView dialogLiveUserInfoGirl = rootView.findViewById(id);
      if (dialogLiveUserInfoGirl == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_hint;
      missingName = "dialogLiveUserInfoHint";
      TextView dialogLiveUserInfoHint = rootView.findViewById(id);
      if (dialogLiveUserInfoHint == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_id;
      missingName = "dialogLiveUserInfoId";
      TextView dialogLiveUserInfoId = rootView.findViewById(id);
      if (dialogLiveUserInfoId == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_im_focus;
      missingName = "dialogLiveUserInfoImFocus";
      ImageView dialogLiveUserInfoImFocus = rootView.findViewById(id);
      if (dialogLiveUserInfoImFocus == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_im_naming;
      missingName = "dialogLiveUserInfoImNaming";
      ImageView dialogLiveUserInfoImNaming = rootView.findViewById(id);
      if (dialogLiveUserInfoImNaming == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_kick_out_fleet;
      missingName = "dialogLiveUserInfoKickOutFleet";
      TextView dialogLiveUserInfoKickOutFleet = rootView.findViewById(id);
      if (dialogLiveUserInfoKickOutFleet == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_level;
      missingName = "dialogLiveUserInfoLevel";
      // The variable's type makes this lookup a type check too. If a view with this ID exists but
      // is not a RatioGifImageView, the assignment throws ClassCastException instead of taking the
      // missingId path; the same holds for imgHostAvator and every other typed lookup here.
      RatioGifImageView dialogLiveUserInfoLevel = rootView.findViewById(id);
      if (dialogLiveUserInfoLevel == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_linear;
      missingName = "dialogLiveUserInfoLinear";
      LinearLayout dialogLiveUserInfoLinear = rootView.findViewById(id);
      if (dialogLiveUserInfoLinear == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_linear_fleet;
      missingName = "dialogLiveUserInfoLinearFleet";
      LinearLayout dialogLiveUserInfoLinearFleet = rootView.findViewById(id);
      if (dialogLiveUserInfoLinearFleet == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_linear_focus;
      missingName = "dialogLiveUserInfoLinearFocus";
      LinearLayout dialogLiveUserInfoLinearFocus = rootView.findViewById(id);
      if (dialogLiveUserInfoLinearFocus == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_naming;
      missingName = "dialogLiveUserInfoNaming";
      TextView dialogLiveUserInfoNaming = rootView.findViewById(id);
      if (dialogLiveUserInfoNaming == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_nickname;
      missingName = "dialogLiveUserInfoNickname";
      TextView dialogLiveUserInfoNickname = rootView.findViewById(id);
      if (dialogLiveUserInfoNickname == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_nickname_linear;
      missingName = "dialogLiveUserInfoNicknameLinear";
      LinearLayout dialogLiveUserInfoNicknameLinear = rootView.findViewById(id);
      if (dialogLiveUserInfoNicknameLinear == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_report;
      missingName = "dialogLiveUserInfoReport";
      TextView dialogLiveUserInfoReport = rootView.findViewById(id);
      if (dialogLiveUserInfoReport == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_top_bg;
      missingName = "dialogLiveUserInfoTopBg";
      ImageView dialogLiveUserInfoTopBg = rootView.findViewById(id);
      if (dialogLiveUserInfoTopBg == null) {
        break missingId;
      }

      id = R.id.dialog_live_user_info_tv_focus;
      missingName = "dialogLiveUserInfoTvFocus";
      TextView dialogLiveUserInfoTvFocus = rootView.findViewById(id);
      if (dialogLiveUserInfoTvFocus == null) {
        break missingId;
      }

      // This ID lacks the dialog_live_user_info_ prefix, but it is still searched only within
      // rootView, so the view must sit inside this layout's tree.
      id = R.id.img_host_avator;
      missingName = "imgHostAvator";
      RatioGifImageView imgHostAvator = rootView.findViewById(id);
      if (imgHostAvator == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The root cast happens here, after the
      // children were found, so a wrong root type surfaces as ClassCastException only for a tree
      // that has every child.
      return new DialogLiveUserInfoBinding((RelativeLayout) rootView, dialogLiveUserInfoBeautifulId,
          dialogLiveUserInfoBeautifulIdBg, dialogLiveUserInfoBeautifulIdParent,
          dialogLiveUserInfoBoy, dialogLiveUserInfoChant, dialogLiveUserInfoFans,
          dialogLiveUserInfoGift, dialogLiveUserInfoGirl, dialogLiveUserInfoHint, dialogLiveUserInfoId,
          dialogLiveUserInfoImFocus, dialogLiveUserInfoImNaming, dialogLiveUserInfoKickOutFleet,
          dialogLiveUserInfoLevel, dialogLiveUserInfoLinear, dialogLiveUserInfoLinearFleet,
          dialogLiveUserInfoLinearFocus, dialogLiveUserInfoNaming, dialogLiveUserInfoNickname,
          dialogLiveUserInfoNicknameLinear, dialogLiveUserInfoReport, dialogLiveUserInfoTopBg,
          dialogLiveUserInfoTvFocus, imgHostAvator);
    }
    // Reachable only through a break, so missingName is always the field name set just before the
    // failing lookup. The exception is unchecked and propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
