/*
 * Binds each ChatCrystalBean into an item_open_crystal row. The level image, sender name and
 * crystal name come from the constructor and are the same for every row. The gift icon and the
 * "name x count" text come from each item. That text is spelled out as one TextView per character
 * inside a FlexboxLayout. A shared tag object marks those views, so a rebind can strip the
 * previous row's characters and still leave the layout's own children in place.
 */
package com.galdaza.live.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.ChatCrystalBean;

import java.util.List;

public class OpenCrystalBallAdapter extends BaseRecyclerAdapter<ChatCrystalBean, BaseReclyViewHolder> {
    private String level;
    private String name;
    private int crystalCount;
    private String crystalName;
    /**
     * Compared by identity (==), so only views given this exact object by addTextView count as
     * character views. Inflated children with any other tag are kept.
     */
    private static final Object CHAR_VIEW_TAG = new Object();

    public OpenCrystalBallAdapter(List<ChatCrystalBean> data,
                                  String level, String name, int crystalCount, String crystalName) {
        super(data);
        this.level = level;
        this.name = name;
        this.crystalCount = crystalCount;
        this.crystalName = crystalName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_open_crystal;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, ChatCrystalBean item) {
        ImageView iv_level = helper.getView(R.id.iv_level);
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexboxLayout);
        TextView tv_from_name = helper.getView(R.id.tv_from_name);
        TextView tv_from_hint = helper.getView(R.id.tv_from_hint);
        // 用户等级
        ImgLoader.setImageGif(mContext, level, iv_level);
        // 水晶球礼物icon
        helper.setImageGif(item.getGiftIcon(), R.id.iv_gif_icon);
        tv_from_name.setText(name);
        tv_from_hint.setText(crystalName);
        // For example, giftName "Rose" and count 3 give "Rosex3", which is six characters and so
        // six views.
        String content = item.getGiftName() + "x" + item.getGiftCount();
        addTextView(flexboxLayout, content);
    }

    // 添加字符view到flexboxLayout中
    private void addTextView(FlexboxLayout flexboxLayout, String content) {
        // Walks backwards because removeViewAt shifts later children down, and a forward loop
        // would skip the child right after each removal. Without this pass, a recycled holder
        // would also show the previous item's characters.
        for (int i = flexboxLayout.getChildCount() - 1; i >= 0; i--) {
            if (flexboxLayout.getChildAt(i).getTag() == CHAR_VIEW_TAG) {
                flexboxLayout.removeViewAt(i);
            }
        }
        // Insertion starts after the surviving children, and index++ below keeps the characters in
        // string order. Empty content adds nothing.
        int index = flexboxLayout.getChildCount();

        for (int i = 0; i < content.length(); i++) {
            String str = content.substring(i, i + 1);
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(12);
            tv.setTextColor(Color.rgb(255, 222, 0));
            tv.setText(str);
            tv.setTag(CHAR_VIEW_TAG);
            flexboxLayout.addView(tv, index++);
        }
    }
}
