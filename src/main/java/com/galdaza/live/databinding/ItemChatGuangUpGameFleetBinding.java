/*
 * Binds the item_chat_guang_up_game_fleet layout, a RelativeLayout root with eleven children:
 * three ImageView, one LinearLayout and seven TextView. inflate creates the view tree detached and
 * hands the root to bind. bind looks up each child by id in turn and returns a binding only when
 * all eleven exist, otherwise it throws. The binding holds only final references, so it stays tied
 * to the one tree it was built from.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemChatGuangUpGameFleetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserPh;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNo;

  /**
   * Private: only bind calls it, after all eleven lookups have returned non-null views.
   */
  private ItemChatGuangUpGameFleetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSex, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserPh,
      @NonNull LinearLayout llPrice, @NonNull TextView tvBtn, @NonNull TextView tvGameTitle,
      @NonNull TextView tvGameType, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceNo) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.ivUserLevel = ivUserLevel;
    this.ivUserPh = ivUserPh;
    this.llPrice = llPrice;
    this.tvBtn = tvBtn;
    this.tvGameTitle = tvGameTitle;
    this.tvGameType = tvGameType;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPriceNo = tvPriceNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGuangUpGameFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGuangUpGameFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root rather than the
    // parent. The root is added below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_guang_up_game_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGuangUpGameFleetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence, starting with
      // iv_sex, is the one reported.
      id = R.id.iv_sex;
      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_ph;
      missingId = "ivUserPh";
      ImageView ivUserPh = rootView.findViewById(id);
      if (ivUserPh == null) {
        break missingId;
      }

      // Declared LinearLayout; a different view type under ll_price makes this assignment throw
      // ClassCastException rather than break out.
      id = R.id.ll_price;
      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      missingId = "tvGameTitle";
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      missingId = "tvGameType";
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last check. If only tv_price_no were absent, all ten earlier lookups would
      // succeed and the message would read "Missing required view with ID: tvPriceNo".
      id = R.id.tv_price_no;
      missingId = "tvPriceNo";
      TextView tvPriceNo = rootView.findViewById(id);
      if (tvPriceNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChatGuangUpGameFleetBinding((RelativeLayout) rootView, ivSex, ivUserLevel,
          ivUserPh, llPrice, tvBtn, tvGameTitle, tvGameType, tvName, tvNumber, tvPrice, tvPriceNo);
    }
    // Reached only through a break, since the block otherwise returns; missingId then holds the
    // field name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
