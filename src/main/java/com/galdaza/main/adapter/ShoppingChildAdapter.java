/*
 * Binds shop product items into a grid or list of cards for the shared BaseRecyclerAdapter.
 * convert reads every field of a ShoppingChildBean and turns on the views that apply. These are
 * the icon, the coin and diamond prices, a pretty-number label for product type 7, and an expiry
 * or remaining-stock line. It then styles the exchange button as sold out or available using
 * getIsSell. The static getDateUnit maps unit codes to Chinese time-unit words for the expiry
 * text.
 */
package com.galdaza.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.bean.ShoppingChildBean;

import java.util.List;

public class ShoppingChildAdapter extends BaseRecyclerAdapter<ShoppingChildBean, BaseReclyViewHolder> {

     public ShoppingChildAdapter(List<ShoppingChildBean> dataList) {
          super(dataList);
     }

     @Override
     public int getLayoutId() {
          return R.layout.item_shopping_child;
     }

     @Override
     protected void convert(BaseReclyViewHolder helper, ShoppingChildBean item) {
          // Each branch below only makes views visible and never hides them again. Recycling a
          // holder would carry visible views from one product to the next, so the holder is marked
          // as not reusable.
          helper.setIsRecyclable(false);
          String type = item.getProduct_type();
          // A product with no type is left exactly as inflated. Its name and button are not filled
          // in, and no click listeners are added.
          if (type == null) {
               return;
          }
          int product_type = ShoppingChildBean.getProductType(type);
          String name = item.getProduct_name();
          String iconUrl = item.getProduct_icon();
          String cion = item.getCoin_price();
          String diamond = item.getDiamond_price();
          String owner_expiration_date = item.getProduct_owner_expiration_date();
          String unit = item.getProduct_expiration_date_unit();
          String isSell = item.getProduct_is_sell();
          String inventory = item.getInventory();
          String product_colours = item.getProduct_colours();

          helper.setText(R.id.tv_name, name);
          TextView appCompatTextView = helper.getView(R.id.tv_conversion);

          // Only type 2 turns on the preview view. Other types keep its inflated visibility.
          if (product_type == 2) {
               helper.setVisible(R.id.iv_preview, true);
          }

          //大图标
          if (iconUrl != null && !iconUrl.isEmpty()) {
               helper.setImageUrl(iconUrl, R.id.iv_child_img);
          }

          //一个图标价格
          if (cion != null) {
               // Integer.valueOf throws NumberFormatException on a non-numeric price. A price of
               // "0" or below leaves the coin price hidden, while "120" shows it.
               if (Integer.valueOf(cion) > 0) {
                    helper.setVisible(R.id.iv_image_one, true);
                    helper.setVisible(R.id.tv_price_one, true);
                    helper.setText(R.id.tv_price_one, cion);
               }
          }

          //多个图标价格
          if (diamond != null) {
               // Same rule for the diamond price. The "+" separator view appears only together
               // with it, so a product priced in both shows coins + diamonds.
               if (Integer.valueOf(diamond) > 0) {
                    helper.setVisible(R.id.tv_add, true);
                    helper.setVisible(R.id.iv_image_two, true);
                    helper.setVisible(R.id.tv_price_two, true);
                    helper.setText(R.id.tv_price_two, diamond);
               }
          }

          //靓号
          if (product_type == 7) {
               helper.setVisible(R.id.tv_pretty_number, true);

               helper.setText(R.id.tv_pretty_number, name);
               if (product_colours != null) {
                    if (!product_colours.isEmpty()) {
                         helper.setTextColor(R.id.tv_pretty_number, Color.parseColor(product_colours));
                    }
               }
          }

          //时效
          if (owner_expiration_date != null) {
               if (!owner_expiration_date.isEmpty()) {
                    // For types 21, 23 and 24 the line shows remaining stock, for example "余量：5".
                    // When inventory is null, nothing appears.
                    if (product_type == 21 || product_type == 23 || product_type == 24) {
                         if (inventory != null) {
                              helper.setVisible(R.id.tv_time_limit, true);
                              helper.setText(R.id.tv_time_limit, "余量：" + inventory.toString().trim());
                         }
                    } else {
                         helper.setVisible(R.id.tv_time_limit, true);
                         String timeUnit = getDateUnit(unit);
                         // Unit "4" shows only the permanent label without a number. Otherwise the
                         // value and unit are joined, so value "30" with unit "1" gives "有效期：30天".
                         // An unknown unit appends nothing.
                         if (timeUnit.equals("永久")) {
                              helper.setText(R.id.tv_time_limit, "有效期：" + timeUnit);
                         } else {
                              helper.setText(R.id.tv_time_limit, "有效期：" + owner_expiration_date + getDateUnit(unit));
                         }
                    }
               }
          }

          // 0 means sold out: the button gets grey text, the 已售罄 label and the "no" background.
          // Any other value gives white 兑换 text.
          int isSells = getIsSell(inventory, isSell, product_type);
          if (isSells == 0) {
               appCompatTextView.setTextColor(Color.rgb(153, 149, 173));
               appCompatTextView.setText("已售罄");
               appCompatTextView.setBackgroundResource(R.drawable.shape_btn_selected_no);
          } else {
               appCompatTextView.setTextColor(Color.argb(255, 255, 255, 255));
               appCompatTextView.setText("兑换");
               appCompatTextView.setBackgroundResource(R.drawable.shape_btn_selected_yes);
          }
          //兑换点击事件监听
          helper.addOnClickListener(R.id.tv_conversion);
          helper.addOnClickListener(R.id.fl_preview);

     }

     /**
      * Maps unit codes 1 to 4 to day, month, year and permanent, and codes 0 and 9 to a counting
      * word. A null, empty or unrecognised code yields an empty string.
      */
     public static String getDateUnit(String type) {
          String str = "";
          if (type == null) {
               return str;
          }
          if (!type.isEmpty()) {
               if (type.equals("1")) {
                    str = "天";
               } else if (type.equals("2")) {
                    str = "月";
               } else if (type.equals("3")) {
                    str = "年";
               } else if (type.equals("4")) {
                    str = "永久";
               } else if (type.equals("0") || type.equals("9")) {
                    str = "个";
               }
          }

          return str;
     }

     /**
      * Returns 1 when the product can be exchanged and 0 when it is sold out. For types other than
      * 7 only inventory counts: null or "0" gives 0, "5" gives 1. For type 7 only isSell counts,
      * and "0" or null gives 1 while "1" gives 0, so isSell "0" marks an available item.
      */
     public int getIsSell(String inventory, String isSell, int product_type) {
          int isSells = 0;
          if (product_type != 7) {
               if (inventory != null) {
                    if (inventory.equals("0")) {
                         isSells = 0;
                    } else {
                         isSells = 1;
                    }
               }
          } else {
               if (isSell != null) {
                    if (isSell.equals("0")) {
                         isSells = 1;
                    } else {
                         isSells = 0;
                    }
               } else {
                    isSells = 1;
               }
          }
          return isSells;
     }
}
