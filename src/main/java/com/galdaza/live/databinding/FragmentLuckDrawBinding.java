/*
 * Turns an inflated or existing view tree for the fragment_luck_draw layout into one object
 * holding the root LinearLayout and 23 typed child views. Both inflate overloads end in bind. bind
 * is the only caller of the private constructor, so an instance exists only after every one of
 * those views was found; otherwise bind throws instead of returning. Callers read the public final
 * fields directly and use getRoot for the view to show. Nothing is cached: each call to inflate or
 * bind does a fresh search of the tree and builds a new object.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.NoSlidingViewPager;

public final class FragmentLuckDrawBinding implements ViewBinding {
  /**
   * Root of the layout, the exact view passed to bind; it stays private and is reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * null-checked, so none is null on a built instance and none can be reassigned.
   */
  @NonNull
  public final TextView fragmentLineCopper;

  @NonNull
  public final TextView fragmentLineGold;

  @NonNull
  public final TextView fragmentLuckDrawRecord;

  @NonNull
  public final TextView fragmentLuckyHint;

  @NonNull
  public final ImageView fragmentLuckyImSkipAnim;

  @NonNull
  public final ImageView fragmentLuckyImg;

  @NonNull
  public final LinearLayout fragmentLuckyLinearCopper;

  @NonNull
  public final LinearLayout fragmentLuckyLinearGold;

  @NonNull
  public final RelativeLayout fragmentLuckyRlClose;

  @NonNull
  public final RelativeLayout fragmentLuckyRlSkipAnim;

  @NonNull
  public final TextView fragmentLuckyTvCopper;

  @NonNull
  public final TextView fragmentLuckyTvGold;

  /**
   * Typed as the project's NoSlidingViewPager, so the view with this id must be that class or a
   * subclass; the assignment from findViewById in bind throws ClassCastException for any other
   * type, and the same holds for every typed field here.
   */
  @NonNull
  public final NoSlidingViewPager fragmentLuckyViewpager;

  @NonNull
  public final LinearLayout luckyDrawBtHundred;

  @NonNull
  public final LinearLayout luckyDrawBtOne;

  @NonNull
  public final LinearLayout luckyDrawBtTen;

  @NonNull
  public final TextView luckyDrawTvHundred;

  @NonNull
  public final TextView luckyDrawTvHundredCount;

  @NonNull
  public final TextView luckyDrawTvHundredHint;

  @NonNull
  public final TextView luckyDrawTvOne;

  @NonNull
  public final TextView luckyDrawTvTen;

  @NonNull
  public final LinearLayout openBoxLinear;

  @NonNull
  public final FrameLayout rlBoxNotify;

  /**
   * Private, so bind is the only way to build an instance; it receives views that are already
   * known to be non-null and only stores them.
   */
  private FragmentLuckDrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentLineCopper, @NonNull TextView fragmentLineGold,
      @NonNull TextView fragmentLuckDrawRecord, @NonNull TextView fragmentLuckyHint,
      @NonNull ImageView fragmentLuckyImSkipAnim, @NonNull ImageView fragmentLuckyImg,
      @NonNull LinearLayout fragmentLuckyLinearCopper,
      @NonNull LinearLayout fragmentLuckyLinearGold, @NonNull RelativeLayout fragmentLuckyRlClose,
      @NonNull RelativeLayout fragmentLuckyRlSkipAnim, @NonNull TextView fragmentLuckyTvCopper,
      @NonNull TextView fragmentLuckyTvGold,
      @NonNull NoSlidingViewPager fragmentLuckyViewpager,
      @NonNull LinearLayout luckyDrawBtHundred, @NonNull LinearLayout luckyDrawBtOne,
      @NonNull LinearLayout luckyDrawBtTen, @NonNull TextView luckyDrawTvHundred,
      @NonNull TextView luckyDrawTvHundredCount, @NonNull TextView luckyDrawTvHundredHint,
      @NonNull TextView luckyDrawTvOne, @NonNull TextView luckyDrawTvTen,
      @NonNull LinearLayout openBoxLinear, @NonNull FrameLayout rlBoxNotify) {
    this.rootView = rootView;
    this.fragmentLineCopper = fragmentLineCopper;
    this.fragmentLineGold = fragmentLineGold;
    this.fragmentLuckDrawRecord = fragmentLuckDrawRecord;
    this.fragmentLuckyHint = fragmentLuckyHint;
    this.fragmentLuckyImSkipAnim = fragmentLuckyImSkipAnim;
    this.fragmentLuckyImg = fragmentLuckyImg;
    this.fragmentLuckyLinearCopper = fragmentLuckyLinearCopper;
    this.fragmentLuckyLinearGold = fragmentLuckyLinearGold;
    this.fragmentLuckyRlClose = fragmentLuckyRlClose;
    this.fragmentLuckyRlSkipAnim = fragmentLuckyRlSkipAnim;
    this.fragmentLuckyTvCopper = fragmentLuckyTvCopper;
    this.fragmentLuckyTvGold = fragmentLuckyTvGold;
    this.fragmentLuckyViewpager = fragmentLuckyViewpager;
    this.luckyDrawBtHundred = luckyDrawBtHundred;
    this.luckyDrawBtOne = luckyDrawBtOne;
    this.luckyDrawBtTen = luckyDrawBtTen;
    this.luckyDrawTvHundred = luckyDrawTvHundred;
    this.luckyDrawTvHundredCount = luckyDrawTvHundredCount;
    this.luckyDrawTvHundredHint = luckyDrawTvHundredHint;
    this.luckyDrawTvOne = luckyDrawTvOne;
    this.luckyDrawTvTen = luckyDrawTvTen;
    this.openBoxLinear = openBoxLinear;
    this.rlBoxNotify = rlBoxNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received, so changes made through it and
    // through the fields act on one view tree.
    return rootView;
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a given parent is used only to build matching LayoutParams, and bind then gets the
    // right view to search.
    View root = inflater.inflate(R.layout.fragment_luck_draw, parent, false);
    // Attaching is done here, after inflation, with those LayoutParams; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Each step records the next field name before its lookup; the first null breaks out of this
    // labeled block to the throw below and skips all later lookups, so only the first missing view
    // is ever reported.
    missingId: {
      // For example, if fragment_lucky_hint were absent, the first three lookups succeed,
      // missingId becomes fragmentLuckyHint, the fourth returns null, and bind throws with the
      // message Missing required view with ID: fragmentLuckyHint, which names the field, not the
      // resource.
      missingId = "fragmentLineCopper";
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth below the root.
      TextView fragmentLineCopper = rootView.findViewById(R.id.fragment_line_copper);
      if (fragmentLineCopper == null) {
        break missingId;
      }

      missingId = "fragmentLineGold";
      TextView fragmentLineGold = rootView.findViewById(R.id.fragment_line_gold);
      if (fragmentLineGold == null) {
        break missingId;
      }

      missingId = "fragmentLuckDrawRecord";
      TextView fragmentLuckDrawRecord = rootView.findViewById(R.id.fragment_luck_draw_record);
      if (fragmentLuckDrawRecord == null) {
        break missingId;
      }

      missingId = "fragmentLuckyHint";
      TextView fragmentLuckyHint = rootView.findViewById(R.id.fragment_lucky_hint);
      if (fragmentLuckyHint == null) {
        break missingId;
      }

      missingId = "fragmentLuckyImSkipAnim";
      ImageView fragmentLuckyImSkipAnim = rootView.findViewById(R.id.fragment_lucky_im_skip_anim);
      if (fragmentLuckyImSkipAnim == null) {
        break missingId;
      }

      missingId = "fragmentLuckyImg";
      ImageView fragmentLuckyImg = rootView.findViewById(R.id.fragment_lucky_img);
      if (fragmentLuckyImg == null) {
        break missingId;
      }

      missingId = "fragmentLuckyLinearCopper";
      LinearLayout fragmentLuckyLinearCopper = rootView.findViewById(R.id.fragment_lucky_linear_copper);
      if (fragmentLuckyLinearCopper == null) {
        break missingId;
      }

      missingId = "fragmentLuckyLinearGold";
      LinearLayout fragmentLuckyLinearGold = rootView.findViewById(R.id.fragment_lucky_linear_gold);
      if (fragmentLuckyLinearGold == null) {
        break missingId;
      }

      missingId = "fragmentLuckyRlClose";
      RelativeLayout fragmentLuckyRlClose = rootView.findViewById(R.id.fragment_lucky_rl_close);
      if (fragmentLuckyRlClose == null) {
        break missingId;
      }

      missingId = "fragmentLuckyRlSkipAnim";
      RelativeLayout fragmentLuckyRlSkipAnim = rootView.findViewById(R.id.fragment_lucky_rl_skip_anim);
      if (fragmentLuckyRlSkipAnim == null) {
        break missingId;
      }

      missingId = "fragmentLuckyTvCopper";
      TextView fragmentLuckyTvCopper = rootView.findViewById(R.id.fragment_lucky_tv_copper);
      if (fragmentLuckyTvCopper == null) {
        break missingId;
      }

      missingId = "fragmentLuckyTvGold";
      TextView fragmentLuckyTvGold = rootView.findViewById(R.id.fragment_lucky_tv_gold);
      if (fragmentLuckyTvGold == null) {
        break missingId;
      }

      missingId = "fragmentLuckyViewpager";
      NoSlidingViewPager fragmentLuckyViewpager = rootView.findViewById(R.id.fragment_lucky_viewpager);
      if (fragmentLuckyViewpager == null) {
        break missingId;
      }

      missingId = "luckyDrawBtHundred";
      LinearLayout luckyDrawBtHundred = rootView.findViewById(R.id.lucky_draw_bt_hundred);
      if (luckyDrawBtHundred == null) {
        break missingId;
      }

      missingId = "luckyDrawBtOne";
      LinearLayout luckyDrawBtOne = rootView.findViewById(R.id.lucky_draw_bt_one);
      if (luckyDrawBtOne == null) {
        break missingId;
      }

      missingId = "luckyDrawBtTen";
      LinearLayout luckyDrawBtTen = rootView.findViewById(R.id.lucky_draw_bt_ten);
      if (luckyDrawBtTen == null) {
        break missingId;
      }

      missingId = "luckyDrawTvHundred";
      TextView luckyDrawTvHundred = rootView.findViewById(R.id.lucky_draw_tv_hundred);
      if (luckyDrawTvHundred == null) {
        break missingId;
      }

      missingId = "luckyDrawTvHundredCount";
      TextView luckyDrawTvHundredCount = rootView.findViewById(R.id.lucky_draw_tv_hundred_count);
      if (luckyDrawTvHundredCount == null) {
        break missingId;
      }

      missingId = "luckyDrawTvHundredHint";
      TextView luckyDrawTvHundredHint = rootView.findViewById(R.id.lucky_draw_tv_hundred_hint);
      if (luckyDrawTvHundredHint == null) {
        break missingId;
      }

      missingId = "luckyDrawTvOne";
      TextView luckyDrawTvOne = rootView.findViewById(R.id.lucky_draw_tv_one);
      if (luckyDrawTvOne == null) {
        break missingId;
      }

      missingId = "luckyDrawTvTen";
      TextView luckyDrawTvTen = rootView.findViewById(R.id.lucky_draw_tv_ten);
      if (luckyDrawTvTen == null) {
        break missingId;
      }

      missingId = "openBoxLinear";
      LinearLayout openBoxLinear = rootView.findViewById(R.id.open_box_linear);
      if (openBoxLinear == null) {
        break missingId;
      }

      missingId = "rlBoxNotify";
      FrameLayout rlBoxNotify = rootView.findViewById(R.id.rl_box_notify);
      if (rlBoxNotify == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new FragmentLuckDrawBinding((LinearLayout) rootView, fragmentLineCopper,
          fragmentLineGold, fragmentLuckDrawRecord, fragmentLuckyHint, fragmentLuckyImSkipAnim,
          fragmentLuckyImg, fragmentLuckyLinearCopper, fragmentLuckyLinearGold,
          fragmentLuckyRlClose, fragmentLuckyRlSkipAnim, fragmentLuckyTvCopper,
          fragmentLuckyTvGold, fragmentLuckyViewpager, luckyDrawBtHundred, luckyDrawBtOne,
          luckyDrawBtTen, luckyDrawTvHundred, luckyDrawTvHundredCount, luckyDrawTvHundredHint,
          luckyDrawTvOne, luckyDrawTvTen, openBoxLinear, rlBoxNotify);
    }
    // Reached only through a break, so missingId always names the view that was null; bind throws
    // rather than return a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
