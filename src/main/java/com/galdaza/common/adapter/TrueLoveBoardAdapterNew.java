/*
 * Binds one row of a ranked gift list, reading each row from a TrueLoveBoardBean. convert styles a
 * rank badge from the holder's position, builds a partly colored line of text, loads three images
 * through BaseReclyViewHolder and wires taps on the two avatars. The one listener field is shared
 * by all rows and is read only at tap time, so it only has to be set before the first tap.
 */
package com.galdaza.common.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galdaza.common.R;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.TrueLoveBoardBean;
import com.galdaza.common.views.GradientTextView;

import java.util.List;

public class TrueLoveBoardAdapterNew extends BaseRecyclerAdapter<TrueLoveBoardBean, BaseReclyViewHolder> {
    private OnClickListener onClickListener;
    public TrueLoveBoardAdapterNew(List<TrueLoveBoardBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_true_love_board_new;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, final TrueLoveBoardBean item) {
        // Layout position is zero-based, so the badge shows it plus one: position 0 shows "1",
        // position 9 shows "10".
        int layoutPosition = helper.getLayoutPosition();
        GradientTextView serialNumberView = helper.getView(R.id.tv_serial_number);
        serialNumberView.setText(String.valueOf(layoutPosition + 1));
        // Every branch sets both colors and the text size because rows are recycled; without the
        // else branch, a row that showed rank 2 and is reused for rank 5 would keep the
        // second-place gradient and the larger text.
        if ((layoutPosition + 1) == 1) {
            serialNumberView.setStartColorRes(R.color.first_light);
            serialNumberView.setEndColorRes(R.color.first_dark);
            serialNumberView.setTextSize(16);
        } else if ((layoutPosition + 1) == 2) {
            serialNumberView.setStartColorRes(R.color.second_light);
            serialNumberView.setEndColorRes(R.color.second_dark);
            serialNumberView.setTextSize(16);
        } else if ((layoutPosition + 1) == 3) {
            serialNumberView.setStartColorRes(R.color.third_light);
            serialNumberView.setEndColorRes(R.color.third_dark);
            serialNumberView.setTextSize(16);
        } else {
            serialNumberView.setStartColorRes(R.color.white);
            serialNumberView.setEndColorRes(R.color.white);
            serialNumberView.setTextSize(12);
        }

        // The two nicknames are joined with no separator, and the count follows a literal "x".
        // With nicknames "A" and "B", gift "Rose" and number 3, the text is "给了 ABRosex3", and the
        // span below covers the five characters of "给了 AB".
        String finalGiftName = String.format("给了 %s%s%sx%s", item.getUser_nickname(),item.getTo_user_nickname(), item.getGiftname(), item.getNumber());
        Spannable sp = new SpannableString(finalGiftName);
        // The white span ends where the gift name starts, after both nicknames. The gift name and count
        // keep the color from the layout.
        sp.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)),
                0,
                String.format("给了 %s%s", item.getUser_nickname(), item.getTo_user_nickname()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_true_love_name, sp);


        // A null avatar URL clears its icon; a null gift icon URL leaves the view as it was. URLs ending in ".gif" use the uncached GIF loader,
        // and all others use the plain circle loader. Both are circle-cropped.
        if(item.getAvatar() != null) {
            if (item.getAvatar().endsWith(".gif")) {
                helper.setImageGif(item.getAvatar(), R.id.item_true_love_icon_left);
            } else {
                helper.setImageCircle(item.getAvatar(), R.id.item_true_love_icon_left);
            }
        } else {
            // Clearing cancels any load still pending for this view from an earlier item, so a
            // late result cannot show up on the reused row.
            Glide.with(mContext).clear((View) helper.getView(R.id.item_true_love_icon_left));
        }


        if(item.getTo_avatar() != null) {
            if (item.getTo_avatar().endsWith(".gif")) {
                helper.setImageGif(item.getTo_avatar(), R.id.item_true_love_icon_right);
            } else {
                helper.setImageCircle(item.getTo_avatar(), R.id.item_true_love_icon_right);
            }
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.item_true_love_icon_right));
        }

        if(item.getGifticon() != null) {
            if (item.getGifticon().endsWith(".gif")) {
                helper.setImageGif(item.getGifticon(), R.id.item_true_love_gift_icon);
            } else {
                helper.setImageCircle(item.getGifticon(), R.id.item_true_love_gift_icon);
            }
        }

        // Both listeners are replaced on every bind and capture this row's item, so a tap reports
        // the ids of the item shown now, not one bound to this view earlier.
        helper.getView(R.id.item_true_love_icon_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read here, when the tap happens, so a later setOnClickListener call
                // also applies to rows that are already bound.
                onClickListener.onLeftIconClick(item.getUid());
            }
        });
        helper.getView(R.id.item_true_love_icon_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onRightIconClick(item.getTouid());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callbacks for taps on the two avatar icons. The left receives the giver's uid, the right the
     * receiver's.
     */
    public interface OnClickListener{
        void onLeftIconClick(String uid);
        void onRightIconClick(String uid);
    }
}
