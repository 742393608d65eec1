/*
 * Gives typed access to the view_live_child layout, whose root is a SmartRefreshLayout. Its
 * children are an AppBarLayout, a Banner, a LinearLayout button, a ClassicsHeader, a
 * SmartRefreshLayout under home_refresh_layout, a MagicIndicator and a ViewPager. inflate builds
 * the tree, then bind looks up all seven children in declaration order. The binding is constructed
 * only if every child is found, and it keeps no state beyond these final references.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galdaza.main.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewLiveChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnSpatch;

  @NonNull
  public final ClassicsHeader header;

  /**
   * This view is looked up separately from rootView. Because findViewById also checks the root, it
   * is the same object as the root if the root carries the home_refresh_layout ID.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewLiveChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull LinearLayout btnSpatch,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnSpatch = btnSpatch;
    this.header = header;
    this.homeRefreshLayout = homeRefreshLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root. With true it would return parent
    // instead, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.view_live_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChildBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so breaking out leaves it naming the first child
    // not found. The lookup order therefore decides which name is reported when several are
    // absent. For example, with both banner and header missing, the message names banner.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "btnSpatch";
      LinearLayout btnSpatch = rootView.findViewById(R.id.btn_spatch);
      if (btnSpatch == null) {
        break missingId;
      }

      missingId = "header";
      ClassicsHeader header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "homeRefreshLayout";
      SmartRefreshLayout homeRefreshLayout = rootView.findViewById(R.id.home_refresh_layout);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Only reachable when all seven lookups returned non-null. The cast requires rootView to be
      // a SmartRefreshLayout.
      return new ViewLiveChildBinding((SmartRefreshLayout) rootView, appBarLayout, banner,
          btnSpatch, header, homeRefreshLayout, indicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
