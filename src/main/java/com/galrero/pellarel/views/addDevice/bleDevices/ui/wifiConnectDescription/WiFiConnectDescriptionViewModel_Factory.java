/*
 * Builds WiFiConnectDescriptionViewModel, which takes no constructor arguments. get() creates it
 * through newInstance() and then writes the three base-class dependencies through
 * BaseViewModel_MembersInjector, asking each provider once per call. create() wraps the
 * constructor, and newInstance() on its own gives an instance without those base members.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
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
public final class WiFiConnectDescriptionViewModel_Factory implements Factory<WiFiConnectDescriptionViewModel> {
  // All three providers serve base-class members only. None of them reaches the constructor.
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WiFiConnectDescriptionViewModel_Factory(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public WiFiConnectDescriptionViewModel get() {
    // The instance exists before any provider is asked, so constructor code sees none of the base
    // members from this factory.
    WiFiConnectDescriptionViewModel instance = newInstance();
    // If a provider throws partway through, the exception propagates and the partly injected
    // instance is dropped.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static WiFiConnectDescriptionViewModel_Factory create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WiFiConnectDescriptionViewModel_Factory(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  // Leaves the base members unset, so callers using this directly must follow it with
  // WiFiConnectDescriptionViewModel_MembersInjector.
  public static WiFiConnectDescriptionViewModel newInstance() {
    return new WiFiConnectDescriptionViewModel();
  }
}
