/*
 * Tells the user the connection is missing and, on OK, posts an accepted DialogResultEvent onto
 * the eventBus inherited from BaseDialogFragment instead of calling a target fragment. The event
 * carries the request code given through setTargetFragment and an empty Intent; pressing OK is the
 * dialog's only action.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.pellarel.DialogResultEvent;
import com.pellarel.R;

public class NotConnectedToPellarelDialogFragment extends BaseDialogFragment {
    public static final String TAG = NotConnectedToPellarelDialogFragment.class.getSimpleName();

    public static NotConnectedToPellarelDialogFragment newInstance() {
        return new NotConnectedToPellarelDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent();
                    DialogResultEvent result = DialogResultEvent.createAcceptedEvent(
                            getTargetRequestCode(), intent);
                    eventBus.post(result);
                })
                .setTitle(R.string.pellarel_not_connected)
                .setMessage(R.string.pellarel_not_connected_message)
                .create();
    }
}
