/*
 * Shows a simple alert with a title, a message and an OK button. newInstance stores the text in
 * the fragment's arguments, onCreate reads it back, and onCreateDialog builds the dialog from it.
 * Pressing OK reports Activity.RESULT_OK with no data to the target fragment, if one was set,
 * through its onActivityResult and the stored request code.
 */
package com.pellarel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

public class BasicDialogFragment extends DialogFragment {

    public static final String TAG = BasicDialogFragment.class.getSimpleName();

    /**
     * Argument keys; they only need to match between newInstance and onCreate.
     */
    private static final String ARGS_TITLE = "ARGS_TITLE";
    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";

    private String title;
    private String message;

    // ################################################################################
    // * Initialization
    // ################################################################################

    public static BasicDialogFragment newInstance(String title, String message) {
        final BasicDialogFragment fragment = new BasicDialogFragment();

        // The framework keeps arguments when the fragment is recreated, so the text survives
        // rotation where plain fields would be lost.
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        fragment.setArguments(args);

        return fragment;
    }

    // ################################################################################
    // * DialogFragment Overrides
    // ################################################################################

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires creation through newInstance; a fragment built with the constructor has null
        // arguments and fails here. A null title or message is allowed.
        title = getArguments().getString(ARGS_TITLE);
        message = getArguments().getString(ARGS_MESSAGE);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> {
                    // With no target, OK just closes the dialog, as AlertDialog buttons do by
                    // default.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    }
                })
                .create();
    }
}
