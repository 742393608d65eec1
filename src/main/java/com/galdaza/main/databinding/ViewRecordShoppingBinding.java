/*
 * Binds a layout with a LinearLayout root to a MagicIndicator, a SmartRefreshLayout and a
 * ViewPager, the first two coming from third-party libraries. inflate creates the tree and defers
 * to bind. bind looks the three views up by id and builds the holder through the private
 * constructor. A missing view ends the call with a NullPointerException naming its field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewRecordShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SmartRefreshLayout smartMiao;

  @NonNull
  public final ViewPager viewPager;

  private ViewRecordShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull SmartRefreshLayout smartMiao,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.smartMiao = smartMiao;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_record_shopping, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordShoppingBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // Lookups stop at the first null. With indicator and smart_miao present but viewPager absent,
    // the message names viewPager.
    missingId: {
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

      missingId = "viewPager";
      // This resource id is spelled in camel case, so the field name and the id name are the same
      // here.
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the given view.
      return new ViewRecordShoppingBinding((LinearLayout) rootView, indicator, smartMiao, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
