/*
 * Binds the dialog_skill_price layout, a FrameLayout root holding a close image, a confirm text
 * view, a price-tip LinearLayout, a price text view and a WheelView from the imported picker
 * library. The inflate overloads produce the view tree and always finish in bind. bind resolves
 * the five children by id and constructs the binding only when every one of them is found. All
 * fields are final references into that tree.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.galdaza.main.R;

public final class DialogSkillPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnPriceTip;

  @NonNull
  public final TextView price;

  @NonNull
  public final WheelView wheelView;

  private DialogSkillPriceBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnPriceTip, @NonNull TextView price,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnPriceTip = btnPriceTip;
    this.price = price;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so layout params from the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent argument only supplies layout
    // params, and the root is added to it explicitly below when attachToParent is true. A null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.dialog_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillPriceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block acts as a single exit for failures. Each check sets missingId and breaks,
    // so no later lookup runs once one child is missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.btn_price_tip;
      LinearLayout btnPriceTip = rootView.findViewById(id);
      if (btnPriceTip == null) {
        missingId = "btnPriceTip";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      // The WheelView comes from the imported library package, not the platform. A plain view with
      // this id would fail the implicit cast with a ClassCastException.
      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        missingId = "wheelView";
        break missingId;
      }

      // Every one of the five lookups has succeeded at this point. The root must also be a
      // FrameLayout for the cast to pass.
      return new DialogSkillPriceBinding((FrameLayout) rootView, btnClose, btnConfirm, btnPriceTip,
          price, wheelView);
    }
    // Reports one name only. A layout lacking both price and wheelView yields "Missing required
    // view with ID: price", since price is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
