/*
 * Builds WiFiConnectNetworkSelectionViewModel instances for Dagger. The
 * BluetoothProvisioningUseCase is passed to the constructor, and then three shared base-view-model
 * fields are set through BaseViewModel_MembersInjector. Each get call asks every provider again,
 * so whether these pieces are shared or fresh depends on how those providers are scoped. The
 * static create and newInstance methods let a component build the factory, or the bare object,
 * without holding an instance of this class.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection;

import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectNetworkSelectionViewModel_Factory implements Factory<WiFiConnectNetworkSelectionViewModel> {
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
    // Construction must come first because field injection needs an existing object. The use case
    // is the only constructor argument, so the object returned here still lacks its preferences,
    // coroutine scope and exception handler.
    WiFiConnectNetworkSelectionViewModel instance = newInstance(bluetoothProvisioningUseCaseProvider.get());
    // The three fields are set in a fixed order: preferences, coroutine scope, exception handler.
    // None of them is set yet while the view model's constructor runs, so the constructor cannot
    // use them.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static WiFiConnectNetworkSelectionViewModel_Factory create(
      Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkSelectionViewModel_Factory(bluetoothProvisioningUseCaseProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Creates the view model with only the use case and skips field injection. A caller that uses
   * this directly must set the base fields itself.
   */
  public static WiFiConnectNetworkSelectionViewModel newInstance(
      BluetoothProvisioningUseCase bpuc) {
    return new WiFiConnectNetworkSelectionViewModel(bpuc);
  }
}
