/*
 * Binds a layout with a LinearLayout root to five views: a FrameLayout, a MagicIndicator, a
 * SmartRefreshLayout, a TextView and a ViewPager. Three of its ids, indicator, smart_miao and
 * viewPager, also appear in ViewRecordShoppingBinding, and each binding resolves them only within
 * its own inflated tree. inflate leads into bind, which checks the five ids in order and either
 * builds the instance or throws on the first missing one.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExplai;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SmartRefreshLayout smartMiao;

  @NonNull
  public final TextView tvMiaoMoney;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after all five views have been confirmed non-null.
   */
  private ViewShoppingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flExplai,
      @NonNull MagicIndicator indicator, @NonNull SmartRefreshLayout smartMiao,
      @NonNull TextView tvMiaoMoney, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flExplai = flExplai;
    this.indicator = indicator;
    this.smartMiao = smartMiao;
    this.tvMiaoMoney = tvMiaoMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the conditional addView below does the
    // actual attach.
    View root = inflater.inflate(R.layout.view_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // If fl_explai is found but indicator is not, missingId becomes indicator, and none of
    // smart_miao, tv_miao_money or viewPager is looked up.
    missingId: {
      missingId = "flExplai";
      FrameLayout flExplai = (FrameLayout) rootView.findViewById(R.id.fl_explai);
      if (flExplai == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "smartMiao";
      SmartRefreshLayout smartMiao = (SmartRefreshLayout) rootView.findViewById(R.id.smart_miao);
      if (smartMiao == null) {
        break missingId;
      }

      missingId = "tvMiaoMoney";
      TextView tvMiaoMoney = (TextView) rootView.findViewById(R.id.tv_miao_money);
      if (tvMiaoMoney == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout.
      return new ViewShoppingBinding((LinearLayout) rootView, flExplai, indicator, smartMiao,
          tvMiaoMoney, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
