/*
 * Binds the activity_skill_edit layout to typed view references so callers can reach its views
 * without repeated lookups. Both inflate overloads end in bind, and a tree inflated elsewhere can
 * also go straight to bind. bind looks up each required view by its resource ID in a fixed order
 * and throws at the first one that is absent. Otherwise it passes every found view to the private
 * constructor, so an instance exists only when all of them were found. The outer LinearLayout is
 * kept apart from the public fields and is returned by getRoot.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * tree it was built from; inflating or binding again yields a new instance.
 */
public final class ActivitySkillEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the trailing underscore keeps it distinct from
   * the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each field's declared type must match the class the layout declares for that ID. findViewById
   * is generic, so a mismatch shows up as a ClassCastException inside bind rather than as the
   * missing-view error.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChooseImg;

  @NonNull
  public final FrameLayout btnLevel;

  @NonNull
  public final FrameLayout btnPrice;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout btnSkillLabel;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView chooseTip;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText des;

  @NonNull
  public final TextView editSkillChatDayPrice;

  @NonNull
  public final TextView editSkillChatMonthPrice;

  @NonNull
  public final TextView editSkillChatWeekPrice;

  @NonNull
  public final TextView editSkillMicDayPrice;

  @NonNull
  public final TextView editSkillMicMonthPrice;

  @NonNull
  public final TextView editSkillMicWeekPrice;

  @NonNull
  public final Switch editSkillSwitchChat;

  @NonNull
  public final Switch editSkillSwitchChatDay;

  @NonNull
  public final Switch editSkillSwitchChatMonth;

  @NonNull
  public final TextView editSkillSwitchChatPrice;

  @NonNull
  public final Switch editSkillSwitchChatWeek;

  @NonNull
  public final Switch editSkillSwitchMic;

  @NonNull
  public final Switch editSkillSwitchMicDay;

  @NonNull
  public final Switch editSkillSwitchMicMonth;

  @NonNull
  public final TextView editSkillSwitchMicPrice;

  @NonNull
  public final FrameLayout editSkillSwitchMicPriceFrame;

  @NonNull
  public final Switch editSkillSwitchMicWeek;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout linearSkillChat;

  @NonNull
  public final LinearLayout linearSkillMic;

  /**
   * Found under the ID rootView somewhere beneath the root; it is an inner FrameLayout, not the
   * outer LinearLayout held in rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView skillLabel0;

  @NonNull
  public final TextView skillLabel1;

  @NonNull
  public final TextView skillLabel2;

  /**
   * Declared as RoundedImageView, so the layout must use that class under the ID thumb, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the field order; any change here must be mirrored in the argument list
   * at the end of bind, or views of the same type could land in each other's fields without any
   * compile error.
   */
  private ActivitySkillEditBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull TextView btnChooseImg, @NonNull FrameLayout btnLevel,
      @NonNull FrameLayout btnPrice, @NonNull TextView btnSave,
      @NonNull FrameLayout btnSkillLabel, @NonNull FrameLayout btnVoice,
      @NonNull TextView chooseTip, @NonNull TextView count, @NonNull EditText des,
      @NonNull TextView editSkillChatDayPrice, @NonNull TextView editSkillChatMonthPrice,
      @NonNull TextView editSkillChatWeekPrice, @NonNull TextView editSkillMicDayPrice,
      @NonNull TextView editSkillMicMonthPrice, @NonNull TextView editSkillMicWeekPrice,
      @NonNull Switch editSkillSwitchChat, @NonNull Switch editSkillSwitchChatDay,
      @NonNull Switch editSkillSwitchChatMonth, @NonNull TextView editSkillSwitchChatPrice,
      @NonNull Switch editSkillSwitchChatWeek, @NonNull Switch editSkillSwitchMic,
      @NonNull Switch editSkillSwitchMicDay, @NonNull Switch editSkillSwitchMicMonth,
      @NonNull TextView editSkillSwitchMicPrice,
      @NonNull FrameLayout editSkillSwitchMicPriceFrame, @NonNull Switch editSkillSwitchMicWeek,
      @NonNull TextView level, @NonNull LinearLayout linearSkillChat,
      @NonNull LinearLayout linearSkillMic, @NonNull FrameLayout rootView,
      @NonNull TextView skillLabel0, @NonNull TextView skillLabel1, @NonNull TextView skillLabel2,
      @NonNull RoundedImageView thumb, @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnChooseImg = btnChooseImg;
    this.btnLevel = btnLevel;
    this.btnPrice = btnPrice;
    this.btnSave = btnSave;
    this.btnSkillLabel = btnSkillLabel;
    this.btnVoice = btnVoice;
    this.chooseTip = chooseTip;
    this.count = count;
    this.des = des;
    this.editSkillChatDayPrice = editSkillChatDayPrice;
    this.editSkillChatMonthPrice = editSkillChatMonthPrice;
    this.editSkillChatWeekPrice = editSkillChatWeekPrice;
    this.editSkillMicDayPrice = editSkillMicDayPrice;
    this.editSkillMicMonthPrice = editSkillMicMonthPrice;
    this.editSkillMicWeekPrice = editSkillMicWeekPrice;
    this.editSkillSwitchChat = editSkillSwitchChat;
    this.editSkillSwitchChatDay = editSkillSwitchChatDay;
    this.editSkillSwitchChatMonth = editSkillSwitchChatMonth;
    this.editSkillSwitchChatPrice = editSkillSwitchChatPrice;
    this.editSkillSwitchChatWeek = editSkillSwitchChatWeek;
    this.editSkillSwitchMic = editSkillSwitchMic;
    this.editSkillSwitchMicDay = editSkillSwitchMicDay;
    this.editSkillSwitchMicMonth = editSkillSwitchMicMonth;
    this.editSkillSwitchMicPrice = editSkillSwitchMicPrice;
    this.editSkillSwitchMicPriceFrame = editSkillSwitchMicPriceFrame;
    this.editSkillSwitchMicWeek = editSkillSwitchMicWeek;
    this.level = level;
    this.linearSkillChat = linearSkillChat;
    this.linearSkillMic = linearSkillMic;
    this.rootView = rootView;
    this.skillLabel0 = skillLabel0;
    this.skillLabel1 = skillLabel1;
    this.skillLabel2 = skillLabel2;
    this.thumb = thumb;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent is still used to build layout parameters for that container.
    // Attaching by hand below keeps the value given to bind the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_skill_edit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillEditBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing.
    String missingView;
    // Each failed lookup records a name and breaks to the throw after the block, while full
    // success returns from inside, so the throw is reached only through a break and missingView is
    // always set there. Lookups run in field order, so when several views are absent the error
    // names the earliest: with both btnSave and thumb missing, it reports btnSave.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        missingView = "btnBack";
        break missingId;
      }

      id = R.id.btn_choose_img;
      TextView btnChooseImg = rootView.findViewById(id);
      if (btnChooseImg == null) {
        missingView = "btnChooseImg";
        break missingId;
      }

      id = R.id.btn_level;
      FrameLayout btnLevel = rootView.findViewById(id);
      if (btnLevel == null) {
        missingView = "btnLevel";
        break missingId;
      }

      id = R.id.btn_price;
      FrameLayout btnPrice = rootView.findViewById(id);
      if (btnPrice == null) {
        missingView = "btnPrice";
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        missingView = "btnSave";
        break missingId;
      }

      id = R.id.btn_skill_label;
      FrameLayout btnSkillLabel = rootView.findViewById(id);
      if (btnSkillLabel == null) {
        missingView = "btnSkillLabel";
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        missingView = "btnVoice";
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = rootView.findViewById(id);
      if (chooseTip == null) {
        missingView = "chooseTip";
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        missingView = "count";
        break missingId;
      }

      id = R.id.des;
      EditText des = rootView.findViewById(id);
      if (des == null) {
        missingView = "des";
        break missingId;
      }

      id = R.id.edit_skill_chat_day_price;
      TextView editSkillChatDayPrice = rootView.findViewById(id);
      if (editSkillChatDayPrice == null) {
        missingView = "editSkillChatDayPrice";
        break missingId;
      }

      id = R.id.edit_skill_chat_month_price;
      TextView editSkillChatMonthPrice = rootView.findViewById(id);
      if (editSkillChatMonthPrice == null) {
        missingView = "editSkillChatMonthPrice";
        break missingId;
      }

      id = R.id.edit_skill_chat_week_price;
      TextView editSkillChatWeekPrice = rootView.findViewById(id);
      if (editSkillChatWeekPrice == null) {
        missingView = "editSkillChatWeekPrice";
        break missingId;
      }

      id = R.id.edit_skill_mic_day_price;
      TextView editSkillMicDayPrice = rootView.findViewById(id);
      if (editSkillMicDayPrice == null) {
        missingView = "editSkillMicDayPrice";
        break missingId;
      }

      id = R.id.edit_skill_mic_month_price;
      TextView editSkillMicMonthPrice = rootView.findViewById(id);
      if (editSkillMicMonthPrice == null) {
        missingView = "editSkillMicMonthPrice";
        break missingId;
      }

      id = R.id.edit_skill_mic_week_price;
      TextView editSkillMicWeekPrice = rootView.findViewById(id);
      if (editSkillMicWeekPrice == null) {
        missingView = "editSkillMicWeekPrice";
        break missingId;
      }

      id = R.id.edit_skill_switch_chat;
      Switch editSkillSwitchChat = rootView.findViewById(id);
      if (editSkillSwitchChat == null) {
        missingView = "editSkillSwitchChat";
        break missingId;
      }

      id = R.id.edit_skill_switch_chat_day;
      Switch editSkillSwitchChatDay = rootView.findViewById(id);
      if (editSkillSwitchChatDay == null) {
        missingView = "editSkillSwitchChatDay";
        break missingId;
      }

      id = R.id.edit_skill_switch_chat_month;
      Switch editSkillSwitchChatMonth = rootView.findViewById(id);
      if (editSkillSwitchChatMonth == null) {
        missingView = "editSkillSwitchChatMonth";
        break missingId;
      }

      id = R.id.edit_skill_switch_chat_price;
      TextView editSkillSwitchChatPrice = rootView.findViewById(id);
      if (editSkillSwitchChatPrice == null) {
        missingView = "editSkillSwitchChatPrice";
        break missingId;
      }

      id = R.id.edit_skill_switch_chat_week;
      Switch editSkillSwitchChatWeek = rootView.findViewById(id);
      if (editSkillSwitchChatWeek == null) {
        missingView = "editSkillSwitchChatWeek";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic;
      Switch editSkillSwitchMic = rootView.findViewById(id);
      if (editSkillSwitchMic == null) {
        missingView = "editSkillSwitchMic";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic_day;
      Switch editSkillSwitchMicDay = rootView.findViewById(id);
      if (editSkillSwitchMicDay == null) {
        missingView = "editSkillSwitchMicDay";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic_month;
      Switch editSkillSwitchMicMonth = rootView.findViewById(id);
      if (editSkillSwitchMicMonth == null) {
        missingView = "editSkillSwitchMicMonth";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic_price;
      TextView editSkillSwitchMicPrice = rootView.findViewById(id);
      if (editSkillSwitchMicPrice == null) {
        missingView = "editSkillSwitchMicPrice";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic_price_frame;
      FrameLayout editSkillSwitchMicPriceFrame = rootView.findViewById(id);
      if (editSkillSwitchMicPriceFrame == null) {
        missingView = "editSkillSwitchMicPriceFrame";
        break missingId;
      }

      id = R.id.edit_skill_switch_mic_week;
      Switch editSkillSwitchMicWeek = rootView.findViewById(id);
      if (editSkillSwitchMicWeek == null) {
        missingView = "editSkillSwitchMicWeek";
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        missingView = "level";
        break missingId;
      }

      id = R.id.linear_skill_chat;
      LinearLayout linearSkillChat = rootView.findViewById(id);
      if (linearSkillChat == null) {
        missingView = "linearSkillChat";
        break missingId;
      }

      id = R.id.linear_skill_mic;
      LinearLayout linearSkillMic = rootView.findViewById(id);
      if (linearSkillMic == null) {
        missingView = "linearSkillMic";
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootViewLayout because the parameter rootView already holds the whole
      // tree; this lookup finds the inner FrameLayout whose ID is rootView.
      FrameLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        missingView = "rootView";
        break missingId;
      }

      id = R.id.skill_label_0;
      TextView skillLabel0 = rootView.findViewById(id);
      if (skillLabel0 == null) {
        missingView = "skillLabel0";
        break missingId;
      }

      id = R.id.skill_label_1;
      TextView skillLabel1 = rootView.findViewById(id);
      if (skillLabel1 == null) {
        missingView = "skillLabel1";
        break missingId;
      }

      id = R.id.skill_label_2;
      TextView skillLabel2 = rootView.findViewById(id);
      if (skillLabel2 == null) {
        missingView = "skillLabel2";
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        missingView = "thumb";
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingView = "titleView";
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the cast of rootView to LinearLayout throws
      // ClassCastException if the tree's root is another type.
      return new ActivitySkillEditBinding((LinearLayout) rootView, btnBack, btnChooseImg, btnLevel,
          btnPrice, btnSave, btnSkillLabel, btnVoice, chooseTip, count, des, editSkillChatDayPrice,
          editSkillChatMonthPrice, editSkillChatWeekPrice, editSkillMicDayPrice,
          editSkillMicMonthPrice, editSkillMicWeekPrice, editSkillSwitchChat,
          editSkillSwitchChatDay, editSkillSwitchChatMonth, editSkillSwitchChatPrice,
          editSkillSwitchChatWeek, editSkillSwitchMic, editSkillSwitchMicDay,
          editSkillSwitchMicMonth, editSkillSwitchMicPrice, editSkillSwitchMicPriceFrame,
          editSkillSwitchMicWeek, level, linearSkillChat, linearSkillMic, rootViewLayout,
          skillLabel0, skillLabel1, skillLabel2, thumb, titleView);
    }
    // The message ends with the field name, not the numeric ID, so a tree with no des view yields
    // "Missing required view with ID: des".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
