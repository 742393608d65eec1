/*
 * Inflates the viewholder_gang_up_game_list layout and keeps typed references to its root
 * LinearLayout and eight child views, so callers read fields instead of repeating findViewById.
 * Both inflate overloads lead into bind. bind resolves every child by resource ID and then either
 * builds an instance or throws, naming the first view it could not find. The fields are final and
 * set once in the private constructor, so an instance that exists holds every view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewholderGangUpGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llAddGame;

  @NonNull
  public final LinearLayout llGameGroup;

  @NonNull
  public final LinearLayout llGamePriceGroup;

  @NonNull
  public final RecyclerView rvGameGangUp;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGameTypeName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ViewholderGangUpGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGame,
      @NonNull LinearLayout llAddGame, @NonNull LinearLayout llGameGroup,
      @NonNull LinearLayout llGamePriceGroup, @NonNull RecyclerView rvGameGangUp,
      @NonNull TextView tvGamePrice, @NonNull TextView tvGameType,
      @NonNull TextView tvGameTypeName) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.llAddGame = llAddGame;
    this.llGameGroup = llGameGroup;
    this.llGamePriceGroup = llGamePriceGroup;
    this.rvGameGangUp = rvGameGangUp;
    this.tvGamePrice = tvGamePrice;
    this.tvGameType = tvGameType;
    this.tvGameTypeName = tvGameTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGangUpGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGangUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and is done by addView below, so the root joins the parent with those
    // params.
    View root = inflater.inflate(R.layout.viewholder_gang_up_game_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGangUpGameListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Every failed check breaks out of this labelled block, which skips the return and lands on
    // the throw while missingId still holds the name just assigned. For example, if iv_game and
    // ll_add_game resolve but ll_gameGroup does not, the exception names llGameGroup and the later
    // five lookups never run.
    missingId: {
      missingId = "ivGame";
      // If the ID exists but belongs to a view of another class, this cast throws
      // ClassCastException rather than reaching the null check.
      ImageView ivGame = (ImageView) rootView.findViewById(R.id.iv_game);
      if (ivGame == null) {
        break missingId;
      }

      missingId = "llAddGame";
      LinearLayout llAddGame = (LinearLayout) rootView.findViewById(R.id.ll_add_game);
      if (llAddGame == null) {
        break missingId;
      }

      missingId = "llGameGroup";
      LinearLayout llGameGroup = (LinearLayout) rootView.findViewById(R.id.ll_gameGroup);
      if (llGameGroup == null) {
        break missingId;
      }

      missingId = "llGamePriceGroup";
      LinearLayout llGamePriceGroup = (LinearLayout) rootView.findViewById(R.id.ll_game_price_group);
      if (llGamePriceGroup == null) {
        break missingId;
      }

      missingId = "rvGameGangUp";
      RecyclerView rvGameGangUp = (RecyclerView) rootView.findViewById(R.id.rv_game_gang_up);
      if (rvGameGangUp == null) {
        break missingId;
      }

      missingId = "tvGamePrice";
      TextView tvGamePrice = (TextView) rootView.findViewById(R.id.tv_game_price);
      if (tvGamePrice == null) {
        break missingId;
      }

      missingId = "tvGameType";
      TextView tvGameType = (TextView) rootView.findViewById(R.id.tv_game_type);
      if (tvGameType == null) {
        break missingId;
      }

      missingId = "tvGameTypeName";
      TextView tvGameTypeName = (TextView) rootView.findViewById(R.id.tv_game_type_name);
      if (tvGameTypeName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ViewholderGangUpGameListBinding((LinearLayout) rootView, ivGame, llAddGame,
          llGameGroup, llGamePriceGroup, rvGameGangUp, tvGamePrice, tvGameType, tvGameTypeName);
    }
    // The name reported is the Java field name, not the resource ID, so llGameGroup appears rather
    // than ll_gameGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
