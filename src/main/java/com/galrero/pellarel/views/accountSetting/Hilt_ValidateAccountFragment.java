/*
 * Lets Hilt fill the @Inject fields of ValidateAccountFragment; the cast to
 * ValidateAccountFragment is unchecked, so only that subclass should extend this.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects ValidateAccountFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_ValidateAccountFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ValidateAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a second inject() does nothing.
    if (!injected) {
      injected = true;
      ((ValidateAccountFragment_GeneratedInjector) this.generatedComponent()).injectValidateAccountFragment(UnsafeCasts.<ValidateAccountFragment>unsafeCast(this));
    }
  }
}
