/*
 * Hooks RegistrationFragment into BaseFragment's injection. inject() fetches the fragment's
 * component through generatedComponent(), casts it to the RegistrationFragment injector and passes
 * this instance cast to the subclass.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects RegistrationFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_RegistrationFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_RegistrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegistrationFragment_GeneratedInjector) this.generatedComponent()).injectRegistrationFragment(UnsafeCasts.<RegistrationFragment>unsafeCast(this));
    }
  }
}
