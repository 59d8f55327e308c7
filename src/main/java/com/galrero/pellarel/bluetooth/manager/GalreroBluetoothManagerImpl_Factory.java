/*
 * Dagger Factory for GalreroBluetoothManagerImpl, which is built from a Context, a
 * BluetoothAdapter, a BluetoothScannerImpl and a BluetoothConnectionManager. create stores the
 * four Providers. get() reads each Provider once and forwards the values to newInstance, which
 * calls the constructor. Because the connection manager comes from a Provider, requesting this
 * manager can in turn run the BluetoothConnectionManager factory when that Provider is bound to
 * it.
 */
package com.galrero.pellarel.bluetooth.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalreroBluetoothManagerImpl_Factory implements Factory<GalreroBluetoothManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothScannerImpl> bluetoothScannerProvider;

  private final Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider;

  public GalreroBluetoothManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothScannerImpl> bluetoothScannerProvider,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.bluetoothConnectionManagerProvider = bluetoothConnectionManagerProvider;
  }

  @Override
  public GalreroBluetoothManagerImpl get() {
    // The Providers are read in constructor-argument order: context, adapter, scanner, then
    // connection manager. A new manager object results from each call.
    return newInstance(contextProvider.get(), bluetoothAdapterProvider.get(), bluetoothScannerProvider.get(), bluetoothConnectionManagerProvider.get());
  }

  public static GalreroBluetoothManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothScannerImpl> bluetoothScannerProvider,
      Provider<BluetoothConnectionManager> bluetoothConnectionManagerProvider) {
    return new GalreroBluetoothManagerImpl_Factory(contextProvider, bluetoothAdapterProvider, bluetoothScannerProvider, bluetoothConnectionManagerProvider);
  }

  public static GalreroBluetoothManagerImpl newInstance(Context context,
      BluetoothAdapter bluetoothAdapter, BluetoothScannerImpl bluetoothScanner,
      BluetoothConnectionManager bluetoothConnectionManager) {
    // newInstance lets callers pass ready objects directly and bypass all four Providers.
    return new GalreroBluetoothManagerImpl(context, bluetoothAdapter, bluetoothScanner, bluetoothConnectionManager);
  }
}
