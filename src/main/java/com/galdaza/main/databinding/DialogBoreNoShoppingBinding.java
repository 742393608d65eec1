/*
 * Binds dialog_bore_no_shopping to typed fields for its convert button, a close icon, a top image
 * and a centre text. The one-argument inflate passes on no parent. The three-argument form
 * inflates, attaches only on request, and hands the root to bind, which is the single place that
 * checks each required child exists and builds the binding. Every field is final and set once in
 * the private constructor, so a binding always reflects the tree it was bound against.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogBoreNoShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final ImageView ivBoreClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCenter;

  private DialogBoreNoShoppingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConvert,
      @NonNull ImageView ivBoreClose, @NonNull ImageView ivTop, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.ivBoreClose = ivBoreClose;
    this.ivTop = ivTop;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoreNoShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoreNoShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the view is added exactly
    // once by the addView below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bore_no_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoreNoShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
      // Views are looked up in field order, so if both iv_top and tv_center were missing, the
      // exception would name ivTop.
      id = "btnConvert";
      Button btnConvert = rootView.findViewById(R.id.btn_convert);
      if (btnConvert == null) {
        break missingId;
      }

      id = "ivBoreClose";
      ImageView ivBoreClose = rootView.findViewById(R.id.iv_bore_close);
      if (ivBoreClose == null) {
        break missingId;
      }

      id = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = "tvCenter";
      TextView tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      // Getting here means all four lookups returned non-null. The root itself must be a
      // RelativeLayout for the cast to succeed.
      return new DialogBoreNoShoppingBinding((RelativeLayout) rootView, btnConvert, ivBoreClose,
          ivTop, tvCenter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
