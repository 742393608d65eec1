/*
 * Holds the MagicIndicator and ViewPager of the dialog_view_pager layout as typed fields. inflate
 * creates the tree and calls bind, which finds both views by ID and fails with a
 * NullPointerException naming the first one absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private DialogViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens through addView only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPagerBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // magicIndicator is searched first, so if both IDs are missing the message names
      // magicIndicator, not viewPager.
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        id = "magicIndicator";
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = "viewPager";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new DialogViewPagerBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
