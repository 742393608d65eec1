/*
 * Binds the fragment_gift_record layout, whose root is a SmartRefreshLayout containing an
 * empty-state LinearLayout, a ListView and a view with the refresh id. inflate creates the
 * hierarchy and bind resolves the three children by id, failing before construction if any is
 * absent. The resulting fields are final and point into that single tree.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

public final class FragmentGiftRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ListView listview;

  /**
   * findViewById also matches the view it is called on. If the root itself carries the refresh id,
   * this field and rootView are the same object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentGiftRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout empty, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.listview = listview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes layout params. addView
    // below attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any missing child ends the block with its field name recorded, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        missingId = "empty";
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        missingId = "listview";
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      // The root must be a SmartRefreshLayout for this cast to succeed.
      return new FragmentGiftRecordBinding((SmartRefreshLayout) rootView, empty, listview, refresh);
    }
    // For instance, if listview is absent, the text is "Missing required view with ID: listview",
    // and refresh is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
