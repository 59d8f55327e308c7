/*
 * Shows a date picker that opens on a date passed in the fragment's arguments, and reports the
 * confirmed day to a target fragment and to an optional callback. newInstance() stores the date,
 * onCreate() reads it back, and onCreateDialog() builds the picker with its own OK-button handler.
 * That handler accepts only days from today on and then calls onDateSet().
 */
package com.galrero.pellarel.views.custom.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.common.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = "DatePickerFragment";

    public static final String DATA_YEAR = "DATA_YEAR";
    public static final String DATA_MONTH = "DATA_MONTH";
    public static final String DATA_DAY = "DATA_DAY";
    private static final String ARGS_DATE = "ARGS_DATE";
    private Date initialDate;
    public interface DateCallback {
        void time(int year, int month,int day);
    }

    /**
     * Create the fragment through this method: onCreate() reads the date from the arguments, which
     * only this method fills.
     */
    public static DatePickerDialogFragment newInstance(Date mDate) {

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, mDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTime(initialDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // No listener is passed here; the OK handler below checks the day and then calls
        // onDateSet() itself.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialog, null, year, month, day);
        dialog.setCanceledOnTouchOutside(false);
        final DatePicker datePicker = dialog.getDatePicker();
        datePicker.setMinDate(DateUtils.currentEvenHour().getTime());
        // The button exists only once the dialog is shown, so its listener is replaced at that
        // point. With its own listener the button no longer closes the dialog, so a refused day
        // keeps the dialog open and an accepted one needs the explicit dismiss().
        dialog.setOnShowListener(dialog1 -> {
            Button yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            yes.setOnClickListener(v -> {
                int year1 = datePicker.getYear();
                int month1 = datePicker.getMonth();
                int day1 = datePicker.getDayOfMonth();


                // This is midnight at the start of today. selectDate keeps the current time of
                // day, so picking today gives a later instant and is accepted, while yesterday at
                // the same time falls before it and is refused.
                Calendar today = Calendar.getInstance();
                today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                        today.get(Calendar.DATE), 0, 0, 0);

                Calendar selectDate = Calendar.getInstance();
                selectDate.set(year1, month1, day1);

                if (selectDate.after(today) || selectDate == today) {
                    onDateSet(datePicker, year1, month1, day1);
                    dialog1.dismiss();
                } else {
                    Toast.makeText(getActivity(),
                            "cannot pick a date in the past", Toast.LENGTH_SHORT)
                            .show();
                }

            });
        });

        return dialog;
    }

    /**
     * Expects the caller to have set a target fragment. The month is zero-based, so March arrives
     * under DATA_MONTH as 2 and reaches DateCallback the same way.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Intent intent = new Intent();
        intent.putExtra(DATA_YEAR, year);
        intent.putExtra(DATA_MONTH, month);
        intent.putExtra(DATA_DAY, day);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        if (mDateCallback != null) {
            mDateCallback.time(year, month, day);
        }
    }

    public DateCallback mDateCallback;

    public void setTimeCallback(DateCallback callback) {
        this.mDateCallback = callback;
    }

}
