/*
 * Builds WiFiConnectNetworkCredentialsViewModel objects for Dagger in two stages. Four
 * collaborators go into the constructor, and then three more are set on the new object through
 * BaseViewModel_MembersInjector. Each dependency is held as a Provider, so none is resolved until
 * get() runs. Each get() call asks every provider again and returns a new view model. The static
 * create and newInstance helpers let other wiring code build the factory or the view model
 * directly.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials;

import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency: four for constructor arguments and three for the base-class
 * fields set after construction.
 */
public final class WiFiConnectNetworkCredentialsViewModel_Factory implements Factory<WiFiConnectNetworkCredentialsViewModel> {
  private final Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider;

  private final Provider<BluetoothConnectUseCase> connectCaseProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectNetworkCredentialsViewModel_Factory(
      Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider,
      Provider<BluetoothConnectUseCase> connectCaseProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.bluetoothProvisioningUseCaseProvider = bluetoothProvisioningUseCaseProvider;
    this.connectCaseProvider = connectCaseProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public WiFiConnectNetworkCredentialsViewModel get() {
    // Constructor arguments are resolved first, in the constructor's parameter order, because the
    // object must exist before any field can be set on it.
    WiFiConnectNetworkCredentialsViewModel instance = newInstance(bluetoothProvisioningUseCaseProvider.get(), connectCaseProvider.get(), userWebServiceManagerProvider.get(), mFileLocalStorageProvider.get());
    // These values are set only after the constructor returns, so code running inside the
    // constructor cannot see them. If a provider throws here, the fields that come after it stay
    // unset.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public static WiFiConnectNetworkCredentialsViewModel_Factory create(
      Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider,
      Provider<BluetoothConnectUseCase> connectCaseProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkCredentialsViewModel_Factory(bluetoothProvisioningUseCaseProvider, connectCaseProvider, userWebServiceManagerProvider, mFileLocalStorageProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Takes values that are already resolved, not providers, and does no field injection. A caller
   * who uses it alone gets a view model whose three fields set in get() are still unset.
   */
  public static WiFiConnectNetworkCredentialsViewModel newInstance(
      BluetoothProvisioningUseCase bluetoothProvisioningUseCase,
      BluetoothConnectUseCase connectCase, IUserWebServiceManager userWebServiceManager,
      FileLocalStorage mFileLocalStorage) {
    return new WiFiConnectNetworkCredentialsViewModel(bluetoothProvisioningUseCase, connectCase, userWebServiceManager, mFileLocalStorage);
  }
}
