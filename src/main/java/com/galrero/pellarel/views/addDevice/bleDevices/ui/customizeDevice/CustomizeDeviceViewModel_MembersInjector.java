/*
 * Sets the three members that CustomizeDeviceViewModel inherits from its base view model on an
 * instance that already exists. It draws a fresh value from each provider on every injectMembers
 * call. This repeats the post-construction steps of CustomizeDeviceViewModel_Factory.get, in the
 * same order, for objects built another way, such as through the static newInstance. The
 * constructor's own dependencies are not handled here, which is why only these three providers are
 * held.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeDeviceViewModel_MembersInjector implements MembersInjector<CustomizeDeviceViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public CustomizeDeviceViewModel_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<CustomizeDeviceViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CustomizeDeviceViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Calling this twice on one instance queries the providers again and passes the new values to
   * the same three injector methods. If a provider throws, the members after it stay without the
   * value.
   */
  @Override
  public void injectMembers(CustomizeDeviceViewModel instance) {
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }
}
