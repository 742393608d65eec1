/*
 * Wraps the item_convert_record_two layout so callers reach its fourteen child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by ID in a fixed order and passes them, with the root, to the
 * private constructor. A binding is therefore only created with every field set; if any child is
 * absent, bind throws instead of returning a partial object.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.zyp.cardview.YcCardView;

/**
 * Holds one inflated instance of the layout; the view fields are final and public, so callers read
 * them directly but cannot swap them after bind.
 */
public final class ItemConvertRecordTwoBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed through getRoot; bind casts the given view to
     * YcCardView, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final YcCardView rootView;

    @NonNull
    public final FrameLayout flConvertRecord;

    @NonNull
    public final ImageView ivConvertRecord;

    @NonNull
    public final ImageView ivImageOne;

    @NonNull
    public final ImageView ivImageTwo;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCopyNumber;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateUnit;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPriceOne;

    @NonNull
    public final TextView tvPriceTwo;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final View viewLine;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ItemConvertRecordTwoBinding(@NonNull YcCardView rootView,
            @NonNull FrameLayout flConvertRecord, @NonNull ImageView ivConvertRecord,
            @NonNull ImageView ivImageOne, @NonNull ImageView ivImageTwo,
            @NonNull LinearLayout llMoney, @NonNull TextView tvAdd,
            @NonNull TextView tvCopyNumber, @NonNull TextView tvDate,
            @NonNull TextView tvDateUnit, @NonNull TextView tvNumber,
            @NonNull TextView tvPriceOne, @NonNull TextView tvPriceTwo,
            @NonNull TextView tvProductName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.flConvertRecord = flConvertRecord;
        this.ivConvertRecord = ivConvertRecord;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.llMoney = llMoney;
        this.tvAdd = tvAdd;
        this.tvCopyNumber = tvCopyNumber;
        this.tvDate = tvDate;
        this.tvDateUnit = tvDateUnit;
        this.tvNumber = tvNumber;
        this.tvPriceOne = tvPriceOne;
        this.tvPriceTwo = tvPriceTwo;
        this.tvProductName = tvProductName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container until something adds it.
     */
    @NonNull
    public static ItemConvertRecordTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConvertRecordTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent is only used
        // to build layout params from the root's layout attributes. Attaching is done separately
        // below, so inflate returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_convert_record_two, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree, not just one from inflate; each cast expects the declared widget
     * type, so a view with the right ID but an incompatible class raises ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public static ItemConvertRecordTwoBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // A failed lookup breaks out of this block and skips the return, so control falls to the
        // throw with missingView still naming the view just searched. For example, if tv_date is
        // absent, the first seven lookups succeed, missingView was set to tvDate, and the message
        // ends in tvDate.
        missingId: {
            missingView = "flConvertRecord";
            FrameLayout flConvertRecord = (FrameLayout) rootView.findViewById(R.id.fl_convert_record);
            if (flConvertRecord == null) {
                break missingId;
            }

            missingView = "ivConvertRecord";
            ImageView ivConvertRecord = (ImageView) rootView.findViewById(R.id.iv_convert_record);
            if (ivConvertRecord == null) {
                break missingId;
            }

            missingView = "ivImageOne";
            ImageView ivImageOne = (ImageView) rootView.findViewById(R.id.iv_image_one);
            if (ivImageOne == null) {
                break missingId;
            }

            missingView = "ivImageTwo";
            ImageView ivImageTwo = (ImageView) rootView.findViewById(R.id.iv_image_two);
            if (ivImageTwo == null) {
                break missingId;
            }

            missingView = "llMoney";
            LinearLayout llMoney = (LinearLayout) rootView.findViewById(R.id.ll_money);
            if (llMoney == null) {
                break missingId;
            }

            missingView = "tvAdd";
            TextView tvAdd = (TextView) rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            missingView = "tvCopyNumber";
            TextView tvCopyNumber = (TextView) rootView.findViewById(R.id.tv_copy_number);
            if (tvCopyNumber == null) {
                break missingId;
            }

            missingView = "tvDate";
            TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingView = "tvDateUnit";
            TextView tvDateUnit = (TextView) rootView.findViewById(R.id.tv_date_unit);
            if (tvDateUnit == null) {
                break missingId;
            }

            missingView = "tvNumber";
            TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            missingView = "tvPriceOne";
            TextView tvPriceOne = (TextView) rootView.findViewById(R.id.tv_price_one);
            if (tvPriceOne == null) {
                break missingId;
            }

            missingView = "tvPriceTwo";
            TextView tvPriceTwo = (TextView) rootView.findViewById(R.id.tv_price_two);
            if (tvPriceTwo == null) {
                break missingId;
            }

            missingView = "tvProductName";
            TextView tvProductName = (TextView) rootView.findViewById(R.id.tv_product_name);
            if (tvProductName == null) {
                break missingId;
            }

            missingView = "viewLine";
            // Kept as a plain View, so no cast is applied and any widget type with this ID is
            // accepted.
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemConvertRecordTwoBinding((YcCardView) rootView, flConvertRecord,
                    ivConvertRecord, ivImageOne, ivImageTwo, llMoney, tvAdd, tvCopyNumber, tvDate,
                    tvDateUnit, tvNumber, tvPriceOne, tvPriceTwo, tvProductName, viewLine);
        }
        // Reported as NullPointerException; the message uses the field name, not the resource ID
        // name, for example tvPriceOne rather than tv_price_one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
