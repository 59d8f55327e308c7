/*
 * Produces a CharacteristicLocalStorage straight from the stored ApplicationModule with no further
 * inputs; the BluetoothConnectionManager factory takes this type through a provider.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory implements Factory<CharacteristicLocalStorage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CharacteristicLocalStorage get() {
    // Every get() calls the module method again; whether one storage is shared across calls is
    // decided by that method, not here.
    return providesCharacteristicLocalStorage$app_pellarelRelease(module);
  }

  public static ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory(module);
  }

  public static CharacteristicLocalStorage providesCharacteristicLocalStorage$app_pellarelRelease(
      ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCharacteristicLocalStorage$app_pellarelRelease());
  }
}
