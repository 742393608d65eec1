/*
 * Holds the views of the R.layout.item_recly_live_up row: a RelativeLayout root plus six child
 * views as public final fields. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks each child up by ID in a fixed order
 * and constructs the holder only when all six are found, so no field is ever null.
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

public final class ItemReclyLiveUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemReclyLiveUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it returns parent
    // rather than the new root; the root is added by hand below instead.
    View root = inflater.inflate(R.layout.item_recly_live_up, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveUpBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    // The first lookup that returns null breaks out of this block. For example, if age and
    // imgAvator are found but sex is not, missingId is "sex" and the message ends in that name.
    missingView: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingView;
      }

      missingId = "imgAvator";
      RoundedImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingView;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingView;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvSerialNumber";
      TextView tvSerialNumber = rootView.findViewById(R.id.tv_serial_number);
      if (tvSerialNumber == null) {
        break missingView;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemReclyLiveUpBinding((RelativeLayout) rootView, age, imgAvator, sex, sexGroup,
          tvName, tvSerialNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
