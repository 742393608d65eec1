/*
 * Binds the chat row layout item_recly_live_chat_normal to typed references for its fourteen child
 * views, so callers never call findViewById themselves. Both inflate overloads end in bind. bind
 * looks up each child once, casts the root to LinearLayout and passes everything to the private
 * constructor, after which the references never change. bind either returns a binding whose fields
 * are all non-null or throws, so code holding a binding needs no null checks on its fields.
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

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

/**
 * Holds the root and child views of one inflated row. The constructor is private, so every
 * instance comes from bind, directly or through inflate.
 */
public final class ItemReclyLiveChatNormalBinding implements ViewBinding {
  /**
   * Root of the row, exposed only through getRoot. bind requires it to be a LinearLayout, or the
   * cast there throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBeautifulIdBg;

  @NonNull
  public final ImageView imPendant;

  @NonNull
  public final ImageView ivContentNormal;

  @NonNull
  public final ImageView ivLevelChat;

  @NonNull
  public final ImageView ivTeammate;

  @NonNull
  public final RelativeLayout rlBeautifulIdParent;

  @NonNull
  public final FlexboxLayout rlNameParent;

  @NonNull
  public final SVGAImageView svgaContentNormal;

  @NonNull
  public final TextView tvBeautifulId;

  @NonNull
  public final TextView tvContentNormal;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as an ImageView despite the tv prefix. The view under R.id.tv_name_im_naming must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvNameImNaming;

  @NonNull
  public final TextView tvNameNaming;

  @NonNull
  public final TextView tvNameNormal;

  private ItemReclyLiveChatNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBeautifulIdBg, @NonNull ImageView imPendant,
      @NonNull ImageView ivContentNormal, @NonNull ImageView ivLevelChat,
      @NonNull ImageView ivTeammate, @NonNull RelativeLayout rlBeautifulIdParent,
      @NonNull FlexboxLayout rlNameParent, @NonNull SVGAImageView svgaContentNormal,
      @NonNull TextView tvBeautifulId, @NonNull TextView tvContentNormal, @NonNull TextView tvId,
      @NonNull ImageView tvNameImNaming, @NonNull TextView tvNameNaming,
      @NonNull TextView tvNameNormal) {
    this.rootView = rootView;
    this.imBeautifulIdBg = imBeautifulIdBg;
    this.imPendant = imPendant;
    this.ivContentNormal = ivContentNormal;
    this.ivLevelChat = ivLevelChat;
    this.ivTeammate = ivTeammate;
    this.rlBeautifulIdParent = rlBeautifulIdParent;
    this.rlNameParent = rlNameParent;
    this.svgaContentNormal = svgaContentNormal;
    this.tvBeautifulId = tvBeautifulId;
    this.tvContentNormal = tvContentNormal;
    this.tvId = tvId;
    this.tvNameImNaming = tvNameImNaming;
    this.tvNameNaming = tvNameNaming;
    this.tvNameNormal = tvNameNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemReclyLiveChatNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. A non-null parent is still used to build the root's layout
    // params, and inflate then returns the inflated root rather than the parent, so bind receives
    // the row's own root view.
    View root = inflater.inflate(R.layout.item_recly_live_chat_normal, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, while root
      // still points at the row rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatNormalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks straight to the throw after this block; falling off the end of the
    // block is impossible because the last step returns.
    missingId: {
      ImageView imBeautifulIdBg = rootView.findViewById(R.id.im_beautifulId_bg);
      if (imBeautifulIdBg == null) {
        // The message uses the Java field name, not the resource name: a layout without
        // R.id.im_beautifulId_bg fails with "Missing required view with ID: imBeautifulIdBg".
        missingId = "imBeautifulIdBg";
        break missingId;
      }
      ImageView imPendant = rootView.findViewById(R.id.im_pendant);
      if (imPendant == null) {
        missingId = "imPendant";
        break missingId;
      }
      ImageView ivContentNormal = rootView.findViewById(R.id.iv_content_normal);
      if (ivContentNormal == null) {
        missingId = "ivContentNormal";
        break missingId;
      }
      // Lookups stop at the first miss in this order. If both iv_level_chat and tv_id were absent,
      // only ivLevelChat would be named.
      ImageView ivLevelChat = rootView.findViewById(R.id.iv_level_chat);
      if (ivLevelChat == null) {
        missingId = "ivLevelChat";
        break missingId;
      }
      ImageView ivTeammate = rootView.findViewById(R.id.iv_teammate);
      if (ivTeammate == null) {
        missingId = "ivTeammate";
        break missingId;
      }
      RelativeLayout rlBeautifulIdParent = rootView.findViewById(R.id.rl_beautifulId_parent);
      if (rlBeautifulIdParent == null) {
        missingId = "rlBeautifulIdParent";
        break missingId;
      }
      FlexboxLayout rlNameParent = rootView.findViewById(R.id.rl_name_parent);
      if (rlNameParent == null) {
        missingId = "rlNameParent";
        break missingId;
      }
      SVGAImageView svgaContentNormal = rootView.findViewById(R.id.svga_content_normal);
      if (svgaContentNormal == null) {
        missingId = "svgaContentNormal";
        break missingId;
      }
      TextView tvBeautifulId = rootView.findViewById(R.id.tv_beautiful_id);
      if (tvBeautifulId == null) {
        missingId = "tvBeautifulId";
        break missingId;
      }
      TextView tvContentNormal = rootView.findViewById(R.id.tv_content_normal);
      if (tvContentNormal == null) {
        missingId = "tvContentNormal";
        break missingId;
      }
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }
      ImageView tvNameImNaming = rootView.findViewById(R.id.tv_name_im_naming);
      if (tvNameImNaming == null) {
        missingId = "tvNameImNaming";
        break missingId;
      }
      TextView tvNameNaming = rootView.findViewById(R.id.tv_name_naming);
      if (tvNameNaming == null) {
        missingId = "tvNameNaming";
        break missingId;
      }
      TextView tvNameNormal = rootView.findViewById(R.id.tv_name_normal);
      if (tvNameNormal == null) {
        missingId = "tvNameNormal";
        break missingId;
      }
      // The root is cast only after all fourteen lookups succeed, so a missing child is reported
      // before a wrong root type can surface as ClassCastException.
      return new ItemReclyLiveChatNormalBinding((LinearLayout) rootView, imBeautifulIdBg, imPendant,
          ivContentNormal, ivLevelChat, ivTeammate, rlBeautifulIdParent, rlNameParent,
          svgaContentNormal, tvBeautifulId, tvContentNormal, tvId, tvNameImNaming, tvNameNaming,
          tvNameNormal);
    }
    // Reached only through a break, so missingId is always assigned here; the exception names the
    // first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
