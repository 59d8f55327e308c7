/*
 * Hooks LocationDetailsMenuSettingsFragment into BaseFragment's injection. inject() casts the
 * fragment's component to the matching injector and hands it this instance, cast to the subclass,
 * for its @Inject fields.
 */
package com.galrero.pellarel.views.locationSetting;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LocationDetailsMenuSettingsFragment extends BaseFragment {
  /**
   * Set before injecting, so any later inject() call returns without touching the fields.
   */
  private boolean injected = false;

  Hilt_LocationDetailsMenuSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationDetailsMenuSettingsFragment_GeneratedInjector) this.generatedComponent()).injectLocationDetailsMenuSettingsFragment(UnsafeCasts.<LocationDetailsMenuSettingsFragment>unsafeCast(this));
    }
  }
}
