/*
 * Supplies the three base-class dependencies to a WiFiConnectNetworkSelectionViewModel that
 * already exists, delegating each one to BaseViewModel_MembersInjector. The providers stay
 * unresolved until injectMembers runs, and each call asks every provider again.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiConnectNetworkSelectionViewModel_MembersInjector implements MembersInjector<WiFiConnectNetworkSelectionViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectNetworkSelectionViewModel_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface; it holds no state beyond the
   * three providers.
   */
  public static MembersInjector<WiFiConnectNetworkSelectionViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkSelectionViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Runs the same three steps, in the same order, that the factory's get() runs after
   * construction. An instance built through newInstance() and then passed here therefore receives
   * the same kinds of base dependencies as one from the factory.
   */
  @Override
  public void injectMembers(WiFiConnectNetworkSelectionViewModel instance) {
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }
}
