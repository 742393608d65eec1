/*
 * Binds the item_crystal_ball_title layout, whose LinearLayout root holds the text view
 * cryrstallRule and the MyListView crystalListview. Both inflate overloads end in bind, which
 * finds the two children by id. bind then returns them in a holder of final fields, or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

public final class ItemCrystalBallTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cryrstallRule;

  @NonNull
  public final MyListView crystalListview;

  private ItemCrystalBallTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cryrstallRule, @NonNull MyListView crystalListview) {
    this.rootView = rootView;
    this.cryrstallRule = cryrstallRule;
    this.crystalListview = crystalListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalBallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalBallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_crystal_ball_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalBallTitleBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Lookups run in field order, so if both ids are absent the message names cryrstallRule, the
    // first one checked.
    missingId: {
      missingName = "cryrstallRule";
      TextView cryrstallRule = rootView.findViewById(R.id.cryrstall_rule);
      if (cryrstallRule == null) {
        break missingId;
      }

      missingName = "crystalListview";
      MyListView crystalListview = rootView.findViewById(R.id.crystal_listview);
      if (crystalListview == null) {
        break missingId;
      }

      return new ItemCrystalBallTitleBinding((LinearLayout) rootView, cryrstallRule,
          crystalListview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
