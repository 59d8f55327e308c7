/*
 * Shows an indeterminate progress dialog whose first message comes from the fragment arguments and
 * can be replaced later through updateProgressText. A caller that wants the work stoppable hands
 * over its subscription with setOnCancelListener; when the user cancels the dialog, onCancel
 * unsubscribes it.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import rx.Subscription;

/**
 * A progress dialog that blocks the screen while work runs; cancelling it unsubscribes the work.
 */
public class BlockingProgressFragment extends DialogFragment {
    public static final String TAG = BlockingProgressFragment.class.getSimpleName();
    private static final String ARG_DESCRIPTION = "description";

    /**
     * Null until setOnCancelListener is called; onCancel then does nothing beyond the default
     * cancel handling.
     */
    private Subscription cancellingSubscription;

    public static BlockingProgressFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null description is stored as is and shows a dialog without a message.
     */
    public static BlockingProgressFragment newInstance(String description) {
        BlockingProgressFragment fragment = new BlockingProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        // Read from the arguments rather than a field, so the message survives the fragment being
        // recreated.
        dialog.setMessage(getArguments().getString(ARG_DESCRIPTION));
        return dialog;
    }

    public void setOnCancelListener(Subscription cancellingSubscription) {
        this.cancellingSubscription = cancellingSubscription;
        setCancelable(true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancellingSubscription != null) {
            cancellingSubscription.unsubscribe();
        }
    }

    /**
     * Does nothing while no dialog exists; the new text is not stored in the arguments, so a
     * recreated dialog shows the original description again.
     */
    public void updateProgressText(CharSequence text) {
        if (getDialog() != null) {
            ((ProgressDialog) getDialog()).setMessage(text);
        }
    }
}
