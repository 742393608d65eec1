/*
 * Wraps the views of R.layout.activity_vip so callers reach its four children through typed final
 * fields. The inflate overloads build the tree and pass it to bind. bind checks each id in order
 * and returns an instance only when all four exist, throwing otherwise.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull RecyclerView recyclerView, @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.recyclerView = recyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own top LinearLayout; any attaching is done
    // by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    missing: {
      // The first null stops the chain: if tip_1 and tip_2 are both absent, only tip1 is named in
      // the message.
      TextView btnCharge = rootView.findViewById(R.id.btn_charge);
      if (btnCharge == null) {
        missingId = "btnCharge";
        break missing;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missing;
      }

      TextView tip1 = rootView.findViewById(R.id.tip_1);
      if (tip1 == null) {
        missingId = "tip1";
        break missing;
      }

      TextView tip2 = rootView.findViewById(R.id.tip_2);
      if (tip2 == null) {
        missingId = "tip2";
        break missing;
      }

      // The cast requires the top view to be a LinearLayout; another type throws
      // ClassCastException after all lookups pass.
      return new ActivityVipBinding((LinearLayout) rootView, btnCharge, recyclerView, tip1, tip2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
