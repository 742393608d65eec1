/*
 * Gives typed access to the dialog_skill_price_tip layout, a FrameLayout root with a close image,
 * a price image and a RecyclerView. The inflate overloads create the views and delegate to bind.
 * bind finds each child by id, checks it for null, and builds the binding from the root and the
 * three children. Its fields stay fixed for the binding's lifetime.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogSkillPriceTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView picPrice;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSkillPriceTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView picPrice, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.picPrice = picPrice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only supplies layout params. The addView
    // below does the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillPriceTipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first child that cannot be found ends the block and leads straight to the exception
    // after it.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }

      id = R.id.pic_price;
      ImageView picPrice = rootView.findViewById(id);
      if (picPrice == null) {
        missingId = "picPrice";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogSkillPriceTipBinding((FrameLayout) rootView, btnClose, picPrice,
          recyclerView);
    }
    // For example, a missing pic_price gives "Missing required view with ID: picPrice", and the
    // RecyclerView is then never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
