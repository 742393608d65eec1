/*
 * Binds the layout item_recly_live_chat_room, whose root is itself the one text view that the
 * binding exposes as tvContent. inflate creates the view and bind checks it, giving typed access
 * with no later lookups.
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

public final class ItemReclyLiveChatRoomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemReclyLiveChatRoomBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_live_chat_room, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatRoomBinding bind(@NonNull View rootView) {
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent != null) {
      // A plain TextView has no children, so findViewById can only return the root itself.
      // tvContent and getRoot() are therefore the same object, and a root whose ID differs ends in
      // the throw below.
      return new ItemReclyLiveChatRoomBinding((TextView) rootView, tvContent);
    }
    String missingId = "tvContent";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
