/*
 * Asks the user to confirm disabling demand response for one piece of equipment. The equipment id
 * and display name are stored as arguments. The name is formatted into the title, and on Disable
 * now the id is returned to the target fragment through onActivityResult with RESULT_OK. The
 * caller reads it back with getEquipmentId.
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

public final class DisableDemandResponseDialogFragment extends DialogFragment {

  private static final String ARG_EQUIPMENT_ID = "ARG_EQUIPMENT_ID";
  private static final String ARG_NAME = "ARG_NAME";
  private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";

  public static DisableDemandResponseDialogFragment newInstance(int equipmentId, String displayName) {
    Bundle args = new Bundle();
    args.putInt(ARG_EQUIPMENT_ID, equipmentId);
    args.putString(ARG_NAME, displayName);
    DisableDemandResponseDialogFragment fragment = new DisableDemandResponseDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Gives -1 when the Intent has no equipment id extra.
   */
  public static int getEquipmentId(Intent data) {
    return data.getIntExtra(EXTRA_EQUIPMENT_ID, -1);
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The display name fills the format argument of the title string resource.
    String title =
        getString(R.string.var_demand_response_dialog_title, getArguments().getString(ARG_NAME));
    String message = getString(R.string.demand_response_dialog_message);
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.disable_now, (dialog, which) -> {
          Intent data = new Intent();
          // Copies the id from the arguments rather than from a field, so it is taken from the
          // arguments set by newInstance at the moment of the click.
          data.putExtra(EXTRA_EQUIPMENT_ID, (int) getArguments().get(ARG_EQUIPMENT_ID));
          getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        })
        .setNegativeButton(R.string.cancel, null);

    return builder.show();
  }
}
