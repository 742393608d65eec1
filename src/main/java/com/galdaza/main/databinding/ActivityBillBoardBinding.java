/*
 * Collects the views of the activity_bill_board layout: a back image, a FrameLayout container, a
 * MagicIndicator and a ViewPager, all under a LinearLayout root. Construction goes through
 * inflate, which builds the layout, then bind, which looks up the four children by id and stores
 * them in final fields. A lookup that finds nothing aborts with an exception naming the field. A
 * successful binding keeps exactly those instances, so there are no further lookups.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBillBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView billBoardBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The indicator type comes from the magicindicator library, and bind gets it from the
   * magicIndicator id.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBillBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView billBoardBack, @NonNull FrameLayout fragmentContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.billBoardBack = billBoardBack;
    this.fragmentContainer = fragmentContainer;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters during inflation. The attachToParent
    // branch below performs the actual add and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bill_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBoardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is always assigned just before the lookup it describes. A break therefore reports
    // the current field: with the indicator missing, the exception reads "Missing required view
    // with ID: magicIndicator", and viewpager is not checked.
    missingId: {
      missingId = "billBoardBack";
      ImageView billBoardBack = rootView.findViewById(R.id.bill_board_back);
      if (billBoardBack == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBillBoardBinding((LinearLayout) rootView, billBoardBack, fragmentContainer,
          magicIndicator, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
