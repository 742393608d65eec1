/*
 * Binds the item_pop_notice layout, a BubbleLayout root holding a BubbleLayout child and a
 * TextView. Both inflate overloads pass through bind, which finds the two children by ID and
 * throws a NullPointerException naming the first one absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.BubbleLayout;

public final class ItemPopNoticeBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tvContent;

  private ItemPopNoticeBinding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout bubbleLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens through addView, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "bubbleLayout";
      // findViewById includes the root in its search. If the root has the bubbleLayout ID, this
      // field refers to the root itself.
      BubbleLayout bubbleLayout = (BubbleLayout) rootView.findViewById(R.id.bubbleLayout);
      if (bubbleLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to BubbleLayout, so a root of another class throws ClassCastException
      // even with both children present.
      return new ItemPopNoticeBinding((BubbleLayout) rootView, bubbleLayout, tvContent);
    }
    // A missing bubbleLayout is reported first. tv_content is checked only when bubbleLayout was
    // found, so its name appears only if it alone is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
