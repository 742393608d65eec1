/*
 * Binds the item_order_msg_done_comment layout to eight views under a LinearLayout root, including
 * an avatar of type RatioGifImageView and a btnComment text. The short inflate delegates to the
 * full one, which inflates, optionally attaches and then calls bind; bind can also take a tree
 * inflated elsewhere. A binding is built only after all eight lookups succeed, and the first
 * failure throws with that view's field name.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class ItemOrderMsgDoneCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RatioGifImageView, so the view under R.id.avatar must be that class or a subclass of
   * it, not a plain ImageView.
   */
  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView skillType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ItemOrderMsgDoneCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RatioGifImageView avatar, @NonNull TextView btnComment,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView skillType, @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnComment = btnComment;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.skillType = skillType;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only shapes layout params; attaching happens below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_msg_done_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "avatar";
      // Generic findViewById casts to the declared type on assignment, so a view here of another
      // class throws ClassCastException instead of reaching the null check.
      RatioGifImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnComment";
      TextView btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "skillName";
      TextView skillName = rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingId = "skillThumb";
      ImageView skillThumb = rootView.findViewById(R.id.skill_thumb);
      if (skillThumb == null) {
        break missingId;
      }

      missingId = "skillType";
      TextView skillType = rootView.findViewById(R.id.skill_type);
      if (skillType == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and fails with ClassCastException otherwise even when
      // every child was found.
      return new ItemOrderMsgDoneCommentBinding((LinearLayout) rootView, avatar, btnComment,
          serviceTime, skillName, skillThumb, skillType, time, tips);
    }
    // Example: a tree missing R.id.skill_type passes five steps, breaks at the sixth and throws
    // "Missing required view with ID: skillType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
