/*
 * Builds BluetoothScannerImpl objects for Dagger: get() pulls a BluetoothAdapter from the stored
 * provider and hands it to newInstance, which runs the constructor. The adapter is looked up only
 * when get() runs, and each call makes a new scanner.
 */
package com.galrero.pellarel.bluetooth.scanner;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothScannerImpl_Factory implements Factory<BluetoothScannerImpl> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public BluetoothScannerImpl_Factory(Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public BluetoothScannerImpl get() {
    return newInstance(bluetoothAdapterProvider.get());
  }

  public static BluetoothScannerImpl_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new BluetoothScannerImpl_Factory(bluetoothAdapterProvider);
  }

  public static BluetoothScannerImpl newInstance(BluetoothAdapter bluetoothAdapter) {
    return new BluetoothScannerImpl(bluetoothAdapter);
  }
}
