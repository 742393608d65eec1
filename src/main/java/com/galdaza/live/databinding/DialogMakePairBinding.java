/*
 * Binds the dialog_make_pair layout: a LinearLayout root with eleven required children, eight of
 * them in matched man and woman pairs of frame, avatar, background image and name. inflate builds
 * the tree from that layout and calls bind. bind finds each child by ID in a fixed order and
 * passes them all to the private constructor. The first child that cannot be found ends binding
 * with a NullPointerException naming its field, so a binding is never partly filled.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.live.R;

public final class DialogMakePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID like every other field; getRoot returns rootView, not this view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final FrameLayout groupMan;

  @NonNull
  public final FrameLayout groupWoman;

  /**
   * These two fields use the RoundedImageView class. The views under img_avator_man and
   * img_avator_woman must be of that class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvatorMan;

  @NonNull
  public final RoundedImageView imgAvatorWoman;

  @NonNull
  public final ImageView imgBeckoningTip;

  @NonNull
  public final ImageView imgBgMan;

  @NonNull
  public final ImageView imgBgWoman;

  /**
   * Typed as AppCompatTextView, so for this name field and tvWomanName the views under these IDs
   * must be that class. A plain TextView would fail the typed lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvManName;

  @NonNull
  public final AppCompatTextView tvWomanName;

  /**
   * Parameter order must match the argument list in bind. Many parameters share a type, so a
   * swapped pair such as imgBgMan and imgBgWoman would compile and silently wire the wrong views.
   */
  private DialogMakePairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout groupBottom, @NonNull FrameLayout groupMan,
      @NonNull FrameLayout groupWoman, @NonNull RoundedImageView imgAvatorMan,
      @NonNull RoundedImageView imgAvatorWoman, @NonNull ImageView imgBeckoningTip,
      @NonNull ImageView imgBgMan, @NonNull ImageView imgBgWoman,
      @NonNull AppCompatTextView tvManName, @NonNull AppCompatTextView tvWomanName) {
    this.rootView = rootView;
    this.container = container;
    this.groupBottom = groupBottom;
    this.groupMan = groupMan;
    this.groupWoman = groupWoman;
    this.imgAvatorMan = imgAvatorMan;
    this.imgAvatorWoman = imgAvatorWoman;
    this.imgBeckoningTip = imgBeckoningTip;
    this.imgBgMan = imgBgMan;
    this.imgBgWoman = imgBgWoman;
    this.tvManName = tvManName;
    this.tvWomanName = tvWomanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with attach false and adding
   * afterwards keeps the returned root the layout's own LinearLayout, which bind casts.
   */
  @NonNull
  public static DialogMakePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_make_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakePairBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // Lookups run in field order. For example, if both img_bg_man and tv_woman_name are absent,
    // the eighth check breaks first and the message names imgBgMan.
    missingId: {
      id = R.id.container;
      missingName = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      missingName = "groupBottom";
      FrameLayout groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_man;
      missingName = "groupMan";
      FrameLayout groupMan = rootView.findViewById(id);
      if (groupMan == null) {
        break missingId;
      }

      id = R.id.group_woman;
      missingName = "groupWoman";
      FrameLayout groupWoman = rootView.findViewById(id);
      if (groupWoman == null) {
        break missingId;
      }

      id = R.id.img_avator_man;
      missingName = "imgAvatorMan";
      RoundedImageView imgAvatorMan = rootView.findViewById(id);
      if (imgAvatorMan == null) {
        break missingId;
      }

      id = R.id.img_avator_woman;
      missingName = "imgAvatorWoman";
      RoundedImageView imgAvatorWoman = rootView.findViewById(id);
      if (imgAvatorWoman == null) {
        break missingId;
      }

      id = R.id.img_beckoning_tip;
      missingName = "imgBeckoningTip";
      ImageView imgBeckoningTip = rootView.findViewById(id);
      if (imgBeckoningTip == null) {
        break missingId;
      }

      id = R.id.img_bg_man;
      missingName = "imgBgMan";
      ImageView imgBgMan = rootView.findViewById(id);
      if (imgBgMan == null) {
        break missingId;
      }

      id = R.id.img_bg_woman;
      missingName = "imgBgWoman";
      ImageView imgBgWoman = rootView.findViewById(id);
      if (imgBgWoman == null) {
        break missingId;
      }

      id = R.id.tv_man_name;
      missingName = "tvManName";
      AppCompatTextView tvManName = rootView.findViewById(id);
      if (tvManName == null) {
        break missingId;
      }

      id = R.id.tv_woman_name;
      missingName = "tvWomanName";
      AppCompatTextView tvWomanName = rootView.findViewById(id);
      if (tvWomanName == null) {
        break missingId;
      }

      return new DialogMakePairBinding((LinearLayout) rootView, container, groupBottom, groupMan,
          groupWoman, imgAvatorMan, imgAvatorWoman, imgBeckoningTip, imgBgMan, imgBgWoman,
          tvManName, tvWomanName);
    }
    // Reached only through a break from the block above, with missingName set to the field whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
