/*
 * Yields a BluetoothConnectUseCase by feeding a BluetoothRepository and a GalreroBluetoothManager,
 * each fetched from its own provider, into the stored ApplicationModule's provide method. Both
 * dependencies are resolved lazily inside get(), so building the factory through create or the
 * constructor does not touch them. The static method lets code that already holds both values
 * reach the module without a factory object.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory implements Factory<BluetoothConnectUseCase> {
  private final ApplicationModule module;

  /**
   * Supplies the repository argument; it is asked once per get().
   */
  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  private final Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider;

  public ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    this.module = module;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.galreroBluetoothManagerProvider = galreroBluetoothManagerProvider;
  }

  @Override
  public BluetoothConnectUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // manager provider; a failure in the first stops the second from running.
    return providesBluetoothConnectUseCase$app_pellarelRelease(module, bluetoothRepositoryProvider.get(), galreroBluetoothManagerProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    return new ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory(module, bluetoothRepositoryProvider, galreroBluetoothManagerProvider);
  }

  public static BluetoothConnectUseCase providesBluetoothConnectUseCase$app_pellarelRelease(
      ApplicationModule instance, BluetoothRepository bluetoothRepository,
      GalreroBluetoothManager bluetoothManager) {
    // A null from the module raises a NullPointerException here, so no null use case reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothConnectUseCase$app_pellarelRelease(bluetoothRepository, bluetoothManager));
  }
}
