/*
 * Holds typed references to the views of the activity_face_auth layout, so callers do not have to
 * look them up again. Either inflate overload builds the view tree from
 * R.layout.activity_face_auth and passes its root to bind. bind looks up twelve descendants by
 * resource ID and throws a NullPointerException naming the first one that is absent. Otherwise it
 * returns a binding whose fields all point into that one tree, and getRoot hands back the view
 * bind received so the caller can show or attach it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityFaceAuthBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns; it is a different view from the public
   * rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout forGangAoTai;

  @NonNull
  public final ImageView faceAuthBack;

  @NonNull
  public final TextView faceAuthButton;

  @NonNull
  public final EditText faceAuthCardno;

  @NonNull
  public final CheckBox faceAuthCheckImage;

  @NonNull
  public final ImageView faceAuthFront;

  @NonNull
  public final ImageView faceAuthHold;

  @NonNull
  public final ImageView faceAuthImgArrow;

  @NonNull
  public final RelativeLayout faceAuthMethord;

  @NonNull
  public final EditText faceAuthName;

  @NonNull
  public final TextView faceAuthType;

  /**
   * This is not the root: it is the descendant found under R.id.rootView inside the tree, while
   * getRoot returns rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; the
   * parameter order differs from the field order, with forGangAoTai and rootView passed last.
   */
  private ActivityFaceAuthBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView faceAuthBack, @NonNull TextView faceAuthButton,
      @NonNull EditText faceAuthCardno, @NonNull CheckBox faceAuthCheckImage,
      @NonNull ImageView faceAuthFront, @NonNull ImageView faceAuthHold,
      @NonNull ImageView faceAuthImgArrow, @NonNull RelativeLayout faceAuthMethord,
      @NonNull EditText faceAuthName, @NonNull TextView faceAuthType,
      @NonNull LinearLayout forGangAoTai, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.forGangAoTai = forGangAoTai;
    this.faceAuthBack = faceAuthBack;
    this.faceAuthButton = faceAuthButton;
    this.faceAuthCardno = faceAuthCardno;
    this.faceAuthCheckImage = faceAuthCheckImage;
    this.faceAuthFront = faceAuthFront;
    this.faceAuthHold = faceAuthHold;
    this.faceAuthImgArrow = faceAuthImgArrow;
    this.faceAuthMethord = faceAuthMethord;
    this.faceAuthName = faceAuthName;
    this.faceAuthType = faceAuthType;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-derived LayoutParams and the root stays
    // unattached until the caller places it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, while
    // a given parent still supplies its LayoutParams; attaching is done separately on the next
    // step.
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve IDs, but the root itself must be a LinearLayout;
   * otherwise the cast on return throws ClassCastException, and that happens only after every
   * lookup has passed.
   */
  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    // Each step records its name in id before searching, so a break leaves id naming the view that
    // was not found. The search stops at the first miss: if face_auth_cardno is absent, the
    // message ends in faceAuthCardno even when later views are missing too.
    missingId: {
      id = "faceAuthBack";
      ImageView faceAuthBack = rootView.findViewById(R.id.face_auth_back);
      if (faceAuthBack == null) {
        break missingId;
      }

      id = "faceAuthButton";
      TextView faceAuthButton = rootView.findViewById(R.id.face_auth_button);
      if (faceAuthButton == null) {
        break missingId;
      }

      id = "faceAuthCardno";
      EditText faceAuthCardno = rootView.findViewById(R.id.face_auth_cardno);
      if (faceAuthCardno == null) {
        break missingId;
      }

      id = "faceAuthCheckImage";
      CheckBox faceAuthCheckImage = rootView.findViewById(R.id.face_auth_check_image);
      if (faceAuthCheckImage == null) {
        break missingId;
      }

      id = "faceAuthFront";
      ImageView faceAuthFront = rootView.findViewById(R.id.face_auth_front);
      if (faceAuthFront == null) {
        break missingId;
      }

      id = "faceAuthHold";
      ImageView faceAuthHold = rootView.findViewById(R.id.face_auth_hold);
      if (faceAuthHold == null) {
        break missingId;
      }

      id = "faceAuthImgArrow";
      ImageView faceAuthImgArrow = rootView.findViewById(R.id.face_auth_img_arrow);
      if (faceAuthImgArrow == null) {
        break missingId;
      }

      id = "faceAuthMethord";
      RelativeLayout faceAuthMethord = rootView.findViewById(R.id.face_auth_methord);
      if (faceAuthMethord == null) {
        break missingId;
      }

      id = "faceAuthName";
      EditText faceAuthName = rootView.findViewById(R.id.face_auth_name);
      if (faceAuthName == null) {
        break missingId;
      }

      id = "faceAuthType";
      TextView faceAuthType = rootView.findViewById(R.id.face_auth_type);
      if (faceAuthType == null) {
        break missingId;
      }

      id = "forGangAoTai";
      LinearLayout forGangAoTai = rootView.findViewById(R.id.forGangAoTai);
      if (forGangAoTai == null) {
        break missingId;
      }

      id = "rootView";
      // The local is named rootView_ because the parameter already uses rootView; this view
      // becomes the public rootView field, and the parameter becomes the private rootView_.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      return new ActivityFaceAuthBinding((LinearLayout) rootView, faceAuthBack, faceAuthButton,
          faceAuthCardno, faceAuthCheckImage, faceAuthFront, faceAuthHold, faceAuthImgArrow,
          faceAuthMethord, faceAuthName, faceAuthType, forGangAoTai, rootView_);
    }
    // Reached only through a break, so id is always assigned here; the name reported is the Java
    // field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
