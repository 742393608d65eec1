/*
 * Binds the dialog_pay layout, a LinearLayout root with a commit text view, a close image, a
 * RecyclerView and two text views for the coin and price figures. Callers get an instance either
 * by inflating the layout with inflate or by handing an existing root to bind. Every route
 * validates all five children before the object exists. The fields are final and set once, so a
 * caller can use them without null checks for as long as it keeps the binding.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRealyPrice;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoin,
      @NonNull TextView tvRealyPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvRealyPrice = tvRealyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has default layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing false here and calling addView afterwards
    // keeps the parent's layout params while still attaching only on request. A true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field order and stop at the first absent id. Earlier successful results
    // are discarded when that happens.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        missingId = "btnCommit";
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        missingId = "imgClose";
        break missingId;
      }

      // findViewById searches the subtree depth-first and returns the first match. If two views
      // share this id, the first one found is bound.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        missingId = "tvCoin";
        break missingId;
      }

      id = R.id.tv_realy_price;
      TextView tvRealyPrice = rootView.findViewById(id);
      if (tvRealyPrice == null) {
        missingId = "tvRealyPrice";
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException before any
      // binding is returned.
      return new DialogPayBinding((LinearLayout) rootView, btnCommit, imgClose, recyclerView,
          tvCoin, tvRealyPrice);
    }
    // The message names the field, not the resource id. A missing tv_coin, for instance, yields
    // "Missing required view with ID: tvCoin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
