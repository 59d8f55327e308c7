/*
 * A TimePickerDialog whose minute wheel moves in 15 minute steps. Once attached to a window, it
 * finds the platform's internal picker views through reflection and swaps the minute range for
 * step labels. Its onClick then reports the chosen time through CustomOnTimeSetListener, with the
 * button id, instead of through the base dialog.
 */
package com.pellarel.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IntervalTimePickerDialog extends TimePickerDialog {

    private final OnTimeSetListener callback;
    private static final int TIME_PICKER_INTERVAL = 15;
    private TimePicker timePicker;
    public CustomOnTimeSetListener customOnTimeSetListener;

    public IntervalTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourView, CustomOnTimeSetListener customOnTimeSetListener) {
        // The 3 is passed through as the theme argument of TimePickerDialog.
        super(context, 3, callback, hourOfDay, minute, is24HourView);
        this.callback = callback;
        this.customOnTimeSetListener = customOnTimeSetListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Look up the internal picker views to limit minutes to fixed steps
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForid.getField("timePicker");
            timePicker = this.findViewById(timePickerField.getInt(null));
            Field field = classForid.getField("minute");
            NumberPicker minutePicker = timePicker.findViewById(field.getInt(null));
            minutePicker.setMinValue(0);
            // 59 / 15 is 3, so the wheel holds indices 0 to 3, matching the four labels built
            // below: 00, 15, 30 and 45.
            minutePicker.setMaxValue(59 / TIME_PICKER_INTERVAL);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));
        } catch (Exception e) {
            Throwable throwable = e;
            throwable.printStackTrace();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Requires both the base callback and the found picker, though only
        // customOnTimeSetListener is invoked.
        if (callback != null && timePicker != null) {
            timePicker.clearFocus();
            // On SDK 24 the minute from the picker is passed on as read. Elsewhere the picker's
            // value is a step index, so index 2 is reported as 2 × 15 = 30 minutes.
            if (Build.VERSION.SDK_INT == 24) {
                customOnTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute(), which);
            } else {
                customOnTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * TIME_PICKER_INTERVAL, which);
            }

        }
    }

    public interface CustomOnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int which);
    }
}
