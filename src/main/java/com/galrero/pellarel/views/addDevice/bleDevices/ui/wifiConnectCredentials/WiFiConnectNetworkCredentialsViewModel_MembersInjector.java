/*
 * Writes the three base-class dependencies into a WiFiConnectNetworkCredentialsViewModel that has
 * already been constructed. injectMembers asks each provider for a value and leaves the actual
 * field writes to BaseViewModel_MembersInjector. It makes the same three writes in the same order
 * as the view model factory's get(), so it can complete an instance built by that factory's
 * newInstance().
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiConnectNetworkCredentialsViewModel_MembersInjector implements MembersInjector<WiFiConnectNetworkCredentialsViewModel> {
  // These providers are not queried until injectMembers runs. Each call receives whatever the
  // provider returns at that moment.
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectNetworkCredentialsViewModel_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Returns the MembersInjector interface type. The providers are not checked here.
  public static MembersInjector<WiFiConnectNetworkCredentialsViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectNetworkCredentialsViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(WiFiConnectNetworkCredentialsViewModel instance) {
    // Writes happen in a fixed order: shared preferences, coroutine scope, exception handler. If a
    // provider throws, earlier writes stay in place and later ones are skipped, leaving the
    // instance partly injected.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }
}
