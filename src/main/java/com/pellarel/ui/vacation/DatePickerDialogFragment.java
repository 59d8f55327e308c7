/*
 * Shows a date picker that rejects past days and reports the chosen date to its target fragment.
 * newInstance stores the initial date in the fragment arguments, and onCreate reads it back before
 * onCreateDialog needs it. The dialog is built with a null listener, and its positive button is
 * rewired once the dialog is shown. The click handler then checks the date and calls onDateSet
 * itself. onDateSet packs year, zero-based month and day into an Intent and calls the target
 * fragment's onActivityResult, so a target fragment must be set before the dialog is shown.
 */
package com.pellarel.ui.vacation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.utils.DateUtils;
import com.talberex.standardlib.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = "DatePickerFragment";
    private static final String ARGS_DATE = "ARGS_DATE";
    public static final String DATA_YEAR = "DATA_YEAR";
    public static final String DATA_MONTH = "DATA_MONTH";
    public static final String DATA_DAY = "DATA_DAY";

    private Date initialDate;

    public static DatePickerDialogFragment newInstance(Date initialDate) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATE, initialDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date travels through the arguments Bundle, so it survives the fragment being
        // recreated by the framework.
        initialDate = (Date) getArguments().getSerializable(ARGS_DATE);
        PellaRelApplication.getComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(initialDate);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // A null listener here means the dialog never calls onDateSet by itself; the replaced
        // positive-button handler below is the only path to it.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),R.style.DatePickerDialog, null, year, month, day);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        final DatePicker datePicker = dialog.getDatePicker();
        // Keeps the picker from scrolling to days before the value from DateUtils.currentEvenHour.
        datePicker.setMinDate(DateUtils.currentEvenHour().getTime());
        dialog.setOnShowListener(dialogInterface -> {
            // The button's click listener can only be replaced once the dialog is showing. The
            // replacement also keeps the dialog open when a past date is picked, so the user sees
            // the toast and can choose again.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                int y = datePicker.getYear();
                int m = datePicker.getMonth();
                int day1 = datePicker.getDayOfMonth();

                // Compare against midnight today so that today's date is still accepted.
                Calendar today = Calendar.getInstance();
                today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);

                Calendar selectedDate = Calendar.getInstance();
                // set only replaces year, month and day, so selectedDate keeps the current clock
                // time. Picking today therefore lands after today's midnight and passes the
                // after() check.
                selectedDate.set(y, m, day1);
                if (selectedDate.after(today) || selectedDate == today) {
                    onDateSet(datePicker, y, m, day1);
                    dialogInterface.dismiss();
                } else {
                    ToastUtil.show(getActivity(), R.string.cannot_pick_a_date_in_the_past);
                }
            });
        });
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        final Intent data = new Intent();
        data.putExtra(DATA_YEAR, year);
        data.putExtra(DATA_MONTH, month);
        data.putExtra(DATA_DAY, day);
        // The result code is always RESULT_OK, and the Intent carries the month zero-based, as
        // Calendar and DatePicker use it.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
}
