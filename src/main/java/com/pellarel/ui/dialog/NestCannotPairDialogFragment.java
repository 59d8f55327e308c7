/*
 * Builds an information alert about pairing with a single OK button that has no listener, so
 * pressing it only dismisses the dialog and sends no result anywhere.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class NestCannotPairDialogFragment extends DialogFragment {
    /**
     * The simple class name, available to callers as a fragment manager tag.
     */
    public static final String TAG = NestCannotPairDialogFragment.class.getSimpleName();

    public static NestCannotPairDialogFragment newInstance() {
        return new NestCannotPairDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.ok, null)
            .setTitle(R.string.add_pellarel_location)
            .setMessage(R.string.nest_cannot_pair_message)
            .create();
    }
}
