/*
 * Binds the fragment_charm_board layout, a LinearLayout root with an empty-state text view, a
 * ListView and two text views whose ids name a today and a week view. The two inflate methods
 * create the hierarchy and pass it to bind. bind also accepts a root that was inflated by other
 * means, such as a fragment's own view. It resolves the four children in a fixed order, and a root
 * missing any of them cannot produce a binding.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class FragmentCharmBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView framgentCharmEmpty;

  @NonNull
  public final ListView framgentCharmListview;

  @NonNull
  public final TextView framgentCharmTvToday;

  @NonNull
  public final TextView framgentCharmWeek;

  private FragmentCharmBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView framgentCharmEmpty, @NonNull ListView framgentCharmListview,
      @NonNull TextView framgentCharmTvToday, @NonNull TextView framgentCharmWeek) {
    this.rootView = rootView;
    this.framgentCharmEmpty = framgentCharmEmpty;
    this.framgentCharmListview = framgentCharmListview;
    this.framgentCharmTvToday = framgentCharmTvToday;
    this.framgentCharmWeek = framgentCharmWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharmBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the form used when a root is created and placed
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharmBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. The parent passed here only provides layout
    // params, and the root is added to it afterwards if attachToParent is true. That branch
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_charm_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharmBoardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Failing lookups break out with the field name set. Success leaves the block only through the
    // return at its end.
    missingId: {
      id = R.id.framgent_charm_empty;
      TextView framgentCharmEmpty = rootView.findViewById(id);
      if (framgentCharmEmpty == null) {
        missingId = "framgentCharmEmpty";
        break missingId;
      }

      // Field names mirror the resource ids exactly, with underscores turned into camel case. The
      // spelling "framgent" therefore comes from the ids themselves.
      id = R.id.framgent_charm_listview;
      ListView framgentCharmListview = rootView.findViewById(id);
      if (framgentCharmListview == null) {
        missingId = "framgentCharmListview";
        break missingId;
      }

      id = R.id.framgent_charm_tv_today;
      TextView framgentCharmTvToday = rootView.findViewById(id);
      if (framgentCharmTvToday == null) {
        missingId = "framgentCharmTvToday";
        break missingId;
      }

      id = R.id.framgent_charm_week;
      TextView framgentCharmWeek = rootView.findViewById(id);
      if (framgentCharmWeek == null) {
        missingId = "framgentCharmWeek";
        break missingId;
      }

      // The root must be a LinearLayout for the cast. Otherwise a ClassCastException is thrown
      // instead of a missing-view error.
      return new FragmentCharmBoardBinding((LinearLayout) rootView, framgentCharmEmpty,
          framgentCharmListview, framgentCharmTvToday, framgentCharmWeek);
    }
    // Reports only the first gap in order. If framgent_charm_listview is missing, the message ends
    // in framgentCharmListview, even if the two text views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
