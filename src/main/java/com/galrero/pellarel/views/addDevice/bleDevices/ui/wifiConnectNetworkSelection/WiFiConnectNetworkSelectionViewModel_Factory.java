/*
 * Builds WiFiConnectNetworkSelectionViewModel objects on demand for Dagger. get() first constructs
 * the view model with a BluetoothProvisioningUseCase, then passes it the three dependencies that
 * BaseViewModel_MembersInjector supplies. The four providers are stored at construction and asked
 * for values only when get() runs, so each call pulls values from them again and returns a new
 * view model. create() and newInstance() are static ways to build the factory or the bare view
 * model.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection;

import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectNetworkSelectionViewModel_Factory implements Factory<WiFiConnectNetworkSelectionViewModel> {
  /**
   * Kept as providers rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectNetworkSelectionViewModel_Factory(
      Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.bluetoothProvisioningUseCaseProvider = bluetoothProvisioningUseCaseProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public WiFiConnectNetworkSelectionViewModel get() {
    // The constructor runs first, so the three base dependencies below are not yet supplied while
    // it runs, and code in the constructor cannot rely on them.
    WiFiConnectNetworkSelectionViewModel instance = newInstance(bluetoothProvisioningUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor that keeps the four providers in the order given.
   */
  public static WiFiConnectNetworkSelectionViewModel_Factory create(
      Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkSelectionViewModel_Factory(bluetoothProvisioningUseCaseProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Returns a view model with only the use case set. Callers that skip get() must supply the base
   * dependencies themselves, for example through the members injector.
   */
  public static WiFiConnectNetworkSelectionViewModel newInstance(
      BluetoothProvisioningUseCase bpuc) {
    return new WiFiConnectNetworkSelectionViewModel(bpuc);
  }
}
