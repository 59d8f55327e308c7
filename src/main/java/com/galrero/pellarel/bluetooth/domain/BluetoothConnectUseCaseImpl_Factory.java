/*
 * Dagger Factory for BluetoothConnectUseCaseImpl, which needs a BluetoothRepository and a
 * GalreroBluetoothManager. create stores the two Providers. get() asks each Provider for a value
 * and forwards both to newInstance, which runs the constructor. Callers that already hold both
 * objects can call newInstance and skip the Providers.
 */
package com.galrero.pellarel.bluetooth.domain;

import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectUseCaseImpl_Factory implements Factory<BluetoothConnectUseCaseImpl> {
  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  private final Provider<GalreroBluetoothManager> bluetoothManagerProvider;

  public BluetoothConnectUseCaseImpl_Factory(
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothConnectUseCaseImpl get() {
    // The repository Provider is read before the manager Provider, matching the constructor's
    // argument order, and each call yields a new use-case object.
    return newInstance(bluetoothRepositoryProvider.get(), bluetoothManagerProvider.get());
  }

  public static BluetoothConnectUseCaseImpl_Factory create(
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<GalreroBluetoothManager> bluetoothManagerProvider) {
    return new BluetoothConnectUseCaseImpl_Factory(bluetoothRepositoryProvider, bluetoothManagerProvider);
  }

  public static BluetoothConnectUseCaseImpl newInstance(BluetoothRepository bluetoothRepository,
      GalreroBluetoothManager bluetoothManager) {
    return new BluetoothConnectUseCaseImpl(bluetoothRepository, bluetoothManager);
  }
}
