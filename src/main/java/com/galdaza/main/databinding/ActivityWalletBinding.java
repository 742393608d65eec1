/*
 * Holds typed references to the views of the R.layout.activity_wallet tree so callers can use them
 * without their own lookups. Both inflate overloads build that tree and hand its root to bind.
 * bind finds each of the nineteen child views by ID and only then calls the private constructor. A
 * missing child, or a root that is not a LinearLayout, fails the whole bind and no binding is
 * returned. A caller keeps the instance for the life of the screen and passes getRoot() to
 * whatever displays the layout.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final view fields are set once in the constructor and never reassigned, so a reference
   * read here stays valid for the life of the binding.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView foodBalaceDescription;

  @NonNull
  public final TextView foodBalance;

  @NonNull
  public final TextView foodBalanceLable;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final RelativeLayout rlMyfood;

  @NonNull
  public final TextView useMyFood;

  @NonNull
  public final TextView walletHint;

  @NonNull
  public final LinearLayout walletLinearFood;

  @NonNull
  public final LinearLayout walletLinearIncome;

  @NonNull
  public final ImageView walletRecharge;

  @NonNull
  public final ImageView walletRechargeClose;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView btnCash, @NonNull TextView btnCharge, @NonNull TextView coin,
      @NonNull TextView foodBalaceDescription, @NonNull TextView foodBalance,
      @NonNull TextView foodBalanceLable, @NonNull TextView income, @NonNull ImageView ivBalance,
      @NonNull TextView profit, @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlCharge,
      @NonNull RelativeLayout rlMyfood, @NonNull TextView useMyFood, @NonNull TextView walletHint,
      @NonNull LinearLayout walletLinearFood, @NonNull LinearLayout walletLinearIncome,
      @NonNull ImageView walletRecharge, @NonNull ImageView walletRechargeClose) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnCash = btnCash;
    this.btnCharge = btnCharge;
    this.coin = coin;
    this.foodBalaceDescription = foodBalaceDescription;
    this.foodBalance = foodBalance;
    this.foodBalanceLable = foodBalanceLable;
    this.income = income;
    this.ivBalance = ivBalance;
    this.profit = profit;
    this.rlCash = rlCash;
    this.rlCharge = rlCharge;
    this.rlMyfood = rlMyfood;
    this.useMyFood = useMyFood;
    this.walletHint = walletHint;
    this.walletLinearFood = walletLinearFood;
    this.walletLinearIncome = walletLinearIncome;
    this.walletRecharge = walletRecharge;
    this.walletRechargeClose = walletRechargeClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, the one to set as an activity's content view or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the call
    // returns the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by it.
    String missingView;
    // Any failed lookup breaks out of this labeled block straight to the throw below; only
    // reaching its end produces a binding.
    missingId: {
      missingView = "balance";
      // findViewById searches rootView and all of its descendants and returns the first view whose
      // ID matches.
      TextView balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      missingView = "btnCash";
      TextView btnCash = rootView.findViewById(R.id.btn_cash);
      if (btnCash == null) {
        break missingId;
      }

      missingView = "btnCharge";
      TextView btnCharge = rootView.findViewById(R.id.btn_charge);
      if (btnCharge == null) {
        break missingId;
      }

      missingView = "coin";
      TextView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingView = "foodBalaceDescription";
      TextView foodBalaceDescription = rootView.findViewById(R.id.food_balace_description);
      if (foodBalaceDescription == null) {
        break missingId;
      }

      missingView = "foodBalance";
      TextView foodBalance = rootView.findViewById(R.id.food_balance);
      if (foodBalance == null) {
        break missingId;
      }

      missingView = "foodBalanceLable";
      TextView foodBalanceLable = rootView.findViewById(R.id.food_balance_lable);
      if (foodBalanceLable == null) {
        break missingId;
      }

      missingView = "income";
      TextView income = rootView.findViewById(R.id.income);
      if (income == null) {
        break missingId;
      }

      missingView = "ivBalance";
      ImageView ivBalance = rootView.findViewById(R.id.iv_balance);
      if (ivBalance == null) {
        break missingId;
      }

      missingView = "profit";
      TextView profit = rootView.findViewById(R.id.profit);
      if (profit == null) {
        break missingId;
      }

      missingView = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingView = "rlCharge";
      RelativeLayout rlCharge = rootView.findViewById(R.id.rl_charge);
      if (rlCharge == null) {
        break missingId;
      }

      missingView = "rlMyfood";
      RelativeLayout rlMyfood = rootView.findViewById(R.id.rl_myfood);
      if (rlMyfood == null) {
        break missingId;
      }

      missingView = "useMyFood";
      TextView useMyFood = rootView.findViewById(R.id.use_my_food);
      if (useMyFood == null) {
        break missingId;
      }

      missingView = "walletHint";
      TextView walletHint = rootView.findViewById(R.id.wallet_hint);
      if (walletHint == null) {
        break missingId;
      }

      missingView = "walletLinearFood";
      LinearLayout walletLinearFood = rootView.findViewById(R.id.wallet_linear_food);
      if (walletLinearFood == null) {
        break missingId;
      }

      missingView = "walletLinearIncome";
      LinearLayout walletLinearIncome = rootView.findViewById(R.id.wallet_linear_income);
      if (walletLinearIncome == null) {
        break missingId;
      }

      missingView = "walletRecharge";
      ImageView walletRecharge = rootView.findViewById(R.id.wallet_recharge);
      if (walletRecharge == null) {
        break missingId;
      }

      missingView = "walletRechargeClose";
      ImageView walletRechargeClose = rootView.findViewById(R.id.wallet_recharge_close);
      if (walletRechargeClose == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of returning a binding.
      return new ActivityWalletBinding((LinearLayout) rootView, balance, btnCash, btnCharge, coin,
          foodBalaceDescription, foodBalance, foodBalanceLable, income, ivBalance, profit, rlCash,
          rlCharge, rlMyfood, useMyFood, walletHint, walletLinearFood, walletLinearIncome,
          walletRecharge, walletRechargeClose);
    }
    // Example: if the layout has balance and btn_cash but no btn_charge, the first two lookups
    // pass and the third breaks out with missingView set to "btnCharge". The message then ends in
    // that field name, not in the resource name btn_charge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
