/*
 * Dagger Factory that builds a BluetoothConnectionManager from a Context and a
 * CharacteristicLocalStorage. get() pulls one value from each held Provider and hands both to
 * newInstance, which calls the constructor. create wraps two Providers in a new factory, and
 * newInstance can be called directly with values already in hand.
 */
package com.galrero.pellarel.bluetooth.connection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionManager_Factory implements Factory<BluetoothConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider;

  public BluetoothConnectionManager_Factory(Provider<Context> contextProvider,
      Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider) {
    this.contextProvider = contextProvider;
    this.characteristicLocalStorageProvider = characteristicLocalStorageProvider;
  }

  @Override
  public BluetoothConnectionManager get() {
    // Each get() builds a new manager, and the factory caches nothing, so any sharing must come
    // from the Providers or their scope.
    return newInstance(contextProvider.get(), characteristicLocalStorageProvider.get());
  }

  public static BluetoothConnectionManager_Factory create(Provider<Context> contextProvider,
      Provider<CharacteristicLocalStorage> characteristicLocalStorageProvider) {
    return new BluetoothConnectionManager_Factory(contextProvider, characteristicLocalStorageProvider);
  }

  public static BluetoothConnectionManager newInstance(Context context,
      CharacteristicLocalStorage characteristicLocalStorage) {
    return new BluetoothConnectionManager(context, characteristicLocalStorage);
  }
}
