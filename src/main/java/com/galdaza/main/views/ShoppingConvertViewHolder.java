/*
 * Builds the purchase dialog for one shop item. setData stores the item bean and shows the views
 * that suit its product type, and loadData fills in prices, validity, name and artwork. The
 * quantity editor calls onNumberChange, which rescales the displayed prices and validity from the
 * bean's stored values. The exchange button writes the displayed values and the quantity back into
 * the bean and hands it to the ConvertListener with type 1. For exchange-code items, a server
 * request fetches a deadline and a record id and stores the id on the same bean. setData must run
 * before the quantity or button callbacks, since both read the bean.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.EditorNumberView;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.adapter.ShoppingChildAdapter;
import com.galdaza.main.bean.GainRecordBean;
import com.galdaza.main.bean.ShoppingChildBean;
import com.galdaza.main.http.ShoppingHttpUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class ShoppingConvertViewHolder extends AbsViewHolder implements EditorNumberView.NumberChange {
    private RoundedImageView iv_convert;  // 兑换码
    private ImageView iv_li_wu;   // 礼物
    private RatioGifImageView iv_convert_gif;
    private RelativeLayout dress_up_rl_wheat_frame;
    private RatioGifImageView iv_convert_user; // 用户头像
    private SVGAImageView dress_up_im_headFrame;
    private SVGAImageView dress_up_mount; // 坐驾
    private RelativeLayout rl_pretty_number;
    private ImageView iv_pretty_number; // 靓号
    private TextView tv_pretty_number;
    private RatioGifImageView riv_arena;
    private ImageView iv_arena;
    private TextView tv_name, tv_date;  // 商品的名字 有效期
    private LinearLayout ll_money;   // 价格
    private ImageView iv_image_one, iv_image_two;
    private TextView tv_price_one, tv_price_two, tv_add;
    private EditorNumberView edit_input;
    private Button btn_convert;
    /**
     * The item shown in the dialog; set by setData and changed in place by the button handler and
     * the exchange-code callback.
     */
    private ShoppingChildBean mDataBean;
    /**
     * Set through onConvertListener; while it is null, a valid tap updates the bean but notifies
     * no one.
     */
    private ConvertListener mClickListener;

    public ShoppingConvertViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_convert_shopping;
    }

    @Override
    public void init() {
        iv_convert = findViewById(R.id.iv_convert);
        iv_li_wu = findViewById(R.id.iv_li_wu);
        iv_convert_gif = findViewById(R.id.iv_convert_gif);
        dress_up_rl_wheat_frame = findViewById(R.id.dress_up_rl_wheat_frame);
        iv_convert_user = findViewById(R.id.iv_convert_user);
        dress_up_im_headFrame = findViewById(R.id.dress_up_im_headFrame);
        dress_up_mount = findViewById(R.id.dress_up_mount);
        rl_pretty_number = findViewById(R.id.rl_pretty_number);
        iv_pretty_number = findViewById(R.id.iv_pretty_number);
        tv_pretty_number = findViewById(R.id.tv_pretty_number);
        riv_arena = findViewById(R.id.riv_arena);
        iv_arena = findViewById(R.id.iv_arena);
        tv_name = findViewById(R.id.tv_name);
        tv_date = findViewById(R.id.tv_date);
        ll_money = findViewById(R.id.ll_money);
        iv_image_one = findViewById(R.id.iv_image_one);
        tv_price_one = findViewById(R.id.tv_price_one);
        tv_add = findViewById(R.id.tv_add);
        iv_image_two = findViewById(R.id.iv_image_two);
        tv_price_two = findViewById(R.id.tv_price_two);
        edit_input = findViewById(R.id.edit_input);
        btn_convert = findViewById(R.id.btn_convert);
        edit_input.setOnNumberChangeListener(this);
        btn_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of zero or less stops with a toast asking for a number, and nothing
                // is sent.
                int number = edit_input.getNumber();
                if (number <= 0) {
                    ToastUtil.show("请输入数量");
                    return;
                }
                // The bean's price fields are overwritten with the displayed totals, so afterwards
                // they hold the price for the chosen quantity. Example: a coin price of "10" with
                // quantity 3 is displayed as "30", and coin_price becomes "30".
                mDataBean.setCoin_price(tv_price_one.getText().toString());
                mDataBean.setDiamond_price(tv_price_two.getText().toString());
                mDataBean.setNumberCount(number);
                if (mClickListener != null) {
                    // Type 1 marks an exchange request, as distinct from the 0 that the success
                    // and rules dialogs send.
                    mClickListener.onClickConvertListener(mDataBean, 1);
                }
            }
        });
    }

    /**
     * Works from the values stored in the bean, not from the current text. For a positive count,
     * each price above zero and the validity period are multiplied by the count; the period is
     * skipped when the mapped unit is "永久". Example: coin "10", diamond "0", period "7" and count
     * 3 give coin text "30", leave the diamond text unchanged, and show 21 followed by the unit. A
     * count of zero or less shows the stored values again.
     */
    @Override
    public void onNumberChange(int changeNumber) {
        Log.e(ShoppingViewHolder.TAG, "---数量--" + changeNumber);
        String coin = mDataBean.getCoin_price();
        String diamond = mDataBean.getDiamond_price();
        String productExDate = mDataBean.getProduct_owner_expiration_date();
        // getDateUnit maps the raw unit code to its display word; "永久" is the value checked below
        // for items with no time limit.
        String unit = ShoppingChildAdapter.getDateUnit(mDataBean.getProduct_expiration_date_unit());
        if (changeNumber > 0) {
            if (mDataBean != null) {
                if (coin != null) {
                    // Integer.valueOf throws NumberFormatException on non-numeric text, so stored
                    // prices must be whole-number strings.
                    Integer coinNumber = Integer.valueOf(coin);
                    if (coinNumber > 0) {
                        coin = String.valueOf(coinNumber * changeNumber);
                        tv_price_one.setText(coin);
                    }
                }
                if (diamond != null) {
                    Integer diamondNumber = Integer.valueOf(diamond);
                    if (diamondNumber > 0) {
                        diamond = String.valueOf(diamondNumber * changeNumber);
                        tv_price_two.setText(diamond);
                    }
                }
                if (unit.equals("永久")) {
                    tv_date.setText("有效期:" + unit);  // 有效期日期
                } else {
                    // Reached only for timed items, where the owner expiration period must be a
                    // numeric string.
                    Integer date = Integer.valueOf(productExDate);
                    tv_date.setText("有效期:" + (date * changeNumber) + unit);  // 有效期日期
                }
            }
        } else {
            // With a non-positive count, the stored values are shown as they are, including a zero
            // price.
            tv_price_one.setText(coin);
            tv_price_two.setText(diamond);
            if (unit.equals("永久")) {
                tv_date.setText("有效期:" + unit);  // 有效期日期
            } else {
                tv_date.setText("有效期:" + productExDate + unit);  // 有效期日期
            }
        }
    }

    /**
     * A null bean is ignored entirely. A bean without a product type is stored, but nothing is
     * shown or loaded.
     */
    public void setData(ShoppingChildBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.mDataBean = dataBean;
        String type = mDataBean.getProduct_type();
        if (type == null || type.isEmpty()) {
            return;
        }
        // Converts the type string to the numeric code that both the switch below and loadData
        // branch on.
        int productType = ShoppingChildBean.getProductType(type);
        // The shared views are made visible first; the switch then shows the preview view for the
        // type and hides the parts that type does not use.
        btn_convert.setVisibility(View.VISIBLE); // 兑换按钮
        ll_money.setVisibility(View.VISIBLE); // 价格
        tv_name.setVisibility(View.VISIBLE); // 商品名称
        tv_date.setVisibility(View.VISIBLE);  // 有效期日期
        edit_input.setVisibility(View.VISIBLE); // 编辑数量
        // A type code with no case keeps only the shared views.
        switch (productType) {
            case 21:  // 礼物
                iv_li_wu.setVisibility(View.VISIBLE);
                tv_date.setVisibility(View.GONE); // 礼物不显示有效期
                break;
            case 1:
            case 4:  // 头像框
                dress_up_rl_wheat_frame.setVisibility(View.VISIBLE);
                iv_convert_user.setVisibility(View.VISIBLE);
                dress_up_im_headFrame.setVisibility(View.VISIBLE);
                break;
            case 5:   // 坐驾
                dress_up_mount.setVisibility(View.VISIBLE);
                tv_date.setVisibility(View.GONE); // 坐驾不显示有效期
                break;
            case 6:
            case 2:
                riv_arena.setVisibility(View.VISIBLE);
                break;
            case 23:  // 兑换码
                iv_convert.setVisibility(View.VISIBLE);
                edit_input.setVisibility(View.GONE);  // 兑换码不需要编辑数量
                break;
            case 7:  // 靓号
                rl_pretty_number.setVisibility(View.VISIBLE);
                iv_pretty_number.setVisibility(View.VISIBLE);
                tv_pretty_number.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_arena.setVisibility(View.VISIBLE);
                break;
            case 24:
                tv_date.setVisibility(View.GONE);
                break;
        }
        loadData(mDataBean, productType);
    }

    /**
     * Fills the views that setData made visible. A price is shown only when its value is above
     * zero, and the plus sign only when both prices are. Example: coin "0" and diamond "50" show
     * only the diamond icon and "50".
     */
    private void loadData(ShoppingChildBean dataBean, int productType) {
        Log.e(ShoppingViewHolder.TAG, "---弹窗--" + productType);
        String unit = dataBean.getProduct_expiration_date_unit();
        String exDate = dataBean.getProduct_owner_expiration_date();
        String coin = dataBean.getCoin_price();
        String diamond = dataBean.getDiamond_price();
        String icon = dataBean.getProduct_icon() == null ? "" : dataBean.getProduct_icon();
        String gif = dataBean.getProduct_gif();
        String name = dataBean.getProduct_name();
        String colour = dataBean.getProduct_colours();
        String svga = dataBean.getProduct_app_svga();
        if (coin != null && (Integer.valueOf(coin) > 0)) {
            iv_image_one.setVisibility(View.VISIBLE);
            tv_price_one.setVisibility(View.VISIBLE);
            tv_price_one.setText(coin);
        }
        if (diamond != null && (Integer.valueOf(diamond) > 0)) {
            if (coin != null && (Integer.valueOf(coin) > 0)) {
                tv_add.setVisibility(View.VISIBLE);
            }
            iv_image_two.setVisibility(View.VISIBLE);
            tv_price_two.setVisibility(View.VISIBLE);
            tv_price_two.setText(diamond);
        }
        String userExDate = ShoppingChildAdapter.getDateUnit(unit);
        // Validity text and quantity editing are not set here for types 23 and 24; type 23 gets
        // its date from getExChangeCode.
        if (productType != 23 && productType != 24) {
            // Items with no time limit lock the quantity editor. Timed items keep it editable, and
            // onNumberChange then scales their period.
            if (userExDate.equals("永久")) {
                tv_date.setText("有效期:" + userExDate);  // 有效期日期
                if (edit_input.getVisibility() == View.VISIBLE) {
                    edit_input.setIsEdit(false);
                }
            } else {
                tv_date.setText("有效期:" + exDate + userExDate);  // 有效期日期
                if (edit_input.getVisibility() == View.VISIBLE) {
                    edit_input.setIsEdit(true);
                }
            }
        }
        tv_name.setText(name); // 商品名称
        switch (productType) {  // 商品类型
            case 21:  // 礼物
                // For this and the following image cases, gif must be non-null. The animated gif
                // is preferred and the static icon is the fallback.
                if (!gif.isEmpty()) {
                    Glide.with(mContext).load(gif).into(iv_li_wu);
                } else if (!icon.isEmpty()) {
                    if (!icon.isEmpty()) {
                        Glide.with(mContext).load(icon).into(iv_li_wu);
                    }
                }
                break;
            case 1:
            case 4:  // 头像框
                // The frame preview wraps the current user's own avatar, read from the app config;
                // a ".gif" URL goes through the animated circular loader.
                String urlImage = CommonAppConfig.getInstance().getUserBean().getAvatar(); // 用户头像
                if (svga != null && !svga.isEmpty()) {
                    playerSvga(productType, svga, dress_up_im_headFrame);  // 头像框
                }
                if (urlImage.endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(mContext, urlImage, iv_convert_user);
                } else {
                    ImgLoader.setImageCircle(mContext, urlImage, iv_convert_user);
                }
                break;
            case 5:   // 坐驾
                // Mounts prefer the gif and fall back to the SVGA animation when there is none.
                if (!gif.isEmpty()) {
                    Glide.with(mContext).load(gif).into(dress_up_mount);
                } else if (svga != null && !svga.isEmpty()) {
                    playerSvga(productType, svga, dress_up_mount);  // 坐驾
                }
                break;
            case 2:
                if (!icon.isEmpty()) {
                    Glide.with(mContext).load(icon).into(riv_arena);
                }
                break;
            case 6:
                if (!gif.isEmpty()) {
                    Glide.with(mContext).load(gif).into(riv_arena);
                } else if (!icon.isEmpty()) {
                    Glide.with(mContext).load(icon).into(riv_arena);
                }
                break;
            case 23:  // 兑换码
                // Starts the request for the deadline and record id; the result arrives later and
                // replaces the date text.
                getExChangeCode(dataBean.getId()); // 获取兑换码的截止日期
                if (!icon.isEmpty()) {
                    Glide.with(mContext).load(icon).into(iv_convert);
                }
                break;
            case 7:  // 靓号
                if (!icon.isEmpty()) {
                    Glide.with(mContext).load(icon).into(iv_pretty_number);
                }
                // The item name is drawn in the bean's colour; Color.parseColor expects a form
                // such as #RRGGBB.
                tv_pretty_number.setTextColor(Color.parseColor(colour));
                tv_pretty_number.setText(name);
                break;
            case 3:
                if (!gif.isEmpty()) {
                    Glide.with(mContext).load(gif).into(iv_arena);
                } else if (!icon.isEmpty()) {
                    Glide.with(mContext).load(icon).into(iv_arena);
                }
                break;
        }
    }

    /**
     * Downloads and parses the SVGA file asynchronously; on success it sets the animation on the
     * given view and starts it. Parse errors do nothing, and a malformed URL is only logged, so in
     * both cases the view stays empty.
     */
    private void playerSvga(int type, String svgaUrl, SVGAImageView mImageView) {
        SVGAParser parser = new SVGAParser(mContext);
        try {
            parser.parse(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mImageView.setImageDrawable(drawable);
                    mImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the exchange-code record of this goods id and shows a loading dialog
     * while the request runs.
     */
    private void getExChangeCode(String goodsId) {
        ShoppingHttpUtil.getExchangeCode(goodsId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    // Only the first element of info is parsed, as a gain-record entry.
                    GainRecordBean.DataBean exBean = JSONObject.parseObject(info[0], GainRecordBean.DataBean.class);
                    String date = exBean.getProduct_expiration_date();
                    String id = exBean.getId();
                    Log.e(ShoppingViewHolder.TAG, "---兑换截止日期:" + date + "---兑换id--" + id);
                    tv_date.setText("兑换截止日期:" + date);
                    // The record id is stored on the bean that the exchange button later hands to
                    // the listener.
                    mDataBean.setGainRecordId(id); // 记录兑换id
                } else {
                    // A null or empty response shows a failure message where the deadline would
                    // be.
                    tv_date.setText("兑换截止日期:获取失败");
                }

            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }

    public void onConvertListener(ConvertListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Callback shared by the three shop dialogs. Type 1 with a bean is an exchange request. Type 0
     * with null comes from the success and rules buttons, and also from a rules load that returns
     * null data or fails.
     */
    public interface ConvertListener {
        void onClickConvertListener(ShoppingChildBean dataBean, int type);
    }
}
