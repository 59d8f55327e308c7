/*
 * Warns that there is no network connection and reports the choice to the target fragment: OK
 * sends RESULT_OK and Cancel sends RESULT_CANCELED. Both use the target request code and a null
 * data Intent.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class NoNetworkConnectionDialogFragment extends DialogFragment {
    public static final String TAG = NoNetworkConnectionDialogFragment.class.getSimpleName();

    public static NoNetworkConnectionDialogFragment newInstance() {
        return new NoNetworkConnectionDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.ok,
                        (dialog, which) ->
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null))
                .setNegativeButton(R.string.cancel,
                        (dialog, which) ->
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null))
                .setTitle(R.string.no_network_connection)
                .setMessage(R.string.no_network_connection_message)
                .create();
        // A touch outside would cancel the dialog without either button, so the target would get
        // no result; this closes that path, though the Back key can still cancel.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }
}
