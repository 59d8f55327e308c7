/*
 * Builds ScanDevicesViewModel objects for Dagger in two stages. The constructor stores seven
 * providers, and each get() pulls a location manager and three Bluetooth use cases (info, scan,
 * connect) for the view model constructor, then pulls three more values and passes them to
 * BaseViewModel_MembersInjector to set on the new object. create() is the static way to build the
 * factory, and newInstance() is the bare constructor call that get() starts from.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices;

import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase;
import com.galrero.pellarel.core.services.GalreroLocationManager;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanDevicesViewModel_Factory implements Factory<ScanDevicesViewModel> {
  /**
   * The first four providers, location through connect, feed the view model constructor in this
   * order; the last three feed only the injection step after it.
   */
  private final Provider<GalreroLocationManager> locationManagerProvider;

  private final Provider<BluetoothInfoUseCase> bluetoothInfoUseCaseProvider;

  private final Provider<BluetoothScanUseCase> scanUseCaseProvider;

  private final Provider<BluetoothConnectUseCase> connectCaseProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public ScanDevicesViewModel_Factory(Provider<GalreroLocationManager> locationManagerProvider,
      Provider<BluetoothInfoUseCase> bluetoothInfoUseCaseProvider,
      Provider<BluetoothScanUseCase> scanUseCaseProvider,
      Provider<BluetoothConnectUseCase> connectCaseProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.bluetoothInfoUseCaseProvider = bluetoothInfoUseCaseProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.connectCaseProvider = connectCaseProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ScanDevicesViewModel get() {
    // The four arguments are passed in the constructor's parameter order: location manager, info
    // use case, scan use case, connect use case. Every call asks each provider again and returns a
    // new view model, so whether view models share a use case object depends on how that binding
    // is scoped.
    ScanDevicesViewModel instance = newInstance(locationManagerProvider.get(), bluetoothInfoUseCaseProvider.get(), scanUseCaseProvider.get(), connectCaseProvider.get());
    // These three calls run only after the constructor has returned, so the ScanDevicesViewModel
    // constructor cannot rely on these values. They run in the order preferences, coroutine scope,
    // exception handler, the same order as in ScanDevicesViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two of the same type would
   * compile but wire the wrong objects.
   */
  public static ScanDevicesViewModel_Factory create(
      Provider<GalreroLocationManager> locationManagerProvider,
      Provider<BluetoothInfoUseCase> bluetoothInfoUseCaseProvider,
      Provider<BluetoothScanUseCase> scanUseCaseProvider,
      Provider<BluetoothConnectUseCase> connectCaseProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new ScanDevicesViewModel_Factory(locationManagerProvider, bluetoothInfoUseCaseProvider, scanUseCaseProvider, connectCaseProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Only calls the constructor: an object made here has none of the three base-class values, so a
   * caller using it directly must also run ScanDevicesViewModel_MembersInjector or the same
   * injection calls.
   */
  public static ScanDevicesViewModel newInstance(GalreroLocationManager locationManager,
      BluetoothInfoUseCase bluetoothInfoUseCase, BluetoothScanUseCase scanUseCase,
      BluetoothConnectUseCase connectCase) {
    return new ScanDevicesViewModel(locationManager, bluetoothInfoUseCase, scanUseCase, connectCase);
  }
}
