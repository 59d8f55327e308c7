/*
 * Builds WiFiConnectNetworkCredentialsViewModel instances for Dagger. Each get() call asks seven
 * providers for a value. Four of those values go to the constructor through newInstance(). The
 * other three are then written into base-class members through BaseViewModel_MembersInjector
 * before the instance is returned. The factory keeps only its providers and no created objects, so
 * whether two get() calls share a dependency depends on how each provider is scoped.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiConnectNetworkCredentialsViewModel_Factory implements Factory<WiFiConnectNetworkCredentialsViewModel> {
  // Providers for the four constructor arguments. They are read on every get() call, not when the
  // factory is constructed.
  private final Provider<BluetoothProvisioningUseCase> bluetoothProvisioningUseCaseProvider;

  private final Provider<BluetoothConnectUseCase> connectCaseProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  // This provider and the two below it feed member writes made after construction, not constructor
  // arguments.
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
    // Constructor dependencies are resolved first, in argument order. If any provider throws here,
    // the exception propagates and no instance is created.
    WiFiConnectNetworkCredentialsViewModel instance = newInstance(bluetoothProvisioningUseCaseProvider.get(), connectCaseProvider.get(), userWebServiceManagerProvider.get(), mFileLocalStorageProvider.get());
    // Base members are written only after the constructor has returned, so the view model's
    // constructor cannot rely on this factory having set shared preferences, the coroutine scope
    // or the exception handler.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor. It does not check the providers, so a null provider only
  // fails when get() reaches it.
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

  // Builds the view model from values that are already resolved and skips the three base-member
  // writes. A caller using this directly must inject those members itself, for example with
  // WiFiConnectNetworkCredentialsViewModel_MembersInjector.
  public static WiFiConnectNetworkCredentialsViewModel newInstance(
      BluetoothProvisioningUseCase bluetoothProvisioningUseCase,
      BluetoothConnectUseCase connectCase, IUserWebServiceManager userWebServiceManager,
      FileLocalStorage mFileLocalStorage) {
    return new WiFiConnectNetworkCredentialsViewModel(bluetoothProvisioningUseCase, connectCase, userWebServiceManager, mFileLocalStorage);
  }
}
