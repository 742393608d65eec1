/*
 * Binds the R.layout.activity_young_model tree to typed fields: inflate builds the views, and bind
 * resolves twelve children by ID under a LinearLayout root before the private constructor stores
 * them. All lookups must succeed and the root must be a LinearLayout, or bind throws and no
 * instance exists. The InputCodeView field ties this binding to that widget class, so its ID in
 * the layout must name a view of that type.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.galdaza.main.widget.InputCodeView;

public final class ActivityYoungModelBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout in bind; it is the view getRoot hands out for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framePwd;

  @NonNull
  public final FrameLayout frameStatusOpen;

  @NonNull
  public final ImageView im;

  @NonNull
  public final InputCodeView inputFirst;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final TextView pwdDesc;

  @NonNull
  public final TextView status;

  /**
   * Typed as plain View, so callers must cast before using anything beyond View methods.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvService;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityYoungModelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framePwd, @NonNull FrameLayout frameStatusOpen,
      @NonNull ImageView im, @NonNull InputCodeView inputFirst,
      @NonNull LinearLayout linearClose, @NonNull TextView pwdDesc, @NonNull TextView status,
      @NonNull View title, @NonNull TextView tvButton, @NonNull TextView tvDesc,
      @NonNull TextView tvPwdTitle, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.framePwd = framePwd;
    this.frameStatusOpen = frameStatusOpen;
    this.im = im;
    this.inputFirst = inputFirst;
    this.linearClose = linearClose;
    this.pwdDesc = pwdDesc;
    this.status = status;
    this.title = title;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvPwdTitle = tvPwdTitle;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes are dropped, because the
    // inflater has no container to build layout params with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching is
    // done separately so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.activity_young_model, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungModelBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by it.
    String missingView;
    // Lookups run in field order; the first null one ends the block, leaving missingView naming
    // that field.
    missingId: {
      missingView = "framePwd";
      FrameLayout framePwd = rootView.findViewById(R.id.frame_pwd);
      if (framePwd == null) {
        break missingId;
      }

      missingView = "frameStatusOpen";
      FrameLayout frameStatusOpen = rootView.findViewById(R.id.frame_status_open);
      if (frameStatusOpen == null) {
        break missingId;
      }

      missingView = "im";
      ImageView im = rootView.findViewById(R.id.im);
      if (im == null) {
        break missingId;
      }

      missingView = "inputFirst";
      // findViewById is generic, so the cast to InputCodeView happens on assignment; a view of
      // another type under input_first throws ClassCastException rather than breaking out.
      InputCodeView inputFirst = rootView.findViewById(R.id.input_first);
      if (inputFirst == null) {
        break missingId;
      }

      missingView = "linearClose";
      LinearLayout linearClose = rootView.findViewById(R.id.linear_close);
      if (linearClose == null) {
        break missingId;
      }

      missingView = "pwdDesc";
      TextView pwdDesc = rootView.findViewById(R.id.pwd_desc);
      if (pwdDesc == null) {
        break missingId;
      }

      missingView = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingView = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvButton";
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      missingView = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingView = "tvPwdTitle";
      TextView tvPwdTitle = rootView.findViewById(R.id.tv_pwd_title);
      if (tvPwdTitle == null) {
        break missingId;
      }

      missingView = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityYoungModelBinding((LinearLayout) rootView, framePwd, frameStatusOpen, im,
          inputFirst, linearClose, pwdDesc, status, title, tvButton, tvDesc, tvPwdTitle, tvService);
    }
    // For example, a tree without tv_desc stops at the tenth lookup, and the message ends with
    // "tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
