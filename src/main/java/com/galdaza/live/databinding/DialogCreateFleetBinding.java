/*
 * Holds direct references to the views of the dialog_create_fleet layout, so callers use fields
 * instead of repeated lookups. The inflate methods build the layout and pass its root to bind.
 * bind finds twelve child views by resource ID, in a fixed order, and passes them with the root to
 * the private constructor. If any view is absent, bind throws and no binding is created. Three of
 * the fields are of the project's MyGridView type, so the layout must supply views of that class
 * at those IDs.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.MyGridView;
import com.galdaza.live.R;

public final class DialogCreateFleetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed RelativeLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final, set once by the constructor, and non-null, because bind refuses
   * to build a binding with any view missing.
   */
  @NonNull
  public final TextView createFleetEtHint;

  @NonNull
  public final EditText createFleetEtTitle;

  @NonNull
  public final MyGridView createFleetGridviewGrade;

  @NonNull
  public final MyGridView createFleetGridviewTag;

  @NonNull
  public final MyGridView createFleetGridviewZone;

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
  public final TextView createFleetTvTag;

  @NonNull
  public final TextView createFleetTvZone;

  /**
   * Private so that only bind creates instances, after all twelve views are known to exist; the
   * body only copies the arguments into fields.
   */
  private DialogCreateFleetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createFleetEtHint, @NonNull EditText createFleetEtTitle,
      @NonNull MyGridView createFleetGridviewGrade, @NonNull MyGridView createFleetGridviewTag,
      @NonNull MyGridView createFleetGridviewZone, @NonNull ImageView createFleetImClose,
      @NonNull RelativeLayout createFleetLinear, @NonNull TextView createFleetTvConfirm,
      @NonNull TextView createFleetTvGrade, @NonNull TextView createFleetTvRefresh,
      @NonNull TextView createFleetTvTag, @NonNull TextView createFleetTvZone) {
    this.rootView = rootView;
    this.createFleetEtHint = createFleetEtHint;
    this.createFleetEtTitle = createFleetEtTitle;
    this.createFleetGridviewGrade = createFleetGridviewGrade;
    this.createFleetGridviewTag = createFleetGridviewTag;
    this.createFleetGridviewZone = createFleetGridviewZone;
    this.createFleetImClose = createFleetImClose;
    this.createFleetLinear = createFleetLinear;
    this.createFleetTvConfirm = createFleetTvConfirm;
    this.createFleetTvGrade = createFleetTvGrade;
    this.createFleetTvRefresh = createFleetTvRefresh;
    this.createFleetTvTag = createFleetTvTag;
    this.createFleetTvZone = createFleetTvZone;
  }

  /**
   * Gives back the same root view stored at construction, for the caller to place in a dialog or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root has no container layout
   * params.
   */
  @NonNull
  public static DialogCreateFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so the parent only shapes the
    // root's layout params and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_create_fleet, parent, false);
    // With a true flag the parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root; findViewById checks the root and its whole subtree.
   */
  @NonNull
  public static DialogCreateFleetBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so the first absent view ends the block
    // with its own name kept and the later lookups are skipped.
    missingId: {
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

      id = R.id.create_fleet_gridview_grade;
      missingId = "createFleetGridviewGrade";
      // findViewById is generic and the result is cast to MyGridView on assignment, so a view of
      // another class at this ID throws ClassCastException rather than reaching the null check.
      MyGridView createFleetGridviewGrade = rootView.findViewById(id);
      if (createFleetGridviewGrade == null) {
        break missingId;
      }

      id = R.id.create_fleet_gridview_tag;
      missingId = "createFleetGridviewTag";
      MyGridView createFleetGridviewTag = rootView.findViewById(id);
      if (createFleetGridviewTag == null) {
        break missingId;
      }

      id = R.id.create_fleet_gridview_zone;
      missingId = "createFleetGridviewZone";
      MyGridView createFleetGridviewZone = rootView.findViewById(id);
      if (createFleetGridviewZone == null) {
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

      id = R.id.create_fleet_tv_tag;
      missingId = "createFleetTvTag";
      TextView createFleetTvTag = rootView.findViewById(id);
      if (createFleetTvTag == null) {
        break missingId;
      }

      id = R.id.create_fleet_tv_zone;
      missingId = "createFleetTvZone";
      TextView createFleetTvZone = rootView.findViewById(id);
      if (createFleetTvZone == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null; the root must be a RelativeLayout for
      // this cast to succeed.
      return new DialogCreateFleetBinding((RelativeLayout) rootView, createFleetEtHint,
          createFleetEtTitle, createFleetGridviewGrade, createFleetGridviewTag,
          createFleetGridviewZone, createFleetImClose, createFleetLinear, createFleetTvConfirm,
          createFleetTvGrade, createFleetTvRefresh, createFleetTvTag, createFleetTvZone);
    }
    // Reached only by a break out of the labeled block, for example "Missing required view with
    // ID: createFleetGridviewTag" when create_fleet_gridview_tag is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
