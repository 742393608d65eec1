/*
 * Binds the view_live_online_contribution layout, whose root is a ConstraintLayout, to seven typed
 * fields: two ImageViews, a ScrollView, two TextViews and two nested ConstraintLayouts. The
 * inflate overloads inflate the layout and call bind. bind looks up each id in the order the
 * fields are declared and builds the object through the private constructor only when all seven
 * are present. Otherwise it throws a NullPointerException naming the first absent field, so
 * callers never receive a partly filled binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLiveOnlineContributionBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and assigned once from views bind has confirmed to be non-null.
   */
  @NonNull
  public final ImageView imageContribution;

  @NonNull
  public final ImageView imageOnline;

  @NonNull
  public final ScrollView informationScroll;

  @NonNull
  public final TextView valueContribution;

  @NonNull
  public final TextView valueOnline;

  /**
   * Holds a nested ConstraintLayout found by id, distinct from the root field, which is reached
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout viewContribution;

  @NonNull
  public final ConstraintLayout viewOnlineUser;

  /**
   * Private constructor; every argument comes from a lookup in bind that has already passed its
   * null check.
   */
  private ViewLiveOnlineContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContribution, @NonNull ImageView imageOnline,
      @NonNull ScrollView informationScroll, @NonNull TextView valueContribution,
      @NonNull TextView valueOnline, @NonNull ConstraintLayout viewContribution,
      @NonNull ConstraintLayout viewOnlineUser) {
    this.rootView = rootView;
    this.imageContribution = imageContribution;
    this.imageOnline = imageOnline;
    this.informationScroll = informationScroll;
    this.valueContribution = valueContribution;
    this.valueOnline = valueOnline;
    this.viewContribution = viewContribution;
    this.viewOnlineUser = viewOnlineUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveOnlineContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveOnlineContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root; any attaching follows separately.
    View root = inflater.inflate(R.layout.view_live_online_contribution, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Each view is found by id anywhere under rootView and then cast; a view of another class under
   * one of these ids throws ClassCastException.
   */
  @NonNull
  public static ViewLiveOnlineContributionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is overwritten before each lookup, so a break leaves it naming the failed one;
    // success returns from inside the block.
    missingId: {
      missingId = "imageContribution";
      ImageView imageContribution = (ImageView) rootView.findViewById(R.id.image_contribution);
      if (imageContribution == null) {
        break missingId;
      }

      missingId = "imageOnline";
      ImageView imageOnline = (ImageView) rootView.findViewById(R.id.image_online);
      if (imageOnline == null) {
        break missingId;
      }

      missingId = "informationScroll";
      ScrollView informationScroll = (ScrollView) rootView.findViewById(R.id.information_scroll);
      if (informationScroll == null) {
        break missingId;
      }

      missingId = "valueContribution";
      TextView valueContribution = (TextView) rootView.findViewById(R.id.value_contribution);
      if (valueContribution == null) {
        break missingId;
      }

      missingId = "valueOnline";
      TextView valueOnline = (TextView) rootView.findViewById(R.id.value_online);
      if (valueOnline == null) {
        break missingId;
      }

      // For example, if view_contribution is absent, five lookups succeed, the break leaves
      // missingId as "viewContribution", and the message ends with that name.
      missingId = "viewContribution";
      ConstraintLayout viewContribution =
          (ConstraintLayout) rootView.findViewById(R.id.view_contribution);
      if (viewContribution == null) {
        break missingId;
      }

      missingId = "viewOnlineUser";
      ConstraintLayout viewOnlineUser =
          (ConstraintLayout) rootView.findViewById(R.id.view_online_user);
      if (viewOnlineUser == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ViewLiveOnlineContributionBinding((ConstraintLayout) rootView, imageContribution,
          imageOnline, informationScroll, valueContribution, valueOnline, viewContribution,
          viewOnlineUser);
    }
    // Only a break reaches this throw, and every break follows an assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
