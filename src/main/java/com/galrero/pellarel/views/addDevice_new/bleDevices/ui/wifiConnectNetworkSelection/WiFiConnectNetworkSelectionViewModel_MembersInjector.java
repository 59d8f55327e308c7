/*
 * Sets the three base-view-model fields (preferences, coroutine scope and exception handler) on an
 * existing WiFiConnectNetworkSelectionViewModel. It keeps one provider per field. On each
 * injectMembers call it takes a value from each provider and hands it to
 * BaseViewModel_MembersInjector. The field work matches what the view model's factory does after
 * construction.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection;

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
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<WiFiConnectNetworkSelectionViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkSelectionViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(WiFiConnectNetworkSelectionViewModel instance) {
    // Each call fetches from the providers again. Injecting the same instance twice replaces its
    // fields with whatever the providers return at that moment, in the order preferences,
    // coroutine scope, exception handler.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }
}
