/*
 * Wraps the item_main_me_0 layout, whose root is a LinearLayout, and exposes its name text and
 * thumb image. The inflate overloads create the tree and call bind. bind finds both children by
 * ID, throws NullPointerException naming the first one it cannot find, and otherwise returns the
 * holder.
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

public final class ItemMainMe0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  private ItemMainMe0Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMe0Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMe0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_me_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMe0Binding bind(@NonNull View rootView) {
    String missingId;
    // name is searched before thumb, so if both are absent the message reports "name".
    missing: {
      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      missingId = "thumb";
      ImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missing;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // children were found.
      return new ItemMainMe0Binding((LinearLayout) rootView, name, thumb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
