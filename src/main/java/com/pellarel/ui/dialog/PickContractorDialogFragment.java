/*
 * Lets the user pick one contractor from a list and returns that contractor's id. newInstance
 * stores the list in the arguments as a Serializable, and onCreateDialog reads it back and builds
 * one label per contractor. A tap sends the chosen contractor's getId() in
 * EXTRA_SELECTED_CONTRACTOR_ID to the target fragment's onActivityResult with RESULT_OK, and
 * getContractorIdFromIntent reads it out.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;
import com.pellarel.models.entities.Contractor;

import java.util.ArrayList;
import java.util.List;

public final class PickContractorDialogFragment extends DialogFragment {
    private static final String EXTRA_SELECTED_CONTRACTOR_ID = "EXTRA_SELECTED_CONTRACTOR_ID";

    private static final String ARG_CONTRACTORS = "ARG_CONTRACTORS";

    public static PickContractorDialogFragment newInstance(@NonNull ArrayList<Contractor> contractors) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTRACTORS, contractors);
        PickContractorDialogFragment pickContractorDialogFragment = new PickContractorDialogFragment();
        pickContractorDialogFragment.setArguments(args);
        return pickContractorDialogFragment;
    }

    /**
     * Returns -1 both for a null Intent and for one without the extra.
     */
    public static int getContractorIdFromIntent(@Nullable Intent data) {
        if (data == null) {
            return -1;
        }

        return data.getIntExtra(EXTRA_SELECTED_CONTRACTOR_ID, -1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Contractor> contractors = (List<Contractor>) getArguments().getSerializable(ARG_CONTRACTORS);
        // The labels line up index for index with contractors, so the index the click listener
        // receives picks the same list entry.
        CharSequence[] items = new CharSequence[contractors.size()];
        for(int i = 0; i < contractors.size(); i++){
            // Label rule: a non-empty contact name wins, then a non-empty email, then an empty
            // string; for example, a contractor whose name is "" and whose email is set is shown
            // by its email.
            if (contractors.get(i).getContactName() != null && !contractors.get(i).getContactName().isEmpty()) {
                items[i] = contractors.get(i).getContactName();
            } else if (contractors.get(i).getEmail() != null && !contractors.get(i).getEmail().isEmpty()) {
                items[i] = contractors.get(i).getEmail();
            } else {
                items[i] = "";
            }
        }

        return new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.select_contractor))
                .setItems(items, (dialogInterface, index) -> {
                    Contractor contractor = contractors.get(index);
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SELECTED_CONTRACTOR_ID, contractor.getId());
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                })
                .create();
    }
}
