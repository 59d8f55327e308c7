/*
 * Looks up the three password input layouts and the confirmation EditText of
 * AccountPasswordFragment by id in the given view. Utils.findRequiredViewAsType fails when an id
 * is missing or has the wrong type. unbind nulls the target reference and all four fields, so the
 * fragment must not touch them after unbinding.
 */
package com.pellarel.ui.settings.account;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class AccountPasswordFragment_ViewBinding implements Unbinder {
  private AccountPasswordFragment target;

  @UiThread
  public AccountPasswordFragment_ViewBinding(AccountPasswordFragment target, View source) {
    this.target = target;

    target.existingPasswordTextInput = Utils.findRequiredViewAsType(source, R.id.account_password_existing_textInput, "field 'existingPasswordTextInput'", TextInputLayout.class);
    target.newPasswordTextInput = Utils.findRequiredViewAsType(source, R.id.account_password_new_password_textInput, "field 'newPasswordTextInput'", TextInputLayout.class);
    target.confirmPasswordTextInput = Utils.findRequiredViewAsType(source, R.id.account_password_confirm_password_textInput, "field 'confirmPasswordTextInput'", TextInputLayout.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_editText, "field 'confirmPasswordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountPasswordFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingPasswordTextInput = null;
    target.newPasswordTextInput = null;
    target.confirmPasswordTextInput = null;
    target.confirmPasswordEditText = null;
  }
}
