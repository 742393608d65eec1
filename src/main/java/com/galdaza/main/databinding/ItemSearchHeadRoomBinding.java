/*
 * Inflates or wraps the item_search_head_room layout and gives callers typed references to its
 * root LinearLayout and three child views. Both inflate overloads lead into bind. bind looks up
 * each child by id and builds an instance only once every lookup succeeds, so any binding object
 * that exists holds non-null views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemSearchHeadRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout gameGroup;

  @NonNull
  public final RecyclerView recyclerViewGame;

  private ItemSearchHeadRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout gameGroup,
      @NonNull RecyclerView recyclerViewGame) {
    this.rootView = rootView;
    this.container = container;
    this.gameGroup = gameGroup;
    this.recyclerViewGame = recyclerViewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeadRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeadRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and attaching is
    // done by hand below; attachToParent true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_search_head_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeadRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in the order container, gameGroup, recyclerViewGame; if both gameGroup and
    // recyclerViewGame are absent, the message names only gameGroup.
    missingId: {
      id = R.id.container;
      missingId = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_group;
      missingId = "gameGroup";
      LinearLayout gameGroup = rootView.findViewById(id);
      if (gameGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_game;
      missingId = "recyclerViewGame";
      RecyclerView recyclerViewGame = rootView.findViewById(id);
      if (recyclerViewGame == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new ItemSearchHeadRoomBinding((LinearLayout) rootView, container, gameGroup,
          recyclerViewGame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
