/*
 * Binds the item_order_pay_coin layout to typed view fields. inflate builds the tree from that
 * resource and hands the root to bind, which resolves the check image, the coin text, the image
 * and the name text by id and keeps them with the LinearLayout root. Only bind can create an
 * instance, so all four child fields are non-null.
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

public final class ItemOrderPayCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ItemOrderPayCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView coin, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.coin = coin;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent. A
    // true attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_pay_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayCoinBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The message names the field, not the resource id: a missing R.id.check_img is reported as
    // "checkImg".
    missing: {
      missingId = "checkImg";
      ImageView checkImg = rootView.findViewById(R.id.check_img);
      if (checkImg == null) {
        break missing;
      }

      missingId = "coin";
      TextView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missing;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missing;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      // The unchecked cast fails with ClassCastException when bind is given a root that is not a
      // LinearLayout.
      return new ItemOrderPayCoinBinding((LinearLayout) rootView, checkImg, coin, img, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
