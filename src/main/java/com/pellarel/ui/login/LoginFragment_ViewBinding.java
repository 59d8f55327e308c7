/*
 * Connects LoginFragment's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up each required view by id, stores it on the target and attaches listeners to
 * the three buttons. unbind reverses this, clearing the fields and listeners so the fragment keeps
 * no view references afterwards.
 */
package com.pellarel.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this button's listener after the target's fields are cleared.
   */
  private View loginButtonView;
  private View registerButtonView;
  private View forgotPasswordButtonView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.login_email_text, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.login_password_text, "field 'passwordText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // rapid double tap does not call onLoginClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onRegisterClick'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "field 'forgotpasswordButton' and method 'onForgotPasswordClick'");
    target.forgotpasswordButton = Utils.castView(view, R.id.forgot_password_button, "field 'forgotpasswordButton'", Button.class);
    forgotPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because target is nulled at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailText = null;
    target.passwordText = null;
    target.loginButton = null;
    target.registerButton = null;
    target.forgotpasswordButton = null;

    // Listeners are removed through the stored views, since the target's button fields were just
    // set to null.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;

    this.target = null;
  }
}
