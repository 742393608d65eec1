/*
 * Binds the item_chat_game_report layout, a FlexboxLayout root holding an image, three text views
 * and a view found by the flexboxLayout id. inflate builds the view tree and passes its root to
 * bind, which looks up each of the five views in a fixed order. The binding is built only when all
 * five are found. The fields are final, so one binding stays tied to one inflated tree.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.live.R;

public final class ItemChatGameReportBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameRanking;

  @NonNull
  public final TextView tvGameReportName;

  private ItemChatGameReportBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivGame,
      @NonNull TextView tvGamePrice, @NonNull TextView tvGameRanking,
      @NonNull TextView tvGameReportName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivGame = ivGame;
    this.tvGamePrice = tvGamePrice;
    this.tvGameRanking = tvGameRanking;
    this.tvGameReportName = tvGameReportName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGameReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGameReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_chat_game_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGameReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.flexboxLayout;
      missingId = "flexboxLayout";
      // findViewById also checks the root, so this is the root itself if the root carries this id,
      // and both fields then share one object.
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_game;
      missingId = "ivGame";
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_game_price;
      missingId = "tvGamePrice";
      TextView tvGamePrice = rootView.findViewById(id);
      if (tvGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_game_ranking;
      missingId = "tvGameRanking";
      TextView tvGameRanking = rootView.findViewById(id);
      if (tvGameRanking == null) {
        break missingId;
      }

      id = R.id.tv_game_report_name;
      missingId = "tvGameReportName";
      TextView tvGameReportName = rootView.findViewById(id);
      if (tvGameReportName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FlexboxLayout.
      return new ItemChatGameReportBinding((FlexboxLayout) rootView, flexboxLayout, ivGame,
          tvGamePrice, tvGameRanking, tvGameReportName);
    }
    // Only the first missing view is reported. If both iv_game and tv_game_price were absent, the
    // message would name ivGame, because the break comes before the later lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
