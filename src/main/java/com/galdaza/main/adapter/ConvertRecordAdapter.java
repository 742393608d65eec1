/*
 * Shows exchange records in a RecyclerView with two row layouts, chosen by each record's item
 * type. Both types show the coin price and diamond price when above zero, the product icon and the
 * creation time. TYPE_ONE rows add the product name, quantity with a duration unit and, for
 * product type 7, the name tinted by the record's colour. TYPE_TWO rows show the parent name,
 * expiry text and code, plus a button that copies the code to the clipboard and reports the result
 * in a toast.
 */
package com.galdaza.main.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galdaza.common.adapter.base.BaseMutiRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.ConvertRecordBean;
import com.galdaza.main.bean.ShoppingChildBean;

import java.util.List;

/**
 * 兑换记录
 */
public class ConvertRecordAdapter extends BaseMutiRecyclerAdapter<ConvertRecordBean, BaseReclyViewHolder> {

    /**
     * Maps each ConvertRecordBean type constant to its layout; getItemViewType in convert returns
     * one of these two keys.
     */
    public ConvertRecordAdapter(List<ConvertRecordBean> data) {
        super(data);
        addItemType(ConvertRecordBean.TYPE_ONE, R.layout.item_convert_record_one);
        addItemType(ConvertRecordBean.TYPE_TWO, R.layout.item_convert_record_two);
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, ConvertRecordBean item) {
        // The price views below are only ever made visible, never hidden again, so each holder is
        // kept from recycling; otherwise a record with no price could show the price of an earlier
        // record.
        helper.setIsRecyclable(false);
        final int type = helper.getItemViewType();
        String coin_price = item.getCoin_price();
        String diamond_price = item.getDiamond_price();
        String product_icon = item.getProduct_icon();
        String product_parent_name = item.getProduct_parent_name();
        String product_expiration_date = item.getProduct_expiration_date();
        //时间
        String create_time = item.getCreate_time();
        // The price string is parsed as an int and shown only when above zero, e.g. "0" leaves it
        // hidden; a string that is not an integer throws NumberFormatException.
        if (coin_price != null && Integer.valueOf(coin_price) > 0) {
            helper.setVisible(R.id.iv_image_one, true);
            helper.setVisible(R.id.tv_price_one, true);
            helper.setText(R.id.tv_price_one, coin_price);
        }

        // A positive diamond price also makes tv_add visible along with the diamond icon and text.
        if (diamond_price != null && Integer.valueOf(diamond_price) > 0) {
            helper.setVisible(R.id.iv_image_two, true);
            helper.setVisible(R.id.tv_price_two, true);
            helper.setVisible(R.id.tv_add, true);
            helper.setText(R.id.tv_price_two, diamond_price);
        }
        helper.setImageUrl(product_icon, R.id.iv_convert_record);
        helper.setText(R.id.tv_date, create_time + "");
        switch (type) {
            case ConvertRecordBean.TYPE_ONE:
                int product_type = ShoppingChildBean.getProductType(item.getProduct_type());//商品类型
                String product_colours = item.getProduct_colours();//颜色
                final String product_name = item.getProduct_name();
                String exchange_num = item.getExchange_num();
                // A "永久" label is shown by itself without a count; any other label is joined to
                // the count, e.g. count "3" becomes "x3" followed by the label.
                String dateUnit = ShoppingChildAdapter.getDateUnit(item.getProduct_expiration_date_unit());
                helper.setText(R.id.tv_product_name, product_name + "");
                if (dateUnit.equals("永久")) {
                    helper.setText(R.id.tv_exchange_num, dateUnit);
                } else {
                    helper.setText(R.id.tv_exchange_num, "x" + exchange_num + dateUnit);
                }
                // Only product type 7 also shows the name in tv_pretty_number, tinted by
                // product_colours when that is non-empty; Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                if (product_type == 7) {
                    helper.setVisible(R.id.tv_pretty_number, true);
                    helper.setText(R.id.tv_pretty_number, product_name);
                    if (product_colours != null && !product_colours.isEmpty()) {
                        helper.setTextColor(R.id.tv_pretty_number, Color.parseColor(product_colours));
                    }
                }
                break;
            case ConvertRecordBean.TYPE_TWO:
                final String finalProduct_name = item.getProduct_name();
                // TYPE_TWO rows need a non-null parent name, expiration date and product name,
                // since each is trimmed here.
                helper.setText(R.id.tv_product_name, product_parent_name.toString().trim());
                helper.setText(R.id.tv_date_unit, "有效期:" + product_expiration_date.toString().trim());
                helper.setText(R.id.tv_number, finalProduct_name.toString().trim());
                helper.getView(R.id.tv_copy_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty code shows the failure toast and leaves the clipboard
                        // untouched.
                        if (finalProduct_name.isEmpty()) {
                            ToastUtil.show("复制失败");
                            return;
                        }
                        try {
                            // 复制文本
                            ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context
                                    .CLIPBOARD_SERVICE);
                            // Any exception while getting or writing the clipboard is caught and
                            // shows the failure toast in place of the success one.
                            mClipboardManager.setPrimaryClip(ClipData.newPlainText("CopyVipCode", finalProduct_name));
                            ToastUtil.show("复制成功");
                        } catch (Exception e) {
                            ToastUtil.show("复制失败");
                        }
                    }
                });
                break;

        }
    }
}
