/*
 * Wraps view_main_live_revision_home, a layout rooted in a SmartRefreshLayout. It hands out typed
 * references to the app bar, two linear containers, the home RecyclerView, two further
 * SmartRefreshLayouts and the tag ViewPager. inflate creates the view tree and delegates to bind.
 * bind resolves all seven children by id and builds the binding only when each was found;
 * otherwise it throws, naming the first one missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

public final class ViewMainLiveRevisionHomeBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout because bind casts the root to that class; getRoot returns it
   * without further checks.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView rvLiveHome;

  /**
   * smartHome and smartMore come from their own ids. They equal rootView only if the layout gives
   * the root one of those ids, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final SmartRefreshLayout smartHome;

  @NonNull
  public final SmartRefreshLayout smartMore;

  @NonNull
  public final ViewPager vpTag;

  private ViewMainLiveRevisionHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llTag, @NonNull RecyclerView rvLiveHome,
      @NonNull SmartRefreshLayout smartHome, @NonNull SmartRefreshLayout smartMore,
      @NonNull ViewPager vpTag) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llGroup = llGroup;
    this.llTag = llTag;
    this.rvLiveHome = rvLiveHome;
    this.smartHome = smartHome;
    this.smartMore = smartMore;
    this.vpTag = vpTag;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLiveRevisionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLiveRevisionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment goes through addView, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_live_revision_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLiveRevisionHomeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run from appBarLayout to vpTag, and missingId is updated before each. If both ll_tag
    // and vp_tag are absent, only llTag is reported, because the block exits at the first null.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      missingId = "rvLiveHome";
      RecyclerView rvLiveHome = rootView.findViewById(R.id.rv_live_home);
      if (rvLiveHome == null) {
        break missingId;
      }

      missingId = "smartHome";
      SmartRefreshLayout smartHome = rootView.findViewById(R.id.smart_home);
      if (smartHome == null) {
        break missingId;
      }

      missingId = "smartMore";
      SmartRefreshLayout smartMore = rootView.findViewById(R.id.smart_more);
      if (smartMore == null) {
        break missingId;
      }

      missingId = "vpTag";
      ViewPager vpTag = rootView.findViewById(R.id.vp_tag);
      if (vpTag == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned views; a root of any class other than
      // SmartRefreshLayout throws ClassCastException at this cast.
      return new ViewMainLiveRevisionHomeBinding((SmartRefreshLayout) rootView, appBarLayout,
          llGroup, llTag, rvLiveHome, smartHome, smartMore, vpTag);
    }
    // Only a break reaches this throw, so missingId always holds the failed lookup's name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
