/*
 * Wraps the item_main_me_1 layout, whose root is a FrameLayout, and exposes a name label, a second
 * text view and a thumb image. inflate builds the tree from the layout and delegates to bind. bind
 * resolves the three children by ID and throws on the first one it cannot find.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemMainMe1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumb;

  private ItemMainMe1Binding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull TextView text, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.text = text;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMe1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_me_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMe1Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the current lookup, so the error names the first absent view in the order
    // name, text, thumb.
    missing: {
      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missing;
      }

      missingId = "thumb";
      ImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missing;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException here.
      return new ItemMainMe1Binding((FrameLayout) rootView, name, text, thumb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
