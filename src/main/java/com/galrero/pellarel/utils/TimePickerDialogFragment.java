/*
 * Shows an IntervalTimePickerDialog that starts at a Date from the fragment arguments and returns
 * the outcome to a target fragment through onActivityResult. newInstance stores the date, onCreate
 * reads it, and onCreateDialog turns its minute into the form the dialog's spinner expects. The
 * dialog reports button presses to customOnTimeSetListener. For the positive button it sends the
 * hour and a quarter-hour minute; for the negative button it sends a cancel flag; both use
 * RESULT_OK. Neither back press nor an outside touch closes the dialog, so a button has to be
 * pressed.
 */
package com.galrero.pellarel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialogFragment extends DialogFragment implements
        TimePickerDialog.OnTimeSetListener {

    private static final String ARGS_DATE = "ARGS_DATE";
    private static final String CALLBACK = "CALLBACK";
    public static final String TAG = "TimePickerFragment";
    public static final String DATA_HOUR = "DATA_HOUR";
    public static final String DATA_MINUTE = "DATA_MINUTE";
    /**
     * Boolean extra set to true when the negative button closes the dialog; receivers must check
     * it, because this result also carries RESULT_OK.
     */
    public static final String TIME_CANCEL_CLICK = "TIME_CANCEL_CLICK";
    public TimeCallback timeCallback;
    private Date initialDate;
    /**
     * Must equal the dialog's own step so that minute rounding and spinner indexes agree.
     */
    private static final int TIME_PICKER_INTERVAL = 15;

    IntervalTimePickerDialog.CustomOnTimeSetListener customOnTimeSetListener = new IntervalTimePickerDialog.CustomOnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute, int closeType) {
            if (closeType == DialogInterface.BUTTON_POSITIVE){
                Intent intent = new Intent();
                intent.putExtra(DATA_HOUR, hourOfDay);
                // Rounds down to a multiple of 15, so 37 becomes 30 and 45 stays 45.
                int roundedMinute = minute - (minute % TIME_PICKER_INTERVAL);
                intent.putExtra(DATA_MINUTE, roundedMinute);
                getTargetFragment()
                        .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                // The target fragment must be set, or confirming throws; timeCallback is optional.
                if (timeCallback != null) {
                    timeCallback.time(hourOfDay, roundedMinute);
                }
            } else if (closeType == DialogInterface.BUTTON_NEGATIVE){
                Intent intent = new Intent();
                intent.putExtra(TIME_CANCEL_CLICK, true);
                // Uses the same request code and RESULT_OK as a confirm; only the extras tell the
                // two apart.
                getTargetFragment()
                        .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        }
    };

    public TimePickerDialogFragment() {
    }

    public static TimePickerDialogFragment newInstance(Date time) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, time);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the Date that newInstance stored; the dialog is seeded from it.
        initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTime(initialDate);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int minuteVal = 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // On API 24 the dialog gets a real minute rounded down, so 37 gives 30; on other
            // versions it gets the spinner index, so 37 / 15 = 2, which shows as "30".
            minuteVal = minute -= (minute % TIME_PICKER_INTERVAL);
        } else {
            minuteVal = minute / TIME_PICKER_INTERVAL;
        }
        Dialog dialog = new IntervalTimePickerDialog(getActivity(), this, hour, minuteVal,false,customOnTimeSetListener);
        // On the fragment, this blocks dismissal by back press; the next two calls repeat that on
        // the Dialog and also block outside touches.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("");
        return dialog;
    }

    // Results are delivered through customOnTimeSetListener instead
    public void onTimeSet(TimePicker view, int hour, int minute) {
    }

    /**
     * Called after a confirm, with the hour from 0 to 23 and the rounded minute.
     */
    public interface TimeCallback {
        void time (int hour, int minute);
    }

    public void setTimeCallback (TimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }
}
