/*
 * Binds dialog_card_delete to four text views, kept as the cancel, centre, delete and tvTltle
 * fields, plus its RelativeLayout root. Inflation flows through the three-argument inflate into
 * bind. bind searches the root's subtree for each id in turn and throws a NullPointerException
 * naming the first absent one, rather than returning a partly filled binding. The id tv_center is
 * also used by the bore-no-shopping dialog, but each binding looks it up only inside its own root.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogCardDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTltle;

  private DialogCardDeleteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull TextView tvDelete, @NonNull TextView tvTltle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvDelete = tvDelete;
    this.tvTltle = tvTltle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is left to the explicit
    // addView, so it is not done twice.
    View root = inflater.inflate(R.layout.dialog_card_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
      id = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = "tvCenter";
      TextView tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      id = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      // This is the last lookup, so its name appears in the message only when the three earlier
      // views were all found.
      id = "tvTltle";
      TextView tvTltle = rootView.findViewById(R.id.tv_tltle);
      if (tvTltle == null) {
        break missingId;
      }

      return new DialogCardDeleteBinding((RelativeLayout) rootView, tvCancel, tvCenter, tvDelete,
          tvTltle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
