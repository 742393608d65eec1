/*
 * Binds view_main_msg, a LinearLayout containing a MagicIndicator, a group container and a
 * MyViewPager, all found by id. Inflation feeds into bind, which checks all three children before
 * building the binding and throws with the name of the first one absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyViewPager;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * findViewById is generic, so assigning its result to MyViewPager in bind casts it; a view of
   * another class under the viewPager id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final MyViewPager viewPager;

  private ViewMainMsgBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llGroup, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llGroup = llGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView attaches on request and needs that parent
    // to be non-null.
    View root = inflater.inflate(R.layout.view_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMsgBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup so the break carries the name to the throw; the order is
    // indicator, then llGroup, then viewPager.
    missingId: {
      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "viewPager";
      MyViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ViewMainMsgBinding((LinearLayout) rootView, indicator, llGroup, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
