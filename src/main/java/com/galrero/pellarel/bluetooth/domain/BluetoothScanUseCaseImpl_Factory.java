/*
 * Dagger Factory that builds BluetoothScanUseCaseImpl from one GalreroBluetoothManager. get()
 * reads the held Provider and passes its value to newInstance, which runs the constructor.
 */
package com.galrero.pellarel.bluetooth.domain;

import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothScanUseCaseImpl_Factory implements Factory<BluetoothScanUseCaseImpl> {
  private final Provider<GalreroBluetoothManager> bluetoothManagerProvider;

  public BluetoothScanUseCaseImpl_Factory(Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothScanUseCaseImpl get() {
    // Each get() makes a new use case; whether the manager is shared depends on the Provider.
    return newInstance(bluetoothManagerProvider.get());
  }

  public static BluetoothScanUseCaseImpl_Factory create(
      Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    return new BluetoothScanUseCaseImpl_Factory(bluetoothManagerProvider);
  }

  public static BluetoothScanUseCaseImpl newInstance(GalreroBluetoothManager bluetoothManager) {
    return new BluetoothScanUseCaseImpl(bluetoothManager);
  }
}
