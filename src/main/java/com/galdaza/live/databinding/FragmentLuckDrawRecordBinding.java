/*
 * Binds the fragment_luck_draw_record layout: a root LinearLayout plus eight typed child views,
 * one of them a NoSlidingViewPager. Both inflate overloads finish in bind, the only caller of the
 * private constructor, so a built instance never holds a null view; a missing id makes bind throw
 * instead. Each call does a fresh lookup and returns a new object.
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

public final class FragmentLuckDrawRecordBinding implements ViewBinding {
  /**
   * Root of this layout, the view passed to bind; returned by getRoot.
   */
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

  /**
   * Shares the field name and id fragment_lucky_viewpager with the pager in
   * FragmentLuckDrawBinding; bind searches only below its own rootView, so each binding finds the
   * pager in its own tree.
   */
  @NonNull
  public final NoSlidingViewPager fragmentLuckyViewpager;

  private FragmentLuckDrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentLuckRecordLineRecord, @NonNull TextView fragmentLuckRecordLineRule,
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
  public static FragmentLuckDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no LayoutParams are applied from a parent and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_luck_draw_record, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawRecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // If fragment_luck_record_rl_close were missing, four lookups pass, missingId becomes
    // fragmentLuckRecordRlClose, and the fifth null breaks out, so the message names that field
    // and the last three views are never searched.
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
      NoSlidingViewPager fragmentLuckyViewpager = rootView.findViewById(R.id.fragment_lucky_viewpager);
      if (fragmentLuckyViewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast throws ClassCastException
      // unless the layout's root is a LinearLayout.
      return new FragmentLuckDrawRecordBinding((LinearLayout) rootView,
          fragmentLuckRecordLineRecord, fragmentLuckRecordLineRule,
          fragmentLuckRecordLinearRecord, fragmentLuckRecordLinearRule, fragmentLuckRecordRlClose,
          fragmentLuckRecordTvRecord, fragmentLuckRecordTvRule, fragmentLuckyViewpager);
    }
    // Only a break reaches this line, so missingId holds the field name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
