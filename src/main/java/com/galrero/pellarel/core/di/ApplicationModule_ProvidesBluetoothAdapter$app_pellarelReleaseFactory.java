/*
 * Supplies a BluetoothAdapter: get() draws a Context from appContextProvider and lets the stored
 * ApplicationModule produce the adapter from it. BluetoothScannerImpl_Factory takes a
 * Provider<BluetoothAdapter>, which is the type this class yields.
 */
package com.galrero.pellarel.core.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory implements Factory<BluetoothAdapter> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // The Context provider is queried each time, so the adapter is built from whatever Context it
    // returns at that moment.
    return providesBluetoothAdapter$app_pellarelRelease(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory(module, appContextProvider);
  }

  public static BluetoothAdapter providesBluetoothAdapter$app_pellarelRelease(ApplicationModule instance,
      Context context) {
    // Fails with a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothAdapter$app_pellarelRelease(context));
  }
}
