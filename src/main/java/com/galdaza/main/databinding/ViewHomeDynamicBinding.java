/*
 * Binds the view_home_dynamic layout into final typed fields. Its LinearLayout root holds a
 * publish button, an image, a MagicIndicator and a ViewPager. inflate creates the tree and
 * delegates to bind. bind resolves the four children in a fixed order and either returns a fully
 * populated binding or throws, naming the first view it could not find.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final ImageView imgDressing;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewHomeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull ImageView imgDressing,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.imgDressing = imgDressing;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens on the next line. This keeps the
    // returned view the layout root rather than the parent, so bind always receives the root.
    View root = inflater.inflate(R.layout.view_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDynamicBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labeled block, each step stores the name it is about to look up before doing the
    // lookup, so a break leaves missingId holding the missing view. For example, if btn_publish
    // resolves but img_dressing does not, the break exits with missingId equal to imgDressing. The
    // exception then reads Missing required view with ID: imgDressing.
    missingId: {
      missingId = "btnPublish";
      AppCompatImageView btnPublish = rootView.findViewById(R.id.btn_publish);
      if (btnPublish == null) {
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

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The return skips the throw after the block.
      return new ViewHomeDynamicBinding((LinearLayout) rootView, btnPublish, imgDressing,
          indicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
