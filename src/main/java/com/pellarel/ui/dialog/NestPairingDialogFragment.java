/*
 * Shows the pairing-completion alert and, on OK, tells a NestFragmentCallback to dismiss the
 * pairing dialog. The callback given to newInstance is kept only in a field, not in the arguments,
 * so resolveCallback falls back to the target fragment, then the parent fragment, then the
 * activity, and takes the first that implements the interface.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;
import com.pellarel.ui.settings.nest.NestFragmentCallback;

public class NestPairingDialogFragment extends DialogFragment {

    /**
     * Held per instance; after recreation it is looked up again from the target fragment,
     * parent fragment or activity.
     */
    private NestFragmentCallback nestFragmentCallbackListener;

    public static NestPairingDialogFragment newInstance(NestFragmentCallback nestFragmentCallbackListener) {
        NestPairingDialogFragment fragment = new NestPairingDialogFragment();
        fragment.nestFragmentCallbackListener = nestFragmentCallbackListener;
        return fragment;
    }

    /**
     * The order matters: an explicitly supplied listener wins over every other source, and null is
     * returned when none of the four sources gives a NestFragmentCallback.
     */
    private NestFragmentCallback resolveCallback() {
        if (nestFragmentCallbackListener != null) {
            return nestFragmentCallbackListener;
        }
        // The instanceof check skips a target fragment that does not implement the interface
        // instead of casting it, and it is false when no target was set.
        Fragment target = getTargetFragment();
        if (target instanceof NestFragmentCallback) {
            return (NestFragmentCallback) target;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof NestFragmentCallback) {
            return (NestFragmentCallback) parent;
        }
        if (getActivity() instanceof NestFragmentCallback) {
            return (NestFragmentCallback) getActivity();
        }
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Does nothing beyond the default dismissal if no listener can be found.
                    NestFragmentCallback callback = resolveCallback();
                    if (callback != null) {
                        callback.dismissNestPairingDialog();
                    }
                }
            })
            .setTitle(R.string.complete_nest_pairing)
            .setMessage(R.string.complete_nest_message)
            .create();
    }

}
