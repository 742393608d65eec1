/*
 * Holds typed references to the eight views of the item_live_title_gang_up layout, which has a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up each view by
 * ID in field order and throws on the first one missing. Its fields and lookup order match
 * ItemLiveTitleBinding without btnCharm and charm. Because the two classes look up the same IDs
 * for the remaining views, code that touches only those views can work with either layout the same
 * way.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * Instances come only from bind, so no field can hold null.
 */
public final class ItemLiveTitleGangUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final RelativeLayout relLiveTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTitleGangUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ImageView btnCollect, @NonNull ImageView btnMore,
      @NonNull ImageView btnNotice, @NonNull RelativeLayout relLiveTitle, @NonNull TextView tvId,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnMore = btnMore;
    this.btnNotice = btnNotice;
    this.relLiveTitle = relLiveTitle;
    this.tvId = tvId;
    this.tvOnlineNum = tvOnlineNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the new root rather than parent. Passing parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.item_live_title_gang_up, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleGangUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // The first absent view ends the search and is the only one reported. For example, if
    // btn_notice is absent, missingId is "btnNotice" and rel_live_title onward is never searched.
    missingId: {
      missingId = "btnClose";
      RelativeLayout btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnCollect";
      ImageView btnCollect = rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "btnNotice";
      ImageView btnNotice = rootView.findViewById(R.id.btn_notice);
      if (btnNotice == null) {
        break missingId;
      }

      missingId = "relLiveTitle";
      RelativeLayout relLiveTitle = rootView.findViewById(R.id.rel_live_title);
      if (relLiveTitle == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvOnlineNum";
      TextView tvOnlineNum = rootView.findViewById(R.id.tv_online_num);
      if (tvOnlineNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view. The cast throws ClassCastException
      // when rootView is not a RelativeLayout.
      return new ItemLiveTitleGangUpBinding((RelativeLayout) rootView, btnClose, btnCollect, btnMore,
          btnNotice, relLiveTitle, tvId, tvOnlineNum, tvTitle);
    }
    // Reports the field name, for example "relLiveTitle", rather than the resource name
    // rel_live_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
