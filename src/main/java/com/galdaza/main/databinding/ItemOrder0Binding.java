/*
 * Binds the item_order_0 layout to nine typed views under a LinearLayout root: two images and
 * seven texts, including one named btnComplete. The one-argument inflate defers to the
 * three-argument one, which inflates the layout and passes the tree to bind; bind also serves
 * trees inflated elsewhere. Lookups run in a fixed order and stop at the first child that cannot
 * be found, so a binding exists only when all nine views resolve.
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

public final class ItemOrder0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView payTip;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ItemOrder0Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView btnComplete, @NonNull TextView payTip, @NonNull TextView serviceTime,
      @NonNull TextView skillName, @NonNull ImageView skillThumb, @NonNull TextView status,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnComplete = btnComplete;
    this.payTip = payTip;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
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
  public static ItemOrder0Binding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet; nothing is attached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater set up the root's layout params for
    // parent without adding it; the addView below runs only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_order_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder0Binding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Steps go in field-name order, avatar through total, so when several views are missing only
    // the first in that order is named.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnComplete";
      // The message uses the field name, so a missing R.id.btn_complete is reported as
      // btnComplete, not btn_complete.
      TextView btnComplete = rootView.findViewById(R.id.btn_complete);
      if (btnComplete == null) {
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

      return new ItemOrder0Binding((LinearLayout) rootView, avatar, btnComplete, payTip,
          serviceTime, skillName, skillThumb, status, title, total);
    }
    // Example: with skill_name and total both absent, the fifth step breaks first and the message
    // ends in skillName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
