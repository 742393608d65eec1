/*
 * Binds the single RecyclerView child of the item_open_crystal_message layout under a LinearLayout
 * root. Inflating or binding an existing root both go through bind, which throws a
 * NullPointerException if the RecyclerView is absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemOpenCrystalMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCrystalResult;

  private ItemOpenCrystalMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCrystalResult) {
    this.rootView = rootView;
    this.rvCrystalResult = rvCrystalResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCrystalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCrystalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent gives layout params, and addView
    // below adds the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_crystal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCrystalMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rvCrystalResult";
      RecyclerView rvCrystalResult = (RecyclerView) rootView.findViewById(R.id.rv_crystal_result);
      if (rvCrystalResult == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other class throws
      // ClassCastException.
      return new ItemOpenCrystalMessageBinding((LinearLayout) rootView, rvCrystalResult);
    }
    // The only possible message here ends with "rvCrystalResult", since that is the one name
    // missingId is ever set to.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
