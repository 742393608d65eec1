/*
 * Binds the layout item_recly_live_chat_sysytem, a lone TextView that serves both as the root and
 * as tvContent. Either inflate overload produces the view, and bind confirms it carries
 * R.id.tv_content before wrapping it.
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

public final class ItemReclyLiveChatSysytemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemReclyLiveChatSysytemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_live_chat_sysytem, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding bind(@NonNull View rootView) {
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent != null) {
      // findViewById on a view without children matches only the view itself, so this branch runs
      // only when the root has the ID tv_content. tvContent and getRoot() then refer to the same
      // TextView.
      return new ItemReclyLiveChatSysytemBinding((TextView) rootView, tvContent);
    }
    String missingId = "tvContent";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
