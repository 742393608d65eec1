/*
 * Binds the item_main_home_recommend layout, exposing age, avatar, city, name, sex, sexGroup and a
 * TagGroup named tags as typed final fields. Either inflate overload builds the tree from the
 * layout and hands the root to bind. bind searches for each child by ID, checks it is present, and
 * then constructs the holder. bind can also wrap a tree inflated elsewhere, provided its root is a
 * FrameLayout and all seven IDs are present.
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
import com.galdaza.main.custom.TagGroup;

public final class ItemMainHomeRecommendBinding implements ViewBinding {
  /**
   * The cast in bind fixes this as a FrameLayout; a different root widget makes binding throw
   * ClassCastException.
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

  /**
   * The only child beyond those shared with the follow and near item holders; it is looked up last
   * in bind.
   */
  @NonNull
  public final TagGroup tags;

  private ItemMainHomeRecommendBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView city, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TagGroup tags) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.city = city;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tags = tags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout parameters are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only provides layout parameters, and
    // attaching is done by addView below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeRecommendBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so a break reports the first view
    // not found in the order age, avatar, city, name, sex, sexGroup, tags. With tags absent, for
    // example, every other lookup succeeds and the message ends in "tags".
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

      missingId = "tags";
      TagGroup tags = rootView.findViewById(R.id.tags);
      if (tags == null) {
        break missing;
      }

      return new ItemMainHomeRecommendBinding((FrameLayout) rootView, age, avatar, city, name, sex,
          sexGroup, tags);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
