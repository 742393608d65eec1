/*
 * Holds typed references to the age, avatar, city, name, sex and sexGroup views of the
 * item_main_home_near layout, so they are looked up only once. The inflate overloads create the
 * tree from that layout and delegate to bind. bind resolves each child by ID in a fixed order and
 * either returns a filled holder or throws on the first absent view. bind may also be given a tree
 * inflated elsewhere, as long as its root is a FrameLayout.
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

public final class ItemMainHomeNearBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout root must be a FrameLayout or binding ends
   * in ClassCastException.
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

  private ItemMainHomeNearBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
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
  public static ItemMainHomeNearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only supplies layout parameters; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_main_home_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeNearBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its own name in missingId, so a break reports exactly the first
    // missing view. A tree lacking sex, for instance, yields "Missing required view with ID: sex"
    // without searching for sexGroup.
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

      return new ItemMainHomeNearBinding((FrameLayout) rootView, age, avatar, city, name, sex,
          sexGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
