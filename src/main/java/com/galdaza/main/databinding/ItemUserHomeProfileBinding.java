/*
 * Binds the item_user_home_profile layout: a LinearLayout root with nine TextViews, two ImageViews
 * and one nested LinearLayout. Each inflate overload inflates detached, attaches by hand if asked
 * and delegates to bind. bind resolves the twelve ids in order and builds the binding only when
 * every one is found. Holders of an instance can therefore read any field without null checks; the
 * fields are final and set once in the private constructor.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemUserHomeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView growNext;

  @NonNull
  public final TextView growUp;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView idValBeautiful;

  @NonNull
  public final ImageView idValBg;

  @NonNull
  public final TextView intro;

  /**
   * This field is an ImageView, while levelNext is a TextView, even though the two names share a
   * prefix.
   */
  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView levelNext;

  /**
   * The one nested LinearLayout among the children, found by R.id.mLinear_grow.
   */
  @NonNull
  public final LinearLayout mLinearGrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvHint;

  private ItemUserHomeProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView growNext, @NonNull TextView growUp, @NonNull TextView idVal,
      @NonNull TextView idValBeautiful, @NonNull ImageView idValBg, @NonNull TextView intro,
      @NonNull ImageView level, @NonNull TextView levelNext, @NonNull LinearLayout mLinearGrow,
      @NonNull TextView name, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.age = age;
    this.growNext = growNext;
    this.growUp = growUp;
    this.idVal = idVal;
    this.idValBeautiful = idValBeautiful;
    this.idValBg = idValBg;
    this.intro = intro;
    this.level = level;
    this.levelNext = levelNext;
    this.mLinearGrow = mLinearGrow;
    this.name = name;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // Lookups follow field order from age to tvHint; a layout missing grow_up fails with "Missing
    // required view with ID: growUp", and the nine later ids are never searched.
    missingId: {
      id = R.id.age;
      missingId = "age";
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.grow_next;
      missingId = "growNext";
      TextView growNext = rootView.findViewById(id);
      if (growNext == null) {
        break missingId;
      }

      id = R.id.grow_up;
      missingId = "growUp";
      TextView growUp = rootView.findViewById(id);
      if (growUp == null) {
        break missingId;
      }

      id = R.id.id_val;
      missingId = "idVal";
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.id_val_beautiful;
      missingId = "idValBeautiful";
      TextView idValBeautiful = rootView.findViewById(id);
      if (idValBeautiful == null) {
        break missingId;
      }

      id = R.id.id_val_bg;
      missingId = "idValBg";
      ImageView idValBg = rootView.findViewById(id);
      if (idValBg == null) {
        break missingId;
      }

      id = R.id.intro;
      missingId = "intro";
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      // level is assigned to an ImageView, so a view with this id of another type throws
      // ClassCastException here instead of producing the missing-view message.
      id = R.id.level;
      missingId = "level";
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_next;
      missingId = "levelNext";
      TextView levelNext = rootView.findViewById(id);
      if (levelNext == null) {
        break missingId;
      }

      // The id mLinear_grow maps to the field mLinearGrow, which is the name the message uses on
      // failure.
      id = R.id.mLinear_grow;
      missingId = "mLinearGrow";
      LinearLayout mLinearGrow = rootView.findViewById(id);
      if (mLinearGrow == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemUserHomeProfileBinding((LinearLayout) rootView, age, growNext, growUp, idVal,
          idValBeautiful, idValBg, intro, level, levelNext, mLinearGrow, name, tvHint);
    }
    // Reached only through a break, with missingId holding the last field name assigned before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
