/*
 * Builds WiFiConnectSuccessViewModel objects for Dagger. get() calls the no-argument constructor,
 * then passes the new instance the three dependencies that BaseViewModel_MembersInjector supplies.
 * The providers are stored at construction and asked for values only inside get(), once each per
 * call, so every call returns a separate view model.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectSuccessViewModel_Factory implements Factory<WiFiConnectSuccessViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectSuccessViewModel_Factory(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public WiFiConnectSuccessViewModel get() {
    // Construction happens before injection, so the base dependencies are absent for the whole of
    // the constructor.
    WiFiConnectSuccessViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor that stores the three providers unchanged, in the
   * order given.
   */
  public static WiFiConnectSuccessViewModel_Factory create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectSuccessViewModel_Factory(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Yields a view model with none of the base dependencies supplied.
   * WiFiConnectSuccessViewModel_MembersInjector can add them afterwards.
   */
  public static WiFiConnectSuccessViewModel newInstance() {
    return new WiFiConnectSuccessViewModel();
  }
}
