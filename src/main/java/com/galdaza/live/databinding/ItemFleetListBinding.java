/*
 * Binds the item_fleet_list layout, a LinearLayout root with twelve required children. They are a
 * FrameLayout, a GifImageView, two ImageViews, six TextViews, a LinearLayout and a plain View.
 * inflate creates the tree from the layout and passes its root to bind, which resolves the
 * children by id one after another. bind either returns a binding holding them all or throws a
 * NullPointerException naming the first absent one. The fields are public and final, so callers
 * reach the views through them without further lookups.
 */
package com.galdaza.live.databinding;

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

import com.galdaza.live.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only bind calls the private constructor, and only after all twelve lookups returned non-null, so
 * no field of a binding is null.
 */
public final class ItemFleetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnGroup;

  @NonNull
  public final TextView fleetBtn;

  @NonNull
  public final GifImageView gifLevel;

  @NonNull
  public final TextView itemFleetCount;

  @NonNull
  public final ImageView itemFleetIcon;

  @NonNull
  public final TextView itemFleetName;

  @NonNull
  public final ImageView itemFleetSex;

  @NonNull
  public final TextView itemFleetTag;

  @NonNull
  public final TextView itemFleetTitle;

  @NonNull
  public final TextView itemFleetZone;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Declared as View, so any view class at view_dot satisfies its lookup.
   */
  @NonNull
  public final View viewDot;

  private ItemFleetListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnGroup,
      @NonNull TextView fleetBtn, @NonNull GifImageView gifLevel, @NonNull TextView itemFleetCount,
      @NonNull ImageView itemFleetIcon, @NonNull TextView itemFleetName,
      @NonNull ImageView itemFleetSex, @NonNull TextView itemFleetTag,
      @NonNull TextView itemFleetTitle, @NonNull TextView itemFleetZone,
      @NonNull LinearLayout llCenter, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.fleetBtn = fleetBtn;
    this.gifLevel = gifLevel;
    this.itemFleetCount = itemFleetCount;
    this.itemFleetIcon = itemFleetIcon;
    this.itemFleetName = itemFleetName;
    this.itemFleetSex = itemFleetSex;
    this.itemFleetTag = itemFleetTag;
    this.itemFleetTitle = itemFleetTitle;
    this.itemFleetZone = itemFleetZone;
    this.llCenter = llCenter;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fleet_list, parent, false);
    // The root is added manually rather than by inflating with attachToRoot true, which would make
    // inflate return the parent. A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFleetListBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Lookups run in field order. Suppose item_fleet_tag is the only missing id: the seven lookups
    // before it succeed, missingName is itemFleetTag at the break, and the four after it are
    // skipped.
    missingId: {
      missingName = "btnGroup";
      FrameLayout btnGroup = rootView.findViewById(R.id.btn_group);
      if (btnGroup == null) {
        break missingId;
      }

      missingName = "fleetBtn";
      TextView fleetBtn = rootView.findViewById(R.id.fleet_btn);
      if (fleetBtn == null) {
        break missingId;
      }

      missingName = "gifLevel";
      // The inferred type is GifImageView. A view of another class at gif_level makes this
      // assignment throw ClassCastException instead of reaching the null check.
      GifImageView gifLevel = rootView.findViewById(R.id.gif_level);
      if (gifLevel == null) {
        break missingId;
      }

      missingName = "itemFleetCount";
      TextView itemFleetCount = rootView.findViewById(R.id.item_fleet_count);
      if (itemFleetCount == null) {
        break missingId;
      }

      missingName = "itemFleetIcon";
      ImageView itemFleetIcon = rootView.findViewById(R.id.item_fleet_icon);
      if (itemFleetIcon == null) {
        break missingId;
      }

      missingName = "itemFleetName";
      TextView itemFleetName = rootView.findViewById(R.id.item_fleet_name);
      if (itemFleetName == null) {
        break missingId;
      }

      missingName = "itemFleetSex";
      ImageView itemFleetSex = rootView.findViewById(R.id.item_fleet_sex);
      if (itemFleetSex == null) {
        break missingId;
      }

      missingName = "itemFleetTag";
      TextView itemFleetTag = rootView.findViewById(R.id.item_fleet_tag);
      if (itemFleetTag == null) {
        break missingId;
      }

      missingName = "itemFleetTitle";
      TextView itemFleetTitle = rootView.findViewById(R.id.item_fleet_title);
      if (itemFleetTitle == null) {
        break missingId;
      }

      missingName = "itemFleetZone";
      TextView itemFleetZone = rootView.findViewById(R.id.item_fleet_zone);
      if (itemFleetZone == null) {
        break missingId;
      }

      missingName = "llCenter";
      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }

      missingName = "viewDot";
      View viewDot = rootView.findViewById(R.id.view_dot);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the type getRoot returns; a different root class
      // fails here with ClassCastException.
      return new ItemFleetListBinding((LinearLayout) rootView, btnGroup, fleetBtn, gifLevel,
          itemFleetCount, itemFleetIcon, itemFleetName, itemFleetSex, itemFleetTag, itemFleetTitle,
          itemFleetZone, llCenter, viewDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
