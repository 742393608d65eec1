/*
 * Binds the dialog_vip_charge layout, a LinearLayout root with a charge text view, a close image,
 * coin and money text views, and a RecyclerView. inflate turns the layout into views and hands the
 * root to bind. bind can also take a root obtained elsewhere, for example one already set as a
 * dialog's content. It validates the five children in declaration order and only then calls the
 * private constructor that fixes the final fields.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class DialogVipChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogVipChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull ImageView btnClose, @NonNull TextView coin, @NonNull TextView money,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnClose = btnClose;
    this.coin = coin;
    this.money = money;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its XML width and height do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand: the inflater receives false and the parent only for
    // layout params. addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipChargeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every failure path assigns missingId and breaks, so the exception after the block always has
    // a name to report.
    missingId: {
      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        missingId = "btnCharge";
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }

      // Lookup covers the root and its descendants depth-first. A view with id coin anywhere in
      // that tree satisfies the check, as long as it is a TextView.
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        missingId = "coin";
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        missingId = "money";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // All five views are present here. The root's cast to LinearLayout is the last thing that
      // can still fail.
      return new DialogVipChargeBinding((LinearLayout) rootView, btnCharge, btnClose, coin, money,
          recyclerView);
    }
    // With btn_charge and btn_close present but coin absent, the message is "Missing required view
    // with ID: coin", and money and recyclerView are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
