/*
 * Binds the item_gift_cab layout, whose root is a MyFrameLayout2 holding a count TextView, an icon
 * ImageView and a name TextView. The inflate overloads delegate to bind, which looks the three
 * children up by id. It either returns a fully populated binding or throws a NullPointerException
 * naming the first missing one.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyFrameLayout2;
import com.galdaza.main.R;

public final class ItemGiftCabBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemGiftCabBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView count,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attachment follows as a separate addView
    // call that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_gift_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCabBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each lookup, so after a break it holds the field name of
    // the view that was not found, such as "icon" when count exists but icon does not.
    missingId: {
      missingId = "count";
      TextView count = (TextView) rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new ItemGiftCabBinding((MyFrameLayout2) rootView, count, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
