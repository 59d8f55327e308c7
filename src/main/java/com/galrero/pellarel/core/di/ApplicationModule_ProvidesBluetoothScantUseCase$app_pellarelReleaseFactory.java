/*
 * Produces a BluetoothScanUseCase by fetching a GalreroBluetoothManager from its provider in get()
 * and passing it to the stored ApplicationModule's provide method. The public static method takes
 * an already-resolved manager, so it can be called without any factory instance.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory implements Factory<BluetoothScanUseCase> {
  private final ApplicationModule module;

  private final Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider;

  public ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory(
      ApplicationModule module,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    this.module = module;
    this.galreroBluetoothManagerProvider = galreroBluetoothManagerProvider;
  }

  @Override
  public BluetoothScanUseCase get() {
    // Each get() asks the provider again, so repeated calls may receive a different manager unless
    // the provider itself returns a shared one.
    return providesBluetoothScantUseCase$app_pellarelRelease(module, galreroBluetoothManagerProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory create(
      ApplicationModule module,
      Provider<GalreroBluetoothManager> galreroBluetoothManagerProvider) {
    return new ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory(module, galreroBluetoothManagerProvider);
  }

  public static BluetoothScanUseCase providesBluetoothScantUseCase$app_pellarelRelease(
      ApplicationModule instance, GalreroBluetoothManager bluetoothManager) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothScantUseCase$app_pellarelRelease(bluetoothManager));
  }
}
