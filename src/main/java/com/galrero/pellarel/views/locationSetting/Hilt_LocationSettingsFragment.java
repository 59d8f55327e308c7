/*
 * Provides the inject() step that BaseFragment calls for LocationSettingsFragment. The fragment's
 * component is cast to that class's injector, and this instance is passed as the subclass.
 */
package com.galrero.pellarel.views.locationSetting;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LocationSettingsFragment extends BaseFragment {
  /**
   * Set before the injector runs; later inject() calls then do nothing.
   */
  private boolean injected = false;

  Hilt_LocationSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationSettingsFragment_GeneratedInjector) this.generatedComponent()).injectLocationSettingsFragment(UnsafeCasts.<LocationSettingsFragment>unsafeCast(this));
    }
  }
}
