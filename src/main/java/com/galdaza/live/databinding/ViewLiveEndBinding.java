/*
 * Maps the view_live_end layout to five non-null TextView and LinearLayout fields plus its
 * LinearLayout root. Inflation goes through inflate, which delegates to bind. bind looks up each
 * id in turn and throws a NullPointerException naming the first one it cannot find, so a returned
 * object always holds every view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLiveEndBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final LinearLayout vpContainer;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private ViewLiveEndBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull LinearLayout vpContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.view_live_end, parent, false);
    // parent must be non-null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the five ids. A wrong view type under one of them
   * throws ClassCastException at its cast.
   */
  @NonNull
  public static ViewLiveEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The label lets a failed lookup jump straight to the throw with missingId already naming it.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = (TextView) rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalNum";
      TextView tvTotalNum = (TextView) rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      missingId = "vpContainer";
      LinearLayout vpContainer = (LinearLayout) rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast requires rootView to be a LinearLayout.
      return new ViewLiveEndBinding((LinearLayout) rootView, btnConfirm, tvDuration, tvTitle,
          tvTotalNum, vpContainer);
    }
    // Reached only via break. For example, a missing tv_title gives the message "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
