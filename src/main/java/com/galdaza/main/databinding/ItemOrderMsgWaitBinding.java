/*
 * Binds the item_order_msg_wait layout to ten views under a LinearLayout root, among them btnOrder
 * and btnRefuse texts, des, profit and a skillThumb image. Both inflate methods build the tree and
 * pass it to bind, which also wraps trees inflated elsewhere. bind checks the ten children one
 * after another and builds the binding only when none is missing; otherwise it throws naming the
 * first gap.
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

public final class ItemOrderMsgWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the view under R.id.btn_order may be any TextView subclass, such as a
   * Button.
   */
  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView skillType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ItemOrderMsgWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView btnRefuse, @NonNull TextView des, @NonNull TextView profit,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView skillType, @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnRefuse = btnRefuse;
    this.des = des;
    this.profit = profit;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.skillType = skillType;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, and with a null parent the inflater gives its root no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields layout params for that parent without
    // adding the view; the addView below adds it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_msg_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgWaitBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Ten lookups follow, btnOrder first and tips last; the first null breaks out and skips every
    // later search.
    missingId: {
      missingId = "btnOrder";
      TextView btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      TextView btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "des";
      // A missing R.id.des is reported under its field name des, which here matches the id.
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "profit";
      TextView profit = rootView.findViewById(R.id.profit);
      if (profit == null) {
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

      // The root cast requires a LinearLayout; any other root type throws ClassCastException even
      // with all children present.
      return new ItemOrderMsgWaitBinding((LinearLayout) rootView, btnOrder, btnRefuse, des, profit,
          serviceTime, skillName, skillThumb, skillType, time, tips);
    }
    // Example: a tree without R.id.profit passes btnOrder, btnRefuse and des, then throws "Missing
    // required view with ID: profit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
