/*
 * Binds the item_order_msg_normal layout to eight views under a LinearLayout root: avatar and
 * skillThumb images plus six texts such as status and tips. Construction always goes through bind,
 * reached directly for an existing tree or via the inflate methods, and bind returns only once
 * every child is present. Lookups stop at the first miss, so a failure names one view even if
 * several are absent.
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

public final class ItemOrderMsgNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView skillType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ItemOrderMsgNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView skillType, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.skillType = skillType;
    this.status = status;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned row is detached and its root lacks layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching is a separate step below and requires
    // parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_order_msg_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgNormalBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The order avatar, serviceTime, skillName, skillThumb, skillType, status, time, tips decides
    // which name is reported when several views are missing.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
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

      missingId = "skillType";
      TextView skillType = rootView.findViewById(R.id.skill_type);
      if (skillType == null) {
        break missingId;
      }

      missingId = "status";
      // The message uses the field name: a missing R.id.status gives "status", while a missing
      // R.id.service_time gives serviceTime.
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another type throws ClassCastException at this
      // cast after all lookups pass.
      return new ItemOrderMsgNormalBinding((LinearLayout) rootView, avatar, serviceTime, skillName,
          skillThumb, skillType, status, time, tips);
    }
    // Example: with both time and tips absent, the seventh step breaks first and the message ends
    // in time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
