/*
 * Connects ForgotPasswordFragment to BaseFragment's injection. inject() casts the fragment's
 * component to the ForgotPasswordFragment injector and hands it this instance as the subclass. The
 * cast of this is unchecked and holds only because ForgotPasswordFragment extends this class.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects ForgotPasswordFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_ForgotPasswordFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_ForgotPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragment_GeneratedInjector) this.generatedComponent()).injectForgotPasswordFragment(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
    }
  }
}
