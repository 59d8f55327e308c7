/*
 * Supplies BaseFragment's inject() step for OtpFragment and its subclasses. The fragment's
 * component is cast to the OtpFragment injector, which receives this instance, unchecked-cast to
 * OtpFragment, and fills its @Inject fields.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects OtpFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_OtpFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_OtpFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OtpFragment_GeneratedInjector) this.generatedComponent()).injectOtpFragment(UnsafeCasts.<OtpFragment>unsafeCast(this));
    }
  }
}
