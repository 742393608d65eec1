/*
 * Holds typed references to the ten views of the item_live_title layout, which has a
 * RelativeLayout root. Both inflate overloads inflate the layout and then call bind. bind finds
 * each view by ID in field order and throws on the first one that is missing. The IDs btn_close,
 * btn_more, rel_live_title and tv_title are also looked up by the other title bindings in this
 * package. Each binding searches only its own root, so the shared IDs never resolve across
 * layouts.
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
 * Instances exist only through bind, so every field refers to a view that was present when binding
 * happened.
 */
public final class ItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCharm;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final TextView charm;

  @NonNull
  public final RelativeLayout relLiveTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCharm,
      @NonNull RelativeLayout btnClose, @NonNull ImageView btnCollect, @NonNull ImageView btnMore,
      @NonNull ImageView btnNotice, @NonNull TextView charm, @NonNull RelativeLayout relLiveTitle,
      @NonNull TextView tvId, @NonNull TextView tvOnlineNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCharm = btnCharm;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnMore = btnMore;
    this.btnNotice = btnNotice;
    this.charm = charm;
    this.relLiveTitle = relLiveTitle;
    this.tvId = tvId;
    this.tvOnlineNum = tvOnlineNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root rather than parent,
    // which bind needs. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_live_title, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // The first absent view ends the search. For example, if btn_collect is absent, btnMore and
    // the views after it are never looked up, and missingId stays "btnCollect".
    missingId: {
      missingId = "btnCharm";
      LinearLayout btnCharm = rootView.findViewById(R.id.btn_charm);
      if (btnCharm == null) {
        break missingId;
      }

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

      // The field name and the resource name are the same here, so the error message would show
      // "charm".
      missingId = "charm";
      TextView charm = rootView.findViewById(R.id.charm);
      if (charm == null) {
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

      // Reached only when every lookup returned a view. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemLiveTitleBinding((RelativeLayout) rootView, btnCharm, btnClose, btnCollect,
          btnMore, btnNotice, charm, relLiveTitle, tvId, tvOnlineNum, tvTitle);
    }
    // Reports the field name, for example "tvOnlineNum", rather than the resource name
    // tv_online_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
