/*
 * Holds typed references to the five required children of the item_gift_box layout: two ImageViews
 * and three TextViews under a LinearLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves every id in turn and constructs the binding only once all five
 * are present; otherwise it throws, naming the first id not found. Callers then fill these views
 * directly through the public final fields.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemGiftBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemGiftBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView giftIcon, @NonNull TextView giftName, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated item root rather than the parent.
    // With attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order avatar, giftIcon, giftName, name, time, and the first null ends the
    // block. If both gift_icon and time are absent, only giftIcon is reported.
    missingId: {
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "giftIcon";
      ImageView giftIcon = (ImageView) rootView.findViewById(R.id.gift_icon);
      if (giftIcon == null) {
        break missingId;
      }

      missingId = "giftName";
      TextView giftName = (TextView) rootView.findViewById(R.id.gift_name);
      if (giftName == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new ItemGiftBoxBinding((LinearLayout) rootView, avatar, giftIcon, giftName, name,
          time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
