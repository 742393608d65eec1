/*
 * Binds the fragment_luck_draw_result layout: a LinearLayout root with a TextView, an ImageView
 * and a GridView exposed as typed fields. Either inflate overload ends in bind, which finds the
 * three views in field order and builds the object through the private constructor only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class FragmentLuckDrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from a lookup bind has null-checked, as are the other two public fields, so all three
   * are non-null on a built instance.
   */
  @NonNull
  public final TextView fargmentLuckDrawResultAgain;

  @NonNull
  public final ImageView fargmentLuckDrawResultClose;

  @NonNull
  public final GridView fargmentLuckDrawResultGridview;

  private FragmentLuckDrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fargmentLuckDrawResultAgain,
      @NonNull ImageView fargmentLuckDrawResultClose,
      @NonNull GridView fargmentLuckDrawResultGridview) {
    this.rootView = rootView;
    this.fargmentLuckDrawResultAgain = fargmentLuckDrawResultAgain;
    this.fargmentLuckDrawResultClose = fargmentLuckDrawResultClose;
    this.fargmentLuckDrawResultGridview = fargmentLuckDrawResultGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; when attachToParent is true the next
    // step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_luck_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawResultBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      // If fargment_luck_draw_result_close were missing, the first lookup passes, missingId
      // becomes fargmentLuckDrawResultClose, its null breaks out, and the GridView is never looked
      // up.
      missingId = "fargmentLuckDrawResultAgain";
      TextView fargmentLuckDrawResultAgain = rootView.findViewById(R.id.fargment_luck_draw_result_again);
      if (fargmentLuckDrawResultAgain == null) {
        break missingId;
      }

      missingId = "fargmentLuckDrawResultClose";
      ImageView fargmentLuckDrawResultClose = rootView.findViewById(R.id.fargment_luck_draw_result_close);
      if (fargmentLuckDrawResultClose == null) {
        break missingId;
      }

      missingId = "fargmentLuckDrawResultGridview";
      GridView fargmentLuckDrawResultGridview = rootView.findViewById(R.id.fargment_luck_draw_result_gridview);
      if (fargmentLuckDrawResultGridview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new FragmentLuckDrawResultBinding((LinearLayout) rootView, fargmentLuckDrawResultAgain,
          fargmentLuckDrawResultClose, fargmentLuckDrawResultGridview);
    }
    // Only a break from the block above reaches this throw, so the message always carries the
    // field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
