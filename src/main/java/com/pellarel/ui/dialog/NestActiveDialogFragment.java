/*
 * Shows an alert offering to disable at once, and carries an equipment id from newInstance through
 * the fragment arguments into a result Intent. The positive button copies the id into the
 * EXTRA_EQUIPMENT_ID extra and passes it to the target fragment's onActivityResult with RESULT_OK,
 * and the receiver reads it back with getEquipmentId; a target fragment must be set before the
 * button is pressed.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public final class NestActiveDialogFragment extends DialogFragment {
    private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";
    private static final String ARG_EQUIPMENT_ID = "ARG_EQUIPMENT_ID";

    public static NestActiveDialogFragment newInstance(int equipmentId) {
        Bundle args = new Bundle();
        args.putInt(ARG_EQUIPMENT_ID, equipmentId);

        NestActiveDialogFragment nestActiveDialogFragment = new NestActiveDialogFragment();
        nestActiveDialogFragment.setArguments(args);

        return nestActiveDialogFragment;
    }

    /**
     * Yields -1 when the extra is missing.
     */
    public static int getEquipmentId(Intent intent) {
        return intent.getIntExtra(EXTRA_EQUIPMENT_ID, -1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
            .setTitle(R.string.nest_is_away_title)
            .setMessage(R.string.nest_is_away)
            .setPositiveButton(R.string.disable_now, (dialog, which) -> {
                Intent intent = new Intent();
                // Reads the id that newInstance stored; the arguments Bundle survives fragment
                // recreation, so the id still reaches the result after, for example, a rotation.
                intent.putExtra(EXTRA_EQUIPMENT_ID, (int) getArguments().get(ARG_EQUIPMENT_ID));
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
    }
}
