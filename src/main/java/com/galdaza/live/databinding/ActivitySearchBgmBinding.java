/*
 * Ties the activity_search_bgm layout, with a LinearLayout root, to five typed fields. inflate
 * creates the layout and hands its root to bind. bind finds each child by ID and builds the
 * instance only if none is missing.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

@SuppressWarnings("deprecation")
public final class ActivitySearchBgmBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUpload;

  private ActivitySearchBgmBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the root of activity_search_bgm itself rather than parent,
    // so bind gets the right view.
    View root = inflater.inflate(R.layout.activity_search_bgm, parent, false);
    // Needs parent to be non-null when attachToParent is true; no null check is made before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBgmBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Updated before each lookup so that, if that lookup fails, the thrown message names it. If
    // btn_back and et_search exist but iv_clear does not, the message ends in ivClear.
    String missingId;
    // A break skips the return at the end of this block and falls through to the throw.
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      missingId = "tvUpload";
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySearchBgmBinding((LinearLayout) rootView, btnBack, etSearch, ivClear,
          recyclerView, tvUpload);
    }
    // The message holds the field name, not the numeric R.id value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
