// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.widget.WheelView), whose 1.5.x artifacts
// the build can't fetch: a vertical wheel of text items with one selected, on the platform's
// NumberPicker.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    /** Told the index of the item the wheel stops on. */
    public interface OnWheelListener {
        void onSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> items, int selectedIndex) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.size() - 1, 0));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public void setOnWheelListener(final OnWheelListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onSelected(newValue));
    }
}
