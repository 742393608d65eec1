/*
 * Gives typed access to the dialog_line_up layout: a confirm text, an RxRefreshView and a title
 * text under a LinearLayout root. inflate builds the view tree and bind resolves the three
 * children by ID, throwing with the field name of the first one absent.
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

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.live.R;

public final class DialogLineUpBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView tvTite;

  private DialogLineUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RxRefreshView refreshView, @NonNull TextView tvTite) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.refreshView = refreshView;
    this.tvTite = tvTite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the returned view,
    // which bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineUpBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Lookups run in field order and stop at the first miss, so with both refreshView and tv_tite
    // absent only refreshView is reported.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "refreshView";
      RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      missingId = "tvTite";
      TextView tvTite = rootView.findViewById(R.id.tv_tite);
      if (tvTite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new DialogLineUpBinding((LinearLayout) rootView, btnConfirm, refreshView, tvTite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
