/*
 * Binds the fragment_crystal_ball_rule_view layout, whose root is a ScrollView rather than a
 * LinearLayout, into typed references to a MyListView and a TextView. Callers inflate through the
 * overloads, which end in bind, or call bind on an existing tree. An instance is produced only
 * when both children are found.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

public final class FragmentCrystalBallRuleViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyListView crystalRuleListview;

  @NonNull
  public final TextView fragmentLuckRuleTextView;

  private FragmentCrystalBallRuleViewBinding(@NonNull ScrollView rootView,
      @NonNull MyListView crystalRuleListview, @NonNull TextView fragmentLuckRuleTextView) {
    this.rootView = rootView;
    this.crystalRuleListview = crystalRuleListview;
    this.fragmentLuckRuleTextView = fragmentLuckRuleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrystalBallRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with default layout params. Showing it is up to the caller adding
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrystalBallRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ScrollView root itself, and any parent only provides layout
    // params. With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crystal_ball_rule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrystalBallRuleViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // Both lookups feed the same throw. If crystal_rule_listview is absent, the message ends in
    // "crystalRuleListview" and the TextView is not searched for.
    missingId: {
      missingId = "crystalRuleListview";
      MyListView crystalRuleListview = rootView.findViewById(R.id.crystal_rule_listview);
      if (crystalRuleListview == null) {
        break missingId;
      }

      missingId = "fragmentLuckRuleTextView";
      TextView fragmentLuckRuleTextView = rootView.findViewById(R.id.fragment_luck_rule_textView);
      if (fragmentLuckRuleTextView == null) {
        break missingId;
      }

      // This cast differs from the sibling bindings: the view passed to bind must be a ScrollView,
      // and a LinearLayout root would throw ClassCastException here.
      return new FragmentCrystalBallRuleViewBinding((ScrollView) rootView, crystalRuleListview,
          fragmentLuckRuleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
