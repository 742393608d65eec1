/*
 * Binds the layout item_recly_live_mute, a RelativeLayout root with eight child views, so callers
 * get typed references in one step. Both inflate overloads finish in bind. bind checks each child
 * in declaration order, stops at the first one absent and throws with its field name. Only when
 * all eight exist does it cast the root and build the binding. Every field is final and non-null
 * once the binding exists.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.live.R;

public final class ItemReclyLiveMuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Must be a RoundedImageView from the roundedimageview library; a plain ImageView under
   * R.id.img_avator makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView sex;

  /**
   * A LinearLayout inside the row; the same rule applies, so a different container type under
   * R.id.sex_group fails in bind.
   */
  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvMuteTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemReclyLiveMuteBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvMute, @NonNull TextView tvMuteTime, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvMute = tvMute;
    this.tvMuteTime = tvMuteTime;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout. A non-null parent still shapes the
    // layout params before the manual attach below.
    View root = inflater.inflate(R.layout.item_recly_live_mute, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveMuteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        // The name reported is the field name. For this view it matches the resource name; for
        // others it does not (tv_mute_time becomes tvMuteTime).
        missingId = "age";
        break missingId;
      }
      RoundedImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        missingId = "imgAvator";
        break missingId;
      }
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        missingId = "sex";
        break missingId;
      }
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        missingId = "sexGroup";
        break missingId;
      }
      TextView tvMute = rootView.findViewById(R.id.tv_mute);
      if (tvMute == null) {
        missingId = "tvMute";
        break missingId;
      }
      // Only the first failure is reported: if tv_mute_time and tv_serial_number were both
      // missing, the message would name tvMuteTime.
      TextView tvMuteTime = rootView.findViewById(R.id.tv_mute_time);
      if (tvMuteTime == null) {
        missingId = "tvMuteTime";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvSerialNumber = rootView.findViewById(R.id.tv_serial_number);
      if (tvSerialNumber == null) {
        missingId = "tvSerialNumber";
        break missingId;
      }
      // The root cast happens only after all eight lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ItemReclyLiveMuteBinding((RelativeLayout) rootView, age, imgAvator, sex, sexGroup,
          tvMute, tvMuteTime, tvName, tvSerialNumber);
    }
    // Reachable only through break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
