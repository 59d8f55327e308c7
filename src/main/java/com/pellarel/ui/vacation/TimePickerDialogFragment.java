/*
 * Shows a time picker in fifteen-minute steps and reports the chosen hour and minute to its target
 * fragment. newInstance stores the initial date in the arguments, and onCreate reads it back for
 * onCreateDialog. The dialog gets customOnTimeSetListener, which sends an Intent to the target
 * fragment's onActivityResult. That Intent carries either the hour and a minute rounded down to
 * the step, or a cancel flag. A target fragment must be set before the dialog is shown.
 */
package com.pellarel.ui.vacation;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import com.pellarel.PellaRelApplication;
import com.pellarel.ui.dialog.IntervalTimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final String TAG = "TimePickerFragment";
    private static final String ARGS_DATE = "ARGS_DATE";
    /**
     * The minute step in minutes; it drives both the initial minute value and the rounding of the
     * returned minute.
     */
    private static final int TIME_PICKER_INTERVAL = 15;

    public static final String DATA_HOUR = "DATA_HOUR";
    public static final String DATA_MINUTE = "DATA_MINUTE";
    public static final String TIME_CANCEL_CLICK = "TIME_CANCEL_CLICK";

    private Date initialDate;

    public static TimePickerDialogFragment newInstance(Date initialDate) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, initialDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes no action; the target fragment learns of a chosen time through
     * customOnTimeSetListener.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
        PellaRelApplication.getComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(initialDate);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        int minuteValue;
        // On Android N the dialog receives the minute rounded down to a multiple of the step, for
        // example 37 becomes 37 - 7 = 30. On other versions it receives the step index instead,
        // for example 37 / 15 = 2.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
            minuteValue = minute - (minute % TIME_PICKER_INTERVAL);
        } else {
            minuteValue = minute / TIME_PICKER_INTERVAL;
        }

        IntervalTimePickerDialog dialog = new IntervalTimePickerDialog(getActivity(), this, hour, minuteValue, false,
                customOnTimeSetListener);

        // Neither a back press nor an outside touch dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("");

        return dialog;
    }

    /**
     * Built as an instance field initializer, so it already exists when onCreateDialog passes it
     * to the dialog.
     */
    IntervalTimePickerDialog.CustomOnTimeSetListener customOnTimeSetListener = new IntervalTimePickerDialog.CustomOnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                final Intent data = new Intent();
                data.putExtra(DATA_HOUR, hourOfDay);
                // The returned minute is rounded down to the step, for example 44 becomes 44 - 14
                // = 30.
                data.putExtra(DATA_MINUTE, minuteOfHour - (minuteOfHour % TIME_PICKER_INTERVAL));
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                final Intent data = new Intent();
                data.putExtra(TIME_CANCEL_CLICK, true);
                // A cancel is also reported with RESULT_OK, so the receiver tells it apart only by
                // the TIME_CANCEL_CLICK extra. Any other button value sends nothing.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }
    };
}
