/*
 * View binding for the activity_b_g_m layout, holding eight required child views including a
 * MagicIndicator and a NoSlidingViewPager. inflate builds the tree and passes it to bind, which
 * looks each child up by id in a fixed order inside a labeled block and builds the binding only
 * when all are found. The first missing child ends the search and is reported by field name in a
 * NullPointerException.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.NoSlidingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBGMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout flTab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Typed as the app's own pager subclass, so the layout view with this id must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSlidingViewPager viewpager;

  private ActivityBGMBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout flTab, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout linear, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView search, @NonNull TextView tvRightTitle,
      @NonNull NoSlidingViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTab = flTab;
    this.fragmentContainer = fragmentContainer;
    this.linear = linear;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.tvRightTitle = tvRightTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBGMBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBGMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually rather than by the inflater; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_b_g_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBGMBinding bind(@NonNull View rootView) {
    // missingId is set to each field's name before its lookup, so any break below carries the name
    // of the view that came back null.
    String missingId;
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "flTab";
      RelativeLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "search";
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tvRightTitle";
      TextView tvRightTitle = rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      // For example, if every lookup succeeds except this one, missingId already holds viewpager
      // and the exception message ends with that name.
      NoSlidingViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityBGMBinding((LinearLayout) rootView, btnBack, flTab, fragmentContainer,
          linear, magicIndicator, search, tvRightTitle, viewpager);
    }
    // Reached only through a break; a full pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
