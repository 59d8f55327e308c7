/*
 * Fills AlexaFragment's dependencies on attach, through the AlexaFragment_GeneratedInjector that
 * generatedComponent() is cast to; the cast of this to AlexaFragment is unchecked.
 */
package com.galrero.pellarel.views.alexa;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects AlexaFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_AlexaFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_AlexaFragment() {
    super();
  }

  /**
   * Overrides rather than extends the base inject(), so one injector call covers the instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlexaFragment_GeneratedInjector) this.generatedComponent()).injectAlexaFragment(UnsafeCasts.<AlexaFragment>unsafeCast(this));
    }
  }
}
