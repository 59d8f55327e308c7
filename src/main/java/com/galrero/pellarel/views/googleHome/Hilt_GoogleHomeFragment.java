/*
 * Overrides BaseFragment's inject() hook: the fragment's component is cast to the
 * GoogleHomeFragment injector, which fills the subclass's @Inject fields. The unchecked cast of
 * this holds because GoogleHomeFragment extends this class.
 */
package com.galrero.pellarel.views.googleHome;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects GoogleHomeFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_GoogleHomeFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_GoogleHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GoogleHomeFragment_GeneratedInjector) this.generatedComponent()).injectGoogleHomeFragment(UnsafeCasts.<GoogleHomeFragment>unsafeCast(this));
    }
  }
}
