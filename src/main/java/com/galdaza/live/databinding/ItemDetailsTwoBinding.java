/*
 * Binds the item_details_two layout, a FrameLayout root with one required ImageView, ivFishIcon,
 * and both inflate overloads end in bind.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemDetailsTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFishIcon;

  private ItemDetailsTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFishIcon) {
    this.rootView = rootView;
    this.ivFishIcon = ivFishIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root that bind casts to
    // FrameLayout. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTwoBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a missing iv_fish_icon throws at
    // once with a message ending in ivFishIcon.
    ImageView ivFishIcon = rootView.findViewById(R.id.iv_fish_icon);
    if (ivFishIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivFishIcon"));
    }
    return new ItemDetailsTwoBinding((FrameLayout) rootView, ivFishIcon);
  }
}
