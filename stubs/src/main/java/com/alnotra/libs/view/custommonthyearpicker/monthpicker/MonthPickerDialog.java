// Stand-in for the vendor month/year picker library (com.alnotra.libs; on no Maven repository):
// a plain dialog with a month and a year NumberPicker inside the bounds the builder sets. OK hands
// the listener the picked month and year, then the first and last day of that month (of the year
// when showYearOnly) as yyyy-MM-dd and a Calendar on the first day.
package com.alnotra.libs.view.custommonthyearpicker.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthPickerDialog {

    public interface MonthPickerListener {
        void onDateSet(String startDate, String endDate, Calendar calendar);

        void onMonthYearSelected(int month, int year);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int year);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int month);
    }

    private final MonthPickerBuilder b;
    private final AlertDialog dialog;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(MonthPickerBuilder builder) {
        b = builder;
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        monthPicker = new NumberPicker(b.context);
        yearPicker = new NumberPicker(b.context);
        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(Math.max(b.minYear, b.maxYear));
        yearPicker.setValue(Math.max(b.minYear, Math.min(b.maxYear, b.year)));
        if (!b.yearOnly) root.addView(monthPicker);
        root.addView(yearPicker);
        updateMonthBounds();
        monthPicker.setValue(Math.max(monthPicker.getMinValue(), Math.min(monthPicker.getMaxValue(), b.month)));
        yearPicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            updateMonthBounds();
            if (b.yearListener != null) b.yearListener.onYearChanged(newVal);
        });
        monthPicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (b.monthListener != null) b.monthListener.onMonthChanged(newVal);
        });
        dialog = new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, w) -> onOk())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void updateMonthBounds() {
        int year = yearPicker.getValue();
        int min = b.monthFrom, max = b.monthTo;
        if (year == b.minYear) min = Math.max(min, b.minMonth);
        if (year == b.maxYear) max = Math.min(max, b.maxMonth);
        monthPicker.setMinValue(min);
        monthPicker.setMaxValue(Math.max(min, max));
    }

    private void onOk() {
        int year = yearPicker.getValue();
        int month = b.yearOnly ? Calendar.JANUARY : monthPicker.getValue();
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(year, month, 1);
        Calendar end = (Calendar) start.clone();
        if (b.yearOnly) end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        b.listener.onMonthYearSelected(month, year);
        b.listener.onDateSet(format.format(start.getTime()), format.format(end.getTime()), start);
    }

    public void show() {
        dialog.show();
    }

    public static class MonthPickerBuilder {
        final Context context;
        final MonthPickerListener listener;
        int year, month;
        int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR);
        int minMonth = Calendar.JANUARY, maxMonth = Calendar.DECEMBER;
        int monthFrom = Calendar.JANUARY, monthTo = Calendar.DECEMBER;
        String title;
        boolean yearOnly;
        OnYearChangedListener yearListener;
        OnMonthChangedListener monthListener;

        public MonthPickerBuilder(Context context, MonthPickerListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public MonthPickerBuilder setActivatedMonth(int month) { this.month = month; return this; }

        public MonthPickerBuilder setActivatedYear(int year) { this.year = year; return this; }

        public MonthPickerBuilder setMinYear(int minYear) { this.minYear = minYear; return this; }

        public MonthPickerBuilder setMaxYear(int maxYear) { this.maxYear = maxYear; return this; }

        public MonthPickerBuilder setMinMonth(int minMonth) { this.minMonth = minMonth; return this; }

        public MonthPickerBuilder setMaxMonth(int maxMonth) { this.maxMonth = maxMonth; return this; }

        public MonthPickerBuilder setMonthRange(int from, int to) { monthFrom = from; monthTo = to; return this; }

        public MonthPickerBuilder setTitle(String title) { this.title = title; return this; }

        public MonthPickerBuilder showYearOnly() { yearOnly = true; return this; }

        public MonthPickerBuilder setOnYearChangedListener(OnYearChangedListener l) { yearListener = l; return this; }

        public MonthPickerBuilder setOnMonthChangedListener(OnMonthChangedListener l) { monthListener = l; return this; }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
