/*
 * Binds the activity_gift_record layout, whose root is a LinearLayout, to seven final view fields.
 * inflate builds the tree and passes its root to bind. bind looks up the children in field-name
 * order and builds the object only when all seven are found. Otherwise it throws a
 * NullPointerException that names the first missing field.
 */
package com.galdaza.main.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout dressUpTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleView;

  /**
   * Despite the tv prefix, this field is an ImageView. bind casts to ImageView, so the view under
   * R.id.tv_right_title must be an ImageView, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvRightTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout dressUpTitle, @NonNull FrameLayout frame,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView titleView,
      @NonNull ImageView tvRightTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dressUpTitle = dressUpTitle;
    this.frame = frame;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.tvRightTitle = tvRightTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by hand. A true attachToParent with
    // a null parent fails at addView, and this happens before any lookup.
    View root = inflater.inflate(R.layout.activity_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The first null lookup exits to the throw. btnBack is checked first, so a layout missing both
    // btnBack and frame reports "btnBack".
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }

      id = R.id.dress_up_title;
      RelativeLayout dressUpTitle = rootView.findViewById(id);
      if (dressUpTitle == null) {
        missingId = "dressUpTitle";
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        missingId = "frame";
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        missingId = "magicIndicator";
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.tv_right_title;
      ImageView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        missingId = "tvRightTitle";
        break missingId;
      }

      // R.id.viewpager is lowercase, so it is a different ID from R.id.viewPager, which
      // ActivityGameSkillBinding uses.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The LinearLayout cast is checked only after all seven views are found. A root of another
      // class then throws a ClassCastException instead of returning.
      return new ActivityGiftRecordBinding((LinearLayout) rootView, btnBack, dressUpTitle, frame,
          magicIndicator, titleView, tvRightTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
