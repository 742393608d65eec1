/*
 * Gives typed access to the age, avatar, city, name, sex and sexGroup views of the
 * item_main_home_follow layout, so callers read fields instead of repeating ID lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each child by ID, stops at the first one that is absent, and otherwise builds the holder. bind
 * can also wrap a tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

public final class ItemMainHomeFollowBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to FrameLayout, so a layout whose root is
   * another widget fails with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  private ItemMainHomeFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView city, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.city = city;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have nothing to resolve against,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens separately below; the
    // parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeFollowBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so leaving this block names the first view not found.
    // If city is absent, for example, the message ends in "city" and name, sex and sexGroup are
    // never searched.
    missing: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missing;
      }

      missingId = "avatar";
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missing;
      }

      missingId = "city";
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missing;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missing;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missing;
      }

      return new ItemMainHomeFollowBinding((FrameLayout) rootView, age, avatar, city, name, sex,
          sexGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
