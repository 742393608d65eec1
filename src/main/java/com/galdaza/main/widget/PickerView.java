/*
 * A five-row text wheel centred on the selected index, which a drag or a tap changes. onTouchEvent
 * turns a gesture into a step count, and move applies it with wrapping or bounds and notifies the
 * listener. onDraw paints the selection and up to two neighbours on each side. Row height is twice
 * the text size throughout.
 */
package com.galdaza.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：竖直显示一列文字，中间一行为选中项；上下滑动或点上半/下半部分切换选中项
 */
public class PickerView extends View {

    private final List<String> mList = new ArrayList<>();
    /**
     * Selected index, 0 for an empty list; setSelected ignores out-of-range values and does not
     * notify the listener.
     */
    private int mSelected;
    private boolean mLoop;
    private float mDownY;
    private OnSelectListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<String> list) {
        mList.clear();
        mList.addAll(list);
        // Keeps the old index, clamped to the new last item: index 7 with a 3-item list becomes 2,
        // and an empty list gives 0.
        mSelected = Math.min(mSelected, Math.max(0, mList.size() - 1));
        invalidate();
    }

    public void setCanScrollLoop(boolean loop) {
        mLoop = loop;
    }

    public void setSelected(int index) {
        if (index >= 0 && index < mList.size()) {
            mSelected = index;
            invalidate();
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public String getSelectedText() {
        return mList.isEmpty() ? "" : mList.get(mSelected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    private void move(int step) {
        if (mList.isEmpty()) {
            return;
        }
        int next = mSelected + step;
        if (mLoop) {
            // Wraps both ways: with 5 items, 4 + 2 gives 1 and 0 - 3 gives 2. Without looping, a
            // step past either end is dropped, not clamped.
            next = ((next % mList.size()) + mList.size()) % mList.size();
        }
        if (next >= 0 && next < mList.size() && next != mSelected) {
            mSelected = next;
            invalidate();
            if (mListener != null) {
                mListener.onSelect(this, mList.get(mSelected));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is three rows wide and five rows tall, which fits the rows onDraw
        // paints.
        int line = (int) (mPaint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(line * 3, widthMeasureSpec), resolveSize(line * 5, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = mPaint.getTextSize() * 2;
        for (int i = -2; i <= 2; i++) {
            int index = mSelected + i;
            if (mLoop && !mList.isEmpty()) {
                index = (index + mList.size()) % mList.size();
            }
            if (index < 0 || index >= mList.size()) {
                continue;
            }
            mPaint.setColor(i == 0 ? 0xFF333333 : 0xFFAAAAAA);
            // Adding a third of the text size to the row centre lowers the baseline, so the glyphs
            // sit roughly centred on the row.
            canvas.drawText(mList.get(index), getWidth() / 2f, getHeight() / 2f + i * line + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float line = mPaint.getTextSize() * 2;
            float dy = event.getY() - mDownY;
            // A drag of at least half a row moves by the rounded number of rows: with 96 px rows,
            // dragging up 200 px gives move(2). Shorter gestures count as taps on the upper or
            // lower half.
            if (Math.abs(dy) >= line / 2) {
                move((int) Math.signum(-dy) * Math.round(Math.abs(dy) / line));
            } else {
                move(event.getY() < getHeight() / 2f ? -1 : 1);
            }
        }
        return true;
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }
}
