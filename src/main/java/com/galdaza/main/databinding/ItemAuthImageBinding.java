/*
 * Binds the item_auth_image layout, whose whole tree is a single UploadImageView. With no child
 * views to look up, bind only rejects a null root and casts it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.galdaza.main.custom.UploadImageView;

public final class ItemAuthImageBinding implements ViewBinding {
  @NonNull
  private final UploadImageView rootView;

  private ItemAuthImageBinding(@NonNull UploadImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UploadImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This is the only check bind makes, since there are no child views to look up.
      throw new NullPointerException("rootView");
    }

    // A root that is not an UploadImageView makes this cast throw ClassCastException.
    return new ItemAuthImageBinding((UploadImageView) rootView);
  }
}
