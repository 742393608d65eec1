/*
 * View binding for the activity_bill_borad_true_love layout: bind finds the single required
 * ListView by id and pairs it with the root, and inflate builds the tree before delegating to
 * bind. A missing list fails with a NullPointerException naming billBoardListview.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ActivityBillBoradTrueLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView billBoardListview;

  private ActivityBillBoradTrueLoveBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billBoardListview) {
    this.rootView = rootView;
    this.billBoardListview = billBoardListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBoradTrueLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBoradTrueLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bill_borad_true_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBoradTrueLoveBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "billBoardListview";
      ListView billBoardListview = rootView.findViewById(R.id.bill_board_listview);
      if (billBoardListview == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a LinearLayout, otherwise the cast throws.
      return new ActivityBillBoradTrueLoveBinding((LinearLayout) rootView, billBoardListview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
