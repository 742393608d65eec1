/*
 * Gives typed access to the five child views of the activity_name_auth_result layout, whose root
 * must be a LinearLayout, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves each view by id and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first missing field. The fields are
 * set once in the constructor and never change.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityNameAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameAuthStatusButton;

  @NonNull
  public final TextView nameAuthStatusContent;

  @NonNull
  public final TextView nameAuthStatusContentSecond;

  @NonNull
  public final ImageView nameAuthStatusImg;

  @NonNull
  public final TextView nameAuthStatusResult;

  /**
   * Private, so bind is the only way to build an instance; by the time it runs, every argument has
   * already been checked for null.
   */
  private ActivityNameAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameAuthStatusButton, @NonNull TextView nameAuthStatusContent,
      @NonNull TextView nameAuthStatusContentSecond, @NonNull ImageView nameAuthStatusImg,
      @NonNull TextView nameAuthStatusResult) {
    this.rootView = rootView;
    this.nameAuthStatusButton = nameAuthStatusButton;
    this.nameAuthStatusContent = nameAuthStatusContent;
    this.nameAuthStatusContentSecond = nameAuthStatusContentSecond;
    this.nameAuthStatusImg = nameAuthStatusImg;
    this.nameAuthStatusResult = nameAuthStatusResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNameAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; the addView below
    // does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "nameAuthStatusButton";
      TextView nameAuthStatusButton = rootView.findViewById(R.id.name_auth_status_button);
      if (nameAuthStatusButton == null) {
        break missingId;
      }

      missingId = "nameAuthStatusContent";
      TextView nameAuthStatusContent = rootView.findViewById(R.id.name_auth_status_content);
      if (nameAuthStatusContent == null) {
        break missingId;
      }

      missingId = "nameAuthStatusContentSecond";
      TextView nameAuthStatusContentSecond = rootView.findViewById(R.id.name_auth_status_content_second);
      if (nameAuthStatusContentSecond == null) {
        break missingId;
      }

      missingId = "nameAuthStatusImg";
      ImageView nameAuthStatusImg = rootView.findViewById(R.id.name_auth_status_img);
      if (nameAuthStatusImg == null) {
        break missingId;
      }

      missingId = "nameAuthStatusResult";
      TextView nameAuthStatusResult = rootView.findViewById(R.id.name_auth_status_result);
      if (nameAuthStatusResult == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityNameAuthResultBinding((LinearLayout) rootView, nameAuthStatusButton,
          nameAuthStatusContent, nameAuthStatusContentSecond, nameAuthStatusImg,
          nameAuthStatusResult);
    }
    // Reached only through a break; for example, if only the image view is absent, the message
    // ends with nameAuthStatusImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
