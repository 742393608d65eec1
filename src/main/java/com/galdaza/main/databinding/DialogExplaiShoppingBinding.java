/*
 * Binds the dialog_explai_shopping layout: a RelativeLayout root with a Button, a NestedScrollView
 * and two TextViews. inflate builds the tree and passes its root to bind. bind resolves the four
 * children by ID in declaration order and then builds the instance; the first missing child stops
 * it with an exception naming that field.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogExplaiShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExplaiOk;

  /**
   * sv is typed as the AndroidX NestedScrollView. A framework ScrollView at the same ID would fail
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvExplaiContent;

  @NonNull
  public final TextView tvExplaiTitle;

  private DialogExplaiShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExplaiOk, @NonNull NestedScrollView sv,
      @NonNull TextView tvExplaiContent, @NonNull TextView tvExplaiTitle) {
    this.rootView = rootView;
    this.btnExplaiOk = btnExplaiOk;
    this.sv = sv;
    this.tvExplaiContent = tvExplaiContent;
    this.tvExplaiTitle = tvExplaiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplaiShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplaiShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_explai_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplaiShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnExplaiOk";
      Button btnExplaiOk = rootView.findViewById(R.id.btn_explai_ok);
      if (btnExplaiOk == null) {
        break missingId;
      }

      // Each name assigned here is the Java field name. A missing R.id.sv is reported as "sv", and
      // a missing tv_explai_content as "tvExplaiContent".
      missingId = "sv";
      NestedScrollView sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "tvExplaiContent";
      TextView tvExplaiContent = rootView.findViewById(R.id.tv_explai_content);
      if (tvExplaiContent == null) {
        break missingId;
      }

      missingId = "tvExplaiTitle";
      TextView tvExplaiTitle = rootView.findViewById(R.id.tv_explai_title);
      if (tvExplaiTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all four lookups succeed and throws
      // ClassCastException for any other root class.
      return new DialogExplaiShoppingBinding((RelativeLayout) rootView, btnExplaiOk, sv,
          tvExplaiContent, tvExplaiTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
