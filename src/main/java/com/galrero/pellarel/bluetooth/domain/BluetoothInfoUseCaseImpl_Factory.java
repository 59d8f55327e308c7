/*
 * Dagger Factory that builds BluetoothInfoUseCaseImpl from one GalreroBluetoothManager. get()
 * reads the held Provider and passes its value to newInstance, which runs the constructor.
 */
package com.galrero.pellarel.bluetooth.domain;

import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothInfoUseCaseImpl_Factory implements Factory<BluetoothInfoUseCaseImpl> {
  private final Provider<GalreroBluetoothManager> bluetoothManagerProvider;

  public BluetoothInfoUseCaseImpl_Factory(Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothInfoUseCaseImpl get() {
    // Each get() makes a new use case; the manager it receives depends on the Provider's scope.
    return newInstance(bluetoothManagerProvider.get());
  }

  public static BluetoothInfoUseCaseImpl_Factory create(
      Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    return new BluetoothInfoUseCaseImpl_Factory(bluetoothManagerProvider);
  }

  public static BluetoothInfoUseCaseImpl newInstance(GalreroBluetoothManager bluetoothManager) {
    return new BluetoothInfoUseCaseImpl(bluetoothManager);
  }
}
