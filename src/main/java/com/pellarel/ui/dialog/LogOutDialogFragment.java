/*
 * Asks the user to confirm logging out. The Log out button posts an accepted DialogResultEvent,
 * with the target request code and no data, on the injected EventBus, and Cancel only dismisses.
 * Both button labels are shown in their own case rather than upper-cased.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.pellarel.DialogResultEvent;
import com.pellarel.R;

public class LogOutDialogFragment extends BaseDialogFragment {

  public static final String TAG = "LOG_OUT_TAG";

  public static LogOutDialogFragment newInstance() {
    return new LogOutDialogFragment();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = getString(R.string.dialog_logout_title);
    String message = getString(R.string.dialog_logout_message);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.log_out, (dialog, which) -> {
          DialogResultEvent event =
              DialogResultEvent.createAcceptedEvent(getTargetRequestCode(), null);
          eventBus.post(event);
        })
        .setNegativeButton(R.string.cancel, null);

    // The dialog buttons are fetched only after show(), and setAllCaps is then applied to both.
    AlertDialog alertDialog = builder.show();
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
    return alertDialog;
  }
}
