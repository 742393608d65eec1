/*
 * Binds dialog_choose_skill to its cancel and confirm texts and the RecyclerView reclyView, all
 * under a LinearLayout root. Callers use either inflate overload or call bind on an existing tree.
 * Both paths end in bind, which returns a binding only when each of the three ids resolves under
 * the root. The ids btn_cancel and btn_confirm also appear in other dialogs here, but lookups are
 * scoped to this root.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogChooseSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView reclyView;

  private DialogChooseSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RecyclerView reclyView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.reclyView = reclyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. With attachToParent true, the addView below does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
      id = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = "reclyView";
      RecyclerView reclyView = rootView.findViewById(R.id.reclyView);
      if (reclyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogChooseSkillBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          reclyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
