/*
 * Binds the item_order_1 layout to eleven views under a LinearLayout root, among them a
 * StarCountView named star alongside the images and texts. Inflating goes through the
 * three-argument inflate, which creates the tree and calls bind; bind can also wrap a tree
 * inflated by other code. Each child is found once, in a fixed order, and the first one missing
 * aborts the whole binding with a NullPointerException naming it.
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
import com.galdaza.main.custom.StarCountView;

public final class ItemOrder1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lastTip;

  @NonNull
  public final TextView payTip;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  /**
   * Declared with the StarCountView type, so the view under R.id.star must be that class or a
   * subclass of it.
   */
  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ItemOrder1Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView btnNext, @NonNull TextView lastTip, @NonNull TextView payTip,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull StarCountView star, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnNext = btnNext;
    this.lastTip = lastTip;
    this.payTip = payTip;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.star = star;
    this.status = status;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching is a separate step, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder1Binding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Eleven lookups follow in alphabetical field order; only the first failing one is reported,
    // since the break skips all later searches.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "lastTip";
      TextView lastTip = rootView.findViewById(R.id.last_tip);
      if (lastTip == null) {
        break missingId;
      }

      missingId = "payTip";
      TextView payTip = rootView.findViewById(R.id.pay_tip);
      if (payTip == null) {
        break missingId;
      }

      missingId = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "skillName";
      TextView skillName = rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingId = "skillThumb";
      ImageView skillThumb = rootView.findViewById(R.id.skill_thumb);
      if (skillThumb == null) {
        break missingId;
      }

      missingId = "star";
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // but of another class throws ClassCastException at this assignment rather than reaching the
      // null check.
      StarCountView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a tree whose own root is another type throws
      // ClassCastException even after all eleven children were found.
      return new ItemOrder1Binding((LinearLayout) rootView, avatar, btnNext, lastTip, payTip,
          serviceTime, skillName, skillThumb, star, status, title, total);
    }
    // Example: a tree lacking R.id.last_tip passes avatar and btnNext, breaks at the third step
    // and throws "Missing required view with ID: lastTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
