/*
 * Exposes the fifteen named children of the view_main_home layout as final typed fields, under a
 * RelativeLayout root. Among them are an app bar, a refresh layout with its header, a banner, a
 * RecyclerView, a tab indicator and a ViewPager. inflate only creates the tree and forwards it to
 * bind, the single place where children are resolved. Adding or renaming a view in the layout
 * therefore means changing the field, the constructor and bind together. bind walks the IDs in a
 * fixed order and throws on the first one missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galdaza.common.custom.DrawableTextView;
import com.galdaza.main.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btn_publish resolves to a DrawableTextView in this layout, while the home-dynamic binding
   * types the same ID as an AppCompatImageView. Each binding class follows its own layout.
   */
  @NonNull
  public final DrawableTextView btnPublish;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView imgDressing;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Banner mainFindBanner;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RoundedImageView slideLeft;

  @NonNull
  public final RoundedImageView slideRight;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private ViewMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrawableTextView btnPublish,
      @NonNull ImageView btnSearch, @NonNull ClassicsHeader header,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull ImageView imgDressing,
      @NonNull MagicIndicator indicator, @NonNull Banner mainFindBanner,
      @NonNull RecyclerView recyclerViewClass, @NonNull RelativeLayout rlGroup,
      @NonNull RoundedImageView slideLeft, @NonNull RoundedImageView slideRight,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvFind, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPublish = btnPublish;
    this.btnSearch = btnSearch;
    this.header = header;
    this.homeRefreshLayout = homeRefreshLayout;
    this.imgDressing = imgDressing;
    this.indicator = indicator;
    this.mainFindBanner = mainFindBanner;
    this.recyclerViewClass = recyclerViewClass;
    this.rlGroup = rlGroup;
    this.slideLeft = slideLeft;
    this.slideRight = slideRight;
    this.toolbar = toolbar;
    this.tvFind = tvFind;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and the following branch attaches only on request. A true flag needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // This labeled block covers fifteen lookups. missingId is set to a field name just before its
    // lookup, so when a lookup returns null the break carries that name out to the throw. For
    // example, with appBarLayout and btn_publish present but btn_search absent, missingId is
    // btnSearch at the break.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "btnPublish";
      DrawableTextView btnPublish = rootView.findViewById(R.id.btn_publish);
      if (btnPublish == null) {
        break missingId;
      }

      missingId = "btnSearch";
      ImageView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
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

      missingId = "imgDressing";
      ImageView imgDressing = rootView.findViewById(R.id.img_dressing);
      if (imgDressing == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "mainFindBanner";
      Banner mainFindBanner = rootView.findViewById(R.id.main_find_banner);
      if (mainFindBanner == null) {
        break missingId;
      }

      missingId = "recyclerViewClass";
      // The resource ID is recyclerView_class, but the string stored in missingId is the field
      // name recyclerViewClass. Error messages therefore report field names, not resource IDs.
      RecyclerView recyclerViewClass = rootView.findViewById(R.id.recyclerView_class);
      if (recyclerViewClass == null) {
        break missingId;
      }

      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        break missingId;
      }

      missingId = "slideLeft";
      RoundedImageView slideLeft = rootView.findViewById(R.id.slide_left);
      if (slideLeft == null) {
        break missingId;
      }

      missingId = "slideRight";
      RoundedImageView slideRight = rootView.findViewById(R.id.slide_right);
      if (slideRight == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvFind";
      TextView tvFind = rootView.findViewById(R.id.tv_find);
      if (tvFind == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // All fifteen views have been resolved, so the binding is built. The arguments must follow
      // the constructor's parameter order. Same-typed neighbours such as slideLeft and slideRight,
      // or rlGroup and toolbar, would compile even if swapped.
      return new ViewMainHomeBinding((RelativeLayout) rootView, appBarLayout, btnPublish, btnSearch,
          header, homeRefreshLayout, imgDressing, indicator, mainFindBanner, recyclerViewClass,
          rlGroup, slideLeft, slideRight, toolbar, tvFind, viewPager);
    }
    // Reached only through a break, so missingId always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
