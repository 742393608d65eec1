/*
 * Binds the activity_order_comment_2 layout: a LinearLayout root and seventeen child views. Among
 * them are three fixed skill label TextViews, a StarCountView, and a LinearLayout under the id
 * root. inflate hands the new tree to bind. bind resolves the ids in declaration order and builds
 * the binding only if every one is present. Otherwise it stops at the first absent id and throws a
 * NullPointerException with that field's name.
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
import com.galdaza.main.custom.StarCountView;

public final class ActivityOrderComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnToComment;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout labelGroup;

  @NonNull
  public final TextView nickname;

  /**
   * Distinct from rootView: this is whatever view carries the id root, which can be the root view
   * itself if it has that id, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serviceTime;

  /**
   * Exactly three label views are bound, with suffixes 0 to 2; the layout must provide all three,
   * or bind fails on the first one missing.
   */
  @NonNull
  public final TextView skillLabel0;

  @NonNull
  public final TextView skillLabel1;

  @NonNull
  public final TextView skillLabel2;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this, and the argument order must match the field order used in bind's final
   * call.
   */
  private ActivityOrderComment2Binding(@NonNull LinearLayout rootView,
      @NonNull RatioGifImageView avatar, @NonNull TextView btnChat, @NonNull TextView btnToComment,
      @NonNull TextView coinName, @NonNull LinearLayout commentGroup, @NonNull TextView content,
      @NonNull LinearLayout labelGroup, @NonNull TextView nickname, @NonNull LinearLayout root,
      @NonNull TextView serviceTime, @NonNull TextView skillLabel0, @NonNull TextView skillLabel1,
      @NonNull TextView skillLabel2, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull StarCountView star, @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.btnToComment = btnToComment;
    this.coinName = coinName;
    this.commentGroup = commentGroup;
    this.content = content;
    this.labelGroup = labelGroup;
    this.nickname = nickname;
    this.root = root;
    this.serviceTime = serviceTime;
    this.skillLabel0 = skillLabel0;
    this.skillLabel1 = skillLabel1;
    this.skillLabel2 = skillLabel2;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.star = star;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree, not the root field, which comes from the
    // R.id.root lookup in bind.
    View root = inflater.inflate(R.layout.activity_order_comment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComment2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "avatar";
      RatioGifImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnChat";
      TextView btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingId = "btnToComment";
      TextView btnToComment = rootView.findViewById(R.id.btn_to_comment);
      if (btnToComment == null) {
        break missingId;
      }

      missingId = "coinName";
      TextView coinName = rootView.findViewById(R.id.coin_name);
      if (coinName == null) {
        break missingId;
      }

      missingId = "commentGroup";
      LinearLayout commentGroup = rootView.findViewById(R.id.comment_group);
      if (commentGroup == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "labelGroup";
      LinearLayout labelGroup = rootView.findViewById(R.id.label_group);
      if (labelGroup == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "root";
      // This lookup must find a view with id root; if the layout drops that id, bind fails with
      // the name root even though the tree has a top view.
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "skillLabel0";
      TextView skillLabel0 = rootView.findViewById(R.id.skill_label_0);
      if (skillLabel0 == null) {
        break missingId;
      }

      missingId = "skillLabel1";
      TextView skillLabel1 = rootView.findViewById(R.id.skill_label_1);
      if (skillLabel1 == null) {
        break missingId;
      }

      missingId = "skillLabel2";
      TextView skillLabel2 = rootView.findViewById(R.id.skill_label_2);
      if (skillLabel2 == null) {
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

      missingId = "star";
      // star is cast to StarCountView here, while the other detail bindings bind a star id as a
      // TextView; each cast follows its own layout.
      StarCountView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // Getting here means all seventeen lookups found views; the cast still needs the top view to
      // be a LinearLayout.
      return new ActivityOrderComment2Binding((LinearLayout) rootView, avatar, btnChat,
          btnToComment, coinName, commentGroup, content, labelGroup, nickname, root, serviceTime,
          skillLabel0, skillLabel1, skillLabel2, skillName, skillThumb, star, total);
    }
    // missingId keeps the last name assigned before the break, so a layout without skill_label_1
    // yields "Missing required view with ID: skillLabel1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
