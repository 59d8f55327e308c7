/*
 * Runs AlertFragment's injection: the inherited component is cast to
 * AlertFragment_GeneratedInjector and asked to fill this instance, cast to AlertFragment, at most
 * once.
 */
package com.galrero.pellarel.views.alert;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects AlertFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_AlertFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AlertFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlertFragment_GeneratedInjector) this.generatedComponent()).injectAlertFragment(UnsafeCasts.<AlertFragment>unsafeCast(this));
    }
  }
}
