/*
 * Asks the user to confirm deleting an integration whose id is stored as a fragment argument. On
 * Delete, the id is copied into a result Intent and handed to the target fragment's
 * onActivityResult with RESULT_OK. The caller reads it back with getIntegrationId.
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

public class DeleteDemandResponseDialogFragment extends DialogFragment {

  private static final String ARG_INTEGRATION_ID = "ARG_INTEGRATION_ID";
  private static final String EXTRA_INTEGRATION_ID = "EXTRA_INTEGRATION_ID";

  public static DeleteDemandResponseDialogFragment newInstance(int integrationId) {
    Bundle args = new Bundle();
    args.putInt(ARG_INTEGRATION_ID, integrationId);
    DeleteDemandResponseDialogFragment fragment = new DeleteDemandResponseDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Gives -1 when the Intent has no integration id extra.
   */
  public static int getIntegrationId(Intent data) {
    return data.getIntExtra(EXTRA_INTEGRATION_ID, -1);
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = getString(R.string.delete_integration_dialog_title);
    String message = getString(R.string.delete_integration_dialog_message);
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.delete, (dialog, which) -> {
          Intent data = new Intent();
          // The boxed argument set by newInstance is unboxed by the cast, so this step needs the
          // fragment to have been made through newInstance.
          data.putExtra(EXTRA_INTEGRATION_ID, (int) getArguments().get(ARG_INTEGRATION_ID));
          getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        })
        .setNegativeButton(R.string.cancel, null);

    return builder.show();
  }
}
