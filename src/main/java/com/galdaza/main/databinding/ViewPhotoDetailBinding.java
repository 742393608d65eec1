/*
 * Wraps an inflated layout with a FrameLayout root and three ImageView children that bind finds by
 * id. The two inflate overloads create the view tree and pass it to bind. bind checks the children
 * in a fixed order and either builds an instance through the private constructor or throws.
 * Callers reach the views through the public final fields and getRoot.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView img;

  private ViewPhotoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDetailBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // The labeled block holds the success path: each null lookup breaks out to the throw, and
    // reaching the return skips it. Lookups run in field order, so the first missing view is the
    // one reported. For example, if btn_back is found but btn_more is absent, the message ends in
    // btnMore, which is the field name, not the resource id name.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = (ImageView) rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; rootView itself must be a
      // FrameLayout for this cast.
      return new ViewPhotoDetailBinding((FrameLayout) rootView, btnBack, btnMore, img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
