/** Stand-in for AndroidPicker (cn.qqtheme.framework.picker): picks a year, month and day within a range; starts on the range start, which may be the later end. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int[] rangeStart;
    private int[] rangeEnd;
    private int[] low;
    private int[] high;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        rangeStart = rangeEnd = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        boolean startFirst = compare(rangeStart, rangeEnd) <= 0;
        low = startFirst ? rangeStart : rangeEnd;
        high = startFirst ? rangeEnd : rangeStart;
        LinearLayout row = new LinearLayout(activity);
        yearWheel = wheel(row, null);
        monthWheel = wheel(row, value -> fill(value));
        dayWheel = wheel(row, value -> fill(value));
        setRange(yearWheel, low[0], high[0]);
        yearWheel.setValue(rangeStart[0]);
        updateMonthAndDay();
        monthWheel.setValue(rangeStart[1]);
        updateMonthAndDay();
        dayWheel.setValue(rangeStart[2]);
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateMonthAndDay());
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateMonthAndDay());
        return row;
    }

    /** Keeps the month and day wheels inside the range and the month's length. */
    private void updateMonthAndDay() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == low[0] ? low[1] : 1, year == high[0] ? high[1] : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        setRange(dayWheel, year == low[0] && month == low[1] ? low[2] : 1,
                year == high[0] && month == high[1] ? high[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()), fill(monthWheel.getValue()), fill(dayWheel.getValue()));
        }
    }

    private NumberPicker wheel(LinearLayout row, NumberPicker.Formatter formatter) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(formatter);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Sets min and max so that min never passes max on the way; the value is pulled inside, and the wheel stops at both ends. */
    private static void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setWrapSelectorWheel(false);
    }

    private static int compare(int[] a, int[] b) {
        return Integer.compare(a[0] * 10000 + a[1] * 100 + a[2], b[0] * 10000 + b[1] * 100 + b[2]);
    }

    private static String fill(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
