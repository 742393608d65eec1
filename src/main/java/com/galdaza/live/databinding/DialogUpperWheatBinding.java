/*
 * Gives typed access to the three views of the dialog_upper_wheat layout. inflate builds the view
 * tree and passes its root to bind, which looks up btn_confirm, img_avator and tv_name in that
 * order. The binding is constructed only when all three are found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.live.R;

public final class DialogUpperWheatBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this holds only if the layout's root is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final TextView tvName;

  private DialogUpperWheatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RoundedImageView imgAvator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgAvator = imgAvator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpperWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpperWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upper_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpperWheatBinding bind(@NonNull View rootView) {
    String id;
    // The first null lookup sets id to that field's name and jumps past the return to the throw; a
    // missing tv_name gives "Missing required view with ID: tvName".
    missingId: {
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = "btnConfirm";
        break missingId;
      }

      RoundedImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        id = "imgAvator";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      return new DialogUpperWheatBinding((LinearLayout) rootView, btnConfirm, imgAvator, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
