/*
 * Wraps the activity_about_us layout, whose root is a LinearLayout, in one object holding a
 * FrameLayout and four TextViews. inflate builds the view tree and passes its root to bind, and
 * bind resolves every child by id into a final field. A missing id ends construction with an
 * exception that names the field. The static factories are the only way to get an instance,
 * because the constructor is private.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUsUpdate;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final TextView tvPrivace;

  @NonNull
  public final TextView version;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aboutUsUpdate, @NonNull TextView aboutUsVersion,
      @NonNull TextView btnTip, @NonNull TextView tvPrivace, @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutUsUpdate = aboutUsUpdate;
    this.aboutUsVersion = aboutUsVersion;
    this.btnTip = btnTip;
    this.tvPrivace = tvPrivace;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and adding the root is left to the
    // attachToParent check below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each findViewById, so a break out of this block carries the name of
    // the field that was not found. If tvPrivace and version are both absent, the message names
    // tvPrivace, because it is checked first.
    missingId: {
      missingId = "aboutUsUpdate";
      FrameLayout aboutUsUpdate = rootView.findViewById(R.id.about_us_update);
      if (aboutUsUpdate == null) {
        break missingId;
      }

      missingId = "aboutUsVersion";
      TextView aboutUsVersion = rootView.findViewById(R.id.about_us_version);
      if (aboutUsVersion == null) {
        break missingId;
      }

      missingId = "btnTip";
      TextView btnTip = rootView.findViewById(R.id.btn_tip);
      if (btnTip == null) {
        break missingId;
      }

      missingId = "tvPrivace";
      TextView tvPrivace = rootView.findViewById(R.id.tv_privace);
      if (tvPrivace == null) {
        break missingId;
      }

      missingId = "version";
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. The cast requires the
      // inflated root to be a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsUpdate, aboutUsVersion,
          btnTip, tvPrivace, version);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
