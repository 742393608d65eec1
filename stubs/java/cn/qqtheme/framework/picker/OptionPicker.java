// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker.OptionPicker), whose 1.5.x artifacts
// the build can't fetch: a dialog with one wheel of options; confirming reports the chosen index and
// option.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Arrays;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items == null ? new String[0] : items;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final WheelView wheel = new WheelView(activity);
        wheel.setItems(Arrays.asList(items), 0);
        // The stub shows a platform AlertDialog with OK and Cancel, unlike the library's own
        // bottom popup with its header bar.
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    int index = wheel.getSelectedIndex();
                    if (listener != null && index < items.length) listener.onOptionPicked(index, items[index]);
                })
                .show();
    }
}
