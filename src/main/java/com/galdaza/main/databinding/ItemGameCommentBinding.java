/*
 * Holds typed references to the seven child views of the item_game_comment layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind. Both paths end in bind, which looks up each child by id and
 * builds the instance only when all of them are found. The fields are final and set once in the
 * private constructor, so a binding always reflects the view tree it was bound against.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;
import com.galdaza.main.custom.StarCountView;

public final class ItemGameCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final StarCountView star;

  @NonNull
  public final LinearLayout tabGroup;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView time;

  private ItemGameCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView comment, @NonNull TextView name, @NonNull StarCountView star,
      @NonNull LinearLayout tabGroup, @NonNull TextView tags, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.star = star;
    this.tabGroup = tabGroup;
    this.tags = tags;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The view is then added by hand, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so when a break leaves the block it still names
    // the view whose lookup just failed. For example, if avatar and comment exist but name does
    // not, the message ends in "name".
    missingId: {
      missingId = "avatar";
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "comment";
      TextView comment = (TextView) rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "star";
      StarCountView star = (StarCountView) rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingId = "tabGroup";
      LinearLayout tabGroup = (LinearLayout) rootView.findViewById(R.id.tab_group);
      if (tabGroup == null) {
        break missingId;
      }

      missingId = "tags";
      TextView tags = (TextView) rootView.findViewById(R.id.tags);
      if (tags == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ItemGameCommentBinding((LinearLayout) rootView, avatar, comment, name, star,
          tabGroup, tags, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
