/*
 * A time picker dialog whose minute column steps by quarter hours and reports the chosen time,
 * together with the pressed button, through CustomOnTimeSetListener. Once the window is attached,
 * it finds the internal picker and minute spinner through reflection on platform ids and narrows
 * the spinner to indexes 0 to 3, labelled 00, 15, 30 and 45. On a click it turns the spinner index
 * back into minutes by multiplying by 15, except on API 24, where the minute is passed unchanged.
 * Callers seed the minute in the matching form, as TimePickerDialogFragment does.
 */
package com.galrero.pellarel.utils;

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

    /**
     * Used only in onClick to check that a listener was given; the time itself goes to
     * customOnTimeSetListener.
     */
    private final OnTimeSetListener callback;
    public CustomOnTimeSetListener customOnTimeSetListener;
    private TimePicker timePicker;
    /**
     * Minute step; it must divide 60 so that each spinner index has one label.
     */
    private static final int TIME_PICKER_INTERVAL = 15;

    public interface CustomOnTimeSetListener{
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int closeType);
    }


    public IntervalTimePickerDialog(Context context, OnTimeSetListener callBack,
                                    int hourOfDay, int minute,
                                    boolean is24HourView, CustomOnTimeSetListener customOnTimeSetListener) {
        super(context, TimePickerDialog.THEME_HOLO_DARK, callBack, hourOfDay, minute, is24HourView);
        this.callback = callBack;
        this.customOnTimeSetListener = customOnTimeSetListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Platform ids are looked up by reflection. If any lookup fails, the exception is
            // printed, the spinner keeps its default range, and timePicker may stay null, in which
            // case onClick delivers nothing.
            Class<?> classForID = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForID.getField("timePicker");
            this.timePicker = (TimePicker) findViewById(timePickerField.getInt(null));
            Field field = classForID.getField("minute");

            NumberPicker mMinuteSpinner = timePicker.findViewById(field.getInt(null));
            mMinuteSpinner.setMinValue(0);
            // With a step of 15, the highest index is 60/15 - 1 = 3, and the loop adds "00", "15",
            // "30" and "45", one label per index.
            mMinuteSpinner.setMaxValue((60 / TIME_PICKER_INTERVAL) - 1);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for every button; which is passed on so the listener can tell a confirm from a
        // cancel.
        if (callback != null && timePicker != null) {
            timePicker.clearFocus();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                customOnTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), (timePicker.getCurrentMinute()), which);
            } else {
                // Converts the spinner index into minutes, so index 2 becomes 30.
                customOnTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), (timePicker.getCurrentMinute() * TIME_PICKER_INTERVAL), which);
            }
        }
    }
}
