/*
 * Hands AccountSharingContactFragment to its Hilt component for field injection, once per
 * instance, through the component BaseFragment returns from generatedComponent().
 */
package com.galrero.pellarel.views.accountSharing;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects AccountSharingContactFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_AccountSharingContactFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AccountSharingContactFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a second inject() from a repeated attach does
    // nothing.
    if (!injected) {
      injected = true;
      ((AccountSharingContactFragment_GeneratedInjector) this.generatedComponent()).injectAccountSharingContactFragment(UnsafeCasts.<AccountSharingContactFragment>unsafeCast(this));
    }
  }
}
