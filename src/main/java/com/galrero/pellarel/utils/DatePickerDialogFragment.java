/*
 * Shows a date picker dialog that starts at a Date passed in the fragment arguments, and hands the
 * chosen year, month and day to a target fragment and to a callback. newInstance stores the date
 * in the arguments bundle, onCreate reads it back and onCreateDialog builds the dialog from it, so
 * the fragment has to be created with that argument before it is shown. After the dialog is shown,
 * its positive button is rewired. A day before today then shows a toast and leaves the dialog
 * open, while an accepted day goes through onDateSet. onDateSet needs both a target fragment and a
 * callback set beforehand.
 */
package com.galrero.pellarel.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.galrero.pellarel.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Bundle key that newInstance writes the initial Date under and that onCreate reads.
     */
    private static final String ARGS_DATE = "ARGS_DATE";
    public static final String TAG = "DatePickerFragment";
    /**
     * Intent extra keys for the result sent to the target fragment; the month uses Calendar
     * numbering, so January is 0.
     */
    public static final String DATA_YEAR = "DATA_YEAR";
    public static final String DATA_MONTH = "DATA_MONTH";
    public static final String DATA_DAY = "DATA_DAY";
    /**
     * Must be set through setTimeCallback before a date is confirmed, because onDateSet calls it
     * directly.
     */
    public DateCallback mDateCallback;
    private Date initialDate;

    public DatePickerDialogFragment() {
    }

    public static DatePickerDialogFragment newInstance(Date time) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the Date that newInstance put in the arguments; the cast expects a Date under
        // ARGS_DATE.
        initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the initial date as the default values for the date picker dialog
        Calendar c = Calendar.getInstance();
        c.setTime(initialDate);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The date-set listener is null because selection is handled by the positive-button
        // listener attached in onShow.
        DatePickerDialog datePickerDialog= new DatePickerDialog(getActivity(), R.style.DatePickerDialog, null, year, month, day);
        datePickerDialog.setCanceledOnTouchOutside(false);

        final DatePicker datePicker = datePickerDialog.getDatePicker();
        // The picker greys out days before the current time rounded down to a quarter hour; the
        // click handler below checks against today again.
        datePicker.setMinDate(DateUtils.currentEvenHour().getTime());

        // An AlertDialog's buttons exist only after it is shown, so the listener is replaced here;
        // the replacement no longer closes the dialog on its own.
        datePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow( final DialogInterface dialog ) {
                Button button = datePickerDialog.getButton( Dialog.BUTTON_POSITIVE );
                button.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        int year = datePicker.getYear();
                        int month = datePicker.getMonth();
                        int day = datePicker.getDayOfMonth();

                        Calendar today = Calendar.getInstance();
                        // Today at 00:00:00 in the default zone is the lower bound for an accepted
                        // day; the milliseconds stay as those of the current instant.
                        today.set(today.get(Calendar.YEAR),today.get(Calendar.MONTH),today.get(Calendar.DAY_OF_MONTH),0,0,0);

                        Calendar c = Calendar.getInstance();
                        // The picked day keeps the current time of day. For example, picking today
                        // at 14:30 gives a time after today 00:00 and is accepted, while picking
                        // yesterday gives a time before it, so the toast shows.
                        c.set(year,month,day);

                        if (c.after(today) || c == today){
                            onDateSet(datePicker, year, month, day);
                            // The dialog is dismissed by hand because the replaced click listener
                            // no longer closes it.
                            dialog.dismiss();
                        }else {
                            Toast.makeText(getActivity(), "cannot pick a date in the past", Toast.LENGTH_SHORT).show();
                        }
                    }
                } );
            }
        } );
        return datePickerDialog;
    }

    /**
     * Packs the date into an Intent for the target fragment's onActivityResult with RESULT_OK,
     * then calls mDateCallback; if either target is missing, this throws.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Deliver the picked date to the target fragment and the callback
        Intent intent = new Intent();
        intent.putExtra(DATA_YEAR, year);
        intent.putExtra(DATA_MONTH, month);
        intent.putExtra(DATA_DAY, day);
        getTargetFragment()
                .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        mDateCallback.time(year, month, day);
    }

    /**
     * Receives the accepted year, the zero-based month and the day of month.
     */
    public interface DateCallback {
        void time (int year, int month,int day);
    }

    public void setTimeCallback (DateCallback timeCallback) {
        this.mDateCallback = timeCallback;
    }
}
