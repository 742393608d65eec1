/*
 * Binds the activity_upload_music layout to two text views and to a nested binding for an included
 * title area. bind finds the title container first and wraps it with TitleViewBinding.bind, then
 * finds the two text views. The instance is built only after all three lookups succeed.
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

@SuppressWarnings("deprecation")
public final class ActivityUploadMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a raw view; the title area's own child views are reached through it.
   */
  @NonNull
  public final TitleViewBinding titleContainer;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvUrl;

  private ActivityUploadMusicBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding titleContainer, @NonNull TextView tvClick, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvClick = tvClick;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked for, happens in the
    // step below.
    View root = inflater.inflate(R.layout.activity_upload_music, parent, false);
    // attachToParent true needs a non-null parent, since addView is called unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMusicBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Records the field name before each lookup. A failure on tv_click after the title container
    // was found produces a message ending in tvClick.
    String missingId;
    missingId: {
      id = R.id.title_container;
      missingId = "titleContainer";
      View titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }
      // The container is wrapped right after it is found, and before the remaining lookups. Any
      // failure in the nested bind happens before tv_click is searched.
      TitleViewBinding binding_titleContainer = TitleViewBinding.bind(titleContainer);

      id = R.id.tv_click;
      missingId = "tvClick";
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_url;
      missingId = "tvUrl";
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUploadMusicBinding((LinearLayout) rootView, binding_titleContainer, tvClick,
          tvUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
