/*
 * Shows a fixed "add contractor" reminder with Yes and Not now buttons. The choice goes straight
 * to the target fragment's onActivityResult, as RESULT_OK or RESULT_CANCELED with no data Intent.
 * The caller must set a target fragment and request code before showing it.
 */
package com.pellarel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class ContractorReminderDialogFragment extends DialogFragment {
  public static final String TAG = ContractorReminderDialogFragment.class.getSimpleName();

  public static ContractorReminderDialogFragment newInstance() {
    return new ContractorReminderDialogFragment();
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Both listeners call getTargetFragment() when clicked, so the target must still be set at
    // that time.
    return new AlertDialog.Builder(getActivity())
        .setPositiveButton(R.string.yes,
            (dialog, which) -> getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null))
        .setNegativeButton(R.string.not_now,
            (dialog, which) -> getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null))
        .setTitle(R.string.add_contractor)
        .setMessage(R.string.contractor_reminder_message)
        .create();
  }
}
