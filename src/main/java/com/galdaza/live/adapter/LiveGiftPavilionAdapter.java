/*
 * Shows a gift's progress as "number/max", with the "/max" part coloured white40 so the current
 * count stands out.
 */
package com.galdaza.live.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.live.R;
import com.galdaza.live.bean.PopNewUserInfoBean;

import java.util.List;

public class LiveGiftPavilionAdapter extends BaseRecyclerAdapter<PopNewUserInfoBean.GiftBean, BaseReclyViewHolder> {

    TextView textView;

    public LiveGiftPavilionAdapter(List<PopNewUserInfoBean.GiftBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gift_pavilion_info;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, PopNewUserInfoBean.GiftBean giftBean) {
        String number = giftBean.getNumber();
        String max =giftBean.getMax();
        // For example, number "3" and max "10" give "3/10", and the span below runs from index 1
        // to 4, covering "/10". A null max becomes "/null".
        max="/"+max;
        TextView value = holder.getViewFromId(R.id.tv_value);

        //获取完整的文本，取得完整字符长度

        String infoText = number+max;
        Spannable spannText = new SpannableString(infoText);
        // The span starts at the end of the number, so only the slash and the maximum take the
        // colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.white40)), number.length(), infoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        value.setText(spannText,TextView.BufferType.SPANNABLE);
    }
}
