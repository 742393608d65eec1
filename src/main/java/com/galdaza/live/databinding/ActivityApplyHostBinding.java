/*
 * View binding for the activity_apply_host layout: inflate creates the view tree and hands it to
 * bind, which looks up the one required child by id and wraps it together with the root. A missing
 * child fails fast with a NullPointerException naming the field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ActivityApplyHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vpContainer;

  private ActivityApplyHostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vpContainer) {
    this.rootView = rootView;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent while the add happens
    // explicitly below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_apply_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyHostBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "vpContainer";
      LinearLayout vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApplyHostBinding((LinearLayout) rootView, vpContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
