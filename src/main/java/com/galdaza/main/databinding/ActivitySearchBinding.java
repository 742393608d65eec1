/*
 * Binds the activity_search layout. inflate builds the tree from the resource, and bind finds its
 * eight required views by ID in a fixed order. It fails on the first one missing and otherwise
 * wraps them, with the LinearLayout root, in a binding whose fields are all final.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.FlowLayout;
import com.galdaza.main.R;

/**
 * Binding for activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final EditText edit;

  /**
   * Typed as CommonRefreshView here, while the related-skills binding casts the same ID
   * refreshView to RxRefreshView, so the cast in bind depends on what this particular layout
   * declares.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final FrameLayout searchResultGroup;

  /**
   * FlowLayout comes from the main package, so the element with ID search_view must be that class
   * or a subclass for bind's cast to pass.
   */
  @NonNull
  public final FlowLayout searchView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnClear, @NonNull TextView clearHistory, @NonNull EditText edit,
      @NonNull CommonRefreshView refreshView, @NonNull RelativeLayout searchParent,
      @NonNull FrameLayout searchResultGroup, @NonNull FlowLayout searchView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.clearHistory = clearHistory;
    this.edit = edit;
    this.refreshView = refreshView;
    this.searchParent = searchParent;
    this.searchResultGroup = searchResultGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps bind working on the layout's own top view; attaching is
    // done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    // Each lookup sets missingName before calling findViewById, so a break reports the view that
    // failed; for example, with edit absent after three earlier finds, the exception message ends
    // in edit.
    missingId: {
      missingName = "btnBack";
      TextView btnBack = (TextView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnClear";
      ImageView btnClear = (ImageView) rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingName = "clearHistory";
      TextView clearHistory = (TextView) rootView.findViewById(R.id.clear_history);
      if (clearHistory == null) {
        break missingId;
      }

      missingName = "edit";
      EditText edit = (EditText) rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingName = "refreshView";
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      missingName = "searchParent";
      RelativeLayout searchParent = (RelativeLayout) rootView.findViewById(R.id.search_parent);
      if (searchParent == null) {
        break missingId;
      }

      missingName = "searchResultGroup";
      FrameLayout searchResultGroup = (FrameLayout) rootView.findViewById(R.id.search_result_group);
      if (searchResultGroup == null) {
        break missingId;
      }

      missingName = "searchView";
      FlowLayout searchView = (FlowLayout) rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast to LinearLayout fails with a
      // ClassCastException for any other root type.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, btnClear, clearHistory,
          edit, refreshView, searchParent, searchResultGroup, searchView);
    }
    // A missing view surfaces as a NullPointerException at bind time rather than as null fields
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
