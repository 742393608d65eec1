/*
 * Binds the activity_open_live layout, whose root is a FrameLayout, to eight typed child view
 * fields. Inflating goes through bind, which finds each view by ID in a fixed order. bind stops at
 * the first view it cannot find, and the constructor runs only when all eight are present. Callers
 * get views through the public final fields and the root through getRoot.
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

@SuppressWarnings("deprecation")
public final class ActivityOpenLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so the layout's top element has to
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnLiveType;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgAvator;

  @NonNull
  public final RecyclerView reclyView;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null there.
   */
  private ActivityOpenLiveBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnLiveType, @NonNull EditText etNotice, @NonNull EditText etTitle,
      @NonNull ImageView imgArrow, @NonNull ImageView imgAvator, @NonNull RecyclerView reclyView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLiveType = btnLiveType;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.imgArrow = imgArrow;
    this.imgAvator = imgAvator;
    this.reclyView = reclyView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the returned view is the layout root even when a
    // parent is supplied. Attaching is handled by the separate step below.
    View root = inflater.inflate(R.layout.activity_open_live, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLiveBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Holds the name of the field currently being looked up. After a break, this is exactly the
    // view that was missing, e.g. "etTitle" if the first three lookups succeed and et_title fails.
    String missingId;
    // A break from any failed lookup lands on the throw after this block.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_live_type;
      missingId = "btnLiveType";
      LinearLayout btnLiveType = rootView.findViewById(id);
      if (btnLiveType == null) {
        break missingId;
      }

      id = R.id.et_notice;
      missingId = "etNotice";
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_title;
      missingId = "etTitle";
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      missingId = "imgArrow";
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_avator;
      missingId = "imgAvator";
      ImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.reclyView;
      missingId = "reclyView";
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityOpenLiveBinding((FrameLayout) rootView, btnConfirm, btnLiveType, etNotice,
          etTitle, imgArrow, imgAvator, reclyView, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
