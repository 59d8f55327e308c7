/*
 * Supplies the inject() step for GeolocationBaseFragment. It takes the fragment's component from
 * generatedComponent(), casts it to that class's injector and passes this instance, at most once
 * per instance.
 */
package com.galrero.pellarel.views.geoFencing;

import com.galrero.pellarel.views.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects GeolocationBaseFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_GeolocationBaseFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_GeolocationBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GeolocationBaseFragment_GeneratedInjector) this.generatedComponent()).injectGeolocationBaseFragment(UnsafeCasts.<GeolocationBaseFragment>unsafeCast(this));
    }
  }
}
