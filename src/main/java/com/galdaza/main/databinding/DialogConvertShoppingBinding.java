/*
 * Ties the views of the dialog_convert_shopping layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds twenty-three child views by ID in a fixed order and passes them,
 * with the root cast to RelativeLayout, to the private constructor. If any lookup comes back null,
 * bind stops there and throws, so a partly filled instance is never built. All fields are final,
 * so an instance keeps pointing at the views found during that one bind call.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.common.EditorNumberView;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class DialogConvertShoppingBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind receives it directly rather than looking it up by ID,
   * so the view passed to bind must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final SVGAImageView dressUpImHeadFrame;

  @NonNull
  public final SVGAImageView dressUpMount;

  @NonNull
  public final RelativeLayout dressUpRlWheatFrame;

  /**
   * editInput is typed as EditorNumberView from the common package, so the layout must declare
   * that class or a subclass at edit_input. Otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditorNumberView editInput;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivArena;

  @NonNull
  public final RoundedImageView ivConvert;

  @NonNull
  public final RatioGifImageView ivConvertGif;

  @NonNull
  public final RatioGifImageView ivConvertUser;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivLiWu;

  @NonNull
  public final ImageView ivPrettyNumber;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RatioGifImageView rivArena;

  @NonNull
  public final RelativeLayout rlPrettyNumber;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrettyNumber;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTwo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private DialogConvertShoppingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConvert,
      @NonNull SVGAImageView dressUpImHeadFrame, @NonNull SVGAImageView dressUpMount,
      @NonNull RelativeLayout dressUpRlWheatFrame, @NonNull EditorNumberView editInput,
      @NonNull FrameLayout flTop, @NonNull ImageView ivArena, @NonNull RoundedImageView ivConvert,
      @NonNull RatioGifImageView ivConvertGif, @NonNull RatioGifImageView ivConvertUser,
      @NonNull ImageView ivImageOne, @NonNull ImageView ivImageTwo, @NonNull ImageView ivLiWu,
      @NonNull ImageView ivPrettyNumber, @NonNull LinearLayout llMoney,
      @NonNull RatioGifImageView rivArena, @NonNull RelativeLayout rlPrettyNumber,
      @NonNull TextView tvAdd, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPrettyNumber, @NonNull TextView tvPriceOne,
      @NonNull TextView tvPriceTwo) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.dressUpImHeadFrame = dressUpImHeadFrame;
    this.dressUpMount = dressUpMount;
    this.dressUpRlWheatFrame = dressUpRlWheatFrame;
    this.editInput = editInput;
    this.flTop = flTop;
    this.ivArena = ivArena;
    this.ivConvert = ivConvert;
    this.ivConvertGif = ivConvertGif;
    this.ivConvertUser = ivConvertUser;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivLiWu = ivLiWu;
    this.ivPrettyNumber = ivPrettyNumber;
    this.llMoney = llMoney;
    this.rivArena = rivArena;
    this.rlPrettyNumber = rlPrettyNumber;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrettyNumber = tvPrettyNumber;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTwo = tvPriceTwo;
  }

  /**
   * Returns the same RelativeLayout on every call. The narrowed return type lets callers use the
   * root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConvertShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater gives the inflated root no layout params from a container.
    // The caller is left to size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConvertShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToRoot false still lets LayoutInflater build the root's layout params
    // from that parent. The call also returns the inflated root rather than the parent, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_convert_shopping, parent, false);
    // Attachment is done here with addView instead of by the inflater. When attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConvertShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A labeled block. Each break skips the return at the end and falls through to the throw after
    // the block, while missingId holds the name assigned just before the failed lookup.
    missingId: {
      // Lookups run top to bottom, so only the first absent view is reported. For example, if
      // tv_add is absent but every earlier ID exists, the message reads "Missing required view
      // with ID: tvAdd", which is the field name, not the resource name tv_add.
      missingId = "btnConvert";
      // findViewById searches rootView and its descendants. A view of another class at this ID
      // fails at the typed assignment with ClassCastException, before the null check runs.
      Button btnConvert = rootView.findViewById(R.id.btn_convert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "dressUpImHeadFrame";
      // The resource name dress_up_im_headFrame mixes cases. Lookup uses the R.id constant, so the
      // field name and reported name do not have to match it.
      SVGAImageView dressUpImHeadFrame = rootView.findViewById(R.id.dress_up_im_headFrame);
      if (dressUpImHeadFrame == null) {
        break missingId;
      }

      missingId = "dressUpMount";
      SVGAImageView dressUpMount = rootView.findViewById(R.id.dress_up_mount);
      if (dressUpMount == null) {
        break missingId;
      }

      missingId = "dressUpRlWheatFrame";
      RelativeLayout dressUpRlWheatFrame = rootView.findViewById(R.id.dress_up_rl_wheat_frame);
      if (dressUpRlWheatFrame == null) {
        break missingId;
      }

      missingId = "editInput";
      EditorNumberView editInput = rootView.findViewById(R.id.edit_input);
      if (editInput == null) {
        break missingId;
      }

      missingId = "flTop";
      FrameLayout flTop = rootView.findViewById(R.id.fl_top);
      if (flTop == null) {
        break missingId;
      }

      missingId = "ivArena";
      ImageView ivArena = rootView.findViewById(R.id.iv_arena);
      if (ivArena == null) {
        break missingId;
      }

      missingId = "ivConvert";
      RoundedImageView ivConvert = rootView.findViewById(R.id.iv_convert);
      if (ivConvert == null) {
        break missingId;
      }

      missingId = "ivConvertGif";
      RatioGifImageView ivConvertGif = rootView.findViewById(R.id.iv_convert_gif);
      if (ivConvertGif == null) {
        break missingId;
      }

      missingId = "ivConvertUser";
      RatioGifImageView ivConvertUser = rootView.findViewById(R.id.iv_convert_user);
      if (ivConvertUser == null) {
        break missingId;
      }

      missingId = "ivImageOne";
      ImageView ivImageOne = rootView.findViewById(R.id.iv_image_one);
      if (ivImageOne == null) {
        break missingId;
      }

      missingId = "ivImageTwo";
      ImageView ivImageTwo = rootView.findViewById(R.id.iv_image_two);
      if (ivImageTwo == null) {
        break missingId;
      }

      missingId = "ivLiWu";
      ImageView ivLiWu = rootView.findViewById(R.id.iv_li_wu);
      if (ivLiWu == null) {
        break missingId;
      }

      missingId = "ivPrettyNumber";
      ImageView ivPrettyNumber = rootView.findViewById(R.id.iv_pretty_number);
      if (ivPrettyNumber == null) {
        break missingId;
      }

      missingId = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      missingId = "rivArena";
      RatioGifImageView rivArena = rootView.findViewById(R.id.riv_arena);
      if (rivArena == null) {
        break missingId;
      }

      missingId = "rlPrettyNumber";
      RelativeLayout rlPrettyNumber = rootView.findViewById(R.id.rl_pretty_number);
      if (rlPrettyNumber == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrettyNumber";
      TextView tvPrettyNumber = rootView.findViewById(R.id.tv_pretty_number);
      if (tvPrettyNumber == null) {
        break missingId;
      }

      missingId = "tvPriceOne";
      TextView tvPriceOne = rootView.findViewById(R.id.tv_price_one);
      if (tvPriceOne == null) {
        break missingId;
      }

      missingId = "tvPriceTwo";
      TextView tvPriceTwo = rootView.findViewById(R.id.tv_price_two);
      if (tvPriceTwo == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a RelativeLayout raises
      // ClassCastException here, even when every child was found.
      return new DialogConvertShoppingBinding((RelativeLayout) rootView, btnConvert,
          dressUpImHeadFrame, dressUpMount, dressUpRlWheatFrame, editInput, flTop, ivArena,
          ivConvert, ivConvertGif, ivConvertUser, ivImageOne, ivImageTwo, ivLiWu, ivPrettyNumber,
          llMoney, rivArena, rlPrettyNumber, tvAdd, tvDate, tvName, tvPrettyNumber, tvPriceOne,
          tvPriceTwo);
    }
    // Reached only through a break. It throws NullPointerException even though nothing was
    // dereferenced, and the message carries the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
