/*
 * Holds typed references to the seven views of the item_live_title_fleet_game layout, which has a
 * RelativeLayout root. Both inflate overloads inflate that layout and then call bind. bind
 * resolves each view by resource ID, in field order, and throws on the first one missing. It
 * shares the IDs btn_close, btn_more, rel_live_title and tv_title with the other title bindings,
 * and adds ll_price, tv_price and tv_price_no.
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

/**
 * Only bind can build an instance, so every public field refers to a view found under the bound
 * root.
 */
public final class ItemLiveTitleFleetGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout relLiveTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNo;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTitleFleetGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ImageView btnMore, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout relLiveTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.llPrice = llPrice;
    this.relLiveTitle = relLiveTitle;
    this.tvPrice = tvPrice;
    this.tvPriceNo = tvPriceNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleFleetGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleFleetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value equal to the new root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_live_title_fleet_game, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleFleetGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // Lookups follow field order and stop at the first gap. For example, if ll_price is absent,
    // the lookup at tv_price is never reached and missingId stays "llPrice".
    missingId: {
      missingId = "btnClose";
      RelativeLayout btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "relLiveTitle";
      RelativeLayout relLiveTitle = rootView.findViewById(R.id.rel_live_title);
      if (relLiveTitle == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvPriceNo";
      TextView tvPriceNo = rootView.findViewById(R.id.tv_price_no);
      if (tvPriceNo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemLiveTitleFleetGameBinding((RelativeLayout) rootView, btnClose, btnMore,
          llPrice, relLiveTitle, tvPrice, tvPriceNo, tvTitle);
    }
    // The message names the field, for example "tvPriceNo", rather than the resource name
    // tv_price_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
