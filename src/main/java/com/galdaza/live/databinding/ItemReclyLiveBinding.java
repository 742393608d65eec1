/*
 * Holds the views of an item_recly_live layout: a LinearLayout root with imgAvator as a
 * RatioGifImageView, tvLiveNum as a DrawableTextView and three plain TextViews. The two inflate
 * overloads create the tree and delegate to bind. bind resolves the five children in a fixed order
 * and fails fast with a NullPointerException naming the first one it cannot find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.DrawableTextView;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;

public final class ItemReclyLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioGifImageView imgAvator;

  /**
   * Typed as DrawableTextView, so bind requires the view under tv_live_num to be that class or a
   * subclass.
   */
  @NonNull
  public final DrawableTextView tvLiveNum;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemReclyLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RatioGifImageView imgAvator, @NonNull DrawableTextView tvLiveNum,
      @NonNull TextView tvLiveType, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveType = tvLiveType;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // The labeled block lets every miss jump to one throw; only full success reaches the return
    // inside it.
    missingId: {
      id = "imgAvator";
      RatioGifImageView imgAvator = (RatioGifImageView) rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingId;
      }

      id = "tvLiveNum";
      DrawableTextView tvLiveNum = (DrawableTextView) rootView.findViewById(R.id.tv_live_num);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = "tvLiveType";
      TextView tvLiveType = (TextView) rootView.findViewById(R.id.tv_live_type);
      if (tvLiveType == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout. The five children were already checked, so a wrong
      // root type is the last failure this method can raise.
      return new ItemReclyLiveBinding((LinearLayout) rootView, imgAvator, tvLiveNum, tvLiveType,
          tvName, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
