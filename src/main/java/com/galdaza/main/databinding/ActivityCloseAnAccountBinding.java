/*
 * Binds the close-account screen layout to typed fields: a button, a check box, a bottom
 * container, a list and a text view. inflate creates the layout and hands its root to bind. bind
 * looks up all five children in order and either builds the holder or throws with the name of the
 * first missing one.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * Instances exist only through bind, so every field is non-null once one is returned.
 */
public final class ActivityCloseAnAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseAccount;

  @NonNull
  public final CheckBox cbCloseAccount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCloseAccount;

  @NonNull
  public final TextView tvDealCloseAccount;

  private ActivityCloseAnAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseAccount, @NonNull CheckBox cbCloseAccount,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvCloseAccount,
      @NonNull TextView tvDealCloseAccount) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.cbCloseAccount = cbCloseAccount;
    this.llBottom = llBottom;
    this.rvCloseAccount = rvCloseAccount;
    this.tvDealCloseAccount = tvDealCloseAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root, which
    // bind needs. The parent, if given, only shapes the root's layout params until addView
    // attaches it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_close_an_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAnAccountBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks to the throw with missingId unchanged since its last assignment. For
    // example, a layout that holds the first three views but lacks rv_close_account yields
    // "Missing required view with ID: rvCloseAccount".
    missingId: {
      missingId = "btnCloseAccount";
      Button btnCloseAccount = rootView.findViewById(R.id.btn_close_account);
      if (btnCloseAccount == null) {
        break missingId;
      }

      missingId = "cbCloseAccount";
      CheckBox cbCloseAccount = rootView.findViewById(R.id.cb_close_account);
      if (cbCloseAccount == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rvCloseAccount";
      RecyclerView rvCloseAccount = rootView.findViewById(R.id.rv_close_account);
      if (rvCloseAccount == null) {
        break missingId;
      }

      missingId = "tvDealCloseAccount";
      TextView tvDealCloseAccount = rootView.findViewById(R.id.tv_deal_close_account);
      if (tvDealCloseAccount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the root is a LinearLayout.
      return new ActivityCloseAnAccountBinding((LinearLayout) rootView, btnCloseAccount,
          cbCloseAccount, llBottom, rvCloseAccount, tvDealCloseAccount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
