/*
 * Looks up the four form views of AccountEmailFragment by id in the given view and stores them in
 * its fields. Utils.findRequiredViewAsType fails when an id is missing or has the wrong type.
 * unbind nulls both the target reference and the four fields.
 */
package com.pellarel.ui.settings.account;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class AccountEmailFragment_ViewBinding implements Unbinder {
  private AccountEmailFragment target;

  @UiThread
  public AccountEmailFragment_ViewBinding(AccountEmailFragment target, View source) {
    this.target = target;

    target.emailFloatLayout = Utils.findRequiredViewAsType(source, R.id.account_email_text, "field 'emailFloatLayout'", TextInputLayout.class);
    target.confirmEmailFloatLayout = Utils.findRequiredViewAsType(source, R.id.confirm_email_text, "field 'confirmEmailFloatLayout'", TextInputLayout.class);
    target.passwordFloatLayout = Utils.findRequiredViewAsType(source, R.id.account_email_password_text, "field 'passwordFloatLayout'", TextInputLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.account_email_password_value, "field 'passwordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountEmailFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailFloatLayout = null;
    target.confirmEmailFloatLayout = null;
    target.passwordFloatLayout = null;
    target.passwordEditText = null;
  }
}
