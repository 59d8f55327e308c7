/*
 * Builds ScanDevicesViewModel objects. get() obtains a location manager and three Bluetooth use
 * cases (info, scan, connect) from their providers, passes them to the constructor in that order,
 * and then hands shared-preference utilities, a coroutine scope and an exception handler to
 * BaseViewModel_MembersInjector. The instance exists before those three members are set, so the
 * constructor cannot depend on them. Every get() queries all seven providers again, so any sharing
 * of a dependency between view models comes from the providers' own scoping.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices;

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
   * The first four providers map, in order, onto the four constructor parameters of newInstance.
   */
  private final Provider<GalreroLocationManager> locationManagerProvider;

  private final Provider<BluetoothInfoUseCase> bluetoothInfoUseCaseProvider;

  private final Provider<BluetoothScanUseCase> scanUseCaseProvider;

  private final Provider<BluetoothConnectUseCase> connectCaseProvider;

  /**
   * The last three providers are used only after construction, for member injection.
   */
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
    // Providers are queried left to right, starting with the location manager; if one throws,
    // construction stops before the view model exists.
    ScanDevicesViewModel instance = newInstance(locationManagerProvider.get(), bluetoothInfoUseCaseProvider.get(), scanUseCaseProvider.get(), connectCaseProvider.get());
    // Member injection must follow construction. Dropping these calls would leave the base-class
    // preferences, coroutine scope and exception handler without the values supplied here.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; none is called until get().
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
   * Constructs without member injection; pair it with ScanDevicesViewModel_MembersInjector when
   * the three base-class members are needed.
   */
  public static ScanDevicesViewModel newInstance(GalreroLocationManager locationManager,
      BluetoothInfoUseCase bluetoothInfoUseCase, BluetoothScanUseCase scanUseCase,
      BluetoothConnectUseCase connectCase) {
    return new ScanDevicesViewModel(locationManager, bluetoothInfoUseCase, scanUseCase, connectCase);
  }
}
