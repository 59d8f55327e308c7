/*
 * Confirms leaving the setup flow. The host activity must implement ExitDialogCallback. onAttach
 * stores the activity as the callback, and the Exit button calls it, while Stay only dismisses the
 * dialog.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

public class ExitProvisioningDialogFragment extends DialogFragment {

  public static final String TAG = ExitProvisioningDialogFragment.class.getSimpleName();

  private ExitDialogCallback callback;

  public static ExitProvisioningDialogFragment newInstance() {
    return new ExitProvisioningDialogFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the callback fails when attached, with a message naming the
    // activity class, instead of failing later when Exit is pressed.
    try {
      callback = (ExitDialogCallback) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement " + ExitDialogCallback.class
        .getSimpleName());
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
      .setPositiveButton(R.string.exit,
        (dialog, which) -> callback.onExitClicked())
      .setNegativeButton(R.string.stay, null)
      .setTitle(R.string.exit_pellarel_setup)
      .setMessage(R.string.exit_pellarel_setup_message)
      .create();
  }

  /**
   * Implemented by the host activity; onExitClicked runs only when Exit is pressed.
   */
  public interface ExitDialogCallback {
    void onExitClicked();
  }
}
