/*
 * Holds direct references to the views of the dialog_create_game_fleet layout for callers that
 * configure the dialog. Either inflate method builds the layout's view tree and calls bind on its
 * root. bind looks up fourteen child views by resource ID, stopping at the first one not found.
 * When all are present, they go with the root to the private constructor and become final fields.
 * A binding therefore stands for one complete tree, and a tree lacking any of these IDs makes bind
 * throw.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class DialogCreateGameFleetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it receives to RelativeLayout, so
   * the root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, assigned once in the constructor after bind has
   * confirmed the view exists.
   */
  @NonNull
  public final Button btnFree;

  @NonNull
  public final TextView createFleetEtHint;

  @NonNull
  public final EditText createFleetEtTitle;

  @NonNull
  public final ImageView createFleetImClose;

  @NonNull
  public final RelativeLayout createFleetLinear;

  @NonNull
  public final TextView createFleetTvConfirm;

  @NonNull
  public final TextView createFleetTvGrade;

  @NonNull
  public final TextView createFleetTvRefresh;

  @NonNull
  public final TextView createFleetTvZone;

  @NonNull
  public final EditText edGamePrice;

  @NonNull
  public final RecyclerView gamePrice;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvGame;

  /**
   * Private so instances come only from bind; it performs no lookups or checks and simply stores
   * the given views.
   */
  private DialogCreateGameFleetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFree,
      @NonNull TextView createFleetEtHint, @NonNull EditText createFleetEtTitle,
      @NonNull ImageView createFleetImClose, @NonNull RelativeLayout createFleetLinear,
      @NonNull TextView createFleetTvConfirm, @NonNull TextView createFleetTvGrade,
      @NonNull TextView createFleetTvRefresh, @NonNull TextView createFleetTvZone,
      @NonNull EditText edGamePrice, @NonNull RecyclerView gamePrice, @NonNull ImageView ivExplain,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.createFleetEtHint = createFleetEtHint;
    this.createFleetEtTitle = createFleetEtTitle;
    this.createFleetImClose = createFleetImClose;
    this.createFleetLinear = createFleetLinear;
    this.createFleetTvConfirm = createFleetTvConfirm;
    this.createFleetTvGrade = createFleetTvGrade;
    this.createFleetTvRefresh = createFleetTvRefresh;
    this.createFleetTvZone = createFleetTvZone;
    this.edGamePrice = edGamePrice;
    this.gamePrice = gamePrice;
    this.ivExplain = ivExplain;
    this.llGroup = llGroup;
    this.rvGame = rvGame;
  }

  /**
   * Returns the root stored at construction; the binding never adds it to any window or container
   * itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attach false, so the root is neither attached nor given
   * container layout params.
   */
  @NonNull
  public static DialogCreateGameFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateGameFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, so the parent only informs the root's layout
    // params; attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.dialog_create_game_fleet, parent, false);
    // A true flag requires a non-null parent, since the root is added to it; with false a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout's views; findViewById searches the root and
   * its descendants.
   */
  @NonNull
  public static DialogCreateGameFleetBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // The field name is set before each lookup, so a break keeps the name of the first missing
    // view and skips the rest. For example, if ed_game_price is absent, the nine views before it
    // are found and missingId holds "edGamePrice".
    missingId: {
      id = R.id.btn_free;
      missingId = "btnFree";
      Button btnFree = rootView.findViewById(id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.create_fleet_et_hint;
      missingId = "createFleetEtHint";
      TextView createFleetEtHint = rootView.findViewById(id);
      if (createFleetEtHint == null) {
        break missingId;
      }

      id = R.id.create_fleet_et_title;
      missingId = "createFleetEtTitle";
      EditText createFleetEtTitle = rootView.findViewById(id);
      if (createFleetEtTitle == null) {
        break missingId;
      }

      id = R.id.create_fleet_im_close;
      missingId = "createFleetImClose";
      ImageView createFleetImClose = rootView.findViewById(id);
      if (createFleetImClose == null) {
        break missingId;
      }

      id = R.id.create_fleet_linear;
      missingId = "createFleetLinear";
      RelativeLayout createFleetLinear = rootView.findViewById(id);
      if (createFleetLinear == null) {
        break missingId;
      }

      id = R.id.create_fleet_tv_confirm;
      missingId = "createFleetTvConfirm";
      TextView createFleetTvConfirm = rootView.findViewById(id);
      if (createFleetTvConfirm == null) {
        break missingId;
      }

      id = R.id.create_fleet_tv_grade;
      missingId = "createFleetTvGrade";
      TextView createFleetTvGrade = rootView.findViewById(id);
      if (createFleetTvGrade == null) {
        break missingId;
      }

      id = R.id.create_fleet_tv_refresh;
      missingId = "createFleetTvRefresh";
      TextView createFleetTvRefresh = rootView.findViewById(id);
      if (createFleetTvRefresh == null) {
        break missingId;
      }

      id = R.id.create_fleet_tv_zone;
      missingId = "createFleetTvZone";
      TextView createFleetTvZone = rootView.findViewById(id);
      if (createFleetTvZone == null) {
        break missingId;
      }

      id = R.id.ed_game_price;
      missingId = "edGamePrice";
      EditText edGamePrice = rootView.findViewById(id);
      if (edGamePrice == null) {
        break missingId;
      }

      id = R.id.game_price;
      missingId = "gamePrice";
      RecyclerView gamePrice = rootView.findViewById(id);
      if (gamePrice == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      missingId = "ivExplain";
      ImageView ivExplain = rootView.findViewById(id);
      if (ivExplain == null) {
        break missingId;
      }

      // Resource IDs such as ll_group can occur in several layouts; this lookup searches only this
      // root's tree, so it finds only this tree's view.
      id = R.id.ll_group;
      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_game;
      missingId = "rvGame";
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogCreateGameFleetBinding((RelativeLayout) rootView, btnFree, createFleetEtHint,
          createFleetEtTitle, createFleetImClose, createFleetLinear, createFleetTvConfirm,
          createFleetTvGrade, createFleetTvRefresh, createFleetTvZone, edGamePrice, gamePrice,
          ivExplain, llGroup, rvGame);
    }
    // Reachable only through a break, since the block otherwise returns; the message names the
    // field, for example "Missing required view with ID: rvGame".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
