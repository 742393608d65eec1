/*
 * Binds the item_game_nc_live layout to a LinearLayout root and three typed child views. inflate
 * builds the tree from the resource and hands its root to bind. bind finds each child by ID and
 * creates the binding through the private constructor. getRoot returns the same root that all
 * three references were looked up under.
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

public final class ItemGameNcLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvName;

  private ItemGameNcLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llGame, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llGame = llGame;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNcLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than the parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_game_nc_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNcLiveBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // Lookups stop at the first miss: with iv_icon and ll_game present but tv_name absent, two
    // checks pass and the exception names tvName.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llGame";
      LinearLayout llGame = rootView.findViewById(R.id.ll_game);
      if (llGame == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGameNcLiveBinding((LinearLayout) rootView, ivIcon, llGame, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
