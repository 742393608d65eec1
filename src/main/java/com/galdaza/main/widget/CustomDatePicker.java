/*
 * Date picker dialog whose views are built on the first show. Its three PickerView columns are
 * refilled from mSelected after every change. mSelected is clamped into [mBegin, mEnd] both when
 * the dialog opens and whenever a column is picked. Confirm reports mSelected's milliseconds, and
 * either button dismisses. setCancelable and setScrollLoop take effect the next time show is
 * called.
 */
package com.galdaza.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galdaza.main.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择日期的底部弹窗(年、月、日三列)，只能选 [begin, end] 之间的日期，确定时回调所选日期的时间戳
 */
public class CustomDatePicker implements View.OnClickListener {

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /**
     * Only year, month and day are ever set, so the time of day kept from creation (or copied from
     * mBegin or mEnd when clamping) is carried into the reported timestamp.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private Dialog mDialog;
    private PickerView mYear;
    private PickerView mMonth;
    private PickerView mDay;
    private boolean mCancelable = true;
    /**
     * Applied to every column each time fill runs.
     */
    private boolean mLoop = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    /** 只选日期，没有时、分 */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
    }

    public void setScrollLoop(boolean loop) {
        mLoop = loop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    /**
     * 打开弹窗，初始选中 date("yyyy-MM-dd"，各段以任意非数字隔开)
     */
    public void show(String date) {
        // Splits on runs of non-digits, so "/" or "-" both work as separators; a string starting
        // with a non-digit yields an empty first part, which then fails to parse.
        String[] parts = date.trim().split("\\D+");
        // Too few parts (array index) or non-numeric parts (NumberFormatException) are both
        // RuntimeExceptions and fall back to the end date. A null date throws before this try.
        try {
            // Calendar is lenient by default, so month 13 rolls into the next year instead of
            // throwing.
            mSelected.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        // The end clamp runs first and the begin clamp second, so if begin is later than end,
        // begin wins.
        if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        }
        // Views and listeners are built only once; later calls reuse them and just refresh the
        // cancelable flag and the column data.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_date_picker, null);
            mDialog.setContentView(view);
            mYear = view.findViewById(R.id.dpv_year);
            mMonth = view.findViewById(R.id.dpv_month);
            mDay = view.findViewById(R.id.dpv_day);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this);
            view.findViewById(R.id.tv_confirm).setOnClickListener(this);
            ((TextView) view.findViewById(R.id.tv_cancel)).setText(android.R.string.cancel);
            ((TextView) view.findViewById(R.id.tv_confirm)).setText(android.R.string.ok);
            PickerView.OnSelectListener listener = new PickerView.OnSelectListener() {
                @Override
                public void onSelect(View v, String selected) {
                    onPicked();
                }
            };
            mYear.setOnSelectListener(listener);
            mMonth.setOnSelectListener(listener);
            mDay.setOnSelectListener(listener);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
        mDialog.setCancelable(mCancelable);
        fill();
        mDialog.show();
    }

    private void onPicked() {
        // Labels are zero-padded numbers, so "03" parses as 3; the month is then converted to
        // Calendar's 0-based form.
        int year = Integer.parseInt(mYear.getSelectedText());
        int month = Integer.parseInt(mMonth.getSelectedText()) - 1;
        // The day is capped at the chosen month's length, so day 31 with month 2 in a non-leap
        // year becomes 28 instead of rolling over into the next month.
        int max = new java.util.GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mSelected.set(year, month, Math.min(Integer.parseInt(mDay.getSelectedText()), max));
        if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        }
        // Refilling lets the day column grow or shrink to fit the new month and shows any value
        // changed by the clamp.
        fill();
    }

    private void fill() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        fill(mYear, mBegin.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), year);
        // All 12 months are always listed, even in the first or last year; picking one outside the
        // range snaps back through the clamp in onPicked.
        fill(mMonth, 1, 12, month);
        fill(mDay, 1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
    }

    private void fill(PickerView view, int from, int to, int selected) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Two-digit labels, so 7 becomes "07".
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        view.setCanScrollLoop(mLoop);
        view.setDataList(list);
        // Selection is an index counted from the first value: day 15 in a 1..31 list is index 14.
        view.setSelected(selected - from);
    }

    @Override
    public void onClick(View v) {
        // Cancel, or any click other than confirm, just dismisses without a callback.
        if (v.getId() == R.id.tv_confirm && mCallback != null) {
            mCallback.onTimeSelected(mSelected.getTimeInMillis());
        }
        mDialog.dismiss();
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
