/*
 * Wraps the layout R.layout.room_bill_board, rooted in a ConstraintLayout, and exposes its
 * children as typed, non-null fields. These are three Buttons, a clock ImageView, an
 * RxRefreshView, a tab LinearLayout and a time TextView. One child is an included layout: bind
 * finds its view and passes it to LayoutMyRankingBinding.bind, so that field holds a nested
 * binding rather than a view. The inflate overloads build the tree and delegate to bind. bind
 * constructs the binding only after every lookup has succeeded, and the fields never change
 * afterwards.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.live.R;

public final class RoomBillBoardBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout, exposed by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button framgentCharmMonth;

  @NonNull
  public final Button framgentCharmTvDay;

  @NonNull
  public final Button framgentCharmTvWeek;

  @NonNull
  public final ImageView ivClock;

  /**
   * Nested binding for the included ranking layout, built during bind from the view with ID
   * R.id.layout_my_ranking.
   */
  @NonNull
  public final LayoutMyRankingBinding layoutMyRanking;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final LinearLayout roomBillBoardTab;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind with every argument already resolved.
   */
  private RoomBillBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button framgentCharmMonth, @NonNull Button framgentCharmTvDay,
      @NonNull Button framgentCharmTvWeek, @NonNull ImageView ivClock,
      @NonNull LayoutMyRankingBinding layoutMyRanking, @NonNull RxRefreshView refreshView,
      @NonNull LinearLayout roomBillBoardTab, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.framgentCharmMonth = framgentCharmMonth;
    this.framgentCharmTvDay = framgentCharmTvDay;
    this.framgentCharmTvWeek = framgentCharmTvWeek;
    this.ivClock = ivClock;
    this.layoutMyRanking = layoutMyRanking;
    this.refreshView = refreshView;
    this.roomBillBoardTab = roomBillBoardTab;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBillBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ConstraintLayout root; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_bill_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBillBoardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    String missingId;
    // Example: if tv_time is absent, every earlier lookup and the nested ranking bind complete,
    // the final check breaks out, and the message reads "Missing required view with ID: tvTime".
    missingId: {
      id = R.id.framgent_charm_month;
      Button framgentCharmMonth = rootView.findViewById(id);
      if (framgentCharmMonth == null) {
        missingId = "framgentCharmMonth";
        break missingId;
      }

      id = R.id.framgent_charm_tv_day;
      Button framgentCharmTvDay = rootView.findViewById(id);
      if (framgentCharmTvDay == null) {
        missingId = "framgentCharmTvDay";
        break missingId;
      }

      id = R.id.framgent_charm_tv_week;
      Button framgentCharmTvWeek = rootView.findViewById(id);
      if (framgentCharmTvWeek == null) {
        missingId = "framgentCharmTvWeek";
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        missingId = "ivClock";
        break missingId;
      }

      id = R.id.layout_my_ranking;
      // Kept as a plain View because it is used only as the root handed to the nested binding.
      View layoutMyRanking = rootView.findViewById(id);
      if (layoutMyRanking == null) {
        missingId = "layoutMyRanking";
        break missingId;
      }
      // The nested bind runs before refreshView is looked up, so a failure inside it surfaces
      // before any later view is checked.
      LayoutMyRankingBinding binding_layoutMyRanking = LayoutMyRankingBinding.bind(layoutMyRanking);

      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        missingId = "refreshView";
        break missingId;
      }

      id = R.id.room_bill_board_tab;
      LinearLayout roomBillBoardTab = rootView.findViewById(id);
      if (roomBillBoardTab == null) {
        missingId = "roomBillBoardTab";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Reached only when every lookup succeeds; the root cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new RoomBillBoardBinding((ConstraintLayout) rootView, framgentCharmMonth,
          framgentCharmTvDay, framgentCharmTvWeek, ivClock, binding_layoutMyRanking, refreshView,
          roomBillBoardTab, tvTime);
    }
    // Only a break reaches here, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
