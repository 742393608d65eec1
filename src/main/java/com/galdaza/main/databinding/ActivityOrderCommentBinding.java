/*
 * Holds typed references to the views of the activity_order_comment layout under its LinearLayout
 * top view. Callers get an instance through inflate, which inflates the layout and passes the
 * result to bind, or by calling bind on a view they already have. bind looks up thirteen child
 * views by id in a fixed order and builds the instance only when all of them are present. The
 * first absent id stops the lookups and ends in an exception naming the field. After construction
 * the fields never change and are never null.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.common.custom.RatingBar;
import com.galdaza.main.R;

public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view handed to bind. It is kept apart from the public
   * root field, which is found by the root id within this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so each parameter is
   * non-null in practice.
   */
  private ActivityOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnSubmit, @NonNull EditText content,
      @NonNull TextView count, @NonNull TextView price, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root, @NonNull TextView score,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.count = count;
    this.price = price;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.score = score;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's top view instead of
    // parent, so bind gets the tree it expects. Attachment then happens through addView, and that
    // call throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its field name set.
    String missingName;
    missingId: {
      missingName = "avatar";
      // findViewById infers its type from the local variable. A view under this id of an
      // incompatible class therefore fails with ClassCastException at this assignment, not with
      // the missing-view exception.
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingName = "btnSubmit";
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingName = "content";
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingName = "count";
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingName = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingName = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingName = "recyclerView";
      // Here the resource id and the field name are spelled alike, whereas btn_submit, rating_bar,
      // service_time, skill_name and skill_thumb map to camel-case fields.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingName = "score";
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      missingName = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingName = "skillName";
      TextView skillName = rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingName = "skillThumb";
      // skillThumb is a plain ImageView, while avatar above is a RoundedImageView. The XML element
      // under each id has to match its declared class.
      ImageView skillThumb = rootView.findViewById(R.id.skill_thumb);
      if (skillThumb == null) {
        break missingId;
      }

      missingName = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // Reached only when every lookup above has found a view. The cast requires rootView itself
      // to be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityOrderCommentBinding((LinearLayout) rootView, avatar, btnSubmit, content,
          count, price, ratingBar, recyclerView, root, score, serviceTime, skillName, skillThumb,
          tip);
    }
    // Example: a layout with avatar through ratingBar but no recyclerView leaves the block at the
    // recyclerView check. The exception message then ends in "recyclerView", and the later ids are
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
