/*
 * Wraps the layout R.layout.layout_open_myserious_treasure and exposes its nine children as typed,
 * non-null fields. These are a nested LinearLayout, four ImageViews, three TextViews and a
 * SeekBarAndTextNoThumb widget. The inflate overloads build the tree and delegate to bind, which
 * finds each child by ID in declaration order. The private constructor runs only when every lookup
 * has succeeded; otherwise bind throws with the first missing field name. The fields are final, so
 * a binding keeps referring to the views it found at bind time even if the tree changes later.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.SeekBarAndTextNoThumb;

public final class LayoutOpenMyseriousTreasureBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, exposed through getRoot; bind casts the root to this type without
   * checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the tree from the root with ID R.id.linear; its type is checked only by the
   * implicit cast at assignment.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView myseriousTreasureOpenBoxNumber;

  @NonNull
  public final ImageView myseriousTreasureOpenButton;

  @NonNull
  public final ImageView myseriousTreasureOpenClose;

  @NonNull
  public final ImageView myseriousTreasureOpenHint;

  @NonNull
  public final TextView myseriousTreasureOpenLastCount;

  @NonNull
  public final TextView myseriousTreasureOpenPrice;

  /**
   * Custom seek bar widget; a view with this ID must be a SeekBarAndTextNoThumb or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final SeekBarAndTextNoThumb myseriousTreasureOpenSeekbar;

  @NonNull
  public final ImageView openIcon;

  /**
   * Private, so callers always go through inflate or bind, which guarantee every argument is
   * non-null.
   */
  private LayoutOpenMyseriousTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView myseriousTreasureOpenBoxNumber,
      @NonNull ImageView myseriousTreasureOpenButton, @NonNull ImageView myseriousTreasureOpenClose,
      @NonNull ImageView myseriousTreasureOpenHint, @NonNull TextView myseriousTreasureOpenLastCount,
      @NonNull TextView myseriousTreasureOpenPrice,
      @NonNull SeekBarAndTextNoThumb myseriousTreasureOpenSeekbar, @NonNull ImageView openIcon) {
    this.rootView = rootView;
    this.linear = linear;
    this.myseriousTreasureOpenBoxNumber = myseriousTreasureOpenBoxNumber;
    this.myseriousTreasureOpenButton = myseriousTreasureOpenButton;
    this.myseriousTreasureOpenClose = myseriousTreasureOpenClose;
    this.myseriousTreasureOpenHint = myseriousTreasureOpenHint;
    this.myseriousTreasureOpenLastCount = myseriousTreasureOpenLastCount;
    this.myseriousTreasureOpenPrice = myseriousTreasureOpenPrice;
    this.myseriousTreasureOpenSeekbar = myseriousTreasureOpenSeekbar;
    this.openIcon = openIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenMyseriousTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-supplied layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenMyseriousTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and bind receives the
    // right element. When attachToParent is true the root is added afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_open_myserious_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenMyseriousTreasureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    String missingId;
    // Example: if the price text is absent, the first six lookups pass, the price check breaks out
    // before the seekbar and icon lookups, and the exception reads "Missing required view with ID:
    // myseriousTreasureOpenPrice".
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        missingId = "linear";
        break missingId;
      }

      id = R.id.myserious_treasure_open_box_number;
      TextView myseriousTreasureOpenBoxNumber = rootView.findViewById(id);
      if (myseriousTreasureOpenBoxNumber == null) {
        missingId = "myseriousTreasureOpenBoxNumber";
        break missingId;
      }

      id = R.id.myserious_treasure_open_button;
      ImageView myseriousTreasureOpenButton = rootView.findViewById(id);
      if (myseriousTreasureOpenButton == null) {
        missingId = "myseriousTreasureOpenButton";
        break missingId;
      }

      id = R.id.myserious_treasure_open_close;
      ImageView myseriousTreasureOpenClose = rootView.findViewById(id);
      if (myseriousTreasureOpenClose == null) {
        missingId = "myseriousTreasureOpenClose";
        break missingId;
      }

      id = R.id.myserious_treasure_open_hint;
      ImageView myseriousTreasureOpenHint = rootView.findViewById(id);
      if (myseriousTreasureOpenHint == null) {
        missingId = "myseriousTreasureOpenHint";
        break missingId;
      }

      id = R.id.myserious_treasure_open_last_count;
      TextView myseriousTreasureOpenLastCount = rootView.findViewById(id);
      if (myseriousTreasureOpenLastCount == null) {
        missingId = "myseriousTreasureOpenLastCount";
        break missingId;
      }

      id = R.id.myserious_treasure_open_price;
      TextView myseriousTreasureOpenPrice = rootView.findViewById(id);
      if (myseriousTreasureOpenPrice == null) {
        missingId = "myseriousTreasureOpenPrice";
        break missingId;
      }

      id = R.id.myserious_treasure_open_seekbar;
      // The generic findViewById result is cast on assignment, so an ID match of the wrong class
      // throws ClassCastException rather than hitting the null check.
      SeekBarAndTextNoThumb myseriousTreasureOpenSeekbar = rootView.findViewById(id);
      if (myseriousTreasureOpenSeekbar == null) {
        missingId = "myseriousTreasureOpenSeekbar";
        break missingId;
      }

      id = R.id.open_icon;
      ImageView openIcon = rootView.findViewById(id);
      if (openIcon == null) {
        missingId = "openIcon";
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new LayoutOpenMyseriousTreasureBinding((LinearLayout) rootView, linear,
          myseriousTreasureOpenBoxNumber, myseriousTreasureOpenButton, myseriousTreasureOpenClose,
          myseriousTreasureOpenHint, myseriousTreasureOpenLastCount, myseriousTreasureOpenPrice,
          myseriousTreasureOpenSeekbar, openIcon);
    }
    // Only a break reaches this line, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
