/*
 * Asks the user to confirm a disconnect: Disconnect calls the target fragment's onActivityResult
 * with RESULT_OK, the target request code and a null data Intent. Cancel has no listener, so it
 * only dismisses and reports nothing, and a target fragment must be set before showing.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class NestDisconnectDialogFragment extends DialogFragment {
    public static NestDisconnectDialogFragment newInstance() {
        return new NestDisconnectDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.disconnect, (dialog, which) ->
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null))
            .setNegativeButton(R.string.cancel, null)
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.nest_disconnect_warning)
            .create();
    }
}
