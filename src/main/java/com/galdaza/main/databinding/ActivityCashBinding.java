/*
 * Binds the activity_cash layout, whose outer view is a RelativeLayout. It holds an add text, a
 * back image, a no-account RelativeLayout, a RecyclerView, an inner view found by the id root, a
 * title text and a top FrameLayout. inflate creates the tree and passes it to bind. bind performs
 * seven ordered lookups and either builds the binding or throws naming the first child it could
 * not find. getRoot returns the outer view passed to bind, not the field named root.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout noAccount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Distinct from rootView: this one is found by R.id.root. findViewById also tests the view it is
   * called on, so if the outer layout itself carries that id, both fields refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  private ActivityCashBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull RelativeLayout noAccount,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView titleView, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.noAccount = noAccount;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that a parent only contributes layout parameters. The
    // manual add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name goes into missingId before its search. The first null breaks to the throw,
    // so later lookups are skipped. If both noAccount and top are absent, the message names
    // noAccount.
    missingId: {
      missingId = "btnAdd";
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "noAccount";
      RelativeLayout noAccount = rootView.findViewById(R.id.no_account);
      if (noAccount == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "root";
      // This lookup can succeed on the outer view itself, because findViewById checks the
      // receiver's own id before its descendants.
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "top";
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root. Any
      // other root type throws ClassCastException here.
      return new ActivityCashBinding((RelativeLayout) rootView, btnAdd, btnBack, noAccount,
          recyclerView, root, titleView, top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
