/*
 * Reports a location setup error: OK calls the target fragment's onActivityResult with RESULT_OK
 * and null data, while Cancel only dismisses and reports nothing. The builder uses the host
 * activity as its context.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class NewLocationDialogFragment extends DialogFragment {
    /**
     * A fixed literal that equals the simple class name, so renaming the class leaves the tag
     * unchanged.
     */
    public static final String TAG = "NewLocationDialogFragment";

    public static NewLocationDialogFragment newInstance() {
        return new NewLocationDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setTitle(R.string.setup_location_error)
                .setMessage(R.string.setup_location_error_message)
                .create();
    }
}
