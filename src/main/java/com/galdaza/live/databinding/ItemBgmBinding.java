/*
 * Keeps typed references to four views of the item_bgm layout under a LinearLayout root: an
 * ImageView, a nested RelativeLayout and two text views. Both inflate methods end in bind, which
 * resolves the four by id in a fixed order and returns the object only if all are present.
 * Otherwise it throws a NullPointerException with the first missing name.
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

import com.galdaza.live.R;

public final class ItemBgmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemBgmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.rlParent = rlParent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's LinearLayout root rather than parent, since attachToRoot is false. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgmBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order is ivBtn, rlParent, tvDesc, tvName. If rlParent and tvName were both missing, the
    // message would end with rlParent, and tvDesc and tvName would not be looked up.
    missingId: {
      id = R.id.iv_btn;
      missingId = "ivBtn";
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      missingId = "rlParent";
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBgmBinding((LinearLayout) rootView, ivBtn, rlParent, tvDesc, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
