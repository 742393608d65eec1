/*
 * Binds the R.layout.item_top_dialog row: a LinearLayout root and five child views held as public
 * final fields. inflate creates the tree and passes its root to bind, which looks up each child by
 * ID in field order. bind builds the holder only when all five exist, and otherwise throws a
 * NullPointerException that names the first missing field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemTopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Despite the iv prefix this field is a TextView, so the view with R.id.iv_privilege_label must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivPrivilegeLabel;

  @NonNull
  public final ImageView ivPrivilegeTop;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvName;

  private ItemTopDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivPrivilegeLabel, @NonNull ImageView ivPrivilegeTop,
      @NonNull LinearLayout llGame, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPrivilegeLabel = ivPrivilegeLabel;
    this.ivPrivilegeTop = ivPrivilegeTop;
    this.llGame = llGame;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row unattached, with no parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row root instead of parent.
    // When attachToParent is true the root is added below, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_top_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopDialogBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingView: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingView;
      }

      missingId = "ivPrivilegeLabel";
      TextView ivPrivilegeLabel = rootView.findViewById(R.id.iv_privilege_label);
      if (ivPrivilegeLabel == null) {
        break missingView;
      }

      missingId = "ivPrivilegeTop";
      ImageView ivPrivilegeTop = rootView.findViewById(R.id.iv_privilege_top);
      if (ivPrivilegeTop == null) {
        break missingView;
      }

      missingId = "llGame";
      LinearLayout llGame = rootView.findViewById(R.id.ll_game);
      if (llGame == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemTopDialogBinding((LinearLayout) rootView, ivIcon, ivPrivilegeLabel,
          ivPrivilegeTop, llGame, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
