/*
 * Binds the dialog_skill_label layout, a FrameLayout root holding a close image, a confirm text
 * view, a ProgressBar and a RecyclerView. inflate builds the view tree and passes it to bind. bind
 * is also usable on a root inflated elsewhere, and it checks the four children in a fixed order
 * before creating the binding. The constructor is private, so bind is the only way an instance
 * comes into being.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogSkillLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSkillLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. The parent only shapes layout params, and attaching
    // is done by addView below when requested. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_skill_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillLabelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is assigned on every exit from this block, which is what lets the throw after it
    // read the variable.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      // The id is shared with other layouts, but lookup is confined to this root's subtree, so
      // only a RecyclerView inside this dialog can match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The cast demands a FrameLayout root. A different root type throws a ClassCastException
      // instead of returning.
      return new DialogSkillLabelBinding((FrameLayout) rootView, btnClose, btnConfirm, loading,
          recyclerView);
    }
    // If btn_close and btn_confirm exist but loading does not, the text reads "Missing required
    // view with ID: loading". The RecyclerView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
