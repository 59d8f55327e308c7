/*
 * Butter Knife binding for CreateAccountFragment: the constructor finds each bound view in the
 * source layout, assigns it to the fragment's field, and wires the Continue button to
 * continueClicked. unbind undoes all of this. Construction has to follow inflation of the layout,
 * and unbind can run only once.
 */
package com.pellarel.ui.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class CreateAccountFragment_ViewBinding<T extends CreateAccountFragment> implements Unbinder {
  protected T target;

  private View view2131230869;

  @UiThread
  public CreateAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_editText, "field 'emailEditText'", EditText.class);
    target.confirmEmailEditText = Utils.findRequiredViewAsType(source, R.id.confirm_email_editText, "field 'confirmEmailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_editText, "field 'confirmPasswordEditText'", EditText.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.password_TextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.confirmPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_TextInputLayout, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
    // The button is looked up once for both the field and the click method, then kept so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'continueClicked'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    view2131230869 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls continueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailEditText = null;
    target.confirmEmailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.passwordTextInputLayout = null;
    target.confirmPasswordTextInputLayout = null;
    target.continueButton = null;

    // Removing the listener releases the click callback's reference to the fragment.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;

    this.target = null;
  }
}
