/*
 * Exposes the views of the dialog_gift_record layout through eight typed fields under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each child by ID in field
 * order. Only if all eight are present does bind call the private constructor; otherwise it
 * throws, naming the first absent field. The fields are final, so they always point at the views
 * found during that one bind call.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.MyGridView;
import com.galdaza.main.R;

public final class DialogGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdd and btnConfirm are typed as TextView. The layout may declare a TextView or any subclass
   * such as Button at those IDs, and the assignment still holds.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout dressUpTitle;

  @NonNull
  public final LinearLayout giftParentRecord;

  /**
   * listview is typed as MyGridView from the common package, so R.id.listview must resolve to that
   * class. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final MyGridView listview;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleView;

  private DialogGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout dressUpTitle, @NonNull LinearLayout giftParentRecord,
      @NonNull MyGridView listview, @NonNull TextView time, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.dressUpTitle = dressUpTitle;
    this.giftParentRecord = giftParentRecord;
    this.listview = listview;
    this.time = time;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnAdd";
      // A missing btn_add stops bind before any other lookup runs, so later absent views are not
      // named in the same exception.
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "dressUpTitle";
      RelativeLayout dressUpTitle = rootView.findViewById(R.id.dress_up_title);
      if (dressUpTitle == null) {
        break missingId;
      }

      missingId = "giftParentRecord";
      LinearLayout giftParentRecord = rootView.findViewById(R.id.gift_parent_record);
      if (giftParentRecord == null) {
        break missingId;
      }

      missingId = "listview";
      MyGridView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "time";
      // The ID constant and the field name are both the bare word time. A missing view is
      // therefore reported as "time".
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "titleView";
      // The ID constant is R.id.titleView in camel case, unlike the other IDs. Both the field name
      // and the reported name are "titleView".
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class, even when all eight children were found.
      return new DialogGiftRecordBinding((LinearLayout) rootView, btnAdd, btnBack, btnConfirm,
          dressUpTitle, giftParentRecord, listview, time, titleView);
    }
    // Reached only through a break. missingId holds the field name of the first lookup that
    // returned null, for example "giftParentRecord" when gift_parent_record is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
