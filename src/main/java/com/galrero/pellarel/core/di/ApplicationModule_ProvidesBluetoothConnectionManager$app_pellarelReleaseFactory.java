/*
 * Produces a BluetoothConnectionManager from a Context and a CharacteristicLocalStorage, both
 * pulled from providers inside get() and passed to the stored ApplicationModule.
 * CharacteristicLocalStorage is also the type yielded by
 * ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory, so that factory
 * can fill the second provider slot. A null result from the module ends in a NullPointerException
 * instead of a returned value.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory implements Factory<BluetoothConnectionManager> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Queried on every get(); whether the same storage comes back each time is up to the provider
   * passed in.
   */
  private final Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider;

  public ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.characteristicLocalStorageProvider = characteristicLocalStorageProvider;
  }

  @Override
  public BluetoothConnectionManager get() {
    // Context is requested first, then the storage, following Java's left-to-right argument order.
    return providesBluetoothConnectionManager$app_pellarelRelease(module, appContextProvider.get(), characteristicLocalStorageProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider) {
    return new ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory(module, appContextProvider, characteristicLocalStorageProvider);
  }

  public static BluetoothConnectionManager providesBluetoothConnectionManager$app_pellarelRelease(
      ApplicationModule instance, Context context,
      CharacteristicLocalStorage characteristicStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothConnectionManager$app_pellarelRelease(context, characteristicStorage));
  }
}
