// Stand-in for MagicIndicator (commonnavigator.CommonNavigator), which is published on JitPack only:
// a row of tab titles from a CommonNavigatorAdapter with its indicator underneath. It selects the
// title of the current page, tells titles and indicator how far a page swipe has gone, and scrolls
// the row so that the selected title shows. In adjust mode the titles share the width instead of
// scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    private void build() {
        removeAllViews();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        positions.clear();
        if (adapter == null) return;
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        if (currentIndex >= count) currentIndex = Math.max(count - 1, 0);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, params);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.START));
        }
        selectTitles(currentIndex);
        if (indicator != null) indicator.onPageSelected(currentIndex);
    }

    /** A strip that is not given an exact height is as high as its titles; the indicator draws within it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (titleContainer != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            titleContainer.measure(widthMeasureSpec, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(titleContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = title.getLeft();
            data.mTop = title.getTop();
            data.mRight = title.getRight();
            data.mBottom = title.getBottom();
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                Rect bounds = new Rect();
                CharSequence value = text.getText();
                text.getPaint().getTextBounds(value.toString(), 0, value.length(), bounds);
                int contentWidth = bounds.width();
                int contentHeight = bounds.height();
                data.mContentLeft = data.mLeft + (data.width() - contentWidth) / 2;
                data.mContentRight = data.mContentLeft + contentWidth;
                data.mContentTop = data.mTop + (data.height() - contentHeight) / 2;
                data.mContentBottom = data.mContentTop + contentHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
                data.mContentTop = data.mTop;
                data.mContentBottom = data.mBottom;
            }
            positions.add(data);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (changed) scrollToCurrent();
    }

    private void selectTitles(int index) {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) continue;
            if (i == index) ((IPagerTitleView) child).onSelected(i, count);
            else ((IPagerTitleView) child).onDeselected(i, count);
        }
    }

    private void scrollToCurrent() {
        if (scrollView == null || currentIndex >= positions.size()) return;
        PositionData data = positions.get(currentIndex);
        // The title is centred in one smooth scroll. The library centres on a pivot that can be
        // set, and it can also follow the finger during a swipe, which this stub never does.
        scrollView.smoothScrollTo(Math.max(0, data.horizontalCenter() - scrollView.getWidth() / 2), 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        // Titles hear of a swipe only toward the next page, always with leftToRight true, whereas
        // the library works out the direction from the offsets and drives the leaving and entering
        // titles either way.
        if (positionOffset > 0 && position + 1 < count) {
            View leaving = titleContainer.getChildAt(position);
            View entering = titleContainer.getChildAt(position + 1);
            if (leaving instanceof IPagerTitleView) ((IPagerTitleView) leaving).onLeave(position, count, positionOffset, true);
            if (entering instanceof IPagerTitleView) ((IPagerTitleView) entering).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        selectTitles(position);
        if (indicator != null) indicator.onPageSelected(position);
        scrollToCurrent();
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
