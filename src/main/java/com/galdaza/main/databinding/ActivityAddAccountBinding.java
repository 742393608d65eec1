/*
 * Gathers the ten views of the activity_add_account layout under their LinearLayout root: hint and
 * name texts, a back image, a card-number EditText, title and submit texts. There are two ways in.
 * The inflate overloads create the layout from R.layout.activity_add_account and delegate to bind.
 * bind can also wrap a root that was inflated elsewhere. All children are found once, at bind
 * time, and kept in final public fields, so the binding stays tied to the view tree it was built
 * from.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongsNumberHint;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView cardNumberHint;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belongsNumberHint, @NonNull ImageView btnBack,
      @NonNull TextView cardNumberHint, @NonNull EditText editCardNumber,
      @NonNull TextView titleView, @NonNull TextView tvBankName, @NonNull TextView tvCardName,
      @NonNull TextView tvName, @NonNull TextView tvRightTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.belongsNumberHint = belongsNumberHint;
    this.btnBack = btnBack;
    this.cardNumberHint = cardNumberHint;
    this.editCardNumber = editCardNumber;
    this.titleView = titleView;
    this.tvBankName = tvBankName;
    this.tvCardName = tvCardName;
    this.tvName = tvName;
    this.tvRightTitle = tvRightTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here: a given parent provides layout parameters during
    // inflation, but adding the root happens only through the explicit addView below. Passing
    // attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and each writes its name to missingId before searching. On the
    // first null, the break skips the remaining searches and jumps to the throw after the block.
    // If tvBankName is the only id missing, for example, the later lookups for tvCardName onward
    // never run, and the message ends with "tvBankName".
    missingId: {
      missingId = "belongsNumberHint";
      TextView belongsNumberHint = rootView.findViewById(R.id.belongs_number_hint);
      if (belongsNumberHint == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "cardNumberHint";
      TextView cardNumberHint = rootView.findViewById(R.id.card_number_hint);
      if (cardNumberHint == null) {
        break missingId;
      }

      missingId = "editCardNumber";
      // This child is taken as an EditText, unlike the other text children. If the view with this
      // id is another type, the implicit cast from findViewById throws ClassCastException.
      EditText editCardNumber = rootView.findViewById(R.id.edit_card_number);
      if (editCardNumber == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvBankName";
      TextView tvBankName = rootView.findViewById(R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      missingId = "tvCardName";
      TextView tvCardName = rootView.findViewById(R.id.tv_card_name);
      if (tvCardName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRightTitle";
      TextView tvRightTitle = rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // All ten references are known to be non-null here. The root cast succeeds only if the
      // layout's outer view is a LinearLayout.
      return new ActivityAddAccountBinding((LinearLayout) rootView, belongsNumberHint, btnBack,
          cardNumberHint, editCardNumber, titleView, tvBankName, tvCardName, tvName, tvRightTitle,
          tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
