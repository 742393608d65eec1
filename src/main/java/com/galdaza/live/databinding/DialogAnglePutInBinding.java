/*
 * Holds direct references to the views of the dialog_angle_put_in layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the layout's view tree and passes
 * its root to bind. bind finds each of fifteen child views by resource ID and hands them, with the
 * root, to the private constructor. Every reference is final and set once, so a binding always
 * matches exactly one view tree. A tree lacking any required ID makes bind throw instead of
 * returning a partly filled binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class DialogAnglePutInBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; its type is FrameLayout because bind
   * casts the passed root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once by the constructor and is non-null, because bind rejects a
   * tree where any of these views is missing.
   */
  @NonNull
  public final EditText editAnglePutIn;

  @NonNull
  public final FrameLayout flFishingRodGroup;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivFishingRod;

  @NonNull
  public final ImageView ivMinusNumber;

  @NonNull
  public final ImageView ivRodFish;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvFastNumber;

  @NonNull
  public final TextView tvBaitsSurplus;

  @NonNull
  public final TextView tvBuyBait;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFishingRodName;

  @NonNull
  public final TextView tvRodFishName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after every view has been found; it just stores
   * references and does no checks of its own.
   */
  private DialogAnglePutInBinding(@NonNull FrameLayout rootView, @NonNull EditText editAnglePutIn,
      @NonNull FrameLayout flFishingRodGroup, @NonNull FrameLayout flGroup,
      @NonNull ImageView ivAddNumber, @NonNull ImageView ivFishingRod,
      @NonNull ImageView ivMinusNumber, @NonNull ImageView ivRodFish, @NonNull LinearLayout llGroup,
      @NonNull RecyclerView rvFastNumber, @NonNull TextView tvBaitsSurplus,
      @NonNull TextView tvBuyBait, @NonNull TextView tvCancel, @NonNull TextView tvFishingRodName,
      @NonNull TextView tvRodFishName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editAnglePutIn = editAnglePutIn;
    this.flFishingRodGroup = flFishingRodGroup;
    this.flGroup = flGroup;
    this.ivAddNumber = ivAddNumber;
    this.ivFishingRod = ivFishingRod;
    this.ivMinusNumber = ivMinusNumber;
    this.ivRodFish = ivRodFish;
    this.llGroup = llGroup;
    this.rvFastNumber = rvFastNumber;
    this.tvBaitsSurplus = tvBaitsSurplus;
    this.tvBuyBait = tvBuyBait;
    this.tvCancel = tvCancel;
    this.tvFishingRodName = tvFishingRodName;
    this.tvRodFishName = tvRodFishName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same root that was inflated or passed to bind; adding it to a dialog or container
   * is left to the caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAnglePutInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnglePutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here, so the inflater can use it to build
    // layout params for the root while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.dialog_angle_put_in, parent, false);
    // A true flag requires a non-null parent, since the root is then added to it; with false the
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding refers to the same views either way.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, not only one from inflate; findViewById searches the root
   * and all of its descendants.
   */
  @NonNull
  public static DialogAnglePutInBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // Each step records its ID and field name before searching, so a break leaves the first
    // missing view's name in missingId and skips the later lookups. For example, if tv_cancel is
    // absent, the nine views before it are found, the search stops there, and missingId holds
    // "tvCancel".
    missingId: {
      id = R.id.edit_angle_put_in;
      missingId = "editAnglePutIn";
      EditText editAnglePutIn = rootView.findViewById(id);
      if (editAnglePutIn == null) {
        break missingId;
      }

      id = R.id.fl_fishing_rod_group;
      missingId = "flFishingRodGroup";
      FrameLayout flFishingRodGroup = rootView.findViewById(id);
      if (flFishingRodGroup == null) {
        break missingId;
      }

      id = R.id.fl_group;
      missingId = "flGroup";
      FrameLayout flGroup = rootView.findViewById(id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.iv_add_number;
      missingId = "ivAddNumber";
      ImageView ivAddNumber = rootView.findViewById(id);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.iv_fishing_rod;
      missingId = "ivFishingRod";
      ImageView ivFishingRod = rootView.findViewById(id);
      if (ivFishingRod == null) {
        break missingId;
      }

      id = R.id.iv_minus_number;
      missingId = "ivMinusNumber";
      ImageView ivMinusNumber = rootView.findViewById(id);
      if (ivMinusNumber == null) {
        break missingId;
      }

      id = R.id.iv_rod_fish;
      missingId = "ivRodFish";
      ImageView ivRodFish = rootView.findViewById(id);
      if (ivRodFish == null) {
        break missingId;
      }

      id = R.id.ll_group;
      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_fast_number;
      missingId = "rvFastNumber";
      RecyclerView rvFastNumber = rootView.findViewById(id);
      if (rvFastNumber == null) {
        break missingId;
      }

      id = R.id.tv_baits_surplus;
      missingId = "tvBaitsSurplus";
      TextView tvBaitsSurplus = rootView.findViewById(id);
      if (tvBaitsSurplus == null) {
        break missingId;
      }

      id = R.id.tv_buy_bait;
      missingId = "tvBuyBait";
      TextView tvBuyBait = rootView.findViewById(id);
      if (tvBuyBait == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rod_name;
      missingId = "tvFishingRodName";
      TextView tvFishingRodName = rootView.findViewById(id);
      if (tvFishingRodName == null) {
        break missingId;
      }

      id = R.id.tv_rod_fish_name;
      missingId = "tvRodFishName";
      TextView tvRodFishName = rootView.findViewById(id);
      if (tvRodFishName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs the root to be a
      // FrameLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new DialogAnglePutInBinding((FrameLayout) rootView, editAnglePutIn, flFishingRodGroup,
          flGroup, ivAddNumber, ivFishingRod, ivMinusNumber, ivRodFish, llGroup, rvFastNumber,
          tvBaitsSurplus, tvBuyBait, tvCancel, tvFishingRodName, tvRodFishName, tvSubmit);
    }
    // Reachable only through a break, since the block otherwise returns; the message names the
    // field rather than the numeric ID, for example "Missing required view with ID: tvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
