/*
 * Builds WiFiConnectSuccessViewModel instances. The view model takes no constructor arguments, so
 * every dependency is set as a field afterward through BaseViewModel_MembersInjector. get
 * constructs the object, injects preferences, coroutine scope and exception handler in that order,
 * and returns it. create and newInstance are static entry points for a Dagger component.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess;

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

  /**
   * The providers are asked on every get call, so each new view model receives whatever they yield
   * at that moment.
   */
  @Override
  public WiFiConnectSuccessViewModel get() {
    // The object exists before any field is set, so its constructor cannot rely on the injected
    // preferences, scope or handler.
    WiFiConnectSuccessViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static WiFiConnectSuccessViewModel_Factory create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectSuccessViewModel_Factory(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Returns a view model with none of the base fields set; only get fills them in.
   */
  public static WiFiConnectSuccessViewModel newInstance() {
    return new WiFiConnectSuccessViewModel();
  }
}
