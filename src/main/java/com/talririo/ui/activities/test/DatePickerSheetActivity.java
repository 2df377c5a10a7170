/*
 * Shows one button that opens a date-picker bottom sheet preset to yesterday, limited to a range
 * from year 2016 to at least 2022, and shows the picked date as day/month/year in a toast.
 */
package com.talririo.ui.activities.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talririo.R;

import java.util.Calendar;

import app.sheets.DatePickerBottomSheet;

public class DatePickerSheetActivity extends AppCompatActivity {
    private Button pickerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker_sheet);

        pickerButton = (Button) findViewById(R.id.button_show);
        pickerButton.setOnClickListener(this::onShowButtonClicked);
    }

    private void showDate(Calendar calendar) {
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so March comes back as 2 and is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        Toast.makeText(this, date + "/" + month + "/" + year, Toast.LENGTH_SHORT).show();
    }

    private void onShowButtonClicked(View view) {
        showDatePicker();
    }

    void showDatePicker() {
        DatePickerBottomSheet sheet = new DatePickerBottomSheet();
        // The sheet is shown first and its settings are applied right after, in this order.
        sheet.show(getSupportFragmentManager(), "abc");

        Calendar old = Calendar.getInstance();
        old.add(Calendar.DAY_OF_YEAR, -1);
        sheet.setSelectedDate(old);

        Calendar min = Calendar.getInstance();
        // Only the year changes, so the lower limit keeps today's day and month in 2016.
        min.set(Calendar.YEAR, 2016);
        sheet.setMinDate(min);

        Calendar max = Calendar.getInstance();
        // If the current year is before 2022, the upper limit moves to the same day and month in
        // 2022; otherwise it stays today.
        max.set(Calendar.YEAR, Math.max(2022, max.get(Calendar.YEAR)));
        sheet.setMaxDate(max);

        sheet.setSelectionListener(calendar -> showDate(calendar));
    }

}
