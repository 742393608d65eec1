/*
 * Holds typed references to the views of the activity_publish_dynamics layout so callers reach
 * them without their own lookups. One of the two inflate overloads builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by ID in a fixed
 * order, fails on the first one that is absent, and otherwise passes all of them to the private
 * constructor. Every field is final and set once, and getRoot returns the same LinearLayout that
 * bind was given.
 */
package com.galdaza.main.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CheckImageView;
import com.galdaza.common.custom.MaxHeightRecyclerView;
import com.galdaza.main.R;

/**
 * Binding for activity_publish_dynamics.xml.
 */
public final class ActivityPublishDynamicsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot; bind casts the given view to LinearLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final CheckImageView ciLocation;

  @NonNull
  public final CheckImageView ciRelatedSkills;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final FrameLayout flRelatedSkills;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout llTool;

  /**
   * Declared with the custom MaxHeightRecyclerView type, so the element with ID
   * recly_source_container must be that class or a subclass for bind's cast to pass.
   */
  @NonNull
  public final MaxHeightRecyclerView reclySourceContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelatedSkills;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * parameters are in the same order bind passes them.
   */
  private ActivityPublishDynamicsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnPhoto, @NonNull ImageView btnSound, @NonNull ImageView btnVideo,
      @NonNull CheckImageView ciLocation, @NonNull CheckImageView ciRelatedSkills,
      @NonNull EditText etInput, @NonNull FrameLayout flLocation,
      @NonNull FrameLayout flRelatedSkills, @NonNull FrameLayout flTab, @NonNull LinearLayout llTool,
      @NonNull MaxHeightRecyclerView reclySourceContainer, @NonNull TextView titleView,
      @NonNull TextView tvLocation, @NonNull TextView tvNum, @NonNull TextView tvRelatedSkills,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPhoto = btnPhoto;
    this.btnSound = btnSound;
    this.btnVideo = btnVideo;
    this.ciLocation = ciLocation;
    this.ciRelatedSkills = ciRelatedSkills;
    this.etInput = etInput;
    this.flLocation = flLocation;
    this.flRelatedSkills = flRelatedSkills;
    this.flTab = flTab;
    this.llTool = llTool;
    this.reclySourceContainer = reclySourceContainer;
    this.titleView = titleView;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvRelatedSkills = tvRelatedSkills;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value the inflated
    // root; with true, LayoutInflater returns the parent instead, and bind would search and cast
    // the wrong view. Passing the parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.activity_publish_dynamics, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    // Each failed lookup breaks out of this block to the throw below, so only a complete set of
    // views reaches the constructor. For example, if btn_back is found but btn_photo is not,
    // missingName is still btnPhoto at the break, and the message ends in btnPhoto, the field name
    // rather than the XML ID btn_photo.
    missingId: {
      missingName = "btnBack";
      TextView btnBack = (TextView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnPhoto";
      ImageView btnPhoto = (ImageView) rootView.findViewById(R.id.btn_photo);
      if (btnPhoto == null) {
        break missingId;
      }

      missingName = "btnSound";
      ImageView btnSound = (ImageView) rootView.findViewById(R.id.btn_sound);
      if (btnSound == null) {
        break missingId;
      }

      missingName = "btnVideo";
      ImageView btnVideo = (ImageView) rootView.findViewById(R.id.btn_video);
      if (btnVideo == null) {
        break missingId;
      }

      missingName = "ciLocation";
      CheckImageView ciLocation = (CheckImageView) rootView.findViewById(R.id.ci_location);
      if (ciLocation == null) {
        break missingId;
      }

      missingName = "ciRelatedSkills";
      CheckImageView ciRelatedSkills = (CheckImageView) rootView.findViewById(R.id.ci_related_skills);
      if (ciRelatedSkills == null) {
        break missingId;
      }

      missingName = "etInput";
      EditText etInput = (EditText) rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingName = "flLocation";
      FrameLayout flLocation = (FrameLayout) rootView.findViewById(R.id.fl_location);
      if (flLocation == null) {
        break missingId;
      }

      missingName = "flRelatedSkills";
      FrameLayout flRelatedSkills = (FrameLayout) rootView.findViewById(R.id.fl_related_skills);
      if (flRelatedSkills == null) {
        break missingId;
      }

      missingName = "flTab";
      FrameLayout flTab = (FrameLayout) rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingId;
      }

      missingName = "llTool";
      LinearLayout llTool = (LinearLayout) rootView.findViewById(R.id.ll_tool);
      if (llTool == null) {
        break missingId;
      }

      missingName = "reclySourceContainer";
      MaxHeightRecyclerView reclySourceContainer =
          (MaxHeightRecyclerView) rootView.findViewById(R.id.recly_source_container);
      if (reclySourceContainer == null) {
        break missingId;
      }

      missingName = "titleView";
      // This lookup uses the ID titleView as written in camelCase, unlike the snake_case IDs
      // around it.
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingName = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingName = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingName = "tvRelatedSkills";
      TextView tvRelatedSkills = (TextView) rootView.findViewById(R.id.tv_related_skills);
      if (tvRelatedSkills == null) {
        break missingId;
      }

      missingName = "tvRightTitle";
      TextView tvRightTitle = (TextView) rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast here is the one
      // point where the root's type is checked.
      return new ActivityPublishDynamicsBinding((LinearLayout) rootView, btnBack, btnPhoto,
          btnSound, btnVideo, ciLocation, ciRelatedSkills, etInput, flLocation, flRelatedSkills,
          flTab, llTool, reclySourceContainer, titleView, tvLocation, tvNum, tvRelatedSkills,
          tvRightTitle);
    }
    // Throws instead of returning null, so a layout that drops or renames one of these IDs fails
    // as soon as bind runs rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
