/*
 * Binds the layout item_recly_live_chat_wheat, a single TextView exposed both as the root and as
 * tvWheatContent. inflate builds the view, and bind checks its ID before wrapping it, so later
 * code reads the field without any lookup.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemReclyLiveChatWheatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWheatContent;

  private ItemReclyLiveChatWheatBinding(@NonNull TextView rootView,
      @NonNull TextView tvWheatContent) {
    this.rootView = rootView;
    this.tvWheatContent = tvWheatContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_live_chat_wheat, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatWheatBinding bind(@NonNull View rootView) {
    TextView tvWheatContent = rootView.findViewById(R.id.tv_wheat_content);
    if (tvWheatContent != null) {
      // The root has no children, so the lookup can only return the root itself. Success means
      // tvWheatContent is the same object as getRoot(); any other root ID leads to the exception
      // below.
      return new ItemReclyLiveChatWheatBinding((TextView) rootView, tvWheatContent);
    }
    String missingId = "tvWheatContent";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
