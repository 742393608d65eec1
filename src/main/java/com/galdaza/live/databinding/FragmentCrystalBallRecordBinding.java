/*
 * Binds the fragment_crystal_ball_record layout into an object with typed references to its
 * LinearLayout root and eight descendants: four TextViews, two LinearLayouts, a RelativeLayout and
 * a NoSlidingViewPager. Both inflate overloads create the tree and hand it to bind. bind looks up
 * each descendant once, in the order the fields are declared, and builds the instance only when
 * none is absent, so every public field can be used without null checks. A maintainer adding a
 * view to this layout must extend the field list, the constructor, the lookup chain and the
 * constructor call together, keeping their argument order aligned.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.NoSlidingViewPager;

public final class FragmentCrystalBallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentLuckRecordLineRecord;

  @NonNull
  public final TextView fragmentLuckRecordLineRule;

  @NonNull
  public final LinearLayout fragmentLuckRecordLinearRecord;

  @NonNull
  public final LinearLayout fragmentLuckRecordLinearRule;

  @NonNull
  public final RelativeLayout fragmentLuckRecordRlClose;

  @NonNull
  public final TextView fragmentLuckRecordTvRecord;

  @NonNull
  public final TextView fragmentLuckRecordTvRule;

  @NonNull
  public final NoSlidingViewPager fragmentLuckyViewpager;

  /**
   * The constructor is private and called only from bind, after every reference has passed a null
   * check. Arguments are positional, so reordering them would silently swap same-typed fields such
   * as the four TextViews.
   */
  private FragmentCrystalBallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentLuckRecordLineRecord,
      @NonNull TextView fragmentLuckRecordLineRule,
      @NonNull LinearLayout fragmentLuckRecordLinearRecord,
      @NonNull LinearLayout fragmentLuckRecordLinearRule,
      @NonNull RelativeLayout fragmentLuckRecordRlClose,
      @NonNull TextView fragmentLuckRecordTvRecord, @NonNull TextView fragmentLuckRecordTvRule,
      @NonNull NoSlidingViewPager fragmentLuckyViewpager) {
    this.rootView = rootView;
    this.fragmentLuckRecordLineRecord = fragmentLuckRecordLineRecord;
    this.fragmentLuckRecordLineRule = fragmentLuckRecordLineRule;
    this.fragmentLuckRecordLinearRecord = fragmentLuckRecordLinearRecord;
    this.fragmentLuckRecordLinearRule = fragmentLuckRecordLinearRule;
    this.fragmentLuckRecordRlClose = fragmentLuckRecordRlClose;
    this.fragmentLuckRecordTvRecord = fragmentLuckRecordTvRecord;
    this.fragmentLuckRecordTvRule = fragmentLuckRecordTvRule;
    this.fragmentLuckyViewpager = fragmentLuckyViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrystalBallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned tree is unattached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrystalBallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which supplies only
    // layout params. A true attachToParent then requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_crystal_ball_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrystalBallRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // Lookups stop at the first missing view. For example, if fragment_luck_record_rl_close is
    // absent, four lookups succeed, the fifth sets missingId to "fragmentLuckRecordRlClose" and
    // breaks, and the three later views are never searched for.
    missingId: {
      missingId = "fragmentLuckRecordLineRecord";
      TextView fragmentLuckRecordLineRecord = rootView.findViewById(R.id.fragment_luck_record_line_record);
      if (fragmentLuckRecordLineRecord == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordLineRule";
      TextView fragmentLuckRecordLineRule = rootView.findViewById(R.id.fragment_luck_record_line_rule);
      if (fragmentLuckRecordLineRule == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordLinearRecord";
      LinearLayout fragmentLuckRecordLinearRecord = rootView.findViewById(R.id.fragment_luck_record_linear_record);
      if (fragmentLuckRecordLinearRecord == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordLinearRule";
      LinearLayout fragmentLuckRecordLinearRule = rootView.findViewById(R.id.fragment_luck_record_linear_rule);
      if (fragmentLuckRecordLinearRule == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordRlClose";
      RelativeLayout fragmentLuckRecordRlClose = rootView.findViewById(R.id.fragment_luck_record_rl_close);
      if (fragmentLuckRecordRlClose == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordTvRecord";
      TextView fragmentLuckRecordTvRecord = rootView.findViewById(R.id.fragment_luck_record_tv_record);
      if (fragmentLuckRecordTvRecord == null) {
        break missingId;
      }

      missingId = "fragmentLuckRecordTvRule";
      TextView fragmentLuckRecordTvRule = rootView.findViewById(R.id.fragment_luck_record_tv_rule);
      if (fragmentLuckRecordTvRule == null) {
        break missingId;
      }

      missingId = "fragmentLuckyViewpager";
      // findViewById is generic, so the result is typed as the declared field type. A view with
      // this ID but a different class would fail with ClassCastException at this assignment, not
      // with the missing-view error.
      NoSlidingViewPager fragmentLuckyViewpager = rootView.findViewById(R.id.fragment_lucky_viewpager);
      if (fragmentLuckyViewpager == null) {
        break missingId;
      }

      // The cast demands that the bound view be a LinearLayout. Binding the wrong view throws here
      // even when all eight descendants were found.
      return new FragmentCrystalBallRecordBinding((LinearLayout) rootView,
          fragmentLuckRecordLineRecord, fragmentLuckRecordLineRule, fragmentLuckRecordLinearRecord,
          fragmentLuckRecordLinearRule, fragmentLuckRecordRlClose, fragmentLuckRecordTvRecord,
          fragmentLuckRecordTvRule, fragmentLuckyViewpager);
    }
    // Only a break reaches this line, so the exception always names exactly one view: the first
    // absent in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
