/*
 * Binds the views of the cat food exchange screen layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by ID and builds the holder only when all ten
 * are found; otherwise it throws, naming the first absent view. getRoot later returns the same
 * LinearLayout that bind received.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * returned instance has every view present.
 */
public final class ActivityCatFoodExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBalanceRedeem;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView textBalanceAmount;

  @NonNull
  public final TextView textExchangeAmountTitle;

  @NonNull
  public final TextView textExchangeTitle;

  @NonNull
  public final TextView textRemainingFoodTitle;

  @NonNull
  public final FrameLayout top;

  private ActivityCatFoodExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnBalanceRedeem, @NonNull EditText edit,
      @NonNull FrameLayout flExchange, @NonNull TextView navTitle,
      @NonNull TextView textBalanceAmount, @NonNull TextView textExchangeAmountTitle,
      @NonNull TextView textExchangeTitle, @NonNull TextView textRemainingFoodTitle,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBalanceRedeem = btnBalanceRedeem;
    this.edit = edit;
    this.flExchange = flExchange;
    this.navTitle = navTitle;
    this.textBalanceAmount = textBalanceAmount;
    this.textExchangeAmountTitle = textExchangeAmountTitle;
    this.textExchangeTitle = textExchangeTitle;
    this.textRemainingFoodTitle = textRemainingFoodTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatFoodExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root is not attached anywhere and its layout_*
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatFoodExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of this layout's root, which bind needs. Passing the parent still
    // lets the root's layout params be built for that container, and addView below attaches it
    // only when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cat_food_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatFoodExchangeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each failed lookup breaks out past the return to the throw below, and
    // missingId still names the view that was not found. Lookups run in this fixed order, so only
    // the first missing view is reported. For example, if btn_back is present but
    // btn_balance_redeem is absent, the message ends with "btnBalanceRedeem".
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnBalanceRedeem";
      TextView btnBalanceRedeem = rootView.findViewById(R.id.btn_balance_redeem);
      if (btnBalanceRedeem == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "flExchange";
      FrameLayout flExchange = rootView.findViewById(R.id.fl_exchange);
      if (flExchange == null) {
        break missingId;
      }

      missingId = "navTitle";
      TextView navTitle = rootView.findViewById(R.id.nav_title);
      if (navTitle == null) {
        break missingId;
      }

      missingId = "textBalanceAmount";
      TextView textBalanceAmount = rootView.findViewById(R.id.text_balance_amount);
      if (textBalanceAmount == null) {
        break missingId;
      }

      missingId = "textExchangeAmountTitle";
      TextView textExchangeAmountTitle = rootView.findViewById(R.id.text_exchange_amount_title);
      if (textExchangeAmountTitle == null) {
        break missingId;
      }

      missingId = "textExchangeTitle";
      TextView textExchangeTitle = rootView.findViewById(R.id.text_exchange_title);
      if (textExchangeTitle == null) {
        break missingId;
      }

      missingId = "textRemainingFoodTitle";
      TextView textRemainingFoodTitle = rootView.findViewById(R.id.text_remaining_food_title);
      if (textRemainingFoodTitle == null) {
        break missingId;
      }

      missingId = "top";
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the bound root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCatFoodExchangeBinding((LinearLayout) rootView, btnBack, btnBalanceRedeem,
          edit, flExchange, navTitle, textBalanceAmount, textExchangeAmountTitle, textExchangeTitle,
          textRemainingFoodTitle, top);
    }
    // The message carries the Java field name rather than the resource ID name, e.g.
    // "textBalanceAmount" for R.id.text_balance_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
