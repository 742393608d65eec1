/*
 * Gives a RecyclerView grouped spacing and a pinned group header, and does nothing unless the
 * adapter is a RevisionHomeLiveAdapter. getItemOffsets reserves room above each item: a full
 * header height where the adapter says a group starts, 10dp otherwise. onDraw fills that room with
 * a white bar and the group name, or a 1px line. onDrawOver then paints a bar for the first
 * visible item's group over the list top. All three steps share one header height, and the draw
 * steps reuse the same paints and measuring Rect.
 */
package com.galdaza.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.utils.DpUtil;
import com.galdaza.main.adapter.newLive.RevisionHomeLiveAdapter;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {


    /**
     * Pixel height of each group bar and the pinned bar. It must match the offset given in
     * getItemOffsets, or bars overlap item content.
     */
    private int mItemHeaderHeight;//每组间的间距高度
    private int mTextPaddingLeft;//文字的左padding
    private Paint mItemHeaderPaint,mLinePaint;//间距的画笔
    private Paint mTextPaint;//文字的画笔
    /**
     * Reused on every draw to measure the group name, so no Rect is allocated per frame.
     */
    private Rect mTextRect;//文字的测量区域



    public StickHeaderDecoration(Context context) {
        //初始化
        this.mItemHeaderHeight = dp2px(context,40f);//默认是40dp的高度
        this.mTextPaddingLeft = dp2px(context,0f);//默认文字距离左边0dp距离
        this.mTextRect = new Rect();
        this.mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mItemHeaderPaint.setColor(Color.WHITE);//默认背景是白色
        this.mTextPaint = new Paint();
        this.mTextPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        this.mTextPaint.setTextSize(DpUtil.dp2px(15));//默认是15DP大小
        this.mTextPaint.setColor(Color.rgb(16,10,51));//默认颜色为深色
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.WHITE);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof RevisionHomeLiveAdapter)) {
            return;
        }
        RevisionHomeLiveAdapter adapter = (RevisionHomeLiveAdapter) parent.getAdapter();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            // Layout position stands in for the adapter position in the isItemHeader and
            // getGroupName lookups.
            int adapterPosition = parent.getChildLayoutPosition(view);

            boolean isItemHeader = adapter.isItemHeader(adapterPosition);
            int left = parent.getPaddingLeft();
            int top ;
            int right = parent.getWidth()-parent.getPaddingRight();
            int bottom;
            if (isItemHeader){//画分组条
                //画背景
                top = view.getTop()-mItemHeaderHeight;
                bottom = view.getTop();
                c.drawRect(left, top, right, bottom, mItemHeaderPaint);
                //画字
                mTextPaint.getTextBounds(adapter.getGroupName(adapterPosition), 0, adapter.getGroupName(adapterPosition).length(), mTextRect);
                // The baseline is the bar's middle plus half the measured text height, which
                // roughly centers the name vertically.
                c.drawText(adapter.getGroupName(adapterPosition), left+mTextPaddingLeft,
                        top + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
            }else {//画分割线
                // Draws a 1px white line at the bottom of the 10dp gap reserved for non-header
                // items.
                top = view.getTop()-1;
                bottom = view.getTop();
                c.drawRect(left, top, right, bottom, mLinePaint);
            }


        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //悬挂式头部效果
        if (!(parent.getAdapter() instanceof RevisionHomeLiveAdapter)) {
            return;
        }
        RevisionHomeLiveAdapter adapter = (RevisionHomeLiveAdapter) parent.getAdapter();
        // Requires a LinearLayoutManager; the cast fails for any other layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //第一个可见的Item位置
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        RecyclerView.ViewHolder firstHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
        // findFirstVisibleItemPosition returns -1 when no item is shown, and then no holder is
        // found and nothing is pinned.
        if (firstHolder == null) {
            return;
        }
        View itemView = firstHolder.itemView;

        //下一个Item是分组开头时，当前分组条随滚动被顶上去
        boolean isItemHeader = adapter.isItemHeader(firstVisiblePosition + 1);

        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        int right = parent.getWidth()-parent.getPaddingRight();
        int bottom;

        if (isItemHeader) {//画分组条

            // The bar shrinks with the item that is leaving. With a 110px bar and an item bottom
            // at 60px, the bar ends at 60 and the text shifts up by 110 − 60 = 50px.
            int itemViewBottom = Math.min(mItemHeaderHeight, itemView.getBottom());
            top = itemView.getTop()+top-mItemHeaderHeight;
            bottom = parent.getPaddingTop() + itemViewBottom;
            c.drawRect(left, top, right, bottom, mItemHeaderPaint);

            mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePosition), 0,
                    adapter.getGroupName(firstVisiblePosition).length(), mTextRect);
            c.drawText(adapter.getGroupName(firstVisiblePosition), left+mTextPaddingLeft,
                    parent.getPaddingTop() + mItemHeaderHeight / 2 + mTextRect.height() / 2-(mItemHeaderHeight - itemViewBottom), mTextPaint);
        } else {//画分组条
            // No group starts next, so the bar stays fixed at full height under the top padding.
            top = parent.getPaddingTop();
            bottom = top + mItemHeaderHeight;
            c.drawRect(left, top, right, bottom, mItemHeaderPaint);
            mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePosition), 0,
                    adapter.getGroupName(firstVisiblePosition).length(), mTextRect);
            c.drawText(adapter.getGroupName(firstVisiblePosition), left+mTextPaddingLeft,
                    top + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
        }
        c.save();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (!(parent.getAdapter() instanceof RevisionHomeLiveAdapter)) {
            return;
        }
        RevisionHomeLiveAdapter adapter = (RevisionHomeLiveAdapter) parent.getAdapter();
        if (adapter.isItemHeader(parent.getChildLayoutPosition(view))) {
            outRect.top = mItemHeaderHeight;
        }else {
            // Non-header items get a 10dp gap, inside which onDraw draws the 1px line.
            outRect.top = DpUtil.dp2px(10);
        }
    }

    private int dp2px(Context context, float dipValue) {//dp转px
        float m = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values.
        return (int) (dipValue * m + 0.5f);
    }

}
