/*
 * Binds the views of the activity_order_comment_3 layout to typed final fields, so callers reach
 * them without repeated lookups; the layout's top view is a LinearLayout. Either inflate overload
 * inflates the layout and hands its top view to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves each field by id once, in declaration order, and throws on the
 * first id it cannot find, so a constructed instance never holds a null view.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.common.custom.RatingBar;
import com.galdaza.main.R;

public final class ActivityOrderComment3Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns. The root field is separate: it is
   * whichever view in this tree carries the root id.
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
  public final TextView nickname;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tip;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private ActivityOrderComment3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnSubmit, @NonNull EditText content,
      @NonNull TextView nickname, @NonNull RatingBar ratingBar, @NonNull LinearLayout root,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.nickname = nickname;
    this.ratingBar = ratingBar;
    this.root = root;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComment3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent from which to build
    // layout params for the layout's top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return parent
    // rather than the layout's own top view, and bind needs the top view. The view is added by
    // hand afterwards. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_comment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComment3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its field name set.
    String missingName;
    missingId: {
      missingName = "avatar";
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

      missingName = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingName = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingName = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingName = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // The cast expects the top view to be a LinearLayout, and any other view type throws
      // ClassCastException here. This only happens after all lookups have succeeded.
      return new ActivityOrderComment3Binding((LinearLayout) rootView, avatar, btnSubmit, content,
          nickname, ratingBar, root, tip);
    }
    // Example: if avatar and btnSubmit resolve but content does not, missingName is "content". The
    // message reports the field name, which differs from the resource id name for fields such as
    // btnSubmit (btn_submit).
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
