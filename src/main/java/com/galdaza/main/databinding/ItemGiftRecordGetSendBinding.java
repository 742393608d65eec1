/*
 * Holds references to the six required children of the item_gift_record_get_send layout under a
 * LinearLayout root: avatar and giftIcon images plus desc, giftName, name and time text views.
 * Both inflate overloads produce the view tree and delegate to bind. Any view passed to bind
 * directly must therefore have the same ids and root type as this layout. bind succeeds only when
 * every lookup returns a view, and the constructor stores each reference once in final fields.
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

public final class ItemGiftRecordGetSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemGiftRecordGetSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull ImageView giftIcon, @NonNull TextView giftName,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordGetSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordGetSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the returned root equal to the
    // item view. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_gift_record_get_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordGetSendBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId precedes its lookup, so the thrown message names the first
    // absent view in the order avatar, desc, giftIcon, giftName, name, time.
    missingId: {
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = (TextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "giftIcon";
      ImageView giftIcon = (ImageView) rootView.findViewById(R.id.gift_icon);
      if (giftIcon == null) {
        break missingId;
      }

      missingId = "giftName";
      TextView giftName = (TextView) rootView.findViewById(R.id.gift_name);
      if (giftName == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ItemGiftRecordGetSendBinding((LinearLayout) rootView, avatar, desc, giftIcon,
          giftName, name, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
