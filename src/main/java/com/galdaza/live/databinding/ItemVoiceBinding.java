/*
 * Wraps the item_voice layout. inflate builds the view tree from the layout resource and hands it
 * to bind, which looks up four required children by ID. bind then stores them, with the
 * LinearLayout root, in final fields, so callers reach the views through the public fields and
 * getRoot without their own findViewById calls.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemVoiceBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree. bind casts the view it is given to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivIcon, @NonNull TextView name, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.name = name;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater uses it only to build the root's
    // layout params and returns the layout's own root. The add happens below only on request, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out at the first absent view, so later IDs are
    // never searched. For example, a tree that has iv_checked but lacks iv_icon gets the message
    // "Missing required view with ID: ivIcon".
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        missingId = "ivChecked";
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        missingId = "rlParent";
        break missingId;
      }

      return new ItemVoiceBinding((LinearLayout) rootView, ivChecked, ivIcon, name, rlParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
