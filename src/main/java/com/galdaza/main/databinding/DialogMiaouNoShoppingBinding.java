/*
 * Gives typed access to the views of the dialog_miaou_no_shopping layout, whose root is a
 * RelativeLayout holding a button, a top image, a centre LinearLayout and a text view. Both
 * inflate overloads end in bind. bind looks up each child once and passes them to the private
 * constructor, so the public fields never change after construction. A layout missing any of the
 * four children cannot produce an instance.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogMiaouNoShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMiaou;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvMiaouGo;

  private DialogMiaouNoShoppingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMiaou,
      @NonNull ImageView ivTop, @NonNull LinearLayout llCenter, @NonNull TextView tvMiaouGo) {
    this.rootView = rootView;
    this.btnMiaou = btnMiaou;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.tvMiaouGo = tvMiaouGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiaouNoShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiaouNoShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build the root's
    // layout params, and attaching happens in the step below. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_miaou_no_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiaouNoShoppingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records the field name and leaves this labelled block early. Falling out
    // of the block therefore always means a child was absent.
    missingId: {
      id = R.id.btn_miaou;
      Button btnMiaou = rootView.findViewById(id);
      if (btnMiaou == null) {
        missingId = "btnMiaou";
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        missingId = "ivTop";
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        missingId = "llCenter";
        break missingId;
      }

      id = R.id.tv_miaou_go;
      TextView tvMiaouGo = rootView.findViewById(id);
      if (tvMiaouGo == null) {
        missingId = "tvMiaouGo";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException.
      return new DialogMiaouNoShoppingBinding((RelativeLayout) rootView, btnMiaou, ivTop, llCenter,
          tvMiaouGo);
    }
    // Only the first missing child is reported. For example, if btn_miaou is found but iv_top is
    // not, the message ends in ivTop and the remaining lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
