/*
 * Binds the layout_double_denier layout to typed fields. inflate creates the tree from the layout
 * resource, and bind resolves four child views, including a SeekBarAndTextNoThumbSmall, then keeps
 * them with the LinearLayout root. The fields are final and set once in the private constructor,
 * so a binding stays tied to the tree it was built from. Instances come only from the static
 * inflate and bind methods.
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
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

public final class LayoutDoubleDenierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBarAndTextNoThumbSmall doubleDenierSeekbar;

  @NonNull
  public final ImageView ivDoubleDenier;

  @NonNull
  public final LinearLayout linearDobuleDenier;

  @NonNull
  public final TextView tvDoubleDenierNormal;

  private LayoutDoubleDenierBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBarAndTextNoThumbSmall doubleDenierSeekbar, @NonNull ImageView ivDoubleDenier,
      @NonNull LinearLayout linearDobuleDenier, @NonNull TextView tvDoubleDenierNormal) {
    this.rootView = rootView;
    this.doubleDenierSeekbar = doubleDenierSeekbar;
    this.ivDoubleDenier = ivDoubleDenier;
    this.linearDobuleDenier = linearDobuleDenier;
    this.tvDoubleDenierNormal = tvDoubleDenierNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleDenierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // they are dropped. Use the three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleDenierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_double_denier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleDenierBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, and the block is left at the first miss. That field's name, not
    // its resource ID, goes into the exception, and the return below is reached only when all four
    // views were found.
    missingId: {
      id = R.id.double_denier_seekbar;
      SeekBarAndTextNoThumbSmall doubleDenierSeekbar = rootView.findViewById(id);
      if (doubleDenierSeekbar == null) {
        missingId = "doubleDenierSeekbar";
        break missingId;
      }

      id = R.id.iv_double_denier;
      ImageView ivDoubleDenier = rootView.findViewById(id);
      if (ivDoubleDenier == null) {
        missingId = "ivDoubleDenier";
        break missingId;
      }

      id = R.id.linear_dobule_denier;
      LinearLayout linearDobuleDenier = rootView.findViewById(id);
      if (linearDobuleDenier == null) {
        missingId = "linearDobuleDenier";
        break missingId;
      }

      id = R.id.tv_double_denier_normal;
      TextView tvDoubleDenierNormal = rootView.findViewById(id);
      if (tvDoubleDenierNormal == null) {
        missingId = "tvDoubleDenierNormal";
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. Calling bind on any other root fails
      // with ClassCastException even if every child exists.
      return new LayoutDoubleDenierBinding((LinearLayout) rootView, doubleDenierSeekbar,
          ivDoubleDenier, linearDobuleDenier, tvDoubleDenierNormal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
