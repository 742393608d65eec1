/*
 * Wraps the dialog_union layout so callers get typed references to its views. Both inflate
 * overloads create the view tree and end in bind, and bind can also take a root inflated
 * elsewhere. bind resolves each view once by ID and calls the private constructor only when all
 * seven are found, so a built instance never holds a null view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

public final class DialogUnionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to RelativeLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogUnionDesc;

  @NonNull
  public final TextView dialogUnionName;

  @NonNull
  public final TextView dialogUnionRank;

  @NonNull
  public final TextView dialogUnionTotalFight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyListView listView;

  /**
   * Found by R.id.parent inside the layout; it has nothing to do with the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  private DialogUnionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogUnionDesc, @NonNull TextView dialogUnionName,
      @NonNull TextView dialogUnionRank, @NonNull TextView dialogUnionTotalFight,
      @NonNull ImageView ivClose, @NonNull MyListView listView, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.dialogUnionDesc = dialogUnionDesc;
    this.dialogUnionName = dialogUnionName;
    this.dialogUnionRank = dialogUnionRank;
    this.dialogUnionTotalFight = dialogUnionTotalFight;
    this.ivClose = ivClose;
    this.listView = listView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnionBinding bind(@NonNull View rootView) {
    String id;
    // The first null lookup sets id and breaks out, skipping the later lookups; for example, a
    // layout lacking dialog_union_name fails with a message naming dialogUnionName.
    missingId: {
      TextView dialogUnionDesc = rootView.findViewById(R.id.dialog_union_desc);
      if (dialogUnionDesc == null) {
        id = "dialogUnionDesc";
        break missingId;
      }

      TextView dialogUnionName = rootView.findViewById(R.id.dialog_union_name);
      if (dialogUnionName == null) {
        id = "dialogUnionName";
        break missingId;
      }

      TextView dialogUnionRank = rootView.findViewById(R.id.dialog_union_rank);
      if (dialogUnionRank == null) {
        id = "dialogUnionRank";
        break missingId;
      }

      TextView dialogUnionTotalFight = rootView.findViewById(R.id.dialog_union_total_fight);
      if (dialogUnionTotalFight == null) {
        id = "dialogUnionTotalFight";
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = "ivClose";
        break missingId;
      }

      MyListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = "listView";
        break missingId;
      }

      RelativeLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        id = "parent";
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new DialogUnionBinding((RelativeLayout) rootView,
          dialogUnionDesc, dialogUnionName, dialogUnionRank, dialogUnionTotalFight, ivClose,
          listView, parent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
