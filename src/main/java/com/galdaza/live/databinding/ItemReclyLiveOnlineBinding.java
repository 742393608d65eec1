/*
 * Binds the layout item_recly_live_online: a ConstraintLayout root with seven children, two of
 * them the custom types RatioGifImageView and GradientTextView. inflate creates the tree and
 * passes it to bind. bind resolves each child in the order the fields are declared and throws on
 * the first one missing. If all are present, it casts the root and returns a binding whose final
 * fields stay valid for the row's life.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.GradientTextView;

public final class ItemReclyLiveOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLevel;

  /**
   * Typed as RatioGifImageView, so the view under R.id.img_avator in this layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RatioGifImageView imgAvator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  /**
   * The same ID tv_serial_number is bound here as a GradientTextView; each layout declares its own
   * type for it.
   */
  @NonNull
  public final GradientTextView tvSerialNumber;

  @NonNull
  public final TextView tvSitType;

  @NonNull
  public final TextView tvUserType;

  private ItemReclyLiveOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imLevel,
      @NonNull RatioGifImageView imgAvator, @NonNull TextView tvName, @NonNull TextView tvReward,
      @NonNull GradientTextView tvSerialNumber, @NonNull TextView tvSitType,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.imLevel = imLevel;
    this.imgAvator = imgAvator;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSitType = tvSitType;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated ConstraintLayout; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recly_live_online, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      ImageView imLevel = rootView.findViewById(R.id.im_level);
      if (imLevel == null) {
        missingId = "imLevel";
        break missingId;
      }
      // The lookup is scoped to this root's subtree, so other layouts that use R.id.img_avator
      // with another view type do not interfere.
      RatioGifImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        missingId = "imgAvator";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        missingId = "tvReward";
        break missingId;
      }
      // A plain TextView under this ID is not enough; the assignment needs a GradientTextView and
      // otherwise throws ClassCastException.
      GradientTextView tvSerialNumber = rootView.findViewById(R.id.tv_serial_number);
      if (tvSerialNumber == null) {
        missingId = "tvSerialNumber";
        break missingId;
      }
      TextView tvSitType = rootView.findViewById(R.id.tv_sit_type);
      if (tvSitType == null) {
        missingId = "tvSitType";
        break missingId;
      }
      TextView tvUserType = rootView.findViewById(R.id.tv_user_type);
      if (tvUserType == null) {
        // Lookups stop at the first miss: if tv_reward and tv_user_type were both absent, the
        // message would name tvReward.
        missingId = "tvUserType";
        break missingId;
      }
      // Runs only after all seven lookups succeed; the root must be a ConstraintLayout or the cast
      // fails.
      return new ItemReclyLiveOnlineBinding((ConstraintLayout) rootView, imLevel, imgAvator, tvName,
          tvReward, tvSerialNumber, tvSitType, tvUserType);
    }
    // Only reachable by break, so missingId always holds the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
