/*
 * Supplies a GalreroBluetoothManager on demand by resolving four dependencies from their providers
 * and handing them, together with the ApplicationModule instance, to the module's own provides
 * method. The constructor only stores the module and the providers, so no dependency is resolved
 * until get() runs. Nothing here caches the result, so each get() resolves all four again. The
 * static helper makes the module call and the null check, so code that already holds the four
 * values can use it without providers.
 */
package com.galrero.pellarel.core.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GalreroBluetoothManager, combining Context, BluetoothAdapter, scanner and
 * connection manager from four providers.
 */
public final class ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory implements Factory<GalreroBluetoothManager> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothScannerImpl> bluetoothScannerProvider;

  private final Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider;

  public ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothScannerImpl> bluetoothScannerProvider,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.bluetoothConnectionManagerProvider = bluetoothConnectionManagerProvider;
  }

  @Override
  public GalreroBluetoothManager get() {
    // Arguments are evaluated left to right, so the context is fetched first and the connection
    // manager last. If any provider throws, the later ones are not asked and the module method
    // never runs.
    return providesGalreroBluetoothManager$app_pellarelRelease(module, appContextProvider.get(), bluetoothAdapterProvider.get(), bluetoothScannerProvider.get(), bluetoothConnectionManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored, not called.
   */
  public static ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothScannerImpl> bluetoothScannerProvider,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    return new ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory(module, appContextProvider, bluetoothAdapterProvider, bluetoothScannerProvider, bluetoothConnectionManagerProvider);
  }

  public static GalreroBluetoothManager providesGalreroBluetoothManager$app_pellarelRelease(
      ApplicationModule instance, Context appContext, BluetoothAdapter bluetoothAdapter,
      BluetoothScannerImpl bluetoothScanner,
      BluetoothConnectionManager bluetoothConnectionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesGalreroBluetoothManager$app_pellarelRelease(appContext, bluetoothAdapter, bluetoothScanner, bluetoothConnectionManager));
  }
}
