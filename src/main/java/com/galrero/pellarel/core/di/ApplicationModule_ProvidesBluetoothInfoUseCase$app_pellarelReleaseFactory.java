/*
 * Builds a BluetoothInfoUseCase from a GalreroBluetoothManager: get() fetches the manager from its
 * provider and the static method passes it to the stored ApplicationModule. The manager is not
 * resolved until get() runs, so creating the factory does not call the provider.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory implements Factory<BluetoothInfoUseCase> {
  private final ApplicationModule module;

  /**
   * Same dependency type that the scan and connect use-case factories take; each holds its own
   * provider reference.
   */
  private final Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider;

  public ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory(
      ApplicationModule module,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    this.module = module;
    this.galreroBluetoothManagerProvider = galreroBluetoothManagerProvider;
  }

  @Override
  public BluetoothInfoUseCase get() {
    return providesBluetoothInfoUseCase$app_pellarelRelease(module, galreroBluetoothManagerProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory create(
      ApplicationModule module,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    return new ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory(module, galreroBluetoothManagerProvider);
  }

  public static BluetoothInfoUseCase providesBluetoothInfoUseCase$app_pellarelRelease(
      ApplicationModule instance, GalreroBluetoothManager bluetoothManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothInfoUseCase$app_pellarelRelease(bluetoothManager));
  }
}
