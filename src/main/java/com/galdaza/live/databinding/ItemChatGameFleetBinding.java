/*
 * Binds the item_chat_game_fleet layout, whose root is a TextView, and exposes one text field;
 * inflate creates the view and hands it to bind for the lookup.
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

public final class ItemChatGameFleetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameContent;

  private ItemChatGameFleetBinding(@NonNull TextView rootView, @NonNull TextView tvGameContent) {
    this.rootView = rootView;
    this.tvGameContent = tvGameContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGameFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGameFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_game_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGameFleetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_game_content;
      missingId = "tvGameContent";
      // A TextView has no children, so findViewById can only return the root itself, and only when
      // its id is tv_game_content. Otherwise this is null and bind throws with the message
      // "Missing required view with ID: tvGameContent".
      TextView tvGameContent = rootView.findViewById(id);
      if (tvGameContent == null) {
        break missingId;
      }

      return new ItemChatGameFleetBinding((TextView) rootView, tvGameContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
