/*
 * Binds the item_fleet_list_game layout, a LinearLayout root with thirteen required children held
 * as public final fields. Each inflate overload creates the view tree from the layout and hands
 * its root to bind, which finds every child by id in field order. bind builds the binding only
 * when all are found. Otherwise it throws a NullPointerException whose message ends in the field
 * name of the first missing view, and every lookup after it is skipped.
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
 * Several ids here, such as btn_group, fleet_btn, gif_level and view_dot, are the same ones the
 * fleet list binding looks up. This layout instead uses item_fleet_icon_game and has price views
 * in place of the tag and zone views.
 */
public final class ItemFleetListGameBinding implements ViewBinding {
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
  public final ImageView itemFleetIconGame;

  @NonNull
  public final TextView itemFleetName;

  @NonNull
  public final ImageView itemFleetSex;

  @NonNull
  public final TextView itemFleetTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNo;

  /**
   * Only presence at view_dot is checked, since the field's type is plain View.
   */
  @NonNull
  public final View viewDot;

  private ItemFleetListGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnGroup,
      @NonNull TextView fleetBtn, @NonNull GifImageView gifLevel, @NonNull TextView itemFleetCount,
      @NonNull ImageView itemFleetIconGame, @NonNull TextView itemFleetName,
      @NonNull ImageView itemFleetSex, @NonNull TextView itemFleetTitle, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceNo,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.fleetBtn = fleetBtn;
    this.gifLevel = gifLevel;
    this.itemFleetCount = itemFleetCount;
    this.itemFleetIconGame = itemFleetIconGame;
    this.itemFleetName = itemFleetName;
    this.itemFleetSex = itemFleetSex;
    this.itemFleetTitle = itemFleetTitle;
    this.ivIcon = ivIcon;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvPriceNo = tvPriceNo;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetListGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root params are not resolved against any container and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFleetListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout root that bind
    // casts. Attaching afterwards with addView requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_fleet_list_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFleetListGameBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Example: with every id present except tv_price, the ten lookups before it succeed.
    // missingName is tvPrice at the break, and the tvPriceNo and viewDot lookups never run.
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
      GifImageView gifLevel = rootView.findViewById(R.id.gif_level);
      if (gifLevel == null) {
        break missingId;
      }

      missingName = "itemFleetCount";
      TextView itemFleetCount = rootView.findViewById(R.id.item_fleet_count);
      if (itemFleetCount == null) {
        break missingId;
      }

      missingName = "itemFleetIconGame";
      ImageView itemFleetIconGame = rootView.findViewById(R.id.item_fleet_icon_game);
      if (itemFleetIconGame == null) {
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

      missingName = "itemFleetTitle";
      TextView itemFleetTitle = rootView.findViewById(R.id.item_fleet_title);
      if (itemFleetTitle == null) {
        break missingId;
      }

      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "llPrice";
      // A view at ll_price that is not a LinearLayout throws ClassCastException on this assignment
      // instead of reaching the null check.
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvPriceNo";
      TextView tvPriceNo = rootView.findViewById(R.id.tv_price_no);
      if (tvPriceNo == null) {
        break missingId;
      }

      missingName = "viewDot";
      View viewDot = rootView.findViewById(R.id.view_dot);
      if (viewDot == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point. The cast requires the layout root to
      // be a LinearLayout, matching the type getRoot returns.
      return new ItemFleetListGameBinding((LinearLayout) rootView, btnGroup, fleetBtn, gifLevel,
          itemFleetCount, itemFleetIconGame, itemFleetName, itemFleetSex, itemFleetTitle, ivIcon,
          llPrice, tvPrice, tvPriceNo, viewDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
