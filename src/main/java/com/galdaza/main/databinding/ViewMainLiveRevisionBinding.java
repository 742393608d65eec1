/*
 * Wraps the inflated view_main_live_revision layout so callers get typed handles to its two header
 * images, its MagicIndicator, a more-options row, a group container and a ViewPager, instead of
 * calling findViewById themselves. Both inflate overloads lead to bind. bind looks up each child
 * by id on the root and passes them all to the private constructor, so a binding exists only once
 * every child was found. The root must be a LinearLayout, since bind casts it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainLiveRevisionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers attach or detach the whole layout
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flBillBoard;

  @NonNull
  public final ImageView flSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llRigitTopMore;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMainLiveRevisionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flBillBoard, @NonNull ImageView flSearch,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llRigitTopMore,
      @NonNull RelativeLayout rlGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flBillBoard = flBillBoard;
    this.flSearch = flSearch;
    this.indicator = indicator;
    this.llRigitTopMore = llRigitTopMore;
    this.rlGroup = rlGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLiveRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; whoever adds it to
    // a ViewGroup later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLiveRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_live_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLiveRevisionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, so a break out of this labeled block carries the name of
    // the view that was not found. The checks run in field order, and only the first missing view
    // is reported.
    missingId: {
      missingId = "flBillBoard";
      ImageView flBillBoard = rootView.findViewById(R.id.fl_bill_board);
      if (flBillBoard == null) {
        break missingId;
      }

      missingId = "flSearch";
      ImageView flSearch = rootView.findViewById(R.id.fl_search);
      if (flSearch == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "llRigitTopMore";
      LinearLayout llRigitTopMore = rootView.findViewById(R.id.ll_rigit_top_more);
      if (llRigitTopMore == null) {
        break missingId;
      }

      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new ViewMainLiveRevisionBinding((LinearLayout) rootView, flBillBoard, flSearch,
          indicator, llRigitTopMore, rlGroup, viewPager);
    }
    // Only a break reaches this line; if fl_search is absent, for instance, the message reads
    // "Missing required view with ID: flSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
