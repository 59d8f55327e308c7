package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;
import com.pellarel.ui.settings.nest.NestFragmentCallback;

/**
 * Shows a pairing prompt whose OK button calls back into the listener given to newInstance.
 */
public class NestPairingDialogFragment extends DialogFragment {

    /**
     * Held statically, so the last listener passed wins across all instances and is not restored
     * after recreation from the arguments.
     */
    private static NestFragmentCallback nestFragmentCallbackListener;

    public static NestPairingDialogFragment newInstance(NestFragmentCallback nestFragmentCallbackListener) {
        NestPairingDialogFragment.nestFragmentCallbackListener = nestFragmentCallbackListener;
        return new NestPairingDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Throws if no listener was ever supplied through newInstance.
                    nestFragmentCallbackListener.dismissNestPairingDialog();
                }
            })
            .setTitle(R.string.complete_nest_pairing)
            .setMessage(R.string.complete_nest_message)
            .create();
    }

}
