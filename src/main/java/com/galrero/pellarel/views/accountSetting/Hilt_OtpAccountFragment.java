/*
 * Hands OtpAccountFragment to its Hilt component for field injection, once per instance, using the
 * component OtpFragment's chain returns from generatedComponent().
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.views.login.OtpFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects OtpAccountFragment through Hilt when the fragment is attached; the
 * base fragments set up the component context and call inject().
 */
public abstract class Hilt_OtpAccountFragment extends OtpFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_OtpAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Overrides OtpFragment's inject(). The flag is set first, so a repeated attach returns at
    // once.
    if (!injected) {
      injected = true;
      ((OtpAccountFragment_GeneratedInjector) this.generatedComponent()).injectOtpAccountFragment(UnsafeCasts.<OtpAccountFragment>unsafeCast(this));
    }
  }
}
