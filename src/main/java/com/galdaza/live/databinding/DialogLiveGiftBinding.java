/*
 * Gives typed access to the twenty-five child views of the dialog_live_gift layout, whose root is
 * a RelativeLayout: a RecyclerView, a ViewPager, a RadioGroup, a ProgressBar and assorted text,
 * image and layout views. The inflate overloads create the tree and hand its root to bind. bind
 * looks up every child by ID in a fixed order and builds one holder whose public final fields stay
 * set for its lifetime. A missing child makes bind throw at once, naming that child's field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

public final class DialogLiveGiftBinding implements ViewBinding {
  /**
   * The layout root; private and reachable only via getRoot, and the same object that was passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnBackpack;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnDescs;

  @NonNull
  public final TextView btnGift;

  /**
   * btnSend, btnSendGroup and btnSendLian are typed RelativeLayout, so code that sets listeners or
   * state on them works through the View and ViewGroup API, not a Button's.
   */
  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final RelativeLayout btnSendGroup;

  @NonNull
  public final RelativeLayout btnSendLian;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView dialogLiveGiftIcon;

  @NonNull
  public final LinearLayout dialogLiveGiftLinearParen;

  @NonNull
  public final TextView dialogLiveGiftNickname;

  @NonNull
  public final LinearLayout dialogLiveGiftUserParent;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRoundedRectangle;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView reclyUser;

  @NonNull
  public final RelativeLayout relLiveGiftType;

  @NonNull
  public final TextView tvGiftBalance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes every view already resolved by bind, in the same order as the fields; adding a view
   * means a new field, a parameter here, an assignment below, a lookup in bind and an argument in
   * its call, all in matching positions.
   */
  private DialogLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout bottom, @NonNull TextView btnBackpack, @NonNull TextView btnChoose,
      @NonNull TextView btnDescs, @NonNull TextView btnGift, @NonNull RelativeLayout btnSend,
      @NonNull RelativeLayout btnSendGroup, @NonNull RelativeLayout btnSendLian,
      @NonNull TextView coin, @NonNull ImageView dialogLiveGiftIcon,
      @NonNull LinearLayout dialogLiveGiftLinearParen, @NonNull TextView dialogLiveGiftNickname,
      @NonNull LinearLayout dialogLiveGiftUserParent, @NonNull FrameLayout group,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRoundedRectangle, @NonNull TextView lianText,
      @NonNull LinearLayout llPay, @NonNull ProgressBar loading, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView reclyUser, @NonNull RelativeLayout relLiveGiftType,
      @NonNull TextView tvGiftBalance, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottom = bottom;
    this.btnBackpack = btnBackpack;
    this.btnChoose = btnChoose;
    this.btnDescs = btnDescs;
    this.btnGift = btnGift;
    this.btnSend = btnSend;
    this.btnSendGroup = btnSendGroup;
    this.btnSendLian = btnSendLian;
    this.coin = coin;
    this.dialogLiveGiftIcon = dialogLiveGiftIcon;
    this.dialogLiveGiftLinearParen = dialogLiveGiftLinearParen;
    this.dialogLiveGiftNickname = dialogLiveGiftNickname;
    this.dialogLiveGiftUserParent = dialogLiveGiftUserParent;
    this.group = group;
    this.ivIcon = ivIcon;
    this.ivRoundedRectangle = ivRoundedRectangle;
    this.lianText = lianText;
    this.llPay = llPay;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.reclyUser = reclyUser;
    this.relLiveGiftType = relLiveGiftType;
    this.tvGiftBalance = tvGiftBalance;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the layout root back, which bind searches
    // and casts; attach true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_live_gift, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // The labeled block lets every failed lookup leave by one break to the single throw below,
    // with missingId already holding the name of the view that was just searched.
    missingId: {
      missingId = "arrow";
      // findViewById searches rootView and all its descendants, so a child nested at any depth is
      // found; the generic result is cast on assignment, so a view of another class under this ID
      // throws ClassCastException.
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "bottom";
      FrameLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "btnBackpack";
      TextView btnBackpack = rootView.findViewById(R.id.btn_backpack);
      if (btnBackpack == null) {
        break missingId;
      }

      missingId = "btnChoose";
      TextView btnChoose = rootView.findViewById(R.id.btn_choose);
      if (btnChoose == null) {
        break missingId;
      }

      missingId = "btnDescs";
      TextView btnDescs = rootView.findViewById(R.id.btn_descs);
      if (btnDescs == null) {
        break missingId;
      }

      missingId = "btnGift";
      TextView btnGift = rootView.findViewById(R.id.btn_gift);
      if (btnGift == null) {
        break missingId;
      }

      missingId = "btnSend";
      // The view with ID btn_send must be a RelativeLayout or a subclass of it for this assignment
      // to succeed.
      RelativeLayout btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "btnSendGroup";
      RelativeLayout btnSendGroup = rootView.findViewById(R.id.btn_send_group);
      if (btnSendGroup == null) {
        break missingId;
      }

      missingId = "btnSendLian";
      RelativeLayout btnSendLian = rootView.findViewById(R.id.btn_send_lian);
      if (btnSendLian == null) {
        break missingId;
      }

      missingId = "coin";
      TextView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "dialogLiveGiftIcon";
      ImageView dialogLiveGiftIcon = rootView.findViewById(R.id.dialog_live_gift_icon);
      if (dialogLiveGiftIcon == null) {
        break missingId;
      }

      missingId = "dialogLiveGiftLinearParen";
      // Lookups stop at the first null: if both dialog_live_gift_linear_paren and recly_user are
      // absent, only dialogLiveGiftLinearParen appears in the message.
      LinearLayout dialogLiveGiftLinearParen = rootView.findViewById(R.id.dialog_live_gift_linear_paren);
      if (dialogLiveGiftLinearParen == null) {
        break missingId;
      }

      missingId = "dialogLiveGiftNickname";
      TextView dialogLiveGiftNickname = rootView.findViewById(R.id.dialog_live_gift_nickname);
      if (dialogLiveGiftNickname == null) {
        break missingId;
      }

      missingId = "dialogLiveGiftUserParent";
      LinearLayout dialogLiveGiftUserParent = rootView.findViewById(R.id.dialog_live_gift_user_parent);
      if (dialogLiveGiftUserParent == null) {
        break missingId;
      }

      missingId = "group";
      FrameLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivRoundedRectangle";
      ImageView ivRoundedRectangle = rootView.findViewById(R.id.iv_rounded_rectangle);
      if (ivRoundedRectangle == null) {
        break missingId;
      }

      missingId = "lianText";
      TextView lianText = rootView.findViewById(R.id.lian_text);
      if (lianText == null) {
        break missingId;
      }

      missingId = "llPay";
      LinearLayout llPay = rootView.findViewById(R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = rootView.findViewById(R.id.loading);
      // The binding does not change this ProgressBar's visibility, so its first state is whatever
      // the layout declares.
      if (loading == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "reclyUser";
      RecyclerView reclyUser = rootView.findViewById(R.id.recly_user);
      if (reclyUser == null) {
        break missingId;
      }

      missingId = "relLiveGiftType";
      RelativeLayout relLiveGiftType = rootView.findViewById(R.id.rel_live_gift_type);
      if (relLiveGiftType == null) {
        break missingId;
      }

      missingId = "tvGiftBalance";
      TextView tvGiftBalance = rootView.findViewById(R.id.tv_gift_balance);
      if (tvGiftBalance == null) {
        break missingId;
      }

      missingId = "viewPager";
      // The last lookup; reaching past it means all twenty-five children exist with the declared
      // types.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root class fails this cast with
      // ClassCastException even though every child was found.
      return new DialogLiveGiftBinding((RelativeLayout) rootView, arrow, bottom, btnBackpack,
          btnChoose, btnDescs, btnGift, btnSend, btnSendGroup, btnSendLian, coin, dialogLiveGiftIcon,
          dialogLiveGiftLinearParen, dialogLiveGiftNickname, dialogLiveGiftUserParent, group, ivIcon,
          ivRoundedRectangle, lianText, llPay, loading, radioGroup, reclyUser, relLiveGiftType,
          tvGiftBalance, viewPager);
    }
    // The message names the field, not the resource ID, so a missing R.id.recly_user is reported
    // as reclyUser.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
