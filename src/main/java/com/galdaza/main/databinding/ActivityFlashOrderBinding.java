/*
 * Binds the activity_flash_order layout, whose root is a ScrollView rather than a LinearLayout.
 * inflate builds the tree, and bind resolves thirteen descendants, including two
 * FlowRadioDataGroup widgets and an EditText. bind stops at the first absent ID with a
 * NullPointerException that names it. On success every field refers into the same tree, and
 * getRoot returns the ScrollView for the caller to show.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.FlowRadioDataGroup;
import com.galdaza.main.R;

public final class ActivityFlashOrderBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final FlowRadioDataGroup frLevel;

  @NonNull
  public final FlowRadioDataGroup frSex;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView orderNum1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Called only from bind once all thirteen lookups have returned non-null views; the arguments
   * are stored in declaration order.
   */
  private ActivityFlashOrderBinding(@NonNull ScrollView rootView, @NonNull TextView btnDecrease,
      @NonNull TextView btnIncrease, @NonNull TextView btnOrder,
      @NonNull FlowRadioDataGroup frLevel, @NonNull FlowRadioDataGroup frSex,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llSex, @NonNull TextView orderNum1,
      @NonNull TextView tvCategory, @NonNull EditText tvDes, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnOrder = btnOrder;
    this.frLevel = frLevel;
    this.frSex = frSex;
    this.llCategory = llCategory;
    this.llLevel = llLevel;
    this.llOrderTime = llOrderTime;
    this.llSex = llSex;
    this.orderNum1 = orderNum1;
    this.tvCategory = tvCategory;
    this.tvDes = tvDes;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ScrollView root itself rather than
    // parent, which lets bind cast it; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_flash_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the ScrollView root. Passing a child, even one that holds every ID, makes
   * the cast on return throw ClassCastException.
   */
  @NonNull
  public static ActivityFlashOrderBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    // The lookups run in this order and the first null wins; for example, a layout missing both
    // ll_level and tv_des reports llLevel.
    missingId: {
      id = "btnDecrease";
      TextView btnDecrease = rootView.findViewById(R.id.btn_decrease);
      if (btnDecrease == null) {
        break missingId;
      }

      id = "btnIncrease";
      TextView btnIncrease = rootView.findViewById(R.id.btn_increase);
      if (btnIncrease == null) {
        break missingId;
      }

      id = "btnOrder";
      TextView btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      // Assigning the result to a FlowRadioDataGroup makes the found view's class matter: a view
      // of another class under fr_level fails with ClassCastException, not with the missing-ID
      // error.
      id = "frLevel";
      FlowRadioDataGroup frLevel = rootView.findViewById(R.id.fr_level);
      if (frLevel == null) {
        break missingId;
      }

      id = "frSex";
      FlowRadioDataGroup frSex = rootView.findViewById(R.id.fr_sex);
      if (frSex == null) {
        break missingId;
      }

      id = "llCategory";
      LinearLayout llCategory = rootView.findViewById(R.id.ll_category);
      if (llCategory == null) {
        break missingId;
      }

      id = "llLevel";
      LinearLayout llLevel = rootView.findViewById(R.id.ll_level);
      if (llLevel == null) {
        break missingId;
      }

      id = "llOrderTime";
      LinearLayout llOrderTime = rootView.findViewById(R.id.ll_order_time);
      if (llOrderTime == null) {
        break missingId;
      }

      id = "llSex";
      LinearLayout llSex = rootView.findViewById(R.id.ll_sex);
      if (llSex == null) {
        break missingId;
      }

      id = "orderNum1";
      TextView orderNum1 = rootView.findViewById(R.id.order_num_1);
      if (orderNum1 == null) {
        break missingId;
      }

      id = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      id = "tvDes";
      EditText tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type TextView or LinearLayout, so a swap would still compile but bind the wrong views.
      return new ActivityFlashOrderBinding((ScrollView) rootView, btnDecrease, btnIncrease, btnOrder,
          frLevel, frSex, llCategory, llLevel, llOrderTime, llSex, orderNum1, tvCategory, tvDes,
          tvOrderTime);
    }
    // id holds the Java field name, for example tvOrderTime, rather than the resource name
    // tv_order_time.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
