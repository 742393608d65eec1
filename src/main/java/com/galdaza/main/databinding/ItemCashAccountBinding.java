/*
 * Binds the item_cash_account layout, whose root is a SwipeItemLayout, to six typed fields: two
 * TextViews, two RelativeLayouts and two ImageViews. inflate builds the tree and calls bind, which
 * looks up account, btnDelete, icon, ivChecked, rlContent and title in that order and throws on
 * the first missing one, so a constructed binding holds all six views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.utils.SwipeItemLayout;
import com.galdaza.main.R;

public final class ItemCashAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every one of the six lookups has returned a
   * view.
   */
  private ItemCashAccountBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView account,
      @NonNull RelativeLayout btnDelete, @NonNull ImageView icon, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout rlContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.ivChecked = ivChecked;
    this.rlContent = rlContent;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent just for layout parameters; the root is attached through
    // addView below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    // missingId is overwritten before each of the six lookups, so a break out of this block
    // reports the name of the lookup that failed.
    missingId: {
      missingId = "account";
      TextView account = rootView.findViewById(R.id.account);
      if (account == null) {
        break missingId;
      }

      missingId = "btnDelete";
      RelativeLayout btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "ivChecked";
      ImageView ivChecked = rootView.findViewById(R.id.iv_checked);
      if (ivChecked == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeItemLayout and throws ClassCastException
      // otherwise.
      return new ItemCashAccountBinding((SwipeItemLayout) rootView, account, btnDelete, icon,
          ivChecked, rlContent, title);
    }
    // Lookups stop at the first failure, so with both icon and title absent the message names only
    // "icon", and title is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
