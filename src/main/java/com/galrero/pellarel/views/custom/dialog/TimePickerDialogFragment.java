/*
 * Shows a time picker dialog seeded from a Date passed in the fragment arguments, with minutes in
 * 15-minute steps. newInstance stores the date, onCreate reads it back, and onCreateDialog turns
 * it into an hour and a minute value suited to the picker before building an
 * IntervalTimePickerDialog. When the user presses a button, customOnTimeSetListener reports to the
 * target fragment through onActivityResult. On confirm, it also reports to an optional
 * TimeCallback set with setTimeCallback.
 */
package com.galrero.pellarel.views.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import com.galrero.pellarel.utils.IntervalTimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final String DATA_HOUR = "DATA_HOUR";
    public static final String DATA_MINUTE = "DATA_MINUTE";
    public static final String TIME_CANCEL_CLICK = "TIME_CANCEL_CLICK";
    private static final String ARGS_DATE = "ARGS_DATE";
    private static final String CALLBACK = "CALLBACK";
    /**
     * Minute step of the picker; both the seed minute and the reported minute are rounded down to
     * a multiple of it.
     */
    private static final int TIME_PICKER_INTERVAL = 15;
    private Date initialDate;
    public static final String TAG = "TimePickerFragment";
    public TimeCallback timeCallback;

    public TimePickerDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The date can only be supplied here: onCreate reads ARGS_DATE from the arguments, so a
     * fragment built with the empty constructor has no arguments and fails in onCreate.
     */
    public static TimePickerDialogFragment newInstance(Date initialDate) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, initialDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();

        // Needs a non-null initialDate; HOUR_OF_DAY then yields 0 to 23.
        calendar.setTime(initialDate);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // On API level N the picker is given a real minute rounded down, e.g. 37 becomes 37 - 7 =
        // 30. On other levels it is given the step index, e.g. 37 / 15 = 2.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
            minute = minute - (minute % TIME_PICKER_INTERVAL);
        } else {
            //Minute from 0 to 59 * controller are from 0 - 3.
            minute /= TIME_PICKER_INTERVAL;
        }

        // This fragment is passed as the standard listener, but results are handled through
        // customOnTimeSetListener.
        Dialog timePickerDialog = new IntervalTimePickerDialog(getActivity(), this, hour, minute, false, customOnTimeSetListener);

        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(false);
        timePickerDialog.setTitle("");

        return timePickerDialog;
    }

    /**
     * Handles each button press and ignores choice values other than positive or negative. A
     * target fragment must be set, or both onActivityResult calls fail on a null
     * getTargetFragment().
     */
    IntervalTimePickerDialog.CustomOnTimeSetListener customOnTimeSetListener = new IntervalTimePickerDialog.CustomOnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute, int choice) {
            if (choice == DialogInterface.BUTTON_POSITIVE) {
                Intent intent = new Intent();
                intent.putExtra(DATA_HOUR, hour);
                // Rounded down to the step, e.g. 52 becomes 52 - 7 = 45; the callback below
                // receives the same value.
                intent.putExtra(DATA_MINUTE, minute - (minute % TIME_PICKER_INTERVAL));

                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

                if(timeCallback != null ){
                    timeCallback.time(hour, 
                            (minute - (minute % TIME_PICKER_INTERVAL)));
                }
            } else if (choice == DialogInterface.BUTTON_NEGATIVE) {
                
                Intent intent = new Intent();
                intent.putExtra(TIME_CANCEL_CLICK, true);
                // Cancel also reports RESULT_OK, so the receiver must check the TIME_CANCEL_CLICK
                // extra, not the result code, to tell cancel from confirm.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        }
    };

    public void setTimeCallback(TimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

    /**
     * Left empty; the result is carried by the interval dialog's custom listener.
     */
    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {

    }


    /**
     * Called only on confirm, after the target fragment is notified, with the minute already
     * rounded to the step.
     */
    public interface TimeCallback {
        void time(int hour, int minute);
    }
}
