/*
 * Creates the BluetoothRepository binding from a single BluetoothConnectionManager, which it pulls
 * from its provider inside get() and passes to ApplicationModule.providesRepository. The
 * connection manager is resolved at each get() call, not when the factory is constructed or
 * created.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory implements Factory<BluetoothRepository> {
  private final ApplicationModule module;

  private final Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider;

  public ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory(ApplicationModule module,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    this.module = module;
    this.bluetoothConnectionManagerProvider = bluetoothConnectionManagerProvider;
  }

  @Override
  public BluetoothRepository get() {
    // Whether every call shares one connection manager depends on how its provider is scoped; this
    // factory just asks it each time.
    return providesRepository$app_pellarelRelease(module, bluetoothConnectionManagerProvider.get());
  }

  public static ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory create(
      ApplicationModule module,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    return new ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory(module, bluetoothConnectionManagerProvider);
  }

  public static BluetoothRepository providesRepository$app_pellarelRelease(
      ApplicationModule instance, BluetoothConnectionManager bluetoothConnectionManager) {
    // The not-null check turns a null repository from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository$app_pellarelRelease(bluetoothConnectionManager));
  }
}
