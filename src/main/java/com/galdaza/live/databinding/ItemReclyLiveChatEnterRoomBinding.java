/*
 * Binds the chat row shown when a user enters the room, whose root is a FlexboxLayout, and exposes
 * ten of its child views as final fields. inflate builds the tree from the layout resource and
 * always passes it through bind, which is also usable on an existing tree. bind finds each child
 * by id in a fixed order and builds the object only after all ten are found. The constructor is
 * private, so every instance comes from bind with every field set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.live.R;

public final class ItemReclyLiveChatEnterRoomBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView imBeautifulIdBg;

  @NonNull
  public final ImageView imPendant;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlBeautifulIdParent;

  @NonNull
  public final RelativeLayout rlParentLevel;

  @NonNull
  public final TextView tvBeautifulId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUsername;

  /**
   * The field is typed ImageView, so the view with id tv_username_im_naming must be an ImageView.
   * Any other type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvUsernameImNaming;

  @NonNull
  public final TextView tvUsernameNaming;

  private ItemReclyLiveChatEnterRoomBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView imBeautifulIdBg, @NonNull ImageView imPendant, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout rlBeautifulIdParent, @NonNull RelativeLayout rlParentLevel,
      @NonNull TextView tvBeautifulId, @NonNull TextView tvLevel, @NonNull TextView tvUsername,
      @NonNull ImageView tvUsernameImNaming, @NonNull TextView tvUsernameNaming) {
    this.rootView = rootView;
    this.imBeautifulIdBg = imBeautifulIdBg;
    this.imPendant = imPendant;
    this.ivLevel = ivLevel;
    this.rlBeautifulIdParent = rlBeautifulIdParent;
    this.rlParentLevel = rlParentLevel;
    this.tvBeautifulId = tvBeautifulId;
    this.tvLevel = tvLevel;
    this.tvUsername = tvUsername;
    this.tvUsernameImNaming = tvUsernameImNaming;
    this.tvUsernameNaming = tvUsernameNaming;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root gets no layout parameters from its XML attributes.
    // Whoever adds the view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a given parent is used only to build layout
    // parameters. The explicit addView below does the attaching, and attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_recly_live_chat_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatEnterRoomBinding bind(@NonNull View rootView) {
    String missingName;
    // Each step records its field name before searching, so breaking out leaves missingName naming
    // the first absent view in declaration order. If both im_pendant and tv_level are missing, the
    // message reports imPendant, because the search stops there.
    missingId: {
      missingName = "imBeautifulIdBg";
      ImageView imBeautifulIdBg = (ImageView) rootView.findViewById(R.id.im_beautifulId_bg);
      if (imBeautifulIdBg == null) {
        break missingId;
      }

      missingName = "imPendant";
      ImageView imPendant = (ImageView) rootView.findViewById(R.id.im_pendant);
      if (imPendant == null) {
        break missingId;
      }

      missingName = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingName = "rlBeautifulIdParent";
      RelativeLayout rlBeautifulIdParent =
          (RelativeLayout) rootView.findViewById(R.id.rl_beautifulId_parent);
      if (rlBeautifulIdParent == null) {
        break missingId;
      }

      missingName = "rlParentLevel";
      RelativeLayout rlParentLevel = (RelativeLayout) rootView.findViewById(R.id.rl_parent_level);
      if (rlParentLevel == null) {
        break missingId;
      }

      missingName = "tvBeautifulId";
      TextView tvBeautifulId = (TextView) rootView.findViewById(R.id.tv_beautiful_id);
      if (tvBeautifulId == null) {
        break missingId;
      }

      missingName = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingName = "tvUsername";
      TextView tvUsername = (TextView) rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      missingName = "tvUsernameImNaming";
      ImageView tvUsernameImNaming = (ImageView) rootView.findViewById(R.id.tv_username_im_naming);
      if (tvUsernameImNaming == null) {
        break missingId;
      }

      missingName = "tvUsernameNaming";
      TextView tvUsernameNaming = (TextView) rootView.findViewById(R.id.tv_username_naming);
      if (tvUsernameNaming == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a FlexboxLayout
      // throws ClassCastException even though every child was found.
      return new ItemReclyLiveChatEnterRoomBinding((FlexboxLayout) rootView, imBeautifulIdBg,
          imPendant, ivLevel, rlBeautifulIdParent, rlParentLevel, tvBeautifulId, tvLevel,
          tvUsername, tvUsernameImNaming, tvUsernameNaming);
    }
    // This is reached only through a break, so missingName always holds the name of the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
