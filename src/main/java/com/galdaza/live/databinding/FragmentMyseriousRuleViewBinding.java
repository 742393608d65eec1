/*
 * Keeps typed references to the views of the fragment_myserious_rule_view layout, whose root is a
 * ScrollView. Both inflate methods end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up seven child views by id in a fixed order and builds the object only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

public final class FragmentMyseriousRuleViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyListView fragmentLuckRuleCopperListview;

  @NonNull
  public final MyListView fragmentLuckRuleGoldListview;

  @NonNull
  public final TextView fragmentLuckRuleTextView;

  @NonNull
  public final LinearLayout ruleRateLinearBottom;

  @NonNull
  public final LinearLayout ruleRateLinearTop;

  @NonNull
  public final TextView ruleRateTitleBottom;

  @NonNull
  public final TextView ruleRateTitleTop;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentMyseriousRuleViewBinding(@NonNull ScrollView rootView,
      @NonNull MyListView fragmentLuckRuleCopperListview,
      @NonNull MyListView fragmentLuckRuleGoldListview, @NonNull TextView fragmentLuckRuleTextView,
      @NonNull LinearLayout ruleRateLinearBottom, @NonNull LinearLayout ruleRateLinearTop,
      @NonNull TextView ruleRateTitleBottom, @NonNull TextView ruleRateTitleTop) {
    this.rootView = rootView;
    this.fragmentLuckRuleCopperListview = fragmentLuckRuleCopperListview;
    this.fragmentLuckRuleGoldListview = fragmentLuckRuleGoldListview;
    this.fragmentLuckRuleTextView = fragmentLuckRuleTextView;
    this.ruleRateLinearBottom = ruleRateLinearBottom;
    this.ruleRateLinearTop = ruleRateLinearTop;
    this.ruleRateTitleBottom = ruleRateTitleBottom;
    this.ruleRateTitleTop = ruleRateTitleTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyseriousRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyseriousRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false lets the inflater build layout params
    // from parent while still returning the layout's own root rather than parent, which bind
    // needs. Attaching is then done by hand, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_myserious_rule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyseriousRuleViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, and a null result breaks to the throw below, so
    // the message names the first absent view in this order. For example, if only the gold list
    // and the top title were missing, it would end with fragmentLuckRuleGoldListview.
    missingId: {
      id = R.id.fragment_luck_rule_copper_listview;
      missingId = "fragmentLuckRuleCopperListview";
      MyListView fragmentLuckRuleCopperListview = rootView.findViewById(id);
      if (fragmentLuckRuleCopperListview == null) {
        break missingId;
      }

      id = R.id.fragment_luck_rule_gold_listview;
      missingId = "fragmentLuckRuleGoldListview";
      MyListView fragmentLuckRuleGoldListview = rootView.findViewById(id);
      if (fragmentLuckRuleGoldListview == null) {
        break missingId;
      }

      id = R.id.fragment_luck_rule_textView;
      missingId = "fragmentLuckRuleTextView";
      TextView fragmentLuckRuleTextView = rootView.findViewById(id);
      if (fragmentLuckRuleTextView == null) {
        break missingId;
      }

      id = R.id.rule_rate_linear_bottom;
      missingId = "ruleRateLinearBottom";
      LinearLayout ruleRateLinearBottom = rootView.findViewById(id);
      if (ruleRateLinearBottom == null) {
        break missingId;
      }

      id = R.id.rule_rate_linear_top;
      missingId = "ruleRateLinearTop";
      LinearLayout ruleRateLinearTop = rootView.findViewById(id);
      if (ruleRateLinearTop == null) {
        break missingId;
      }

      id = R.id.rule_rate_title_bottom;
      missingId = "ruleRateTitleBottom";
      TextView ruleRateTitleBottom = rootView.findViewById(id);
      if (ruleRateTitleBottom == null) {
        break missingId;
      }

      id = R.id.rule_rate_title_top;
      missingId = "ruleRateTitleTop";
      TextView ruleRateTitleTop = rootView.findViewById(id);
      if (ruleRateTitleTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ScrollView.
      return new FragmentMyseriousRuleViewBinding((ScrollView) rootView,
          fragmentLuckRuleCopperListview, fragmentLuckRuleGoldListview, fragmentLuckRuleTextView,
          ruleRateLinearBottom, ruleRateLinearTop, ruleRateTitleBottom, ruleRateTitleTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
